/*
 * One navigation target that RedirectManager looks up by its integer code.
 */
package com.cydatix.chooseway.auth.redirect;

import android.app.Activity;

interface Redirect {
    void redirect(Activity activity);
}
