package com.torrirel.rongdu.salesman_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.ProfitListAdapter;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.model.YeProfitDetailsModel;

import java.util.List;

/**
 * The salesman's profit detail by shop; the "money" extra is the yesterday figure from the home
 * screen and may be null.
 */
public class ProfitActivity extends BaseActivity {

    TextView money;
    ListView listView;
    private ProfitListAdapter adapter;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit);
        money = findViewById(R.id.money);
        listView = findViewById(R.id.list_view);
        setTitleText("收益明细");
        String incomeSummary = getIntent().getStringExtra("money");
        money.setText("¥" + (TextUtils.isEmpty(incomeSummary) ? "0" : incomeSummary));
        adapter = new ProfitListAdapter(this, null, R.layout.item_profit_list);
        listView.setAdapter(adapter);
        getPost();
    }

    /**
     * Asks for the next page until one comes back empty, so every shop is listed, not only those
     * of the first page.
     */
    private void getPost() {
        HeaderModel headerModel = new HeaderModel();
        headerModel.setPage(String.valueOf(page));
        HttpUtil.doPost(Constants.Url.YE_PROFIT_DETAILS, headerModel, new HttpResponse(this, YeProfitDetailsModel.class) {
            @Override
            public void onResult(Object result) {
                List<YeProfitDetailsModel.SalesProfitVoListBean> list = ((YeProfitDetailsModel) result).getSalesProfitVoList();
                if (list != null && list.size() > 0) {
                    adapter.addRes(list);
                    page++;
                    getPost();
                }
            }
        });
    }
}
