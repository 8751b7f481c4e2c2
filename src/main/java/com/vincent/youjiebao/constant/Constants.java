/*
 * Holds app-wide constants: one input key name, two index-to-resource lookup tables, and nested
 * interfaces that group the string and int keys for login state, user info, loan filter
 * conditions, log types and social security categories. The nested interfaces hold only constants.
 */
package com.vincent.youjiebao.constant;

import android.util.SparseArray;

import com.vincent.youjiebao.R;

public class Constants {

	public static final String VERIFICATION_CODE_INPUT_KEY = "vcode";

	/**
	 * An anonymous subclass fills this in its instance initializer, mapping indexes 0 to 2 to
	 * outline drawables; get(3) or any other unmapped index returns null.
	 */
	public static SparseArray<Integer> drawableResIds = new SparseArray<Integer>() {
		{
			put(0, R.drawable.shape_corner_15dp_solid_white_stroke_blue);
			put(1, R.drawable.shape_corner_15dp_solid_white_stroke_orange);
			put(2, R.drawable.shape_corner_15dp_solid_white_stroke_green);
		}
	};

	/**
	 * Uses the same indexes 0 to 2 as drawableResIds, so one index picks both a drawable and a
	 * color; extending one table means extending the other.
	 */
	public static SparseArray<Integer> colorResIds = new SparseArray<Integer>() {
		{
			put(0, R.color.purple);
			put(1, R.color.orange);
			put(2, R.color.green);
		}
	};

	/**
	 * 登陆相关键
	 * 
	 */
	public static interface LoginKey {
		public static final String LOGIN_STATE = "login_state";
		public static final String INFO_OK = "info_ok";
		public static final String NOT_FIRST_START = "is_first_start";
		public static final String IN_REVIEW = "in_review";// 审核状态，true则为审核中
		public static final String LAST_LOGINED_ACCOUNT = "last_logined_account";
	}

	/**
	 * 用户相关键
	 * 
	 */
	public static interface UserInfoKey {
		public static final String USER_ID = "user_id";
		public static final String PICTURE = "portrait";// 用户头像地址
		public static final String NICK_NAME = "nick_name";
		public static final String MOBILE = "mobile";
	}

	/**
	 * 推荐贷款条件筛选条件类型，1是金额，2是期限，3是贷款类型
	 * 
	 */
	public static interface ConditionType {
		/**
		 * These types are strings "1" to "3", not ints, so compare them with equals rather than
		 * ==.
		 */
		public static final String AMOUNT = "1";
		public static final String TIME = "2";
		public static final String TYPE = "3";
	}

	/**
	 * 日志类型
	 * 
	 */
	public static interface LogType {
		/**
		 * 贷款列表
		 */
		public static final int LOAN = 1;
		/**
		 * 贷款详情
		 */
		public static final int LOAN_DETAIL = 2;
		/**
		 * 信用卡
		 */
		public static final int CREDIT_CARD = 3;
		/**
		 * 首页对话框
		 */
		public static final int HOME_DIALOG = 4;
	}

	/**
	 * 社保信息分类
	 * 
	 */
	public static interface SocialSecurityType {
		/**
		 * 养老保险
		 */
		public static final String ENDOWMENT_INSURANCE = "1";
		/**
		 * 医疗保险
		 */
		public static final String MEDICAL_INSURANCE = "2";
		/**
		 * 工伤保险
		 */
		public static final String ACCIDENT_INSURANCE = "3";
		/**
		 * 失业保险
		 */
		public static final String UNEMPLOYMENT_INSURANCE = "4";
		/**
		 * 生育保险
		 */
		public static final String MATERNITY_INSURANCE = "5";
	}
}
