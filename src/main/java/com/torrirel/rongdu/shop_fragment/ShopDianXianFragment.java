/*
 * Shows a pull-to-refresh list of orders from the SHOP_TODAY_ORDER_LIST endpoint, requested with
 * device type "1". onViewCreated sets up the list and loads page 1 once. A pull-down reloads from
 * page 1, and a pull-up asks for the page stored in the page field. A page-1 response replaces the
 * adapter's rows and later pages are appended; rows have no click handler.
 */
package com.torrirel.rongdu.shop_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.ShopDianBaoAdapter;
import com.torrirel.rongdu.fragment.BaseFragment;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.ShopOrderListModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

import java.util.List;

public class ShopDianXianFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;

    private ListView listView;
    private ShopDianBaoAdapter adapter;
    /**
     * Page the next pull-up asks for; loadNewData sets it back to 1, and any response containing
     * rows raises it.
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
        // Called after initView, because loadNewData does nothing until the adapter is set.
        loadNewData();
    }

    private void loadNewData() {
        if (null != adapter) {
            page = 1;
            setPost(page);
        }
    }

    /**
     * The callback compares this captured page, not the field, to choose replace or append.
     */
    private void setPost(final int page) {
        ShopOrderListModel.body model = new ShopOrderListModel.body();
        model.setPage(page);
        model.setDeviceType("1");
        HttpUtil.doPost(Constants.Url.SHOP_TODAY_ORDER_LIST, model, new HttpResponse(getActivity(), ShopOrderListModel.class) {
            @Override
            public void onResult(Object obj) {
                List<ShopOrderListModel.OrderVoListBean> list = ((ShopOrderListModel) obj).getOrderVoList();
                // Example: page 1 brings 6 rows, so the field goes to 2 and the list is replaced;
                // an empty page 2 leaves the field at 2, and the next pull-up asks for page 2
                // again.
                if (list.size() > 0) {
                    ShopDianXianFragment.this.page++;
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
                // If the response arrives after onDestroyView, pullList is already null from
                // unbind, so the call is skipped.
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
        // Begins empty; the first response supplies its rows.
        adapter = new ShopDianBaoAdapter(getActivity(), null, R.layout.item_shop_dianbao);
        listView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
