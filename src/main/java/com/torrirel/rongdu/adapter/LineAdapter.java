/*
 * Lists charging-duration rows, each with an hour label and an editable amount, and reports an
 * edited amount to a registered listener only after typing pauses. Each text change stores the
 * entered text and that row's duration in the shared fields moneyText and duration. It then
 * cancels the pending delayRun on the shared Handler and reposts it 800 ms later. When delayRun
 * finally runs, it passes those two fields to onClickMyTextView. Rows are appended with addRes.
 */
package com.torrirel.rongdu.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.LineModel;

import java.util.ArrayList;
import java.util.List;

public class LineAdapter extends BaseAdapter {
    private Context context;
    private List<LineModel.LineChargingVoListBean> data;
    /**
     * A single Handler shared by all rows, so at most one delayed report is pending and each new
     * edit in any row replaces it.
     */
    private Handler handler = new Handler();
    private Runnable delayRun;
    public LineAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
        // One Runnable reused for every post; it reads moneyText and duration when it runs, not
        // when posted, so it reports whatever the latest edit stored.
        delayRun = new Runnable() {

            @Override
            public void run() {
                // With no listener set, the pause still fires but nothing is reported.
                if (onClickMyTextView != null) {
                    onClickMyTextView.myTextViewClick(moneyText, duration);
                }
            }
        };
    }

    /**
     * Appends res to the rows already shown; res must not be null, since addAll would throw.
     */
    public void addRes(List<LineModel.LineChargingVoListBean> res) {
        if (data != null) {
            data.addAll(res);
            notifyDataSetChanged();
        }
    }
    @Override
    public int getCount() {
        return data != null?data.size():0;
    }

    @Override
    public LineModel.LineChargingVoListBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface onClickMyTextView {
        void myTextViewClick(String moneyText, String duration);
    }
    private onClickMyTextView onClickMyTextView;

    public void setOnClickMyTextView(LineAdapter.onClickMyTextView onClickMyTextView) {
        this.onClickMyTextView = onClickMyTextView;
    }
    /**
     * The last edited amount and its row's duration, written by afterTextChanged and read later by
     * delayRun.
     */
    private String moneyText ;
    private String duration ;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_line, null);
            viewHolder = new ViewHolder();
            viewHolder.hour = convertView.findViewById(R.id.hour);
            viewHolder.money = convertView.findViewById(R.id.edit_money);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final LineModel.LineChargingVoListBean bean = data.get(position);
        // Shows the duration followed by an hour suffix, e.g. a duration of "2" displays "2小时".
        viewHolder.hour.setText(bean.getDuration()+"小时");
        viewHolder.money.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(delayRun != null){
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                moneyText = s.toString();
                // The duration comes from the final bean captured when this watcher was added,
                // tying the reported amount to that row's duration.
                duration = bean.getDuration();
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 800);
            }
        });
        return convertView;
    }
    class ViewHolder {
        TextView hour;
        EditText money;
    }
}
