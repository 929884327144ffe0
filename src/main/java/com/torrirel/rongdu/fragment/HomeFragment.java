/*
 * Home dashboard that, on every resume and every swipe-to-refresh, sends five separate POST
 * requests: withdrawable balance, yesterday's income, today's income, the top three agents, and a
 * profit chart. The chart covers 7 or 30 days depending on flag_profit. Each reply writes into the
 * bound views, and each onResult checks getView first, since unbind nulls those fields when the
 * view is destroyed. Every request except the 30-day chart clears the swipe spinner in
 * responseEnd, so the spinner stops when the first of them ends. Taps on the tiles open other
 * screens through IntentManager, while the 7 and 30 tabs switch the chart range.
 */
package com.torrirel.rongdu.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.DaiTopModel;
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.model.ProfitHomeModel;
import com.torrirel.rongdu.model.ProfitModel;
import com.torrirel.rongdu.model.WithDModel;
import com.torrirel.rongdu.utils.IntentManager;
import com.torrirel.rongdu.utils.LineChartTools;
import com.torrirel.rongdu.utils.LineChartTools30;
import com.torrirel.rongdu.utils.StatusBarUtil;

import java.util.List;

import lecho.lib.hellocharts.view.LineChartView;

public class HomeFragment extends Fragment {
    @BindView(R.id.money_totle)
    TextView moneyTotle;
    @BindView(R.id.money_last)
    TextView moneyLast;
    @BindView(R.id.money_balance)
    TextView moneyBalance;
    @BindView(R.id.re_ye)
    RelativeLayout reYe;
    @BindView(R.id.re_dai)
    RelativeLayout reDai;
    @BindView(R.id.re_ding)
    RelativeLayout reDing;
    @BindView(R.id.re_tan)
    RelativeLayout reTan;
    @BindView(R.id.re_ti)
    RelativeLayout reTi;
    @BindView(R.id.sw)
    SwipeRefreshLayout sw;
    @BindView(R.id.money_btn)
    TextView moneyBtn;
    @BindView(R.id.dai_money_one)
    TextView daiMoneyOne;
    @BindView(R.id.dai_name_one)
    TextView daiNameOne;
    @BindView(R.id.dai_money_two)
    TextView daiMoneyTwo;
    @BindView(R.id.dai_name_two)
    TextView daiNameTwo;
    @BindView(R.id.dai_money_three)
    TextView daiMoneyThree;
    @BindView(R.id.dai_name_three)
    TextView daiNameThree;
    @BindView(R.id.dai_btn)
    ImageView daiBtn;
    @BindView(R.id.line_chart)
    LineChartView lineChart;
    @BindView(R.id.shou_7)
    TextView shou7;
    @BindView(R.id.shou_30)
    TextView shou30;
    @BindView(R.id.shou_btn)
    ImageView shouBtn;
    Unbinder unbinder;
    /**
     * Chart range selector: "2" means 30 days and any other value means 7. It is set by the tabs,
     * read by initView on each reload, and passed on to the profit top-ten screen.
     */
    private String flag_profit = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StatusBarUtil.setRootViewFitsSystemWindows(getActivity(), false);
        sw.setColorSchemeResources(R.color.c_2a91f0);
        // A swipe reruns the same five requests that onResume sends.
        sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                initView();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume refreshes the figures whenever the user comes back from one of
        // the screens opened below.
        initView();
    }

    private void initView() {
        getWithdrawMoney();//待提现
        yesterdayPost();//昨日
        todayPost();//今日
        topTenPost();//topten
        // The range last chosen by a tab survives reloads, so a refresh with 30 days selected
        // redraws the 30-day chart.
        if (flag_profit.equals("2")) {
            profitPost30();
        } else {
            profitPost();//7日收益
        }

    }

    //7日收益
    private void profitPost() {
        ProfitHomeModel.body body = new ProfitHomeModel.body();
        body.setDays(7);
        // Asks for 7 days of data; the reply carries the dates and profit values as two string
        // lists, which LineChartTools draws into lineChart.
        HttpUtil.doPost(Constants.Url.DAI_HOME_PROFIT, body, new HttpResponse(getActivity(), ProfitHomeModel.class) {
            @Override
            public void onResult(Object object) {
                // The view may have been destroyed while the request ran; lineChart would then be
                // null.
                if (getView() == null) return;
                ProfitHomeModel.OrderChartVoBean orderChartVoBean = ((ProfitHomeModel) object).getOrderChartVo();
                List<String> orderDate = orderChartVoBean.getOrderDate();
                List<String> orderProfit = orderChartVoBean.getOrderProfit();

                LineChartTools.setChartViewData(lineChart, orderDate, orderProfit);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                if (getView() == null) return;
                sw.setRefreshing(false);
            }
        });
    }

    /**
     * Same request with 30 days, drawn by LineChartTools30. It has no responseEnd, so it never
     * stops the swipe spinner itself.
     */
    private void profitPost30() {
        ProfitHomeModel.body body = new ProfitHomeModel.body();
        body.setDays(30);
        HttpUtil.doPost(Constants.Url.DAI_HOME_PROFIT, body, new HttpResponse(getActivity(), ProfitHomeModel.class) {
            @Override
            public void onResult(Object object) {
                if (getView() == null) return;
                ProfitHomeModel.OrderChartVoBean orderChartVoBean = ((ProfitHomeModel) object).getOrderChartVo();
                List<String> orderDate = orderChartVoBean.getOrderDate();
                List<String> orderProfit = orderChartVoBean.getOrderProfit();

                LineChartTools30.setChartViewData(lineChart, orderDate, orderProfit);
            }
        });
    }

    //顶部待提现金额
    private void getWithdrawMoney() {
        HeaderModel headerModel = new HeaderModel();
        headerModel.setPage("1");
        // The body asks for page "1"; the reply is parsed as WithDModel, whose amount is a double.
        HttpUtil.doPost(Constants.Url.DAI_HOME_TOP_WITHDRAW_MONEY, headerModel, new HttpResponse(getActivity(), WithDModel.class) {
            @Override
            public void onResult(Object object) {
                if (getView() == null) return;
                double withDrawMoney = ((WithDModel) object).getWithDrawMoney();
                // String.valueOf prints the double as Java does: 12.5 shows as "12.5", not
                // "12.50", and 10000000.0 shows as "1.0E7".
                moneyBalance.setText(String.valueOf(withDrawMoney));
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                if (getView() == null) return;
                sw.setRefreshing(false);
            }
        });
    }

    //top10
    private void topTenPost() {
        HeaderModel headerModel = new HeaderModel();
        headerModel.setPage("1");
        // Parsed as DaiTopModel, whose nested agent list feeds the three ranking rows.
        HttpUtil.doPost(Constants.Url.DAI_HOME_TOP_TEN, headerModel, new HttpResponse(getActivity(), DaiTopModel.class) {
            @Override
            public void onResult(Object object) {
                if (getView() == null) return;
                List<DaiTopModel.AgentProfitTopVoBean.AgentOrderSummaryVoListBean> list = ((DaiTopModel) object).getAgentProfitTopVo()
                        .getAgentOrderSummaryVoList();
                // A list of fewer than three is filled up with empty entries, shown as ¥0.00.
                while (list.size() < 3) {
                    DaiTopModel.AgentProfitTopVoBean.AgentOrderSummaryVoListBean empty = new DaiTopModel.AgentProfitTopVoBean.AgentOrderSummaryVoListBean();
                    empty.setAgentName("");
                    empty.setActPayMoneySum("0.00");
                    list.add(empty);
                }
                // Only the first three entries are shown, and any beyond that are ignored.
                // Example: with one agent returned, rows two and three read "Top2 " and "Top3 "
                // with an empty name.
                DaiTopModel.AgentProfitTopVoBean.AgentOrderSummaryVoListBean bean_1 = list.get(0);
                String agentName_1 = bean_1.getAgentName();
                String actPayMoneySum_1 = bean_1.getActPayMoneySum();

                DaiTopModel.AgentProfitTopVoBean.AgentOrderSummaryVoListBean bean_2 = list.get(1);
                String agentName_2 = bean_2.getAgentName();
                String actPayMoneySum_2 = bean_2.getActPayMoneySum();

                DaiTopModel.AgentProfitTopVoBean.AgentOrderSummaryVoListBean bean_3 = list.get(2);
                String agentName_3 = bean_3.getAgentName();
                String actPayMoneySum_3 = bean_3.getActPayMoneySum();

                daiMoneyOne.setText("¥" + actPayMoneySum_1);
                daiNameOne.setText("Top1 " + agentName_1);

                daiMoneyTwo.setText("¥" + actPayMoneySum_2);
                daiNameTwo.setText("Top2 " + agentName_2);

                daiMoneyThree.setText("¥" + actPayMoneySum_3);
                daiNameThree.setText("Top3 " + agentName_3);


            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                if (getView() == null) return;
                sw.setRefreshing(false);
            }
        });
    }

    //昨日
    private void yesterdayPost() {
        HeaderModel headerModel = new HeaderModel();
        headerModel.setPage("1");
        // Yesterday's total goes into moneyLast; a null or empty summary is shown as "0.00".
        HttpUtil.doPost(Constants.Url.DAI_HOME_LASTERDAY, headerModel, new HttpResponse(getActivity(), ProfitModel.class) {
            @Override
            public void onResult(Object object) {
                if (getView() == null) return;
                String incomeSummary = ((ProfitModel) object).getIncomeSummaryVo().getIncomeSummary();
                if (!TextUtils.isEmpty(incomeSummary)) {
                    moneyLast.setText(incomeSummary);
                } else {
                    moneyLast.setText("0.00");
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                if (getView() == null) return;
                sw.setRefreshing(false);
            }
        });
    }

    //今日
    private void todayPost() {
        HeaderModel headerModel = new HeaderModel();
        headerModel.setPage("1");
        // Today's total goes into moneyTotle, with the same "0.00" fallback for a null or empty
        // summary.
        HttpUtil.doPost(Constants.Url.DAI_HOME_TODAY, headerModel, new HttpResponse(getActivity(), ProfitModel.class) {
            @Override
            public void onResult(Object object) {
                if (getView() == null) return;
                String incomeSummary = ((ProfitModel) object).getIncomeSummaryVo().getIncomeSummary();

                if (!TextUtils.isEmpty(incomeSummary)) {
                    moneyTotle.setText(incomeSummary);
                } else {
                    moneyTotle.setText("0.00");
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                if (getView() == null) return;
                sw.setRefreshing(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field, which is why each callback above checks getView before writing
        // to a view.
        unbinder.unbind();
    }

    @OnClick({R.id.re_ye, R.id.re_dai, R.id.re_ding, R.id.re_tan, R.id.re_ti, R.id.money_btn, R.id.dai_btn, R.id.shou_7, R.id.shou_30, R.id.shou_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_ye:
                IntentManager.goSalesmanListActivity(getActivity());
                break;
            case R.id.re_dai:
                IntentManager.goSubordinateListActivity(getActivity());
                break;
            case R.id.re_ding:
                IntentManager.goDaiDingDanActivity(getActivity());
                break;
            case R.id.re_tan:
                IntentManager.goScanQRcodeActivity(getActivity());
                break;
            case R.id.re_ti:
                IntentManager.goCashListActivity(getActivity());
                break;
            case R.id.money_btn:
                IntentManager.goCashActivity(getActivity());
                break;
            case R.id.dai_btn:
                IntentManager.goDaiTopTenActivity(getActivity());
                break;
            case R.id.shou_7:
                // Setting the flag before the request makes later resumes and refreshes keep the
                // 7-day range.
                flag_profit="1";
                // The selected tab is colored c_2a91f0 and the other one black.
                shou7.setTextColor(getActivity().getResources().getColor(R.color.c_2a91f0));
                shou30.setTextColor(getActivity().getResources().getColor(R.color.black));
                profitPost();
                break;
            case R.id.shou_30:
                // Keeps the 30-day range for later reloads and for the top-ten screen.
                flag_profit="2";
                shou7.setTextColor(getActivity().getResources().getColor(R.color.black));
                shou30.setTextColor(getActivity().getResources().getColor(R.color.c_2a91f0));
                profitPost30();
                break;
            case R.id.shou_btn:
                // Opens the profit top-ten screen with whichever range flag is currently selected.
                IntentManager.goProfitTopTenActivity(getActivity(),flag_profit);
                break;
        }
    }
}
