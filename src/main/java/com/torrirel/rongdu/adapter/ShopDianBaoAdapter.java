/*
 * Binds shop order rows showing a labelled order number, the creation time, the paid amount with a
 * yuan suffix, and the order status name.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.ShopOrderListModel;

import java.util.List;

public class ShopDianBaoAdapter extends MineBaseAdapter<ShopOrderListModel.OrderVoListBean> {
    public ShopDianBaoAdapter(Context context, List<ShopOrderListModel.OrderVoListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, ShopOrderListModel.OrderVoListBean bean) {
        TextView dan_number = holder.getView(R.id.dan_number);
        TextView time = holder.getView(R.id.time);
        TextView status = holder.getView(R.id.status);
        TextView money = holder.getView(R.id.money);

        // The label is prefixed as text, e.g. order "A1" displays "订单号: A1".
        dan_number.setText("订单号: "+bean.getOrderSn());
        time.setText(bean.getOrderCreateTime());
        // The yuan sign is appended, so an amount of 5 displays "5元".
        money.setText(bean.getActPayMoney()+"元");
        status.setText(bean.getOrderStatusName());


    }
}
