/*
 * Lets the user search a paged list of shops, pick one, and assign the device numbers passed in by
 * the caller to that shop. Search text is saved as it is typed, but a request is sent only on the
 * keyboard search action or on a pull. The shared page field starts at 1, resets on a new search
 * or pull-down, and moves forward after each non-empty page. Confirming sends the chosen shop, the
 * device numbers and a device type derived from flag. On success it closes the equipment list
 * screen and this screen.
 */
package com.torrirel.rongdu.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.MyApplication;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.adapter.ChooseShopAdapter;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.AllShopModel;
import com.torrirel.rongdu.model.PuDeviceModel;
import com.torrirel.rongdu.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdu.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdu.utils.XToast;

import java.util.List;

/**
 * 选择商户
 */

public class ChooseShopActivity extends BaseActivity {
    EditText edit;
    PullToRefreshListView pullList;
    TextView commit;
    private ChooseShopAdapter adapter;
    /**
     * Next page to request. It grows only when a response has rows, so a pull-up after an empty
     * page asks for the same page again.
     */
    private int page = 1;
    private ListView listView;
    /**
     * Set by tapping a list item. It stays null until a tap, which blocks the assignment in
     * puPost.
     */
    private String shopId;
    private String shopName;
    private String[] deviceNos;
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_shop);
        ButterKnife.bind(this);
        // flag decides the device type in puPost; deviceNos holds the device numbers to assign.
        flag = getIntent().getStringExtra("flag");
        // The device numbers arrive as the "string" extra and are sent to the server as given.
        deviceNos = getIntent().getStringArrayExtra("string");
        // initView must run before loadNewData, because loadNewData does nothing while the adapter
        // is null.
        initView();
        loadNewData();
    }

    private void loadNewData() {
        if (adapter != null) {
            page = 1;
            setPost(page);
        }
    }

    private void setPost(final int pageNo) {
        AllShopModel.body body=new AllShopModel.body();
        body.setPage(pageNo);

        // An empty or null search sends "" rather than leaving the name unset, so the request
        // lists all shops.
        if (!TextUtils.isEmpty(shopName)) {
            body.setShopName(shopName);
        } else {
            body.setShopName("");
        }

        HttpUtil.doPost(Constants.Url.DAI_ALL_SHOP_LIST, body, new HttpResponse(this, AllShopModel.class) {
            @Override
            public void onResult(Object obj) {
                AllShopModel response = (AllShopModel) obj;
                List<AllShopModel.ShopVoListBean> listEntities = response.getShopVoList();
                // Page advances only on a non-empty result; an empty page leaves it unchanged.
                if (listEntities.size() > 0) {
                    page++;
                }

                if (adapter != null) {
                    // Uses the pageNo argument, not the page field just incremented. Page 1
                    // replaces the list, later pages append to it.
                    if (pageNo == 1) {
                        adapter.updateRes(listEntities);
                    } else {
                        adapter.addRes(listEntities);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Ends the pull indicator; without this the refresh spinner stays on screen.
                pullList.onRefreshComplete();
            }
        });
    }

    private void initView() {
        setTitleText("选择商户");
        commit.setText("确定");
        commit.setTextSize(14);
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only stores the text. The next search action or pull sends it; typing alone
                // sends nothing.
                shopName = s.toString();

            }
        });


        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled; returning false for other actions
                // leaves the default behavior in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(edit);
                    // Resets page so the response that follows replaces the list instead of adding
                    // to it.
                    page = 1;
                    setPost(1);
                    return true;
                }
                return false;
            }
        });
        // BOTH allows pull-down to reload page 1 and pull-up to fetch the next page, both with the
        // current search text.
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                setPost(page);
            }
        });
        listView = pullList.getRefreshableView();
        listView.setDivider(null);
        adapter = new ChooseShopAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is shifted down by one before it indexes the adapter; a tap
                // at position 3 reads adapter item 2.
                shopId = adapter.getItem(position - 1).getShopId();
                adapter.setChecked(position - 1);
                // Forces the list to redraw so the check mark moves to the tapped row.
                adapter.notifyDataSetInvalidated();
            }
        });
    }

    /**
     * 隐藏软件盘
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard with no special options; it works from the edit field's window
        // token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                puPost();
                break;
        }
    }

    /**
     * 分配设备
     */

    private void puPost() {
        PuDeviceModel model=new PuDeviceModel();
        // Flag "1" maps to device type "0" and "2" to "1". Any other value, or no flag, leaves the
        // type unset.
        if (!TextUtils.isEmpty(flag)) {
            if (flag.equals("1")) {
                model.setDeviceType("0");
            } else if (flag.equals("2")) {
                model.setDeviceType("1");
            }
        }
        // Without a selected shop a toast is shown and no request is sent.
        if (TextUtils.isEmpty(shopId)){
            XToast.showToast(this,"请选择商户");
            return;
        }
        model.setShopId(shopId);
        model.setDeviceNos(deviceNos);
        HttpUtil.doPost(Constants.Url.DAI_ALLOT_DEVICE, model, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(ChooseShopActivity.this,"设备分配成功");
                // Closes the equipment list screen by name as well as this one, so the user goes
                // back past both after a successful assignment.
                MyApplication.getInstance.finishSingleActivity("activity.EquipmentListActivity");
                finish();
            }
        });
    }
}
