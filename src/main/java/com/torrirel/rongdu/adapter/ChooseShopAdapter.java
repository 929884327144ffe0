/*
 * Lets the user pick one shop from a list: each row shows phone, name and address, and a single
 * index field decides which row gets the selected image. The caller feeds data with updateRes or
 * addRes and sets the selection with setChecked. getView compares each position with that index,
 * so the mark follows a position, not a shop.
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
import com.torrirel.rongdu.model.AllShopModel;

import java.util.ArrayList;
import java.util.List;

public class ChooseShopAdapter extends BaseAdapter {

    private Context context;
    private List<AllShopModel.ShopVoListBean> list;

    public ChooseShopAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void updateRes(List<AllShopModel.ShopVoListBean> list){
        if (this.list!=null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void addRes(List<AllShopModel.ShopVoListBean> list){
        if (this.list!=null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * -1 means no row is selected, because no position ever equals it.
     */
    private int checked = -1;

    /**
     * Only stores the index; call notifyDataSetChanged for visible rows to show the new mark.
     * updateRes keeps the index, so after new data it points at whichever shop now sits at that
     * position.
     */
    public void setChecked(int checked) {
        this.checked = checked;
    }

    @Override
    public int getCount() {
        // No null check is needed here: the list is created in the constructor and afterwards only
        // cleared or appended to.
        return list.size();
    }

    @Override
    public AllShopModel.ShopVoListBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_shop, null);
            holder = new ViewHolder();
            holder.checkImg = convertView.findViewById(R.id.img);
            holder.phone = convertView.findViewById(R.id.phone);
            holder.name = convertView.findViewById(R.id.name);
            holder.address = convertView.findViewById(R.id.address);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AllShopModel.ShopVoListBean bean = list.get(position);
        holder.phone.setText("电话:"+bean.getPhone());
        holder.name.setText(bean.getShopName());
        holder.address.setText("地址:"+bean.getAddress());

        if (checked==position){
            holder.checkImg.setImageResource(R.drawable.yes_select);
        }else {
            holder.checkImg.setImageResource(R.drawable.no_select);
        }


        return convertView;
    }

    class ViewHolder {
        ImageView checkImg;
        TextView phone;
        TextView name;
        TextView address;
    }
}
