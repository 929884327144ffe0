/*
 * Settings screen with one click handler for three rows: two rows open the password-change screens
 * through IntentManager, and the third posts a logout request whose success clears the stored user
 * data, finishes the app's open activities and opens login.
 */
package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.view.View;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.MyApplication;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.utils.IntentManager;

/**
 * Settings of the agent and the shop (both withdraw): change the login password, change the withdraw
 * password, log out.
 */
public class SetingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seting);
        setTitleText("设置");
        findViewById(R.id.set_re_pass).setOnClickListener(this);
        findViewById(R.id.set_re_ti_pass).setOnClickListener(this);
        findViewById(R.id.set_login_out).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids that are not listed fall through silently; only the three rows registered in
        // onCreate send clicks here.
        switch (view.getId()) {
            case R.id.set_re_pass:
                IntentManager.goUpdatePassActivity(this);
                break;
            case R.id.set_re_ti_pass:
                IntentManager.goUpdateTiPassActivity(this);
                break;
            case R.id.set_login_out:
                loginOut();
                break;
        }
    }

    private void loginOut() {
        // The body is an empty HeaderModel, and local state is cleared only in onResult, so a
        // failed logout request leaves the user signed in and on this screen.
        HttpUtil.doPost(Constants.Url.LOGIN_OUT, new HeaderModel(), new HttpResponse(this) {
            @Override
            public void onResult(Object result) {
                // Forget the stored login, close every open screen and start again at login.
                MyApplication.getInstance.clearUserSharedPreferences();
                MyApplication.getInstance.finishActivity();
                IntentManager.goLoginActivity(SetingActivity.this);
            }
        });
    }
}
