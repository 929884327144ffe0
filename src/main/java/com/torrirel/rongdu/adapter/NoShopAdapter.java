/*
 * Binds device rows showing each device's business id and an online label derived from its device
 * status code.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.YesShopModel;

import java.util.List;

public class NoShopAdapter extends MineBaseAdapter<YesShopModel.DeviceVoListBean> {
    public NoShopAdapter(Context context, List<YesShopModel.DeviceVoListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, YesShopModel.DeviceVoListBean bean) {
        TextView code = holder.getView(R.id.code);
        TextView type = holder.getView(R.id.type);

        code.setText(bean.getBusinessId());
        String deviceStatus = bean.getDeviceStatus();
        // A null or empty status leaves the label untouched; "0" shows 在线 (online), "1" shows 不在线
        // (offline), and any other code also sets nothing.
        if (!TextUtils.isEmpty(deviceStatus)) {
            if (deviceStatus.equals("0")) {
                type.setText("在线");
            } else if (deviceStatus.equals("1")) {
                type.setText("不在线");
            }
        }


    }
}
