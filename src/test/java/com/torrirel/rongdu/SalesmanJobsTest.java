/*
 * Drives the salesman's screens under Robolectric against a fresh stub server for each test,
 * checking both what the screens show and what the server's data holds afterwards. setUp fixes the
 * phone's location through system properties and keeps the picture path from
 * TestSupport.picture(); tearDown clears those properties. Each test enters through salesman(),
 * and the helpers walk the three add-shop steps and hand permission and scanner results back by
 * hand, since Robolectric starts no real activities. Expected incomes are computed from
 * server.data(), the same records the app is served, so they follow today's date.
 */
package com.torrirel.rongdu;

import static com.torrirel.rongdu.TestSupport.choose;
import static com.torrirel.rongdu.TestSupport.click;
import static com.torrirel.rongdu.TestSupport.clickRow;
import static com.torrirel.rongdu.TestSupport.clickView;
import static com.torrirel.rongdu.TestSupport.column;
import static com.torrirel.rongdu.TestSupport.fetch;
import static com.torrirel.rongdu.TestSupport.idle;
import static com.torrirel.rongdu.TestSupport.landed;
import static com.torrirel.rongdu.TestSupport.list;
import static com.torrirel.rongdu.TestSupport.money;
import static com.torrirel.rongdu.TestSupport.next;
import static com.torrirel.rongdu.TestSupport.pickThenCommit;
import static com.torrirel.rongdu.TestSupport.pullDown;
import static com.torrirel.rongdu.TestSupport.pullUp;
import static com.torrirel.rongdu.TestSupport.region;
import static com.torrirel.rongdu.TestSupport.required;
import static com.torrirel.rongdu.TestSupport.row;
import static com.torrirel.rongdu.TestSupport.shownPicker;
import static com.torrirel.rongdu.TestSupport.started;
import static com.torrirel.rongdu.TestSupport.tabs;
import static com.torrirel.rongdu.TestSupport.text;
import static com.torrirel.rongdu.TestSupport.type;
import static com.torrirel.rongdu.TestSupport.waitFor;
import static com.torrirel.rongdu.TestSupport.waitForToast;
import static com.torrirel.rongdu.TestSupport.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torrirel.rongdu.activity.BoxDetailsActivity;
import com.torrirel.rongdu.activity.LoginActivity;
import com.torrirel.rongdu.activity.SearchMapActivity;
import com.torrirel.rongdu.adapter.ShopAdapter;
import com.torrirel.rongdu.salesman_activity.AddShopOneActivity;
import com.torrirel.rongdu.salesman_activity.AddShopThreeActivity;
import com.torrirel.rongdu.salesman_activity.AddShopTwoActivity;
import com.torrirel.rongdu.salesman_activity.DevicePopupActivity;
import com.torrirel.rongdu.salesman_activity.ProfitActivity;
import com.torrirel.rongdu.salesman_activity.SalesmanShopDetailsActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer;

