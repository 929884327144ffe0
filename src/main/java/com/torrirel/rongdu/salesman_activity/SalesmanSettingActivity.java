package com.torrirel.rongdu.salesman_activity;

import android.os.Bundle;
import android.view.View;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.activity.SetingActivity;

/**
 * Salesman's settings: those of the agent without the withdraw password, as a salesman doesn't
 * withdraw.
 */
public class SalesmanSettingActivity extends SetingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.set_re_ti_pass).setVisibility(View.GONE);
    }
}
