package com.torrirel.rongdu.salesman_fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.EquipmentAdapter;
import com.torrirel.rongdu.fragment.BaseFragment;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.ShopProfitDetailsModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

import java.util.List;

public class SalesmanEquipmentFragment extends BaseFragment {

    PullToRefreshListView pullList;
    Unbinder unbinder;
    TextView tvBtnOne;
    TextView tvBtnTwo;
    private ListView listView;
    /**
     * The next page to ask for on pull-up. It starts at 1 and advances only when a reply has at
     * least one device.
     */
    private int page = 1;
    private EquipmentAdapter adapter;
    private String shopID;
    /**
     * Holds "0" or "1", set by the two toggle buttons and sent as the request's device type.
     */
    private String deviceType = "0";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_equipment, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadNewData();
    }

    private void loadNewData() {
        // adapter stays null until initView runs, so no request is sent before the list exists.
        if (adapter != null) {
            page = 1;
            setPost(page);
        }
    }

    private void setPost(final int index) {
        ShopProfitDetailsModel.body body = new ShopProfitDetailsModel.body();
        body.setPage(index);
        body.setShopId(shopID);
        body.setDeviceType(deviceType);
        HttpUtil.doPost(Constants.Url.YE_SHOP_DETAILS, body, new HttpResponse(getActivity(), ShopProfitDetailsModel.class) {
            @Override
            public void onResult(Object result) {
                ShopProfitDetailsModel shopProfitDetailsModel = (ShopProfitDetailsModel) result;
                List<ShopProfitDetailsModel.ShopDeviceVoListBean> shopDeviceVoList = shopProfitDetailsModel.getShopDeviceVoList();
                if (shopDeviceVoList.size() > 0) {
                    page += 1;
                }
                if (adapter != null) {
                    // The branch tests index, the page this request was sent for, not the shared
                    // page field, which onResult has already advanced above.
                    if (index == 1) {
                        adapter.updateRes(shopDeviceVoList);
                    } else {
                        adapter.addRes(shopDeviceVoList);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                if (getView() == null) return;
                pullList.onRefreshComplete();
            }
        });
    }


    private void initView() {
        // Reads the key that SalesmanShopDetailsActivity puts into the arguments Bundle.
        shopID = getArguments().getString("shopID");
        //下拉刷新 上拉加载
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
        // The adapter starts with no data. The first fill comes from the onResume load.
        adapter = new EquipmentAdapter(getActivity(), null, R.layout.item_equipment);
        listView.setAdapter(adapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Called by the binding class for both type buttons. Each case sets deviceType, swaps the
     * colours and backgrounds so the chosen button looks selected, and reloads from page 1.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_one:
                deviceType = "0";
                tvBtnOne.setTextColor(getResources().getColor(R.color.fff));
                tvBtnTwo.setTextColor(getResources().getColor(R.color.c_2a91f0));
                tvBtnOne.setBackgroundResource(R.drawable.no_radio_2a9f0);
                tvBtnTwo.setBackgroundResource(R.drawable.fen_shape);
                loadNewData();
                break;
            case R.id.tv_btn_two:
                deviceType = "1";
                tvBtnTwo.setTextColor(getResources().getColor(R.color.fff));
                tvBtnOne.setTextColor(getResources().getColor(R.color.c_2a91f0));
                tvBtnTwo.setBackgroundResource(R.drawable.no_radio_2a9f0);
                tvBtnOne.setBackgroundResource(R.drawable.fen_shape);
                loadNewData();
                break;
        }
    }
}
