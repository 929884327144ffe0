/*
 * Runs the second step of the add-shop wizard. onCreate binds the views, takes the first step's
 * AddShopModel from the intent and starts a region fetch whose JSON is cached in SharedPreferences
 * for the address dialog. Taps on the region, place and template rows fill pid/cid/aid,
 * address/latitude/longitude and shareTemplateId through a dialog callback, the map screen's
 * result and a picker over a fetched template list. The commit tap checks these fields in turn,
 * copies them into that same model and opens the third step with it.
 */
package com.torrirel.rongdu.salesman_activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.AddShopModel;
import com.torrirel.rongdu.model.CityModel;
import com.torrirel.rongdu.model.FenRunListModel;
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.utils.IntentManager;
import com.torrirel.rongdu.utils.XToast;
import com.torrirel.rongdu.view.ChangeAddressDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Second step of adding a shop: collects the shop name, business days and hours, the region, the
 * place chosen on the map and the share template, and passes them on with the first step's
 * AddShopModel to the third screen.
 */
public class AddShopTwoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bound by findViewById in onCreate. initView gives commit its text, color and size.
     */
    TextView commit;
    EditText editShopName;
    EditText editBusinessDate;
    EditText editBusinessHours;
    TextView editRegion;
    TextView editPlace;
    TextView editFenrun;
    private AddShopModel model;
    /**
     * Set only by the address dialog's id callback; all three must be non-empty to go on.
     */
    private String pid;
    private String cid;
    private String aid;
    /**
     * Set only from SearchMapActivity's result.
     */
    private String address;
    private String latitude;
    private String longitude;
    /**
     * Set only by the template picker.
     */
    private String shareTemplateId;
    /**
     * templateName and templateId are parallel lists, filled together in getFenPost. The name at
     * index i belongs to the template whose id is at index i in templateId, so one picker row
     * index selects both.
     */
    private ArrayList<String> templateName = new ArrayList<>();
    private ArrayList<String> templateId = new ArrayList<>();

    /**
     * All listeners are set before initView and getCityPost run. The region list is fetched once
     * per creation, before any region tap can happen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_shop_two);
        commit = findViewById(R.id.commit);
        editShopName = findViewById(R.id.edit_shop_name);
        editBusinessDate = findViewById(R.id.edit_business_date);
        editBusinessHours = findViewById(R.id.edit_business_hours);
        editRegion = findViewById(R.id.edit_region);
        editPlace = findViewById(R.id.edit_place);
        editFenrun = findViewById(R.id.edit_fenrun);
        commit.setOnClickListener(this);
        findViewById(R.id.liner_region).setOnClickListener(this);
        findViewById(R.id.liner_place).setOnClickListener(this);
        findViewById(R.id.liner_fenrun).setOnClickListener(this);
        initView();
        getCityPost();
    }

    /**
     * model is the Serializable extra "model" from the first step. The commit tap fills in and
     * forwards this same object rather than a new one.
     */
    private void initView() {
        setTitleText("添加店铺");
        commit.setText("下一页");
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));
        commit.setTextSize(14);
        model = (AddShopModel) getIntent().getSerializableExtra("model");
    }

    /**
     * Caches the region list as JSON under KEY_Data_List_DATA in SP_Data_List, where the address
     * dialog reads it, as the agent wizard does.
     */
    private void getCityPost() {
        // Only page 1 of the region list is requested.
        CityModel.body body = new CityModel.body();
        body.setPage("1");
        HttpUtil.doPost(Constants.Url.GET_CITY, body, new HttpResponse(this) {
            @Override
            public void onResult(Object result) {
                try {
                    // The reply is parsed as a raw JSON string because this HttpResponse has no
                    // model class. A JSONException is printed and writes nothing, so any list
                    // cached earlier stays in place.
                    JSONArray regionVoList = new JSONObject((String) result).getJSONArray("regionVoList");
                    SharedPreferences.Editor edit = getSharedPreferences("SP_Data_List", MODE_PRIVATE).edit();
                    edit.putString("KEY_Data_List_DATA", regionVoList.toString());
                    // commit() writes synchronously, so the list is stored before the callback
                    // returns.
                    edit.commit();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.liner_region:
                // Each tap builds a new dialog that opens at 北京/东城区. Its listener sets the visible
                // text and the three ids in separate callbacks.
                ChangeAddressDialog dialog = new ChangeAddressDialog(this);
                dialog.setAddress("北京", "东城区");
                dialog.show();
                dialog.setAddresskListener(new ChangeAddressDialog.OnAddressCListener() {
                    @Override
                    public void onClick(String province, String city, String area) {
                        editRegion.setText(province + "-" + city + "-" + area);
                    }

                    @Override
                    public void getIdClick(String provinceId, String cityId, String areaId) {
                        // The commit check tests these ids, not the text in editRegion.
                        pid = provinceId;
                        cid = cityId;
                        aid = areaId;
                    }
                });
                break;
            case R.id.liner_place:
                // The place picked on the map comes back through onActivityResult.
                IntentManager.goSearchMapActivity(this);
                break;
            case R.id.liner_fenrun:
                // Templates are fetched again on every tap, and the picker opens only when the
                // reply arrives.
                getFenPost();
                break;
            // Checks run in screen order and stop at the first empty field, one toast per tap.
            case R.id.commit:
                String shopName = editShopName.getText().toString().trim();
                String businessDate = editBusinessDate.getText().toString().trim();
                String businessHours = editBusinessHours.getText().toString().trim();
                if (TextUtils.isEmpty(shopName)) {
                    XToast.showToast(this, "请填写店铺名称");
                    return;
                }
                if (TextUtils.isEmpty(businessDate)) {
                    XToast.showToast(this, "请填写营业日期");
                    return;
                }
                if (TextUtils.isEmpty(businessHours)) {
                    XToast.showToast(this, "请填写营业时间");
                    return;
                }
                // A single missing id fails this check. For example, a province id and a city id
                // with an empty area id still show the region toast.
                if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(cid) || TextUtils.isEmpty(aid)) {
                    XToast.showToast(this, "请选择省市区地址");
                    return;
                }
                if (TextUtils.isEmpty(address) || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                    XToast.showToast(this, "请选择店铺位置");
                    return;
                }
                if (TextUtils.isEmpty(shareTemplateId)) {
                    XToast.showToast(this, "请选择分润模板");
                    return;
                }
                // The shared model is written only once every check has passed. A failed check
                // leaves it as the first step left it.
                model.setShopName(shopName);
                model.setBusinessDate(businessDate);
                model.setBusinessHours(businessHours);
                model.setProvinceId(pid);
                model.setCityId(cid);
                model.setAreaId(aid);
                model.setLatitude(latitude);
                model.setLongitude(longitude);
                model.setAddress(address);
                model.setShareTemplateId(shareTemplateId);
                IntentManager.goAddShopThreeActivity(this, model);
                break;
        }
    }

    /**
     * The place chosen on the map comes back with request code 100.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null intent leaves the earlier place and coordinates unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            address = data.getStringExtra("address");
            latitude = data.getStringExtra("latitude");
            longitude = data.getStringExtra("longitude");
            editPlace.setText(address);
        }
    }

    private void getFenPost() {
        HeaderModel headerModel = new HeaderModel();
        headerModel.setPage("1");
        HttpUtil.doPost(Constants.Url.YE_ADD_SHOP_FEN, headerModel, new HttpResponse(this, FenRunListModel.class) {
            @Override
            public void onResult(Object result) {
                // An empty template list leaves both lists empty, and the picker then opens with
                // no rows.
                List<FenRunListModel.ShareTemplateVoListBean> list = ((FenRunListModel) result).getShareTemplateVoList();
                // Cleared first so repeated taps do not repeat the templates.
                templateName.clear();
                templateId.clear();
                for (int i = 0; i < list.size(); i++) {
                    templateName.add(list.get(i).getShareTemplateName());
                    templateId.add(list.get(i).getShareTemplateId());
                }
                showP(templateName);
            }
        });
    }

    private void showP(ArrayList<String> list) {
        OptionsPickerView pickerView = new OptionsPickerView(this);
        pickerView.setTitle("选择分润模板");
        pickerView.setTitleColor(getResources().getColor(R.color.black));
        pickerView.setCancelTextColor(getResources().getColor(R.color.black));
        pickerView.setSubmitTextColor(getResources().getColor(R.color.black));
        pickerView.setHeadBackgroundColor(getResources().getColor(R.color.fff));
        pickerView.setPicker(list);
        pickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 is the picked row, and the same index reads both parallel lists. For
                // example, row 2 shows templateName[2] and keeps templateId[2].
                editFenrun.setText(templateName.get(options1));
                shareTemplateId = templateId.get(options1);
            }
        });
        pickerView.show();
    }
}
