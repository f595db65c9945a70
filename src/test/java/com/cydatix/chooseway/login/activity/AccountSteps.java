package com.cydatix.chooseway.login.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydatix.chooseway.AppStarter;
import com.cydatix.component.util.CountdownManager;

import localserver.LocalServer;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/** Steps the account tests share: the way to the login screen, waiting, results, dialog buttons. */
public class AccountSteps {

    /**
     * The server back to its seed, nobody signed in, and no SMS countdown left from an earlier test
     * (the countdown is one for the whole app, kept in a static).
     */
    public static LocalServer fresh() throws Exception {
        Field instance = CountdownManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return AppStarter.freshServer();
    }

    /** From the launcher (splash, ad) to the login screen, as at a start with nobody signed in. */
    public static LoginActivity toLogin() throws Exception {
        return (LoginActivity) AppStarter.follow(AppStarter.startLauncher(), LoginActivity.class, 10000, false);
    }

    /** Runs the main looper on the clock until the network has answered and the condition holds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        assertTrue(AppStarter.runUntil(condition, 10000));
    }

    /** Runs the main looper on the clock for the given time, letting the network answer. */
    public static void idle(long millis) throws Exception {
        for (long waited = 0; waited < millis; waited += 100) {
            AppStarter.step();
        }
    }

    /** Hands the result the finished child set to the parent that started it for a result. */
    public static void returnResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
    }

    /** Clicks the view with this text in the shown dialogs. */
    public static void clickInDialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = find(dialog.getWindow().getDecorView(), text);
            if (dialog.isShowing() && view != null) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** The first view under the given one that shows exactly this text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
