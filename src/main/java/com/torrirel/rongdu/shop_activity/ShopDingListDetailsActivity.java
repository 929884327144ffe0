package com.torrirel.rongdu.shop_activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.model.ShopOrderAllListModel;

public class ShopDingListDetailsActivity extends BaseActivity {
    /**
     * Bound fields are package-private so the generated binder can set them.
     */
    @BindView(R.id.dan_number)
    TextView danNumber;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.time_two)
    TextView timeTwo;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.address_two)
    TextView addressTwo;
    @BindView(R.id.jifei)
    TextView jifei;
    @BindView(R.id.time_totle)
    TextView timeTotle;
    @BindView(R.id.money_totle)
    TextView moneyTotle;
    @BindView(R.id.guize)
    TextView guize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_ding_list_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("订单详情");
        // The starting intent must carry a ShopOrderAllListModel.OrderVoListBean under "model".
        // With no extra, bean is null and the first getter in setData throws a
        // NullPointerException.
        ShopOrderAllListModel.OrderVoListBean bean = (ShopOrderAllListModel.OrderVoListBean) getIntent().getSerializableExtra("model");
        setData(bean);
    }

    private void setData(ShopOrderAllListModel.OrderVoListBean bean) {
        danNumber.setText("订单编号: " + bean.getOrderSn());
        money.setText("¥" + bean.getActPayMoney());
        time.setText(bean.getOrderCreateTime());
        address.setText(bean.getShopName());
        timeTwo.setText(bean.getOrderFinishTime());
        type.setText(bean.getDeviceTypeName());
        addressTwo.setText(bean.getBackShopName());
        jifei.setText(bean.getChargeStand());
        timeTotle.setText(bean.getDuration() + "小时");
        moneyTotle.setText(bean.getActPayMoney() + "元");
        guize.setText(bean.getInstructions());
    }
}
