/*
 * Runs each agent job end to end. agent(...) logs in and lands on MainActivity, clicks open the
 * next screen, and next(...) or started(...) returns that screen. waitFor then polls until the
 * asynchronously loaded views show the expected text. Expected values come from the server's data
 * through helpers such as user, agentRecord, device, ordersSum and chartSum. Several tests change
 * that data first and then act, so the screen must load it again. Toast checks compare
 * ShadowToast's latest text or its count before and after.
 */
package com.torrirel.rongdu;

import static com.torrirel.rongdu.TestSupport.click;
import static com.torrirel.rongdu.TestSupport.clickRow;
import static com.torrirel.rongdu.TestSupport.clickView;
import static com.torrirel.rongdu.TestSupport.device;
import static com.torrirel.rongdu.TestSupport.fragment;
import static com.torrirel.rongdu.TestSupport.landed;
import static com.torrirel.rongdu.TestSupport.list;
import static com.torrirel.rongdu.TestSupport.money;
import static com.torrirel.rongdu.TestSupport.next;
import static com.torrirel.rongdu.TestSupport.popup;
import static com.torrirel.rongdu.TestSupport.pullDown;
import static com.torrirel.rongdu.TestSupport.row;
import static com.torrirel.rongdu.TestSupport.rowText;
import static com.torrirel.rongdu.TestSupport.rows;
import static com.torrirel.rongdu.TestSupport.started;
import static com.torrirel.rongdu.TestSupport.text;
import static com.torrirel.rongdu.TestSupport.type;
import static com.torrirel.rongdu.TestSupport.user;
import static com.torrirel.rongdu.TestSupport.waitFor;
import static com.torrirel.rongdu.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torrirel.rongdu.activity.AddFenRunActivity;
import com.torrirel.rongdu.activity.AddSalesmanActivity;
import com.torrirel.rongdu.activity.BoxDetailsActivity;
import com.torrirel.rongdu.activity.CashActivity;
import com.torrirel.rongdu.activity.CashListActivity;
import com.torrirel.rongdu.activity.DaiDingDanActivity;
import com.torrirel.rongdu.activity.DaiDingDanListActivity;
import com.torrirel.rongdu.activity.DaiTopTenActivity;
import com.torrirel.rongdu.activity.FenRunActivity;
import com.torrirel.rongdu.activity.LoginActivity;
import com.torrirel.rongdu.activity.ProfitTopTenActivity;
import com.torrirel.rongdu.activity.SalesmanDetailsActivity;
import com.torrirel.rongdu.activity.SalesmanListActivity;
import com.torrirel.rongdu.activity.ScanQRcodeActivity;
import com.torrirel.rongdu.fragment.FenDaiFragment;
import com.torrirel.rongdu.fragment.FenShopFragment;
import com.torrirel.rongdu.fragment.ProfitFragment;
import com.torrirel.rongdu.fragment.SalesmanEquipmentFragment;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Locale;

import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Issue 7: the agent's jobs on the home screen and the Mine tab (home, withdraw, orders, top list
 * and profit detail, salesmen, scan and eject, profit-share templates), each run from the login
 * screen through the app's own screens against the server stand-in.
 */
public class AgentJobsTest extends AgentTest {

    // ------------------------------------------------------------------ 1 home

