/*
 * Sets the about screen's layout and title through BaseActivity, then writes the version line as
 * 当前版本：V followed by the version name that MyApplication reports.
 */
package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.MyApplication;
import com.torrirel.rongdu.R;

/**
 * Shows the installed version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setTitleText("关于我们");
        TextView version = findViewById(R.id.about_version);
        version.setText("当前版本：V" + MyApplication.getInstance.getVersionName());
    }
}
