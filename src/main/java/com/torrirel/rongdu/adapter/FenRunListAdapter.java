/*
 * Binds each sharing template into a row: its name, registration time, the agent's proportion and
 * the sub-agent's proportion, with a fixed label in front of the second proportion.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.FenRunListModel;

import java.util.List;

public class FenRunListAdapter extends MineBaseAdapter<FenRunListModel.ShareTemplateVoListBean>
{

    public FenRunListAdapter(Context context, List<FenRunListModel.ShareTemplateVoListBean> listData, int layoutId)
    {
        super(context, listData, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, FenRunListModel.ShareTemplateVoListBean bean)
    {

        TextView name = holder.getView(R.id.name);
        TextView time = holder.getView(R.id.time);
        TextView dai_proportion = holder.getView(R.id.dai_proportion);
        TextView text = holder.getView(R.id.text);
        TextView proportion_tv = holder.getView(R.id.proportion_tv);

        name.setText(bean.getShareTemplateName());
        time.setText(bean.getRegtime());
        dai_proportion.setText(bean.getProportionAgent());
        // The label is the same on every row; only the two proportions come from the bean, shown
        // as given with no percent sign or formatting added.
        text.setText("下级代理分润比例");
        proportion_tv.setText(bean.getProportionSubAgent());



    }


}
