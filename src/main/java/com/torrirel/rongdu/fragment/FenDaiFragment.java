/*
 * Shows a paged list from DAI_FEN_RUN_LIST, requested with type "2", inside a pull-to-refresh list
 * view. initView runs from onViewCreated and sets up the adapter and the refresh listener.
 * onResume and pull-down both reload from page 1 through loadNewData, while pull-up asks for the
 * page held in the page field. A response for page 1 replaces the adapter's rows and any other
 * page appends them; page advances only when a response brings rows.
 */
package com.torrirel.rongdu.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.FenRunListAdapter;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.FenRunListModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

import java.util.List;

public class FenDaiFragment extends BaseFragment {
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;
    Unbinder unbinder;
    private ListView listView;
    private FenRunListAdapter adapter;
    /**
     * Next page that pull-up will request. Example: resume loads page 1, which returns rows, so
     * page becomes 2 and pull-up requests 2. If page 2 comes back empty, page stays 2 and the next
     * pull-up asks for 2 again.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fen_run, container, false);
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadNewData();
    }

    private void loadNewData() {
        // adapter is only set in initView, so no request goes out before the list has an adapter
        // to fill.
        if (adapter != null) {
            page = 1;
            setPost(page);
        }
    }


    /**
     * The callback captures pageNum, so the choice between replacing and appending follows the
     * page this request asked for, not the page field's later value.
     */
    private void setPost(final int pageNum) {
        FenRunListModel.body body = new FenRunListModel.body();
        body.setPage(pageNum);
        body.setType("2");
        HttpUtil.doPost(Constants.Url.DAI_FEN_RUN_LIST, body, new HttpResponse(getActivity(), FenRunListModel.class) {
            @Override
            public void onResult(Object object) {
                List<FenRunListModel.ShareTemplateVoListBean> list = ((FenRunListModel) object).getShareTemplateVoList();
                // An empty page leaves the counter alone, so a later pull-up retries the same page
                // number.
                if (list.size() > 0) {
                    page++;
                }
                if (adapter != null) {
                    if (pageNum == 1) {
                        adapter.updateRes(list);
                    } else {
                        adapter.addRes(list);
                    }
                }

            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // After the view is destroyed, unbind has nulled pullList, so a response that
                // arrives late must not touch it.
                if (getView() == null) return;
                pullList.onRefreshComplete();
            }
        });
    }

    private void initView() {
        // BOTH turns on pull-down and pull-up, which map to the two callbacks below.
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
        // The adapter starts with no rows; the first data comes from the request that onResume
        // sends.
        adapter = new FenRunListAdapter(getActivity(), null, R.layout.item_fen_run);
        listView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls pullList, which is why responseEnd checks getView before using it.
        unbinder.unbind();
    }
}
