package com.torrirel.rongdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torrirel.rongdu.activity.LoginActivity;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/**
 * What the job tests share: a fresh server stand-in for each test, on one port (Constants.Url reads
 * its host once), the main looper run until an answer arrives, the login as a user does it, and the
 * ways a user reaches and reads the screens (lists, tabs, popups, pickers, pulls, photos).
 */
public final class TestSupport {

    private static StubServer server;
    private static final Map<Activity, ActivityController<?>> screens = new HashMap<>();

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
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** Leaves a screen that next() opened, as the back key does: finished, paused, stopped, destroyed. */
    public static void leave(Activity activity) {
        activity.finish();
        screens.remove(activity).pause().stop().destroy();
        idle();
    }

    /** Runs steps while the app's requests wait to be sent; they go, and their answers arrive, after. */
    public static void answeredAfter(Runnable steps) {
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        try {
            steps.run();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        held.triggerActions();
        idle();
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
        shadowOf(login).getNextStartedActivity(); // the same start, also on the list of started screens
        shadowOf(login).receiveResult(choose, role, null);
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_pass, password);
        click(login, R.id.login_btn);
        return login;
    }

    /** Waits until the login has started a screen of type main and closed itself; opens that screen. */
    public static <T extends Activity> T landed(LoginActivity login, Class<T> main) {
        T screen = started(login, main);
        assertTrue(login.isFinishing());
        return screen;
    }

    /** Waits until from has started a screen of type (started screens are a stack), then opens it. */
    public static <T extends Activity> T started(Activity from, Class<T> type) {
        waitFor(type.getSimpleName(), () -> {
            Intent top = shadowOf(from).peekNextStartedActivity();
            return top != null && top.getComponent() != null && type.getName().equals(top.getComponent().getClassName());
        });
        return next(from, type);
    }

    /**
     * Picks the photo of slot photo and taps commit at once: the tap waits on the main looper right
     * behind the picked photo, before that photo's upload can answer.
     */
    public static void pickThenCommit(Activity screen, int photo) {
        screen.findViewById(photo).performClick();
        View commit = screen.findViewById(R.id.commit);
        commit.post(commit::performClick);
        idle();
    }

