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
                moneyTotle.setText(incomeSummaryVo.getIncomeSummary());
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
                todayMoney.setText(incomeSummaryVo.getIncomeSummary());
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                sw.setRefreshing(false);
            }
        });
    }


    private void initView() {
        progressViewCircle.setStartProgress(0);
        progressViewCircle.setEndProgress(60);
        progressViewCircle.startProgressAnimation();
        sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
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
                IntentManager.goProfitActivity(getActivity(), incomeSummary);//去收益
                break;

        }
    }

    public void onViewClicked() {
    }

}
