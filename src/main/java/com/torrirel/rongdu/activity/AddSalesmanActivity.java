/*
 * Builds the add-salesman form and turns the title bar's commit text into a blue 保存 button whose
 * tap runs addPost. addPost trims both fields, stops at the first empty one, and then posts an
 * AddSalesmanModel to ADD_SALESMAN. Only when HttpResponse reports a result does it toast, set
 * RESULT_OK and close the screen.
 */
package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.AddSalesmanModel;
import com.torrirel.rongdu.utils.XToast;

/**
 * 添加业务员: name and phone; on success the result is OK, so the salesman list reloads.
 */
public class AddSalesmanActivity extends BaseActivity {

    private EditText editName;
    private EditText editPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_salesman);
        initView();
    }

    private void initView() {
        setTitleText("添加业务员");
        editName = findViewById(R.id.edit_name);
        editPhone = findViewById(R.id.edit_phone);
        TextView commit = findViewById(R.id.commit);
        commit.setText("保存");
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPost();
            }
        });
    }

    private void addPost() {
        String name = editName.getText().toString().trim();
        String phone = editPhone.getText().toString().trim();
        // Name is checked before phone, so with both empty only 请填写业务员姓名 is shown.
        if (TextUtils.isEmpty(name)) {
            XToast.showToast(this, "请填写业务员姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            XToast.showToast(this, "请填写手机号");
            return;
        }
        AddSalesmanModel model = new AddSalesmanModel();
        model.setName(name);
        model.setPhone(phone);
        // No result class is passed, so onResult ignores the value it is given and counts the call
        // itself as success.
        HttpUtil.doPost(Constants.Url.ADD_SALESMAN, model, new HttpResponse(this) {
            @Override
            public void onResult(Object o) {
                XToast.showToast(AddSalesmanActivity.this, "添加成功");
                // The result is set before finish, so the calling screen receives RESULT_OK when
                // this one closes.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
