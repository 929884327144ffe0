package com.torrirel.rongdu.activity;

import android.os.Bundle;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.R;

/**
 * Message centre. No endpoint serves user messages, so it shows that there are none.
 */
public class UserMessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_message);
        setTitleText("消息中心");
    }
}
