/*
 * Builds each endpoint URL once, when the class loads, by appending a path to one of three bases
 * read from the system properties service.url, h5.url and shebao.url, each with a built-in
 * default. Every field is static and non-final, so reassigning a base later does not change URLs
 * already joined from it. Those properties must therefore be set before this class is first used.
 */
package com.vincent.youjiebao.constant;

public class PostUrl {

	/**
	 * This base has no trailing slash, so each path appended to it below starts with one, and the
	 * join has exactly one separator.
	 */
	public static String SERVICE_URL = System.getProperty("service.url", "https://api.example/okpay");

	/**
	 * Static fields initialize in textual order, so each URL must sit below its base; a base
	 * declared further down would still be null here and give the text null/user/login.
	 */
	public static String LOGIN = SERVICE_URL + "/user/login";// 登陆
	public static String NEW_LOGIN = SERVICE_URL + "/user/newLogin";// 新的登陆接口
	public static String SEND_SMS = SERVICE_URL + "/user/sendSMS";// 发送短信验证码
	public static String FIND_BACK_PWD = SERVICE_URL + "/user/findPassword";// 找回密码
	public static String REGISTER = SERVICE_URL + "/user/register";// 注册
	public static String GET_BANNER_LIST = SERVICE_URL + "/banner/getAllBannerList";// banner图片
	public static String GET_RECENT_LOAN_LIST = SERVICE_URL + "/loan/getRecentUserLoanList";// 借款成功动态
	public static String GET_RECOMMEND_LOAN_LIST = SERVICE_URL + "/loan/getRecommendLoanList";// 推荐贷款列表
	public static String GET_ALL_LOAN_LIST = SERVICE_URL + "/loan/getAllLoanList";// 全部贷款列表
	public static String GET_LOAN_CONDITION = SERVICE_URL + "/loan/getLoanConditionList";// 借款条件列表
	public static String GET_LOAN_DETAIL = SERVICE_URL + "/loan/getLoanDetailsById";// 借款详情
	public static String UPLOAD_PORTRAIT = SERVICE_URL + "/user/uploadUserPicture";// 上传头像
	public static String UPDATE_NICKNAME = SERVICE_URL + "/user/updateUserInfo";// 更新昵称
	public static String RESET_PWD = SERVICE_URL + "/user/resetPassword";// 重置密码
	public static String GET_LOAN_HISTORY = SERVICE_URL + "/loan/getUserLoanListByUserId";// 历史借款记录
	public static String GET_NOTICE_LIST = SERVICE_URL + "/notice/getAllNoticeList";// 公告列表
	public static String GET_ACTIVITY_LIST = SERVICE_URL + "/activity/getAllActivityList";// 活动列表
	public static String GET_ACTIVITY_DETAIL = SERVICE_URL + "/activity/getActivityById";// 活动详情
	public static String GET_APP_VERSION = SERVICE_URL + "/appVersion/getRecentAppVersion";// 获取最新客户端版本信息
	/**
	 * Unlike SERVICE_URL this base ends in a slash, so the paths appended to it start without one.
	 */
	public static String H5_URL = System.getProperty("h5.url", "https://api.example/");// 基础h5路径地址
	/**
	 * Ends with a slash, so a page name can be appended directly to it.
	 */
	public static String PROTOCOL_URL = H5_URL + "h5/";//协议基础路径
	public static String PROBLEM_URL = H5_URL + "h5/problem.html";//常见问题路径
	public static String GET_APP_STATUS = SERVICE_URL + "/appStatus/getAppStatus";// 获取app状态信息，审核中
	public static String UPLOAD_OPERATE_LOG = SERVICE_URL + "/user/addUserOperateLog";// 上传操作日志信息
	public static String GET_CREDIT_CARD_LIST = SERVICE_URL + "/creditcard/getAllCreditCardList";// 信用卡申请页
	public static String GET_HOT_ADS_LIST = SERVICE_URL + "/homepageAds/getAllHomepageAdsList";// 获取首页动态,热门活动
	public static String ADD_DEVICE = SERVICE_URL + "/device/addDevice"; // 添加手机设备信息上报接口
	
	
	
	/**
	 * A separate base for the social security calls, also without a trailing slash; its endpoints
	 * below are joined the same way as those on SERVICE_URL.
	 */
	public static String SHEBAO_SERVICE_URL = System.getProperty("shebao.url", "https://shebao.example");
	
	public static String GET_REFRESH_INFO = SHEBAO_SERVICE_URL + "/getRefreshInfo";
	public static String GET_SHEBAO_BRIEF = SHEBAO_SERVICE_URL + "/getSheBaoBrief";// 获取社保概要接口/根据社保账户Id
	public static String GET_ACCOUNT_LIST = SHEBAO_SERVICE_URL + "/getAllAccountInfo";// 获取社保账户列表接口
	public static String GET_IMAGE_CODE_BY_CITY_CODE = SHEBAO_SERVICE_URL + "/getImageCodeByCityCode";// 获取验证码图片接口
	public static String GET_CITY_PARAMS_BY_CITY_CODE = SHEBAO_SERVICE_URL + "/getInputJsonByCityCode";// 获取账户数据收集参数接口
	public static String DELETE_ACCOUNT = SHEBAO_SERVICE_URL + "/removeSheBaoAccount";// 删除社保账号接口
	public static String GET_CITY_LIST = SHEBAO_SERVICE_URL + "/getCityList";// 获取城市列表接口
	public static String GET_SOCIAL_SECURITY_DETAIL = SHEBAO_SERVICE_URL + "/getSheBaoDetails";// 获取社保账户数据接口
}
