/*
 * Shows a paged shop list inside a pull-to-refresh list that can be pulled from both ends.
 * initView builds the adapter and listeners, then loadNewData fetches page 1. Pulling down
 * restarts from page 1, and pulling up requests the page held in the page field. Each response
 * either replaces or extends the adapter's rows, and tapping a row opens that shop's details.
 */
package com.torrirel.rongdu.salesman_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.SalesmanShopsAdapter;
import com.torrirel.rongdu.fragment.BaseFragment;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.AllShopModel;
import com.torrirel.rongdu.model.SalesmanListModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdu.utils.IntentManager;

import java.util.List;

public class SalesmanShopFragment extends BaseFragment {
    PullToRefreshListView pullList;
    Unbinder unbinder;
    private ListView listView;
    private SalesmanShopsAdapter adapter;
    /**
     * Holds the next page to request. It starts at 1 and only moves forward after a response that
     * returned rows.
     */
    private int page=1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_salesman_shop, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // initView has to run first, because loadNewData does nothing while adapter is null.
        loadNewData();
    }

    private void loadNewData(){
        if(adapter!=null) {
            page=1;
            loadPost(page);
        }
    }
    /**
     * pageNo is captured by the callback, so the response handler knows whether this was a fresh
     * load or an append, even though page may have changed since.
     */
    private void loadPost(final int pageNo){
        SalesmanListModel.body body=new SalesmanListModel.body();
        body.setPage(pageNo);
        HttpUtil.doPost(Constants.Url.DAI_ALL_SHOP_LIST,body,new HttpResponse(getActivity(), AllShopModel.class) {
            @Override
            public void onResult(Object result) {
                AllShopModel model= (AllShopModel) result;
                List<AllShopModel.ShopVoListBean>list=model.getShopVoList();
                // An empty page leaves page unchanged, so the next pull-up asks for the same page
                // again. For example, a first load of 10 rows moves page from 1 to 2; if page 2
                // then comes back empty, page stays 2.
                if(list.size()>0){
                    page=page+1;
                }
                if(adapter!=null){
                    // Page 1 replaces all rows, which is how pull-down refresh discards the old
                    // list; any other page is appended.
                    if (pageNo==1){
                        adapter.updateRes(list);
                    }else {
                        adapter.addRes(list);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Ends the refresh animation after the request has finished, so the list can be
                // pulled again.
                pullList.onRefreshComplete();
            }
        });
    }

    private void initView(View view){
        view.findViewById(R.id.back_iv).setVisibility(View.GONE);
        setTitle(view,"商铺列表");
        // BOTH enables pull-down, which refreshes, as well as pull-up, which loads the next page.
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
        listView=pullList.getRefreshableView();
        listView.setDivider(null);
        adapter=new SalesmanShopsAdapter(getActivity(),null,R.layout.item_salesman_shops);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is one ahead of the adapter index; for example, position 1
                // reads adapter item 0.
                AllShopModel.ShopVoListBean item= (AllShopModel.ShopVoListBean) adapter.getItem(position-1);
                IntentManager.goSalesmanShopsDetailsActivity(getActivity(),item.getShopId(),item.getShopName());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
