/*
 * Every public method ends in the private show(text, duration). The ones that take a resource id
 * resolve it through the application context first, and only showLong uses the long duration.
 */
package com.cydatix.component.helper;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.cydatix.chooseway.App;

/**
 * Toasts on the application context. Calls from any thread are posted to the main thread.
 */
public class ToastHelper {

    /**
     * Bound to the main looper, so a posted toast is made on the UI thread whichever thread called
     * show.
     */
    private static Handler HANDLER_MAIN = new Handler(Looper.getMainLooper());

    public static void show(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        // The resource is resolved on the calling thread, before show checks which thread it is
        // on.
        show(App.getAppContext().getString(resId));
    }

    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showText(String text) {
        show(text);
    }

    public static void showMessage(String text) {
        show(text);
    }

    public static void showError(String text) {
        show(text);
    }

    public static void showWarning(String text) {
        show(text);
    }

    public static void showAlert(String text) {
        show(text);
    }

    public static void showSuccess(String text) {
        show(text);
    }

    public static void showSuccessToast(int resId) {
        show(resId);
    }

    /**
     * type comes from a web page (success, error, warning, ...); every type shows the same toast.
     */
    public static void showWithType(String text, String type) {
        show(text);
    }

    private static void show(final String text, final int duration) {
        // Null or empty text shows nothing, so a server msg can be passed without checking it
        // first.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Comparing loopers tells the main thread apart. text and duration are final so that the
        // posted Runnable can capture them.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getAppContext(), text, duration).show();
        } else {
            HANDLER_MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(App.getAppContext(), text, duration).show();
                }
            });
        }
    }
}
