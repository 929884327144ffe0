/*
 * Binds one agent row by copying the bean's nickname, phone and profit into text views looked up
 * by id in the row holder.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.AgentListModel;

import java.util.List;

public class SubordinateListAdapter extends MineBaseAdapter<AgentListModel.AgentVoListBean> {
    public SubordinateListAdapter(Context context, List<AgentListModel.AgentVoListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, AgentListModel.AgentVoListBean agentVoListBean) {
        TextView name = holder.getView(R.id.name);
        TextView look = holder.getView(R.id.look);
        TextView phone = holder.getView(R.id.phone);
        TextView money = holder.getView(R.id.money);

        name.setText(agentVoListBean.getNickname());
        phone.setText(agentVoListBean.getPhone());
        // Unlike the amount in the order adapter, the profit gets no suffix or label; it goes to
        // setText exactly as the bean returns it.
        money.setText(agentVoListBean.getProfit());
    }
}
