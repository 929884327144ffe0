/*
 * Lets a user create a profit-sharing template by splitting a percentage between two parties with
 * a seek bar. On start it posts a request for the share the user may distribute, shows it as a
 * percent and makes it the seek bar's maximum. Moving the bar assigns that many points to the
 * agent and the rest to the other party. Two tabs set flag to choose between a sub-agent template
 * and a shop template, and the commit tap sends the matching request with both shares as
 * fractions, closing the page on success.
 */
package com.torrirel.rongdu.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.AddFenModel;
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.model.ProportionModel;
import com.torrirel.rongdu.utils.LogUtil;
import com.torrirel.rongdu.utils.XToast;

import java.math.BigDecimal;

public class AddFenRunActivity extends BaseActivity {


    TextView commit;
    SeekBar seekbar;
    TextView seekbarStart;
    TextView seekbarEnd;
    TextView tvBtnOne;
    TextView tvBtnTwo;
    TextView bili;
    EditText editName;
    TextView daiName;
    EditText editBei;
    /**
     * Percent points available to split; 0 until the proportion request returns.
     */
    private int proportion;
    /**
     * Points given to the agent; follows the seek bar's progress and stays 0 until the bar moves.
     */
    private int agentProportion;
    /**
     * Kept in step by TextWatchers, so these hold the latest text and stay null when nothing was
     * typed.
     */
    private String name;
    private String beizhu;
    /**
     * Set by the two tab buttons; commit reads it to pick daiPost or shopPost.
     */
    private String flag="1";//1是下级代理，2是下级店铺

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_fen_run);
        ButterKnife.bind(this);
        initView();
        getProportion();
        LogUtil.e(div(21,100,2));
    }

    private void getProportion() {
        HeaderModel headerModel=new HeaderModel();
        headerModel.setPage("1");
        HttpUtil.doPost(Constants.Url.DAI_FEN_RUN_PROPORTION,headerModel,new HttpResponse(AddFenRunActivity.this,ProportionModel.class){
            @Override
            public void onResult(Object o) {
                // The server sends a fraction; times 100 gives percent, e.g. "0.35" becomes 35.
                // Rounded, as the float product can fall just short: 0.53 gives 52.99... and so 53.
                float distributableProportion=Float.parseFloat(((ProportionModel) o).getDistributableProportion())*100;
                proportion= Math.round(distributableProportion);
                setData(proportion);
            }
        });
    }

    /**
     * Shows the full share as both the headline and the right-hand label and caps the bar there,
     * so progress runs from 0 to proportion.
     */
    private void setData(int proportion) {
        bili.setText(proportion+"%");
        seekbarEnd.setText(proportion+"%");
        seekbar.setMax(proportion);
    }

    private void initView() {
        setTitleText("分润模板");
        commit.setText("保存");
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtil.e(progress);
                agentProportion = progress;
                seekbarStart.setText(progress + "%");
                // The right label shows the remainder: with proportion 35 and progress 20 it reads
                // 15%.
                seekbarEnd.setText((proportion - progress) + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                name = s.toString();
            }
        });
        editBei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                beizhu = s.toString();
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                // Any other flag value sends nothing.
                if(flag.equals("1")){
                    daiPost();
                }else if(flag.equals("2")){
                    shopPost();
                }
                break;
            case R.id.tv_btn_one:
                // Each tab swaps the colours and backgrounds of both buttons so only the chosen
                // one looks active.
                flag="1";
                tvBtnOne.setTextColor(getResources().getColor(R.color.fff));
                tvBtnTwo.setTextColor(getResources().getColor(R.color.c_2a91f0));
                tvBtnOne.setBackgroundResource(R.drawable.no_radio_2a9f0);
                tvBtnTwo.setBackgroundResource(R.drawable.fen_shape);
                daiName.setText("下级代理");
                break;
            case R.id.tv_btn_two:
                flag="2";
                tvBtnTwo.setTextColor(getResources().getColor(R.color.fff));
                tvBtnOne.setTextColor(getResources().getColor(R.color.c_2a91f0));
                tvBtnTwo.setBackgroundResource(R.drawable.no_radio_2a9f0);
                tvBtnOne.setBackgroundResource(R.drawable.fen_shape);
                daiName.setText("店铺");
                break;
            default:
                break;
        }
    }

    private void shopPost() {
        AddFenModel addFenModel=new AddFenModel();
        // The template name is the only required field; the remark is sent only when non-empty.
        if(TextUtils.isEmpty(name)){
            XToast.showToast(AddFenRunActivity.this,"请填写模板名称");
            return;
        }
        addFenModel.setShareTemplateName(name);
        addFenModel.setShareType("3");//2是代理，3是店铺
        // The shop gets what the agent does not: with proportion 35 and agentProportion 20, the
        // shop gets 0.15 and the agent 0.2.
        addFenModel.setProportionShop(String.valueOf(div(proportion-agentProportion,100,2)));
        addFenModel.setProportionAgent(String.valueOf(div(agentProportion,100,2)));
        if(!TextUtils.isEmpty(beizhu)){
            addFenModel.setRemark(beizhu );
        }
        HttpUtil.doPost(Constants.Url.DAI_ADD_FEN_RUN,addFenModel,new HttpResponse(AddFenRunActivity.this){
            @Override
            public void onResult(Object o) {
                XToast.showToast(AddFenRunActivity.this,"创建成功");
                finish();
            }
        });
    }

    private void daiPost() {
        AddFenModel addFenModel=new AddFenModel();
        if(TextUtils.isEmpty(name)){
            XToast.showToast(AddFenRunActivity.this,"请填写模板名称");
            return;
        }
        addFenModel.setShareTemplateName(name);
        addFenModel.setShareType("2");//2是代理，3是店铺
        addFenModel.setProportionAgent(String.valueOf(div(agentProportion,100,2)));
        // Same split as shopPost, but the remainder goes to the sub-agent field, with shareType
        // "2".
        addFenModel.setProportionSubAgent(String.valueOf(div(proportion-agentProportion,100,2)));
        if(!TextUtils.isEmpty(beizhu)){
            addFenModel.setRemark(beizhu );
        }
        HttpUtil.doPost(Constants.Url.DAI_ADD_FEN_RUN,addFenModel,new HttpResponse(AddFenRunActivity.this){
            @Override
            public void onResult(Object o) {
                XToast.showToast(AddFenRunActivity.this,"创建成功");
                finish();
            }
        });
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) {
        // A negative scale is rejected here; scale 0 rounds to a whole number.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Going through Double.toString keeps the short decimal form, so 0.1 becomes exactly 0.1
        // rather than its long binary expansion.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Rounds half up at the given scale: div(21,100,2) is 0.21 and div(1,3,2) is 0.33; a zero
        // divisor makes BigDecimal.divide throw ArithmeticException, and the callers here always
        // pass 100.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
