/*
 * Lists orders from the DAI_TODAY_LIST endpoint in a pull-to-refresh list, requested with order
 * status "1" and an empty date and device type. The view is set up in onViewCreated, but data
 * loads in onResume, so page 1 is fetched again every time the fragment resumes. Pull-down also
 * restarts at page 1, and pull-up fetches the page held in the page field. Responses replace or
 * append the adapter's rows, and a tapped row opens its detail screen.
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

public class ShopDianYesFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;

    private ListView listView;
    private ShopDingListYesAdapter adapter;
    /**
     * Next page to request; loadNewData resets it to 1, and a response with rows raises it by one.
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
        // onResume follows onViewCreated, so initView has already created the adapter and the load
        // is not skipped.
        loadNewData();
    }

    private void loadNewData() {
        if (null != adapter) {
            page = 1;
            setPost(page);
        }
    }

    /**
     * The callback reads this final page, so a slow page-1 reply still replaces the rows even if a
     * pull-up has moved the field.
     */
    private void setPost(final int page) {
        ShopOrderAllListModel.body model = new ShopOrderAllListModel.body();
        model.setPage(page);
        model.setOrderStatus("1");
        model.setSearchDate("");
        model.setDeviceType("");
        HttpUtil.doPost(Constants.Url.DAI_TODAY_LIST, model, new HttpResponse(getActivity(), ShopOrderAllListModel.class) {
            @Override
            public void onResult(Object obj) {
                List<ShopOrderAllListModel.OrderVoListBean> list = ((ShopOrderAllListModel) obj).getOrderVoList();
                // Example: page 1 returns 12 rows, so the field becomes 2 and the rows replace the
                // list; a pull-up then fetches page 2 and appends. A page with no rows leaves the
                // field unchanged, so the same page is asked for next.
                if (list.size() > 0) {
                    ShopDianYesFragment.this.page++;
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
                // Skipped after onDestroyView, when unbind has set pullList to null.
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
        // Starts empty; responses supply the rows.
        adapter = new ShopDingListYesAdapter(getActivity(), null, R.layout.item_shop_ding_yes);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The offset of one maps a click at position 1 to adapter item 0.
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
