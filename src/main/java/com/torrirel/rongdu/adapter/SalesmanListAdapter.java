/*
 * Binds salesman rows with the name, the phone, the last and current month's profit and the device
 * count, each passed to setText unchanged, with no units or formatting added.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.SalesmanListModel;

import java.util.List;

public class SalesmanListAdapter extends MineBaseAdapter<SalesmanListModel.SalesmanVoListBean> {
    public SalesmanListAdapter(Context context, List<SalesmanListModel.SalesmanVoListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, SalesmanListModel.SalesmanVoListBean bean) {
        TextView name = holder.getView(R.id.name);
        TextView look = holder.getView(R.id.look);
        TextView phone = holder.getView(R.id.phone);
        TextView last_month = holder.getView(R.id.last_month);
        TextView this_month = holder.getView(R.id.this_month);
        TextView shebei_num = holder.getView(R.id.shebei_num);

        name.setText(bean.getName());
        phone.setText(bean.getPhone());
        last_month.setText(bean.getLastMonthProfit());
        this_month.setText(bean.getThisMonthProfit());
        shebei_num.setText(bean.getDeviceNum());

    }
}
