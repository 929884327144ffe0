/*
 * Binds per-shop profit rows with the shop name, the order count and the profit amount prefixed by
 * a currency sign.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.YeProfitDetailsModel;

import java.util.List;

public class ProfitListAdapter extends MineBaseAdapter<YeProfitDetailsModel.SalesProfitVoListBean> {
    public ProfitListAdapter(Context context, List<YeProfitDetailsModel.SalesProfitVoListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, YeProfitDetailsModel.SalesProfitVoListBean bean) {
        TextView shop_name = holder.getView(R.id.shop_name);
        TextView ding_totle = holder.getView(R.id.ding_totle);
        TextView ding_money = holder.getView(R.id.ding_money);
        // The sign is prepended as plain text, so a profit of 30 displays "¥30".
        ding_money.setText("¥"+bean.getOrderProfit());
        shop_name.setText(bean.getShopName());
        ding_totle.setText(bean.getOrderCount());
    }
}
