/*
 * Collects the old password and the new one twice, checks them locally, and posts the change; on
 * success it shows a toast and closes. The layout, title and missing-old-password message are
 * plain fields read in onCreate and setPost, and post and changed are package-private hooks. A
 * subclass can therefore swap the layout, the texts, the request model and the endpoint while
 * reusing the checks and the success handling.
 */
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
import com.torrirel.rongdu.model.UpdatePassModel;
import com.torrirel.rongdu.utils.XToast;

/**
 * Changes the login password: old password, then the new one twice. UpdateTiPassActivity changes
 * the withdraw password the same way.
 */
public class UpdatePassActivity extends BaseActivity {

    /**
     * Read by onCreate; a subclass must assign it in an instance initializer, which runs before
     * onCreate, for the change to take effect.
     */
    int layout = R.layout.activity_update_pass;
    String title = "修改登录密码";
    String oldMissing = "请输入原密码";
    private EditText passOld;
    private EditText passNew1;
    private EditText passNew2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        setTitleText(title);
        passOld = findViewById(R.id.pass_old);
        passNew1 = findViewById(R.id.pass_new1);
        passNew2 = findViewById(R.id.pass_new2);
        findViewById(R.id.update_pass_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPost();
            }
        });
    }

    private void setPost() {
        // Each field is trimmed, so input of only spaces counts as empty and leading or trailing
        // spaces are never sent.
        String old = passOld.getText().toString().trim();
        String new1 = passNew1.getText().toString().trim();
        String new2 = passNew2.getText().toString().trim();
        if (TextUtils.isEmpty(old)) {
            XToast.showToast(this, oldMissing);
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
        // The checks run in order, and the first failure shows its toast and stops: with the old
        // password filled, new "abc" and repeat "abd", the user sees 两次输入密码不一致 and no request is
        // made.
        if (!new1.equals(new2)) {
            XToast.showToast(this, "两次输入密码不一致");
            return;
        }
        // new2 is passed as well because the request has a separate repeat field; by this point it
        // equals new1.
        post(old, new1, new2);
    }

    void post(String old, String new1, String new2) {
        UpdatePassModel model = new UpdatePassModel();
        model.setOldLoginPassword(old);
        model.setNewLoginPassword(new1);
        model.setRepeatNewLoginPassword(new2);
        HttpUtil.doPost(Constants.Url.DAI_UPDATE_PASS, model, changed());
    }

    HttpResponse changed() {
        return new HttpResponse(this) {
            @Override
            public void onResult(Object result) {
                XToast.showToast(UpdatePassActivity.this, "修改成功");
                finish();
            }
        };
    }
}
