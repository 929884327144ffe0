package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.SubordinateListAdapter;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.AgentListModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdu.utils.IntentManager;

import java.util.List;

/**
 * Paged list of the subordinate agents; a row opens its details.
 */
public class SubordinateAgentActivity extends BaseActivity {

    ImageView backSalesman;
    ImageView add;
    PullToRefreshListView pullList;
    private SubordinateListAdapter adapter;
    private ListView listView;
    /**
     * Next page number to request. loadNewData resets it to 1, and it is incremented after each
     * non-empty response.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subordinate_agent);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the details or add
        // screens.
        loadNewData();
    }

    private void loadNewData() {
        if (adapter != null) {
            page = 1;
            loadPost(page);
        }
    }

    private void loadPost(final int pageNo) {
        AgentListModel.body body = new AgentListModel.body();
        body.setPage(pageNo);
        HttpUtil.doPost(Constants.Url.DAI_AGENT_LIST, body, new HttpResponse(this,AgentListModel.class) {
            @Override
            public void onResult(Object data) {
                AgentListModel agentListModel = (AgentListModel) data;
                List<AgentListModel.AgentVoListBean> agentVoList = agentListModel.getAgentVoList();
                if (agentVoList.size() > 0) {
                    page++;
                }
                if (adapter != null) {
                    if (pageNo == 1) {
                        adapter.updateRes(agentVoList);
                    } else {
                        adapter.addRes(agentVoList);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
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
                loadPost(page);
            }
        });
        listView = pullList.getRefreshableView();
        listView.setDivider(null);
        adapter = new SubordinateListAdapter(this, null, R.layout.item_subordinate_list);
        listView.setAdapter(adapter);
        //点击
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is reduced by one before the adapter lookup, because list
                // positions here run one ahead of adapter indexes.
                AgentListModel.AgentVoListBean bean = adapter.getItem(position - 1);
                String agentId = bean.getAgentId();
                IntentManager.goSubordinateDetailsActivity(SubordinateAgentActivity.this, agentId);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_salesman:
                finish();
                break;
            case R.id.add:
                IntentManager.goAddDaisActivity(this);
                break;
        }
    }
}
