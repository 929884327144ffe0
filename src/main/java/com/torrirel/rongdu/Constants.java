/*
 * Holds the app's server profiles and the fixed strings derived from them. DEBUG picks one Host
 * profile, and at class-load time Url and APK build their full addresses by joining that profile's
 * base addresses with fixed paths. Url's API base can instead come from the rongdu.host system
 * property, but that property must be set before Url is first touched. The APK download address
 * always follows DEBUG. Code holds the response-code strings, and OS and WX each hold a single
 * identifier.
 */
package com.torrirel.rongdu;

public class Constants {

    /**
     * The single switch for which server profile is used. Changing it moves both the API base
     * (unless rongdu.host is set) and the APK download base, because Url.HOST and APK.APK_ADDRESS
     * both read it when their classes load.
     */
    public static final Host DEBUG = Host.REL;

    /**
     * Each constant bundles an API base address, a download base address and a debug flag. None of
     * the bases ends in a slash, because every path joined to them starts with one.
     */
    public enum Host {
        REL("https://charge-service.example:9990/api", "https://charge-service.example:9990/api", true),
        TEST("https://203.0.113.10:9902", "https://203.0.113.10:9902", true),
        LOCAL("http://203.0.113.20:9001", "http://203.0.113.20:9001", true);

        /**
         * Base for every Url endpoint. A trailing slash here would produce a double slash in each
         * endpoint, since the paths begin with "/".
         */
        private String host;
        /**
         * Is true for all three constants as declared, so on its own it does not tell the profiles
         * apart.
         */
        private boolean isDebug;
        /**
         * Used only for APK.APK_ADDRESS in this file. It is separate from host, so a profile can
         * send downloads to another server without changing where API calls go.
         */
        private String downloadHost;

        /**
         * The parameter order (host, downloadHost, isDebug) differs from the field order. Each
         * constant passes the same string for both addresses, so swapping the first two arguments
         * would have no visible effect today but would matter once they differ.
         */
        Host(String host, String downloadHost, boolean isDebug) {
            this.host = host;
            this.isDebug = isDebug;
            this.downloadHost = downloadHost;
        }

        public String getHost() {
            return host;
        }

        public boolean isDebug() {
            return isDebug;
        }

        public String getDownloadHost() {
            return downloadHost;
        }
    }


    /**
     * Unlike Url, this address ignores the rongdu.host property and always uses DEBUG's download
     * host.
     */
    public static class APK {
        public static final String APK_NAME = "app.apk";
        /**
         * Ends in a slash, so appending a file name such as APK_NAME gives "<download
         * host>/download/apk/app.apk". The value is computed once, when APK is first loaded.
         */
        public static final String APK_ADDRESS = DEBUG.getDownloadHost() + "/download/apk/";
    }

    public static class OS {
        /**
         * An uppercase manufacturer name. Any comparison against it is case-sensitive unless the
         * caller normalises the other value.
         */
        public static final String HUA_WEI = "HUAWEI";
    }

    public static class WX {
        /**
         * Is a plain constant, fixed when this class is compiled. Changing it means a rebuild, not
         * a profile switch.
         */
        public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    }

    /**
     * The codes are Strings, not numbers, so a match needs String.equals. For example, the text
     * "0" equals SUCCESS, but the integer 0 does not.
     */
    public static class Code {
        public static final String LOGIN_AGAIN = "10100"; // 登录过期
        public static final String SUCCESS = "0"; // 成功
        public static final String ERROR = "3"; // 失败
        public static final String FORCE_ANSWER = "4"; // 强制更新
    }


    /**
     * Every endpoint below is HOST followed by a path starting with "/", all fixed when Url first
     * loads. For example, with DEBUG = REL and no property set, LOGIN becomes REL's host +
     * "/userCenter/login". Changing DEBUG or the property afterwards does not change fields that
     * are already built.
     */
    public static class Url {
        /**
         * Read once, when Url is first loaded: the system property rongdu.host when set (a server
         * on this machine), else DEBUG's host. The value is not a compile-time constant, so every
         * URL here is also built at load time.
         */
        private static final String HOST = System.getProperty("rongdu.host", DEBUG.getHost());

