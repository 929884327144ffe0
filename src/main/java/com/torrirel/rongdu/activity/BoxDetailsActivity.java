/*
 * Shows one device box's details and its slot list, and lets the user pop a slot. The box id comes
 * from the "boxId" intent extra. getPost loads DAI_BOX_DETAILS, fills the header text views and
 * hands the slot list to the adapter. A slot's goTan callback posts the box id with that slot
 * number to DAI_TAN_BOX and reloads on success. The refresh view reloads on demand.
 */
package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.BoxAdapter;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.BoxIdModel;
import com.torrirel.rongdu.model.TanModel;
import com.torrirel.rongdu.utils.XToast;
import com.torrirel.rongdu.view.MyGridView;

import java.util.List;

public class BoxDetailsActivity extends BaseActivity {

    TextView bianhao;
    TextView xinghao;
    TextView time;
    TextView zhuangtai;
    MyGridView gridView;
    TextView commit;
    private String boxId;
    private BoxAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_box_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The shared title-bar view serves as a refresh button here; taps reach onViewClicked
        // through the binding.
        commit.setText("刷新");
        boxId = getIntent().getStringExtra("boxId");
        gridView.setNumColumns(2);
        // Starts with no data; getPost fills it later through updateRes, so the grid is empty
        // until the first reply.
        adapter = new BoxAdapter(this, null, R.layout.item_box);
        gridView.setAdapter(adapter);
        adapter.setBtnOnClickListener(new BoxAdapter.BtnOnClickListener() {
            @Override
            public void goTan(String num) {
                // num is the slot number taken from the tapped grid item.
                tanPost(num);
            }
        });
        getPost();
    }

    private void tanPost(String num) {
        TanModel model = new TanModel();
        model.setBoxId(boxId);
        model.setTrenchNum(num);
        HttpUtil.doPost(Constants.Url.DAI_TAN_BOX, model, new HttpResponse(this) {
            @Override
            public void onResult(Object response) {
                // Reloading after a pop keeps the slot list in step with the server.
                getPost();
                XToast.showToast(BoxDetailsActivity.this, "弹出成功");
            }
        });
    }

    private void getPost() {
        BoxIdModel.body body = new BoxIdModel.body();
        body.setBoxId(boxId);
        HttpUtil.doPost(Constants.Url.DAI_BOX_DETAILS, body, new HttpResponse(this, BoxIdModel.class) {
            @Override
            public void onResult(Object response) {
                BoxIdModel model = (BoxIdModel) response;
                BoxIdModel.DevicBoxVoBean devicBoxVo = model.getDevicBoxVo();
                setData(devicBoxVo);
                List<BoxIdModel.DevicBoxVoBean.DevicePowerVoListBean> devicePowerVoList = devicBoxVo.getDevicePowerVoList();
                // The same adapter is reused, so a refresh replaces its contents rather than the
                // grid's adapter.
                adapter.updateRes(devicePowerVoList);
            }
        });
    }

    private void setData(BoxIdModel.DevicBoxVoBean boxVo) {
        bianhao.setText(boxVo.getBusinessId());
        xinghao.setText(boxVo.getDbkModel());
        time.setText(boxVo.getHeartTime());
    }

    public void onViewClicked() {
        getPost();
    }
}
