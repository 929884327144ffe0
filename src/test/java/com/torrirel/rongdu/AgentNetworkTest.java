/*
 * Robolectric tests that drive the agent's subordinate-agent, device and shop screens through
 * clicks and typing. Most tests start from the MainActivity returned by agent(AGENT), and every
 * newly started screen is taken with next. Steps that depend on a network answer wait on a
 * condition, such as a row count, a view's text or a toast, so the assertions after them read
 * content that has already been filled in. After a commit, the tests read back the records through
 * agentNamed, device, shop or shopOrNull to check what the app sent, and they compare uploaded
 * photo bytes with the picked file through fetch. The private helper personStepTwo fills in the
 * first two person-agent steps for the two tests that need them.
 */
package com.torrirel.rongdu;

import static com.torrirel.rongdu.TestSupport.answeredAfter;
import static com.torrirel.rongdu.TestSupport.choose;
import static com.torrirel.rongdu.TestSupport.click;
import static com.torrirel.rongdu.TestSupport.clickRow;
import static com.torrirel.rongdu.TestSupport.clickView;
import static com.torrirel.rongdu.TestSupport.device;
import static com.torrirel.rongdu.TestSupport.fetch;
import static com.torrirel.rongdu.TestSupport.fragment;
import static com.torrirel.rongdu.TestSupport.list;
import static com.torrirel.rongdu.TestSupport.next;
import static com.torrirel.rongdu.TestSupport.pickThenCommit;
import static com.torrirel.rongdu.TestSupport.picker;
import static com.torrirel.rongdu.TestSupport.picture;
import static com.torrirel.rongdu.TestSupport.popup;
import static com.torrirel.rongdu.TestSupport.pullUp;
import static com.torrirel.rongdu.TestSupport.row;
import static com.torrirel.rongdu.TestSupport.rowText;
import static com.torrirel.rongdu.TestSupport.rows;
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

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.torrirel.rongdu.activity.AddDaiActivity;
import com.torrirel.rongdu.activity.AddDaiPersonThreeActivity;
import com.torrirel.rongdu.activity.AddDaiPersonTwoActivity;
import com.torrirel.rongdu.activity.AddDaiQYThreeActivity;
import com.torrirel.rongdu.activity.AddDaiQYTwoActivity;
import com.torrirel.rongdu.activity.AddSalesmanActivity;
import com.torrirel.rongdu.activity.AllShopsActivity;
import com.torrirel.rongdu.activity.AuditActivity;
import com.torrirel.rongdu.activity.AuditDetailsActivity;
import com.torrirel.rongdu.activity.ChooseShopActivity;
import com.torrirel.rongdu.activity.EquipmentListActivity;
import com.torrirel.rongdu.activity.OrderListActivity;
import com.torrirel.rongdu.activity.SalesmanListActivity;
import com.torrirel.rongdu.activity.ShopDetailsActivity;
import com.torrirel.rongdu.activity.SubordinateAgentActivity;
import com.torrirel.rongdu.activity.SubordinateDetailsActivity;
import com.torrirel.rongdu.fragment.AuditedFragment;
import com.torrirel.rongdu.fragment.CabinetFragment;
import com.torrirel.rongdu.fragment.EquipmentFragment;
import com.torrirel.rongdu.fragment.InformationFragment;
import com.torrirel.rongdu.fragment.LineChargingFragment;
import com.torrirel.rongdu.fragment.NoShopFragment;
import com.torrirel.rongdu.fragment.ShopsFragment;
import com.torrirel.rongdu.fragment.ToBeAuditFragment;
import com.torrirel.rongdu.fragment.XianNoShopFragment;
import com.torrirel.rongdu.fragment.XianYesShopFragment;
import com.torrirel.rongdu.fragment.YesShopFragment;
import com.torrirel.rongdu.pulltolistview.PullToRefreshGridView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * Issue 7: the agent's network (subordinate agents and adding them, devices and placing them,
 * shops and reviewing them), each run from the login screen through the app's own screens against
 * the server stand-in.
 */