        /*登陆*/
        public static final String LOGIN = HOST + "/userCenter/login";
        /*发送登录验证码*/
        public static final String LOGIN_NUMBER = HOST + "/userCenter/sendLoginVerificationCode";
        /*获取个人信息*/
        public static final String PERSON_DATA = HOST + "/userCenter/getCurrentUserInfo";
        /*退出登录*/
        public static final String LOGIN_OUT = HOST + "/userCenter/logout";
        /*联系客服*/
        public static final String GET_CUSTOMER_INFO = HOST + "/userCenter/getCustomerServiceInfo";
        /*检测更新*/
        public static final String APP_UPDATE = HOST + "/userCenter/getAppUpdateStatus";

        /***********************************业务员相关************************************************/
        //添加业务员
        public static final String ADD_SALESMAN = HOST + "/salesman/addSalesman";
        //获取业务员列表
        public static final String SALESMAN_LIST = HOST + "/salesman/getSalesmanVoListByPage";
        /***********************************首页相关************************************************/
        //获取首页昨日收益
        public static final String DAI_HOME_LASTERDAY = HOST + "/orderStatistics/getAgentIncomeByYestoday";
        //获取当前月收益
        public static final String DAI_HOME_TODAY = HOST + "/orderStatistics/getAgentIncomeByMonth";
        //获取首页排行
        public static final String DAI_HOME_TOP_TEN = HOST + "/orderStatistics/getAgentTopByProfit";
        //获取可提现金额
        public static final String DAI_HOME_TOP_WITHDRAW_MONEY = HOST + "/withDraw/getWithDrawMoney";
        /***********************************代理相关************************************************/
        //获取代理列表
        public static final String DAI_AGENT_LIST = HOST + "/agent/getNextAgentVoListByPage";
        //获取省市区
        public static final String GET_CITY = HOST + "/region/getAllRegionVoListNoType";
        /***********************************提现相关************************************************/
        //获取提现列表
        public static final String DAI_WITHDRAW_LIST = HOST + "/withDraw/getWithDrawApplyByPage";
        //设置提现密码
        public static final String DAI_TI_SET_PASS = HOST + "/withDraw/addWithDrawPassword";
        //提交提现申请
        public static final String DAI_TI_POST = HOST + "/withDraw/addWithDrawApply";

        /***********************************设备相关************************************************/
        //获取代理首页收益统计数据
        public static final String DAI_HOME_PROFIT = HOST + "/orderStatistics/getAgentProfitChart";
        //代理收益详情
        public static final String DAI_HOME_PROFIT_DETAILS = HOST + "/orderStatistics/getAgentProfitDetail";
        //今日统计
        public static final String DAI_TODAY_ORDER = HOST + "/orderStatistics/getTodayOrderSummary";
        //代理今日统计列表
        public static final String DAI_TODAY_LIST = HOST + "/orderStatistics/getOrderVoList";
        //代理设备列表
        public static final String DAI_DEVICE_LIST = HOST + "/device/getDeviceListByPage";
        //获取代理下店铺列表
        public static final String DAI_ALL_SHOP_LIST = HOST + "/shop/getAllShopVoList";
        //代理划拨
        public static final String DAI_ALLOT_DEVICE = HOST + "/device/addAllotDevice";
        /***********************************店铺相关************************************************/
        //人员首页获取店铺数
        public static final String DAI_SHOP_NUMBER = HOST + "/shop/getShopNum";
        //人员首页获取总分润
        public static final String DAI_FEN_NUMBER = HOST + "/shop/getShopShareMoneyTotal";
        //人员首页获取消息数量
        public static final String DAI_MESSAGE_NUMBER = HOST + "/shop/getShopMessageNum";
        //人员飘框收藏店铺
        public static final String DAI_SHOP_COLLECT = HOST + "/shop/collectShop";
        //人员飘框取消收藏店铺
        public static final String DAI_SHOP_CANCLE_COLLECT = HOST + "/shop/cancelCollectShop";
        //代理收藏店铺list
        public static final String DAI_SHOP_COLLECT_LIST = HOST + "/shop/getCollectShopVoList";
        //代理消息店铺list
        public static final String DAI_VERIFY_SHOP_LIST = HOST + "/shop/getVerifyShopList";
        //获取代理下分润list
        public static final String DAI_FEN_LIST = HOST + "/orderStatistics/getOrderVoListByShop";
        //代理店铺详情信息
        public static final String DAI_SHOP_DETAILS = HOST + "/shop/getShopVo";
        //删除代理店铺
        public static final String DAI_SHOP_DETAILS_DELETE = HOST + "/shop/deleteShop";
        //代理店铺收益list
        public static final String DAI_SHOP_DETAILS_PROFIT_LIST = HOST + "/device/getShopDeviceBoxByPage";
        //代理店铺回收设备
        public static final String DAI_SHOP_DETAILS_PROFIT_RECOVERY = HOST + "/device/updateRecoverDevice";

