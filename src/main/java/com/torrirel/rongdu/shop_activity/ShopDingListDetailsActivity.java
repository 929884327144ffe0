/*
 * Shows one order's details: the caller passes an order record as a Serializable intent extra
 * under "model", and setData copies its fields into eleven bound text views, adding a few fixed
 * labels and units. onCreate must bind the views before initView reads the extra and fills them.
 */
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
        // Only the order number, amounts and duration get extra text. For example, an order number
        // of A1 shows "订单编号: A1".
        danNumber.setText("订单编号: " + bean.getOrderSn());
        // An amount of 12.5 appears as "¥12.5" here and as "12.5元" in moneyTotle.
        money.setText("¥" + bean.getActPayMoney());
        time.setText(bean.getOrderCreateTime());
        address.setText(bean.getShopName());
        timeTwo.setText(bean.getOrderFinishTime());
        type.setText(bean.getDeviceTypeName());
        addressTwo.setText(bean.getBackShopName());
        jifei.setText(bean.getChargeStand());
        // A duration of 3 shows as "3小时".
        timeTotle.setText(bean.getDuration() + "小时");
        moneyTotle.setText(bean.getActPayMoney() + "元");
        guize.setText(bean.getInstructions());
    }
}
