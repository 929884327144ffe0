/*
 * Salesman home dashboard showing three income figures: today, yesterday and total. Each figure is
 * fetched by its own POST of a HeaderModel with page "1", and each reply is parsed as
 * OrderSummaryModel. Yesterday and total are fetched once when the view is created. Today is
 * fetched on every onResume, and swipe-to-refresh fetches all three. Every request's responseEnd
 * stops the swipe spinner, so the spinner stops when the first of the three ends. The yesterday
 * figure is also kept for the profit screen.
 */
package com.torrirel.rongdu.salesman_fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.model.OrderSummaryModel;
import com.torrirel.rongdu.utils.IntentManager;
import com.torrirel.rongdu.utils.StatusBarUtil;
import com.torrirel.rongdu.utils.XToast;
import com.moos.library.CircleProgressView;

public class SalesmanHomeFragment extends Fragment {

    Unbinder unbinder;
    ImageView addShopBtn;
    ImageView deviceBtn;
    RelativeLayout reWenhao;
    TextView renwuBtn;
    TextView shouyiBtn;
    CircleProgressView progressViewCircle;
    SwipeRefreshLayout sw;
    TextView todayMoney;
    TextView moneyLast;
    TextView moneyTotle;
    /**
     * Holds the last yesterday figure from yesterdayMoneyPost. It is null until that request
     * succeeds, so a tap on shouyi_btn before then passes null.
     */
    private String incomeSummary;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_salesman_home, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setRootViewFitsSystemWindows(getActivity(), false);
        initView();
        // These two run once per view. today is left to onResume, which on first display follows
        // onViewCreated.
        yesterdayMoneyPost();
        totalMoneyPost();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, today's figure refreshes each time the user returns
        // to this screen.
        todayMoneyPost();
    }

    private void totalMoneyPost() {
        HeaderModel headerModel = new HeaderModel();
        headerModel.setPage("1");
        HttpUtil.doPost(Constants.Url.YE_HOME_TOTAL_MONEY, headerModel, new HttpResponse(getActivity(), OrderSummaryModel.class) {
            @Override
            public void onResult(Object result) {
                OrderSummaryModel summaryModel = (OrderSummaryModel) result;
                OrderSummaryModel.IncomeSummaryVoBean incomeSummaryVo = summaryModel.getIncomeSummaryVo();
                // A local variable shadows the field here, so the total figure never replaces the
                // value passed to the profit screen.
                String incomeSummary = incomeSummaryVo.getIncomeSummary();
                moneyTotle.setText(incomeSummary);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // The three requests share one spinner. Whichever request ends first turns it off,
                // even if the other two are still running.
                sw.setRefreshing(false);
            }
        });
    }


    private void yesterdayMoneyPost() {
        HeaderModel headerModel = new HeaderModel();
        headerModel.setPage("1");
        HttpUtil.doPost(Constants.Url.YE_HOME_YESTERDAY_MONEY, headerModel, new HttpResponse(getActivity(), OrderSummaryModel.class) {
            @Override
            public void onResult(Object result) {
                OrderSummaryModel summaryModel = (OrderSummaryModel) result;
                OrderSummaryModel.IncomeSummaryVoBean incomeSummaryVo = summaryModel.getIncomeSummaryVo();
                // Assigns the field, unlike the total and today callbacks, so this figure is what
                // shouyi_btn passes on.
                incomeSummary = incomeSummaryVo.getIncomeSummary();
                moneyLast.setText(incomeSummary);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                sw.setRefreshing(false);
            }
        });
    }


    private void todayMoneyPost() {
        HeaderModel headerModel = new HeaderModel();
        headerModel.setPage("1");
        HttpUtil.doPost(Constants.Url.YE_HOME_TODAY_MONEY, headerModel, new HttpResponse(getActivity(), OrderSummaryModel.class) {
            @Override
            public void onResult(Object result) {
                OrderSummaryModel summaryModel = (OrderSummaryModel) result;
                OrderSummaryModel.IncomeSummaryVoBean incomeSummaryVo = summaryModel.getIncomeSummaryVo();
                // A local variable shadows the field again, so today's figure does not touch
                // incomeSummary.
                String incomeSummary = incomeSummaryVo.getIncomeSummary();
                todayMoney.setText(incomeSummary);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                sw.setRefreshing(false);
            }
        });
    }


    private void initView() {
        // The circle always animates from 0 to 60. These values are constants and are not taken
        // from any income reply.
        progressViewCircle.setStartProgress(0);
        progressViewCircle.setEndProgress(60);
        progressViewCircle.startProgressAnimation();
        sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A manual refresh re-requests all three figures, and the spinner clears as soon
                // as any one of them ends.
                yesterdayMoneyPost();
                totalMoneyPost();
                todayMoneyPost();
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Routes taps by view id: add shop, device popup, a toast explaining that the income shown
     * comes from shops the user developed, and the profit screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_shop_btn:
                IntentManager.goAddShopOneActivity(getActivity());
                break;
            case R.id.device_btn:
                IntentManager.goDevicePopupActivity(getActivity());
                break;
            case R.id.re_wenhao:
                XToast.showToast(getActivity(), "此页面展示的收益是您所发展店铺的收益");
                break;
            case R.id.shouyi_btn:
                // Passes the stored yesterday figure, which may still be null if that request has
                // not succeeded yet.
                IntentManager.goProfitActivity(getActivity(), incomeSummary);//去收益
                break;

        }
    }

    public void onViewClicked() {
    }

}