        //代理添加分润模板
        public static final String DAI_ADD_FEN_RUN = HOST + "/shareTemplate/addShareTemplate";
        //代理分润模板list
        public static final String DAI_FEN_RUN_LIST = HOST + "/shareTemplate/getShareTemplateVoListByPage";
        //获取分润比例
        public static final String DAI_FEN_RUN_PROPORTION = HOST + "/shareTemplate/getDistributableProportion";
        //找回密码获取验证码
        public static final String FORGET_PASS_NUMBER = HOST + "/userCenter/sendRetrieveLoginPasswordVerificationCode";
        //找回密码
        public static final String FORGET_PASS = HOST + "/userCenter/retrieveLoginPassword";
        //添加代理获取分润list
        public static final String ADD_DAI_FEN_RUN_LIST = HOST + "/shareTemplate/getShareTemplateVoList";
        //添加代理
        public static final String ADD_DAI = HOST + "/agent/addAgent";
        //代理详情
        public static final String ADD_DAI_DETAILS = HOST + "/agent/getAgentVo";
        //代理业务员获取设备详情
        public static final String DAI_SALESMAN_EQUIPMENT_DETAILS = HOST + "/device/getSalesMenDeviceInfo";
        //代理业务员获得收益详情
        public static final String DAI_SALESMAN_PROFIT_DETAILS = HOST + "/orderStatistics/getSalesMenProfitDetail";
        //代理修改登录密码
        public static final String DAI_UPDATE_PASS = HOST + "/userCenter/updateLoginPassword";
        //代理修改提现密码
        public static final String DAI_UPDATE_TI_PASS = HOST + "/userCenter/updateUserWithDrawPassword";
        //代理修改提现密码验证码
        public static final String DAI_GET_NUMBER_TI = HOST + "/withDraw/sendWithDrawPhoneVerificationCode";
        //代理忘记提现密码
        public static final String DAI_FORGET_TI_PASS = HOST + "/withDraw/forgetWithDrawPassword";

        /***********************************银行相关************************************************/
        //获取所有银行
        public static final String DAI_GET_BANK = HOST + "/bank/getAllBankVoList";
        //代理端扫码赋电
        public static final String DAI_SCAN_CODE = HOST + "/device/verifyAgentScanCode";
        //代理端获取充电宝信息
        public static final String DAI_BOX_DETAILS = HOST + "/device/getDeviceBoxVo";
        //代理端弹出充电宝
        public static final String DAI_TAN_BOX = HOST + "/device/ejectPowerDeviceBox";

