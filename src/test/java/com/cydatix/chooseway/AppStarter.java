package com.cydatix.chooseway;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.BindException;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cydatix.bootstrap.AppComponents;
import com.cydatix.chooseway.user.model.User;
import com.cydatix.component.helper.GestureSettings;
import com.cydatix.component.action.UrlDispatcher;
import com.cydatix.component.http.BaseRequest;
import com.cydatix.component.http.HttpCallBack;

import localserver.LocalServer;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric outside the test run (the name matches no surefire pattern):
 * starts the local server (stubs/server), lets Robolectric create App from the manifest, starts the
 * launcher activity and lets the app's own flow run on its clock (splash, ad, login), printing the
 * texts of each screen it reaches, and saves a PNG of the last one.
 *
 * <p>mvn -q test-compile exec:exec@start-app [-Dapp.screenshot=/path/shot.png]
 * [-Dapp.qualifiers=w411dp-h891dp-xxhdpi]
 */
public class AppStarter {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Run.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The local server on the port the app's host strings name. Test classes that run in another
     * Robolectric sandbox (another class loader) have their own server class, so the server of the
     * sandbox asking now takes the port over from the one before.
     */
    public static synchronized LocalServer server() throws IOException {
        Object active = System.getProperties().get(ACTIVE_SERVER);
        if (server == null || active != stopper) {
            if (active instanceof Runnable) {
                ((Runnable) active).run();
            }
            int port = Integer.getInteger("server.port", 3000);
            try {
                server = LocalServer.startWithSeed(port);
            } catch (BindException e) {
                throw new IllegalStateException("port " + port + " is taken: stop the other server first", e);
            }
            final LocalServer started = server;
            stopper = new Runnable() {
                @Override
                public void run() {
                    started.stop();
                }
            };
            System.getProperties().put(ACTIVE_SERVER, stopper);
        }
        return server;
    }

    private static final String ACTIVE_SERVER = "localserver.active";
    private static Runnable stopper;

    private static LocalServer server;

    /** For a test: the server back to its seed, and nobody signed in on the app's side. */
    public static LocalServer freshServer() throws Exception {
        // answers to an earlier test's requests must not reach this test's screens
        for (long end = System.currentTimeMillis() + 5000; requestsOnTheirWay() > 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        Field main = HttpCallBack.class.getDeclaredField("HANDLER_MAIN");
        main.setAccessible(true);
        ((Handler) main.get(null)).removeCallbacksAndMessages(null);
        LocalServer local = server();
        local.reset();
        GestureSettings.clear();
        // the router's one-second throttle is static: a dispatch of an earlier test, on its own clock,
        // must not hold this test's dispatches back
        Field throttle = UrlDispatcher.class.getDeclaredField("lastDispatchTime");
        throttle.setAccessible(true);
        throttle.setLong(null, 0L);
        // FileProvider keeps the roots of the first test's storage dirs; each test has its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // the app's components (database, log buffers) are those of this test's Application
        Field components = AppComponents.class.getDeclaredField("instance");
        components.setAccessible(true);
        components.set(null, null);
        AppComponents.getInstance(); // built on the main thread, as App.onCreate builds it
        return local;
    }

    /** For a test: the user of the seed signed in as a login leaves it (a token on both sides). */
    public static User signIn(String userID) throws IOException {
        LocalServer local = server();
        synchronized (local.state) {
            JSONObject seeded = local.state.find("users", "userID", userID);
            local.state.newToken(seeded);
            User user = JSON.parseObject(seeded.toJSONString(), User.class);
            GestureSettings.saveUser(user);
            return user;
        }
    }

    /**
     * Runs the main looper on the clock, in steps, for at most the given time of the app's clock,
     * starting each activity that the current one starts; stops once an activity of the given class
     * is on screen. With print, each screen's texts are printed as it is left.
     */
    public static Activity follow(Activity current, Class<? extends Activity> until, long maxMillis,
                                  boolean print) throws InterruptedException {
        long waited = 0;
        long deadline = System.currentTimeMillis() + REAL_TIME_LIMIT;
        while (!until.isInstance(current) && waited < maxMillis && System.currentTimeMillis() < deadline) {
            waited += step();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                if (print) {
                    printScreen(current);
                }
                current = start(next);
            }
        }
        return current;
    }

    /** Runs the app (see step) until the condition holds or the app's clock has moved the given time. */
    public static boolean runUntil(Callable<Boolean> condition, long maxMillis) throws Exception {
        long waited = 0;
        long deadline = System.currentTimeMillis() + REAL_TIME_LIMIT;
        while (!condition.call() && waited < maxMillis && System.currentTimeMillis() < deadline) {
            waited += step();
        }
        return condition.call();
    }

    /**
     * One step of the app's run: a little real time for the threads that answer (the network, the
     * local server), then the main looper's clock moves on by 100 ms. Returns the time that counts
     * against a wait: none while a request of the app is still on its way.
     */
    public static long step() throws InterruptedException {
        Thread.sleep(20);
        boolean waitingForAnswer = requestsOnTheirWay() > 0;
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return waitingForAnswer ? 0 : 100;
    }

    private static final long REAL_TIME_LIMIT = 30000;

    private static int requestsOnTheirWay() {
        try {
            Field field = BaseRequest.class.getDeclaredField("client");
            field.setAccessible(true);
            OkHttpClient client = (OkHttpClient) field.get(null);
            return client == null ? 0 : client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens a screen through its cw:// route, from a plain host activity. */
    public static <T extends Activity> T open(String action, Class<T> screen) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlDispatcher.create(host).dispatch(action, null);
        return screen.cast(follow(host, screen, 3000, false));
    }

    public static Activity startLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        return start(launch);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void start() throws Exception {
            String qualifiers = System.getProperty("app.qualifiers", "");
            if (!qualifiers.isEmpty()) {
                RuntimeEnvironment.setQualifiers(qualifiers); // e.g. w411dp-h891dp-xxhdpi
            }
            LocalServer local = server();
            System.out.println("Server: http://127.0.0.1:" + local.port() + "/");
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());

            Activity activity = follow(startLauncher(), Activity.class.getClassLoader()
                    .loadClass(System.getProperty("app.until", "com.cydatix.chooseway.login.activity.LoginActivity"))
                    .asSubclass(Activity.class), 30000, true);
            printScreen(activity);

            View root = activity.getWindow().getDecorView();
            File out = new File(System.getProperty("app.screenshot", "app-start.png"));
            if (out.getParentFile() != null) {
                out.getParentFile().mkdirs();
            }
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("Screenshot " + root.getWidth() + "x" + root.getHeight() + ": "
                    + out.getAbsolutePath());
            System.getProperties().remove(ACTIVE_SERVER);
            local.stop();
        }
    }

    static void printScreen(Activity activity) {
        System.out.println("Activity: " + activity.getClass().getName());
        System.out.println("Visible texts:");
        printTexts(activity.getWindow().getDecorView(), "  ");
    }

    private static void printTexts(View v, String indent) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return; // hidden, or laid out off screen (e.g. other ViewPager pages)
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                System.out.println(indent + "[" + idName(v) + "] " + v.getClass().getSimpleName()
                        + ": " + t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                printTexts(g.getChildAt(i), indent);
            }
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return "no id";
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "0x" + Integer.toHexString(v.getId());
        }
    }
}
