/*
 * Binds each charging line of a shop's audit details into one list row through the base adapter's
 * holder, showing the line's amount and its duration with a fixed hour unit appended.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.ShenDetailsModel;

import java.util.List;

public class AuditDetailsAdapter extends MineBaseAdapter<ShenDetailsModel.ShopVoBean.LineChargingVoBean>
{

    public AuditDetailsAdapter(Context context, List<ShenDetailsModel.ShopVoBean.LineChargingVoBean> listData, int layoutId)
    {
        super(context, listData, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, ShenDetailsModel.ShopVoBean.LineChargingVoBean bean)
    {
        TextView num = holder.getView(R.id.num);
        TextView hour = holder.getView(R.id.hour);

        num.setText(bean.getAmnt());
        // The duration is joined to a string, so a null duration shows as the text null in front
        // of the unit.
        hour.setText(bean.getDuration() + "小时");


    }


}
