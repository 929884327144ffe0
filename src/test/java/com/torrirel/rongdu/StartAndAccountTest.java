/*
 * Walks the app's start-up, login and account screens under Robolectric, each test starting from a
 * fresh LoginActivity against a new StubServer. setUp tees System.out into a buffer so that code()
 * can read back the verification codes the server prints; tearDown restores the stream. The server
 * writes from its own threads, so reads and writes of that buffer are synchronized. Helpers build
 * a login screen with a chosen role, land on each role's main screen, open the Mine tab and
 * settings, and wait for the update prompt, whose type is set in server.data() before login.
 * Checks cover both what the screens show and the passwords and tokens stored by the server or the
 * app.
 */
package com.torrirel.rongdu;

import static com.torrirel.rongdu.TestSupport.click;
import static com.torrirel.rongdu.TestSupport.idle;
import static com.torrirel.rongdu.TestSupport.landed;
import static com.torrirel.rongdu.TestSupport.list;
import static com.torrirel.rongdu.TestSupport.next;
import static com.torrirel.rongdu.TestSupport.rowText;
import static com.torrirel.rongdu.TestSupport.rows;
import static com.torrirel.rongdu.TestSupport.started;
import static com.torrirel.rongdu.TestSupport.text;
import static com.torrirel.rongdu.TestSupport.type;
import static com.torrirel.rongdu.TestSupport.user;
import static com.torrirel.rongdu.TestSupport.waitFor;
import static com.torrirel.rongdu.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torrirel.rongdu.activity.AboutUsActivity;
import com.torrirel.rongdu.activity.ChooseIdentityActivity;
import com.torrirel.rongdu.activity.CustomerCenterActivity;
import com.torrirel.rongdu.activity.ForgetPasswordActivity;
import com.torrirel.rongdu.activity.ForgetTiPassActivity;
import com.torrirel.rongdu.activity.LoginActivity;
import com.torrirel.rongdu.activity.PersonInfoActivity;
import com.torrirel.rongdu.activity.SetingActivity;
import com.torrirel.rongdu.activity.UpdatePassActivity;
import com.torrirel.rongdu.activity.UpdateTiPassActivity;
import com.torrirel.rongdu.activity.UserMessageActivity;
import com.torrirel.rongdu.salesman_activity.SalesmanSettingActivity;
import com.torrirel.rongdu.utils.GetShareData;
import com.torrirel.rongdu.utils.IntentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/**
 * Issue 6: the start, login and the account screens, each job run from the login screen against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndAccountTest {

    /**
     * Phones of the three accounts, one per role: 1 agent, 2 salesman, 3 shop.
     */
    private static final String AGENT = "13800000001";
    private static final String SALESMAN = "13800000002";
    private static final String SHOP = "13800000003";

    private StubServer server;
    /**
     * The original stdout, kept so tearDown can put it back.
     */
    private PrintStream stdout;
    /** The stand-in's log (stdout), where the verification codes it "sends" appear. */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void setUp() throws Exception {
        // A new server per test, so password and token changes never carry over.
        server = TestSupport.freshServer();
        stdout = System.out;
        final PrintStream out = stdout;
        // Each byte goes both to the real stdout, keeping the server's log visible, and into the
        // buffer read by code().
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (log) {
                    log.write(b);
                }
            }

            @Override
            public void write(byte[] b, int off, int len) {
                out.write(b, off, len);
                synchronized (log) {
                    log.write(b, off, len);
                }
            }
        }, true, "UTF-8"));
    }

    @After
    public void tearDown() {
        // Without this the next test class would keep writing into this buffer.
        System.setOut(stdout);
    }

    // ------------------------------------------------------------------ 1 the start

    @Test
    public void firstStartAsksForPrivacyOnceThenShowsLogin() {
        // No agreement has been stored yet, so the first launch must show the privacy dialog.
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(privacy.isShowing());
        // The message has to contain the privacy link.
        assertTrue(shadowOf(privacy).getMessage().toString().contains(Constants.Url.USER_PRIVATE));
        privacy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(privacy.isShowing());
        // Agreeing keeps the login screen open and shows its form.
        assertFalse(first.isFinishing());
        assertEquals("登录", text(first, R.id.title));
        assertTrue(first.findViewById(R.id.login_btn).isShown());

        LoginActivity later = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The second launch shows no new dialog, so only the first stays recorded: the answer was
        // kept.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(later.findViewById(R.id.login_phone).isShown());
    }

    @Test
    public void refusingPrivacyClosesTheAppAndAsksAgainNextStart() {
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // Refusing finishes the screen, and nothing is stored, so the next launch shows a second
        // dialog.
        assertTrue(first.isFinishing());
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    // ------------------------------------------------------------------ 2, 3, 4 login

    @Test
    public void loginLandsEachRoleOnItsMainScreenWithTheFirstTabFilled() {
        // Each role's login must land on its own main screen, with its first tab filled from the
        // server.
        MainActivity agent = loginAs(1, AGENT, "123456", MainActivity.class);
        waitFor("agent's balance", () -> "1280.5".equals(text(agent, R.id.money_balance)));
        // A non-empty token in shared preferences shows the session was saved.
        assertFalse(GetShareData.getShareData(agent).read().getToken().isEmpty());

        SalesmanMainActivity salesman = loginAs(2, SALESMAN, "123456", SalesmanMainActivity.class);
        waitFor("salesman's income today", () -> "1.80".equals(text(salesman, R.id.today_money)));

        ShopMainActivity shop = loginAs(3, SHOP, "123456", ShopMainActivity.class);
        waitFor("shop's first clerk", () -> "小王".equals(text(shop, R.id.name_one)));
    }

    @Test
    public void loginRulesShowTheirMessages() {
        LoginActivity login = loginScreen(0);
        type(login, R.id.login_phone, AGENT);
        type(login, R.id.login_pass, "123456");
        click(login, R.id.login_btn);
        // With no role chosen the app refuses on the device, so the toast is checked at once
        // without waiting.
        assertEquals("请选择登录身份", ShadowToast.getTextOfLatestToast());

        login = TestSupport.login(1, AGENT, "000000");
        waitForToast("密码错误");
        assertFalse(login.isFinishing());

        // The agent's phone with the salesman role is refused by the server for the wrong role.
        TestSupport.login(2, AGENT, "123456");
        waitForToast("该账号不是所选身份");

        login = loginScreen(1);
        // Switches to code login; a code typed without requesting one first is refused.
        click(login, R.id.login_switch);
        type(login, R.id.login_phone, AGENT);
        type(login, R.id.login_code, "000000");
        click(login, R.id.login_btn);
        waitForToast("请先获取验证码");
    }

    @Test
    public void loginWithAVerificationCode() {
        LoginActivity login = loginScreen(1);
        click(login, R.id.login_switch);
        // In code mode the password field is gone and the code field shows.
        assertEquals(View.GONE, login.findViewById(R.id.login_pass).getVisibility());
        assertTrue(login.findViewById(R.id.login_code).isShown());
        type(login, R.id.login_phone, AGENT);
        click(login, R.id.login_get_code);
        // code() blocks until the server has logged a code for this phone.
        type(login, R.id.login_code, code(AGENT));
        // After a request the button stays disabled for its countdown.
        waitFor("code button locked", () -> !login.findViewById(R.id.login_get_code).isEnabled());
        click(login, R.id.login_btn);
        MainActivity main = landed(login, MainActivity.class);
        waitFor("agent's balance", () -> "1280.5".equals(text(main, R.id.money_balance)));
    }

    @Test
    public void resetAForgottenLoginPasswordThenLogInWithIt() {
        LoginActivity login = loginScreen(0);
        click(login, R.id.login_forget);
        // Without a chosen role the forgot-password screen does not open.
        assertEquals("请先选择登录身份", ShadowToast.getTextOfLatestToast());

        login = loginScreen(1);
        click(login, R.id.login_forget);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        type(forget, R.id.edit_phone, AGENT);
        type(forget, R.id.edit_pass_one, "654321");
        type(forget, R.id.edit_pass_two, "654320");
        type(forget, R.id.edit_number, "000000");
        click(forget, R.id.update_btn);
        // Mismatched new passwords and a missing code request are both caught before any server
        // call.
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.edit_pass_two, "654321");
        click(forget, R.id.update_btn);
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        click(forget, R.id.huoqu_btn);
        String code = code(AGENT);
        click(forget, R.id.update_btn);
        // A code is now requested, but the typed 000000 is wrong, so the stored password stays
        // 123456.
        waitForToast("验证码错误");
        assertEquals("123456", user(AGENT).get("password").getAsString());

        type(forget, R.id.edit_number, code);
        click(forget, R.id.update_btn);
        waitForToast("密码修改成功");
        // Success closes the screen, and the new password works for the next login.
        assertTrue(forget.isFinishing());

        loginAs(1, AGENT, "654321", MainActivity.class);
    }

    // ------------------------------------------------------------------ 5, 6, 8 the Mine tab

    @Test
    public void mineTabOfEachRoleShowsTheNameAndPersonInfoTheUsersData() {
        MainActivity agent = loginAs(1, AGENT, "123456", MainActivity.class);
        // Each role's Mine tab shows that user's name from the server.
        mine(agent, "王建国");
        click(agent, R.id.mine_re_person);
        PersonInfoActivity person = next(agent, PersonInfoActivity.class);
        waitFor("person info", () -> "王建国".equals(text(person, R.id.person_name)));
        assertEquals(AGENT, text(person, R.id.person_phone));
        assertEquals("代理商", text(person, R.id.person_type));

        mine(loginAs(2, SALESMAN, "123456", SalesmanMainActivity.class), "李明");
        mine(loginAs(3, SHOP, "123456", ShopMainActivity.class), "赵丽");
    }

    @Test
    public void customerServiceShowsPhoneAndAnswersAndDials() {
        MainActivity main = mine(loginAs(1, AGENT, "123456", MainActivity.class), "王建国");
        click(main, R.id.mine_re_kefu);
        CustomerCenterActivity service = next(main, CustomerCenterActivity.class);
        waitFor("phone", () -> "客服中心 400-800-1234".equals(text(service, R.id.customer_phone)));
        ListView list = list(service.getWindow().getDecorView());
        // All four questions and answers are listed.
        assertEquals(4, rows(list));
        assertEquals("充电宝无法弹出怎么办？", rowText(list, 0, R.id.question));
        assertEquals("请在设备详情中选择对应槽位重新弹出，仍无法弹出请联系客服。", rowText(list, 0, R.id.answer));

        // Without the call permission the tap asks for it; refused, nothing is dialled; once granted the tap dials.
        click(service, R.id.customer_phone);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(service).getLastRequestedPermission().requestedPermissions[0]);
        service.onRequestPermissionsResult(220, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("权限被拒绝", ShadowToast.getTextOfLatestToast());
        assertFalse(Intent.ACTION_DIAL.equals(shadowOf(service).getNextStartedActivity().getAction()));
        // Once the permission is granted the same tap dials at once, with the phone number from
        // the server as a tel: URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(service, R.id.customer_phone);
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void aboutShowsTheVersionAndTheMessageScreenOpens() {
        MainActivity main = mine(loginAs(1, AGENT, "123456", MainActivity.class), "王建国");
        click(main, R.id.mine_re_about);
        AboutUsActivity about = next(main, AboutUsActivity.class);
        // The version label comes from the app, not the server.
        assertEquals("当前版本：V1.0.0", text(about, R.id.about_version));

        // Nothing on screen leads to the message centre; it opens the way IntentManager has it.
        IntentManager.goUserMessageActivity(main);
        UserMessageActivity message = next(main, UserMessageActivity.class);
        assertEquals("消息中心", text(message, R.id.title));
    }

    // ------------------------------------------------------------------ 7 passwords

    @Test
    public void changeTheLoginAndTheWithdrawPassword() {
        SetingActivity set = settings();
        click(set, R.id.set_re_pass);
        UpdatePassActivity pass = next(set, UpdatePassActivity.class);
        // fill types the old password, the new one and its repeat into the shared fields.
        fill(pass, "123456", "654321", "654320");
        click(pass, R.id.update_pass_btn);
        // The mismatch is caught on the device, so the toast is already there.
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        fill(pass, "111111", "654321", "654321");
        click(pass, R.id.update_pass_btn);
        waitForToast("原密码错误");
        assertFalse(pass.isFinishing());
        // A wrong old password leaves the screen open and the stored password unchanged.
        assertEquals("123456", user(AGENT).get("password").getAsString());
        fill(pass, "123456", "654321", "654321");
        click(pass, R.id.update_pass_btn);
        // Success closes the screen; only then is the toast and the new stored password checked.
        waitFor("login password changed", pass::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", user(AGENT).get("password").getAsString());

        click(set, R.id.set_re_ti_pass);
        UpdateTiPassActivity tiPass = next(set, UpdateTiPassActivity.class);
        fill(tiPass, "111111", "888888", "888888");
        click(tiPass, R.id.update_pass_btn);
        waitForToast("原提现密码错误");
        // Clears the recorded toasts so the next assertion cannot read a toast from the earlier
        // tap.
        ShadowToast.reset();
        fill(tiPass, "666666", "888888", "88888");
        click(tiPass, R.id.update_pass_btn);
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        // The stored withdraw password is still the seeded 666666 after both refusals.
        assertEquals("666666", user(AGENT).get("withDrawPassword").getAsString());
        fill(tiPass, "666666", "888888", "888888");
        click(tiPass, R.id.update_pass_btn);
        waitFor("withdraw password changed", tiPass::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("888888", user(AGENT).get("withDrawPassword").getAsString());
    }

    @Test
    public void resetAForgottenWithdrawPassword() {
        SetingActivity set = settings();
        click(set, R.id.set_re_ti_pass);
        UpdateTiPassActivity tiPass = next(set, UpdateTiPassActivity.class);
        click(tiPass, R.id.forget_ti_pass);
        ForgetTiPassActivity forget = next(tiPass, ForgetTiPassActivity.class);
        click(forget, R.id.revise_pass_btn);
        // An empty code field is refused first, before any request.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.set_pass_old1, "000000");
        type(forget, R.id.set_pass_new1, "999999");
        type(forget, R.id.set_pass_new2, "999999");
        click(forget, R.id.revise_pass_btn);
        waitForToast("请先获取验证码");
        // Without a requested code the server refuses, and the withdraw password is unchanged.
        assertEquals("666666", user(AGENT).get("withDrawPassword").getAsString());

        click(forget, R.id.get_number_btn);
        // The other fields keep 999999 from before, so only the code is typed again.
        type(forget, R.id.set_pass_old1, code(AGENT));
        click(forget, R.id.revise_pass_btn);
        waitFor("withdraw password reset", forget::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("999999", user(AGENT).get("withDrawPassword").getAsString());
    }

    // ------------------------------------------------------------------ 9, 10 the session

    @Test
    public void logOutReturnsToLoginAndForgetsTheToken() {
        SetingActivity set = settings();
        click(set, R.id.set_login_out);
        // Logging out opens the login screen and finishes settings.
        started(set, LoginActivity.class);
        assertTrue(set.isFinishing());
        assertEquals("", GetShareData.getShareData(set).read().getToken());
        // The token is cleared in both shared preferences and the application object.
        assertEquals("", MyApplication.getInstance.getToken());
    }

    @Test
    public void salesmanSettingsChangePasswordAndLogOut() {
        SalesmanMainActivity main = mine(loginAs(2, SALESMAN, "123456", SalesmanMainActivity.class), "李明");
        click(main, R.id.mine_re_set);
        SalesmanSettingActivity set = next(main, SalesmanSettingActivity.class);
        click(set, R.id.set_re_pass);
        next(set, UpdatePassActivity.class);
        click(set, R.id.set_login_out);
        started(set, LoginActivity.class);
        // Logging out from the salesman's settings also finishes the main screen behind it.
        assertTrue(main.isFinishing());
        assertEquals("", GetShareData.getShareData(set).read().getToken());
    }

    @Test
    public void anExpiredSessionOpensLoginAndAFailedRequestShowsTheNetworkError() throws Exception {
        MainActivity main = loginAs(1, AGENT, "123456", MainActivity.class);
        waitFor("agent's balance", () -> "1280.5".equals(text(main, R.id.money_balance)));
        // The new server holds no session for the old token, so the next request is refused and
        // sends the user back to login.
        server = TestSupport.freshServer(); // a restarted server knows no session
        click(main, R.id.mine_layout);
        started(main, LoginActivity.class);
        assertEquals("", GetShareData.getShareData(main).read().getToken());

        MainActivity again = loginAs(1, AGENT, "123456", MainActivity.class);
        // With the server stopped the request fails outright, and the app shows its network error
        // text.
        server.stop();
        click(again, R.id.mine_layout);
        waitForToast(again.getString(R.string.new_work_error));
    }

    // ------------------------------------------------------------------ 11 the update check

    @Test
    public void anOptionalUpdateCanBeDeclinedAndAForcedUpdateCannot() {
        // "1" makes the update optional, "2" forced; it must be set before login, since the check
        // runs after landing.
        updateType("1");
        MainActivity main = loginAs(1, AGENT, "123456", MainActivity.class);
        AlertDialog update = updateDialog();
        update.findViewById(R.id.no).performClick();
        idle();
        assertFalse(update.isShowing());
        // Declining an optional update just closes the prompt.
        assertFalse(main.isFinishing());

        updateType("2");
        MainActivity forced = loginAs(1, AGENT, "123456", MainActivity.class);
        AlertDialog force = updateDialog();
        // A forced prompt cannot be cancelled, ignores back, and declining finishes the main
        // screen.
        assertFalse(shadowOf(force).isCancelable());
        force.onBackPressed();
        assertTrue(force.isShowing());
        force.findViewById(R.id.no).performClick();
        idle();
        assertTrue(forced.isFinishing());
    }

    @Test
    public void acceptingAnUpdateDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
        updateType("1");
        // The download needs mounted external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A package installer that accepts APKs from a content URI is registered, so the install
        // intent has an activity to resolve to and installs may be requested.
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("content");
        filter.addDataType("application/vnd.android.package-archive");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(installer, filter);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);

        MainActivity main = loginAs(1, AGENT, "123456", MainActivity.class);
        updateDialog().findViewById(R.id.ok).performClick();
        Dialog download = ShadowDialog.getLatestDialog();
        assertTrue(download.isShowing());
        assertEquals("下载中请稍候", ((TextView) download.findViewById(R.id.title)).getText().toString());
        ProgressBar progress = download.findViewById(R.id.progress_bar);
        // The download runs on another thread; the test waits until the view intent for the
        // installer has started.
        waitFor("installer", () -> shadowOf(main).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(shadowOf(main).peekNextStartedActivity().getAction()));

        assertFalse(download.isShowing());
        // At the end the progress reads 100 and the dialog is closed.
        assertEquals(100, progress.getProgress());
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over through the app's file provider rather than as a file path.
        assertEquals("com.torrirel.rongdu.fileprovider", install.getData().getAuthority());
        File apk = new File(main.getExternalFilesDir(null), "rongdu/rongdu.apk");
        // The file lands in the app's own external files folder and is larger than 64 KiB; nothing
        // is written to the shared storage root.
        assertTrue(apk.length() > 64 * 1024);
        assertFalse(new File(Environment.getExternalStorageDirectory(), "rongdu/rongdu.apk").exists());
    }

    @Test
    public void aFailedUpdateDownloadClosesItsDialogAndShowsThePromptAgain() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String[] phones = {AGENT, SALESMAN, SHOP};
        Class<?>[] mains = {MainActivity.class, SalesmanMainActivity.class, ShopMainActivity.class};
        // Each role's main screen runs the same update check, so each gets a fresh server and the
        // same failure.
        for (int role = 1; role <= 3; role++) {
            server = TestSupport.freshServer();
            updateType("1");
            // asSubclass gives the Class an Activity bound so it can be passed to loginAs.
            loginAs(role, phones[role - 1], "123456", mains[role - 1].asSubclass(Activity.class));
            AlertDialog update = updateDialog();
            // Stopping the server before the tap makes the download fail.
            server.stop();
            update.findViewById(R.id.ok).performClick();
            Dialog download = ShadowDialog.getLatestDialog();
            // On failure the download dialog closes and the update prompt shows again.
            waitFor("download failed", () -> !download.isShowing() && update.isShowing());
            assertTrue(ShadowToast.showedToast("下载失败"));
            // Declining closes the prompt before the next role's round.
            update.findViewById(R.id.no).performClick();
            idle();
        }
    }

    // ------------------------------------------------------------------ helpers

    /** The login screen after the agreement, with role 1-3 picked (0: none). */
    private static LoginActivity loginScreen(int role) {
        // Marks the agreement as given, so no privacy dialog covers the form.
        TestSupport.agreed();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (role > 0) {
            click(login, R.id.login_identity_re);
            ChooseIdentityActivity choose = next(login, ChooseIdentityActivity.class);
            // Role 1, 2 and 3 map to the chooser's three rows; any other positive value picks the
            // third.
            click(choose, role == 1 ? R.id.choose_re_1 : role == 2 ? R.id.choose_re_2 : R.id.choose_re_3);
            assertTrue(choose.isFinishing());
            // The chooser's result intent and code are handed to the login screen by hand, just as
            // a finished chooser would return them.
            shadowOf(login).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), null);
        }
        return login;
    }

    private static <T extends Activity> T loginAs(int role, String phone, String pass, Class<T> main) {
        // Logs in with the given role and waits until that main screen has started.
        return landed(TestSupport.login(role, phone, pass), main);
    }

    /** Opens the Mine tab of a main screen and waits for the user's name. */
    private static <T extends Activity> T mine(T main, String name) {
        click(main, R.id.mine_layout);
        // Waits because the name is loaded from the server after the tab opens.
        waitFor("name on the Mine tab", () -> name.equals(text(main, R.id.mine_name)));
        return main;
    }

    private static SetingActivity settings() {
        // Always the agent's settings, opened from its Mine tab.
        MainActivity main = mine(loginAs(1, AGENT, "123456", MainActivity.class), "王建国");
        click(main, R.id.mine_re_set);
        return next(main, SetingActivity.class);
    }

    private static void fill(Activity screen, String old, String new1, String new2) {
        type(screen, R.id.pass_old, old);
        type(screen, R.id.pass_new1, new1);
        type(screen, R.id.pass_new2, new2);
    }

    /** The latest code the stand-in logged for phone. */
    private String code(String phone) {
        // Matches the six-digit code the server prints for this phone.
        Pattern pattern = Pattern.compile("code for " + phone + ": (\\d{6})");
        String[] found = new String[1];
        // The buffer is copied under its lock, and every match is walked so the last, and latest,
        // code wins; the array carries it out of the lambda.
        waitFor("code for " + phone, () -> {
            String text;
            synchronized (log) {
                text = new String(log.toByteArray(), StandardCharsets.UTF_8);
            }
            Matcher m = pattern.matcher(text);
            while (m.find()) {
                found[0] = m.group(1);
            }
            return found[0] != null;
        });
        return found[0];
    }

    private void updateType(String type) {
        // Changes the update type that the server reports to the next check.
        server.data().getAsJsonObject("appUpdate").addProperty("updateType", type);
    }

    private static AlertDialog updateDialog() {
        // Waits for a shown alert dialog, since the check answers on another thread.
        waitFor("update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        // The ok button checks that this is the update prompt and not some other alert.
        assertTrue(update.findViewById(R.id.ok).isShown());
        return update;
    }
}
