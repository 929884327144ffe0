/*
 * Fills one order row from an order bean: the order number after a fixed label, the paid amount
 * with a currency suffix, the shop name, and a status label picked from the order status code.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.ShopOrderAllListModel;

import java.util.List;

public class ShopDingListYesAdapter extends MineBaseAdapter<ShopOrderAllListModel.OrderVoListBean> {
    public ShopDingListYesAdapter(Context context, List<ShopOrderAllListModel.OrderVoListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, ShopOrderAllListModel.OrderVoListBean orderVoListBean) {
        TextView dan_number = holder.getView(R.id.dan_number);
        TextView status = holder.getView(R.id.status);
        TextView money = holder.getView(R.id.money);
        TextView address = holder.getView(R.id.address);

        dan_number.setText("订单号: "+orderVoListBean.getOrderSn());
        money.setText(orderVoListBean.getActPayMoney()+"元");
        address.setText(orderVoListBean.getShopName());

        // Status codes "0", "1", "2", "4" and "5" each map to a fixed label. An empty or null
        // status, or any other code such as "3", makes no setText call, so the status view keeps
        // the text it already held.
        String orderStatus = orderVoListBean.getOrderStatus();
        if (!TextUtils.isEmpty(orderStatus)){

            if (orderStatus.equals("0")){
                status.setText("正在计费");
            }
            else if (orderStatus.equals("1")){
                status.setText("订单完成");
            }
            else if (orderStatus.equals("2")){
                status.setText("订单终止");
            }
            else if (orderStatus.equals("4")){
                status.setText("订单创建成功");
            }
            else if (orderStatus.equals("5")){
                status.setText("用户撤销");
            }

        }


    }
}
