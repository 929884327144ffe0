/*
 * Lists orders from the DAI_TODAY_LIST endpoint in a pull-to-refresh list, requested with order
 * status "0" and an empty date and device type. onViewCreated builds the list and fetches page 1
 * once. Pulling down reloads from page 1, and pulling up fetches the page held in the page field.
 * Each response replaces or appends the adapter's rows, and tapping a row opens that order's
 * detail screen.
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
import com.torrirel.rongdu.adapter.ShopDingListYesAdapter;
import com.torrirel.rongdu.fragment.BaseFragment;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.ShopOrderAllListModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdu.utils.IntentManager;

import java.util.List;

public class ShopDianNoFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;

    private ListView listView;
    /**
     * Next page to request; loadNewData resets it to 1, and each response with rows raises it by
     * one.
     */
    private int page = 1;
    private ShopDingListYesAdapter adapter;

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
        // Must follow initView, since loadNewData sends nothing while the adapter is null.
        loadNewData();
    }

    private void loadNewData() {
        if (null != adapter) {
            page = 1;
            setPost(page);
        }
    }

    /**
     * The callback reads this final page and not the field, so a response for page 1 replaces the
     * rows even if the field has changed since the request.
     */
    private void setPost(final int page) {
        ShopOrderAllListModel.body model = new ShopOrderAllListModel.body();
        model.setPage(page);
        model.setOrderStatus("0");
        model.setSearchDate("");
        model.setDeviceType("");
        HttpUtil.doPost(Constants.Url.DAI_TODAY_LIST, model, new HttpResponse(getActivity(), ShopOrderAllListModel.class) {
            @Override
            public void onResult(Object obj) {
                List<ShopOrderAllListModel.OrderVoListBean> list = ((ShopOrderAllListModel) obj).getOrderVoList();
                // Example: page 1 returns 5 rows, so the field becomes 2 and the list is replaced;
                // a pull-up then fetches page 2 and appends. With no rows the field stays put, and
                // the next pull-up repeats the page.
                if (list.size() > 0) {
                    ShopDianNoFragment.this.page++;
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
                // Once the view is destroyed, unbind has cleared pullList, so the indicator is not
                // touched.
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
        adapter = new ShopDingListYesAdapter(getActivity(), null, R.layout.item_shop_ding_yes);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The offset of one makes a click at position 1 read adapter item 0, and that
                // order is handed to the detail screen.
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
