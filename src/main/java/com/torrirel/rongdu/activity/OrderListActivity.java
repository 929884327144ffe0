/*
 * Shows the agent's orders in a pull-to-refresh list, loading page 1 once in onCreate. Pulling
 * down reloads from page 1 and pulling up asks for the next page. setPost sends only the page
 * number, replaces the rows when it asked for page 1 and appends them otherwise, and stops the
 * refresh spinner in responseEnd.
 */
package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.OrderListAdapter;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.OrderListModel;
import com.torrirel.rongdu.model.SalesmanListModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

import java.util.List;

/**
 * 订单列表: the profit-share orders of the agent's shops, paged.
 */
public class OrderListActivity extends BaseActivity {

    private PullToRefreshListView pullList;
    private OrderListAdapter adapter;
    /**
     * Next page to request; reset to 1 on refresh, advanced only when rows came back.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        initView();
        // The list loads once here, not in onResume, so coming back to the screen keeps the old
        // rows.
        loadNewData();
    }

    private void loadNewData() {
        page = 1;
        setPost(page);
    }

    private void setPost(final int pageNo) {
        SalesmanListModel.body body = new SalesmanListModel.body();
        body.setPage(pageNo);
        HttpUtil.doPost(Constants.Url.DAI_FEN_LIST, body, new HttpResponse(this, OrderListModel.class) {
            @Override
            public void onResult(Object result) {
                List<OrderListModel.OrderVoListBean> list = ((OrderListModel) result).getOrderVoList();
                // page moves on only after a non-empty page. If page 2 comes back empty, page
                // stays 2 and the next pull-up asks for page 2 again.
                if (list.size() > 0) {
                    page++;
                }
                // pageNo is the number that was sent, so a page-1 reply replaces the rows even if
                // the page field has already advanced.
                if (pageNo == 1) {
                    adapter.updateRes(list);
                } else {
                    adapter.addRes(list);
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                pullList.onRefreshComplete();
            }
        });
    }

    private void initView() {
        setTitleText("订单列表");
        pullList = findViewById(R.id.pull_list);
        // BOTH turns on both pull-down and pull-up, matching the two listener methods below.
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                setPost(page);
            }
        });
        ListView listView = pullList.getRefreshableView();
        listView.setDivider(null);
        adapter = new OrderListAdapter(this, null, R.layout.item_order_list);
        listView.setAdapter(adapter);
    }
}
