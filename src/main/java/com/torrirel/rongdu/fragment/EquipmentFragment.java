/*
 * Lists a shop's devices with profit details in a pull-to-refresh list, filtered by a device type
 * the user switches with two tab buttons. The shop id is read from the fragment arguments in
 * initView. Data reloads from page one on every onResume, on pull-down and on each tab switch, and
 * pull-up fetches the next page. Tapping a row marks it checked in the adapter and sends that
 * device's business id and the current type to the host activity.
 */
package com.torrirel.rongdu.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.EquipmentAdapter1;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.ShopProfitDetailsModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

import java.util.List;

public class EquipmentFragment extends BaseFragment {
    PullToRefreshListView pullList;
    private ListView listView;

    TextView tvBtnOne;
    TextView tvBtnTwo;

    private EquipmentAdapter1 adapter;
    /**
     * Read once from the "shopID" argument. initView calls getArguments() with no null check, so
     * the fragment must be created with arguments.
     */
    private String shopID;
    private int page = 1;
    /**
     * Holds "0" or "1", set by the two tab buttons and sent both with each request and with each
     * row tap.
     */
    private String deviceType = "0";
    Unbinder unbinder;

    CallBackValue callBackValue;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        View view = inflater.inflate(R.layout.fragment_equipment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState ) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here means page one is fetched again each time the screen resumes. The adapter
        // already exists by then because initView ran in onViewCreated.
        loadNewData();
    }
    private void loadNewData(){
        if( null != adapter ){
            page = 1;
            setPost(page);
        }
    }

    private void setPost( final int pageNumber ) {
        ShopProfitDetailsModel.body body=new ShopProfitDetailsModel.body();
        body.setPage(pageNumber);
        body.setShopId(shopID);
        body.setDeviceType(deviceType);

        HttpUtil.doPost(Constants.Url.DAI_SHOP_DETAILS_PROFIT_LIST, body, new HttpResponse(getActivity(), ShopProfitDetailsModel.class) {
            @Override
            public void onResult( Object object ) {
                ShopProfitDetailsModel detailsModel = (ShopProfitDetailsModel) object;
                List<ShopProfitDetailsModel.ShopDeviceVoListBean> shopDeviceVoList = detailsModel.getShopDeviceVoList();

                // page moves on only when rows came back, so an empty result makes the next
                // pull-up repeat the same page.
                if (shopDeviceVoList.size() > 0){
                    page++;
                }

                if (adapter != null){
                    // The captured pageNumber, not the already advanced page field, decides
                    // between replacing the rows for page one and appending them for later pages.
                    if (pageNumber == 1){
                        adapter.updateRes(shopDeviceVoList);
                    }
                    else {
                        adapter.addRes(shopDeviceVoList);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Skips onRefreshComplete when the view was destroyed before the response arrived,
                // since pullList belongs to that view.
                if (getView() == null) return;
                pullList.onRefreshComplete();

            }
        });
    }

    private void initView() {
        shopID = getArguments().getString("shopID");

        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh( PullToRefreshBase<ListView> refreshView ) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh( PullToRefreshBase<ListView> refreshView ) {
                setPost(page);
            }
        });
        listView = pullList.getRefreshableView();
        listView.setDivider(null);
        adapter = new EquipmentAdapter1(getActivity());
        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
                // the pull-to-refresh list adds a header row at position 0
                int selectIndex = position - 1;
                // For example, a tap on the first data row arrives as position 1 and reads adapter
                // item 0, and the same index is passed to setChecked.
                ShopProfitDetailsModel.ShopDeviceVoListBean item = adapter.getItem( selectIndex );
                callBackValue.SendMessageValue(item.getBusinessId(),deviceType);
                adapter.setChecked(selectIndex);
                adapter.notifyDataSetInvalidated();
            }
        });
    }

    /**
     * The chosen tab gets the fff text colour and the no_radio_2a9f0 background, and the other tab
     * gets c_2a91f0 text and fen_shape. The list then reloads from page one with the new type.
     */
    public void onViewClicked( View view ) {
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
    @Override
    public void onAttach( Context context ) {
        super.onAttach(context);
        onAttachToContext(context);
    }
    protected void onAttachToContext(Context context) {
        // The host must implement this fragment's CallBackValue, or the cast throws
        // ClassCastException on attach.
        callBackValue=(CallBackValue)context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Called on each row tap with the tapped device's business id and the device type that is
     * active at that moment.
     */
    public interface CallBackValue {
        public void SendMessageValue(String code,String deviceType);

    }
}
