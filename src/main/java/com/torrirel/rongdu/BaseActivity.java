package com.torrirel.rongdu;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

/**
 * Base of the app's screens: registers with MyApplication, so that finishActivity and
 * finishSingleActivity reach it, and wires the shared title bar (title_bar) once the content is set.
 */
public class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance.addActivity(this);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View back = findViewById(R.id.back_iv);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public void setTitleText(String text) {
        TextView title = findViewById(R.id.title);
        title.setText(text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance.removeActivity(this);
    }
}
