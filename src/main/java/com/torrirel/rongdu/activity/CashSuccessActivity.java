/*
 * Shows the withdrawal result screen, with the back icon hidden so that the cash button, which
 * finishes the activity, is the on-screen way out.
 */
package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.R;

/**
 * 提现成功
 */

public class CashSuccessActivity extends BaseActivity {
    ImageView backIv;
    TextView bank;
    TextView money;
    TextView cashBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_success);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("提现结果");
        // Hides the title bar's back arrow, leaving the cash button as the visible exit from this
        // screen.
        backIv.setVisibility(View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cash_btn:
                finish();
                break;
        }
    }
}