public class AgentNetworkTest extends AgentTest {

    // ------------------------------------------------------------------ 6 subordinate agents

    @Test
    public void subordinateAgentsListAndDetailsWithChart() {
        MainActivity main = agent(AGENT);
        click(main, R.id.re_dai);
        SubordinateAgentActivity agents = next(main, SubordinateAgentActivity.class);
        ListView list = list(agents.getWindow().getDecorView());
        // The assertions on row 0 come after the wait for all four rows, so they never read a list
        // that is still empty or only partly loaded.
        waitFor("subordinate agents", () -> rows(list) == 4);
        assertEquals("陈晓东", rowText(list, 0, R.id.name));
        assertEquals("3260.40", rowText(list, 0, R.id.money));

        // Row 1 is opened rather than row 0, and its details are expected to show an enterprise
        // agent (企业) with a share ratio of 0.6.
        clickRow(list, 1);
        SubordinateDetailsActivity details = next(agents, SubordinateDetailsActivity.class);
        waitFor("details", () -> "周强".equals(text(details, R.id.title)));
        assertEquals("企业", text(details, R.id.xingzhi));
        assertEquals("13900000011", text(details, R.id.phone));
        assertEquals("广东省深圳市福田区", text(details, R.id.address));
        assertEquals("福华路28号", text(details, R.id.address_details));
        assertEquals("0.6", text(details, R.id.fenrun));
        // The chart view is looked up once, and the same reference is checked for 7 points and
        // then 30. The shou_30 click must therefore reload this view in place, not replace it.
        LineChartView chart = details.findViewById(R.id.line_chart);
        waitFor("7-day chart", () -> points(chart) == 7);
        click(details, R.id.shou_30);
        waitFor("30-day chart", () -> points(chart) == 30);
    }

