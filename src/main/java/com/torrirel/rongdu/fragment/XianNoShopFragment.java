/*
 * Shows a pull-to-refresh list of devices fetched page by page from the device-list endpoint,
 * asking for device type "1" with allot status "1". onCreateView binds pullList, onViewCreated
 * builds the adapter, and onResume then reloads page 1, so each return to the fragment starts the
 * list over. Pull-down reloads page 1, and pull-up asks for the page held in the shared page
 * counter.
 */
package com.torrirel.rongdu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.NoShopAdapter;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.YesShopModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

import java.util.List;

public class XianNoShopFragment extends BaseFragment {

    private NoShopAdapter adapter;
    /**
     * Page the next pull-up asks for. loadNewData resets it to 1, and each reply that has rows
     * raises it by one.
     */
    private int page = 1;
    private ListView listView;
    PullToRefreshListView pullList;
    Unbinder unbinder;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_no_shop,container,false);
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
        loadNewData();
    }
    private void loadNewData() {
        // The adapter exists only after initView has run, so a call before the view is set up
        // sends nothing.
        if (adapter != null) {
            page = 1;
            setPost(page);
        }
    }
    /**
     * pageNo is captured so that the reply chooses replace or append by the page it answered, not
     * by page, which the same callback raises first.
     */
    private void setPost(final int pageNo) {
        YesShopModel.body body = new YesShopModel.body();
        body.setPage(pageNo);
        body.setDeviceType("1");
        body.setDeviceAllotStatus("1");
        HttpUtil.doPost(Constants.Url.DAI_DEVICE_LIST, body, new HttpResponse(getActivity(),YesShopModel.class) {
            @Override
            public void onResult(Object response) {
                YesShopModel yesShopModel = (YesShopModel) response;
                List<YesShopModel.DeviceVoListBean> pageDataVo = yesShopModel.getDeviceVoList();
                // Example: a fresh load sends page 1, and a reply with 10 rows raises page to 2
                // and replaces the list, so the next pull-up sends 2. An empty reply leaves page
                // at 2, so the following pull-up asks for 2 again.
                if (pageDataVo.size() > 0) {
                    page++;
                }
                if (adapter != null) {
                    if (pageNo == 1) {
                        adapter.updateRes(pageDataVo);
                    } else {
                        adapter.addRes(pageDataVo);
                    }
                }
            }
            @Override
            public void responseEnd() {
                super.responseEnd();
                // After onDestroyView the unbinder has nulled pullList and getView() returns null,
                // so the refresh indicator is stopped only while the view is alive.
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
        adapter = new NoShopAdapter(getActivity(), null, R.layout.item_no_shop_fragment);
        listView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
