/*
 * Locates the device when the screen opens and lets the user confirm a shop address. onCreate
 * binds the views and wires the confirm button, then startLocation creates the location client and
 * registers a listener; each successful fix stores latitude and longitude as strings and shows the
 * address. confirm returns a result only once a fix has been stored and the address field is
 * non-empty, and onDestroy releases the client.
 */
package com.torrirel.rongdu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.utils.XToast;

/**
 * Picks the shop's place: shows the current location from the location client and an address the
 * user can change, and returns the address, latitude and longitude as string extras of the same
 * names with RESULT_OK.
 */
public class SearchMapActivity extends BaseActivity {

    TextView commit;
    TextView location;
    EditText editAddress;
    private AMapLocationClient locationClient;
    /**
     * Set by the first successful fix; confirming is refused while they are null.
     */
    private String latitude;
    private String longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_map);
        commit = (TextView) findViewById(R.id.commit);
        location = (TextView) findViewById(R.id.location);
        editAddress = (EditText) findViewById(R.id.edit_address);
        setTitleText("选择位置");
        commit.setText("确定");
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));
        commit.setTextSize(14);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        startLocation();
    }

    private void startLocation() {
        try {
            // Creating the client can throw; on failure the screen shows 定位失败 and never starts
            // locating, so confirm keeps refusing with the waiting toast.
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            location.setText("定位失败");
            return;
        }
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null location or any non-zero error code counts as a failure and leaves
                // coordinates from an earlier fix untouched.
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                    location.setText("定位失败");
                    return;
                }
                latitude = String.valueOf(aMapLocation.getLatitude());
                longitude = String.valueOf(aMapLocation.getLongitude());
                // Longitude comes before latitude: longitude 120.15 and latitude 30.28 show as
                // "120.15, 30.28" on the line below the address.
                location.setText(aMapLocation.getAddress() + "\n" + longitude + ", " + latitude);
                // The address is filled only while empty, so what the user typed is kept.
                if (TextUtils.isEmpty(editAddress.getText().toString())) {
                    editAddress.setText(aMapLocation.getAddress());
                }
            }
        });
        locationClient.startLocation();
    }

    private void confirm() {
        String address = editAddress.getText().toString().trim();
        // Coordinates are checked before the address, so with no fix yet the user sees the waiting
        // toast even when the address is also blank.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            XToast.showToast(this, "正在定位,请稍候");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            XToast.showToast(this, "请填写详细地址");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("address", address);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationClient stays null when construction failed, so the check avoids calling
        // onDestroy on a client that was never made.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }
}
