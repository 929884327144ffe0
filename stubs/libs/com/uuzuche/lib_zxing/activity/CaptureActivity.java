/*
 * Plain stand-in for the ZXing scanner library's com.uuzuche.lib_zxing.activity.CaptureActivity,
 * which no registry serves. The real one reads a QR code through the camera, a device; this one
 * lets the user type the code instead and returns it as the real one does: RESULT_OK with the
 * extras result_type (1 = a code was read, 2 = reading failed) and result_string (the code).
 * Confirming with an empty field counts as a failed read; back or 取消 returns RESULT_CANCELED.
 * The field starts with the system property "rongdu.scan" when that is set.
 */
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(this);
        title.setText("扫一扫：请输入二维码内容");
        title.setTextColor(Color.BLACK);
        title.setTextSize(16);
        root.addView(title);

        final EditText codeEdit = new EditText(this);
        codeEdit.setSingleLine(true);
        codeEdit.setText(System.getProperty("rongdu.scan", ""));
        root.addView(codeEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(this);
        cancel.setText("取消");
        Button ok = new Button(this);
        ok.setText("确定");
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnCode(codeEdit.getText().toString().trim());
            }
        });
        setContentView(root);
    }

    private void returnCode(String code) {
        Intent data = new Intent();
        data.putExtra("result_type", TextUtils.isEmpty(code) ? 2 : 1);
        data.putExtra("result_string", code);
        setResult(RESULT_OK, data);
        finish();
    }
}