    @Test
    public void homeShowsBalanceIncomeTopThreeAndChartAndRefreshes() {
        // Every load is asynchronous, so values are awaited rather than asserted right after the
        // screen opens.
        MainActivity main = agent(AGENT);
        waitFor("balance", () -> "1280.5".equals(text(main, R.id.money_balance)));
        waitFor("top three", () -> "Top3 刘芳".equals(text(main, R.id.dai_name_three)));
        // This month's income is ordersSum over agentProfit for today's day-of-month, so the
        // expected text follows the calendar rather than a fixed number.
        String month = money(ordersSum("agentProfit", LocalDate.now().getDayOfMonth()));
        // 2.60 is also the total the orders screen shows for yesterday in the orders test.
        waitFor("incomes", () -> "2.60".equals(text(main, R.id.money_last)) && month.equals(text(main, R.id.money_totle)));
        assertEquals("Top1 周强", text(main, R.id.dai_name_one));
        assertEquals("¥1416.00", text(main, R.id.dai_money_one));
        assertEquals("Top2 陈晓东", text(main, R.id.dai_name_two));
        LineChartView chart = main.findViewById(R.id.line_chart);
        // The chart starts on the 7-point tab, and shou_30 switches the same chart to 30 points.
        waitFor("7-day chart", () -> points(chart) == 7);
        click(main, R.id.shou_30);
        waitFor("30-day chart", () -> points(chart) == 30);

        // The server data changes before the pull, so the refresh has new values to show.
        user(AGENT).addProperty("balance", 99.5);
        agentRecord("a4").addProperty("parentAgentId", "");
        agentRecord("a5").addProperty("parentAgentId", "");
        // The pull runs inside answeredAfter, and the new balance and the stopped spinner are then
        // awaited separately.
        TestSupport.answeredAfter(() -> pullDown(main.findViewById(R.id.sw)));
        waitFor("refreshed balance", () -> "99.5".equals(text(main, R.id.money_balance)));
        // The spinner must stop once the refresh's answers are handled, not keep turning.
        waitFor("spinner stopped", () -> !((SwipeRefreshLayout) main.findViewById(R.id.sw)).isRefreshing());
        // The 30-day tab stays chosen; two subordinates leave the third place empty.
        assertEquals(30, points(chart));
        assertEquals("Top2 陈晓东", text(main, R.id.dai_name_two));
        assertEquals("Top3 ", text(main, R.id.dai_name_three));
        assertEquals("¥0.00", text(main, R.id.dai_money_three));
    }

