/*
 * Binds shop devices into rows showing business id, agent name and an online state from the status
 * code, with the row's select image always hidden.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.ShopProfitDetailsModel;

import java.util.List;

public class EquipmentAdapter extends MineBaseAdapter<ShopProfitDetailsModel.ShopDeviceVoListBean>
{

    public EquipmentAdapter(Context context, List<ShopProfitDetailsModel.ShopDeviceVoListBean> listData, int layoutId)
    {
        super(context, listData, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, ShopProfitDetailsModel.ShopDeviceVoListBean bean)
    {
        TextView code = holder.getView(R.id.code);
        TextView name = holder.getView(R.id.name);
        TextView status = holder.getView(R.id.status);
        ImageView select = holder.getView(R.id.select);
        select.setVisibility(View.GONE);

        code.setText(bean.getBusinessId());
        name.setText(bean.getAgentName());

        String deviceStatus = bean.getDeviceStatus();

        if (!TextUtils.isEmpty(deviceStatus)) {
            // Code 0 shows the online text and 1 the offline text; any other non-empty code blanks
            // the view, while a null or empty code sets nothing.
            if (deviceStatus.equals("0")) {
                status.setText("在线");
            } else if (deviceStatus.equals("1")) {
                status.setText("不在线");
            }else {
                status.setText("");
            }
        }



    }


}
