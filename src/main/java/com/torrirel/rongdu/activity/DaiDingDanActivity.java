/*
 * Shows one day's order summary: a date button, total profit, order count and a line chart, loaded
 * by posting a search date to the server. initView starts with today's date. The date button opens
 * a bottom popup with a DatePicker, and its confirm button formats the chosen day and posts again.
 * The date is kept in two forms: with dots for the button text, and with dashes in body_time for
 * requests. The details button passes the current body_time on to the order list screen.
 */
package com.torrirel.rongdu.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.DaiDingDanModel;
import com.torrirel.rongdu.utils.IntentManager;
import com.torrirel.rongdu.utils.LineChartTools;
import com.zyyoona7.popup.EasyPopup;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;

import lecho.lib.hellocharts.view.LineChartView;

public class DaiDingDanActivity extends BaseActivity {
    TextView dateBtn;
    TextView moneyTotle;
    TextView dingTotle;
    TextView detailsBtn;
    /**
     * Today's date as read when the popup opens, with month zero-based as Calendar gives it; used
     * when the picker is confirmed without being moved.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Search date sent to the server as year-month-day joined by dashes, with no zero padding.
     */
    private String body_time;
    private String start_time;
    /**
     * Set only by the picker's change listener; a pickedYear or pickedDay of zero marks that the
     * picker has not been moved since the popup opened.
     */
    private int pickedYear;
    private int pickedMonth;
    private int pickedDay;
    LineChartView lineChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dai_ding_dan_list);
        ButterKnife.bind(this);

        initView();
    }

    private void setPost(String time) {
        DaiDingDanModel.body body = new DaiDingDanModel.body();
        body.setSearchDate(time);
        // The summary object supplies the two totals as strings, which are shown as received, and
        // the x labels and y counts for the chart.
        HttpUtil.doPost(Constants.Url.DAI_TODAY_ORDER, body, new HttpResponse(this, DaiDingDanModel.class) {
            @Override
            public void onResult(Object result) {
                DaiDingDanModel daiDingDanModel = (DaiDingDanModel) result;
                DaiDingDanModel.TodayOrderSummaryVoBean todayOrderSummaryVo = daiDingDanModel.getTodayOrderSummaryVo();
                String todayOrderCount = todayOrderSummaryVo.getTodayOrderCount();
                String todayOrderProfit = todayOrderSummaryVo.getTodayOrderProfit();
                moneyTotle.setText(todayOrderProfit);
                dingTotle.setText(todayOrderCount);

                List<String> xdate = todayOrderSummaryVo.getXdate();
                List<String> ycount = todayOrderSummaryVo.getYcount();
                //设置折线图
                LineChartTools.setChartViewData(lineChart, xdate, ycount);
            }
        });
    }

    private void initView() {
        setTitleText("订单");
        //获取当前的年月日
        Calendar c = Calendar.getInstance();
        int currentYear = c.get(Calendar.YEAR);
        // Calendar months start at 0, so one is added for both the display text and the request.
        int currentMonth = c.get(Calendar.MONTH) + 1;
        int currentDay = c.get(Calendar.DAY_OF_MONTH);
        // For example, the seventh day of the third month gives a body date ending "-3-7" and
        // button text ending ".3.7".
        body_time = currentYear + "-" + currentMonth + "-" + currentDay;
        dateBtn.setText(currentYear + "." + currentMonth + "." + currentDay);
        //设置提交时间
        setPost(body_time);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.date_btn:
                showDatePopup();
                break;
            case R.id.details_btn:
                // Hands on whichever date was last posted: today's, or the one committed in the
                // popup.
                IntentManager.goDaiDingDanListActivity(this,body_time);
                break;
        }
    }

    private void showDatePopup() {
        // A new popup is built on every tap; it fills the screen and dims the background to half
        // strength.
        final EasyPopup datePopup = EasyPopup.create()
                .setContentView(this, R.layout.layout_popup_date, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.BottomPopAnim)
                .setFocusAndOutsideEnable(false)
                .setFocusable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                //背景变暗的颜色
                .apply();
        // Anchored to the bottom of the decor view.
        datePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View contentView = datePopup.getContentView();
        //取消和提交日期的按钮
        TextView dateCancle = contentView.findViewById(R.id.layout_date_cancle);
        TextView dateCommit = contentView.findViewById(R.id.layout_date_commit);
        DatePicker picker = contentView.findViewById(R.id.dp_datetimepicker_date);

        Calendar c=Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day=c. get(Calendar.DAY_OF_MONTH);
        // Each opening starts from today, so a date moved to and then cancelled is not committed.
        pickedYear=0;
        pickedMonth=0;
        pickedDay=0;

        //设置日期选择器分割线颜色
        setDatePickerDividerColor(picker);
        //日期控件的初始化
        picker.init(year,month, day,new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                pickedYear=year;
                pickedMonth=monthOfYear;
                pickedDay=dayOfMonth;
            }
        });

        dateCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the popup, so body_time and the button keep the last
                // committed date.
                datePopup.dismiss();
            }
        });
        dateCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePopup.dismiss();
                // Both months are stored zero-based, so one is added before formatting.
                int newMonth=month+1;
                int newPickedMonth=pickedMonth+1;
                // An unmoved picker leaves pickedYear and pickedDay at zero, so today's date from
                // year, month and day is used instead.
                if(pickedYear==0||newPickedMonth==0||pickedDay==0){
                    //设置默认时间
                    start_time = year + "." + newMonth + "." + day;
                    body_time = year + "-" + newMonth + "-" + day;
                    dateBtn.setText(start_time);
                }else{
                    start_time = pickedYear + "." + newPickedMonth + "." + pickedDay;
                    body_time = pickedYear + "-" + newPickedMonth + "-" + pickedDay;
                    dateBtn.setText(start_time);
                    //清空
                    pickedYear=0;
                    pickedMonth=0;
                    pickedDay=0;
                }
                //提交选择的日期
                setPost(body_time);
            }
        });
    }

    /**
     * Recolours the selection lines of each spinner in the DatePicker by reflection, because
     * NumberPicker keeps its divider drawable in a private field named mSelectionDivider. The
     * casts expect the picker's first child to be a LinearLayout whose first child holds one
     * NumberPicker per spinner; any other structure makes them throw.
     */
    private void setDatePickerDividerColor(DatePicker datePicker) {
        LinearLayout llFirst = (LinearLayout) datePicker.getChildAt(0);
        // 获取 mSpinners
        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);
        for (int i = 0; i < mSpinners.getChildCount(); i++) {
            NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);
            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields) {
                // The field is matched by name among NumberPicker's declared fields; once it is
                // found and set, the loop breaks and moves to the next spinner.
                if (pf.getName().equals("mSelectionDivider")) {
                    pf.setAccessible(true);
                    // Any error while setting is printed, and that spinner keeps its default
                    // divider.
                    try {
                        pf.set(picker, new ColorDrawable(getResources().getColor(R.color.line_color)));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }
}
