/*
 * Changes a withdrawal password by SMS code. One button asks the server to send a code and then
 * runs a 60-second countdown on that button. The other reads the code and both new passwords,
 * checks that none is empty, and posts them, closing the screen on success.
 */
package com.torrirel.rongdu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.ForgetTiPassModel;
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.utils.XToast;

public class ForgetTiPassActivity extends BaseActivity {


    TextView getNumberBtn;
    EditText editCode;
    EditText setPassNew1;
    EditText setPassNew2;
    TextView revisePassBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_ti_pass);
        ButterKnife.bind(this);
    }

    /**
     * Reads the fields on click rather than through text watchers, so the values are always the
     * current ones.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_number_btn:
                getNumberPost();
                break;
            case R.id.revise_pass_btn:
                // trim means input made only of spaces counts as empty in the checks below.
                String code = editCode.getText().toString().trim();
                String newPass = setPassNew1.getText().toString().trim();
                String repeatPass = setPassNew2.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    XToast.showToast(this, "请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(newPass)) {
                    XToast.showToast(this, "请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(repeatPass)) {
                    XToast.showToast(this, "请重复新密码");
                    return;
                }
                // Both password entries are sent as given; this screen does not compare them
                // itself.
                setPost(code, newPass, repeatPass);

                break;
        }
    }

    private void setPost(String code, String newPass, String repeatPass) {
        ForgetTiPassModel model = new ForgetTiPassModel();
        model.setPhoneVerificationCode(code);
        model.setNewWithDrawPassword(newPass);
        model.setRepeatNewWithDrawPassword(repeatPass);
        HttpUtil.doPost(Constants.Url.DAI_FORGET_TI_PASS, model, new HttpResponse(this) {
            @Override
            public void onResult(Object result) {
                XToast.showToast(ForgetTiPassActivity.this, "修改成功");
                finish();
            }
        });
    }

    private void getNumberPost() {
        // Sends an otherwise empty HeaderModel; the request names no phone number of its own.
        HeaderModel model = new HeaderModel();
        HttpUtil.doPost(Constants.Url.DAI_GET_NUMBER_TI, model, new HttpResponse(this) {
            @Override
            public void onResult(Object result) {
                // The countdown starts only once the server reports success.
                timer.start();
                getNumberBtn.setEnabled(false);
            }
        });
    }

    /**
     * Counts 60000 ms in 1000 ms ticks. The button shows the remaining seconds, for example "59秒"
     * at l = 59000, and stays disabled until onFinish.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            getNumberBtn.setEnabled(false);
            getNumberBtn.setText(l / 1000 + "秒");
            getNumberBtn.setTextColor(Color.parseColor("#ffffff"));
        }

        @Override
        public void onFinish() {
            // Re-enables the button and offers a resend once the countdown ends.
            getNumberBtn.setEnabled(true);
            getNumberBtn.setText("重新发送");
            getNumberBtn.setTextColor(Color.parseColor("#ffffff"));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from reaching the button after the activity is gone.
        timer.cancel();
    }
}
