/*
 * Gives screens one path to a runtime permission. requestUserPermission calls
 * successGrantPermission at once when the permission is already held; otherwise it asks the
 * system, whose answer arrives in onRequestPermissionsResult and leads either to
 * successGrantPermission or to a denial toast. The request code passes through unchanged, so a
 * subclass overriding successGrantPermission tells its requests apart by that code.
 */
package com.torrirel.rongdu.activity;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.utils.PermissionUtil;
import com.torrirel.rongdu.utils.XToast;

/**
 * Screens that need a runtime permission ask through requestUserPermission and continue in
 * successGrantPermission once it is granted.
 */
public class PermissionBaseActivity extends BaseActivity {

    public void requestUserPermission(View view, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            successGrantPermission(requestCode);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    /**
     * Empty here; subclasses override it to do the work that needed the permission, switching on
     * requestCode when they ask for more than one.
     */
    public void successGrantPermission(int requestCode) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionUtil.verifyPermissions(grantResults)) {
            successGrantPermission(requestCode);
        } else {
            XToast.showToast(this, "权限被拒绝");
        }
    }
}