    @Test
    public void leavingTheMainScreenAndItsTabsBeforeTheirAnswersArriveShowsNoFalseNetworkFailure() {
        // The toast count is taken before landing, so any toast from the main screen or its tabs
        // would raise it.
        LoginActivity login = TestSupport.login(1, AGENT, "123456");
        int toasts = ShadowToast.shownToastCount();
        // Landing, opening three tabs and leaving all run inside answeredAfter, so, as the test's
        // name puts it, the answers arrive after the screens are gone.
        TestSupport.answeredAfter(() -> {
            MainActivity main = landed(login, MainActivity.class);
            click(main, R.id.brush_layout);
            click(main, R.id.channel_layout);
            click(main, R.id.mine_layout);
            TestSupport.leave(main);
        });
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void aDayWithoutProfitKeepsTheChartTopAtTheHighestDay() {
        // Entry 29 of the chart's profit array is set to 0 before the screen loads.
        server.data().getAsJsonObject("chart").getAsJsonArray("profit").set(29, new JsonPrimitive(0));
        MainActivity main = agent(AGENT);
        LineChartView chart = main.findViewById(R.id.line_chart);
        waitFor("7-day chart", () -> points(chart) == 7);
        // Both tops, 110.69 for 7 days and 154.93 for 30, are checked to within 0.01; a day at 0
        // must leave the top at the highest day rather than lowering it.
        assertEquals(110.69, chart.getMaximumViewport().top, 0.01);
        click(main, R.id.shou_30);
        waitFor("30-day chart", () -> points(chart) == 30);
        assertEquals(154.93, chart.getMaximumViewport().top, 0.01);
    }

    // ------------------------------------------------------------------ 2 withdraw

    @Test
    public void setTheWithdrawPasswordOnFirstUseThenWithdrawWithIt() {
        // This user starts with no withdraw password, so the first withdraw tap opens the
        // set-password popup.
        MainActivity main = agent("13800000004");
        click(main, R.id.money_btn);
        CashActivity cash = next(main, CashActivity.class);
        waitFor("balance", () -> "356.0".equals(text(cash, R.id.money)));
        assertEquals("中国建设银行(1234)", text(cash, R.id.bank));

        click(cash, R.id.cash_btn);
        View set = popup();
        ((EditText) set.findViewById(R.id.set_pass_edit1)).setText("888888");
        ((EditText) set.findViewById(R.id.set_pass_edit2)).setText("888888");
        ((TextView) cash.findViewById(R.id.money)).setText("");
        // The balance text was cleared just above, so the later wait shows the status loads again
        // after the password is set.
        clickView(set.findViewById(R.id.set_pass_btn));
        waitForToast("密码设置成功");
        // The password must reach the server's user record, not only the screen.
        assertEquals("888888", user("13800000004").get("withDrawPassword").getAsString());
        waitFor("status reloaded", () -> "356.0".equals(text(cash, R.id.money)));

        click(cash, R.id.cash_btn);
        View input = popup();
        // forget_pass marks the password-entry popup; it reuses set_pass_edit1 and set_pass_btn
        // from the set-password one.
        assertNotNull(input.findViewById(R.id.forget_pass));
        EditText pass = input.findViewById(R.id.set_pass_edit1);
        pass.setText("111111");
        clickView(input.findViewById(R.id.set_pass_btn));
        waitForToast("提现密码错误");
        // A wrong password must leave the balance untouched.
        assertEquals(356.0, user("13800000004").get("balance").getAsDouble(), 0.001);
        pass.setText("888888");
        clickView(input.findViewById(R.id.set_pass_btn));
        waitForToast("提现成功");
        // The whole 356.0 is withdrawn, leaving 0.
        assertEquals(0.0, user("13800000004").get("balance").getAsDouble(), 0.001);

        click(cash, R.id.commit);
        CashListActivity records = next(cash, CashListActivity.class);
        ListView list = list(records.getWindow().getDecorView());
        waitFor("withdrawal listed", () -> rows(list) == 1);
        assertEquals("356.00", rowText(list, 0, R.id.money));
        assertEquals("审核中", rowText(list, 0, R.id.status));
        // The record shows the amount with two decimals, the 审核中 status and today's date in
        // year-month-day form.
        assertEquals(LocalDate.now().toString(), rowText(list, 0, R.id.date));
    }

    // ------------------------------------------------------------------ 3 orders

    @Test
    public void todaysOrdersAnotherDayByThePickerAndItsOrderList() {
        MainActivity main = agent(AGENT);
        click(main, R.id.re_ding);
        DaiDingDanActivity orders = next(main, DaiDingDanActivity.class);
        // Today: 4 orders, 3.60 in profit and a 12-point chart.
        waitFor("today's orders", () -> "4".equals(text(orders, R.id.ding_totle)));
        assertEquals("3.60", text(orders, R.id.money_totle));
        assertEquals(12, points(orders.findViewById(R.id.line_chart)));

        LocalDate yesterday = LocalDate.now().minusDays(1);
        click(orders, R.id.date_btn);
        View picker = popup();
        ((DatePicker) picker.findViewById(R.id.dp_datetimepicker_date))
                .updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        clickView(picker.findViewById(R.id.layout_date_commit));
        // The button shows year.month.day without zero padding, so month 3, day 5 ends in ".3.5".
        assertEquals(yesterday.getYear() + "." + yesterday.getMonthValue() + "." + yesterday.getDayOfMonth(), text(orders, R.id.date_btn));
        waitFor("yesterday's orders", () -> "3".equals(text(orders, R.id.ding_totle)));
        assertEquals("2.60", text(orders, R.id.money_totle));

        // Order RD2024000006 gets status "3" before the list opens, so the list holds a row of
        // that status.
        TestSupport.required("orders", "orderSn", "RD2024000006").addProperty("orderStatus", "3");
        click(orders, R.id.details_btn);
        DaiDingDanListActivity day = next(orders, DaiDingDanListActivity.class);
        ListView list = list(day.getWindow().getDecorView());
        waitFor("the day's orders", () -> rows(list) == 3);
        assertEquals("订单编号RD2024000007", rowText(list, 0, R.id.order_number));
        assertEquals("星光咖啡馆", rowText(list, 0, R.id.to_name));
        assertEquals("川味小厨", rowText(list, 0, R.id.in_name));
        // A row recycled for an order of status 3 keeps no other order's status.
        int other = TestSupport.headers(list) + rowOf(list, R.id.order_number, "订单编号RD2024000006");
        // Passing row 0's view as convertView makes the adapter reuse it for the status-3 order,
        // whose status text must come back empty.
        assertEquals("", text(list.getAdapter().getView(other, row(list, 0), list), R.id.status));
    }

    // ------------------------------------------------------------------ 4 top list, profit detail

    @Test
    public void agentTopListWithChartAndProfitDetailFor7And30Days() {
        MainActivity main = agent(AGENT);
        click(main, R.id.dai_btn);
        DaiTopTenActivity top = next(main, DaiTopTenActivity.class);
        ListView list = list(top.getWindow().getDecorView());
        // Four agents are listed, and the column chart has one column per row, since
        // ColumnChartTools adds a Column for each label.
        waitFor("top list", () -> rows(list) == 4);
        assertEquals("周强", rowText(list, 0, R.id.name));
        assertEquals("236", rowText(list, 0, R.id.number));
        assertEquals("283.20", rowText(list, 0, R.id.money));
        assertEquals(4, ((ColumnChartView) top.findViewById(R.id.colu)).getColumnChartData().getColumns().size());

        click(main, R.id.shou_btn);
        ProfitTopTenActivity week = next(main, ProfitTopTenActivity.class);
        assertEquals("近7天收益明细", text(week, R.id.title));
        ListView days = list(week.getWindow().getDecorView());
        waitFor("7 days", () -> rows(days) == 7);
        // The header total is the sum that chartSum(7) gives, formatted by money.
        assertEquals(money(chartSum(7)), text(week, R.id.money));
        LocalDate today = LocalDate.now();
        // The first row is today as a two-digit month and day; Locale.ROOT keeps the digits ASCII.
        assertEquals(String.format(Locale.ROOT, "%02d%02d", today.getMonthValue(), today.getDayOfMonth()), rowText(days, 0, R.id.name));

        // Choosing the 30-day tab on the main screen before opening the detail makes the detail
        // show 30 days under its own title.
        click(main, R.id.shou_30);
        click(main, R.id.shou_btn);
        ProfitTopTenActivity month = next(main, ProfitTopTenActivity.class);
        assertEquals("近30天收益明细", text(month, R.id.title));
        ListView days30 = list(month.getWindow().getDecorView());
        waitFor("30 days", () -> rows(days30) == 30);
        assertEquals(money(chartSum(30)), text(month, R.id.money));
    }

    // ------------------------------------------------------------------ 5 salesmen

    @Test
    public void salesmenListAddOneAndSeeASalesmansProfitAndDevices() {
        MainActivity main = agent(AGENT);
        click(main, R.id.re_ye);
        SalesmanListActivity salesmen = next(main, SalesmanListActivity.class);
        ListView list = list(salesmen.getWindow().getDecorView());
        // Three salesmen to begin with, the first with 10 devices.
        waitFor("salesmen", () -> rows(list) == 3);
        assertEquals("李明", rowText(list, 0, R.id.name));
        assertEquals("10", rowText(list, 0, R.id.shebei_num));

        click(salesmen, R.id.add);
        // The request is peeked before next(...) takes it, so the add screen's result can be
        // handed back to it later.
        Intent request = shadowOf(salesmen).peekNextStartedActivityForResult().intent;
        AddSalesmanActivity add = next(salesmen, AddSalesmanActivity.class);
        type(add, R.id.edit_name, "赵敏");
        type(add, R.id.edit_phone, "13900000029");
        click(add, R.id.commit);
        // The add screen finishes itself on success, and its toast is checked after that.
        waitFor("salesman added", add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The result is delivered by hand through receiveResult, and the list then loads again
        // with the new salesman as the last of four.
        shadowOf(salesmen).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor("new salesman listed", () -> rows(list) == 4);
        assertEquals("赵敏", rowText(list, 3, R.id.name));

        clickRow(list, 0);
        SalesmanDetailsActivity details = next(salesmen, SalesmanDetailsActivity.class);
        // The details screen takes the salesman's name as its title.
        assertEquals("李明", text(details, R.id.title));
        View profit = fragment(details, ProfitFragment.class).getView();
        // The same month sum as on the home screen, here over salesmanProfit.
        String month = "月收益:  ¥" + money(ordersSum("salesmanProfit", LocalDate.now().getDayOfMonth()));
        waitFor("salesman's month", () -> month.equals(text(profit, R.id.money)));
        waitFor("7-day chart", () -> points(profit.findViewById(R.id.line_chart)) == 7);
        // liner_two switches the profit chart from 7 to 30 points.
        clickView(profit.findViewById(R.id.liner_two));
        waitFor("30-day chart", () -> points(profit.findViewById(R.id.line_chart)) == 30);

        View devices = fragment(details, SalesmanEquipmentFragment.class).getView();
        // The three device counts load on their own, apart from the list below.
        waitFor("device counts", () -> "6".equals(text(devices, R.id.jigui_num)));
        assertEquals("4", text(devices, R.id.xianchong_num));
        assertEquals("35", text(devices, R.id.bao_num));
        ListView online = list(devices);
        waitFor("online devices", () -> rows(online) == 7);
        // deal_pay changes the list from the 7 online devices to the single abnormal one.
        clickView(devices.findViewById(R.id.deal_pay));
        waitFor("abnormal devices", () -> rows(online) == 1);
        assertEquals("RD10000006", rowText(online, 0, R.id.code));
        assertEquals("悦来酒店", rowText(online, 0, R.id.name));
    }

    @Test
    public void leavingASalesmansProfitAndDevicesBeforeTheirAnswersArriveShowsNoFalseNetworkFailure() {
        // Like the main-screen test: the details screen, with its profit and device tabs, is
        // opened and left inside answeredAfter, and no toast may appear.
        MainActivity main = agent(AGENT);
        click(main, R.id.re_ye);
        SalesmanListActivity salesmen = next(main, SalesmanListActivity.class);
        ListView list = list(salesmen.getWindow().getDecorView());
        waitFor("salesmen", () -> rows(list) == 3);
        int toasts = ShadowToast.shownToastCount();
        TestSupport.answeredAfter(() -> {
            clickRow(list, 0);
            TestSupport.leave(next(salesmen, SalesmanDetailsActivity.class));
        });
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    // ------------------------------------------------------------------ 7 scan and eject

    @Test
    public void scanACabinetSeeItsSlotsAndEjectAPowerBank() {
        MainActivity main = agent(AGENT);
        click(main, R.id.re_tan);
        ScanQRcodeActivity scan = next(main, ScanQRcodeActivity.class);
        click(scan, R.id.img_btn);
        // The first tap only requests CAMERA; the capture screen opens on the tap after the grant.
        assertEquals(Manifest.permission.CAMERA, shadowOf(scan).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(scan, R.id.img_btn);
        Intent capture = shadowOf(scan).getNextStartedActivityForResult().intent;
        // A started intent without a component is the permission request, so the next one is the
        // capture screen.
        if (capture.getComponent() == null) {
            capture = shadowOf(scan).getNextStartedActivityForResult().intent; // the first was the permission request
        }
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        // A scan result of type 1 whose text ends in the cabinet code RD10000001 opens that
        // cabinet's details.
        shadowOf(scan).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", "https://rongdu.example/box/RD10000001"));
        BoxDetailsActivity box = started(scan, BoxDetailsActivity.class);
        AbsListView slots = box.findViewById(R.id.pull_grid);
        // Five full slots, the first holding PB000101 in slot 1.
        waitFor("slots", () -> rows(slots) == 5);
        assertEquals("RD10000001", text(box, R.id.bianhao));
        assertEquals("RD-6", text(box, R.id.xinghao));
        assertEquals("PB000101", rowText(slots, 0, R.id.number));
        assertEquals("槽位号: 1", rowText(slots, 0, R.id.caoweihao));

        // Ejecting slot 1's power bank must empty that slot on the server and reload the grid to
        // four, with PB000102 first.
        clickView(row(slots, 0).findViewById(R.id.tan_btn));
        waitForToast("弹出成功");
        waitFor("slot emptied", () -> rows(slots) == 4);
        assertEquals("PB000102", rowText(slots, 0, R.id.number));
        assertEquals(4, device("d01").getAsJsonArray("slots").size());
    }

    // ------------------------------------------------------------------ 10 profit-share templates

    @Test
    public void profitShareTemplatesTwoListsAndCreateOneWithTheSlider() {
        MainActivity main = agent(AGENT);
        click(main, R.id.mine_layout);
        click(main, R.id.mine_re_fen);
        FenRunActivity templates = next(main, FenRunActivity.class);
        ListView agents = list(fragment(templates, FenDaiFragment.class).getView());
        // Each of the two fragments lists two templates, each with its proportion.
        waitFor("agent templates", () -> rows(agents) == 2);
        assertEquals("优惠代理模板", rowText(agents, 0, R.id.name));
        assertEquals("0.7", rowText(agents, 0, R.id.proportion_tv));
        ListView shops = list(fragment(templates, FenShopFragment.class).getView());
        waitFor("shop templates", () -> rows(shops) == 2);
        assertEquals("高分成商户模板", rowText(shops, 0, R.id.name));
        assertEquals("0.6", rowText(shops, 0, R.id.proportion_tv));

        click(templates, R.id.commit);
        AddFenRunActivity add = next(templates, AddFenRunActivity.class);
        // The agent's distributable share shows as 80%, and the slider's maximum equals it.
        waitFor("distributable share", () -> "80%".equals(text(add, R.id.bili)));
        SeekBar slider = add.findViewById(R.id.seekbar);
        assertEquals(80, slider.getMax());
        // At 30 the two labels split the 80: 30% on one side and 50% on the other, stored as 0.3
        // and 0.5.
        slider.setProgress(30);
        assertEquals("30%", text(add, R.id.seekbar_start));
        assertEquals("50%", text(add, R.id.seekbar_end));
        // tv_btn_two switches the template to the 店铺 kind, which is stored with shareType "3".
        click(add, R.id.tv_btn_two);
        assertEquals("店铺", text(add, R.id.dai_name));
        type(add, R.id.edit_name, "新店铺模板");
        type(add, R.id.edit_bei, "测试");
        click(add, R.id.commit);
        waitForToast("创建成功");
        assertTrue(add.isFinishing());
        JsonObject created = template("新店铺模板");
        assertEquals("3", created.get("shareType").getAsString());
        assertEquals("0.3", created.get("proportionAgent").getAsString());
        assertEquals("0.5", created.get("proportionShop").getAsString());
        assertEquals("测试", created.get("remark").getAsString());

        // The distributable share is rounded to a whole percent.
        agentRecord("a1").addProperty("shareMoneyProportion", "0.53");
        // After a1's proportion becomes 0.53, the next add screen shows 53% and a slider maximum
        // of 53.
        click(templates, R.id.commit);
        AddFenRunActivity rounded = next(templates, AddFenRunActivity.class);
        waitFor("rounded share", () -> "53%".equals(text(rounded, R.id.bili)));
        assertEquals(53, ((SeekBar) rounded.findViewById(R.id.seekbar)).getMax());
        // Committing without a name stops at the 请填写模板名称 toast.
        click(rounded, R.id.commit);
        assertEquals("请填写模板名称", ShadowToast.getTextOfLatestToast());
    }
}