    /** Lets the screens lay themselves out (a few frames). */
    public static void layout() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Taps the view. */
    public static void clickView(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** The text of TextView id on the screen; fails if the screen has none. */
    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The text of TextView id under root; fails if there is none. */
    public static String text(View root, int id) {
        TextView view = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), view);
        return view.getText().toString();
    }

    /** Money as the app shows it, two decimals. */
    public static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    // ------------------------------------------------------------------ fragments, tabs, popups

    /** The fragment of that class the screen holds, at any depth. */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        layout();
        F found = find(activity.getSupportFragmentManager().getFragments(), type);
        assertNotNull("no " + type.getSimpleName(), found);
        return found;
    }

    private static <F extends Fragment> F find(List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            F inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The tabs of the xTab tab bar under root. */
    public static ViewGroup tabs(View root) {
        return (ViewGroup) ((ViewGroup) root.findViewById(R.id.xTab)).getChildAt(0);
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", window);
        return window.getContentView();
    }

    // ------------------------------------------------------------------ lists

    /** The list of the pulled list pull_list under root. */
    public static ListView list(View root) {
        return ((PullToRefreshListView) root.findViewById(R.id.pull_list)).getRefreshableView();
    }

    /** How many header rows the list has. */
    public static int headers(AbsListView list) {
        return list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0;
    }

    /** How many rows the list has, header and footer rows left out. */
    public static int rows(AbsListView list) {
        if (list.getAdapter() == null) {
            return 0;
        }
        int footers = list instanceof ListView ? ((ListView) list).getFooterViewsCount() : 0;
        return list.getAdapter().getCount() - headers(list) - footers;
    }

    /** Row i (after the header rows), as the list shows it. */
    public static View row(AbsListView list, int i) {
        return list.getAdapter().getView(i + headers(list), null, list);
    }

    /** The text of view id in row i. */
    public static String rowText(AbsListView list, int i, int id) {
        return text(row(list, i), id);
    }

    /** The text of view id in each row. */
    public static List<String> column(AbsListView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows(list); i++) {
            out.add(rowText(list, i, id));
        }
        return out;
    }

    /** Taps row i (after the header rows). */
    public static void clickRow(AbsListView list, int i) {
        int position = i + headers(list);
        list.performItemClick(row(list, i), position, list.getAdapter().getItemId(position));
        idle();
    }

    /** Whether the footer under the list is open: a page is loading. */
    public static boolean refreshing(AbsListView list) {
        PullToRefreshBase<?> outer = (PullToRefreshBase<?>) list.getParent();
        TextView footer = (TextView) ((ViewGroup) outer.getChildAt(outer.getChildCount() - 1)).getChildAt(0);
        return footer.getLayoutParams().height > 0;
    }

    /** Scrolls the pulled list to its end and pulls it up, as a finger does, till it loads more. */
    public static void pullUp(AbsListView list) {
        list.setSelection(list.getCount() - 1);
        layout();
        drag((View) list.getParent(), -300);
        assertTrue("the pull did not load more", refreshing(list));
        idle();
    }

    /**
     * Pulls the swipe layout down far enough to start its spinner. The layout tells its listener
     * when the spinner's move ends, which Robolectric never draws; so the listener is called here.
     */
    public static void pullDown(SwipeRefreshLayout view) {
        drag(view, 300);
        assertTrue("the pull did not start a refresh", view.isRefreshing());
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** A finger dragging the view by dy pixels, from near its top (dy > 0, down) or its bottom (up). */
    public static void drag(View view, float dy) {
        float x = view.getWidth() / 2f;
        float y = dy > 0 ? 20 : view.getHeight() - 20;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        int steps = 10;
        for (int i = 1; i <= steps; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / steps, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    // ------------------------------------------------------------------ pickers

    /** The list of the picker dialog shown last, if it is showing; else null. */
    public static ListView picker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : descendant(dialog.getWindow().getDecorView(), ListView.class);
    }

    /** Waits for a picker dialog and returns its list. */
    public static ListView shownPicker() {
        waitFor("picker", () -> picker() != null);
        return picker();
    }

    /** Picks item in the picker dialog once it shows and confirms; the picker closes. */
    public static void choose(String item) {
        pickIn(shownPicker(), item);
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickView(withText(dialog.getWindow().getDecorView(), "确定"));
        assertFalse(dialog.isShowing());
    }

    /** Taps the row of the list that shows item. */
    public static void pickIn(ListView list, String item) {
        for (int i = 0; i < list.getCount(); i++) {
            View view = list.getAdapter().getView(i, null, list);
            TextView text = view instanceof TextView ? (TextView) view : descendant(view, TextView.class);
            if (item.equals(text.getText().toString())) {
                list.performItemClick(view, i, list.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    /**
     * Picks 广东省-深圳市-南山区 in the region dialog that tapping row opens, once the screen has the
     * regions; field then shows it.
     */
    public static void region(Activity activity, int row, int field) {
        waitFor("regions", () -> !activity.getSharedPreferences("SP_Data_List", 0).getString("KEY_Data_List_DATA", "").isEmpty());
        click(activity, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        pickIn(dialog.findViewById(R.id.libs_address_province), "广东省");
        pickIn(dialog.findViewById(R.id.libs_address_city), "深圳市");
        pickIn(dialog.findViewById(R.id.libs_address_area), "南山区");
        clickView(dialog.findViewById(R.id.libs_address_ok));
        assertEquals("广东省-深圳市-南山区", text(activity, field));
    }

    /** The first view of that type under root, root included. */
    public static <V extends View> V descendant(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = descendant(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first TextView under root that shows text. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ photos, the server's data

    /** A small PNG in a temp file, made what the photo picker stand-in picks; returns its path. */
    public static String picture() throws Exception {
        File file = File.createTempFile("rongdu-photo", ".png");
        file.deleteOnExit();
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 3, 0x2a91f0);
        ImageIO.write(image, "png", file);
        System.setProperty("rongdu.picture", file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    /** What the stand-in serves under a stored key. */
    public static byte[] fetch(String key) throws Exception {
        try (InputStream in = new URL(server.getBaseUrl() + "/" + key).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The record of the stand-in's list whose key is value, or null. */
    public static JsonObject record(String list, String key, String value) {
        for (JsonElement e : server.data().getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && value.equals(o.get(key).getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** The record of the stand-in's list whose key is value; fails if there is none. */
    public static JsonObject required(String list, String key, String value) {
        JsonObject o = record(list, key, value);
        assertNotNull("no " + list + " " + value, o);
        return o;
    }

    /** The stand-in's user with that phone. */
    public static JsonObject user(String phone) {
        return required("users", "phone", phone);
    }

    /** The stand-in's device with that id. */
    public static JsonObject device(String id) {
        return required("devices", "deviceId", id);
    }
}