/**
 * Issue 8: the salesman's jobs, each run from the first start and the login against the server
 * stand-in, then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesmanJobsTest {

    /**
     * Typed into step two and used to look up the added record in the server's shops.
     */
    private static final String NEW_SHOP = "新街书店";

    private StubServer server;
    /**
     * Compared byte for byte with what the server stored for the uploaded shop photo.
     */
    private String photo;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.freshServer();
        // place() expects the map screen to show exactly the address set here, and the saved shop
        // to hold latitude 22.54 and longitude 113.95.
        System.setProperty("rongdu.location.latitude", "22.540");
        System.setProperty("rongdu.location.longitude", "113.950");
        System.setProperty("rongdu.location.address", "深圳市南山区科苑路15号");
        photo = TestSupport.picture();
    }

    @After
    public void tearDown() {
        // Each key is cleared so a later test in the same JVM does not start with this test's
        // location or picture.
        for (String key : new String[]{"rongdu.location.latitude", "rongdu.location.longitude",
                "rongdu.location.address", "rongdu.picture"}) {
            System.clearProperty(key);
        }
    }

    // ------------------------------------------------------------------ 1 home

    @Test
    public void homeShowsTodayYesterdayAndMonthIncomeRefreshesOnPullAndExplainsIt() throws Exception {
        SalesmanMainActivity main = salesman();
        View home = fragment(main, "salesman_home");
        // The loads are asynchronous, so the test polls. Today's 1.80 and yesterday's 1.30 are
        // fixed by the seeded orders; the month figure is summed from them by monthIncome.
        waitFor("the three incomes", () -> "1.80".equals(text(home, R.id.today_money))
                && "1.30".equals(text(home, R.id.money_last))
                && monthIncome(null).equals(text(home, R.id.money_totle)));

        // An order finished since: pulling the page down shows it in today's and the month's.
        server.data().getAsJsonArray("orders").add(JsonParser.parseString("{\"orderSn\": \"RD2024000099\", "
                + "\"shopId\": \"sh2\", \"daysAgo\": 0, \"start\": \"00:01\", \"salesmanProfit\": 1.0, \"orderStatus\": \"1\"}"));
        // The added order has daysAgo 0 and a salesmanProfit of 1.0, so after the refresh today's
        // figure goes from 1.80 to 2.80 and yesterday's stays 1.30.
        pullDown(home.findViewById(R.id.sw));
        // Computed after the order was added, so the new order is part of the expected month sum.
        String month = monthIncome(null);
        waitFor("refreshed incomes", () -> "2.80".equals(text(home, R.id.today_money))
                && month.equals(text(home, R.id.money_totle)));
        assertEquals("1.30", text(home, R.id.money_last));

        click(main, R.id.re_wenhao);
        // The question-mark button answers with a toast, not a new screen.
        waitForToast("此页面展示的收益是您所发展店铺的收益");
    }

    // ------------------------------------------------------------------ 2 profit by shop

    @Test
    public void profitDetailListsTheMonthsProfitByShop() {
        SalesmanMainActivity main = salesman();
        View home = fragment(main, "salesman_home");
        // Opening the profit screen only after yesterday's income has loaded; its header must then
        // show the same 1.30.
        waitFor("yesterday's income", () -> "1.30".equals(text(home, R.id.money_last)));
        click(main, R.id.shouyi_btn);
        ProfitActivity profit = next(main, ProfitActivity.class);
        assertEquals("收益明细", text(profit, R.id.title));
        assertEquals("¥1.30", text(profit, R.id.money));

        // All eleven shops, the second page's one too, most profit first.
        ListView list = profit.findViewById(R.id.list_view);
        // Eleven rows mean the second page was fetched as well; the last row, with ¥0.00, is the
        // shop that earned nothing this month.
        waitFor("profit rows", () -> list.getAdapter().getCount() == 11);
        assertEquals("¥0.00", text(row(list, 10), R.id.ding_money));
        View first = row(list, 0);
        assertEquals("老街奶茶店", text(first, R.id.shop_name));
        // The first row's order count and income are recounted from this month's orders of sh1.
        assertEquals(String.valueOf(monthOrders("sh1")), text(first, R.id.ding_totle));
        assertEquals("¥" + monthIncome("sh1"), text(first, R.id.ding_money));
    }

    // ------------------------------------------------------------------ 3 device popup

    @Test
    public void devicePopupScansACabinetAndOpensItsBox() {
        DevicePopupActivity popup = devicePopup(salesman());
        click(popup, R.id.scan_btn);
        // The scan button first asks for the camera permission; grantCamera consumes that request.
        assertEquals(Manifest.permission.CAMERA, shadowOf(popup).getLastRequestedPermission().requestedPermissions[0]);
        grantCamera(popup, true);

        // The scanned text is a URL, yet the box screen is expected to show only the code
        // RD10000001 at its end.
        scanned(popup, 1, "http://qr.example/RD10000001");
        BoxDetailsActivity box = started(popup, BoxDetailsActivity.class);
        waitFor("box details", () -> "RD10000001".equals(text(box, R.id.bianhao)));
        assertEquals("RD-6", text(box, R.id.xinghao));
    }

    // ------------------------------------------------------------------ 4 add a shop

    @Test
    public void addAShopThroughThreeStepsThenItIsInTheShopList() throws Exception {
        AddShopThreeActivity three = toStepThree(salesman());

        click(three, R.id.liner_hangye);
        choose("奶茶饮品");
        assertEquals("奶茶饮品", text(three, R.id.edit_hangye));
        click(three, R.id.ra_one);
        type(three, R.id.edit_start_money, "2");
        type(three, R.id.edit_jifei_money, "3");
        type(three, R.id.edit_max_money, "25");
        GridView lines = three.findViewById(R.id.grid_view);
        // GridView children exist only once laid out, so the test waits for the four line rows
        // before typing into them.
        waitFor("line charging rows", () -> lines.getChildCount() == 4);
        assertEquals("1小时", text(lines.getChildAt(0), R.id.hour));
        // Only rows 0 and 2 get prices; the saved lineChargingVo holds just those two, with
        // durations 1 and 4, so unpriced rows are not sent.
        linePrice(lines, 0, "1");
        linePrice(lines, 2, "3");

        // Committing right after picking is refused with the photo message; the test then waits
        // for the upload's address before the real commit.
        pickThenCommit(three, R.id.shop_img);
        assertEquals("请上传店铺门头照片", ShadowToast.getTextOfLatestToast());
        waitForPhotoAddress(three);
        assertEquals(View.VISIBLE, three.findViewById(R.id.delete2).getVisibility());

        click(three, R.id.commit);
        waitForToast("添加成功");
        assertTrue(three.isFinishing());
        JsonObject shop = required("shops", "shopName", NEW_SHOP);
        // Each pair is a stored key and its expected string; the key doubles as the assertion
        // message, so a failure names the field.
        String[][] want = {{"shopownerName", "钱多多"}, {"phone", "13911112222"}, {"telephone", "13933334444"},
                {"unionpayAddresunionpayAddress", "招商银行"}, {"branch", "南山支行"}, {"unionpayId", "6225880000001111"},
                {"businessDate", "周一至周五"}, {"businessHours", "08:00-20:00"}, {"provinceId", "440000"},
                {"cityId", "440300"}, {"areaId", "440305"}, {"address", "深圳市南山区科苑路15号"}, {"latitude", "22.54"},
                {"longitude", "113.95"}, {"shareTemplateId", "t3"}, {"industry", "奶茶饮品"}, {"salesmanId", "s1"}};
        for (String[] field : want) {
            assertEquals(field[0], field[1], shop.get(field[0]).getAsString());
        }
        // Parsed JSON is compared by structure, so key order in the stored object does not matter;
        // array order in lineChargingVo does.
        assertEquals(JsonParser.parseString("{\"startMoney\": \"2\", \"cappingMoney\": \"25\", \"chargingMoney\": \"3\", "
                + "\"periodInterval\": \"1\"}"), shop.get("chargingTempate"));
        assertEquals(JsonParser.parseString("[{\"amnt\": \"1\", \"duration\": \"1\"}, {\"amnt\": \"3\", \"duration\": \"4\"}]"),
                shop.get("lineChargingVo"));
        String image = shop.get("imageUrl").getAsString();
        assertTrue(image, image.startsWith("image_android_upload/image_android_upload/") && image.endsWith(".jpg"));
        // The bytes the server keeps at imageUrl must equal the picked picture file.
        assertArrayEquals(Files.readAllBytes(Paths.get(photo)), fetch(image));

        SalesmanMainActivity main = next(three, SalesmanMainActivity.class);
        click(main, R.id.channel_layout);
        ListView list = shopList(main);
        // More than one row is needed because the list also holds its pull header row; the newest
        // shop comes first.
        waitFor("new shop first in the list", () -> list.getAdapter().getCount() > 1
                && NEW_SHOP.equals(text(row(list, 0), R.id.name)));
        assertEquals("地址:深圳市南山区科苑路15号", text(row(list, 0), R.id.address));
    }

    // ------------------------------------------------------------------ 5 devices

    @Test
    public void devicesShowFourTabsEachPaged() {
        SalesmanMainActivity main = salesman();
        click(main, R.id.brush_layout);
        View devices = fragment(main, "salesman_shop");
        ViewGroup strip = tabs(devices);
        assertEquals(Arrays.asList("机柜已铺", "机柜未铺", "线充已铺", "线充未铺"), texts(strip));

        // Each entry is the expected code column of one tab, in tab order; codes("RD1", 1, 6)
        // gives RD10000001 to RD10000006.
        String[][] want = {codes("RD1", 1, 6), codes("RD1", 7, 16), codes("RX2", 18, 21), codes("RX2", 22, 24)};
        ViewPager pager = devices.findViewById(R.id.viewPager);
        for (int i = 0; i < 4; i++) {
            clickView(strip.getChildAt(i));
            assertEquals(i, pager.getCurrentItem());
            // Each tab's page is a fragment from the pager's adapter; its list is read only after
            // the click has made it current.
            ListView list = list(((ShopAdapter) pager.getAdapter()).getItem(i).getView());
            List<String> codes = Arrays.asList(want[i]);
            waitFor("tab " + i, () -> codes.equals(column(list, R.id.code)));
        }
        // 机柜未铺 has eleven: the eleventh comes with the next page.
        clickView(strip.getChildAt(1));
        ListView unplaced = list(((ShopAdapter) pager.getAdapter()).getItem(1).getView());
        pullUp(unplaced);
        List<String> all = Arrays.asList(codes("RD1", 7, 17));
        waitFor("second page", () -> all.equals(column(unplaced, R.id.code)));
        // Row 10 is the eleventh cabinet, RD10000017, which came with the second page and is
        // offline.
        assertEquals("不在线", text(row(unplaced, 10), R.id.type));
    }

    // ------------------------------------------------------------------ 6 shops

    @Test
    public void shopsListPagedAndAShopsInformationAndDevicesByType() {
        SalesmanMainActivity main = salesman();
        click(main, R.id.channel_layout);
        ListView list = shopList(main);
        // Ten shops on the first page (after the list's pull header row), the newest first.
        waitFor("first page", () -> list.getAdapter().getCount() == 11);
        assertEquals("城市书吧", text(row(list, 0), R.id.name));
        pullUp(list);
        waitFor("second page", () -> list.getAdapter().getCount() == 12);
        View last = row(list, 10);
        assertEquals("老街奶茶店", text(last, R.id.name));
        assertEquals("电话:13800000003", text(last, R.id.phone));

        // Row 10 after the second page is the oldest shop, the one whose details follow.
        clickRow(list, 10);
        SalesmanShopDetailsActivity details = next(main, SalesmanShopDetailsActivity.class);
        View root = details.findViewById(android.R.id.content);
        assertEquals("老街奶茶店", text(root, R.id.title));
        // The title comes from the list at once; the manager's name appearing is the sign that the
        // fetched details arrived.
        waitFor("information", () -> "赵丽".equals(text(root, R.id.name)));
        // ids and info are parallel arrays, matched by index.
        int[] ids = {R.id.shop_name, R.id.phone, R.id.person_name, R.id.bank_name, R.id.bank_number, R.id.time,
                R.id.fenrun, R.id.totle, R.id.address};
        String[] info = {"老街奶茶店", "13800000003", "李明", "招商银行", "6225881234500000001", "周一至周日 09:00-22:00",
                "0.5", "2", "学府路10号"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(info[i], text(root, ids[i]));
        }

        ViewGroup strip = tabs(root);
        assertEquals(Arrays.asList("信息", "设备"), texts(strip));
        clickView(strip.getChildAt(1));
        ViewPager pager = root.findViewById(R.id.viewPager);
        View equipment = ((ShopAdapter) pager.getAdapter()).getItem(1).getView();
        ListView devices = list(equipment);
        waitFor("cabinets", () -> Arrays.asList("RD10000001", "RD10000002").equals(column(devices, R.id.code)));
        assertEquals("王建国", text(row(devices, 0), R.id.name));
        // The equipment tab first lists cabinets; this button switches the same list to line
        // chargers.
        clickView(equipment.findViewById(R.id.tv_btn_two));
        waitFor("line chargers", () -> Arrays.asList("RX20000018").equals(column(devices, R.id.code)));
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void eachAddShopStepRefusesAMissingFieldWithItsMessage() {
        SalesmanMainActivity main = salesman();
        click(main, R.id.add_shop_btn);
        AddShopOneActivity one = next(main, AddShopOneActivity.class);
        // Each refusal shows that the step checks its fields in this order and stops at the first
        // missing one.
        refused(one, "请填写店长名字");
        type(one, R.id.edit_name, "钱多多");
        // Ten digits are refused with the eleven-digit message.
        type(one, R.id.edit_phone_one, "1391111222");
        refused(one, "请填写11位手机号");
        type(one, R.id.edit_phone_one, "13911112222");
        refused(one, "请选择开户银行");

        AddShopTwoActivity two = stepOne(one);
        type(two, R.id.edit_shop_name, NEW_SHOP);
        refused(two, "请填写营业日期");
        type(two, R.id.edit_business_date, "周一至周五");
        type(two, R.id.edit_business_hours, "08:00-20:00");
        refused(two, "请选择省市区地址");
        region(two, R.id.liner_region, R.id.edit_region);
        refused(two, "请选择店铺位置");
        place(two);
        refused(two, "请选择分润模板");

        AddShopThreeActivity three = stepTwo(two);
        refused(three, "请选择行业");
        click(three, R.id.liner_hangye);
        choose("餐饮");
        refused(three, "请填写起始金额");
        type(three, R.id.edit_start_money, "1");
        type(three, R.id.edit_jifei_money, "2");
        refused(three, "请填写封顶金额");
        // The seed's 13 shops are unchanged, so no refused step reached the server.
        assertEquals(13, server.data().getAsJsonArray("shops").size());
    }

    @Test
    public void industriesAreListedOnceOnEveryTapAndADeletedPhotoIsNotSent() throws Exception {
        AddShopThreeActivity three = toStepThree(salesman());
        click(three, R.id.liner_hangye);
        // Eight industries on both taps: opening the picker a second time does not add the list
        // again.
        assertEquals(8, shownPicker().getCount());
        clickView(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        click(three, R.id.liner_hangye);
        assertEquals(8, shownPicker().getCount());
        choose("酒店");

        // A plain tap on the photo, without committing, then deleting it; the saved shop must then
        // carry no image.
        click(three, R.id.shop_img);
        waitForPhotoAddress(three);
        click(three, R.id.delete2);
        assertEquals(View.GONE, three.findViewById(R.id.delete2).getVisibility());
        type(three, R.id.edit_start_money, "1");
        type(three, R.id.edit_jifei_money, "2");
        type(three, R.id.edit_max_money, "20");
        click(three, R.id.commit);
        waitForToast("添加成功");
        JsonObject shop = required("shops", "shopName", NEW_SHOP);
        assertEquals("酒店", shop.get("industry").getAsString());
        // Passes when imageUrl is absent or empty.
        assertFalse(shop.has("imageUrl") && !shop.get("imageUrl").getAsString().isEmpty());
    }

    @Test
    public void devicePopupRefusesWithoutCameraAndForAFailedReadOrALineCharger() {
        DevicePopupActivity popup = devicePopup(salesman());
        click(popup, R.id.scan_btn);
        grantCamera(popup, false);
        waitForToast("您拒绝了权限申请，无法打开相机扫码哟！");
        // With the permission denied, no scanner screen is started.
        assertNull(shadowOf(popup).getNextStartedActivity());

        // Granted directly on the application, so the next taps start the scanner without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(popup, R.id.scan_btn);
        // Type 2 with an empty string is a failed read; type 1 with an RX code is a line charger,
        // which is refused.
        scanned(popup, 2, "");
        waitForToast("解析二维码失败");
        click(popup, R.id.scan_btn);
        scanned(popup, 1, "RX20000018");
        waitForToast("该设备不是机柜");
        assertNull(shadowOf(popup).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ helpers

    /** The first start (the privacy terms agreed to), then the salesman's login. */
    private static SalesmanMainActivity salesman() {
        // The first start shows the privacy dialog; accepting it lets the login that follows go
        // ahead.
        Robolectric.buildActivity(LoginActivity.class).setup();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The first argument is the role used to log in: 2 for the salesman here, while the agent
        // tests use 1.
        return landed(TestSupport.login(2, "13800000002", "123456"), SalesmanMainActivity.class);
    }

    private static View fragment(SalesmanMainActivity main, String tag) {
        // Idling first lets pending fragment transactions commit; before that, findFragmentByTag
        // can return null.
        idle();
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static ListView shopList(SalesmanMainActivity main) {
        return list(fragment(main, "salesman_equipment"));
    }

    private static AddShopThreeActivity toStepThree(SalesmanMainActivity main) {
        click(main, R.id.add_shop_btn);
        AddShopOneActivity one = next(main, AddShopOneActivity.class);
        type(one, R.id.edit_name, "钱多多");
        type(one, R.id.edit_phone_one, "13911112222");
        type(one, R.id.edit_phone_two, "13933334444");
        AddShopTwoActivity two = stepOne(one);
        type(two, R.id.edit_shop_name, NEW_SHOP);
        type(two, R.id.edit_business_date, "周一至周五");
        type(two, R.id.edit_business_hours, "08:00-20:00");
        region(two, R.id.liner_region, R.id.edit_region);
        place(two);
        return stepTwo(two);
    }

    /** The bank from the picker, the branch and the card; then the next step. */
    private static AddShopTwoActivity stepOne(AddShopOneActivity one) {
        click(one, R.id.liner_bank);
        choose("招商银行");
        assertEquals("招商银行", text(one, R.id.edit_bank));
        type(one, R.id.edit_bank_two, "南山支行");
        type(one, R.id.edit_bank_number, "6225880000001111");
        click(one, R.id.commit);
        return next(one, AddShopTwoActivity.class);
    }

    /** The place where the location service finds the phone, confirmed on the map screen. */
    private static void place(AddShopTwoActivity two) {
        click(two, R.id.liner_place);
        // Robolectric only records started activities, so the map screen is built from the
        // recorded intent and its result is handed back with receiveResult.
        Intent intent = shadowOf(two).getNextStartedActivity();
        assertEquals(SearchMapActivity.class.getName(), intent.getComponent().getClassName());
        SearchMapActivity map = Robolectric.buildActivity(SearchMapActivity.class, intent).setup().get();
        // The location arrives asynchronously; the text only has to start with the address set in
        // setUp.
        waitFor("location", () -> text(map, R.id.location).startsWith("深圳市南山区科苑路15号"));
        assertEquals("深圳市南山区科苑路15号", text(map, R.id.edit_address));
        click(map, R.id.commit);
        assertTrue(map.isFinishing());
        shadowOf(two).receiveResult(intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("深圳市南山区科苑路15号", text(two, R.id.edit_place));
    }

    /** The shop template from the picker; then the next step. */
    private static AddShopThreeActivity stepTwo(AddShopTwoActivity two) {
        click(two, R.id.liner_fenrun);
        choose("标准商户模板");
        assertEquals("标准商户模板", text(two, R.id.edit_fenrun));
        click(two, R.id.commit);
        return next(two, AddShopThreeActivity.class);
    }

    /** Taps commit, expects the message and no next screen. */
    private static void refused(Activity step, String message) {
        click(step, R.id.commit);
        waitForToast(message);
        assertNull(shadowOf(step).getNextStartedActivity());
    }

    /** Types a price in a line charging row and waits out the row's pause before the next. */
    private static void linePrice(GridView lines, int row, String price) {
        ((EditText) lines.getChildAt(row).findViewById(R.id.edit_money)).setText(price);
        // The main looper is paused, so the clock is moved forward 900 ms to run the row's delayed
        // work before the next row is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
    }

    /**
     * The picked photo is uploaded in the background and its address asked for; nothing on the
     * screen changes when that address arrives, so the test waits for the screen to hold it.
     */
    private static void waitForPhotoAddress(AddShopThreeActivity three) throws Exception {
        // The private field is read by reflection; null or an empty string both count as not yet
        // arrived.
        java.lang.reflect.Field address = AddShopThreeActivity.class.getDeclaredField("shopImageUrl");
        address.setAccessible(true);
        waitFor("the uploaded photo's address", () -> {
            try {
                Object value = address.get(three);
                return value != null && !value.toString().isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    private static DevicePopupActivity devicePopup(SalesmanMainActivity main) {
        click(main, R.id.device_btn);
        DevicePopupActivity popup = next(main, DevicePopupActivity.class);
        assertEquals("设备弹出", text(popup, R.id.title));
        return popup;
    }

    /** The user's answer to the camera permission request, as the system reports it. */
    private static void grantCamera(DevicePopupActivity popup, boolean grant) {
        // Robolectric records the permission request as a started activity with this action;
        // taking it off here leaves the scanner intent as the next one.
        Intent ask = shadowOf(popup).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        if (grant) {
            // Granting on the application first makes later permission checks agree with the
            // result passed below.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        // The result is delivered by calling the callback directly, since nothing in Robolectric
        // answers the request.
        popup.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        idle();
    }

    /** The scanner screen that the popup started hands back what it read. */
    private static void scanned(DevicePopupActivity popup, int type, String code) {
        Intent scan = shadowOf(popup).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        Intent data = new Intent();
        // The test uses result_type 1 for a successful read and 2, with an empty string, for a
        // failed one.
        data.putExtra("result_type", type);
        data.putExtra("result_string", code);
        shadowOf(popup).receiveResult(scan, Activity.RESULT_OK, data);
        idle();
    }

    private static String[] codes(String prefix, int from, int to) {
        // Both ends are included: from 18 to 21 gives four codes, and each number is zero-padded
        // to seven digits, so 18 becomes RX20000018.
        String[] out = new String[to - from + 1];
        for (int i = from; i <= to; i++) {
            out[i - from] = prefix + String.format(Locale.ROOT, "%07d", i);
        }
        return out;
    }

    private static List<String> texts(ViewGroup group) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            // Every child of the tab strip is cast to TextView, so a strip with any other child
            // fails here.
            out.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return out;
    }

    /** The salesman's share of this month's orders (of one shop, or all), as the app shows money. */
    private String monthIncome(String shopId) {
        double sum = 0;
        for (JsonObject order : monthOrderList(shopId)) {
            sum += order.get("salesmanProfit").getAsDouble();
        }
        // money formats the sum as the app shows money, for example 1.3 as "1.30".
        return money(sum);
    }

    private int monthOrders(String shopId) {
        return monthOrderList(shopId).size();
    }

    /** The seeded orders (all at the salesman's shops) of this month; daysAgo counts back from today. */
    private List<JsonObject> monthOrderList(String shopId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.data().getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            // An order counts when its daysAgo is below today's day of the month: on the 5th,
            // daysAgo 0 to 4, the 1st to the 5th, are this month, so the expected figures change
            // with the date.
            if (order.get("daysAgo").getAsInt() < LocalDate.now().getDayOfMonth()
                    && (shopId == null || shopId.equals(order.get("shopId").getAsString()))) {
                out.add(order);
            }
        }
        return out;
    }
}
