/*
 * Shows devices in a two-column pull-to-refresh grid, loaded page by page, and lets the user
 * toggle devices in and out of a selection whose device ids go to the host activity after each
 * change. onViewCreated must run initView before loadNewData, because loadNewData posts only once
 * the adapter exists. Pull-down reloads page one and pull-up asks for the next page, and each
 * response replaces or extends the grid's rows.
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
import com.torrirel.rongdu.adapter.CabinetAdapter;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.YesShopModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.List;

public class CabinetFragment extends BaseFragment {
    PullToRefreshGridView pullList;
    private CabinetAdapter adapter;
    /**
     * Next page to request. It is reset to 1 on reload and advanced only when a response brings at
     * least one device.
     */
    private int page =1;
    private GridView gridView;
    private List<YesShopModel.DeviceVoListBean> deviceVoList;
    /**
     * Selected device ids. The host is handed this same list object on every change, not a copy.
     */
    private List<String> checkedIds=new ArrayList<>();
    Unbinder unbinder;
    CallBackValue callBackValue;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        View view = inflater.inflate(R.layout.fragment_cabinet, container, false);
        unbinder = ButterKnife.bind(this, view);



        return view;
    }

    @Override
    public void onAttach( Context context ) {
        super.onAttach(context);
        onAttachToContext(context);
    }
    /**
     * The host context must implement CallBackValue, or this cast throws ClassCastException when
     * the fragment attaches.
     */
    protected void onAttachToContext(Context context) {
        callBackValue=(CallBackValue)context;
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState ) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadNewData();
    }
    private void loadNewData(){
        if( null != adapter ){
                page = 1;
            setPost(page);
        }
    }

    private void setPost( final int pageNumber ) {
        YesShopModel.body body=new YesShopModel.body();
        body.setPage(pageNumber);
        body.setDeviceType("0");
        body.setDeviceAllotStatus("1");

        HttpUtil.doPost(Constants.Url.DAI_DEVICE_LIST, body, new HttpResponse(getActivity(), YesShopModel.class) {
            @Override
            public void onResult( Object object ) {
                YesShopModel yesShopModel = (YesShopModel) object;
                deviceVoList = yesShopModel.getDeviceVoList();
                // An empty page leaves page unchanged, so the next pull-up repeats it. For
                // example, after pages 1 and 2 return rows page is 3, and an empty page 3 keeps it
                // at 3.
                if( deviceVoList.size() > 0 ){
                    page++;
                }
                if( null != adapter ){
                    // The captured pageNumber decides this, because the field page was already
                    // advanced above. A first-page request replaces the rows and any other request
                    // appends.
                    if( pageNumber == 1 ){
                        // The reloaded devices come unchecked, so the selection is dropped too.
                        if (!checkedIds.isEmpty()) {
                            checkedIds.clear();
                            callBackValue.SendMessageValue(checkedIds);
                        }
                        adapter.updateRes(deviceVoList);
                    }else{
                        adapter.addRes(deviceVoList);
                    }
                }            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // A response arriving after the view is destroyed would find pullList already
                // nulled by unbind, so it returns first.
                if (getView() == null) return;
                pullList.onRefreshComplete();
            }
        });
    }

    private void initView() {
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void  onPullDownToRefresh( PullToRefreshBase<GridView> refreshView ) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh( PullToRefreshBase<GridView> refreshView ) {
                setPost(page);
            }
        });
        gridView = pullList.getRefreshableView();
        gridView.setNumColumns(2);
        adapter = new CabinetAdapter(getActivity());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
                YesShopModel.DeviceVoListBean item = adapter.getItem(position);
                // An unchecked item has its id added and is marked checked; a checked one has its
                // id removed and is unmarked. The host gets the updated list either way.
                if (!item.isCheck()){
                    checkedIds.add(item.getDeviceId());
                    callBackValue.SendMessageValue(checkedIds);
                    item.setCheck(true);
                }
                else {
                    checkedIds.remove(item.getDeviceId());
                    callBackValue.SendMessageValue(checkedIds);
                    item.setCheck(false);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    /**
     * SendMessageValue receives the whole current selection, or an empty list after a reload has
     * cleared it.
     */
    public interface CallBackValue {
        public void SendMessageValue(List<String> isChoose);
    }
}
