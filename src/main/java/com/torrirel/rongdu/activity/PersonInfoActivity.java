/*
 * Shows the signed-in user's profile: onCreate binds the three text views and then posts a request
 * for the person data, and when the parsed PersonInfoModel arrives its user info fills name, phone
 * and role.
 */
package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.model.PersonInfoModel;

/**
 * Shows the signed-in user's name, phone and role from PERSON_DATA.
 */
public class PersonInfoActivity extends BaseActivity {

    private TextView personName;
    private TextView personPhone;
    private TextView personType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        setTitleText("个人信息");
        personName = findViewById(R.id.person_name);
        personPhone = findViewById(R.id.person_phone);
        personType = findViewById(R.id.person_type);
        setPost();
    }

    private void setPost() {
        HeaderModel body = new HeaderModel();
        // The body is a HeaderModel with page set to "1"; setPost is called only after the
        // findViewById calls because the callback writes into those three fields.
        body.setPage("1");
        HttpUtil.doPost(Constants.Url.PERSON_DATA, body, new HttpResponse(this, PersonInfoModel.class) {
            @Override
            public void onResult(Object response) {
                PersonInfoModel.UserInfoVoBean userInfoVo = ((PersonInfoModel) response).getUserInfoVo();
                // A response without user info returns early, so the three fields stay empty
                // rather than the callback failing on a null bean.
                if (userInfoVo == null) {
                    return;
                }
                personName.setText(userInfoVo.getName());
                personPhone.setText(userInfoVo.getPhone());
                personType.setText(userInfoVo.getUserTypeStr());
            }
        });
    }
}
