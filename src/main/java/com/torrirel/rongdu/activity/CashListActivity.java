/*
 * Shows the withdrawal records in a pull-to-refresh list with a header, and the amount available
 * to withdraw in the money view. onCreate binds the views, builds the list and adapter in
 * initView, then loads page 1. onResume reloads the balance each time the screen comes back. The
 * page field is shared by the first load, pull-down and pull-up: it starts at 1, pull-down resets
 * it, and each non-empty response moves it forward. Tapping the balance button opens CashActivity.
 */
package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.CashListAdapter;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.CashListModel;
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.model.WithDModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdu.utils.IntentManager;

import java.util.List;

/**
 * 提现记录
 */
public class CashListActivity extends BaseActivity {
    TextView money;
    TextView balanceBtn;
    PullToRefreshListView pullList;
    private CashListAdapter adapter;
    private ListView listView;
    /**
     * Next page to request. It grows only when a response has rows, so a pull-up after an empty
     * page asks for the same page again.
     */
    private int page = 1;
    TextView text;
    ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_list);
        ButterKnife.bind(this);
        initView();
        // Must come after initView, because loadNewData does nothing while the adapter is still
        // null.
        loadNewData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just on create, so the balance is fresh after returning from
        // another screen such as CashActivity.
        getWithdrawMoney();
    }

    private void loadNewData() {
        // Resets to page 1, so a pull-down replaces the list instead of adding to it.
        if (adapter != null) {
            page = 1;
            loadPost(page);
        }
    }

    /**
     * 提现余额
     */

    private void getWithdrawMoney() {
        HeaderModel headerModel=new HeaderModel();
        // The balance request always sends page "1".
        headerModel.setPage("1");
        HttpUtil.doPost(Constants.Url.DAI_HOME_TOP_WITHDRAW_MONEY, headerModel, new HttpResponse(this, WithDModel.class) {
            @Override
            public void onResult(Object obj) {
                    double withDrawMoney = ((WithDModel) obj).getWithDrawMoney();
                    // String.valueOf prints the raw double, e.g. 100 shows as "100.0" and 12.5 as
                    // "12.5", with no currency formatting.
                    money.setText(String.valueOf(withDrawMoney));
            }
        });
    }
    /**
     * 提现列表
     */

    private void loadPost(final int pageNo) {

        CashListModel.body body=new CashListModel.body();
        body.setPage(pageNo);
        HttpUtil.doPost(Constants.Url.DAI_WITHDRAW_LIST, body, new HttpResponse(this, CashListModel.class) {
            @Override
            public void onResult(Object obj) {
                CashListModel response = (CashListModel) obj;
                List<CashListModel.WithDrawApplyVo> listEntities = response.getWithDrawApplyVoList();
                // Header image and text follow only the latest response: shown when it has rows,
                // hidden when it is empty, whatever earlier pages held.
                if (listEntities.size() > 0) {
                    page++;
                    img.setVisibility(View.VISIBLE);
                    text.setVisibility(View.VISIBLE);
                } else {
                    img.setVisibility(View.GONE);
                    text.setVisibility(View.GONE);
                }

                if (adapter != null) {
                    // Uses the pageNo passed in, not the page field that was just incremented.
                    // Example: page 1 returns 10 rows, which replace the list, and page becomes 2;
                    // the next pull-up asks for page 2 and its rows are appended.
                    if (pageNo == 1) {
                        adapter.updateRes(listEntities);
                    } else {
                        adapter.addRes(listEntities);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Ends the pull indicator on either end of the list; without this the refresh
                // spinner stays on screen.
                pullList.onRefreshComplete();
            }
        });
    }

    private void initView() {
        setTitleText("提现记录");
        // BOTH allows pull-down to reload from page 1 and pull-up to fetch the next page.
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadPost(page);
            }
        });
        listView = pullList.getRefreshableView();
        listView.setDivider(null);
        // The header is inflated with no parent and added before setAdapter; the text and img
        // fields point into it for the visibility toggling above.
        View view = getLayoutInflater().inflate(R.layout.header_cash, null);
        text = view.findViewById(R.id.text);
        img = view.findViewById(R.id.img);
        listView.addHeaderView(view);
        // The adapter starts with no data; the first response fills it through updateRes.
        adapter = new CashListAdapter(this, null, R.layout.item_cash_list);
        listView.setAdapter(adapter);
    }


    public void onViewClicked(View view) {

        switch (view.getId()) {
            // The balance_btn click reaches here through the listener set in the binding class.
            case R.id.balance_btn:
                IntentManager.goCashActivity(this);
                break;
        }
    }
}
