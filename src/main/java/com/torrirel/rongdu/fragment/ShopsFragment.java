/*
 * Shows the shop list screen: three summary counters at the top and a pull-to-refresh list of
 * shops with an empty-state image. After the view is inflated and bound, onViewCreated sets up the
 * list and starts three independent requests, each of which fills one counter. onResume then
 * reloads the first page of the list. Pulling down reloads from page 1, and pulling up asks for
 * the page held in the page field. Every response callback first checks that the view still
 * exists, because onDestroyView nulls the bound fields. Taps on the counters and their look-all
 * links go through onViewClicked to other screens.
 */
package com.torrirel.rongdu.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.ShopsAdapter;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.AllShopModel;
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.model.OrderSummaryModel;
import com.torrirel.rongdu.model.SalesmanListModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdu.utils.IntentManager;

import java.util.List;

/**
 * 商铺页面
 */
public class ShopsFragment extends BaseFragment
{
    /**
     * Returned by ButterKnife.bind and released in onDestroyView. The view fields below are filled
     * by that bind and are null again once it is unbound.
     */
    Unbinder unbinder;
    TextView totleOne;
    TextView lookAll;
    TextView totleTwo;
    TextView lookAll1;
    TextView totleThree;
    TextView lookAll2;
    PullToRefreshListView pullList;
    ImageView noImg;
    private ListView listView;
    private ShopsAdapter adapter;
    /**
     * Next page to request for pull-up loading. It starts at 1, is reset to 1 on refresh and is
     * advanced only when a response brings at least one shop.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_two, container, false);
        // Binding has to happen here, before onViewCreated, since initView uses pullList straight
        // away.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // The three counter requests run independently of each other and of the list load, each
        // writing only its own text view.
        getShopNumber();
        getMessageNumber();
        getFenNumber();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // onResume runs after onViewCreated, so the adapter already exists and this call is also
        // the first list load. Returning to the screen refreshes from page 1 again.
        loadNewData();
    }

    /**
     * 请求最新的数据
     */
    private void loadNewData()
    {
        // Skips loading until initView has created the adapter.
        if (adapter != null)
        {
            page = 1;
            loadPost(1);
        }
    }

    /**
     * 从服务器加载信息
     */
    private void loadPost(final int pageNum)
    {
        SalesmanListModel.body body = new SalesmanListModel.body();
        body.setPage(pageNum);
        HttpUtil.doPost(Constants.Url.DAI_SHOP_COLLECT_LIST, body, new HttpResponse(getActivity(), AllShopModel.class)
        {
            @Override
            public void onResult(Object json)
            {
                // Returns early if the response arrives after the view was destroyed, because the
                // bound views would be null by then.
                if (getView() == null) return;
                AllShopModel model = (AllShopModel) json;
                List<AllShopModel.ShopVoListBean> shopVoList = model.getShopVoList();
                // Example: refresh loads page 1 with ten shops and page becomes 2. A pull-up then
                // asks for page 2; if that comes back empty, page stays 2, so the next pull-up
                // asks for page 2 again.
                if (shopVoList.size() > 0)
                {
                    page++;
                }
                if (adapter != null)
                {
                    // A page 1 result replaces the adapter contents, so a refresh does not stack
                    // duplicates. Later pages are appended.
                    if (pageNum == 1)
                    {
                        adapter.updateRes(shopVoList);
                    }
                    else
                    {
                        adapter.addRes(shopVoList);
                    }
                }
                // The empty image shows only when the server reports zero shops and the list holds
                // none; a non-zero count always hides it.
                if (model.getShopVoCount() == 0)
                {
                    if (adapter.getCount() == 0)
                    {
                        noImg.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        noImg.setVisibility(View.GONE);
                    }
                }
                else
                {
                    noImg.setVisibility(View.GONE);
                }

            }

            @Override
            public void responseEnd()
            {
                // Stops the pull-to-refresh indicator once the request ends, but only while the
                // view, and so pullList, still exists.
                super.responseEnd();
                if (getView() == null) return;
                pullList.onRefreshComplete();
            }
        });
    }

    private void getFenNumber()
    {
        HeaderModel model = new HeaderModel();
        model.setPage("1");
        HttpUtil.doPost(Constants.Url.DAI_FEN_NUMBER, model, new HttpResponse(getActivity(),
                OrderSummaryModel.class)
        {

            @Override
            public void onResult(Object json)
            {
                if (getView() == null) return;
                OrderSummaryModel model = (OrderSummaryModel) json;

                // The total is a double passed through String.valueOf, so a whole amount shows
                // with a trailing .0, for example 12.0.
                double summaryTotal = model.getShareMoneyTotal();
                totleThree.setText(String.valueOf(summaryTotal));
            }
        });
    }

    private void getMessageNumber()
    {
        HeaderModel model = new HeaderModel();
        model.setPage("1");
        HttpUtil.doPost(Constants.Url.DAI_MESSAGE_NUMBER, model, new HttpResponse(getActivity(),
                OrderSummaryModel.class)
        {

            @Override
            public void onResult(Object json)
            {
                if (getView() == null) return;
                OrderSummaryModel model = (OrderSummaryModel) json;

                int messageNum = model.getMessageNum();
                totleTwo.setText(String.valueOf(messageNum));
            }
        });
    }

    private void getShopNumber()
    {
        HeaderModel model = new HeaderModel();
        model.setPage("1");
        HttpUtil.doPost(Constants.Url.DAI_SHOP_NUMBER, model, new HttpResponse(getActivity(),
                OrderSummaryModel.class)
        {

            @Override
            public void onResult(Object json)
            {
                if (getView() == null) return;
                OrderSummaryModel model = (OrderSummaryModel) json;

                int shopNum = model.getShopNum();
                totleOne.setText(String.valueOf(shopNum));
            }
        });
    }

    private void initView(View view)
    {
        view.findViewById(R.id.back_iv).setVisibility(View.GONE);
        setTitle(view, "商铺列表");
        // BOTH enables pull-down, which refreshes from page 1, and pull-up, which loads the page
        // held in page.
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
        {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                loadPost(page);
            }
        });

        listView = pullList.getRefreshableView();
        listView.setDivider(null);
        // The adapter starts with no data; the first rows come from loadPost when the fragment
        // resumes.
        adapter = new ShopsAdapter(getActivity(), null, R.layout.item_shops);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The reported position is one higher than the adapter index, so position 1 reads
                // item 0. The detail screen opens only when getItem returns a non-null item.
                AllShopModel.ShopVoListBean item = adapter.getItem(position - 1);
                if (item != null)
                {
                    IntentManager.goShopsDetailsActivity(getActivity(), item.getShopId(), item
                            .getShopName());
                }
            }
        });
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Unbinding nulls the bound fields, which is why the network callbacks check getView
        // before touching them.
        unbinder.unbind();
    }

    /**
     * Called from the binding's click listeners. Each counter and the look-all link beside it open
     * the same screen.
     */
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.look_all:
                IntentManager.goAllShopsActivity(getActivity());
                break;
            case R.id.look_all1:
                IntentManager.goAuditActivity(getActivity());
                break;
            case R.id.look_all2:
                IntentManager.goOrderListActivity(getActivity());
                break;
            case R.id.totle_one:
                IntentManager.goAllShopsActivity(getActivity());
                break;
            case R.id.totle_two:
                IntentManager.goAuditActivity(getActivity());
                break;
            case R.id.totle_three:
                IntentManager.goOrderListActivity(getActivity());
                break;
        }
    }
}
