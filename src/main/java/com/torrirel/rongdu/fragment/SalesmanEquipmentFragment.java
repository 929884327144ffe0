/*
 * Shows one salesman's devices: three counts, a pie chart of the online, offline and abnormal
 * percentages, and a list of the devices in one of those groups. initView reads "salesman_id" from
 * the arguments and turns off the list's pull-to-refresh, then setPost fetches everything in a
 * single request. The reply stores the three device lists in fields, fills the counts and pie
 * chart through setData and initDatas, and shows the online list first. onViewClicked later swaps
 * the list's adapter between the stored groups and folds or unfolds the pie chart.
 */
package com.torrirel.rongdu.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.SalesmanEquipmentAbnormalAdapter;
import com.torrirel.rongdu.adapter.SalesmanEquipmentAdapter;
import com.torrirel.rongdu.adapter.SalesmanEquipmentOnLineAdapter;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.SalesmanEquipmentModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

public class SalesmanEquipmentFragment extends Fragment {

    RadioButton dealAll;
    PullToRefreshListView pullList;
    TextView jiguiNum;
    TextView baoNum;
    TextView xianchongNum;
    PieChartView piechart;
    RadioButton dealIncome;
    RadioButton dealPay;
    ImageView shou;
    ImageView shou_bottom;

    Unbinder unbinder;
    /**
     * A new adapter of the matching type is built each time a group is selected; these fields hold
     * only the latest one.
     */
    private SalesmanEquipmentAdapter offlineAdapter;//离线
    private SalesmanEquipmentOnLineAdapter onlineAdapter;//在线
    private SalesmanEquipmentAbnormalAdapter abnormalAdapter;//异常
    private ListView listView;

    //饼状
    private PieChartData data;
    /**
     * Read from the arguments in initView, which must run before setPost sends it.
     */
    private String salesman_id;

