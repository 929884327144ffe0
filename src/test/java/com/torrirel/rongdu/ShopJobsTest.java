/*
 * Drives the shop owner's screens end to end under Robolectric, each test against a fresh
 * StubServer, and checks what the screens show against the server's JSON data and what taps change
 * in it. Every test logs in through TestSupport and usually waits in home() for the figures before
 * tapping into withdrawals, clerk binding, device lists or order lists. Tests edit server.data()
 * directly, and an edit shows only after the next load or pull, so the order of edits and
 * refreshes matters. Answers arrive on other threads, so checks poll through TestSupport.waitFor,
 * and popups, toasts and tabs are read through Robolectric shadows.
 */
package com.torrirel.rongdu;

import static com.torrirel.rongdu.TestSupport.column;
import static com.torrirel.rongdu.TestSupport.device;
import static com.torrirel.rongdu.TestSupport.fragment;
import static com.torrirel.rongdu.TestSupport.list;
import static com.torrirel.rongdu.TestSupport.money;
import static com.torrirel.rongdu.TestSupport.popup;
import static com.torrirel.rongdu.TestSupport.pullDown;
import static com.torrirel.rongdu.TestSupport.pullUp;
import static com.torrirel.rongdu.TestSupport.refreshing;
import static com.torrirel.rongdu.TestSupport.rows;
import static com.torrirel.rongdu.TestSupport.tabs;
import static com.torrirel.rongdu.TestSupport.text;
import static com.torrirel.rongdu.TestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.torrirel.rongdu.activity.CashActivity;
import com.torrirel.rongdu.activity.LoginActivity;
import com.torrirel.rongdu.shop_activity.ShopDeciceListActivity;
import com.torrirel.rongdu.shop_activity.ShopDingListActivity;
import com.torrirel.rongdu.shop_activity.ShopDingListDetailsActivity;
import com.torrirel.rongdu.shop_activity.TodayDingActivity;
import com.torrirel.rongdu.shop_fragment.ShopDianAllFragment;
import com.torrirel.rongdu.shop_fragment.ShopDianBaoFragment;
import com.torrirel.rongdu.shop_fragment.ShopDianNoFragment;
import com.torrirel.rongdu.shop_fragment.ShopDianXianFragment;
import com.torrirel.rongdu.shop_fragment.ShopDianYesFragment;
import com.torrirel.rongdu.shop_fragment.ShopJiGuiFragment;
import com.torrirel.rongdu.shop_fragment.ShopXianChongFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/**
 * The shop's jobs (issue 9), each from the login as shop 13800000003 through its own screens,
 * against the server stand-in's data.json (shop sh1: balance 428.6, clerks 小王 and 小刘, cabinets
 * RD10000001/2, line charger RX20000018, 13 orders of which 3 today).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /**
     * Phone of the shop account used for every login in this class.
     */
    private static final String SHOP = "13800000003";

    /**
     * Replaced before each test, so one test's edits to the data never reach the next.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.freshServer();
    }

    // ------------------------------------------------------------------ the jobs

    @Test
    public void homeShowsIncomeOrdersDevicesAndRefreshes() {
        ShopMainActivity main = home();
        // Arguments are (view id, text) pairs that must all match at once: balance, yesterday's
        // and total income, then the default week's income and order count, then two cabinets and
        // one line charger.
        waitForTexts(main, R.id.money, "428.6", R.id.yesterday_money, "2.50", R.id.totle_money, "29.00",
                R.id.tv_money, "¥15.50", R.id.tv_order, "7", R.id.jizuo_totle, "2", R.id.xian_totle, "1");

        // The month figures depend on the calendar day the test runs, so they are summed from the
        // data by monthOfData rather than written out.
        TestSupport.click(main, R.id.liner_month);
        String[] month = monthOfData();
        waitForTexts(main, R.id.tv_money, "¥" + month[0], R.id.tv_order, month[1]);

        // one chosen date: yesterday, picked in the date popup
        TestSupport.click(main, R.id.tv_time);
        // DatePicker months count from zero, hence the minus one; the label is later expected as
        // year.month.day without zero padding.
        LocalDate day = LocalDate.now().minusDays(1);
        ((DatePicker) popup().findViewById(R.id.dp_datetimepicker_date))
                .updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        popup().findViewById(R.id.layout_date_commit).performClick();
        // Yesterday holds a single order worth 2.50 to the shop, so both figures change together.
        waitForText(main, R.id.tv_money, "¥2.50");
        assertEquals("1", text(main, R.id.tv_order));
        assertEquals(day.getYear() + "." + day.getMonthValue() + "." + day.getDayOfMonth(), text(main, R.id.tv_time));

        // pull to refresh: a new order and a new cabinet show, the period goes back to the week
        user(SHOP).addProperty("balance", 500.0);
        // A finished order from today worth 1.5 to the shop: after the pull the total goes from
        // 29.00 to 30.50, the week from 15.50 to 17.00 and the order count from 7 to 8.
        server.data().getAsJsonArray("orders").add(JsonParser.parseString("{\"orderSn\":\"RD2024000099\",\"shopId\":\"sh1\","
                + "\"deviceType\":\"0\",\"deviceId\":\"d02\",\"daysAgo\":0,\"start\":\"08:00\",\"minutes\":60,"
                + "\"actPayMoney\":3.0,\"shopProfit\":1.5,\"orderStatus\":\"1\"}"));
        // Giving device d07 to the shop raises its cabinet count from 2 to 3.
        device("d07").addProperty("shopId", "sh1");
        pullDown(main.findViewById(R.id.sw));
        waitForTexts(main, R.id.totle_money, "30.50", R.id.money, "500.0", R.id.tv_money, "¥17.00",
                R.id.tv_order, "8", R.id.jizuo_totle, "3");
        // The refresh resets the chosen period to its default label and stops the spinner.
        assertEquals("时间查询", text(main, R.id.tv_time));
        assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.sw)).isRefreshing());
    }

    @Test
    public void unbindTappedAndHomeLeftBeforeTheAnswersArriveShowNoFailure() {
        // answeredAfter runs the block before any server answer is delivered, so the unbind tap
        // finds no clerk list and the screen is gone when the answers land.
        LoginActivity login = TestSupport.login(3, SHOP, "123456");
        TestSupport.answeredAfter(() -> {
            ShopMainActivity main = TestSupport.landed(login, ShopMainActivity.class);
            TestSupport.click(main, R.id.jiebang); // the clerk list has not come yet
            TestSupport.leave(main);
        });
        // If a late answer raised an error toast it would be the latest one, so this assertion
        // also shows no failure was reported.
        assertEquals("当前还没有员工,请添加", ShadowToast.getTextOfLatestToast()); // no network failure after it
    }

    @Test
    public void withdrawWithThePasswordEmptiesTheBalance() {
        ShopMainActivity main = home();
        TestSupport.click(main, R.id.tixian_btn);
        CashActivity cash = TestSupport.next(main, CashActivity.class);
        // The cash screen loads the balance itself, so the test waits for it.
        waitForText(cash, R.id.money, "428.6");
        assertEquals("招商银行(0456)", text(cash, R.id.bank));

        // a blank or wrong password is refused, nothing paid out
        TestSupport.click(cash, R.id.cash_btn);
        // Tapping confirm with nothing typed is refused on the device, before any request.
        popup().findViewById(R.id.set_pass_btn).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) popup().findViewById(R.id.set_pass_edit1)).setText("123456");
        popup().findViewById(R.id.set_pass_btn).performClick();
        TestSupport.waitForToast("提现密码错误");
        // After a wrong password the popup stays open, balance and withdrawal records stay
        // unchanged, and there are still the four seeded withdrawals.
        assertTrue(popupShowing());
        assertEquals(428.6, user(SHOP).get("balance").getAsDouble(), 1e-9);
        assertEquals(4, server.data().getAsJsonArray("withdrawals").size());

        ((EditText) popup().findViewById(R.id.set_pass_edit1)).setText("666666");
        popup().findViewById(R.id.set_pass_btn).performClick();
        TestSupport.waitForToast("提现成功");
        assertEquals(0.0, user(SHOP).get("balance").getAsDouble(), 1e-9);
        JsonObject last = last(server.data().getAsJsonArray("withdrawals"));
        assertEquals("u4", last.get("userId").getAsString());
        // The whole balance is withdrawn and stored with two decimals: 428.6 becomes "428.60",
        // under the shop's user id u4.
        assertEquals("428.60", last.get("money").getAsString());

        // back on the home screen, a pull shows the lower balance
        cash.finish();
        pullDown(main.findViewById(R.id.sw));
        waitForText(main, R.id.money, "0.0");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the QR code's pixels are read back
    public void addClerkShowsTheQrCodeAndTheNewClerk() throws Exception {
        // With the second clerk removed, the second slot shows the add label and tapping it opens
        // the QR popup.
        server.data().getAsJsonArray("clerks").remove(1);
        ShopMainActivity main = home();
        waitForText(main, R.id.name_one, "小王");
        assertEquals("添加员工", text(main, R.id.name_two));

        TestSupport.click(main, R.id.liner_two);
        // The popup may appear before its image is set, so both are awaited.
        TestSupport.waitFor("QR popup", () -> latestPopup() != null && ((ImageView) popup().findViewById(R.id.img_code)).getDrawable() instanceof BitmapDrawable);
        Bitmap qr = ((BitmapDrawable) ((ImageView) popup().findViewById(R.id.img_code)).getDrawable()).getBitmap();
        // getPixels fills ARGB ints row by row, the form RGBLuminanceSource takes, so zxing can
        // read the address back from the drawn code.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String address = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();

        // the clerk's phone opens the code's address with his name; closing the popup shows him in the free slot
        HttpURLConnection scan = (HttpURLConnection) new URL(address + "&nickName=" + URLEncoder.encode("小陈", "UTF-8")).openConnection();
        assertEquals(200, scan.getResponseCode());
        // Closing the popup makes the home screen load the clerks again, filling the free slot.
        popup().findViewById(R.id.x).performClick();
        waitForText(main, R.id.name_two, "小陈");
        assertFalse(popupShowing());
    }

    @Test
    public void clerksShowInTheirSlotsAndTheChosenOneIsUnbound() {
        ShopMainActivity main = home();
        waitForText(main, R.id.name_one, "小王");
        assertEquals("小刘", text(main, R.id.name_two));
        // Each clerk's picture loads after the names, so the test waits for both bitmaps.
        TestSupport.waitFor("clerk pictures", () -> picture(main, R.id.img_one) && picture(main, R.id.img_two));

        TestSupport.click(main, R.id.jiebang);
        // With two clerks the popup lists them in its second and third slots; liner_btn_three
        // picks the second clerk.
        assertEquals("小王", popupText(R.id.name_two));
        assertEquals("小刘", popupText(R.id.name_three));
        popup().findViewById(R.id.liner_btn_three).performClick();
        popup().findViewById(R.id.jie_btn).performClick();
        // Lets the confirmation content appear before its text is read.
        TestSupport.idle();
        assertEquals("确定要解绑该员工吗?", popupText(R.id.tv1));
        popup().findViewById(R.id.dui).performClick();
        waitForText(main, R.id.name_two, "添加员工");
        assertEquals("小王", text(main, R.id.name_one));
        // Only the first clerk, c1, is left on the server.
        assertEquals(Arrays.asList("c1"), clerkIds());

        // the only clerk left is chosen at once
        TestSupport.click(main, R.id.jiebang);
        // With one clerk the popup puts it in the first slot and it is already chosen, so unbind
        // can be tapped at once.
        assertEquals("小王", popupText(R.id.name_one));
        popup().findViewById(R.id.jie_btn).performClick();
        TestSupport.idle();
        popup().findViewById(R.id.dui).performClick();
        waitForText(main, R.id.name_one, "添加员工");
        assertEquals(0, server.data().getAsJsonArray("clerks").size());
        // none left: a hint, no popup
        PopupWindow before = latestPopup();
        TestSupport.click(main, R.id.jiebang);
        assertEquals("当前还没有员工,请添加", ShadowToast.getTextOfLatestToast());
        assertSame(before, latestPopup());
    }

    @Test
    public void deviceListShowsCabinetsAndLineChargersPaged() {
        // A page size of 1 makes each page hold one device, so paging shows after only two
        // devices.
        server.data().addProperty("pageSize", 1);
        ShopMainActivity main = home();
        TestSupport.click(main, R.id.shebei_btn);
        ShopDeciceListActivity devices = TestSupport.next(main, ShopDeciceListActivity.class);
        ListView cabinets = list(fragment(devices, ShopJiGuiFragment.class).getView());
        ListView lines = list(fragment(devices, ShopXianChongFragment.class).getView());
        waitForRows(cabinets, R.id.code, "RD10000001");
        waitForRows(lines, R.id.code, "RX20000018");
        assertEquals(Arrays.asList("在线"), column(cabinets, R.id.status));

        pullUp(cabinets);
        waitForRows(cabinets, R.id.code, "RD10000001", "RD10000002");
        // A pull with no further page must end its refresh without adding or duplicating rows.
        pullUp(cabinets); // no third page: the list stays as it is
        TestSupport.waitFor("end of list", () -> !refreshing(cabinets));
        assertEquals(Arrays.asList("RD10000001", "RD10000002"), column(cabinets, R.id.code));
    }

    @Test
    public void todaysOrdersShowPowerBanksAndCables() {
        // deviceType "1" puts this order in the cable list; the three orders from today in the
        // data are power banks.
        server.data().getAsJsonArray("orders").add(JsonParser.parseString("{\"orderSn\":\"RD2024000099\",\"shopId\":\"sh1\","
                + "\"deviceType\":\"1\",\"deviceId\":\"d18\",\"daysAgo\":0,\"start\":\"08:00\",\"minutes\":60,"
                + "\"actPayMoney\":3,\"shopProfit\":1.5,\"orderStatus\":\"1\"}"));
        ShopMainActivity main = home();
        TestSupport.click(main, R.id.today_ding);
        TodayDingActivity today = TestSupport.next(main, TodayDingActivity.class);
        ListView banks = list(fragment(today, ShopDianBaoFragment.class).getView());
        ListView cables = list(fragment(today, ShopDianXianFragment.class).getView());
        waitForRows(banks, R.id.dan_number, "订单号: RD2024000004", "订单号: RD2024000002", "订单号: RD2024000001");
        // Newest first: the running order 4 at 6.00, then finished orders 2 and 1 at 3.00 each.
        assertEquals(Arrays.asList("正在计费", "订单完成", "订单完成"), column(banks, R.id.status));
        assertEquals(Arrays.asList("6.00元", "3.00元", "3.00元"), column(banks, R.id.money));
        waitForRows(cables, R.id.dan_number, "订单号: RD2024000099");
        // The time comes from daysAgo 0 and the order's start, with seconds added.
        assertEquals(LocalDate.now() + " 08:00:00", column(cables, R.id.time).get(0));
    }

    @Test
    public void orderHistoryAllFinishedUnfinishedPagedAndDetails() {
        ShopMainActivity main = home();
        TestSupport.click(main, R.id.list_ding);
        ShopDingListActivity orders = TestSupport.next(main, ShopDingListActivity.class);
        ListView all = list(fragment(orders, ShopDianAllFragment.class).getView());
        // A first page holds 10 orders; the pull adds the remaining 3 of the 13.
        TestSupport.waitFor("first page", () -> rows(all) == 10);
        pullUp(all);
        TestSupport.waitFor("second page", () -> rows(all) == 13);
        assertEquals("订单号: RD2024000024", column(all, R.id.dan_number).get(12));
        assertEquals(Arrays.asList("充电线", "老街奶茶店"), Arrays.asList(column(all, R.id.type).get(12), column(all, R.id.address).get(12)));

        tab(orders, "已完成");
        ListView done = list(fragment(orders, ShopDianYesFragment.class).getView());
        TestSupport.waitFor("finished", () -> rows(done) == 10);
        // All ten rows of the first finished page carry the finished status; a pull brings one
        // more.
        assertEquals(Collections.nCopies(10, "订单完成"), column(done, R.id.status));
        pullUp(done);
        TestSupport.waitFor("second page of finished", () -> rows(done) == 11);
        tab(orders, "未完成");
        // Each tab has its own fragment and list, so it is looked up after the tab is shown.
        ListView open = list(fragment(orders, ShopDianNoFragment.class).getView());
        waitForRows(open, R.id.dan_number, "订单号: RD2024000004");
        assertEquals(Arrays.asList("正在计费"), column(open, R.id.status));

        // one order's details: the first of all, the running one
        tab(orders, "全部订单");
        // Row 0 of the full list is the newest order, the one still running.
        TestSupport.clickRow(all, 0);
        ShopDingListDetailsActivity details = TestSupport.next(orders, ShopDingListDetailsActivity.class);
        assertEquals("订单编号: RD2024000004", text(details, R.id.dan_number));
        assertEquals("¥6.00", text(details, R.id.money));
        assertEquals("充电宝", text(details, R.id.type));
        assertEquals("老街奶茶店", text(details, R.id.address));
        assertEquals("2.5小时", text(details, R.id.time_totle));
        assertEquals("1元/半小时，之后2元/小时，封顶20元", text(details, R.id.jifei));
        // The running order shows an empty text in its second time field.
        assertEquals("", text(details, R.id.time_two));
    }

    // ------------------------------------------------------------------ the rules they rest on

    @Test
    public void staleClerkChoiceCannotUnbindTheWrongClerk() {
        // Waiting for the second slot makes sure both clerks are loaded.
        ShopMainActivity main = home();
        waitForText(main, R.id.name_two, "小刘");
        // 小刘 chosen, then the popup closed without unbinding
        TestSupport.click(main, R.id.jiebang);
        popup().findViewById(R.id.liner_btn_three).performClick();
        // Closing with x drops the earlier choice, which the rest of the test relies on.
        popup().findViewById(R.id.x).performClick();
        // a new popup shows nobody chosen, so unbinding asks for a choice first
        TestSupport.click(main, R.id.jiebang);
        popup().findViewById(R.id.jie_btn).performClick();
        // A new popup starts with no choice, so unbinding is refused, and the popup stays open.
        assertEquals("请选择要解绑的员工", ShadowToast.getTextOfLatestToast());
        assertTrue(popupShowing());
        // choosing 小王 now unbinds 小王, not the earlier choice
        popup().findViewById(R.id.liner_btn_two).performClick();
        popup().findViewById(R.id.jie_btn).performClick();
        TestSupport.idle();
        popup().findViewById(R.id.dui).performClick();
        waitForText(main, R.id.name_one, "小刘");
        // Only c2 remains, proving the current choice and not the stale one was unbound.
        assertEquals(Arrays.asList("c2"), clerkIds());
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in as the shop and returns its home screen once its figures arrived. */
    private ShopMainActivity home() {
        // Logs in as a shop with password 123456, role 3.
        ShopMainActivity main = TestSupport.landed(TestSupport.login(3, SHOP, "123456"), ShopMainActivity.class);
        // Waits until none of the four figures still reads zero, so callers start from loaded
        // data.
        TestSupport.waitFor("home figures", () -> !text(main, R.id.money).equals("0.00")
                && !text(main, R.id.totle_money).equals("0.00") && !text(main, R.id.xian_totle).equals("0")
                && !text(main, R.id.tv_order).equals("0"));
        return main;
    }

    private static void waitForText(Activity activity, int id, String expected) {
        // The expected text also serves as the wait's description when it times out.
        TestSupport.waitFor(expected, () -> expected.equals(text(activity, id)));
    }

    /** Waits until each view (id, text, id, text, ...) shows its text. */
    private static void waitForTexts(Activity activity, Object... idsAndTexts) {
        // idsAndTexts must alternate an int view id, boxed to Integer, and its expected text, so
        // its length must be even.
        TestSupport.waitFor("texts", () -> {
            for (int i = 0; i < idsAndTexts.length; i += 2) {
                if (!idsAndTexts[i + 1].equals(text(activity, (Integer) idsAndTexts[i]))) {
                    return false;
                }
            }
            return true;
        });
    }

    private static boolean picture(Activity activity, int id) {
        // True only once a bitmap has been set on the view.
        return ((ImageView) activity.findViewById(id)).getDrawable() instanceof BitmapDrawable;
    }

    /** This month's shop income and order count of sh1 in data.json, as the stand-in sums them. */
    private String[] monthOfData() {
        LocalDate today = LocalDate.now();
        double income = 0;
        int count = 0;
        for (JsonElement e : server.data().getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            // The order's day is today minus daysAgo; an order with daysAgo 3 on the 2nd of a
            // month falls into the month before and is left out.
            LocalDate day = today.minusDays(o.get("daysAgo").getAsLong());
            if (o.get("shopId").getAsString().equals("sh1") && day.getMonth() == today.getMonth() && day.getYear() == today.getYear()) {
                income += o.get("shopProfit").getAsDouble();
                count++;
            }
        }
        // Formatted with money() to match the screen's decimals, without the currency sign that
        // the caller adds.
        return new String[] {money(income), String.valueOf(count)};
    }

    private static JsonObject last(JsonArray list) {
        // The newest entry is at the end of the array; the array must not be empty.
        return list.get(list.size() - 1).getAsJsonObject();
    }

    private List<String> clerkIds() {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : server.data().getAsJsonArray("clerks")) {
            // Reads shopClerkId in the server's stored order, so tests compare exact lists.
            ids.add(e.getAsJsonObject().get("shopClerkId").getAsString());
        }
        return ids;
    }

    private static PopupWindow latestPopup() {
        // The latest popup the application showed, which can be one already dismissed.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static boolean popupShowing() {
        // Calls latestPopup twice; both return the same window as long as nothing runs in between.
        return latestPopup() != null && latestPopup().isShowing();
    }

    private static String popupText(int id) {
        return ((TextView) popup().findViewById(id)).getText().toString();
    }

    /** Taps the tab with that title. */
    private static void tab(Activity activity, String title) {
        // Finds the tab strip in the whole window and compares each child's text with the title.
        ViewGroup strip = tabs(activity.getWindow().getDecorView());
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (title.equals(((TextView) strip.getChildAt(i)).getText().toString())) {
                strip.getChildAt(i).performClick();
                // Runs the main looper so the tab's fragment is shown before the caller reads its
                // list.
                TestSupport.idle();
                return;
            }
        }
        // Fails instead of silently doing nothing when the title is not there.
        fail("no tab " + title);
    }

    private static void waitForRows(ListView list, int id, String... expected) {
        // Equal only when the column holds exactly these texts in this order.
        TestSupport.waitFor(Arrays.toString(expected), () -> column(list, id).equals(Arrays.asList(expected)));
    }
}
