/*
 * Control runs in a fixed order. A tap on scan_btn checks the camera permission and either starts
 * the scanner or requests the permission with code 1. A granted permission result starts the
 * scanner. The scan result reaches onActivityResult, which extracts the business id and posts it
 * to DAI_SCAN_CODE. The box id in the reply then opens the box details screen.
 */
package com.torrirel.rongdu.salesman_activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.BusinessIdModel;
import com.torrirel.rongdu.utils.IntentManager;
import com.torrirel.rongdu.utils.XToast;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

/**
 * The salesman's device eject (设备弹出): scans a cabinet's code, asks the server for its box and
 * opens the box details, where a slot's power bank is ejected.
 */
public class DevicePopupActivity extends BaseActivity {

    /**
     * This is the scanner's request code; the permission request uses its own code, 1.
     */
    private static final int REQUEST_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_popup);
        setTitleText("设备弹出");
        findViewById(R.id.scan_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(DevicePopupActivity.this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    goScan();
                } else {
                    ActivityCompat.requestPermissions(DevicePopupActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                }
            }
        });
    }

    private void goScan() {
        startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_CODE);
    }

    /**
     * result_type 1 carries the decoded text; the business id is the text after its last slash.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request, or with no extras, are ignored.
        if (requestCode != REQUEST_CODE || data == null || data.getExtras() == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle.getInt("result_type") == 1) {
            String result = bundle.getString("result_string");
            // For example, decoded text "a/b/X12" gives "X12". Text with no slash is sent whole,
            // because lastIndexOf returns -1 and substring(0) is the full string.
            getBoxId(result.substring(result.lastIndexOf("/") + 1));
        } else if (bundle.getInt("result_type") == 2) {
            XToast.showToast(this, "解析二维码失败");
        }
    }

    private void getBoxId(String businessId) {
        BusinessIdModel.body body = new BusinessIdModel.body();
        body.setBusinessId(businessId);
        HttpUtil.doPost(Constants.Url.DAI_SCAN_CODE, body, new HttpResponse(this, BusinessIdModel.class) {
            @Override
            public void onResult(Object o) {
                // Only the box id from the reply is passed to the box details screen.
                IntentManager.goBoxDetailsActivity(DevicePopupActivity.this, ((BusinessIdModel) o).getBoxId());
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request made by the scan tap is handled here. An empty grantResults, as
        // when the dialog is cancelled, counts as a refusal.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                goScan();
            } else {
                XToast.showToast(this, "您拒绝了权限申请，无法打开相机扫码哟！");
            }
        }
    }
}
