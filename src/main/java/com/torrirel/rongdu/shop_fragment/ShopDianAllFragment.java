/*
 * Lists orders from the DAI_TODAY_LIST endpoint in a pull-to-refresh list, with no filter on order
 * status, date or device type. Each resume and each pull-down reloads from page 1. A pull-up asks
 * for the page held in the page field. Every response either replaces or appends the adapter's
 * rows, and tapping a row opens that order's detail screen.
 */
package com.torrirel.rongdu.shop_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.ShopDingListAllAdapter;
import com.torrirel.rongdu.fragment.BaseFragment;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.ShopOrderAllListModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdu.utils.IntentManager;

import java.util.List;

public class ShopDianAllFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;

    private ListView listView;
    private ShopDingListAllAdapter adapter;
    /**
     * Next page to request; loadNewData resets it to 1, and each response that has rows raises it
     * by one.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yes_shop, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here repeats the first-page fetch each time the fragment resumes.
        loadNewData();
    }

    private void loadNewData() {
        // The adapter exists only after initView, so nothing is requested before the list is
        // built.
        if (null != adapter) {
            page = 1;
            setPost(page);
        }
    }

    /**
     * The final page parameter, not the field, decides in the callback whether rows replace or
     * append.
     */
    private void setPost(final int page) {
        ShopOrderAllListModel.body model = new ShopOrderAllListModel.body();
        model.setPage(page);
        model.setOrderStatus("");
        model.setSearchDate("");
        model.setDeviceType("");
        HttpUtil.doPost(Constants.Url.DAI_TODAY_LIST, model, new HttpResponse(getActivity(), ShopOrderAllListModel.class) {
            @Override
            public void onResult(Object obj) {
                List<ShopOrderAllListModel.OrderVoListBean> list = ((ShopOrderAllListModel) obj).getOrderVoList();
                // Example: page 1 returns 10 rows, so the field becomes 2 and the rows replace the
                // list; a pull-up then fetches page 2 and appends. An empty page leaves the field
                // alone, so the next pull-up repeats that page.
                if (list.size() > 0) {
                    ShopDianAllFragment.this.page++;
                }
                if (null != adapter) {
                    if (page == 1) {
                        adapter.updateRes(list);
                    } else {
                        adapter.addRes(list);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // After onDestroyView, unbind has cleared pullList, so the refresh indicator is
                // left alone.
                if (getView() == null) return;
                pullList.onRefreshComplete();
            }
        });
    }


    private void initView() {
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
        listView = pullList.getRefreshableView();
        listView.setDivider(null);
        // Starts with no rows; the first response fills it.
        adapter = new ShopDingListAllAdapter(getActivity(), null, R.layout.item_shop_ding_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stepping back one row means a click at position 1 reads adapter item 0.
                ShopOrderAllListModel.OrderVoListBean model = (ShopOrderAllListModel.OrderVoListBean) adapter.getItem(position - 1);
                IntentManager.goShopDingListDetailsActivity(getActivity(), model);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
