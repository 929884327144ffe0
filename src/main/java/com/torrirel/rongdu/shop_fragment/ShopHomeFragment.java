/*
 * Shows a shop owner's home dashboard: the withdrawable balance, income totals, income and order
 * counts for the week, the month or a picked day, device counts, and up to two clerk slots. Clerks
 * are added through a QR popup and removed through an unbind popup. Views are bound in
 * onCreateView, then onViewCreated wires pull-to-refresh and starts the summary requests; onResume
 * fetches the withdrawable balance. Each response callback returns early when getView() is null,
 * and most stop the refresh spinner in responseEnd. The clerk list and its cached name and image
 * fields are shared between the clerk slots and the unbind popups, and the flag and clerk id
 * fields carry the unbind choice from the chooser to the confirm dialog.
 */
package com.torrirel.rongdu.shop_fragment;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.CodeModel;
import com.torrirel.rongdu.model.DianyuanModel;
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.model.JieModel;
import com.torrirel.rongdu.model.OrderSummaryModel;
import com.torrirel.rongdu.model.ShopTodayModel;
import com.torrirel.rongdu.model.WithDModel;
import com.torrirel.rongdu.utils.ImageUtils;
import com.torrirel.rongdu.utils.IntentManager;
import com.torrirel.rongdu.utils.ShowPopuUtil;
import com.torrirel.rongdu.utils.StatusBarUtil;
import com.torrirel.rongdu.utils.XToast;
import com.zyyoona7.popup.EasyPopup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ShopHomeFragment extends Fragment {
    /**
     * Pulling down runs the listener set in initView; the spinner is cleared by the responseEnd of
     * whichever summary request finishes first, not after all of them finish.
     */
    @BindView(R.id.sw)
    SwipeRefreshLayout sw;
    /**
     * Filled by getWithdrawMoney with String.valueOf of a double and no currency sign, so a
     * balance of 100 shows as "100.0".
     */
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tixian_btn)
    TextView tixianBtn;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.shebei_btn)
    ImageView shebeiBtn;
    //一
    @BindView(R.id.img_one)
    ImageView imgOne;
    /**
     * Besides the clerk's name, the text "添加员工" here marks the slot as empty, and onViewClicked
     * tests for it before offering the add-clerk QR code.
     */
    @BindView(R.id.name_one)
    TextView nameOne;
    @BindView(R.id.liner_one)
    LinearLayout linerOne;
    //二
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.name_two)
    TextView nameTwo;
    @BindView(R.id.liner_two)
    LinearLayout linerTwo;
    /**
     * Set without the "¥" prefix, unlike tvMoney.
     */
    @BindView(R.id.yesterday_money)
    TextView yesterdayMoney;
    @BindView(R.id.week_money)
    TextView weekMoney;
    @BindView(R.id.month_money)
    TextView monthMoney;
    @BindView(R.id.totle_money)
    TextView totleMoney;
    /**
     * The week, month and date tabs mark the active one with color c_65A6FA; the other two get
     * c_999.
     */
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.liner_week)
    LinearLayout linerWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.liner_month)
    LinearLayout linerMonth;
    /**
     * Shows "时间查询" until a date is committed in the date popup, then the chosen date in dotted
     * form.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Shared by the week, month and picked-date queries; each writes "¥" plus the income string
     * when its response arrives.
     */
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Shared in the same way as tvMoney, holding the order count from the active query.
     */
    @BindView(R.id.tv_order)
    TextView tvOrder;
    /**
     * Device box count from getDeviceCount.
     */
    @BindView(R.id.jizuo_totle)
    TextView jizuoTotle;
    /**
     * Device line count from getDeviceCount.
     */
    @BindView(R.id.xian_totle)
    TextView xianTotle;
    @BindView(R.id.jiebang)
    TextView jiebang;
    @BindView(R.id.today_ding)
    LinearLayout todayDing;
    @BindView(R.id.week_ding)
    TextView weekDing;
    @BindView(R.id.month_ding)
    TextView monthDing;
    @BindView(R.id.list_ding)
    LinearLayout listDing;
    @BindView(R.id.commit)
    TextView commit;
    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;
    /**
     * First clerk's name and image, cached by getDianyuan and reused by showPopupJie to draw its
     * rows.
     */
    private String headImg;
    private String nickName;
    /**
     * Set only when the unbind chooser opens with exactly one clerk; loadJie sends it when flag is
     * "1".
     */
    private String shopClerkId1;
    /**
     * year, month and day hold today's date taken when the date popup opens, with month counted
     * from 0. The selected fields stay 0 until the picker is moved, and 0 means no pick was made.
     */
    private int year, month, day, selectedYear, selectedMonth, selectedDay;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to happen here, before onViewCreated, because initView and the first
        // requests use the bound fields.
        View inflate = inflater.inflate(R.layout.fragment_shop_home, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setRootViewFitsSystemWindows(getActivity(), false);
        initView();
        // initView registers the refresh listener before the first round of requests starts.
        post();
    }

    /**
     * Starts five independent requests, and their responses may arrive in any order. The
     * withdrawable balance is not part of this round; onResume and onRefresh fetch it separately.
     */
    private void post() {
        getAllMoney();
        getYesterdayMoney();
        getWeekMoney();
        getWeekOrder();
        getDeviceCount();
    }

    /**
     * Switches to the week tab, resets the date label and refetches the weekly income and order
     * count into the shared fields.
     */
    @OnClick(R.id.tv_week)
    void week() {
        tvWeek.setTextColor(getResources().getColor(R.color.c_65A6FA));
        tvMonth.setTextColor(getResources().getColor(R.color.c_999));
        tvTime.setTextColor(getResources().getColor(R.color.c_999));
        tvTime.setText("时间查询");
        getWeekMoney();
        getWeekOrder();
    }

    /**
     * Month counterpart of week(), using the month income and order endpoints.
     */
    @OnClick(R.id.tv_month)
    void month() {
        tvWeek.setTextColor(getResources().getColor(R.color.c_999));
        tvMonth.setTextColor(getResources().getColor(R.color.c_65A6FA));
        tvTime.setTextColor(getResources().getColor(R.color.c_999));
        tvTime.setText("时间查询");
        getMonthMoney();
        getMonthOrder();
    }

    /**
     * Only highlights the tab and opens the picker; the label and the figures change when the
     * popup is committed. Cancelling keeps the previous figures.
     */
    @OnClick(R.id.tv_time)
    void time() {
        tvWeek.setTextColor(getResources().getColor(R.color.c_999));
        tvMonth.setTextColor(getResources().getColor(R.color.c_999));
        tvTime.setTextColor(getResources().getColor(R.color.c_65A6FA));
        showDatePopup();
    }

    /**
     * The same chosen date in two forms: dotted for the label, dashed for the request body.
     */
    private String start_time;
    private String body_time;

    private void showDatePopup() {
        // Builds a full-screen popup that slides in from the bottom over a background dimmed with
        // 50% black.
        EasyPopup datePopup = EasyPopup.create()
                .setContentView(getActivity(), R.layout.layout_popup_date, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.BottomPopAnim)
                .setFocusAndOutsideEnable(false)
                .setFocusable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setDimColor(Color.BLACK)
                .apply();
        datePopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View contentView = datePopup.getContentView();
        TextView layoutDateCancle = contentView.findViewById(R.id.layout_date_cancle);
        TextView layoutDateCommit = contentView.findViewById(R.id.layout_date_commit);
        DatePicker datePicker = contentView.findViewById(R.id.dp_datetimepicker_date);
        // Today's date, from the device clock, is both the picker's starting position and the date
        // used when nothing is picked.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // A date moved to in a popup that was then cancelled is not kept.
        selectedYear = 0;
        selectedMonth = 0;
        selectedDay = 0;
        setDatePickerDividerColor(datePicker);
        // The listener fires only when the user changes the date, so committing without touching
        // the picker leaves the selected fields at 0 and takes the default branch.
        datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                selectedYear = year;
                selectedMonth = monthOfYear;
                selectedDay = dayOfMonth;
            }
        });
        layoutDateCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePopup.dismiss();
            }
        });
        layoutDateCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePopup.dismiss();
                // DatePicker months start at 0, so both month values get 1 added before being
                // formatted.
                int monthNumber = month + 1;
                int selectedMonthNumber = selectedMonth + 1;
                // 月份从0开始,一月为0,只能用年份判断是否选过日期
                if (selectedYear != 0 && selectedDay != 0) {
                    // For example, year Y with month index 2 and day 5 gives "Y.3.5" and "Y-3-5";
                    // numbers are not zero-padded.
                    start_time = selectedYear + "." + selectedMonthNumber + "." + selectedDay;
                    body_time = selectedYear + "-" + selectedMonthNumber + "-" + selectedDay;
                    tvTime.setText(start_time);
                    // Clears the pick, so the next commit without a change falls back to today.
                    selectedYear = 0;
                    selectedMonth = 0;
                    selectedDay = 0;
                } else {//默认的
                    start_time = year + "." + monthNumber + "." + day;
                    body_time = year + "-" + monthNumber + "-" + day;
                    tvTime.setText(start_time);
                }
                // Both branches have set body_time before this point, so the query always carries
                // a date.
                setPost(body_time);
            }
        });
    }

    /**
     * 时间选择查询
     *
     * @param date
     */
    private void setPost(String date) {
        // Sends the date in the body as searchDate and fills the shared income and order fields
        // from the two summary parts of the reply. This request does not touch the refresh
        // spinner.
        ShopTodayModel.body body = new ShopTodayModel.body();
        body.setSearchDate(date);
        HttpUtil.doPost(Constants.Url.SHOP_TODAY_ORDER, body, new HttpResponse(getActivity(), ShopTodayModel.class) {
            @Override
            public void onResult(Object result) {
                // The view may already be gone by the time the reply arrives; in that case the
                // reply is dropped.
                if (getView() == null) return;
                ShopTodayModel shopTodayModel = (ShopTodayModel) result;
                String incomeSummary = shopTodayModel.getIncomeSummaryVo().getIncomeSummary();
                String orderCount = shopTodayModel.getOrderSummaryVo().getOrderCount();
                tvMoney.setText("¥"+incomeSummary);
                tvOrder.setText(orderCount);
            }
        });
    }

    //设置时间选择器分割线颜色
    private void setDatePickerDividerColor(DatePicker datePicker) {
        // Reaches the NumberPicker columns through the picker's first child, and then that child's
        // first child. This casting depends on that view tree shape.
        LinearLayout llFirst = (LinearLayout) datePicker.getChildAt(0);
        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);
        for (int i = 0; i < mSpinners.getChildCount(); i++) {
            NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);
            // The divider drawable is a private field of NumberPicker, so it is found by name
            // through reflection and made accessible before being replaced with a line_color
            // ColorDrawable.
            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields) {
                if (pf.getName().equals("mSelectionDivider")) {
                    pf.setAccessible(true);
                    try {
                        Drawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.line_color));
                        pf.set(picker, colorDrawable);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    // Stops scanning fields after the first match, even when setting it threw.
                    break;
                }
            }
        }
    }


    /**
     * Loads page 1 of the clerk list, stores it in shopClerkVoList for the unbind flow, and draws
     * the two slots. With 0 clerks both slots show the add state; with 1 the first slot shows the
     * clerk; with 2 or more the first two are shown and any others are ignored.
     */
    public void getDianyuan() {
        HeaderModel hed = new HeaderModel();
        hed.setPage("1");
        HttpUtil.doPost(Constants.Url.GET_DIANYUAN_LIST, hed, new HttpResponse(getActivity(), DianyuanModel.class) {
            @Override
            public void onResult(Object result) {
                if (getView() == null) return;
                DianyuanModel dmodel = (DianyuanModel) result;
                // Replaces the shared list, so the unbind checks in onViewClicked and showPopupJie
                // see this latest result.
                shopClerkVoList = dmodel.getShopClerkVoList();
                if (shopClerkVoList.size() == 0) {//无员工
                    nameOne.setText("添加员工");
                    nameTwo.setText("添加员工");
                    nameOne.setTextColor(getResources().getColor(R.color.c_999));
                    nameTwo.setTextColor(getResources().getColor(R.color.c_999));
                    imgOne.setImageResource(R.drawable.jiahao);
                    imgTwo.setImageResource(R.drawable.jiahao);
                } else if (shopClerkVoList.size() == 1) {//只有一个员工
                    DianyuanModel.ShopClerkVoListBean bean = shopClerkVoList.get(0);
                    // These cached values are what showPopupJie shows for the single-clerk row.
                    headImg = bean.getHeadImg();
                    nickName = bean.getNickName();
                    //员工一
                    nameOne.setText(nickName);
                    nameOne.setTextColor(getResources().getColor(R.color.black));
                    ImageUtils.loadRoundImage(getActivity(), headImg, imgOne);
                    //员工二
                    nameTwo.setText("添加员工");
                    nameTwo.setTextColor(getResources().getColor(R.color.c_999));
                    imgTwo.setImageResource(R.drawable.jiahao);
                } else {//有两个员工
                    DianyuanModel.ShopClerkVoListBean bean = shopClerkVoList.get(0);
                    DianyuanModel.ShopClerkVoListBean bean1 = shopClerkVoList.get(1);
                    nickName = bean.getNickName();
                    headImg = bean.getHeadImg();
                    // The second clerk's name and image are cached for the right-hand row of the
                    // unbind chooser.
                    headImg1 = bean1.getHeadImg();
                    nickName1 = bean1.getNickName();
                    nameOne.setText(nickName);
                    nameOne.setTextColor(getResources().getColor(R.color.black));
                    ImageUtils.loadRoundImage(getActivity(), headImg, imgOne);
                    //员工二
                    nameTwo.setText(nickName1);
                    nameTwo.setTextColor(getResources().getColor(R.color.black));
                    ImageUtils.loadRoundImage(getActivity(), headImg1, imgTwo);
                }
            }
        });
    }

    /**
     * Refetches the balance on every resume, for example after returning from the cash activity
     * opened by the withdraw button.
     */
    @Override
    public void onResume() {
        super.onResume();
        getWithdrawMoney();
    }

    /**
     * Reads the box and line counts as ints and shows them as plain numbers.
     */
    private void getDeviceCount() {
        HeaderModel header = new HeaderModel();
        header.setPage("1");
        HttpUtil.doPost(Constants.Url.SHOP_PORFIT_NUMBER, header, new HttpResponse(getActivity(), OrderSummaryModel.class) {
            @Override
            public void onResult(Object result) {
                if (getView() == null) return;
                OrderSummaryModel model = (OrderSummaryModel) result;
                int boxCount = model.getDeviceBoxCount();
                int lineCount = model.getDeviceLineCount();
                jizuoTotle.setText(String.valueOf(boxCount));
                xianTotle.setText(String.valueOf(lineCount));
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                if (getView() == null) return;
                sw.setRefreshing(false);
            }
        });
    }


    /**
     * Writes the weekly order count into the shared tvOrder.
     */
    private void getWeekOrder() {
        HeaderModel hed = new HeaderModel();
        hed.setPage("1");
        HttpUtil.doPost(Constants.Url.SHOP_WEEK_ORDER, hed, new HttpResponse(getActivity(), OrderSummaryModel.class) {
            @Override
            public void onResult(Object result) {
                if (getView() == null) return;
                OrderSummaryModel model = (OrderSummaryModel) result;
                String number = model.getOrderSummaryVo().getOrderCount();
                tvOrder.setText(number);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                if (getView() == null) return;
                sw.setRefreshing(false);
            }
        });
    }

    /**
     * 本月订单
     */
    private void getMonthOrder() {
        HeaderModel hed = new HeaderModel();
        hed.setPage("1");
        HttpUtil.doPost(Constants.Url.SHOP_MONTH_ORDER, hed, new HttpResponse(getActivity(), OrderSummaryModel.class) {
            @Override
            public void onResult(Object result) {
                if (getView() == null) return;
                OrderSummaryModel model = (OrderSummaryModel) result;
                String number = model.getOrderSummaryVo().getOrderCount();
                tvOrder.setText(number);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                if (getView() == null) return;
                sw.setRefreshing(false);
            }
        });
    }

    /**
     * 本周收益
     */
    private void getWeekMoney() {
        HeaderModel hed = new HeaderModel();
        hed.setPage("1");
        HttpUtil.doPost(Constants.Url.SHOP_WEEK_MONEY, hed, new HttpResponse(getActivity(), OrderSummaryModel.class) {
            @Override
            public void onResult(Object result) {
                if (getView() == null) return;
                OrderSummaryModel model = (OrderSummaryModel) result;
                String money = model.getIncomeSummaryVo().getIncomeSummary();
                tvMoney.setText("¥"+money);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                if (getView() == null) return;
                sw.setRefreshing(false);
            }
        });
    }

    /**
     * 本月收益
     */
    private void getMonthMoney() {
        HeaderModel hed = new HeaderModel();
        hed.setPage("1");
        HttpUtil.doPost(Constants.Url.SHOP_MONTH_MONEY, hed, new HttpResponse(getActivity(), OrderSummaryModel.class) {
            @Override
            public void onResult(Object result) {
                if (getView() == null) return;
                OrderSummaryModel model = (OrderSummaryModel) result;
                String money = model.getIncomeSummaryVo().getIncomeSummary();
                //本月 收益
                tvMoney.setText("¥"+money);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                if (getView() == null) return;
                sw.setRefreshing(false);
            }
        });
    }


    /**
     * 昨日收益
     */
    private void getYesterdayMoney() {
        HeaderModel hed = new HeaderModel();
        hed.setPage("1");
        HttpUtil.doPost(Constants.Url.SHOP_YESTODAY_MONEY, hed, new HttpResponse(getActivity(), OrderSummaryModel.class) {
            @Override
            public void onResult(Object result) {
                if (getView() == null) return;
                OrderSummaryModel model = (OrderSummaryModel) result;
                String money = model.getIncomeSummaryVo().getIncomeSummary();
                yesterdayMoney.setText(money);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                if (getView() == null) return;
                sw.setRefreshing(false);
            }
        });
    }

    /**
     * 全部收益
     */
    private void getAllMoney() {
        HeaderModel hed = new HeaderModel();
        hed.setPage("1");
        HttpUtil.doPost(Constants.Url.SHOP_ALL_MONEY, hed, new HttpResponse(getActivity(), OrderSummaryModel.class) {
            @Override
            public void onResult(Object result) {
                if (getView() == null) return;
                OrderSummaryModel model = (OrderSummaryModel) result;
                String money = model.getIncomeSummaryVo().getIncomeSummary();
                totleMoney.setText(money);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                if (getView() == null) return;
                sw.setRefreshing(false);
            }
        });
    }


    /**
     * 可提现金
     */
    private void getWithdrawMoney() {
        HeaderModel hed = new HeaderModel();
        hed.setPage("1");
        HttpUtil.doPost(Constants.Url.DAI_HOME_TOP_WITHDRAW_MONEY, hed, new HttpResponse(getActivity(), WithDModel.class) {
            @Override
            public void onResult(Object result) {
                if (getView() == null) return;
                WithDModel dModel = (WithDModel) result;
                double withDrawMoney = dModel.getWithDrawMoney();
                money.setText(String.valueOf(withDrawMoney));
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                if (getView() == null) return;
                sw.setRefreshing(false);
            }
        });
    }

    /**
     * Hides the back arrow because this fragment is a home page, and sets the fixed title.
     */
    private void initView() {
        backIv.setVisibility(View.GONE);
        title.setText("容度共享");
        //下拉刷新
        sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The balance is fetched here because post() does not include it.
                getWithdrawMoney();
                post();
                // post() refetches the weekly figures, so the tabs are reset to the week state to
                // match them.
                tvWeek.setTextColor(getResources().getColor(R.color.c_65A6FA));
                tvMonth.setTextColor(getResources().getColor(R.color.c_999));
                tvTime.setTextColor(getResources().getColor(R.color.c_999));
                tvTime.setText("时间查询");
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unbinding here drops the view references. Any response arriving after this point finds
        // no view and returns.
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Sends each bound click to its screen or popup; the clerk slots react only when they show the
     * add state.
     */
    @OnClick({R.id.tixian_btn, R.id.shebei_btn, R.id.jiebang, R.id.today_ding, R.id.list_ding, R.id.liner_one, R.id.liner_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tixian_btn://提现
                IntentManager.goCashActivity(getActivity());
                break;
            case R.id.shebei_btn://设备
                IntentManager.goShopDeviceListActivity(getActivity());
                break;
            // The unbind popup works from the list loaded by getDianyuan.
            case R.id.jiebang://解绑


                // Reads the list loaded by getDianyuan (empty until it arrives). With no clerks,
                // only a toast is shown and the unbind popup never opens.
                if (shopClerkVoList.size() == 0) {
                    XToast.showToast(getActivity(), "当前还没有员工,请添加");

                } else {
                    showPopupJie();
                }
                break;
            case R.id.today_ding://收益统计
                IntentManager.goTodayDingActivity(getActivity());
                break;
            case R.id.list_ding://订单记录
                IntentManager.goShopDingListActivity(getActivity());
                break;
            case R.id.liner_one:
                // A slot showing a clerk's name does nothing when tapped; only an empty slot
                // fetches the add-clerk QR code.
                if (nameOne.getText().toString().equals("添加员工")) {
                    getCode();
                }
                break;
            case R.id.liner_two:
                if (nameTwo.getText().toString().equals("添加员工")) {
                    getCode();
                }
                break;


        }
    }

    /**
     * 添加员工二维码
     */
    private void getCode() {
        // Requests the add-clerk QR code as a Base64 string and shows it in a popup once it
        // arrives.
        HeaderModel header = new HeaderModel();
        header.setPage("1");
        HttpUtil.doPost(Constants.Url.GET_DIANYUAN_CODE, header, new HttpResponse(getActivity(), CodeModel.class) {
            @Override
            public void onResult(Object result) {
                if (getView() == null) return;
                CodeModel model = (CodeModel) result;
                String base64QR = model.getBase64QR();
                showPopupQRCode(base64QR);
            }
        });

    }

    /**
     * The popup is anchored through ShowPopuUtil with the shop activity's layout id as its root.
     */
    private void showPopupQRCode(String base64QR) {
        ShowPopuUtil util = new ShowPopuUtil(getActivity());
        int layoutId = R.layout.layout_popup_code;
        int rootViewId = R.layout.activity_shop_main;
        EasyPopup easyPopup = util.showPopup(layoutId, rootViewId);
        View contentView = easyPopup.getContentView();
        ImageView x = contentView.findViewById(R.id.x);
        ImageView imgCode = contentView.findViewById(R.id.img_code);
        // Base64.DEFAULT decoding gives the image bytes. BitmapFactory returns null for bytes it
        // cannot decode, which leaves the image view empty.
        byte[] decode = Base64.decode(base64QR, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        imgCode.setImageBitmap(bitmap);
        x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the QR popup refetches the clerk list, which redraws both slots to match
                // the server.
                easyPopup.dismiss();
                getDianyuan();
            }
        });
    }

    /**
     * Clerk ids captured when the first or second row of the two-clerk chooser is tapped; loadJie
     * sends them when flag is "2" or "3".
     */
    private String shopClerkId2;
    private String shopClerkId3;

    /**
     * Builds the unbind chooser. With exactly one clerk, that clerk is preselected by setting flag
     * to "1" and capturing its id at once. With more, flag is reset until a row is tapped.
     */
    private void showPopupJie() {
        // Clears any choice left from an earlier popup, so the unbind button requires a fresh
        // selection.
        flag = null;
        ShowPopuUtil util = new ShowPopuUtil(getActivity());
        int layoutId = R.layout.layout_popup_jiebang;
        int root = R.layout.activity_shop_main;
        EasyPopup easyPopup = util.showPopup(layoutId, root);
        View contentView = easyPopup.getContentView();
        // These locals share names with the bound fields but refer to views inside the popup; the
        // home screen slots are not touched here.
        TextView nameOne = contentView.findViewById(R.id.name_one);
        TextView nameTwo = contentView.findViewById(R.id.name_two);
        TextView nameThree = contentView.findViewById(R.id.name_three);
        TextView jieBtn = contentView.findViewById(R.id.jie_btn);
        ImageView x = contentView.findViewById(R.id.x);
        ImageView imgTwo = contentView.findViewById(R.id.img_two);
        ImageView imgThree = contentView.findViewById(R.id.img_three);
        ImageView imgOne = contentView.findViewById(R.id.img_one);
        ImageView selectOne = contentView.findViewById(R.id.select_one);
        ImageView selectTwo = contentView.findViewById(R.id.select_two);
        ImageView selectThree = contentView.findViewById(R.id.select_three);
        LinearLayout linerTwo = contentView.findViewById(R.id.liner_two);
        LinearLayout linerOne = contentView.findViewById(R.id.liner_one);
        LinearLayout linerThree = contentView.findViewById(R.id.liner_btn_three);
        LinearLayout linerBtnTwo = contentView.findViewById(R.id.liner_btn_two);
        // A single clerk has one row and no choice to make.
        if (shopClerkVoList.size() == 1) {
            linerOne.setVisibility(View.VISIBLE);
            linerTwo.setVisibility(View.GONE);
            nameOne.setText(nickName);
            ImageUtils.loadRoundImage(getActivity(), headImg, imgOne);
            flag = "1";
            //获取解绑用的店员id
            shopClerkId1 = shopClerkVoList.get(0).getShopClerkId();
        } else {
            // The two-row layout uses name_two and name_three with their own select icons, which
            // are toggled below.
            linerOne.setVisibility(View.GONE);
            linerTwo.setVisibility(View.VISIBLE);
            nameTwo.setText(nickName);
            nameThree.setText(nickName1);
            ImageUtils.loadRoundImage(getActivity(), headImg, imgTwo);
            ImageUtils.loadRoundImage(getActivity(), headImg1, imgThree);
        }


        x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
            }
        });
        // The first row maps to list index 0 and flag "2".
        linerBtnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = "2";
                selectTwo.setImageResource(R.drawable.yuan_yes);
                selectThree.setImageResource(R.drawable.yuan_no);
                //获取解绑用的店员id
                shopClerkId2 = shopClerkVoList.get(0).getShopClerkId();
            }
        });
        // The second row maps to list index 1 and flag "3".
        linerThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = "3";
                selectTwo.setImageResource(R.drawable.yuan_no);
                selectThree.setImageResource(R.drawable.yuan_yes);
                //获取解绑用的店员id
                shopClerkId3 = shopClerkVoList.get(1).getShopClerkId();
            }
        });
        jieBtn.setOnClickListener(new View.OnClickListener() {//解绑按钮
            @Override
            public void onClick(View v) {
                // A null or empty flag means no row was chosen, so the confirm step does not open.
                if (TextUtils.isEmpty(flag)) {
                    XToast.showToast(getActivity(), "请选择要解绑的员工");
                } else {//有选择
                    easyPopup.dismiss();
                    showUnbindConfirm();
                }
            }
        });
    }

    /**
     * Unbind choice shared between the chooser and loadJie: null for none, "1" for the only clerk,
     * "2" for the first of two, "3" for the second.
     */
    private String flag;

    /**
     * Asks for confirmation and passes the dialog to loadJie, so the dialog closes only after the
     * unbind request ends.
     */
    private void showUnbindConfirm() {
        ShowPopuUtil util = new ShowPopuUtil(getActivity());
        int layoutId = R.layout.item_cancle_order;
        int rootViewId = R.layout.activity_shop_main;
        EasyPopup easyPopup = util.showPopup(layoutId, rootViewId);
        TextView cancle = easyPopup.findViewById(R.id.cancle);
        TextView dui = easyPopup.findViewById(R.id.dui);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
            }
        });
        dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadJie(easyPopup);
            }
        });
    }

    /**
     * 解除绑定
     */
    private void loadJie(EasyPopup easyPopup) {
        // Picks the clerk id that matches flag; flag is non-null here because the chooser refuses
        // an empty one.
        JieModel model = new JieModel();
        //获取店员id
        if (flag.equals("1")) {//只有一个员工
            model.setShopClerkId(shopClerkId1);
        } else if (flag.equals("2")) {//第一个员工
            model.setShopClerkId(shopClerkId2);
        } else if (flag.equals("3")) {//第二个员工
            model.setShopClerkId(shopClerkId3);
        }
        // No result class is given and onResult ignores the reply; the work is done in
        // responseEnd, which closes the dialog and reloads the clerk list.
        HttpUtil.doPost(Constants.Url.GET_DIANYUAN_JIEBANG, model, new HttpResponse(getActivity()) {
            @Override
            public void onResult(Object result) {

            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                easyPopup.dismiss();
                getDianyuan();
            }
        });
    }

    /**
     * Second clerk's name and image, cached by getDianyuan only when there are at least two
     * clerks.
     */
    private String nickName1;
    private String headImg1;
    /**
     * Starts empty so the size checks in onViewClicked and showPopupJie work before getDianyuan
     * has returned; getDianyuan replaces the whole list rather than changing it.
     */
    private List<DianyuanModel.ShopClerkVoListBean> shopClerkVoList = new ArrayList<>();

}
