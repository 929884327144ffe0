/*
 * Reuses the login-password screen for the withdraw password. An instance initializer swaps the
 * layout, title and missing-old message before onCreate reads them, and onCreate adds a forgot
 * link that opens the reset screen and closes this one. post sends the same three values in a
 * withdraw-password model to its own endpoint, with the inherited success handling.
 */
package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.view.View;

import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.UpdateTiPassModel;
import com.torrirel.rongdu.utils.IntentManager;

/**
 * Changes the withdraw password: old password, then the new one twice; leads to the reset screen
 * when the old one is forgotten.
 */
public class UpdateTiPassActivity extends UpdatePassActivity {

    {
        // Runs after the superclass field initializers and before any onCreate, so these values
        // replace the defaults in time.
        layout = R.layout.activity_update_ti_pass;
        title = "修改提现密码";
        oldMissing = "请输入原提现密码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.forget_ti_pass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.goForgetTiPassActivity(UpdateTiPassActivity.this);
                finish();
            }
        });
    }

    @Override
    void post(String old, String new1, String new2) {
        UpdateTiPassModel model = new UpdateTiPassModel();
        model.setOldWithDrawPassword(old);
        model.setNewWithDrawPassword(new1);
        model.setRepeatNewWithDrawPassword(new2);
        HttpUtil.doPost(Constants.Url.DAI_UPDATE_TI_PASS, model, changed());
    }
}
