/*
 * Binds shop rows with the shop name plus labelled address, phone and earnings lines.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.AllShopModel;

import java.util.List;

public class SalesmanShopsAdapter extends MineBaseAdapter<AllShopModel.ShopVoListBean> {
    public SalesmanShopsAdapter(Context context, List<AllShopModel.ShopVoListBean> data, int layoutId) {
        super(context, data, layoutId);
    }
    @Override
    protected void bindData(ViewHolder holder, AllShopModel.ShopVoListBean bean) {
        TextView address = holder.getView(R.id.address);
        TextView name = holder.getView(R.id.name);
        TextView phone = holder.getView(R.id.phone);
        TextView money = holder.getView(R.id.money);

        // The labels are joined as text, so an address "A" displays "地址:A" and a phone displays as
        // "电话:" followed by the number.
        address.setText("地址:"+bean.getAddress());
        name.setText(bean.getShopName());
        phone.setText("电话:"+bean.getPhone());
        // Earnings get a label and currency sign, e.g. 8 displays "收益: ¥8".
        money.setText("收益: ¥"+bean.getShareMoney());

    }
}
