/*
 * Shows a two-column, pull-to-refresh grid of devices loaded page by page, and lets the user
 * select devices by tapping them. Pulling down reloads page 1 and replaces the grid contents.
 * Pulling up requests the next page and appends to them. Every change to the selection, including
 * the reset on reload, sends the current list of selected device ids to the host activity.
 * initView must run before the first load, because loading does nothing until the adapter exists.
 */
package com.torrirel.rongdu.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.LineChargingAdapter;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.YesShopModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.List;

public class LineChargingFragment extends BaseFragment {


    /**
     * Bound by ButterKnife in onCreateView and nulled by unbind in onDestroyView.
     */
    PullToRefreshGridView pullList;
    Unbinder unbinder;
    /**
     * Next page to request; it advances only when a reply contains at least one device.
     */
    private int page = 1;
    private LineChargingAdapter adapter;
    private GridView gridView;

    private List<YesShopModel.DeviceVoListBean> deviceVoList;

    /**
     * Ids of the selected devices in tap order. This same list object is passed to the host each
     * time, so the host sees later changes to it.
     */
    private List<String> checkedIds =  new ArrayList<>();
    CallBackValueLine callBackValue;
    public interface CallBackValueLine {
        public void SendMessageValue(List<String> strValue);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_line_charging, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadNewData();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        onAttachToContext(activity);

    }

    /*
       * 宿主Activity必须实现CallBackValueLine，
       * 在Fragment绑定时取得callBackValue
       */
    protected void onAttachToContext(Context context) {
        callBackValue = (CallBackValueLine) context;
    }

    /**
     * Skipped while the adapter is null, so the call in onViewCreated depends on initView having
     * created it first.
     */
    private void loadNewData() {
        if (adapter != null) {
            page = 1;
            setPost(page);
        }
    }

    /**
     * The device type and allot status filters are fixed; only the page number changes between
     * requests.
     */
    private void setPost(final int pageNo) {
        YesShopModel.body body = new YesShopModel.body();
        body.setPage(pageNo);
        body.setDeviceType("1");
        body.setDeviceAllotStatus("1");
        HttpUtil.doPost(Constants.Url.DAI_DEVICE_LIST, body, new HttpResponse(getActivity(), YesShopModel.class) {
            @Override
            public void onResult(Object response) {
                YesShopModel yesShopModel = (YesShopModel) response;
                deviceVoList = yesShopModel.getDeviceVoList();
                // Example: the first load asks for page 1 and gets 10 devices, so page becomes 2
                // and a pull-up asks for page 2. If page 2 comes back empty, page stays 2 and the
                // next pull-up asks for it again.
                if (deviceVoList.size() > 0) {
                    page += 1;
                }
                if (adapter != null) {
                    // Page 1 is a full reload, so it replaces the rows; any other page is
                    // appended.
                    if (pageNo == 1) {
                        // The reloaded devices come unchecked, so the selection is dropped too.
                        if (!checkedIds.isEmpty()) {
                            checkedIds.clear();
                            callBackValue.SendMessageValue(checkedIds);
                        }
                        adapter.updateRes(deviceVoList);
                    } else {
                        adapter.addRes(deviceVoList);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // responseEnd can run after the view is destroyed and pullList is nulled, so the
                // refresh indicator is stopped only while the view exists.
                if (getView() == null) return;
                pullList.onRefreshComplete();
            }
        });
    }


    private void initView() {
        // BOTH enables pull-down and pull-up; each is mapped to its own handler below.
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                setPost(page);
            }
        });
        // The grid inside the pull-to-refresh wrapper receives the adapter and the item taps.
        gridView = pullList.getRefreshableView();
        gridView.setNumColumns(2);
        adapter = new LineChargingAdapter(getActivity());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                YesShopModel.DeviceVoListBean item = adapter.getItem(position);
                // A tap toggles the item's check flag and keeps checkedIds in step, adding the id
                // when it is checked and removing it when it is unchecked.
                if (!item.isCheck()) {
                    // 选中状态
                    checkedIds.add(item.getDeviceId());
                    callBackValue.SendMessageValue(checkedIds);
                    item.setCheck(true);
                } else {
                    // remove(Object) drops the first matching id; the host is told of the new
                    // selection before the flag is flipped.
                    checkedIds.remove(item.getDeviceId());
                    callBackValue.SendMessageValue(checkedIds);
                    item.setCheck(false);
                }
                // Redraws the grid so the changed check state becomes visible.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound grid; a second unbind would throw.
        unbinder.unbind();
    }
}
