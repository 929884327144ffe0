/*
 * Binds one shop row. List name, shop name and registration time are shown as the bean returns
 * them, and the address is shown after a fixed label.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.ShenModelList;

import java.util.List;

public class ToBeAuditAdapter extends MineBaseAdapter<ShenModelList.ShopVoListBean> {
    public ToBeAuditAdapter(Context context, List<ShenModelList.ShopVoListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, ShenModelList.ShopVoListBean shopVoListBean) {
        TextView text = holder.getView(R.id.text);
        TextView name = holder.getView(R.id.name);
        TextView time = holder.getView(R.id.time);
        TextView address = holder.getView(R.id.address);

        text.setText(shopVoListBean.getListName());
        name.setText(shopVoListBean.getShopName());
        time.setText(shopVoListBean.getRegtime());
        // String concatenation turns a null address into the text "null" after the label, rather
        // than leaving the field blank.
        address.setText("地址:"+shopVoListBean.getAddress());
    }
}