    @Test
    public void addAPersonAgentThroughAllStepsWithPhotos() throws Exception {
        // The path returned by picture() is later read with Files.readAllBytes and used as the
        // expected content of every uploaded photo.
        String picture = picture();
        // personStepTwo has already clicked step two's commit. The bank check therefore reads the
        // filled form, and the following next call picks up step three.
        AddDaiPersonTwoActivity two = personStepTwo();
        assertEquals("招商银行", text(two, R.id.edit_bank));
        AddDaiPersonThreeActivity three = next(two, AddDaiPersonThreeActivity.class);

        // The template picker opened twice lists the agent templates once each.
        click(three, R.id.fen_liner);
        // picker() is checked for null first because no picker may exist before the dialog
        // appears. Expecting 2 again on the second open, not 4, shows that reopening does not list
        // the templates twice.
        waitFor("templates", () -> picker() != null && picker().getCount() == 2);
        // The first dialog is closed with its 取消 button, so the second open starts from a
        // dismissed picker.
        clickView(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        click(three, R.id.fen_liner);
        waitFor("templates again", () -> picker() != null && picker().getCount() == 2);
        choose("优惠代理模板");
        // The label joins the template name and its subordinate share of 0.7. The same choice is
        // later recorded as shareTemplateId t2.
        assertEquals("优惠代理模板   下级代理商分润比例0.7", text(three, R.id.text_fenrun));

        // Only three of the four photos are picked by plain clicks. The fourth is left for
        // pickThenCommit so that commit is pressed before its upload has filled id_card_img_two.
        for (int id : new int[] {R.id.bank_img_font, R.id.bank_img_behind, R.id.id_img_font}) {
            click(three, id);
        }
        // Waiting for the three fields first ensures the refusal below concerns only the missing
        // fourth photo.
        waitFor("three photos uploaded", () -> filled(three, "bank_img_one", "bank_img_two", "id_card_img_one"));
        pickThenCommit(three, R.id.id_img_behind);
        // The commit is refused with the back-of-ID-card message because id_card_img_two is not
        // yet filled.
        assertEquals("请上传身份证反面照片", ShadowToast.getTextOfLatestToast());
        waitFor("photos uploaded", () -> filled(three, "bank_img_one", "bank_img_two", "id_card_img_one", "id_card_img_two"));
        // Once all four fields are filled, this second commit is accepted.
        click(three, R.id.commit);
        waitForToast("个人代理商添加成功");

        JsonObject added = agentNamed("孙悦");
        // nature is 0 for this person agent and 1 in the enterprise test. areaId comes from the
        // region chosen by region(two).
        assertEquals("0", added.get("nature").getAsString());
        assertEquals("t2", added.get("shareTemplateId").getAsString());
        assertEquals("440305", added.get("areaId").getAsString());
        assertEquals("招商银行", added.get("unionpayAddresunionpayAddress").getAsString());
        // Each of the four photo URLs is fetched and must equal the picked file byte for byte.
        for (String key : new String[] {"unionpayImageUrl", "unionpayImageUrlBack", "papersImage", "papersImageBack"}) {
            assertArrayEquals(Files.readAllBytes(new File(picture).toPath()), fetch(added.get(key).getAsString()));
        }
        // After success the subordinate list is started again, and the new agent appears at index
        // 4, after the four rows listed before.
        SubordinateAgentActivity after = next(three, SubordinateAgentActivity.class);
        ListView list = list(after.getWindow().getDecorView());
        waitFor("new agent listed", () -> rows(list) == 5);
        assertEquals("孙悦", rowText(list, 4, R.id.name));
    }

    @Test
    public void aPhotoPickedBeforeTheUploadCredentialsOrWithoutNetworkIsTakenOffWithTheNetworkMessage() throws Exception {
        // picture() is called only so that a photo can be picked; its path is not kept because no
        // upload is expected to succeed.
        picture();
        AddDaiPersonTwoActivity two = personStepTwo();
        String failed = two.getString(R.string.new_work_error);
        // A one-element array lets the lambda hand back the step-three activity it opens, because
        // a lambda cannot assign to a local variable.
        AddDaiPersonThreeActivity[] opened = new AddDaiPersonThreeActivity[1];
        // Inside answeredAfter, step three is opened and the first photo clicked before bucketInfo
        // is filled, so that upload fails.
        answeredAfter(() -> click(opened[0] = next(two, AddDaiPersonThreeActivity.class), R.id.bank_img_font));
        AddDaiPersonThreeActivity three = opened[0];
        waitForToast(failed);
        // The failed photo is taken off again, and its delete button stays GONE.
        assertEquals(View.GONE, three.findViewById(R.id.delete).getVisibility());

        // Only after bucketInfo is filled is the server stopped, so the second failure comes from
        // the network rather than from missing credentials.
        waitFor("upload credentials", () -> filled(three, "bucketInfo"));
        // The toast count is recorded because the expected message has the same text as the
        // earlier toast. Only a higher count can show that a new toast appeared.
        int toasts = ShadowToast.shownToastCount();
        server.stop();
        click(three, R.id.bank_img_behind);
        waitFor("the failed upload's message", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        // delete1 belongs to bank_img_behind and also stays GONE after the failed upload.
        assertEquals(View.GONE, three.findViewById(R.id.delete1).getVisibility());
    }

    @Test
    public void addAnEnterpriseAgentThroughAllStepsWithPhotos() throws Exception {
        String picture = picture();
        SubordinateAgentActivity agents = subordinates();
        click(agents, R.id.add);
        AddDaiActivity one = next(agents, AddDaiActivity.class);
        // Choosing enterprise must show qy_scroll, the form that the next five fields belong to.
        click(one, R.id.enterprise);
        assertTrue(one.findViewById(R.id.qy_scroll).isShown());
        type(one, R.id.edit_qy_name, "深圳市闪电充科技有限公司");
        type(one, R.id.edit_qy_code, "91440300MA5F111111");
        type(one, R.id.edit_qy_faren_name, "钱多");
        type(one, R.id.edit_qy_phone, "13900000032");
        type(one, R.id.edit_qy_id_card, "440301198501011234");
        click(one, R.id.next);
        AddDaiQYTwoActivity two = next(one, AddDaiQYTwoActivity.class);
        type(two, R.id.edit_wx, "qianduo");
        type(two, R.id.edit_email, "qd@example.com");
        bank(two, R.id.liner_bank, "中国银行");
        type(two, R.id.edit_fen_bank_name, "南山支行");
        type(two, R.id.edit_bank_number, "6216610000000002");
        type(two, R.id.edit_lh_number, "104584000003");
        click(two, R.id.commit);
        AddDaiQYThreeActivity three = next(two, AddDaiQYThreeActivity.class);
        click(three, R.id.fen_liner);
        // The template picker lists the same two templates as in the person flow, and 标准代理模板 is
        // later recorded as t1.
        waitFor("templates", () -> picker() != null && picker().getCount() == 2);
        choose("标准代理模板");
        region(three);
        type(three, R.id.edit_address_details, "高新南一道9号");
        // Only the two bank-card photos are clicked. The third enterprise photo, the business
        // licence at id_img_font, is committed early through pickThenCommit so that its refusal
        // message can be checked.
        for (int id : new int[] {R.id.bank_img_font, R.id.bank_img_behind}) {
            click(three, id);
        }
        waitFor("bank card photos uploaded", () -> filled(three, "bank_img_one", "bank_img_two"));
        pickThenCommit(three, R.id.id_img_font);
        assertEquals("请上传营业执照照片", ShadowToast.getTextOfLatestToast());
        waitFor("photos uploaded", () -> filled(three, "bank_img_one", "bank_img_two", "id_card_img_one"));
        click(three, R.id.commit);
        waitForToast("企业代理商添加成功");

        JsonObject added = agentNamed("钱多");
        // nature is 1 here, compared with 0 for the person agent.
        assertEquals("1", added.get("nature").getAsString());
        assertEquals("深圳市闪电充科技有限公司", added.get("enterpriseName").getAsString());
        assertEquals("t1", added.get("shareTemplateId").getAsString());
        assertEquals("中国银行", added.get("unionpayAddresunionpayAddress").getAsString());
        // An enterprise agent is checked for three photo keys ending with enterpriseImage, in
        // place of the two papers images checked for a person agent.
        for (String key : new String[] {"unionpayImageUrl", "unionpayImageUrlBack", "enterpriseImage"}) {
            assertArrayEquals(Files.readAllBytes(new File(picture).toPath()), fetch(added.get(key).getAsString()));
        }
        SubordinateAgentActivity after = next(three, SubordinateAgentActivity.class);
        ListView list = list(after.getWindow().getDecorView());
        waitFor("new agent listed", () -> rows(list) == 5);
        assertEquals("钱多", rowText(list, 4, R.id.name));
    }

    // ------------------------------------------------------------------ 8 devices

    @Test
    public void devicesInFourPagedTabsAndPlaceChosenOnesAtAShopFoundBySearch() {
        MainActivity main = agent(AGENT);
        // brush_layout opens the device tab, whose first tab lists placed cabinets through
        // YesShopFragment.
        click(main, R.id.brush_layout);
        ListView placed = list(fragment(main, YesShopFragment.class).getView());
        waitFor("cabinets placed", () -> rows(placed) == 6);
        assertEquals("RD10000001", rowText(placed, 0, R.id.code));
        assertEquals("在线", rowText(placed, 0, R.id.status));

        // tab switches to the page with the given index, and fragment then finds the list fragment
        // of that page.
        tab(main, 1);
        ListView notPlaced = list(fragment(main, NoShopFragment.class).getView());
        // The not-placed list loads in pages: the first answer fills 10 rows, and pullUp adds page
        // two with one more row. Index 10 is therefore the eleventh device, RD10000017.
        waitFor("cabinets not placed, page one", () -> rows(notPlaced) == 10);
        pullUp(notPlaced);
        waitFor("page two", () -> rows(notPlaced) == 11);
        assertEquals("RD10000017", rowText(notPlaced, 10, R.id.code));

        tab(main, 2);
        ListView linesPlaced = list(fragment(main, XianYesShopFragment.class).getView());
        waitFor("line chargers placed", () -> rows(linesPlaced) == 4);
        tab(main, 3);
        ListView linesNotPlaced = list(fragment(main, XianNoShopFragment.class).getView());
        waitFor("line chargers not placed", () -> rows(linesNotPlaced) == 3);
        assertEquals("RX20000022", rowText(linesNotPlaced, 0, R.id.code));

        click(main, R.id.commit);
        EquipmentListActivity equipment = next(main, EquipmentListActivity.class);
        // The grid sits inside a PullToRefreshGridView, and getRefreshableView returns the
        // AbsListView whose rows are counted and clicked.
        AbsListView cabinets = ((PullToRefreshGridView) fragment(equipment, CabinetFragment.class).getView()
                .findViewById(R.id.pull_grid)).getRefreshableView();
        waitFor("cabinets to place", () -> rows(cabinets) == 10);
        // Rows 0 and 1 are selected. Afterwards d07 and d08 carry shopId sh3, while d09 keeps an
        // empty shopId, so only the selected devices are placed.
        clickRow(cabinets, 0);
        clickRow(cabinets, 1);
        click(equipment, R.id.commit);
        ChooseShopActivity choose = next(equipment, ChooseShopActivity.class);
        ListView shops = list(choose.getWindow().getDecorView());
        waitFor("shops", () -> rows(shops) == 10);
        EditText search = choose.findViewById(R.id.edit);
        search.setText("川味");
        // Setting the text alone does not search. IME_ACTION_SEARCH sends the query, which narrows
        // ten shops down to one.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("shop found", () -> rows(shops) == 1);
        assertEquals("川味小厨", rowText(shops, 0, R.id.name));
        clickRow(shops, 0);
        click(choose, R.id.commit);
        waitForToast("设备分配成功");
        // The shop chooser finishes itself after a successful placement.
        assertTrue(choose.isFinishing());
        assertEquals("sh3", device("d07").get("shopId").getAsString());
        assertEquals("sh3", device("d08").get("shopId").getAsString());
        assertEquals("", device("d09").get("shopId").getAsString());
    }

    @Test
    public void aPullDownReloadOfTheDevicesToPlaceDropsTheirSelection() {
        MainActivity main = agent(AGENT);
        click(main, R.id.brush_layout);
        click(main, R.id.commit);
        EquipmentListActivity equipment = next(main, EquipmentListActivity.class);
        AbsListView cabinets = ((PullToRefreshGridView) fragment(equipment, CabinetFragment.class).getView()
                .findViewById(R.id.pull_grid)).getRefreshableView();
        waitFor("cabinets to place", () -> rows(cabinets) == 10);
        tab(equipment, 1);
        AbsListView lines = ((PullToRefreshGridView) fragment(equipment, LineChargingFragment.class).getView()
                .findViewById(R.id.pull_grid)).getRefreshableView();
        waitFor("line chargers to place", () -> rows(lines) == 3);
        // For each grid, row 0 is selected and then a pull-down drag reloads the rows. If the
        // reload kept the selection, the next two clicks would unselect and then reselect row 0,
        // and commit would go through. Because the reload drops it, the two clicks select and
        // unselect the row, so commit must refuse.
        for (AbsListView grid : new AbsListView[] {lines, cabinets}) {
            clickRow(grid, 0);
            TestSupport.answeredAfter(() -> TestSupport.drag((View) grid.getParent(), 300));
            clickRow(grid, 0);
            clickRow(grid, 0);
            click(equipment, R.id.commit);
            assertEquals("请选择您要分配的机柜或线充", ShadowToast.getTextOfLatestToast());
            // The refusal must not start any activity, such as ChooseShopActivity.
            assertNull(shadowOf(equipment).getNextStartedActivity());
        }
    }

    // ------------------------------------------------------------------ 9 shops

    @Test
    public void shopsTabCountsFavouritesAndAllShopsFavouriteAndUnfavourite() {
        MainActivity main = agent(AGENT);
        click(main, R.id.channel_layout);
        View tab = fragment(main, ShopsFragment.class).getView();
        // The layout shows 0.00 until the total arrives.
        waitFor("counts", () -> "13".equals(text(tab, R.id.totle_one)) && "2".equals(text(tab, R.id.totle_two))
                && !"0.00".equals(text(tab, R.id.totle_three)));
        // totle_three must equal ordersSum("agentProfit", 1000) within 0.001, since the screen
        // shows a formatted decimal.
        assertEquals(ordersSum("agentProfit", 1000), Double.parseDouble(text(tab, R.id.totle_three)), 0.001);
        ListView favourites = list(tab);
        waitFor("favourite shops", () -> rows(favourites) == 3);
        assertEquals("老街奶茶店", rowText(favourites, 0, R.id.name));

        clickView(tab.findViewById(R.id.look_all));
        AllShopsActivity all = next(main, AllShopsActivity.class);
        ListView shops = list(all.getWindow().getDecorView());
        waitFor("all shops", () -> rows(shops) == 10);
        // rowOf finds the row by its name rather than a fixed index, so the test does not depend
        // on the list's order.
        int row = rowOf(shops, R.id.name, "川味小厨");
        // The same collect_img is clicked twice, first to favourite sh3 and then to unfavourite
        // it, and the record is checked after each toast.
        clickView(row(shops, row).findViewById(R.id.collect_img));
        waitForToast("收藏成功");
        assertTrue(shop("sh3").get("collected").getAsBoolean());
        clickView(row(shops, row).findViewById(R.id.collect_img));
        waitForToast("已取消收藏");
        assertFalse(shop("sh3").get("collected").getAsBoolean());
    }

    @Test
    public void reviewAShopPassAndReturnWithAnOpinion() {
        MainActivity main = agent(AGENT);
        click(main, R.id.channel_layout);
        clickView(fragment(main, ShopsFragment.class).getView().findViewById(R.id.look_all1));
        AuditActivity audit = next(main, AuditActivity.class);
        // Both review fragments load when AuditActivity opens: 2 shops are waiting and 10 have
        // been reviewed.
        ListView waiting = list(fragment(audit, ToBeAuditFragment.class).getView());
        waitFor("shops to review", () -> rows(waiting) == 2);
        ListView reviewed = list(fragment(audit, AuditedFragment.class).getView());
        waitFor("reviewed shops", () -> rows(reviewed) == 10);

        clickRow(waiting, rowOf(waiting, R.id.name, "乐动KTV"));
        AuditDetailsActivity pass = next(audit, AuditDetailsActivity.class);
        waitFor("shop to review", () -> "乐动KTV".equals(text(pass, R.id.shop_name)));
        click(pass, R.id.btn_pass);
        waitForToast("审核成功");
        assertTrue(pass.isFinishing());
        // Passing a review sets verifyStatus to 1. The return below sets it to 2 and stores the
        // typed opinion.
        assertEquals("1", shop("sh10").get("verifyStatus").getAsString());

        // The waiting list is still the one captured before, and 麦香烘焙 is found in it by name after
        // the first review closes.
        clickRow(waiting, rowOf(waiting, R.id.name, "麦香烘焙"));
        AuditDetailsActivity back = next(audit, AuditDetailsActivity.class);
        waitFor("shop to review", () -> "麦香烘焙".equals(text(back, R.id.shop_name)));
        click(back, R.id.btn_back);
        View opinion = popup();
        // Committing with an empty opinion is refused, and the popup stays open so that text can
        // be typed into it.
        clickView(opinion.findViewById(R.id.btn_commit));
        assertEquals("请输入问题与意见", ShadowToast.getTextOfLatestToast());
        ((EditText) opinion.findViewById(R.id.edit_question)).setText("营业执照不清晰");
        clickView(opinion.findViewById(R.id.btn_commit));
        waitForToast("退回成功");
        assertEquals("2", shop("sh11").get("verifyStatus").getAsString());
        assertEquals("营业执照不清晰", shop("sh11").get("opinion").getAsString());
    }

    @Test
    public void orderListAndAShopsDetailsDeleteItAndRecoverADevice() {
        MainActivity main = agent(AGENT);
        click(main, R.id.channel_layout);
        View tab = fragment(main, ShopsFragment.class).getView();
        clickView(tab.findViewById(R.id.look_all2));
        OrderListActivity orders = next(main, OrderListActivity.class);
        ListView list = list(orders.getWindow().getDecorView());
        waitFor("orders", () -> rows(list) == 10);
        assertEquals("RD2024000004", rowText(list, 0, R.id.order_number));
        assertEquals("6.00元", rowText(list, 0, R.id.money));

        // Favourites are read from the shops tab view captured before the order list opened.
        ListView favourites = list(tab);
        waitFor("favourite shops", () -> rows(favourites) == 3);
        clickRow(favourites, 0);
        ShopDetailsActivity details = next(main, ShopDetailsActivity.class);
        assertEquals("老街奶茶店", text(details, R.id.title));
        View info = fragment(details, InformationFragment.class).getView();
        waitFor("shop details", () -> "赵丽".equals(text(info, R.id.name)));
        assertEquals("李明", text(info, R.id.person_name));
        assertEquals("2", text(info, R.id.totle));

        // On the second tab, commit is labelled 回收 and acts on the selected device instead of the
        // shop.
        tab(details, 1);
        assertEquals("回收", text(details, R.id.commit));
        ListView devices = list(fragment(details, EquipmentFragment.class).getView());
        waitFor("shop's cabinets", () -> rows(devices) == 2);
        clickRow(devices, rowOf(devices, R.id.code, "RD10000002"));
        click(details, R.id.commit);
        waitForToast("设备回收成功");
        // The recovered device d02 loses its shopId.
        assertEquals("", device("d02").get("shopId").getAsString());

        clickRow(favourites, 1);
        ShopDetailsActivity second = next(main, ShopDetailsActivity.class);
        assertEquals("星光咖啡馆", text(second, R.id.title));
        // No tab is switched on this second details screen, so commit deletes the shop. The record
        // disappears, and its device d03 is left with an empty shopId.
        click(second, R.id.commit);
        waitForToast("商铺删除成功");
        assertTrue(second.isFinishing());
        assertNull(shopOrNull("sh2"));
        assertEquals("", device("d03").get("shopId").getAsString());
    }

    @Test
    public void leavingAShopsDetailsAndDevicesBeforeTheirAnswersArriveShowsNoFalseNetworkFailure() {
        MainActivity main = agent(AGENT);
        click(main, R.id.channel_layout);
        ListView favourites = list(fragment(main, ShopsFragment.class).getView());
        waitFor("favourite shops", () -> rows(favourites) == 3);
        // The toast count taken here is compared after details is left before its answers arrive,
        // so any toast raised for the dropped answers would change it.
        int toasts = ShadowToast.shownToastCount();
        TestSupport.answeredAfter(() -> {
            clickRow(favourites, 0);
            TestSupport.leave(next(main, ShopDetailsActivity.class));
        });
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void missingFieldsAreRefusedWithTheirMessages() {
        MainActivity main = agent(AGENT);
        click(main, R.id.re_dai);
        SubordinateAgentActivity agents = next(main, SubordinateAgentActivity.class);
        click(agents, R.id.add);
        AddDaiActivity one = next(agents, AddDaiActivity.class);
        // Each refused commit names only the first missing field. Here the name is empty, and
        // after name and phone are filled the email is reported next.
        click(one, R.id.next);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        type(one, R.id.edit_name, "孙悦");
        type(one, R.id.edit_phone, "13900000031");
        click(one, R.id.next);
        assertEquals("请填写邮箱", ShadowToast.getTextOfLatestToast());
        // Switching to enterprise checks the enterprise form, whose name is empty. After switching
        // back, the typed name and phone are kept, and only the email is added before moving on.
        click(one, R.id.enterprise);
        click(one, R.id.next);
        assertEquals("请填写企业名称", ShadowToast.getTextOfLatestToast());
        click(one, R.id.person);
        type(one, R.id.edit_email, "sunyue@example.com");
        click(one, R.id.next);
        AddDaiPersonTwoActivity two = next(one, AddDaiPersonTwoActivity.class);
        click(two, R.id.commit);
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());
        bank(two, R.id.liner_bank, "招商银行");
        type(two, R.id.edit_bank_two, "深圳分行");
        type(two, R.id.edit_bank_number, "6225880000000001");
        type(two, R.id.edit_lian_number, "308584000013");
        type(two, R.id.edit_id_card_number, "440301199001011234");
        click(two, R.id.commit);
        // Bank details pass, so the refusal moves on to the empty region.
        assertEquals("请选择省市区地址", ShadowToast.getTextOfLatestToast());
        region(two);
        type(two, R.id.edit_address_details, "科苑路15号");
        click(two, R.id.commit);
        AddDaiPersonThreeActivity three = next(two, AddDaiPersonThreeActivity.class);
        click(three, R.id.commit);
        // Step three first requires a share template before any photo check.
        assertEquals("请选择分润模板", ShadowToast.getTextOfLatestToast());

        // The salesman list is opened from main while the add-agent screens are still open.
        click(main, R.id.re_ye);
        SalesmanListActivity salesmen = next(main, SalesmanListActivity.class);
        click(salesmen, R.id.add);
        AddSalesmanActivity add = next(salesmen, AddSalesmanActivity.class);
        click(add, R.id.commit);
        assertEquals("请填写业务员姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_name, "赵敏");
        click(add, R.id.commit);
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_phone, "13800000002");
        click(add, R.id.commit);
        // The duplicate phone is refused by a toast that arrives with the answer, and the add
        // screen must stay open.
        waitForToast("该手机号已注册");
        assertFalse(add.isFinishing());
    }

    /** A person agent's first two steps filled in, from the subordinate list; step two's commit opens step three. */
    private static AddDaiPersonTwoActivity personStepTwo() {
        SubordinateAgentActivity agents = subordinates();
        click(agents, R.id.add);
        AddDaiActivity one = next(agents, AddDaiActivity.class);
        type(one, R.id.edit_name, "孙悦");
        type(one, R.id.edit_phone, "13900000031");
        type(one, R.id.edit_email, "sunyue@example.com");
        click(one, R.id.next);
        AddDaiPersonTwoActivity two = next(one, AddDaiPersonTwoActivity.class);
        bank(two, R.id.liner_bank, "招商银行");
        type(two, R.id.edit_bank_two, "深圳分行");
        type(two, R.id.edit_bank_number, "6225880000000001");
        type(two, R.id.edit_lian_number, "308584000013");
        type(two, R.id.edit_id_card_number, "440301199001011234");
        region(two);
        type(two, R.id.edit_address_details, "科苑路15号");
        // Step three is not taken here. Each caller takes it with next, and one caller does so
        // inside answeredAfter so that it opens before answers arrive.
        click(two, R.id.commit);
        return two;
    }
}
