/*
 * Loads profit details once. onCreate sets up a list that cannot be pulled, turns the intent's
 * flag into a day count for the title and the request, and posts it; the response's total goes to
 * the money field and its per-day summaries replace the adapter's rows.
 */
package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.ProfitTopTenAdapter;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.ProfitTopModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

/**
 * 收益明细: the agent's profit total and one row per day, for the last 7 days (flag "1") or the
 * last 30 days (flag "2").
 */
public class ProfitTopTenActivity extends BaseActivity {

    TextView money;
    PullToRefreshListView pullList;
    private ProfitTopTenAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_top_ten);
        ButterKnife.bind(this);
        initView();
        // Any flag other than "2" asks for 7 days.
        int days = "2".equals(getIntent().getStringExtra("flag")) ? 30 : 7;
        // With flag "2" the title reads 近30天收益明细 and 30 is sent; with no flag or any other value
        // it reads 近7天收益明细 and 7 is sent.
        setTitleText("近" + days + "天收益明细");
        setPost(days);
    }

    private void initView() {
        // Pulling is disabled: the list is loaded once in onCreate and is never refreshed or
        // paged.
        pullList.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView listView = pullList.getRefreshableView();
        listView.setDivider(null);
        // The adapter starts with no rows (a null list) and is filled only when the response comes
        // back.
        adapter = new ProfitTopTenAdapter(this, null, R.layout.item_profit_top_ten);
        listView.setAdapter(adapter);
    }

    private void setPost(int days) {
        ProfitTopModel.body body = new ProfitTopModel.body();
        body.setDayCount(days);
        HttpUtil.doPost(Constants.Url.DAI_HOME_PROFIT_DETAILS, body, new HttpResponse(this, ProfitTopModel.class) {
            @Override
            public void onResult(Object result) {
                ProfitTopModel.AgentProfitVoBean agentProfitVo = ((ProfitTopModel) result).getAgentProfitVo();
                // updateRes clears old rows before adding the day summaries, so the list always
                // shows just the latest response.
                money.setText(agentProfitVo.getProfitTotal());
                adapter.updateRes(agentProfitVo.getAgentOrderSummaryVoList());
            }
        });
    }
}
