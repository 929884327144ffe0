/*
 * Starts the app at the login screen. onCreate shows the privacy dialog on first start; after that
 * everything waits on taps, which all go to onClick. Picking a role opens the role picker, whose
 * answer returns through onActivityResult as userType. The switch toggles passMode between the
 * password field and the code fields, and the code and login buttons post LoginModel requests. An
 * accepted code request starts the 60 s timer. A successful login clears the old session, stores
 * the new token, closes the other screens and opens the main screen for the role. Code, login and
 * forgot-password all need userType set first.
 */
package com.torrirel.rongdu.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.MyApplication;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.LoginModel;
import com.torrirel.rongdu.model.LoginResultModel;
import com.torrirel.rongdu.utils.GetShareData;
import com.torrirel.rongdu.utils.IntentManager;
import com.torrirel.rongdu.utils.XToast;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

/**
 * Launcher. Asks once for the privacy agreement, then logs in with phone and password or phone and
 * code as the role picked in ChooseIdentityActivity (1 agent, 2 salesman, 3 shop).
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private TextView loginIdentity;
    private EditText loginPhone;
    private EditText loginPass;
    private LinearLayout loginCodeLiner;
    private EditText loginCode;
    private TextView loginGetCode;
    private TextView loginSwitch;

    /**
     * "1" agent, "2" salesman, "3" shop; empty until a role is picked.
     */
    private String userType = "";
    /**
     * true: phone and password; false: phone and verification code.
     */
    private boolean passMode = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
        showPrivacy();
    }

    private void initView() {
        setTitleText("登录");
        // BaseActivity has already wired the back arrow when the content was set; hiding it leaves
        // the title bar with no way out of login.
        findViewById(R.id.back_iv).setVisibility(View.GONE);
        loginIdentity = findViewById(R.id.login_identity);
        loginPhone = findViewById(R.id.login_phone);
        loginPass = findViewById(R.id.login_pass);
        loginCodeLiner = findViewById(R.id.login_code_liner);
        loginCode = findViewById(R.id.login_code);
        loginGetCode = findViewById(R.id.login_get_code);
        loginSwitch = findViewById(R.id.login_switch);
        // All five clickable views share this activity's onClick, which switches on the view id.
        findViewById(R.id.login_identity_re).setOnClickListener(this);
        loginGetCode.setOnClickListener(this);
        loginSwitch.setOnClickListener(this);
        findViewById(R.id.login_btn).setOnClickListener(this);
        findViewById(R.id.login_forget).setOnClickListener(this);
    }

    /**
     * First start only: MyApplication reads first_pref/isFirstIn and sets up the scanner and the
     * location service once it is false, so agreeing does the same for this run.
     */
    private void showPrivacy() {
        // The file name and key must stay the ones MyApplication reads, or it and this dialog will
        // disagree about first start.
        final SharedPreferences preferences = getSharedPreferences("first_pref", MODE_PRIVATE);
        // A missing key reads as true, so a fresh install counts as a first start.
        if (!preferences.getBoolean("isFirstIn", true)) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("用户隐私协议")
                .setMessage("请您阅读并同意《用户隐私协议》后使用本应用：\n" + Constants.Url.USER_PRIVATE)
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // commit writes synchronously, so the flag is stored before the set-up
                        // calls below run.
                        preferences.edit().putBoolean("isFirstIn", false).commit();
                        ZXingLibrary.initDisplayOpinion(getApplicationContext());
                        AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
                        AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Refusing closes the screen and leaves isFirstIn true, so the next start
                        // asks again.
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_identity_re:
                IntentManager.goChooseIdentityActivity(this);
                break;
            case R.id.login_switch:
                // Only one of the password box and the code row is visible at a time; the switch
                // label names the other mode.
                passMode = !passMode;
                loginPass.setVisibility(passMode ? View.VISIBLE : View.GONE);
                loginCodeLiner.setVisibility(passMode ? View.GONE : View.VISIBLE);
                loginSwitch.setText(passMode ? "验证码登录" : "密码登录");
                break;
            case R.id.login_get_code:
                getCode();
                break;
            case R.id.login_btn:
                login();
                break;
            case R.id.login_forget:
                // Forgot-password needs a role, which is passed on as userType.
                if (TextUtils.isEmpty(userType)) {
                    XToast.showToast(this, "请先选择登录身份");
                    return;
                }
                IntentManager.goForgetPassActivity(this, userType);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 100 are read here.
        if (requestCode != 100) {
            return;
        }
        // Any other result code, such as RESULT_CANCELED (0), leaves the previous role and its
        // label unchanged.
        switch (resultCode) {
            case 1:
                userType = "1";
                loginIdentity.setText("代理商");
                break;
            case 2:
                userType = "2";
                loginIdentity.setText("业务员");
                break;
            case 3:
                userType = "3";
                loginIdentity.setText("商户");
                break;
        }
    }

    private void getCode() {
        String phone = loginPhone.getText().toString().trim();
        // The role is checked before the phone; no password or code is needed to request a code.
        if (TextUtils.isEmpty(userType)) {
            XToast.showToast(this, "请选择登录身份");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            XToast.showToast(this, "请输入您手机号");
            return;
        }
        LoginModel model = new LoginModel();
        model.setAccount(phone);
        model.setUserType(userType);
        HttpUtil.doPost(Constants.Url.LOGIN_NUMBER, model, new HttpResponse(this) {
            @Override
            public void onResult(Object result) {
                // The lockout starts only after the server has accepted the request, so a failed
                // send leaves the button usable.
                timer.start();
                // Disabling here as well covers the moment before the first tick arrives.
                loginGetCode.setEnabled(false);
            }
        });
    }

    private void login() {
        String phone = loginPhone.getText().toString().trim();
        String pass = loginPass.getText().toString().trim();
        String code = loginCode.getText().toString().trim();
        if (TextUtils.isEmpty(userType)) {
            XToast.showToast(this, "请选择登录身份");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            XToast.showToast(this, "请输入您手机号");
            return;
        }
        LoginModel model = new LoginModel();
        model.setAccount(phone);
        model.setUserType(userType);
        // Only the field of the visible mode is required and sent; loginType "1" goes with the
        // password and "2" with the code.
        if (passMode) {
            if (TextUtils.isEmpty(pass)) {
                XToast.showToast(this, "请输入密码");
                return;
            }
            model.setLoginType("1");
            model.setPassword(pass);
        } else {
            if (TextUtils.isEmpty(code)) {
                XToast.showToast(this, "请输入验证码");
                return;
            }
            model.setLoginType("2");
            model.setVerificationCode(code);
        }
        // Passing LoginResultModel.class makes HttpResponse hand onResult the parsed result, which
        // is read here for the token.
        HttpUtil.doPost(Constants.Url.LOGIN, model, new HttpResponse(this, LoginResultModel.class) {
            @Override
            public void onResult(Object result) {
                LoginResultModel loginResult = (LoginResultModel) result;
                // The cached token must go first, or getToken keeps answering the old one.
                MyApplication.getInstance.clearUserSharedPreferences();
                GetShareData shareData = GetShareData.getShareData(LoginActivity.this);
                shareData.setToken(loginResult.getToken());
                shareData.save();
                // Screens left from an expired session are closed; only the new main screen stays.
                MyApplication.getInstance.finishActivity(LoginActivity.class.getName());
                // "3" opens the shop main screen, and so would any other value. By this point
                // userType can only hold "1" to "3", since onActivityResult sets nothing else and
                // an empty value was refused above.
                if ("1".equals(userType)) {
                    IntentManager.goMainActivity(LoginActivity.this);
                } else if ("2".equals(userType)) {
                    IntentManager.goSalesmanMainActivity(LoginActivity.this);
                } else {
                    IntentManager.goShopMainActivity(LoginActivity.this);
                }
                finish();
            }
        });
    }

    /**
     * 60 s lockout of the code button, ticking each second.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            loginGetCode.setEnabled(false);
            // l / 1000 is integer division, so 59,998 ms left shows 59秒.
            loginGetCode.setText(l / 1000 + "秒");
            loginGetCode.setTextColor(Color.parseColor("#BBBBBB"));
        }

        @Override
        public void onFinish() {
            // When the countdown finishes, the button is usable again and reads 重新发送 in blue.
            loginGetCode.setEnabled(true);
            loginGetCode.setText("重新发送");
            loginGetCode.setTextColor(Color.parseColor("#2A91F0"));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the ticks from writing to the views of a closed screen.
        timer.cancel();
    }
}
