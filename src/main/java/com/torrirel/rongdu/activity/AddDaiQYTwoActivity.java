/*
 * Collects the second page of an enterprise form (WeChat id, email, bank, branch, card number and
 * clearing number), adds them to the model passed in by the previous page, then opens the third
 * page. A tap on the bank row posts a request for the bank list, fills bankNameList from the reply
 * and shows a picker whose choice sets bankName. The commit tap checks the fields in a fixed order
 * and stops at the first empty one with a toast. The view fields are package-visible because the
 * binding class writes them.
 */
package com.torrirel.rongdu.activity;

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
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.utils.IntentManager;
import com.torrirel.rongdu.utils.XToast;

import java.util.ArrayList;
import java.util.List;

public class AddDaiQYTwoActivity extends BaseActivity {


    TextView commit;
    EditText editWx;
    EditText editEmail;
    TextView editBankName;
    EditText editBankNumber;
    EditText editLhNumber;
    EditText editFenBankName;
    LinearLayout linerBank;
    /**
     * Received through the intent extra "model" and passed on whole, so the pages share one model
     * as the form moves forward.
     */
    private  AddDaiModel model;
    /**
     * Only the picker sets this; typing cannot fill it, so the commit check fails until a bank is
     * chosen from the list.
     */
    private  String bankName;
    /**
     * Also serves as the picker's data, so an index the picker returns maps straight into this
     * list.
     */
    private ArrayList<String> bankNameList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_dai_qytwo);
        // Must come before initView, which uses commit.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        commit.setText("下一页");
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));
        commit.setTextSize(14);
        model= (AddDaiModel) getIntent().getSerializableExtra("model");
    }

    /**
     * Public because the binding's click listeners call it for both commit and liner_bank.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                String wx=editWx.getText().toString().trim();
                String email=editEmail.getText().toString().trim();
                String fen=editFenBankName.getText().toString().trim();
                String bankNumber=editBankNumber.getText().toString().trim();
                String lhNumber=editLhNumber.getText().toString().trim();
                // Checks run in the order of the toasts; with both wx and email blank, only the
                // WeChat prompt is shown.
                if(TextUtils.isEmpty(wx)){
                    XToast.showToast(AddDaiQYTwoActivity.this,"请填写微信号");
                    return;
                } else if(TextUtils.isEmpty(email)){
                    XToast.showToast(AddDaiQYTwoActivity.this,"请填写企业邮箱");
                    return;
                } else if(TextUtils.isEmpty(bankName)){
                    XToast.showToast(AddDaiQYTwoActivity.this,"请选择开户银行");
                    return;
                }else if(TextUtils.isEmpty(fen)){
                    XToast.showToast(AddDaiQYTwoActivity.this,"请填写所属分行");
                    return;
                }else if(TextUtils.isEmpty(bankNumber)){
                    XToast.showToast(AddDaiQYTwoActivity.this,"请填写银行卡号");
                    return;
                }else if(TextUtils.isEmpty(lhNumber)){
                    XToast.showToast(AddDaiQYTwoActivity.this,"请填写联行号");
                    return;
                }
                // Reached only when all six values are non-empty after trimming.
                model.setWechatId(wx);
                model.setEmail(email);
                model.setUnionpayAddresunionpayAddress(bankName );
                model.setBranch(fen );
                model.setUnionpayId(bankNumber );
                model.setLinknum(lhNumber );
                IntentManager.goAddQYThreeActivity(AddDaiQYTwoActivity.this,model);
                break;
            case R.id.liner_bank:
                getBank();
                break;
        }
    }

    private void getBank() {
        HeaderModel headerModel=new HeaderModel();
        headerModel.setPage("1");
        // The reply is parsed as BankModel; onResult runs on the success path that HttpResponse
        // reports.
        HttpUtil.doPost(Constants.Url.DAI_GET_BANK,headerModel,new HttpResponse(AddDaiQYTwoActivity.this,BankModel.class){
            @Override
            public void onResult(Object o) {
                List<BankModel.BankVoListBean> data=((BankModel) o).getBankVoList();
                // refill the list so repeated requests do not duplicate entries
                bankNameList.clear();
                for(int i=0;i<data.size();i++){
                    bankNameList.add(data.get(i).getBankName());
                }
                showP(bankNameList);
            }
        });
    }
    /**
     * Builds a fresh single-column picker on each call; setPicker receives bankNameList itself.
     */
    private void showP(ArrayList<String> list){
        OptionsPickerView pvOptions = new OptionsPickerView<String>(AddDaiQYTwoActivity.this);
        pvOptions.setTitle("选择开户银行");
        pvOptions.setTitleColor(getResources().getColor(R.color.black));
        pvOptions.setCancelTextColor(getResources().getColor(R.color.black));
        pvOptions.setSubmitTextColor(getResources().getColor(R.color.black));
        pvOptions.setHeadBackgroundColor(getResources().getColor(R.color.fff));
        pvOptions.setPicker(list);
        pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 is the row in the first column; the other two indices are unused
                // because only one column was set.
                bankName=  bankNameList.get(options1);
                editBankName.setText(bankName);
            }
        });
        pvOptions.show();
    }
}
