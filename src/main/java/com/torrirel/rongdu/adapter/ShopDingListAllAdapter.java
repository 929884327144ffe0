/*
 * Binds the shop's full order rows: a labelled order number, the shop name, the creation time and
 * the paid amount. It also sets a device type label and an order status label, both decoded from
 * string codes. A null or empty code, or an unlisted one, leaves its label as it was.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.ShopOrderAllListModel;

import java.util.List;

public class ShopDingListAllAdapter extends MineBaseAdapter<ShopOrderAllListModel.OrderVoListBean> {
    public ShopDingListAllAdapter(Context context, List<ShopOrderAllListModel.OrderVoListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, ShopOrderAllListModel.OrderVoListBean bean) {
        TextView dan_number = holder.getView(R.id.dan_number);
        TextView time = holder.getView(R.id.time);
        TextView status = holder.getView(R.id.status);
        TextView money = holder.getView(R.id.money);
        TextView address = holder.getView(R.id.address);
        TextView type = holder.getView(R.id.type);

        dan_number.setText("订单号: "+bean.getOrderSn());
        address.setText(bean.getShopName());
        time.setText(bean.getOrderCreateTime());
        // The yuan sign is appended as text, e.g. an amount of 3 displays "3元".
        money.setText(bean.getActPayMoney()+"元");
        String orderStatus = bean.getOrderStatus();
        String deviceType = bean.getDeviceType();
        // "0" shows 充电宝 (power bank) and "1" shows 充电线 (charging cable); other codes set nothing.
        if (!TextUtils.isEmpty(deviceType)) {
            if (deviceType.equals("0")) {
                type.setText("充电宝");
            }else if (deviceType.equals("1")){
                type.setText("充电线");

            }
        }
        // Maps "0" to 正在计费 (billing), "1" to 订单完成 (completed), "2" to 订单终止 (terminated), "4" to
        // 订单创建成功 (created) and "5" to 用户撤销 (cancelled by user); "3" and any other code set
        // nothing.
        if (!TextUtils.isEmpty(orderStatus)) {
            if (orderStatus.equals("0")) {
                status.setText("正在计费");

            } else if (orderStatus.equals("1")) {
                status.setText("订单完成");

            } else if (orderStatus.equals("2")) {
                status.setText("订单终止");
            }else if(orderStatus.equals("4")){
                status.setText("订单创建成功");
            }else if (orderStatus.equals("5")){
                status.setText("用户撤销");
            }
        }
    }
}
