/*
 * Lists charging devices with a selection mark: each row shows the device's business id, a fixed
 * "ID编号" label, and a selected or unselected icon chosen from the bean's check flag. updateRes
 * replaces all rows and addRes appends to them; both refresh the list. The icon follows the flag
 * only at bind time, so a changed flag appears after the next refresh.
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
import com.torrirel.rongdu.model.YesShopModel;

import java.util.ArrayList;
import java.util.List;

public class LineChargingAdapter extends BaseAdapter {
    private Context context;
    private List<YesShopModel.DeviceVoListBean> data;

    public LineChargingAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    /**
     * Clears before adding so the list holds exactly res; a null res throws after the old rows
     * have already been cleared.
     */
    public void updateRes(List<YesShopModel.DeviceVoListBean> res) {
        if (data != null) {
            data.clear();
            data.addAll(res);
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the existing rows and appends res after them; res must not be null.
     */
    public void addRes(List<YesShopModel.DeviceVoListBean> res) {
        if (data != null) {
            data.addAll(res);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public YesShopModel.DeviceVoListBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // The inflated view and its holder are reused for later positions, so every field set
            // below must be set on each bind.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cabinet, null);
            viewHolder = new ViewHolder();
            viewHolder.checkImg = convertView.findViewById(R.id.img);
            viewHolder.number = convertView.findViewById(R.id.number);
            viewHolder.equipment_id = convertView.findViewById(R.id.equipment_id);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        YesShopModel.DeviceVoListBean deviceVoListBean = data.get(position);
        viewHolder.number.setText(deviceVoListBean.getBusinessId());
        viewHolder.equipment_id.setText("ID编号");
        // The icon is set in both branches, so a recycled row never keeps the previous row's mark.
        if (deviceVoListBean.isCheck()) {
            viewHolder.checkImg.setImageResource(R.drawable.yes_select);
        } else {
            viewHolder.checkImg.setImageResource(R.drawable.no_select);
        }

        return convertView;
    }

    class ViewHolder {
        ImageView checkImg;
        TextView number;
        TextView equipment_id;
    }

}
