package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.UpdateTiPassModel;
import com.torrirel.rongdu.utils.IntentManager;
import com.torrirel.rongdu.utils.XToast;

/**
 * Changes the agent's withdraw password: old password, then the new one twice; leads to the reset
 * screen when the old one is forgotten.
 */
public class UpdateTiPassActivity extends BaseActivity implements View.OnClickListener {

    private EditText passOld;
    private EditText passNew1;
    private EditText passNew2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_ti_pass);
        setTitleText("修改提现密码");
        passOld = findViewById(R.id.pass_old);
        passNew1 = findViewById(R.id.pass_new1);
        passNew2 = findViewById(R.id.pass_new2);
        findViewById(R.id.update_pass_btn).setOnClickListener(this);
        findViewById(R.id.forget_ti_pass).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update_pass_btn:
                setPost();
                break;
            case R.id.forget_ti_pass:
                IntentManager.goForgetTiPassActivity(this);
                finish();
                break;
        }
    }

    private void setPost() {
        String old = passOld.getText().toString().trim();
        String new1 = passNew1.getText().toString().trim();
        String new2 = passNew2.getText().toString().trim();
        if (TextUtils.isEmpty(old)) {
            XToast.showToast(this, "请输入原提现密码");
            return;
        }
        if (TextUtils.isEmpty(new1)) {
            XToast.showToast(this, "请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(new2)) {
            XToast.showToast(this, "请重复新密码");
            return;
        }
        if (!new1.equals(new2)) {
            XToast.showToast(this, "两次输入密码不一致");
            return;
        }
        UpdateTiPassModel model = new UpdateTiPassModel();
        model.setOldWithDrawPassword(old);
        model.setNewWithDrawPassword(new1);
        model.setRepeatNewWithDrawPassword(new2);
        HttpUtil.doPost(Constants.Url.DAI_UPDATE_TI_PASS, model, new HttpResponse(this) {
            @Override
            public void onResult(Object result) {
                XToast.showToast(UpdateTiPassActivity.this, "修改成功");
                finish();
            }
        });
    }
}
