/*
 * Lists the power units of one box, showing each unit's id, charge level and slot number, and
 * passes the slot number of a tapped row's button to a listener the caller registers.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.BoxIdModel;

import java.util.List;

public class BoxAdapter extends MineBaseAdapter<BoxIdModel.DevicBoxVoBean.DevicePowerVoListBean>{
    /**
     * Set through setBtnOnClickListener; it must be set before any row button is tapped, because
     * the click handler calls it directly without a null check.
     */
    private BtnOnClickListener btnOnClickListener;

    public void setBtnOnClickListener(BtnOnClickListener btnOnClickListener) {
        this.btnOnClickListener = btnOnClickListener;
    }

    public BoxAdapter(Context context, List<BoxIdModel.DevicBoxVoBean.DevicePowerVoListBean> listData, int layoutId) {
        super(context, listData, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, final BoxIdModel.DevicBoxVoBean.DevicePowerVoListBean bean) {
        TextView number = holder.getView(R.id.number);
        TextView dianliang = holder.getView(R.id.dianliang);
        TextView caoweihao = holder.getView(R.id.caoweihao);
        TextView tan = holder.getView(R.id.tan_btn);

        number.setText(bean.getPowerId());

        dianliang.setText("电量: "+bean.getPowerQc());
        caoweihao.setText("槽位号: "+bean.getTrenchNum());

        tan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is final so this anonymous listener can capture it; each rebind
                // replaces the listener on a reused button, so a tap reports the slot of the row's
                // current bean.
                btnOnClickListener.goTan(bean.getTrenchNum());
            }
        });

    }

    public interface BtnOnClickListener{
        void goTan(String trenchNum);
    }

}
