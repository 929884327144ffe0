/*
 * Binds profit-share template rows into a list, each showing the template name, the registration
 * time, the agent share value and the shop share value beside a fixed caption.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.FenRunListModel;

import java.util.List;

public class FenRunShopListAdapter extends MineBaseAdapter<FenRunListModel.ShareTemplateVoListBean> {
    public FenRunShopListAdapter(Context context, List<FenRunListModel.ShareTemplateVoListBean> data, int layoutId){
        super(context,data,layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, FenRunListModel.ShareTemplateVoListBean bean) {
        TextView name = holder.getView(R.id.name);
        TextView time = holder.getView(R.id.time);
        TextView daiProportion = holder.getView(R.id.dai_proportion);
        TextView text = holder.getView(R.id.text);
        TextView proportion = holder.getView(R.id.proportion_tv);
        name.setText(bean.getShareTemplateName());
        time.setText(bean.getRegtime());
        daiProportion.setText(bean.getProportionAgent());
        // The caption is set again on every bind, so each row labels its right-hand value as the
        // shop share ratio (店铺分润比例) regardless of the bean.
        text.setText("店铺分润比例");
        proportion.setText(bean.getProportionShop());



    }
}
