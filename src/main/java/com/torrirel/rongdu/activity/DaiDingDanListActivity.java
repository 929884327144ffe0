/*
 * Lists the orders for one search date, page by page, in a pull-to-refresh list. The date arrives
 * as the "time" extra. Pulling down reloads page one and replaces the adapter's rows; pulling up
 * requests the page held in the page field and appends its rows. The page counter advances only
 * when a response carries rows, and the pull indicator is ended once each request finishes.
 */
package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.DaiDingDanAdapterListAdapter;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.DaiDingListModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

import java.util.List;

public class DaiDingDanListActivity extends BaseActivity {
    PullToRefreshListView pullList;
    private ListView listView;
    private int page = 1;
    private DaiDingDanAdapterListAdapter adapter;
    private String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dai_ding_dan_list2);
        ButterKnife.bind(this);

        // A null or empty time leaves the search date out of the request body.
        time = getIntent().getStringExtra("time");

        initView();

        // Must follow initView, since loadNewData does nothing until the adapter exists.
        loadNewData();
    }

    //下拉刷新
    private void loadNewData() {
        if (adapter != null) {
            //每次刷新重置页码
            page = 1;
            //重新加载
            setPost(page);
        }
    }

    /**
     * pageNo, not the shared page field, decides between replacing and appending, because the
     * callback itself advances page.
     */
    private void setPost(final int pageNo) {
        DaiDingListModel.body body = new DaiDingListModel.body();
        body.setPage(pageNo);
        if(!TextUtils.isEmpty(time)){
            body.setSearchDate(time);
        }
        HttpUtil.doPost(Constants.Url.DAI_TODAY_LIST,  body, new HttpResponse(this, DaiDingListModel.class) {
            @Override
            public void onResult(Object result) {
                DaiDingListModel daiDingListModel = (DaiDingListModel) result;
                List<DaiDingListModel.OrderVoListBean> orderVoList = daiDingListModel.getOrderVoList();
                // Example: a refresh with rows posts page 1 and leaves page at 2, so the next
                // pull-up asks for page 2; an empty page leaves the counter unchanged, so that
                // same page is asked for again.
                if (orderVoList.size() > 0) {
                    page++;
                }
                if (adapter != null) {
                    //判断执行刷新还是加载操作
                    if (pageNo == 1) {
                        //刷新
                        adapter.updateRes(orderVoList);
                    } else {
                        //加载
                        adapter.addRes(orderVoList);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Ends the pull animation so another pull can start.
                pullList.onRefreshComplete();
            }
        });
    }

    private void initView() {
        setTitleText("订单列表");
        //是否开启上拉和下拉
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        //监听上下拉刷新
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            //下拉刷新
            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
                //刷新列表
                loadNewData();
            }

            //上拉加载
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                setPost(page);
            }
        });
        listView = pullList.getRefreshableView();
        listView.setDivider(null);

        // Created with no rows so that the list and adapter exist before the first response.
        adapter = new DaiDingDanAdapterListAdapter(DaiDingDanListActivity.this, null, R.layout.item_ding_dan_list);
        listView.setAdapter(adapter);
    }

}
