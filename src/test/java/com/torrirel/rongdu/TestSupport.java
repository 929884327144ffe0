package com.torrirel.rongdu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.torrirel.rongdu.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * What the job tests share: a fresh server stand-in for each test, on one port (Constants.Url reads
 * its host once), the main looper run until an answer arrives, and the login as a user does it.
 */
public final class TestSupport {

    private static StubServer server;

    private TestSupport() {
    }

    public static StubServer freshServer() throws Exception {
        int port = 0;
        if (server != null) {
            port = server.getPort();
            server.stop();
        }
        server = StubServer.start(port, Paths.get("stubs/server/data.json"));
        System.setProperty("rongdu.host", server.getBaseUrl());
        return server;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds (the server's answers arrive on it), or fails. */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    public static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** The next screen that activity started, created and resumed. */
    public static <T extends Activity> T next(Activity activity, Class<T> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        T next = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return next;
    }

    /** Agreed privacy terms, as after the first start. */
    public static void agreed() {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("first_pref", 0)
                .edit().putBoolean("isFirstIn", false).commit();
    }

    /** Logs in from the login screen: role 1 agent, 2 salesman, 3 shop; returns the login screen. */
    public static LoginActivity login(int role, String phone, String password) {
        agreed();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_identity_re);
        Intent choose = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(choose, role, null);
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_pass, password);
        click(login, R.id.login_btn);
        return login;
    }
}