    //返回的数据
    private String onLineDeviceCountPercentage;
    private String notOnLineDeviceCountPercentage;
    private String abnormalDeviceCountPercentage;
    /**
     * The three group lists stay in fields so that onViewClicked can rebuild an adapter over any
     * of them without another request.
     */
    private List<SalesmanEquipmentModel.OnLineSalesMenDeviceBoxVoListBean> onLineSalesMenDeviceBoxVoList;
    private List<SalesmanEquipmentModel.NotOnLineSalesMenDeviceBoxVoListBean> notOnLineSalesMenDeviceBoxVoList;
    private List<SalesmanEquipmentModel.AbnormalSalesMenDeviceBoxVoListBean> abnormalSalesMenDeviceBoxVoList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_salesman_equipment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setPost();
    }

    private void setPost() {
        SalesmanEquipmentModel.body body = new SalesmanEquipmentModel.body();
        body.setSalesMenId(salesman_id);
        HttpUtil.doPost(Constants.Url.DAI_SALESMAN_EQUIPMENT_DETAILS, body, new HttpResponse(getActivity(), SalesmanEquipmentModel.class) {

            @Override
            public void onResult(Object data) {
                // The bound widgets are nulled once onDestroyView has run, so a late reply is
                // dropped here.
                if (getView() == null) return;
                SalesmanEquipmentModel fragmentModel = (SalesmanEquipmentModel) data;

                //在线
                onLineSalesMenDeviceBoxVoList = fragmentModel.getOnLineSalesMenDeviceBoxVoList();
                //离线
                notOnLineSalesMenDeviceBoxVoList = fragmentModel.getNotOnLineSalesMenDeviceBoxVoList();
                //异常
                abnormalSalesMenDeviceBoxVoList = fragmentModel.getAbnormalSalesMenDeviceBoxVoList();

                // The lists are stored before setData runs, and setData fills the counts before
                // initDatas builds the chart. The online list is then shown as the default group.
                setData(fragmentModel);

                //设置适配器
                onlineAdapter = new SalesmanEquipmentOnLineAdapter(getActivity(), onLineSalesMenDeviceBoxVoList, R.layout.item_salesman_equipment);
                listView.setAdapter(onlineAdapter);
            }
        });
    }

    private void setData(SalesmanEquipmentModel fragmentModel) {
        int deviceBoxCount = fragmentModel.getDeviceBoxCount();
        int deviceLineCount = fragmentModel.getDeviceLineCount();
        int devicePowerCount = fragmentModel.getDevicePowerCount();

        onLineDeviceCountPercentage = fragmentModel.getOnLineDeviceCountPercentage();
        notOnLineDeviceCountPercentage = fragmentModel.getNotOnLineDeviceCountPercentage();
        abnormalDeviceCountPercentage = fragmentModel.getAbnormalDeviceCountPercentage();

        // Each count is shown as its decimal string: the box count goes to jiguiNum, the power
        // count to baoNum and the line count to xianchongNum.
        jiguiNum.setText(String.valueOf(deviceBoxCount));
        baoNum.setText(String.valueOf(devicePowerCount));
        xianchongNum.setText(String.valueOf(deviceLineCount));

        initDatas();
    }


    /**
     * 设置饼状图
     */
    private void initDatas() {

        List<SliceValue> sliceValues = new ArrayList<>();

        // Float.parseFloat throws if a percentage is null or not numeric, which would end the
        // reply handler before the list adapter is set. For example, "62.5" becomes 62.5f.
        float online = Float.parseFloat(onLineDeviceCountPercentage);
        float offline = Float.parseFloat(notOnLineDeviceCountPercentage);
        float abnormal = Float.parseFloat(abnormalDeviceCountPercentage);

        // hellocharts sizes each slice by its share of the sum of all values, so the three numbers
        // need not add up to 100. For example, 60, 30 and 10 give 216, 108 and 36 degrees.
        SliceValue onlineSlice = new SliceValue(online, getActivity().getResources().getColor(R.color.c_2a91f0));
        SliceValue offlineSlice = new SliceValue(offline, getActivity().getResources().getColor(R.color.c_gray));
        SliceValue abnormalSlice = new SliceValue(abnormal, getActivity().getResources().getColor(R.color.c_ec7e48));

        // Slices are drawn in the order they are added: online, offline, abnormal.
        sliceValues.add(onlineSlice);
        sliceValues.add(offlineSlice);
        sliceValues.add(abnormalSlice);

        data = new PieChartData(sliceValues);
        data.setHasLabels(true);//是否显示标签值
        data.setHasCenterCircle(true);//设置是否有圆心
        data.setCenterCircleScale((float) 0.4);//设置圆心 占饼状图大小的40%
        data.setSlicesSpacing(0);//设置块之间的距离
        data.setHasLabelsOnlyForSelected(true);//设置点击显示标签量
        data.setHasLabelsOutside(true);//设置标签显示在饼状图外部

        piechart.setPieChartData(data);

    }

    private void initView() {
        Bundle bundle = getArguments();
        salesman_id = bundle.getString("salesman_id");
        // DISABLED turns off both pull directions; the whole list comes from the single setPost
        // request, and no refresh listener is set.
        pullList.setMode(PullToRefreshBase.Mode.DISABLED);
        listView = pullList.getRefreshableView();
        listView.setDivider(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * deal_all shows the online list, deal_income the offline list and deal_pay the abnormal list,
     * each through a new adapter over the stored group.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.deal_all:
                onlineAdapter = new SalesmanEquipmentOnLineAdapter(getActivity(), onLineSalesMenDeviceBoxVoList, R.layout.item_salesman_equipment);
                listView.setAdapter(onlineAdapter);
                break;
            case R.id.deal_income:
                offlineAdapter = new SalesmanEquipmentAdapter(getActivity(), notOnLineSalesMenDeviceBoxVoList, R.layout.item_salesman_equipment);
                listView.setAdapter(offlineAdapter);
                break;
            case R.id.deal_pay:
                abnormalAdapter = new SalesmanEquipmentAbnormalAdapter(getActivity(), abnormalSalesMenDeviceBoxVoList, R.layout.item_salesman_equipment);
                listView.setAdapter(abnormalAdapter);
                break;
            // shou and shou_bottom work as a fold toggle: each one hides or shows the chart again
            // and swaps which of the two icons is visible.
            case R.id.shou:
                piechart.setVisibility(View.GONE);
                shou_bottom.setVisibility(View.VISIBLE);
                shou.setVisibility(View.GONE);
                break;
            case R.id.shou_bottom:
                piechart.setVisibility(View.VISIBLE);
                shou_bottom.setVisibility(View.GONE);
                shou.setVisibility(View.VISIBLE);
                break;
        }
    }
}
