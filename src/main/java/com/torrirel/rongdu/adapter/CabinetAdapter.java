/*
 * Shows a list of devices with a check image per row, where the selection lives on each bean's
 * isCheck flag rather than in the adapter. Callers replace the data with updateRes or append with
 * addRes, and both redraw the list; getView reuses row views through a holder kept in the view's
 * tag.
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

public class CabinetAdapter extends BaseAdapter {
    private List<YesShopModel.DeviceVoListBean> data;
    private Context context;

    public CabinetAdapter(Context context){
        this.context = context;
        data = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public YesShopModel.DeviceVoListBean getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // With a null parent, the root layout parameters of item_cabinet are not applied,
            // since there is no parent to build them from.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cabinet, null);
            holder = new ViewHolder();
            holder.checkImg = convertView.findViewById(R.id.img);
            holder.number = convertView.findViewById(R.id.number);
            holder.equipment_id = convertView.findViewById(R.id.equipment_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        YesShopModel.DeviceVoListBean bean = data.get(position);
        holder.number.setText(bean.getBusinessId());
        // Every row gets the same fixed label here; the device's business id goes into number.
        holder.equipment_id.setText("设备ID");

        // The image is set in both branches, so a recycled row never keeps another device's mark;
        // to toggle, change isCheck on the bean and call notifyDataSetChanged.
        if (bean.isCheck()) {
            holder.checkImg.setImageResource(R.drawable.yes_select);
        } else {
            holder.checkImg.setImageResource(R.drawable.no_select);
        }

        return convertView;
    }

    class ViewHolder {
        ImageView checkImg;
        TextView number;
        TextView equipment_id;
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen until the next update; a null argument makes addAll throw.
     */
    public void updateRes(List<YesShopModel.DeviceVoListBean> list){
        if (data!=null) {
            data.clear();
            data.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void addRes(List<YesShopModel.DeviceVoListBean> list){
        if (data!=null) {
            data.addAll(list);
            notifyDataSetChanged();
        }
    }

}
