package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.ProfitHomeModel;
import com.torrirel.rongdu.model.SubordinateDetailsModel;
import com.torrirel.rongdu.utils.LineChartTools;
import com.torrirel.rongdu.utils.LineChartTools30;
import com.torrirel.rongdu.utils.XToast;

import java.util.List;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * One subordinate agent's profile and its 7- or 30-day profit chart.
 */
public class SubordinateDetailsActivity extends BaseActivity {

    TextView title;
    TextView xingzhi;
    TextView phone;
    TextView address;
    TextView addressDetails;
    TextView fenrun;
    TextView shou7;
    TextView shou30;
    LineChartView lineChart;
    /**
     * Read once from the intent and reused by every request on this screen.
     */
    private String agentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subordinate_details);
        ButterKnife.bind(this);
        initView();
    }

    private void profitPost() {
        ProfitHomeModel.body body = new ProfitHomeModel.body();
        // Apart from the day count, this differs from profitPost30 only in which chart helper
        // draws the result.
        body.setDays(7);
        body.setAgentId(agentId);
        HttpUtil.doPost(Constants.Url.DAI_HOME_PROFIT, body, new HttpResponse(this, ProfitHomeModel.class) {
            @Override
            public void onResult(Object data) {
                ProfitHomeModel profitHomeModel = (ProfitHomeModel) data;
                ProfitHomeModel.OrderChartVoBean orderChartVo = profitHomeModel.getOrderChartVo();
                List<String> orderDate = orderChartVo.getOrderDate();
                List<String> orderProfit = orderChartVo.getOrderProfit();
                LineChartTools.setChartViewData(lineChart, orderDate, orderProfit);
            }
        });
    }

    private void profitPost30() {
        ProfitHomeModel.body body = new ProfitHomeModel.body();
        body.setDays(30);
        body.setAgentId(agentId);
        HttpUtil.doPost(Constants.Url.DAI_HOME_PROFIT, body, new HttpResponse(this, ProfitHomeModel.class) {
            @Override
            public void onResult(Object data) {
                ProfitHomeModel profitHomeModel = (ProfitHomeModel) data;
                ProfitHomeModel.OrderChartVoBean orderChartVo = profitHomeModel.getOrderChartVo();
                List<String> orderDate = orderChartVo.getOrderDate();
                List<String> orderProfit = orderChartVo.getOrderProfit();
                LineChartTools30.setChartViewData(lineChart, orderDate, orderProfit);
            }
        });
    }

    private void setPost(String agentId) {
        SubordinateDetailsModel.body body = new SubordinateDetailsModel.body();
        if (TextUtils.isEmpty(agentId)) {
            XToast.showToast(this, "数据错误");
        }
        body.setAgentId(agentId);
        HttpUtil.doPost(Constants.Url.ADD_DAI_DETAILS, body, new HttpResponse(this, SubordinateDetailsModel.class) {
            @Override
            public void onResult(Object data) {
                SubordinateDetailsModel detailsModel = (SubordinateDetailsModel) data;
                SubordinateDetailsModel.AgentVoBean agentVo = detailsModel.getAgentVo();
                setData(agentVo);
            }
        });
    }

    private void setData(SubordinateDetailsModel.AgentVoBean agentVo) {
        setTitleText(agentVo.getNickname());
        String nature = agentVo.getNature();
        if (nature.equals("0")) {
            xingzhi.setText("个人");
        } else if (nature.equals("1")) {
            xingzhi.setText("企业");
        }
        phone.setText(agentVo.getPhone());
        address.setText(agentVo.getAddress());//地址
        addressDetails.setText(agentVo.getAddressDetail());//详细地址
        fenrun.setText(agentVo.getShareMoneyProportion());
    }

    private void initView() {
        agentId = getIntent().getStringExtra("agentId");
        setPost(agentId);
        profitPost();

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shou_7:
                shou7.setTextColor(getResources().getColor(R.color.black));
                shou30.setTextColor(getResources().getColor(R.color.c_999));
                profitPost();
                break;
            case R.id.shou_30:
                shou7.setTextColor(getResources().getColor(R.color.c_999));
                shou30.setTextColor(getResources().getColor(R.color.black));
                profitPost30();
                break;
        }
    }
}
