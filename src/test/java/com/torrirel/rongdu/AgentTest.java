package com.torrirel.rongdu;

import static com.torrirel.rongdu.TestSupport.click;
import static com.torrirel.rongdu.TestSupport.idle;
import static com.torrirel.rongdu.TestSupport.next;
import static com.torrirel.rongdu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torrirel.rongdu.activity.ChooseIdentityActivity;
import com.torrirel.rongdu.activity.LoginActivity;
import com.torrirel.rongdu.activity.SubordinateAgentActivity;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import lecho.lib.hellocharts.view.LineChartView;
import stubserver.StubServer;

/**
 * What the agent's job tests share: a fresh server stand-in for each test, the login as the agent,
 * and the ways a user reaches and reads the screens (rows of lists, tabs, popups, pickers, photos).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AgentTest {

    static final String AGENT = "13800000001";

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.freshServer();
    }

    @After
    public void tearDown() {
        System.clearProperty("rongdu.picture");
    }

    // ------------------------------------------------------------------ helpers: navigation

    static MainActivity agent(String phone) {
        LoginActivity login = TestSupport.login(1, phone, "123456");
        waitFor("main screen", login::isFinishing);
        Intent first = shadowOf(login).peekNextStartedActivity();
        if (first != null && ChooseIdentityActivity.class.getName().equals(first.getComponent().getClassName())) {
            shadowOf(login).getNextStartedActivity();
        }
        return next(login, MainActivity.class);
    }

    /** The screen of that type that activity starts next, passing over what it started before. */
    static <T extends Activity> T started(Activity activity, Class<T> type) {
        waitFor(type.getSimpleName(), () -> {
            Intent intent = shadowOf(activity).peekNextStartedActivity();
            if (intent != null && (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName()))) {
                shadowOf(activity).getNextStartedActivity();
                return false;
            }
            return intent != null;
        });
        return next(activity, type);
    }

    static SubordinateAgentActivity subordinates() {
        MainActivity main = agent(AGENT);
        click(main, R.id.re_dai);
        return next(main, SubordinateAgentActivity.class);
    }

    /** Taps tab i of the screen's tab bar. */
    static void tab(Activity activity, int i) {
        clickView(((ViewGroup) ((ViewGroup) activity.findViewById(R.id.xTab)).getChildAt(0)).getChildAt(i));
    }

    /** The fragment of that class the screen holds, at any depth. */
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        layout();
        F found = find(activity.getSupportFragmentManager().getFragments(), type);
        assertNotNull("no " + type.getSimpleName(), found);
        return found;
    }

    static <F extends Fragment> F find(List<Fragment> fragments, Class<F> type) {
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

    static void clickView(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** Lets the screen lay itself out (a few frames). */
    static void layout() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    // ------------------------------------------------------------------ helpers: lists

    static ListView list(View root) {
        return ((PullToRefreshListView) root.findViewById(R.id.pull_list)).getRefreshableView();
    }

    static int headers(AbsListView list) {
        return list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0;
    }

    static int rows(AbsListView list) {
        if (list.getAdapter() == null) {
            return 0;
        }
        int footers = list instanceof ListView ? ((ListView) list).getFooterViewsCount() : 0;
        return list.getAdapter().getCount() - headers(list) - footers;
    }

    static View row(AbsListView list, int i) {
        return list.getAdapter().getView(i + headers(list), null, list);
    }

    static String rowText(AbsListView list, int i, int id) {
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    static int rowOf(AbsListView list, int id, String text) {
        for (int i = 0; i < rows(list); i++) {
            if (text.equals(rowText(list, i, id))) {
                return i;
            }
        }
        throw new AssertionError("no row " + text);
    }

    static void clickRow(AbsListView list, int i) {
        int position = i + headers(list);
        list.performItemClick(row(list, i), position, list.getAdapter().getItemId(position));
        idle();
    }

    /** A finger scrolling the list to its end and pulling it up past the end. */
    static void pullUp(PullToRefreshBase<?> view) {
        AbsListView list = (AbsListView) view.getRefreshableView();
        list.setSelection(list.getCount() - 1);
        layout();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() - 10;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 30, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 300, 0));
        idle();
    }

    /**
     * A finger pulling the swipe layout down from its top: it starts the spinner; its listener,
     * which the spinner's animation calls at its end (views are not drawn here), is then called.
     */
    static void pullDown(SwipeRefreshLayout view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 60, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, 1210, 0));
        assertTrue(view.isRefreshing());
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    static int points(LineChartView chart) {
        return chart.getLineChartData().getLines().isEmpty() ? 0 : chart.getLineChartData().getLines().get(0).getValues().size();
    }

    // ------------------------------------------------------------------ helpers: popups, pickers

    /** The content of the popup window shown last. */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The list of the picker dialog shown last, if it is showing. */
    static ListView picker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : descendant(dialog.getWindow().getDecorView(), ListView.class);
    }

    /** Picks item in the showing picker and confirms. */
    static void choose(String item) {
        ListView list = picker();
        pickIn(list, item);
        clickView(textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    /** Taps a bank row and picks the bank from the list that comes. */
    static void bank(Activity activity, int row, String name) {
        click(activity, row);
        waitFor("banks", () -> picker() != null && picker().getCount() == 8);
        choose(name);
    }

    /** Picks 广东省-深圳市-南山区 in the region dialog, once the screen has the regions. */
    static void region(Activity activity) {
        waitFor("regions", () -> activity.getSharedPreferences("SP_Data_List", 0).contains("KEY_Data_List_DATA"));
        click(activity, R.id.address_liner);
        Dialog dialog = ShadowDialog.getLatestDialog();
        pickIn(dialog.findViewById(R.id.libs_address_province), "广东省");
        pickIn(dialog.findViewById(R.id.libs_address_city), "深圳市");
        pickIn(dialog.findViewById(R.id.libs_address_area), "南山区");
        clickView(dialog.findViewById(R.id.libs_address_ok));
        assertEquals("广东省-深圳市-南山区", text(activity, R.id.edit_address));
    }

    static void pickIn(ListView list, String item) {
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

    static <V extends View> V descendant(View root, Class<V> type) {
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

    static TextView textView(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ helpers: photos

    /** A small PNG in a temp file, for the photo picker stand-in. */
    static String picture() throws Exception {
        File file = File.createTempFile("rongdu-photo", ".png");
        file.deleteOnExit();
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 3, 0x2a91f0);
        ImageIO.write(image, "png", file);
        return file.getAbsolutePath();
    }

    /** Whether the screen has the addresses of all its uploaded photos back. */
    static boolean filled(Object screen, String... fields) {
        try {
            for (String name : fields) {
                Field field = screen.getClass().getDeclaredField(name);
                field.setAccessible(true);
                if (field.get(screen) == null) {
                    return false;
                }
            }
            return true;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** What the stand-in serves under a stored key. */
    byte[] fetch(String key) throws Exception {
        try (InputStream in = new URL(server.getBaseUrl() + "/" + key).openStream()) {
            return in.readAllBytes();
        }
    }

    // ------------------------------------------------------------------ helpers: data

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** The sum of key over the orders of the last days days (data.json's daysAgo below days). */
    double ordersSum(String key, int days) {
        double sum = 0;
        for (JsonElement e : server.data().getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("daysAgo").getAsInt() < days) {
                sum += o.get(key).getAsDouble();
            }
        }
        return sum;
    }

    /** The agent's profit over the last days of data.json's chart. */
    double chartSum(int days) {
        JsonArray profit = server.data().getAsJsonObject("chart").getAsJsonArray("profit");
        double sum = 0;
        for (int i = profit.size() - days; i < profit.size(); i++) {
            sum += Math.round(profit.get(i).getAsDouble() * 100) / 100.0;
        }
        return sum;
    }

    JsonObject record(String list, String key, String value) {
        for (JsonElement e : server.data().getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && value.equals(o.get(key).getAsString())) {
                return o;
            }
        }
        return null;
    }

    JsonObject required(String list, String key, String value) {
        JsonObject o = record(list, key, value);
        assertNotNull("no " + list + " " + value, o);
        return o;
    }

    JsonObject user(String phone) {
        return required("users", "phone", phone);
    }

    JsonObject agentRecord(String id) {
        return required("agents", "agentId", id);
    }

    JsonObject agentNamed(String name) {
        return required("agents", "nickname", name);
    }

    JsonObject device(String id) {
        return required("devices", "deviceId", id);
    }

    JsonObject shop(String id) {
        return required("shops", "shopId", id);
    }

    JsonObject shopOrNull(String id) {
        return record("shops", "shopId", id);
    }

    JsonObject template(String name) {
        return required("shareTemplates", "shareTemplateName", name);
    }
}
