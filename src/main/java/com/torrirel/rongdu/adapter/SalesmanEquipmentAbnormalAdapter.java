/*
 * Binds the salesman's abnormal-device rows, showing the business id, the shop name and a status
 * label mapped from the device status code.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.SalesmanEquipmentModel;

import java.util.List;

public class SalesmanEquipmentAbnormalAdapter extends MineBaseAdapter<SalesmanEquipmentModel.AbnormalSalesMenDeviceBoxVoListBean> {
    public SalesmanEquipmentAbnormalAdapter(Context context, List<SalesmanEquipmentModel.AbnormalSalesMenDeviceBoxVoListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, SalesmanEquipmentModel.AbnormalSalesMenDeviceBoxVoListBean bean) {
        TextView code = holder.getView(R.id.code);
        TextView name = holder.getView(R.id.name);
        TextView status = holder.getView(R.id.status);

        code.setText( bean.getBusinessId());
        name.setText(bean.getShopName());
        String deviceStatus = bean.getDeviceStatus();
        // Maps "0" to 在线 (online), "1" to 不在线 (offline) and "2" to 异常 (abnormal); any other code
        // leaves the label as it was, and a null status throws because equals is called on it.
        if (deviceStatus.equals("0")){
            status.setText("在线");
        }else if (deviceStatus.equals("1")){
            status.setText("不在线");

        }else if (deviceStatus.equals("2")){
            status.setText("异常");
        }
    }
}
