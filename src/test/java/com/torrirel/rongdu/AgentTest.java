package com.torrirel.rongdu;

import static com.torrirel.rongdu.TestSupport.choose;
import static com.torrirel.rongdu.TestSupport.click;
import static com.torrirel.rongdu.TestSupport.clickView;
import static com.torrirel.rongdu.TestSupport.landed;
import static com.torrirel.rongdu.TestSupport.next;
import static com.torrirel.rongdu.TestSupport.picker;
import static com.torrirel.rongdu.TestSupport.record;
import static com.torrirel.rongdu.TestSupport.required;
import static com.torrirel.rongdu.TestSupport.rowText;
import static com.torrirel.rongdu.TestSupport.rows;
import static com.torrirel.rongdu.TestSupport.tabs;
import static com.torrirel.rongdu.TestSupport.waitFor;

import android.app.Activity;
import android.widget.AbsListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torrirel.rongdu.activity.SubordinateAgentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import lecho.lib.hellocharts.view.LineChartView;
import stubserver.StubServer;

/**
 * What the agent's job tests share: a fresh server stand-in for each test, the login as the agent,
 * and the ways a user reaches and reads the agent's screens (the rest is in TestSupport).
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
        return landed(TestSupport.login(1, phone, "123456"), MainActivity.class);
    }

    static SubordinateAgentActivity subordinates() {
        MainActivity main = agent(AGENT);
        click(main, R.id.re_dai);
        return next(main, SubordinateAgentActivity.class);
    }

    /** Taps tab i of the screen's tab bar. */
    static void tab(Activity activity, int i) {
        clickView(tabs(activity.getWindow().getDecorView()).getChildAt(i));
    }

    // ------------------------------------------------------------------ helpers: lists

    static int rowOf(AbsListView list, int id, String text) {
        for (int i = 0; i < rows(list); i++) {
            if (text.equals(rowText(list, i, id))) {
                return i;
            }
        }
        throw new AssertionError("no row " + text);
    }

    static int points(LineChartView chart) {
        return chart.getLineChartData().getLines().isEmpty() ? 0 : chart.getLineChartData().getLines().get(0).getValues().size();
    }

    // ------------------------------------------------------------------ helpers: pickers, photos

    /** Taps a bank row and picks the bank from the list that comes. */
    static void bank(Activity activity, int row, String name) {
        click(activity, row);
        waitFor("banks", () -> picker() != null && picker().getCount() == 8);
        choose(name);
    }

    /** Picks 广东省-深圳市-南山区 in the region dialog, once the screen has the regions. */
    static void region(Activity activity) {
        TestSupport.region(activity, R.id.address_liner, R.id.edit_address);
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

    // ------------------------------------------------------------------ helpers: data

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

    JsonObject agentRecord(String id) {
        return required("agents", "agentId", id);
    }

    JsonObject agentNamed(String name) {
        return required("agents", "nickname", name);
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
