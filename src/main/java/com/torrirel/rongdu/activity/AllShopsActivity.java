/*
 * Lists the agent's shops page by page in a pull-to-refresh list. Pulling down reloads from page 1
 * and pulling up asks for the next page; onResume also reloads, which covers the first load.
 * loadPost posts the page number with an empty shop name, replaces the rows for page 1 and appends
 * them for later pages, and ends the refresh spinner in responseEnd. The adapter's star callback
 * runs collectPost, which flips the row's isCollect only after the matching server call succeeds.
 */
package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.ShopsAdapter;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.AllShopModel;
import com.torrirel.rongdu.model.ShopDetailsModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdu.utils.IntentManager;
import com.torrirel.rongdu.utils.XToast;

import java.util.List;

/**
 * 全部店铺: every shop of the agent, paged. The star of a row collects the shop ("2" → "1") or
 * cancels it ("1" → "2"); a row opens the shop's details.
 */
public class AllShopsActivity extends BaseActivity {

    private PullToRefreshListView pullList;
    private ShopsAdapter adapter;
    /**
     * Next page to request; reset to 1 on refresh, advanced only when rows came back.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_shops);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads after the details screen, which may have deleted the shop.
        loadNewData();
    }

    private void loadNewData() {
        // Resetting page before the request means a later pull-up moves on to page 2 only once
        // page 1 has returned rows.
        page = 1;
        loadPost(page);
    }

    private void loadPost(final int pageNo) {
        AllShopModel.body body = new AllShopModel.body();
        body.setPage(pageNo);
        body.setShopName("");
        HttpUtil.doPost(Constants.Url.DAI_ALL_SHOP_LIST, body, new HttpResponse(this, AllShopModel.class) {
            @Override
            public void onResult(Object result) {
                List<AllShopModel.ShopVoListBean> list = ((AllShopModel) result).getShopVoList();
                // The field advances only on a non-empty page. If page 3 comes back empty, page
                // stays 3 and the next pull-up asks for page 3 again.
                if (list.size() > 0) {
                    page++;
                }
                // pageNo is the number this request was sent with, not the field, which may
                // already have moved on.
                if (pageNo == 1) {
                    adapter.updateRes(list);
                } else {
                    adapter.addRes(list);
                }
            }

            @Override
            public void responseEnd() {
                // The super call keeps HttpResponse's own end handling; stopping the spinner
                // follows it.
                super.responseEnd();
                pullList.onRefreshComplete();
            }
        });
    }

    private void initView() {
        setTitleText("全部店铺");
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
                loadPost(page);
            }
        });
        ListView listView = pullList.getRefreshableView();
        listView.setDivider(null);
        // The adapter starts with no rows; the first loadPost, run from onResume, fills it.
        adapter = new ShopsAdapter(this, null, R.layout.item_shops);
        listView.setAdapter(adapter);
        adapter.setBtOnClickListener(new ShopsAdapter.ImageBtnOnClickListener() {
            @Override
            public void go(AllShopModel.ShopVoListBean shopVoListBean) {
                collectPost(shopVoListBean);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Minus one for the header row the pull list puts before the adapter's rows.
                AllShopModel.ShopVoListBean item = adapter.getItem(position - 1);
                IntentManager.goShopsDetailsActivity(AllShopsActivity.this, item.getShopId(), item.getShopName());
            }
        });
    }

    /**
     * isCollect "1" means collected, so the tap cancels; any other value collects. The row's
     * star changes once the server agrees.
     */
    private void collectPost(final AllShopModel.ShopVoListBean bean) {
        // "1".equals also accepts a null isCollect, which counts as not collected and so leads to
        // a collect call.
        final boolean collected = "1".equals(bean.getIsCollect());
        ShopDetailsModel.body body = new ShopDetailsModel.body();
        body.setShopId(bean.getShopId());
        String url = collected ? Constants.Url.DAI_SHOP_CANCLE_COLLECT : Constants.Url.DAI_SHOP_COLLECT;
        HttpUtil.doPost(url, body, new HttpResponse(this) {
            @Override
            public void onResult(Object result) {
                // The flag flips by what was sent: a cancel leaves "2" and a collect leaves "1".
                // The bean came from the adapter, so notifyDataSetChanged redraws its star.
                bean.setIsCollect(collected ? "2" : "1");
                adapter.notifyDataSetChanged();
                XToast.showToast(AllShopsActivity.this, collected ? "已取消收藏" : "收藏成功");
            }
        });
    }
}
