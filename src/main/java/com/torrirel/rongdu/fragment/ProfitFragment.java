/*
 * Shows a salesman's monthly income and a profit line chart for the last 7 or 30 days. The
 * salesman id comes from the "salesman_id" argument read in initView, which also starts the income
 * request, so initView must run before setPost7 uses id. Tapping either of the two tabs switches
 * the visible indicator and reloads the chart for the chosen span. Each reply handler returns
 * early once the view is gone, because unbind has nulled the bound views.
 */
package com.torrirel.rongdu.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.OrderSummaryModel;
import com.torrirel.rongdu.model.ProfitFragmentModel;
import com.torrirel.rongdu.model.SalesmanIdModel;
import com.torrirel.rongdu.utils.LineChartTools;
import com.torrirel.rongdu.utils.LineChartTools30;

import java.util.List;

import lecho.lib.hellocharts.view.LineChartView;

public class ProfitFragment extends Fragment {

    TextView money;
    View viewTwo;
    LinearLayout linerTwo;
    View viewOne;
    LinearLayout linerOne;
    TextView numOne;
    TextView numTwo;
    TextView text;
    TextView textTotle;
    SeekBar seekbar;
    LineChartView lineChart;


    Unbinder unbinder;
    /**
     * Salesman id from the fragment arguments, sent with the income request and every chart
     * request.
     */
    private String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profit, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setPost7();
    }

    /**
     * Posts the salesman id and writes the returned income summary string into money after a label
     * and currency sign. The summary is shown as received, with no formatting.
     */
    private void totalMoneyPost(String ascription) {
        SalesmanIdModel model = new SalesmanIdModel();
        model.setAscriptionSaleman(ascription);
        HttpUtil.doPost(Constants.Url.YE_HOME_TOTAL_MONEY, model, new HttpResponse(getActivity(), OrderSummaryModel.class) {
            @Override
            public void onResult(Object data) {
                if (getView() == null) return;
                OrderSummaryModel orderSummaryModel = (OrderSummaryModel) data;
                OrderSummaryModel.IncomeSummaryVoBean incomeSummaryVo = orderSummaryModel.getIncomeSummaryVo();
                String incomeSummary = incomeSummaryVo.getIncomeSummary();
                money.setText("月收益:  ¥" + incomeSummary);
            }
        });
    }

    /**
     * Requests 7 days of profit and hands the date and profit string lists to LineChartTools.
     * setPost30 is the same request for 30 days, drawn by LineChartTools30.
     */
    private void setPost7() {
        ProfitFragmentModel.body body = new ProfitFragmentModel.body();
        body.setDays(7);
        body.setAscriptionSaleman(id);
        HttpUtil.doPost(Constants.Url.DAI_SALESMAN_PROFIT_DETAILS, body, new HttpResponse(getActivity(), ProfitFragmentModel.class) {
            @Override
            public void onResult(Object data) {
                // getView is null after onDestroyView, when lineChart has already been nulled by
                // unbind, so a late reply is dropped here.
                if (getView() == null) return;
                ProfitFragmentModel fragmentModel = (ProfitFragmentModel) data;
                ProfitFragmentModel.SalesMenChartVoBean salesMenChartVo = fragmentModel.getSalesMenChartVo();
                List<String> dateArr = salesMenChartVo.getDateArr();
                List<String> profitArr = salesMenChartVo.getProfitArr();
                LineChartTools.setChartViewData(lineChart, dateArr, profitArr);
            }
        });
    }

    private void setPost30() {
        ProfitFragmentModel.body body = new ProfitFragmentModel.body();
        body.setDays(30);
        body.setAscriptionSaleman(id);
        HttpUtil.doPost(Constants.Url.DAI_SALESMAN_PROFIT_DETAILS, body, new HttpResponse(getActivity(), ProfitFragmentModel.class) {
            @Override
            public void onResult(Object data) {
                if (getView() == null) return;
                ProfitFragmentModel fragmentModel = (ProfitFragmentModel) data;
                ProfitFragmentModel.SalesMenChartVoBean salesMenChartVo = fragmentModel.getSalesMenChartVo();
                List<String> dateArr = salesMenChartVo.getDateArr();
                List<String> profitArr = salesMenChartVo.getProfitArr();
                LineChartTools30.setChartViewData(lineChart, dateArr, profitArr);
            }
        });
    }

    private void initView() {
        Bundle bundle = getArguments();
        // The fragment must be created with an arguments Bundle. The id read here feeds
        // totalMoneyPost now and both chart requests later.
        id = bundle.getString("salesman_id");
        totalMoneyPost(id);

        // consume touches so the seek bar cannot be dragged
        seekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views, which is why each reply handler checks getView first.
        unbinder.unbind();
    }

    /**
     * Called for taps on liner_one and liner_two. Each tab shows its own indicator view, hides the
     * other one and requests its span; other ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.liner_one:
                viewOne.setVisibility(View.VISIBLE);
                viewTwo.setVisibility(View.GONE);
                setPost7();
                break;
            case R.id.liner_two:
                viewOne.setVisibility(View.GONE);
                viewTwo.setVisibility(View.VISIBLE);
                setPost30();
                break;
        }
    }
}
