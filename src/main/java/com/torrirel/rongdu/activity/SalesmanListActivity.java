package com.torrirel.rongdu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.SalesmanListAdapter;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.SalesmanListModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdu.utils.IntentManager;

import java.util.List;

/**
 * @desc 业务员列表
 */
public class SalesmanListActivity extends BaseActivity {

    ImageView backSalesman;
    ImageView add;
    PullToRefreshListView pullList;
    private SalesmanListAdapter adapter;
    private ListView listView;
    /**
     * Next page to fetch; it is reset to 1 on refresh and advanced only when a response brings at
     * least one row.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesman_list);
        ButterKnife.bind(this);
        initView();
        loadNewData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_salesman:
                finish();
                break;
            case R.id.add:
                IntentManager.goAddSalesmanActivity(this);
                break;
        }
    }

    private void initView() {
        //设置下拉刷新上拉加载更多
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        //设置刷新监听
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadPost(page);
            }
        });
        listView = pullList.getRefreshableView();
        //去除listView的分割线
        listView.setDivider(null);
        adapter = new SalesmanListAdapter(this, null, R.layout.item_salesman_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is shifted down by one before indexing the adapter, so list
                // position 1 maps to adapter item 0.
                SalesmanListModel.SalesmanVoListBean bean = adapter.getItem(position - 1);
                String salesmanId = bean.getSalesmanId();
                String trueName = bean.getName();
                String salesmanMoney = bean.getThisMonthProfit();
                IntentManager.goSalesmanDetailsActivity(SalesmanListActivity.this, salesmanId, trueName, salesmanMoney);
            }
        });
    }

    private void loadNewData() {
        if (adapter == null) {
            return;
        }
        page = 1;
        loadPost(page);
    }

    private void loadPost(final int pageNo) {
        SalesmanListModel.body body = new SalesmanListModel.body();
        body.setPage(pageNo);
        HttpUtil.doPost(Constants.Url.SALESMAN_LIST, body, new HttpResponse(this, SalesmanListModel.class) {
            @Override
            public void onResult(Object o) {
                SalesmanListModel model = (SalesmanListModel) o;
                List<SalesmanListModel.SalesmanVoListBean> res = model.getSalesmanVoList();
                if (res.size() > 0) {
                    page++;
                }
                if (adapter != null) {
                    if (pageNo == 1) {
                        adapter.updateRes(res);
                    } else {
                        adapter.addRes(res);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                pullList.onRefreshComplete();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            loadNewData();
            listView.setSelection(0);
        }
    }
}
