/*
 * Binds each customer question and its answer from the base adapter's list into the row's two text
 * views, with no formatting or mapping.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.CustomerModel;

import java.util.List;

public class CustomerCenterAdapter extends MineBaseAdapter<CustomerModel.CustomerQuestionVoListBean>
{

    public CustomerCenterAdapter(Context context, List<CustomerModel.CustomerQuestionVoListBean> listData, int layoutId)
    {
        super(context, listData, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, CustomerModel.CustomerQuestionVoListBean bean)
    {
        TextView question = holder.getView(R.id.question);
        TextView answer = holder.getView(R.id.answer);


        // Both values go straight to setText, so the row shows exactly the text the bean holds.
        question.setText( bean.getQuestion());
        answer.setText(bean.getAnswer());



    }


}
