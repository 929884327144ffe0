/*
 * Fills one row per order: order number after a fixed prefix, the renting and returning shop
 * names, start and finish times, profit, a device identifier picked by device type, and a status
 * label picked by order code.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.DaiDingListModel;

import java.util.List;

public class DaiDingDanAdapterListAdapter extends MineBaseAdapter<DaiDingListModel.OrderVoListBean>
{

    public DaiDingDanAdapterListAdapter(Context context, List<DaiDingListModel.OrderVoListBean> listData, int layoutId)
    {
        super(context, listData, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, DaiDingListModel.OrderVoListBean bean)
    {
        TextView order_number = holder.getView(R.id.order_number);
        TextView to_name = holder.getView(R.id.to_name);
        TextView in_name = holder.getView(R.id.in_name);
        TextView start_time = holder.getView(R.id.start_time);
        TextView end_time = holder.getView(R.id.end_time);
        TextView sn_number = holder.getView(R.id.sn_number);
        TextView money = holder.getView(R.id.money);
        TextView status = holder.getView(R.id.status);


        // The prefix is joined with no separator, so an order number of 123 follows the label text
        // directly.
        order_number.setText("订单编号"+bean.getOrderSn());
        to_name.setText(bean.getShopName());
        in_name.setText(bean. getBackShopName());
        start_time.setText(bean.getOrderCreateTime());
        end_time.setText(bean.getOrderFinishTime());
        money.setText(bean.getActProfit());

        // Type 0 shows the box's RFID and type 1 the device's; the constant-first equals accepts a
        // null type, and any other type leaves the SN view unset.
        String deviceType = bean.getDeviceType();

        if ("0".equals(deviceType)){
            sn_number.setText(bean.getBoxRfid());
        }else if ("1".equals(deviceType)){
            sn_number.setText(bean.getDeviceRfid());
        }

        String orderStatus = bean.getOrderStatus();

        // Code 3, unknown and empty codes are not mapped and show no status, not a reused row's.
        status.setText("");
        // Five codes, 0, 1, 2, 4 and 5, each get a label; for example code 4 reaches the fourth
        // branch.
        if (!TextUtils.isEmpty(orderStatus)) {
            if (orderStatus.equals("0")) {
                status.setText("正在计费");
            } else if (orderStatus.equals("1")) {
                status.setText("订单完成");
            } else if (orderStatus.equals("2")) {
                status.setText("订单终止");
            } else if (orderStatus.equals("4")) {
                status.setText("订单创建完成");
            } else if (orderStatus.equals("5")) {
                status.setText("用户撤销");
            }
        }

    }


}