        /***********************************商户端相关************************************************/
        // 累计收益
        public static final String SHOP_ALL_MONEY = HOST + "/orderStatistics/getShopIncomeAll";
        // 昨日收益
        public static final String SHOP_YESTODAY_MONEY = HOST + "/orderStatistics/getShopIncomeByYestoday";
        // 近七天收益
        public static final String SHOP_WEEK_MONEY = HOST + "/orderStatistics/getShopIncomeByWeek";
        // 月实时收益
        public static final String SHOP_MONTH_MONEY = HOST + "/orderStatistics/getShopIncomeByMonth";
        // 月度订单数
        public static final String SHOP_MONTH_ORDER = HOST + "/orderStatistics/getShopOrderCountByMonth";
        // 近七天订单分布
        public static final String SHOP_WEEK_ORDER = HOST + "/orderStatistics/getShopOrderCountByWeek";
        // 店铺充电宝回显
        public static final String SHOP_PORFIT_NUMBER = HOST + "/device/getDeviceCount";
        // 获取店铺审核详情
        public static final String SHOP_AUDIT = HOST + "/shop/getVerifyShopDetail";
        // 提交审核结果
        public static final String SHOP_AUDIT_SHEN = HOST + "/shop/verifyShop";
        //今日订单
        public static final String SHOP_TODAY_ORDER_LIST = HOST + "/orderStatistics/getOrderVoListToday";
        //获取店员列表
        public static final String GET_DIANYUAN_LIST = HOST + "/shopClerk/getShopClerkVoListByPage";
        //获取绑定店员二维码
        public static final String GET_DIANYUAN_CODE = HOST + "/shopClerk/getBandSHopClerkQR";
        //店员解绑
        public static final String GET_DIANYUAN_JIEBANG = HOST + "/shopClerk/delShopClerk";
        //商户今日
        public static final String SHOP_TODAY_ORDER = HOST + "/orderStatistics/getShopIncomeByDate";

        /***********************************业务员相关************************************************/
        // 业务员今日
        public static final String YE_HOME_TODAY_MONEY = HOST + "/orderStatistics/getSalesMenIncomeByToday";
        // 业务员昨日
        public static final String YE_HOME_YESTERDAY_MONEY = HOST + "/orderStatistics/getSalesMenIncomeByYestoday";
        // 业务员本月累计
        public static final String YE_HOME_TOTAL_MONEY = HOST + "/orderStatistics/getSalesMenIncomeByMonth";
        // 业务员收益详情
        public static final String YE_PROFIT_DETAILS = HOST + "/orderStatistics/getSalesMenProfitDetailList";
        // 业务员添加店铺获取分润模板
        public static final String YE_ADD_SHOP_FEN = HOST + "/shareTemplate/getShareTemplateVoListBySelf";
        // 业务员获取线充模板列表
        public static final String YE_LINE_CHARGING = HOST + "/lineChargingTemplate/getLineChargingVoList";
        // 业务员添加店铺获取行业
        public static final String YE_ADD_SHOP_INDUSTRY = HOST + "/industry/getAllIndustryVoList";
        // 业务员添加店铺获取人员列表
        public static final String YE_ADD_SHOP_PERSON = HOST + "/salesman/getAllSalesmanVoListByPage";
        // 业务员添加店铺
        public static final String YE_ADD_SHOP = HOST + "/shop/addShop";
        // 业务员设备列表
        public static final String YE_SHOP_DETAILS = HOST + "/device/getSalesmanShopDeviceBoxByPage";

        /***********************************oss相关************************************************/
        public static final String GET_BUCKET_INFO = HOST + "/rongduOss/getPrivateBucketInfo";
        /**
         * Like every other endpoint in this block, both OSS paths resolve against HOST, so they
         * follow rongdu.host when it is set. The privacy-agreement address below is the exception:
         * it is a full literal address that does not depend on HOST or DEBUG, and it is not final.
         */
        public static final String GET_OSS_IMG_URL = HOST + "/rongduOss/getPrivateOssUrl";

        /***********************************用户相关************************************************/
        // 用户隐私协议
        public static String USER_PRIVATE = "https://charge-service.example/privacy_agree/";

    }
}
