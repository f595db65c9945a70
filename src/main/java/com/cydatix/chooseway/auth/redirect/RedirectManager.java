/*
 * Maps integer destination codes to Redirect targets and runs the one that is asked for. It is
 * created lazily and shared as a single instance.
 */
package com.cydatix.chooseway.auth.redirect;

import android.app.Activity;
import android.util.SparseArray;

public class RedirectManager {
    private static RedirectManager instance = null;

    private SparseArray<Redirect> redirects;

    private RedirectManager() {
        redirects = new SparseArray<>();

        // 0: home, 1: real-name auth, 2: accredit
        redirects.put(0, new HomeRedirect(this));
        redirects.put(1, new RealNameRedirect(this));
        redirects.put(2, new AccreditRedirect(this));
    }

    public void redirect(Activity activity, int destination) {
        Redirect redirect = redirects.get(destination);
        // An unknown destination code does nothing, with no error or toast.
        if (redirect != null) {
            redirect.redirect(activity);
        }
    }

    public static RedirectManager getInstance() {
        if (instance == null) {
            instance = new RedirectManager();
        }
        return instance;
    }
}
