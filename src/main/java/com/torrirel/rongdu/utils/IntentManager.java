/*
 * Launches the app's screens from one place: each static method builds an explicit Intent for one
 * target activity, attaches any inputs as extras under fixed string keys, and starts it from the
 * caller. The key strings are the only link to the target, which must read each value back under
 * the identical key and type. Three launchers take an Activity and use startActivityForResult with
 * request code 100, so their result returns to the caller's onActivityResult; all others start
 * without expecting a result. Model objects are put whole as single extras, and the multi-step
 * flows pass the same model type from step to step. The class holds no state.
 */
package com.torrirel.rongdu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.torrirel.rongdu.MainActivity;
import com.torrirel.rongdu.SalesmanMainActivity;
import com.torrirel.rongdu.ShopMainActivity;
import com.torrirel.rongdu.activity.AboutUsActivity;
import com.torrirel.rongdu.activity.AddDaiActivity;
import com.torrirel.rongdu.activity.AddDaiPersonThreeActivity;
import com.torrirel.rongdu.activity.AddDaiPersonTwoActivity;
import com.torrirel.rongdu.activity.AddDaiQYThreeActivity;
import com.torrirel.rongdu.activity.AddDaiQYTwoActivity;
import com.torrirel.rongdu.activity.AddFenRunActivity;
import com.torrirel.rongdu.activity.AddSalesmanActivity;
import com.torrirel.rongdu.activity.AllShopsActivity;
import com.torrirel.rongdu.activity.AuditActivity;
import com.torrirel.rongdu.activity.AuditDetailsActivity;
import com.torrirel.rongdu.activity.BoxDetailsActivity;
import com.torrirel.rongdu.activity.CashActivity;
import com.torrirel.rongdu.activity.CashListActivity;
import com.torrirel.rongdu.activity.CashSuccessActivity;
import com.torrirel.rongdu.activity.ChooseIdentityActivity;
import com.torrirel.rongdu.activity.ChooseShopActivity;
import com.torrirel.rongdu.activity.CustomerCenterActivity;
import com.torrirel.rongdu.activity.DaiDingDanActivity;
import com.torrirel.rongdu.activity.DaiDingDanListActivity;
import com.torrirel.rongdu.activity.DaiTopTenActivity;
import com.torrirel.rongdu.activity.EquipmentListActivity;
import com.torrirel.rongdu.activity.FenRunActivity;
import com.torrirel.rongdu.activity.ForgetPasswordActivity;
import com.torrirel.rongdu.activity.ForgetTiPassActivity;
import com.torrirel.rongdu.activity.LoginActivity;
import com.torrirel.rongdu.activity.OrderListActivity;
import com.torrirel.rongdu.activity.PersonInfoActivity;
import com.torrirel.rongdu.activity.ProfitTopTenActivity;
import com.torrirel.rongdu.activity.RevisePassActivity;
import com.torrirel.rongdu.activity.SalesmanDetailsActivity;
import com.torrirel.rongdu.activity.SalesmanListActivity;
import com.torrirel.rongdu.activity.ScanQRcodeActivity;
import com.torrirel.rongdu.activity.SearchMapActivity;
import com.torrirel.rongdu.activity.SetingActivity;
import com.torrirel.rongdu.activity.ShopDetailsActivity;
import com.torrirel.rongdu.activity.SubordinateAgentActivity;
import com.torrirel.rongdu.activity.SubordinateDetailsActivity;
import com.torrirel.rongdu.activity.UpdatePassActivity;
import com.torrirel.rongdu.activity.UpdateTiPassActivity;
import com.torrirel.rongdu.activity.UserMessageActivity;
import com.torrirel.rongdu.model.AddDaiModel;
import com.torrirel.rongdu.model.AddShopModel;
import com.torrirel.rongdu.model.ShopOrderAllListModel;
import com.torrirel.rongdu.salesman_activity.AddShopOneActivity;
import com.torrirel.rongdu.salesman_activity.AddShopThreeActivity;
import com.torrirel.rongdu.salesman_activity.AddShopTwoActivity;
import com.torrirel.rongdu.salesman_activity.DevicePopupActivity;
import com.torrirel.rongdu.salesman_activity.ProfitActivity;
import com.torrirel.rongdu.salesman_activity.SalesmanSettingActivity;
import com.torrirel.rongdu.salesman_activity.SalesmanShopDetailsActivity;
import com.torrirel.rongdu.shop_activity.ShopDeciceListActivity;
import com.torrirel.rongdu.shop_activity.ShopDingListActivity;
import com.torrirel.rongdu.shop_activity.ShopDingListDetailsActivity;
import com.torrirel.rongdu.shop_activity.TodayDingActivity;

