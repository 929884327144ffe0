/*
 * Fills one row per audited shop from the list handed to the base adapter: a list name, the shop
 * name, registration time, address and a status text.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.ShenModelList;

import java.util.List;

public class AuditedAdapter extends MineBaseAdapter<ShenModelList.ShopVoListBean>
{

    public AuditedAdapter(Context context, List<ShenModelList.ShopVoListBean> listData, int layoutId)
    {
        super(context, listData, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, ShenModelList.ShopVoListBean bean)
    {
        TextView text = holder.getView(R.id.text);
        TextView name = holder.getView(R.id.name);
        TextView status = holder.getView(R.id.status);
        TextView time = holder.getView(R.id.time);
        TextView address = holder.getView(R.id.address);


        text.setText( bean.getListName());
        name.setText(bean.getShopName());
        time.setText(bean.getRegtime());
        address.setText(bean.getAddress());
        // The bean supplies the finished status string, so no code-to-label mapping happens here,
        // unlike the order and withdrawal lists.
        status.setText(bean.getExamineStateStr());



    }


}
