/*
 * Shows a top-ten agent ranking as a list and a column chart, both from one request for page one.
 * The response's summary list feeds a fresh adapter. Its serial labels, with order-count and
 * profit values, feed the chart, so the list and the chart always come from the same response.
 * Pull to refresh is disabled, so the data is not reloaded while the screen is open.
 */
package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.DaiTopTenAdapter;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.DaiTopModel;
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdu.utils.ColumnChartTools;

import java.util.List;

import lecho.lib.hellocharts.view.ColumnChartView;

public class DaiTopTenActivity extends BaseActivity {
    PullToRefreshListView pullList;
    private ListView listView;
    private DaiTopTenAdapter adapter;
    ColumnChartView column;
    /**
     * Kept from the last response and passed as the same list to the adapter built from it.
     */
    private List<DaiTopModel.AgentProfitTopVoBean.AgentOrderSummaryVoListBean> agentOrderSummaryVoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dai_top_ten);
        ButterKnife.bind(this);

        // initView runs first because the response handler sets the adapter on listView.
        initView();

        topTenPost();
    }

    private void topTenPost() {
        HeaderModel body = new HeaderModel();
        body.setPage("1");
        HttpUtil.doPost(Constants.Url.DAI_HOME_TOP_TEN, body, new HttpResponse(this, DaiTopModel.class) {
            @Override
            public void onResult(Object result) {
                DaiTopModel daiTopModel = (DaiTopModel) result;
                DaiTopModel.AgentProfitTopVoBean agentProfitTopVo = daiTopModel.getAgentProfitTopVo();
                agentOrderSummaryVoList = agentProfitTopVo.getAgentOrderSummaryVoList();
                adapter = new DaiTopTenAdapter(DaiTopTenActivity.this, agentOrderSummaryVoList);
                listView.setAdapter(adapter);

                List<String> xserial = agentProfitTopVo.getXserial();
                List<String> orderCount = agentProfitTopVo.getYorderCount();
                List<String> profit = agentProfitTopVo.getYprofit();
                //用新数据设置柱状图
                ColumnChartTools.setChartViewData(column, xserial, orderCount, profit);
            }
        });
    }

    private void initView() {
        setTitleText("代理商TOP榜");
        //是否开启上拉和下拉
        pullList.setMode(PullToRefreshBase.Mode.DISABLED);

        // The inner ListView that the adapter is later set on, with its dividers removed.
        listView = pullList.getRefreshableView();
        listView.setDivider(null);
    }
}