/**
 * 页面跳转路由
 */

public class IntentManager {

    //全部店铺
    public static void goAllShopsActivity(Context context){
        // Screens that need no input get only the target class: the intent carries no extras, and
        // every parameterless launcher below follows this same build-then-start pattern.
        Intent intent = new Intent(context, AllShopsActivity.class);
        context.startActivity(intent);
    }

    //店主页面 - 店铺详情
    public static void goShopsDetailsActivity(Context context, String shopId, String shopName){
        Intent intent = new Intent(context, ShopDetailsActivity.class);
        // The id and display name travel as String extras under "shopID" and "shopName"; the
        // salesman variant below uses the identical keys for its own target, so both screens read
        // the same names.
        intent.putExtra("shopID", shopId);
        intent.putExtra("shopName", shopName);
        context.startActivity(intent);
    }

    //业务员页面 - 店铺详情
    public static void goSalesmanShopsDetailsActivity(Context context, String shopId, String shopName){
        Intent intent = new Intent(context, SalesmanShopDetailsActivity.class);
        intent.putExtra("shopID", shopId);
        intent.putExtra("shopName", shopName);
        context.startActivity(intent);
    }

    //店铺审核activity
    public static void goAuditActivity(Context context){
        Intent intent = new Intent(context, AuditActivity.class);
        context.startActivity(intent);
    }

    //审核详情
    public static void goAuditDetailsActivity(Context context, String shopID){
        Intent intent = new Intent(context, AuditDetailsActivity.class);
        // This target's id key is "shop_id", not the "shopID" used by the two shop-details
        // launchers; keys are exact strings, and reading a key that was never put returns null
        // rather than raising an error.
        intent.putExtra("shop_id",shopID);
        context.startActivity(intent);
    }

    //订单列表
    public static void goOrderListActivity(Context context){
        Intent intent = new Intent(context, OrderListActivity.class);
        context.startActivity(intent);
    }

    //设备管理
    public static void goEquipmentListActivity(Context context){
        Intent intent = new Intent(context, EquipmentListActivity.class);
        context.startActivity(intent);
    }

    //订单选择店铺
    public static void goChooseShopActivity(Context context,String[] shopNames,String leibie){
        Intent intent = new Intent(context, ChooseShopActivity.class);
        // The whole shop-name array goes under "string" and the category argument under "flag";
        // the target must read the first back as a String array, not a single String, to get the
        // names.
        intent.putExtra("string", shopNames);
        intent.putExtra("flag", leibie);
        context.startActivity(intent);
    }

    //业务员列表
    public static void goSalesmanListActivity(Context context){
        Intent intent = new Intent(context, SalesmanListActivity.class);
        context.startActivity(intent);
    }

    //添加业务员
    public static void goAddSalesmanActivity(Activity activity){
        Intent intent = new Intent(activity, AddSalesmanActivity.class);
        // Started for a result with request code 100; goChooseIdentityActivity and
        // goSearchMapActivity use the same 100, so an activity that opens more than one of them
        // cannot tell the results apart by request code alone.
        activity.startActivityForResult(intent,100);
    }

    //业务员详情
    public static void goSalesmanDetailsActivity(Context context,String salesmanId,String name,String money){
        Intent intent = new Intent(context, SalesmanDetailsActivity.class);
        // Three String extras: id, name and money. Money stays a string, so whatever text the
        // caller formats, such as "12.50", is what the target receives under "money".
        intent.putExtra("salesman_id",salesmanId);
        intent.putExtra("name",name);
        intent.putExtra("money",money);
        context.startActivity(intent);
    }

    //提现列表
    public static void goCashListActivity(Context context){
        Intent intent = new Intent(context, CashListActivity.class);
        context.startActivity(intent);
    }

    //提现
    public static void goCashActivity(Context context){
        Intent intent = new Intent(context, CashActivity.class);
        context.startActivity(intent);
    }

    //提现成功
    public static void goCashSuccessActivity(Context context){
        Intent intent = new Intent(context, CashSuccessActivity.class);
        // Carries no extras, so no amount or record id reaches the success screen through this
        // intent.
        context.startActivity(intent);
    }

    //修改密码重置页面
    public static void goRevisePassActivity(Context context){
        Intent intent = new Intent(context, RevisePassActivity.class);
        context.startActivity(intent);
    }

