/*
 * Binds order rows: the order number, the names from getShopName and getBackShopName, the creation
 * and finish times, the device type name and the paid amount.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.OrderListModel;

import java.util.List;

public class OrderListAdapter extends MineBaseAdapter<OrderListModel.OrderVoListBean> {
    public OrderListAdapter(Context context, List<OrderListModel.OrderVoListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, OrderListModel.OrderVoListBean bean) {
        TextView order_number = holder.getView(R.id.order_number);
        TextView to_name = holder.getView(R.id.to_name);
        TextView in_name = holder.getView(R.id.in_name);
        TextView start_time = holder.getView(R.id.start_time);
        TextView end_time = holder.getView(R.id.end_time);
        TextView status = holder.getView(R.id.status);
        TextView money = holder.getView(R.id.money);
        order_number.setText(bean.getOrderSn());
        to_name.setText(bean.getShopName());
        in_name.setText(bean.getBackShopName());
        start_time.setText(bean.getOrderCreateTime());
        end_time.setText(bean.getOrderFinishTime());
        // The view named status receives the device type name, not an order status.
        status.setText(bean.getDeviceTypeName());
        // The yuan sign is appended as text, e.g. an amount of 12.5 displays "12.5元".
        money.setText(bean.getActPayMoney()+"元");
    }
}
