/*
 * Binds one device row, showing the device's business id in the code view and an online or offline
 * label chosen from its status code.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.YesShopModel;

import java.util.List;

public class YesShopAdapter extends MineBaseAdapter<YesShopModel.DeviceVoListBean> {
    public YesShopAdapter(Context context, List<YesShopModel.DeviceVoListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, YesShopModel.DeviceVoListBean deviceVoListBean) {
        TextView text = holder.getView(R.id.code);
        TextView status = holder.getView(R.id.status);

        text.setText(deviceVoListBean.getBusinessId());
        // Only "0" (online) and "1" (offline) set the status text. An empty status or any other
        // code leaves the view's previous text in place.
        String deviceStatus = deviceVoListBean.getDeviceStatus();
        if (!TextUtils.isEmpty(deviceStatus)){
            if (deviceStatus.equals("0")){
                status.setText("在线");
            }
            else if (deviceStatus.equals("1")){
                status.setText("不在线");
            }
        }


    }
}
