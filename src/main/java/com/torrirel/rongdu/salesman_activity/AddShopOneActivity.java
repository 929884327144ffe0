/*
 * Collects the first page of a new shop's details (owner name, phone numbers and bank account),
 * checks them and hands them on as an AddShopModel. onCreate binds the views through ButterKnife,
 * whose generated binding sends clicks on the commit text and the bank row to onViewClicked. A tap
 * on the bank row posts a request for the bank list, refills bankNameList from the reply and opens
 * a picker. Picking an entry sets bankName, which the commit check requires. Checks stop at the
 * first failing field with a toast, and the next screen opens only once every required field
 * passes.
 */
package com.torrirel.rongdu.salesman_activity;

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
import com.torrirel.rongdu.model.AddShopModel;
import com.torrirel.rongdu.model.BankModel;
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.utils.IntentManager;
import com.torrirel.rongdu.utils.XToast;

import java.util.ArrayList;
import java.util.List;

public class AddShopOneActivity extends BaseActivity {

    TextView commit;
    EditText editName;
    EditText editPhoneOne;
    EditText editPhoneTwo;
    TextView editBank;
    EditText editBankNumber;
    EditText editBankTwo;
    LinearLayout linerBank;
    /**
     * Set only by the picker selection and null until then, so commit cannot go ahead before a
     * bank has been picked.
     */
    private String bankName;

    /**
     * Bank names in the order the server returned them; the picker's selected index is looked up
     * in this same list, so the list must not change between showing the picker and a selection.
     */
    private ArrayList<String> bankNameList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_shop_one);
        // Must come after setContentView, because the binding looks the views up in the window's
        // decor view; it fills the view fields and attaches both click handlers.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The commit view is relabelled as a next-page link here rather than in the layout.
        commit.setText("下一页");
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));
        commit.setTextSize(14);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                String name = editName.getText().toString().trim();
                String phoneOne = editPhoneOne.getText().toString().trim();
                String phoneTwo = editPhoneTwo.getText().toString().trim();
                String bankTwo = editBankTwo.getText().toString().trim();
                String bankNumber = editBankNumber.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    XToast.showToast(this, "请填写店长名字");
                    return;
                }
                if(TextUtils.isEmpty(phoneOne)){
                    XToast.showToast(this, "请填写手机号");
                    return;
                }
                // Only the length is checked: a 10-digit entry is rejected, while any 11-character
                // text passes.
                if (phoneOne.length() != 11) {
                    XToast.showToast(this, "请填写11位手机号");
                    return;
                }
                // bankName comes from the picker, not from a text field, so this check fails until
                // a bank has been chosen through getBank's picker.
                if(TextUtils.isEmpty(bankName)){
                    XToast.showToast(this, "请选择开户银行");
                    return;
                }
                if(TextUtils.isEmpty(bankTwo)){
                    XToast.showToast(this, "请填写所属分行");
                    return;
                }
                if(TextUtils.isEmpty(bankNumber)){
                    XToast.showToast(this, "请填写银行卡号");
                    return;
                }
                AddShopModel addShopModel = new AddShopModel();
                addShopModel.setShopownerName(name);
                addShopModel.setPhone(phoneOne);
                // The second phone number is optional and is left unset when blank.
                if (!TextUtils.isEmpty(phoneTwo)) {
                    addShopModel.setTelephone(phoneTwo);
                }
                addShopModel.setUnionpayAddresunionpayAddress(bankName);
                addShopModel.setBranch(bankTwo);
                addShopModel.setUnionpayId(bankNumber);
                IntentManager.goAddShopTwoActivity(this, addShopModel);
                break;
            case R.id.liner_bank:
                getBank();
                break;
        }
    }

    private void getBank() {
        HeaderModel headerModel = new HeaderModel();
        // Only the first page of banks is requested, so the picker shows whatever that page
        // contains.
        headerModel.setPage("1");
        HttpUtil.doPost(Constants.Url.DAI_GET_BANK, headerModel, new HttpResponse(this, BankModel.class) {
            @Override
            public void onResult(Object results) {
                BankModel bankModel = (BankModel) results;
                List<BankModel.BankVoListBean> bankVoList = bankModel.getBankVoList();
                // Cleared before refilling so that repeated taps on the bank row don't duplicate
                // entries.
                bankNameList.clear();
                for (int i = 0; i < bankVoList.size(); i++) {
                    bankNameList.add(bankVoList.get(i).getBankName());
                }
                showP(bankNameList);
            }
        });
    }

    private void showP(ArrayList<String> list) {
        OptionsPickerView pickerView = new OptionsPickerView(this);
        pickerView.setTitle("选择开户银行");
        pickerView.setTitleColor(getResources().getColor(R.color.black));
        pickerView.setCancelTextColor(getResources().getColor(R.color.black));
        pickerView.setSubmitTextColor(getResources().getColor(R.color.black));
        pickerView.setHeadBackgroundColor(getResources().getColor(R.color.fff));
        pickerView.setPicker(list);
        pickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 indexes the single-column list given to setPicker; the other two
                // indices are not used for a one-level picker.
                bankName = bankNameList.get(options1);
                editBank.setText(bankName);
            }
        });
        pickerView.show();
    }
}
