/*
 * Lists a shop's devices for single selection: each row shows business id, agent name, an online
 * state and a selection image. Data arrives through updateRes, which replaces, or addRes, which
 * appends, each followed by a redraw. setChecked stores the one chosen position that getView
 * compares against. It reads the same device beans as EquipmentAdapter but keeps its own list and
 * rows instead of using the base adapter.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.ShopProfitDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class EquipmentAdapter1 extends BaseAdapter {


    private Context context;
    private List<ShopProfitDetailsModel.ShopDeviceVoListBean> list;



    public EquipmentAdapter1(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void updateRes(List<ShopProfitDetailsModel.ShopDeviceVoListBean> list){
        if (this.list!=null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void addRes(List<ShopProfitDetailsModel.ShopDeviceVoListBean> list){
        if (this.list!=null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Holds a row position, not a device; -1 matches no position, so nothing is marked until
     * setChecked is called.
     */
    private int checked = -1;

    /**
     * Stores the value without redrawing, so call notifyDataSetChanged afterwards; updateRes and
     * addRes leave the index unchanged.
     */
    public void setChecked(int checked) {
        this.checked = checked;
    }

    @Override
    public int getCount() {
        return list !=null? list.size(): 0;
    }

    @Override
    public ShopProfitDetailsModel.ShopDeviceVoListBean getItem(int i) {
        // Gives back the bean at a position, so a caller can turn the checked index into a device.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_equipment, null);
            holder = new ViewHolder();
            // In this adapter R.id.select is kept visible and serves as the row's check mark.
            holder.checkImg = convertView.findViewById(R.id.select);
            holder.code = convertView.findViewById(R.id.code);
            holder.name = convertView.findViewById(R.id.name);
            holder.status = convertView.findViewById(R.id.status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShopProfitDetailsModel.ShopDeviceVoListBean bean = list.get(position);
        holder.code.setText(bean.getBusinessId());
        holder.name.setText(bean.getAgentName());

        String deviceStatus = bean.getDeviceStatus();

        // An unknown or empty code shows no status, not a recycled row's old text.
        holder.status.setText("");
        if (!TextUtils.isEmpty(deviceStatus)) {
            if (deviceStatus.equals("0")) {
                holder.status.setText("在线");
            } else if (deviceStatus.equals("1")) {
                holder.status.setText("不在线");
            }
        }

        // Both branches set an image, so a recycled row drops the earlier row's mark; for example
        // after setChecked(2) only the third row shows the selected image.
        if (checked==position){
            holder.checkImg.setImageResource(R.drawable.yes_select);
        }else {
            holder.checkImg.setImageResource(R.drawable.no_select);
        }



        return convertView;
    }


    class ViewHolder {
        ImageView checkImg;
        TextView code;
        TextView name;
        TextView status;
    }
}
