/*
 * Shows the details of one shop. It reads a shop id from the fragment arguments, posts a details
 * request for it and fills ten text views from the reply. The views are bound in onCreateView and
 * released in onDestroyView, so the reply callback checks for a live view before writing to them.
 */
package com.torrirel.rongdu.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.ShopDetailsModel;
import com.torrirel.rongdu.utils.XToast;

public class InformationFragment extends BaseFragment {


    TextView name;
    TextView phone;
    TextView personName;
    TextView bankName;
    TextView bankNumber;
    TextView shopName;
    TextView time;
    TextView fenrun;
    TextView totle;
    TextView address;
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // The fragment must be created with an arguments bundle, or getArguments returns null and
        // this line throws; the id is read under the key "shopID".
        String shopId = getArguments().getString("shopID");
        // A null or empty id sends no request and only shows an error toast, leaving the fields
        // blank.
        if (!TextUtils.isEmpty(shopId)) {
            setPost(shopId);
        } else {
            XToast.showToast(getActivity(), "数据错误");
        }

    }

    private void setPost(String shopId) {
        ShopDetailsModel.body body = new ShopDetailsModel.body();
        body.setShopId(shopId);
        // The reply is parsed into ShopDetailsModel and delivered to onResult as an Object, hence
        // the cast below.
        HttpUtil.doPost(Constants.Url.DAI_SHOP_DETAILS, body, new HttpResponse(getActivity(), ShopDetailsModel.class) {
            @Override
            public void onResult(Object response) {
                // The reply can arrive after onDestroyView has unbound and nulled the text views;
                // without this check setData would write to null fields.
                if (getView() == null) return;
                ShopDetailsModel shopDetailsModel = (ShopDetailsModel) response;
                ShopDetailsModel.ShopVoBean shopVo = shopDetailsModel.getShopVo();
                InformationFragment.this.setData(shopVo);
            }
        });

    }

    private void setData(ShopDetailsModel.ShopVoBean shopVoBean) {
        name.setText(shopVoBean.getShopownerName());
        phone.setText(shopVoBean.getPhone());
        personName.setText(shopVoBean.getSalesmanName());
        bankName.setText(shopVoBean.getUnionpayAddresunionpayAddress());
        bankNumber.setText(shopVoBean.getUnionpayId());
        shopName.setText(shopVoBean.getShopName());
        // Date and hours share one view, joined by a single space.
        time.setText(shopVoBean.getBusinessDate() + " " + shopVoBean.getBusinessHours());
        fenrun.setText(shopVoBean.getProportion());
        totle.setText(shopVoBean.getCabinetNum());
        address.setText(shopVoBean.getAddress());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; it must run once per onCreateView, since a second unbind
        // throws.
        unbinder.unbind();
    }
}