    //选择身份页面
    public static void goChooseIdentityActivity(Activity activity){
        Intent intent = new Intent(activity, ChooseIdentityActivity.class);
        // Same request code 100 as the other result-returning launchers; an Activity is required
        // because startActivityForResult is an Activity method, not a Context one.
        activity.startActivityForResult(intent,100);
    }

    //登录页面
    public static void goLoginActivity(Context context){
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    //个人信息
    public static void goPersonInfoActivity(Context context){
        Intent intent = new Intent(context, PersonInfoActivity.class);
        context.startActivity(intent);
    }

    //关于我们
    public static void goAboutUsActivity(Context context){
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    //客服中心
    public static void goCustomerCenterActivity(Context context){
        Intent intent = new Intent(context, CustomerCenterActivity.class);
        context.startActivity(intent);
    }

    //设置
    public static void goSetingActivity(Context context){
        Intent intent = new Intent(context, SetingActivity.class);
        context.startActivity(intent);
    }

    //主页
    public static void goMainActivity(Context context){
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    //业务员主页
    public static void goSalesmanMainActivity(Context context){
        Intent intent = new Intent(context, SalesmanMainActivity.class);
        context.startActivity(intent);
    }

    //店主主页
    public static void goShopMainActivity(Context context){
        Intent intent = new Intent(context, ShopMainActivity.class);
        context.startActivity(intent);
    }

    //店主设备列表
    public static void goShopDeviceListActivity(Context context){
        Intent intent = new Intent(context, ShopDeciceListActivity.class);
        context.startActivity(intent);
    }

    //今日订单
    public static void goTodayDingActivity(Context context){
        Intent intent = new Intent(context, TodayDingActivity.class);
        context.startActivity(intent);
    }

    //本店订单
    public static void goShopDingListActivity(Context context){
        Intent intent = new Intent(context, ShopDingListActivity.class);
        context.startActivity(intent);
    }

    //本店订单详情
    public static void goShopDingListDetailsActivity(Context context, ShopOrderAllListModel.OrderVoListBean model){
        Intent intent = new Intent(context, ShopDingListDetailsActivity.class);
        // The order bean is put as one object extra under "model"; putExtra accepts it only as a
        // Serializable or Parcelable, so that nested type must stay one of those for this call to
        // compile.
        intent.putExtra("model",model);
        context.startActivity(intent);
    }

    //待结算列表
    public static void goDaiDingDanActivity(Context context){
        Intent intent = new Intent(context, DaiDingDanActivity.class);
        context.startActivity(intent);
    }

    //待结算订单列表
    public static void goDaiDingDanListActivity(Context context,String date){
        Intent intent = new Intent(context, DaiDingDanListActivity.class);
        // The date argument is stored under the key "time", not "date", so the target must read
        // "time" to get it.
        intent.putExtra("time",date);
        context.startActivity(intent);
    }

    //下级代理商
    public static void goSubordinateListActivity(Context context){
        Intent intent = new Intent(context, SubordinateAgentActivity.class);
        context.startActivity(intent);
    }

    //下级代理商详情
    public static void goSubordinateDetailsActivity(Context context,String agentId){
        Intent intent = new Intent(context, SubordinateDetailsActivity.class);
        intent.putExtra("agentId",agentId);
        context.startActivity(intent);
    }

    //添加代理商 第一步
    public static void goAddDaisActivity(Context context){
        Intent intent = new Intent(context, AddDaiActivity.class);
        context.startActivity(intent);
    }

    //添加代理商 第二步 --- 个人
    public static void goAddPersonTwoActivity(Context context,AddDaiModel model){
        Intent intent = new Intent(context, AddDaiPersonTwoActivity.class);
        // The personal and enterprise branches of the agent flow, this method and the three after
        // it, all put an AddDaiModel under the same key "model", so each step screen reads it the
        // same way whichever branch it is in.
        intent.putExtra("model",model);
        context.startActivity(intent);
    }

    //添加代理商 第三步 --- 个人
    public static void goAddPersonThreeActivity(Context context,AddDaiModel model){
        Intent intent = new Intent(context, AddDaiPersonThreeActivity.class);
        intent.putExtra("model",model);
        context.startActivity(intent);
    }

    //添加代理商 第二步 --- 企业
    public static void goAddQYTwoActivity(Context context,AddDaiModel model){
        Intent intent = new Intent(context, AddDaiQYTwoActivity.class);
        intent.putExtra("model",model);
        context.startActivity(intent);
    }

    //添加代理商 第三步 --- 企业
    public static void goAddQYThreeActivity(Context context,AddDaiModel model){
        Intent intent = new Intent(context, AddDaiQYThreeActivity.class);
        intent.putExtra("model",model);
        context.startActivity(intent);
    }

    //业务员中心
    public static void goProfitActivity(Context context,String money){
        Intent intent = new Intent(context, ProfitActivity.class);
        // Money is forwarded as a String under "money", the same key goSalesmanDetailsActivity
        // uses for its amount.
        intent.putExtra("money",money);
        context.startActivity(intent);
    }

    //业务员中 --- 设备弹出框
    public static void goDevicePopupActivity(Context context){
        Intent intent = new Intent(context, DevicePopupActivity.class);
        context.startActivity(intent);
    }

    //业务员添加店铺 第一步
    public static void goAddShopOneActivity(Context context){
        Intent intent = new Intent(context, AddShopOneActivity.class);
        context.startActivity(intent);
    }

    //业务员添加店铺 第二步
    public static void goAddShopTwoActivity(Context context,AddShopModel model){
        Intent intent = new Intent(context, AddShopTwoActivity.class);
        // The add-shop flow mirrors the agent flow: step one is launched with no model, while
        // steps two and three each receive an AddShopModel under "model".
        intent.putExtra("model",model);
        context.startActivity(intent);
    }

    //业务员添加店铺 第三步
    public static void goAddShopThreeActivity(Context context,AddShopModel model){
        Intent intent = new Intent(context, AddShopThreeActivity.class);
        intent.putExtra("model",model);
        context.startActivity(intent);
    }

    //代客户Top10
    public static void goDaiTopTenActivity(Context context){
        Intent intent = new Intent(context, DaiTopTenActivity.class);
        context.startActivity(intent);
    }

    //客户分润Top10
    public static void goProfitTopTenActivity(Context context,String flag){
        Intent intent = new Intent(context, ProfitTopTenActivity.class);
        // The flag string passes through unchanged under "flag", the same key goChooseShopActivity
        // uses for its category value.
        intent.putExtra("flag",flag);
        context.startActivity(intent);
    }

    //添加返润记录
    public static void goAddFenRunActivity(Context context){
        Intent intent = new Intent(context, AddFenRunActivity.class);
        context.startActivity(intent);
    }
    //代理商分润
    public static void goFenRunActivity(Context context){
        Intent intent = new Intent(context, FenRunActivity.class);
        context.startActivity(intent);
    }

    //忘记密码
    public static void goForgetPassActivity(Context context,String userType){
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        // The value goes under "user_type" with an underscore, unlike the camelCase parameter
        // name, and the target must use that spelling.
        intent.putExtra("user_type",userType);
        context.startActivity(intent);
    }

    //搜索地图
    public static void goSearchMapActivity(Activity activity){
        Intent intent = new Intent(activity, SearchMapActivity.class);
        // Result-returning like goAddSalesmanActivity, with the same request code 100, so the
        // chosen location comes back through the caller's onActivityResult.
        activity.startActivityForResult(intent,100);
    }

    //修改密码界面
    public static void goUpdatePassActivity(Context context){
        Intent intent = new Intent(context, UpdatePassActivity.class);
        context.startActivity(intent);
    }

    //修改提现密码界面
    public static void goUpdateTiPassActivity(Context context){
        Intent intent = new Intent(context, UpdateTiPassActivity.class);
        context.startActivity(intent);
    }

    //忘记提现密码
    public static void goForgetTiPassActivity(Context context){
        Intent intent = new Intent(context, ForgetTiPassActivity.class);
        context.startActivity(intent);
    }

    //业务员设置界面
    public static void goSalesmanSetingActivity(Context context){
        Intent intent = new Intent(context, SalesmanSettingActivity.class);
        context.startActivity(intent);
    }

    //消息中心
    public static void goUserMessageActivity(Context context){
        Intent intent = new Intent(context, UserMessageActivity.class);
        context.startActivity(intent);
    }

    //扫描二维码
    public static void goScanQRcodeActivity(Context context){
        Intent intent = new Intent(context, ScanQRcodeActivity.class);
        // Started with startActivity rather than for a result, so a scanned value cannot come back
        // to this caller through onActivityResult.
        context.startActivity(intent);
    }


    /**
     * Opens box details for one id passed under "boxId"; a null boxId is stored as a null extra
     * and read back as null by the target.
     */
    public static void goBoxDetailsActivity(Context context, String boxId){
        Intent intent = new Intent(context, BoxDetailsActivity.class);
        intent.putExtra("boxId",boxId);
        context.startActivity(intent);
    }

}
