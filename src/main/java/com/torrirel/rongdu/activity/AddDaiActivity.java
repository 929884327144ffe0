/*
 * Gathers step one of adding an agent, either as a person or as an enterprise, with flag recording
 * which radio was last tapped. Every tap lands in onViewClicked, which switches on the view id.
 * The radios set flag and swap which scroll form is visible, and next hands off to goPerson or
 * goQY by flag. Each of those trims its fields, stops at the first empty required one with a
 * toast, and otherwise fills a fresh AddDaiModel and passes it to IntentManager for the matching
 * second step.
 */
package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.AddDaiModel;
import com.torrirel.rongdu.utils.IntentManager;
import com.torrirel.rongdu.utils.XToast;

/**
 * 添加代理商 第一步: person or enterprise. The chosen form is checked field by field, the first empty
 * required one stopping the step with a toast; then a new AddDaiModel goes on to step two.
 */
public class AddDaiActivity extends BaseActivity {

    /**
     * These stay null until ButterKnife.bind runs in onCreate, and only the click handlers read
     * them, so code added before that bind must not touch them.
     */
    ImageView backSalesman;
    RadioButton person;
    RadioButton enterprise;
    TextView next;
    EditText editName;
    EditText editPhone;
    EditText editPhoneTwo;
    EditText editWx;
    EditText editZfb;
    EditText editEmail;
    ScrollView personScroll;
    EditText editQyName;
    EditText editQyCode;
    EditText editQyFarenName;
    EditText editQyPhone;
    EditText editQyPhoneTwo;
    EditText editQyIdCard;
    ScrollView qyScroll;
    /**
     * "1" 个人, "2" 企业; follows the radio buttons.
     */
    private String flag = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_dai);
        // Binding has to follow setContentView, since it finds the views in the layout that was
        // just set.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_salesman:
                finish();
                break;
            case R.id.person:
                // flag and the visible form change together, so next checks the form that was just
                // shown.
                flag = "1";
                personScroll.setVisibility(View.VISIBLE);
                qyScroll.setVisibility(View.GONE);
                break;
            case R.id.enterprise:
                flag = "2";
                personScroll.setVisibility(View.GONE);
                qyScroll.setVisibility(View.VISIBLE);
                break;
            case R.id.next:
                // Only "1" goes the person way; any other flag value takes the enterprise path.
                if (flag.equals("1")) {
                    goPerson();
                } else {
                    goQY();
                }
                break;
        }
    }

    /**
     * Phone two, WeChat and Alipay may stay empty; step three sends them only when filled.
     */
    private void goPerson() {
        String name = editName.getText().toString().trim();
        String phone = editPhone.getText().toString().trim();
        String phoneTwo = editPhoneTwo.getText().toString().trim();
        String wx = editWx.getText().toString().trim();
        String zfb = editZfb.getText().toString().trim();
        String email = editEmail.getText().toString().trim();
        // The checks run in the order name, phone, email. With name filled and phone empty, the
        // toast is 请填写手机号 and email is not looked at.
        if (TextUtils.isEmpty(name)) {
            XToast.showToast(this, "请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            XToast.showToast(this, "请填写手机号");
            return;
        }
        if (TextUtils.isEmpty(email)) {
            XToast.showToast(this, "请填写邮箱");
            return;
        }
        AddDaiModel model = new AddDaiModel();
        model.setNickname(name);
        model.setPhone(phone);
        // Optional fields are set even when empty, so the model carries "" for them; a field
        // holding only spaces also becomes "" after trim.
        model.setTelephone(phoneTwo);
        model.setWechatId(wx);
        model.setAlipayId(zfb);
        model.setEmail(email);
        IntentManager.goAddPersonTwoActivity(this, model);
    }

    /**
     * WeChat and email of an enterprise are asked for in its step two; the spare phone may stay
     * empty.
     */
    private void goQY() {
        String qyName = editQyName.getText().toString().trim();
        String qyCode = editQyCode.getText().toString().trim();
        String farenName = editQyFarenName.getText().toString().trim();
        String phone = editQyPhone.getText().toString().trim();
        String phoneTwo = editQyPhoneTwo.getText().toString().trim();
        String idCard = editQyIdCard.getText().toString().trim();
        // Five required checks run in order: name, credit code, legal person, phone, ID card. The
        // spare phone is the only field that is never checked.
        if (TextUtils.isEmpty(qyName)) {
            XToast.showToast(this, "请填写企业名称");
            return;
        }
        if (TextUtils.isEmpty(qyCode)) {
            XToast.showToast(this, "请填写统一社会信用代码");
            return;
        }
        if (TextUtils.isEmpty(farenName)) {
            XToast.showToast(this, "请填写法人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            XToast.showToast(this, "请填写手机号");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            XToast.showToast(this, "请填写法人身份证号");
            return;
        }
        AddDaiModel model = new AddDaiModel();
        model.setEnterpriseName(qyName);
        model.setEnterpriseId(qyCode);
        // The legal person's name goes into nickname, the same field the person form fills with
        // the agent's name.
        model.setNickname(farenName);
        model.setPhone(phone);
        model.setTelephone(phoneTwo);
        // The legal person's ID card number is carried in papers.
        model.setPapers(idCard);
        IntentManager.goAddQYTwoActivity(this, model);
    }
}
