/*
 * Shows the withdrawable balance and bank, and runs the withdrawal flow behind a withdrawal
 * password. Each onResume posts to DAI_HOME_TOP_WITHDRAW_MONEY and refreshes the bank, the amount
 * and passwordStatus. A tap on cash_btn reads passwordStatus: 1 opens a popup to set the password.
 * Any other value opens a popup that takes the password and posts the withdrawal, with links to
 * change or reset the password. The title-bar commit view opens the withdrawal history.
 */
package com.torrirel.rongdu.activity;

import android.os.Bundle;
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
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.model.TiSetPassModel;
import com.torrirel.rongdu.model.WithDModel;
import com.torrirel.rongdu.utils.IntentManager;
import com.torrirel.rongdu.utils.ShowPopuUtil;
import com.torrirel.rongdu.utils.XToast;
import com.zyyoona7.popup.EasyPopup;

/**
 * 提现
 */
public class CashActivity extends BaseActivity {

    TextView bank;
    TextView money;
    TextView cashBtn;
    TextView commit;
    /**
     * Last value from the balance reply; it stays 0 until the first reply, so a tap before then
     * takes the enter-password path.
     */
    private int passwordStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in onCreate also covers returning from the change and reset
        // password screens opened below.
        getWithdrawMoney();
    }

    //获取提现金额
    private void getWithdrawMoney() {
        HeaderModel model = new HeaderModel();
        // The request asks for page "1"; only the balance fields of the reply are used.
        model.setPage("1");
        HttpUtil.doPost(Constants.Url.DAI_HOME_TOP_WITHDRAW_MONEY, model, new HttpResponse(this, WithDModel.class) {
            @Override
            public void onResult(Object response) {
                WithDModel withDModel = (WithDModel) response;
                double withDrawMoney = withDModel.getWithDrawMoney();
                String bankStr = withDModel.getBank();
                bank.setText(bankStr);
                // String.valueOf prints the double in Java's form, e.g. 12.5 becomes "12.5" and 10
                // becomes "10.0".
                money.setText(String.valueOf(withDrawMoney));
                passwordStatus = withDModel.getPasswordStatus();
            }
        });
    }

    private void initView() {
        setTitleText("提现");
        // The shared commit view becomes a link to the withdrawal history, handled in
        // onViewClicked.
        commit.setText("提现记录");
        commit.setTextSize(16);
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cash_btn:
                // Value 1 is treated as no password set yet; every other value, including the
                // default 0, goes to password entry.
                if (passwordStatus==1) {
                    showSetPassP();
                }else {
                    showInputPassP();
                }
                break;
            case R.id.commit:
                IntentManager.goCashListActivity(this);
                break;
        }
    }

    //设置密码弹出
    private void showSetPassP() {
        //创建弹出
        ShowPopuUtil showPopuUtil = new ShowPopuUtil(this);
        EasyPopup easyPopup = showPopuUtil.showPopup(R.layout.layout_popup_set_pass, R.layout.activity_cash);
        View inflate = easyPopup.getContentView();
        final EditText setPassEdit1 = inflate.findViewById(R.id.set_pass_edit1);
        final EditText setPassEdit2 = inflate.findViewById(R.id.set_pass_edit2);
        TextView setPassBtn = inflate.findViewById(R.id.set_pass_btn);
        setPassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pass_one = setPassEdit1.getText().toString().trim();
                String pass_two = setPassEdit2.getText().toString().trim();
                // Only the emptiness of each trimmed entry is checked here; both entries are sent
                // as typed.
                if (TextUtils.isEmpty(pass_one)) {
                    XToast.showToast(CashActivity.this, "请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(pass_two)) {
                    XToast.showToast(CashActivity.this, "请再次输入密码");
                    return;
                }
                // The popup stays open until the server accepts the new password.
                setPassPost(pass_one, pass_two, easyPopup);
            }
        });
    }

    //设置密码
    private void setPassPost(String one, String two, EasyPopup popup) {
        TiSetPassModel model = new TiSetPassModel();
        model.setWithDrawPassword(one);
        model.setRepeatWithDrawPassword(two);
        HttpUtil.doPost(Constants.Url.DAI_TI_SET_PASS, model, new HttpResponse(this) {
            @Override
            public void onResult(Object response) {
                // Reloading fetches passwordStatus again, so the next cash_btn tap follows the
                // updated status.
                getWithdrawMoney();
                XToast.showToast(CashActivity.this, "密码设置成功");
                popup.dismiss();
            }
        });
    }

    //输入密码提现
    private void showInputPassP() {
        //创建弹出
        ShowPopuUtil showPopuUtil = new ShowPopuUtil(this);
        EasyPopup easyPopup = showPopuUtil.showPopup(R.layout.layout_popup_input_pass, R.layout.activity_cash);
        View inflate = easyPopup.getContentView();
        // The input popup reuses the set_pass_edit1 and set_pass_btn ids for its password field
        // and submit button.
        final EditText pass = inflate.findViewById(R.id.set_pass_edit1);
        TextView forget_pass = inflate.findViewById(R.id.forget_pass);
        TextView revise_pass = inflate.findViewById(R.id.revise_pass);
        TextView withdrawBtn = inflate.findViewById(R.id.set_pass_btn);
        //修改密码
        revise_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed after the next screen starts; onResume reloads the status
                // on return.
                IntentManager.goUpdateTiPassActivity(CashActivity.this);
                easyPopup.dismiss();
            }
        });
        //忘记密码
        forget_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.goForgetTiPassActivity(CashActivity.this);
                easyPopup.dismiss();
            }
        });
        //提现
        withdrawBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pass_input = pass.getText().toString().trim();
                if (TextUtils.isEmpty(pass_input)) {
                    XToast.showToast(CashActivity.this, "请输入密码");
                    return;
                }
                // The popup is handed on so it closes only after a successful withdrawal.
                setTiPost(pass_input, easyPopup);
            }
        });
    }

    //提现
    private void setTiPost(String input, EasyPopup popup) {
        TiSetPassModel model = new TiSetPassModel();
        // The request carries only the withdrawal password; the repeat field used at setup is left
        // unset.
        model.setWithDrawPassword(input);
        HttpUtil.doPost(Constants.Url.DAI_TI_POST, model, new HttpResponse(this) {
            @Override
            public void onResult(Object response) {
                XToast.showToast(CashActivity.this, "提现成功");
                popup.dismiss();
            }
        });
    }
}
