package com.torrirel.rongdu.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.BusinessIdModel;
import com.torrirel.rongdu.utils.IntentManager;
import com.torrirel.rongdu.utils.LogUtil;
import com.torrirel.rongdu.utils.XToast;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

/**
 * Scans a box's QR code, with camera permission, and opens the box's details.
 */
public class ScanQRcodeActivity extends BaseActivity {

    ImageView imgBtn;
    private static final int REQUEST_CODE = 100;//请求码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qrcode);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("设备弹出");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                break;
            case R.id.img_btn:
                // The check runs on every tap, so a permission revoked in settings is requested
                // again rather than the camera failing.
                boolean hasPermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED);
                if (!hasPermission) {
                    //没有授权，编写申请权限代码
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    goScan();
                }
                break;
        }
    }

    /**
     * 打开扫描界面
     */
    private void goScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 处理二维码扫描结果
         */
        if (requestCode == REQUEST_CODE) {
            //处理扫描结果
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // A result_type of 1 means the scanner decoded a code and 2 means decoding failed;
                // any other value, or a null intent or bundle, is ignored silently.
                if (bundle.getInt("result_type") == 1) {
                    //二维码解析的内容
                    String result = bundle.getString("result_string");
                    // The business id is the text after the last slash: "a/b/XYZ" gives "XYZ", and
                    // a result with no slash is used whole because lastIndexOf returns -1.
                    String businessId = result.substring(result.lastIndexOf("/") + 1);
                    LogUtil.e(result);
                    LogUtil.e(businessId);
                    getBoxId(businessId);
                } else if (bundle.getInt("result_type") == 2) {
                    XToast.showToast(this, "解析二维码失败");
                }
            }
        }
    }

    private void getBoxId(String businessId) {
        BusinessIdModel.body body = new BusinessIdModel.body();
        body.setBusinessId(businessId);
        HttpUtil.doPost(Constants.Url.DAI_SCAN_CODE, body, new HttpResponse(this, BusinessIdModel.class) {
            @Override
            public void onResult(Object o) {
                String boxId = ((BusinessIdModel) o).getBoxId();
                IntentManager.goBoxDetailsActivity(ScanQRcodeActivity.this, boxId);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        /**
         * 处理权限申请的回调
         */
        switch (requestCode) {
            case 1: {
                // An empty grant array, which the platform passes when the request is interrupted,
                // counts as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //允许权限，调起扫码界面。
                    goScan();
                } else {
                    //拒绝权限，弹出提示。
                    XToast.showToast(this, "您拒绝了权限申请，无法打开相机扫码哟！");
                }
                break;
            }
        }
    }
}
