package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.utils.ShowPopuUtil;

/**
 * Password change screen; the revise button shows the success popup.
 */
public class RevisePassActivity extends BaseActivity {

    EditText setPassOld1;
    EditText setPassOld2;
    EditText setPassNew1;
    EditText setPassNew2;
    TextView revisePassBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revise_pass);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.revise_pass_btn:
                showSuccessPopup();
                break;
        }
    }

    private void showSuccessPopup() {
        ShowPopuUtil showPopuUtil = new ShowPopuUtil(this);
        View contentView = showPopuUtil.showPopup(R.layout.layout_popup_revise_pass_success, R.layout.activity_revise_pass)
                .getContentView();
        EditText setPassEdit1 = contentView.findViewById(R.id.set_pass_edit1);
        EditText setPassEdit2 = contentView.findViewById(R.id.set_pass_edit2);
    }
}
