package com.torrirel.rongdu.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.AddDaiModel;
import com.torrirel.rongdu.model.BankModel;
import com.torrirel.rongdu.model.CityModel;
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.utils.IntentManager;
import com.torrirel.rongdu.utils.XToast;
import com.torrirel.rongdu.view.ChangeAddressDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddDaiPersonTwoActivity extends BaseActivity {
    /**
     * Filled from the city response; only a later getCityPost call on the same instance would send
     * it.
     */
    private String version;
    /**
     * One shared list that is both handed to the picker and indexed when a choice is made, so its
     * order must match what the picker shows.
     */
    private ArrayList<String> bankNameList = new ArrayList<>();
    /**
     * Set only by the bank picker; while it stays null the commit check rejects the form.
     */
    private String bankName;
    /**
     * The province, city and area ids come from the address dialog's id callback; all three must
     * be non-empty to commit.
     */
    private String pid;
    private String cid;
    private String aid;
    /**
     * Arrives as a serializable extra from the previous step and is mutated here before being
     * passed on.
     */
    private AddDaiModel model;
    TextView commit;
    TextView editBank;
    EditText editBankTwo;
    EditText editBankNumber;
    EditText editLianNumber;
    TextView editAddress;
    EditText editAddressDetails;
    EditText editIdCardNumber;
    LinearLayout liner_bank;
    LinearLayout addressLiner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_dai_person_two);
        ButterKnife.bind(this);
        initView();
        getCityPost();
    }

    /**
     * Requests the region list and stores the regionVoList array as a JSON string under
     * KEY_Data_List_DATA in the SP_Data_List preferences.
     */
    private void getCityPost() {
        CityModel.body body = new CityModel.body();
        // On a new activity version is still null, so this first request always sends page 1
        // instead of a version.
        if (!TextUtils.isEmpty(version)) {
            body.setVersion(version);
        } else {
            body.setPage("1");
        }
        HttpUtil.doPost(Constants.Url.GET_CITY, body, new HttpResponse(this) {
            @Override
            public void onResult(Object result) {
                String json = (String) result;
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(json);
                    // getString throws if the response has no version, which skips the cache write
                    // entirely; the error is only printed.
                    version = jsonObject.getString("version");
                    JSONArray regionVoList = jsonObject.getJSONArray("regionVoList");
                    String regionVoListJson = regionVoList.toString();
                    if (!TextUtils.isEmpty(regionVoListJson)) {
                        SharedPreferences sp = getSharedPreferences("SP_Data_List",
                                MODE_PRIVATE);
                        SharedPreferences.Editor edit = sp.edit();
                        edit.putString("KEY_Data_List_DATA", regionVoListJson);
                        // commit writes synchronously, so the cached list is on disk before the
                        // callback returns.
                        edit.commit();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initView() {
        commit.setText("下一页");
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));
        commit.setTextSize(14);
        model = (AddDaiModel) getIntent().getSerializableExtra("model");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.liner_bank:
                getBank();
                break;
            case R.id.address_liner:
                ChangeAddressDialog dialog = new ChangeAddressDialog(this);
                // The dialog opens preset to a fixed province and district; the listener is
                // attached after show, which works because its callbacks fire only on user action.
                dialog.setAddress("北京", "东城区");
                dialog.show();
                dialog.setAddresskListener(new ChangeAddressDialog.OnAddressCListener() {
                    @Override
                    public void onClick(String province, String city, String area) {
                        editAddress.setText(province + "-" + city + "-" + area);
                    }

                    @Override
                    public void getIdClick(String provinceId, String cityId, String areaId) {
                        pid = provinceId;
                        cid = cityId;
                        aid = areaId;
                    }
                });
                break;
            // The fields are trimmed, so input of only spaces counts as empty.
            case R.id.commit:
                String bankTwo = editBankTwo.getText().toString().trim();
                String bankNumber = editBankNumber.getText().toString().trim();
                String lianNumber = editLianNumber.getText().toString().trim();
                String addressDetails = editAddressDetails.getText().toString().trim();
                String idCardNumber = editIdCardNumber.getText().toString().trim();

                if (TextUtils.isEmpty(bankName)) {
                    XToast.showToast(this, "请选择开户银行");
                    return;
                }
                if (TextUtils.isEmpty(bankTwo)) {
                    XToast.showToast(this, "请填写所属分行");
                    return;
                }
                if (TextUtils.isEmpty(bankNumber)) {
                    XToast.showToast(this, "请填写银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(lianNumber)) {
                    XToast.showToast(this, "请填写联行号");
                    return;
                }
                if (TextUtils.isEmpty(idCardNumber)) {
                    XToast.showToast(this, "请填写身份证号");
                    return;
                }
                if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(cid) || TextUtils.isEmpty(aid)) {
                    XToast.showToast(this, "请选择省市区地址");
                    return;
                }
                if (TextUtils.isEmpty(addressDetails)) {
                    XToast.showToast(this, "请填写详细地址");
                    return;
                }

                model.setUnionpayAddresunionpayAddress(bankName);
                model.setBranch(bankTwo);
                model.setUnionpayId(bankNumber);
                model.setLinknum(lianNumber);
                model.setPapers(idCardNumber);
                model.setProvinceId(pid);
                model.setCityId(cid);
                model.setAreaId(aid);
                model.setAddress(addressDetails);
                IntentManager.goAddPersonThreeActivity(this, model);
                break;
        }
    }

    /**
     * Fetches the bank list each time the row is tapped, using page 1.
     */
    private void getBank() {
        HeaderModel headerModel = new HeaderModel();
        headerModel.setPage("1");
        HttpUtil.doPost(Constants.Url.DAI_GET_BANK, headerModel, new HttpResponse(this,BankModel.class) {
            @Override
            public void onResult(Object result) {
                BankModel bankModel = (BankModel) result;
                List<BankModel.BankVoListBean> bankVoList = bankModel.getBankVoList();
                // Clearing first stops names from piling up when the row is tapped again, since
                // the list is reused.
                bankNameList.clear();
                for (int i = 0; i < bankVoList.size(); i++) {
                    bankNameList.add(bankVoList.get(i).getBankName());
                }
                showP(bankNameList);
            }
        });
    }

    /**
     * The picker is built from data, which is bankNameList itself, so the selected index options1
     * maps straight back into that list.
     */
    private void showP(ArrayList<String> data) {
        OptionsPickerView pvOptions = new OptionsPickerView(this);
        pvOptions.setTitle("选择开户银行");
        pvOptions.setTitleColor(getResources().getColor(R.color.black));
        pvOptions.setCancelTextColor(getResources().getColor(R.color.black));
        pvOptions.setSubmitTextColor(getResources().getColor(R.color.black));
        pvOptions.setHeadBackgroundColor(getResources().getColor(R.color.fff));
        pvOptions.setPicker(data);
        pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                bankName = bankNameList.get(options1);
                editBank.setText(bankName);
            }
        });
        pvOptions.show();
    }
}
