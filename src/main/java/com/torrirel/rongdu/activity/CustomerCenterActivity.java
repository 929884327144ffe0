/*
 * Shows the customer-service screen. On creation it posts a page-one request, then fills a list of
 * questions through an adapter and shows the service phone number in the header text. Tapping that
 * number asks for the CALL_PHONE permission under request code 220. Once that is granted,
 * successGrantPermission opens the dialer with the number the response stored in
 * customerServiceTel. The list's pull-to-refresh is switched off, so this one request is the only
 * load.
 */
package com.torrirel.rongdu.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.CustomerCenterAdapter;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.CustomerModel;
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;

import java.util.List;

public class CustomerCenterActivity extends PermissionBaseActivity {
    /**
     * Package-visible rather than private so the generated binding can assign the views.
     */
    PullToRefreshListView pullList;
    TextView customerPhone;
    private ListView listView;
    private CustomerCenterAdapter adapter;
    private String customerServiceTel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_center);
        // Binding must come after setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        setPost();

        initView();
    }

    @Override
    public void successGrantPermission(int requestCode) {
        // Code 220 pairs this with the request made in onViewClicked; grants for any other code
        // are ignored.
        if (requestCode == 220 && customerServiceTel != null) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+customerServiceTel));
            startActivity(intent);
        }
    }

    private void setPost() {
        HeaderModel body = new HeaderModel();
        body.setPage("1");
        HttpUtil.doPost(Constants.Url.GET_CUSTOMER_INFO, body, new HttpResponse(this, CustomerModel.class) {
            @Override
            public void onResult(Object result) {
                CustomerModel customerModel = (CustomerModel) result;
                List<CustomerModel.CustomerQuestionVoListBean> customerQuestionVoList = customerModel.getCustomerQuestionVoList();
                customerServiceTel = customerModel.getCustomerServiceTel();
                // Until this response arrives customerServiceTel is null, so an earlier dial is
                // not started (it would show "tel:null").
                customerPhone.setText("客服中心 " + customerServiceTel);
                // A new adapter is built for each response rather than updating an existing one.
                adapter = new CustomerCenterAdapter(CustomerCenterActivity.this, customerQuestionVoList, R.layout.item_customer_center);
                listView.setAdapter(adapter);
            }
        });
    }

    private void initView() {
        setTitleText("客服中心");
        //是否开启上拉和下拉
        pullList.setMode(PullToRefreshBase.Mode.DISABLED);
        //监听上下拉刷新
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            //下拉刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            //上拉加载
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        // getRefreshableView gives the inner ListView, which is the view the adapter is set on in
        // setPost.
        listView = pullList.getRefreshableView();
        listView.setDivider(null);
    }

    public void onViewClicked(View view) {
        // The binding wires only the phone view to this handler.
        if (view.getId() == R.id.customer_phone) {
            requestUserPermission(view, Manifest.permission.CALL_PHONE, 220);
        }
    }
}
