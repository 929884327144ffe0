/*
 * Binds one shop row. Address, name and phone go straight into text views, and the collect icon is
 * picked from the collect flag. Tapping the icon hands that row's shop bean to a listener the host
 * sets through setBtOnClickListener.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.AllShopModel;

import java.util.List;

public class ShopsAdapter extends MineBaseAdapter<AllShopModel.ShopVoListBean> {
    /**
     * Stays null until setBtOnClickListener is called, and icon taps are ignored while it is null.
     */
    private ImageBtnOnClickListener btOnClickListener;
    public void setBtOnClickListener( ImageBtnOnClickListener btOnClickListener ) {
        this.btOnClickListener = btOnClickListener;
    }

    public ShopsAdapter(Context context, List<AllShopModel.ShopVoListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, final AllShopModel.ShopVoListBean shopVoListBean) {
        TextView address = holder.getView(R.id.address);
        TextView name = holder.getView(R.id.name);
        TextView phone = holder.getView(R.id.phone);
        ImageView collect_img = holder.getView(R.id.collect_img);

        address.setText(shopVoListBean.getAddress());
        name.setText(shopVoListBean.getShopName());
        phone.setText(shopVoListBean.getPhone());

        // "1" shows the shoucang drawable and "2" shows shoucang_no. An empty flag or any other
        // value leaves the image as it was.
        String isCollect = shopVoListBean.getIsCollect();
        if (!TextUtils.isEmpty(isCollect)){
            if (isCollect.equals("1")){
                collect_img.setImageResource(R.drawable.shoucang);
            }
            else if (isCollect.equals("2")){
                collect_img.setImageResource(R.drawable.shoucang_no);
            }
        }
        // A fresh listener is set on every bind and captures this row's bean, so a tap reports the
        // shop the row currently shows.
        collect_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( btOnClickListener != null ){
                    btOnClickListener.go(shopVoListBean);
                }
            }
        });
    }

    public interface ImageBtnOnClickListener {
        void go( AllShopModel.ShopVoListBean shopVoListBean );
    }
}
