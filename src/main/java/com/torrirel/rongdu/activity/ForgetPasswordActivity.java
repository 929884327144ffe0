/*
 * Resets a login password by phone number, verification code and a user type passed in the intent.
 * Text watchers copy each field into a string as the user types. The get-code button posts the
 * phone number and, on success, runs a 60-second countdown that locks the button. The submit
 * button checks every input in a fixed order, posts the reset, and closes the screen on success.
 */
package com.torrirel.rongdu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.ForgetPassModel;
import com.torrirel.rongdu.utils.XToast;

public class ForgetPasswordActivity extends BaseActivity {


    EditText editPhone;
    EditText editPassOne;
    EditText editPassTwo;
    EditText editNumber;
    TextView huoquBtn;
    TextView updateBtn;
    /**
     * "1" means no code has been requested yet; onViewClicked sets it to "2", and setPost refuses
     * to submit until then.
     */
    private String flag = "1";
    /**
     * phone, pass_one, pass_two and number stay null until their field is first edited;
     * TextUtils.isEmpty treats that the same as empty text.
     */
    private String phone;
    private String pass_one;
    private String pass_two;
    private String number;

    /**
     * Read from the starting intent; if it is missing, setPost stops with a data-error toast.
     */
    private String user_type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        initView();
        user_type = getIntent().getStringExtra("user_type");
    }

    private void initView() {
        // Only afterTextChanged matters: it copies the full current text, so each field always
        // holds the latest edit.
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = s.toString();
            }
        });

        editPassOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pass_one = s.toString();
            }
        });

        editPassTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pass_two = s.toString();
            }
        });

        editNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                number = s.toString();
            }
        });

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.huoqu_btn:
                // flag is set before getNumber runs its phone check, so it becomes "2" on any tap
                // of this button.
                flag = "2";
                getNumber();
                break;
            case R.id.update_btn:
                setPost();
                break;
        }
    }

    private void getNumber() {
        if (TextUtils.isEmpty(phone)) {
            XToast.showToast(this, "请输入您手机号");
            return;
        }
        ForgetPassModel model = new ForgetPassModel();
        model.setAccount(phone);
        // The request body carries only the account.
        HttpUtil.doPost(Constants.Url.FORGET_PASS_NUMBER, model, new HttpResponse(this) {
            @Override
            public void onResult(Object result) {
                // The countdown starts only after the server reports success; until then the
                // button stays enabled.
                timer.start();
                huoquBtn.setEnabled(false);
            }
        });
    }


    private void setPost() {
        if (TextUtils.isEmpty(phone)) {
            XToast.showToast(this, "请输入您手机号");
            return;
        }
        if (TextUtils.isEmpty(pass_one)) {
            XToast.showToast(this, "请输入您的新密码");
            return;
        }
        if (TextUtils.isEmpty(pass_two)) {
            XToast.showToast(this, "请再次输入您的密码");
            return;
        }
        // This comparison runs only after both passwords are known to be non-empty, so pass_one
        // cannot be null here.
        if (!pass_one.equals(pass_two)) {
            XToast.showToast(this, "两次输入密码不一致");
            return;
        }

        // Checked after the password checks, so a password problem is reported before a missing
        // code request.
        if (!flag.equals("2")) {
            XToast.showToast(this, "请先获取验证码");
            return;
        }

        if (TextUtils.isEmpty(number)) {
            XToast.showToast(this, "请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(user_type)) {
            XToast.showToast(this, "数据错误");
            return;
        }


        ForgetPassModel model = new ForgetPassModel();
        model.setAccount(phone);
        model.setUserType(user_type);
        // pass_two is sent; it equals pass_one after the check above.
        model.setNewLoginPassword(pass_two);
        model.setVerificationCode(number);
        HttpUtil.doPost(Constants.Url.FORGET_PASS, model, new HttpResponse(this) {
            @Override
            public void onResult(Object result) {
                XToast.showToast(ForgetPasswordActivity.this, "密码修改成功");
                finish();
            }
        });
    }

    /**
     * Counts 60000 ms in 1000 ms ticks. onTick shows the remaining whole seconds: l = 59000 shows
     * "59秒", and l = 999 shows "0秒".
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            huoquBtn.setEnabled(false);
            huoquBtn.setText(l / 1000 + "秒");
            huoquBtn.setTextColor(Color.parseColor("#BBBBBB"));
        }
        @Override
        public void onFinish() {
            // Re-enables the button and offers a resend once the countdown ends.
            huoquBtn.setEnabled(true);
            huoquBtn.setText("重新发送");
            huoquBtn.setTextColor(Color.parseColor("#BBBBBB"));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the button after the activity is destroyed.
        timer.cancel();
    }
}
