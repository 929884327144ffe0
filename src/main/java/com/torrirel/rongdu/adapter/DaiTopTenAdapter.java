/*
 * Shows an agent ranking: each row gives an agent's name, order count, order profit and paid-money
 * sum, and the first three positions show a badge image while the rest hide it. The constructor
 * keeps the caller's list by reference, so the caller's later changes appear after
 * notifyDataSetChanged.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.DaiTopModel;

import java.util.ArrayList;
import java.util.List;

public class DaiTopTenAdapter extends BaseAdapter {

    private Context context;

    /**
     * This empty list is replaced in the constructor; a null argument gives a count of zero, so no
     * row is requested.
     */
    private List<DaiTopModel.AgentProfitTopVoBean.AgentOrderSummaryVoListBean> list=new ArrayList<>();


    @Override
    public int getCount() {

        return list!=null?list.size():0;
    }

    @Override
    public Object getItem(int i) {

       // Returns null instead of throwing when the list is null; an index out of range still
       // throws.
       return list!=null?list.get(i):null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public DaiTopTenAdapter(Context context, List<DaiTopModel.AgentProfitTopVoBean.AgentOrderSummaryVoListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dai_top, null);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            holder.number = convertView.findViewById(R.id.number);
            holder.money = convertView.findViewById(R.id.money);
            holder.moneyTotal = convertView.findViewById(R.id.money_total);
            holder.img = convertView.findViewById(R.id.name_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DaiTopModel.AgentProfitTopVoBean.AgentOrderSummaryVoListBean bean = list.get(position);

        // The values go to setText as given, and the ranking order is the order the list arrives
        // in, since nothing here sorts it.
        holder.money.setText(bean.getOrderProfit());
        holder.name.setText(bean.getAgentName());
        holder.number.setText(bean.getOrderCount());
        holder.moneyTotal.setText(bean.getActPayMoneySum());

        // Positions 0 to 2 are the top three; visibility is set in both branches, so a recycled
        // top row shows no badge further down.
        if (position==0||position==1||position==2){
            holder.img.setVisibility(View.VISIBLE);
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.top_img));
        }else {
            holder.img.setVisibility(View.GONE);

        }

        return convertView;
    }



    class ViewHolder {
        TextView name;
        TextView number;
        TextView money;
        TextView moneyTotal;
        ImageView img;
    }
}
