/*
 * Binds withdrawal applications into rows showing date, time, amount and bank, and turns the
 * string status code into one of three fixed labels.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.CashListModel;

import java.util.List;

public class CashListAdapter extends MineBaseAdapter<CashListModel.WithDrawApplyVo>
{

    public CashListAdapter(Context context, List<CashListModel.WithDrawApplyVo> listData, int layoutId)
    {
        super(context, listData, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, CashListModel.WithDrawApplyVo bean)
    {
        TextView date = holder.getView(R.id.date);
        TextView time = holder.getView(R.id.time);
        TextView money = holder.getView(R.id.money);
        TextView bank = holder.getView(R.id.bank);
        TextView status = holder.getView(R.id.status);
        date.setText(bean.getApplyDate());
        time.setText(bean.getApplyTime());
        money.setText(bean.getMoney());
        bank.setText(bean.getBank());
        // Codes 0, 1 and 2 each pick a label; for an empty or any other code no status text is set
        // by this method.
        String applyStatus = bean.getApplyStatus();

        // isEmpty screens out a null code as well as an empty one before equals is called on it.
        if (!TextUtils.isEmpty(applyStatus)) {
            if (applyStatus.equals("0")) {
                status.setText("审核中");
            } else if (applyStatus.equals("1")) {
                status.setText("审核未通过");
            } else if (applyStatus.equals("2")) {
                status.setText("审核通过");
            }
        }

    }
}
