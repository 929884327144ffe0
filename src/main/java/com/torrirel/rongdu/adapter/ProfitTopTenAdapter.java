/*
 * Binds daily profit summary rows showing a compact date label, the order count, the profit and
 * the total paid amount.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.ProfitTopModel;

import java.util.List;

public class ProfitTopTenAdapter extends MineBaseAdapter<ProfitTopModel.AgentProfitVoBean.AgentOrderSummaryVoListBean> {
    public ProfitTopTenAdapter(Context context, List<ProfitTopModel.AgentProfitVoBean.AgentOrderSummaryVoListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, ProfitTopModel.AgentProfitVoBean.AgentOrderSummaryVoListBean bean) {
        TextView name = holder.getView(R.id.name);
        TextView number = holder.getView(R.id.number);
        TextView money = holder.getView(R.id.money);
        TextView money_all = holder.getView(R.id.money_total);


        String orderDate = bean.getOrderDate();
        // Expects a hyphen-separated year-month-day string; the label joins the second and third
        // parts with no separator, so "yyyy-MM-dd" becomes "MMdd". A null date, or one with fewer
        // than three parts, throws here.
        String[] split = orderDate.split("-");
        name.setText(split[1] + split[2]);
        number.setText(bean.getOrderCount());
        money.setText(bean.getOrderProfit());
        money_all.setText(bean.getActPayMoneySum());

    }
}
