/*
 * Shows one subordinate agent's profile and a profit line chart. On creation, the agentId from the
 * intent drives two requests: one fills the profile fields and title, and the other loads 7 days
 * of profit into the chart. The shou7 and shou30 labels switch the highlight and reload the chart
 * for 7 or 30 days, each range drawn with its own chart helper. Both chart requests write to the
 * same lineChart, so the last response to arrive is the one shown.
 */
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
        ProfitHomeModel.body mBody = new ProfitHomeModel.body();
        // Apart from the day count, this differs from profitPost30 only in which chart helper
        // draws the result.
        mBody.setDays(7);
        mBody.setAgentId(agentId);
        HttpUtil.doPost(Constants.Url.DAI_HOME_PROFIT, mBody, new HttpResponse(this, ProfitHomeModel.class) {
            @Override
            public void onResult(Object data) {
                ProfitHomeModel mProfitHomeModel = (ProfitHomeModel) data;
                ProfitHomeModel.OrderChartVoBean orderChartVo = mProfitHomeModel.getOrderChartVo();
                // Dates and profit values arrive as parallel string lists and are handed to the
                // chart helper unchanged.
                List<String> orderDate = orderChartVo.getOrderDate();
                List<String> orderProfit = orderChartVo.getOrderProfit();
                LineChartTools.setChartViewData(lineChart, orderDate, orderProfit);
            }
        });
    }

    private void profitPost30() {
        ProfitHomeModel.body mBody = new ProfitHomeModel.body();
        mBody.setDays(30);
        mBody.setAgentId(agentId);
        HttpUtil.doPost(Constants.Url.DAI_HOME_PROFIT, mBody, new HttpResponse(this, ProfitHomeModel.class) {
            @Override
            public void onResult(Object data) {
                ProfitHomeModel mProfitHomeModel = (ProfitHomeModel) data;
                ProfitHomeModel.OrderChartVoBean orderChartVo = mProfitHomeModel.getOrderChartVo();
                List<String> orderDate = orderChartVo.getOrderDate();
                List<String> orderProfit = orderChartVo.getOrderProfit();
                // The 30-day response is drawn with LineChartTools30 instead of LineChartTools.
                LineChartTools30.setChartViewData(lineChart, orderDate, orderProfit);
            }
        });
    }

    private void setPost(String agentId) {
        SubordinateDetailsModel.body mBody = new SubordinateDetailsModel.body();
        // An empty agentId shows an error toast.
        if (TextUtils.isEmpty(agentId)) {
            XToast.showToast(this, "数据错误");
        }
        mBody.setAgentId(agentId);
        HttpUtil.doPost(Constants.Url.ADD_DAI_DETAILS, mBody, new HttpResponse(this, SubordinateDetailsModel.class) {
            @Override
            public void onResult(Object data) {
                SubordinateDetailsModel mSubordinateDetailsModel = (SubordinateDetailsModel) data;
                SubordinateDetailsModel.AgentVoBean agentVo = mSubordinateDetailsModel.getAgentVo();
                setData(agentVo);
            }
        });
    }

    private void setData(SubordinateDetailsModel.AgentVoBean agentVo) {
        // The title bar shows the agent's nickname.
        setTitleText(agentVo.getNickname());
        String nature = agentVo.getNature();
        // Nature "0" maps to the individual label and "1" to the enterprise label. Any other value
        // leaves the label's text as it was.
        if (nature.equals("0")) {
            xingzhi.setText("个人");
        } else if (nature.equals("1")) {
            xingzhi.setText("企业");
        }
        phone.setText(agentVo.getPhone());
        address.setText(agentVo.getAddress());//地址
        addressDetails.setText(agentVo.getAddressDetail());//详细地址
        // Shows the profit share proportion as the server sent it, with no formatting.
        fenrun.setText(agentVo.getShareMoneyProportion());
    }

    private void initView() {
        agentId = getIntent().getStringExtra("agentId");
        // Both requests are started here. Their callbacks update separate views, so the order in
        // which they complete does not matter.
        setPost(agentId);
        profitPost();

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Selecting a range darkens its label, greys the other and reloads the chart. Tapping
            // the same label again sends the request again.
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
