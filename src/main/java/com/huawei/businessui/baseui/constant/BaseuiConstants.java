/*
 * Collects fixed values shared across the UI layer. These are weekday numbers with Sunday as 0,
 * mileage and tire-pressure unit codes, action and key strings, and alpha levels for enabled,
 * disabled and car-model-disabled states. It also holds the master and copilot seat identifiers 1
 * and 2. The private constructor keeps the class from being instantiated, so it serves only as a
 * holder of static members.
 */
package com.huawei.businessui.baseui.constant;

/**
 * <pre>
 * 静态常量类
 * 
 * </pre>
 *
 */
public class BaseuiConstants {
	
	/**
	 * 周一常量
	 */
	public static final int MONDAY = 1;
	
	/** 周二常量 **/
	public static final int TUESDAY = 2;
	
	/** 周三常量 **/
	public static final int WEDNESDAY = 3;
	
	/** 周四常量 **/
	public static final int THURSDAY = 4;
	
	/** 周五常量 **/
	public static final int FRIDAY = 5;
	
	/** 周六常量 **/
	public static final int SATURDAY = 6;
	
	/** 周天常量 **/
	public static final int SUNDAY = 0;

    /**
     * 公里单位
     */
    public static final int MILEAGE_UNIT_KM = 0;

    /**
     * 英里单位
     */
    public static final int MILEAGE_UNIT_MILE = 1;

    /**
     * 里程单位key
     */
    public static final String MILEAGE_UNIT_KEY = "com.huawei.vcloud.ivcs.action.MILEAGE_UNIT_KEY";

    /**
     * 国家符号
     */
    public static final String COUNTRY_SYMBOL = "com.huawei.vcloud.ivcs.action.COUNTRY_SYMBOL";

    /**
     * 语言符号
     */
    public static final String LANGUAGE_SYMBOL = "com.huawei.vcloud.ivcs.action.LANGUAGE_SYMBOL";

    /**
     * Key string for the tire-pressure unit; the unit codes follow it, numbered PSI 0, BAR 1 and
     * KPA 2.
     */
    public static final String TIRE_PRESSURE_UNIT_KEY = "com.huawei.vcloud.ivcs.action.TIRE_PRESSURE_UNIT_KEY";

    /**
     * PSI【磅力/平方英寸】单位
     **/
    public static final int TIRE_PRESSURE_UNIT_PSI = 0;

    /**
     * BAR【巴】单位
     **/
    public static final int TIRE_PRESSURE_UNIT_BAR = 1;

    /**
     * KPA【千帕】单位
     **/
    public static final int TIRE_PRESSURE_UNIT_KPA = 2;

    /**
     * 可用状态下的透明度
     */
    public static final float ALPHA_OF_ENABLE_STATUS = 1f;

    /**
     * 不可用状态下的透明度
     */
    public static final float ALPHA_OF_DISABLE_STATUS = 0.4f;

    /**
     * 车模不可用状态下的透明度
     */
    public static final float ALPHA_OF_CAR_MODEL_DISABLE_STATUS = 0.5f;

	/**
	 * Mask alpha for dialogs on a 0 to 1 scale, where 1 is fully opaque, as in
	 * ALPHA_OF_ENABLE_STATUS.
	 */
	public static final float DIALOG_MASK_ALPHA = 0.7F;

	/**
	 * A second, lighter dialog mask alpha, 0.4 against 0.7, for the JAC-prefixed variant.
	 */
	public static final float JAC_DIALOG_MASK_ALPHA = 0.4F;

	/**
	 * Action string for a valid token, in the same com.huawei.vcloud.ivcs.action namespace as the
	 * other action strings.
	 */
	public static final String ACTION_TOKEN_VALID = "com.huawei.vcloud.ivcs.action.TOKEN_VALID";

	/**
	 * Action string for a language change, in the same namespace as the other actions.
	 */
	public static final String ACTION_LANGUAGE_CHANGED = "com.huawei.vcloud.ivcs.action.LANGUAGE_CHANGED";

	/**
	 * 登陆成功
	 */
	public static final String ACTION_LOGIN_SUCCESS = "com.huawei.vcloud.ivcs.action.LOGIN_SUCCESS";

	/**
	 * 登出成功
	 */
	public static final String ACTION_LOGOUT = "com.huawei.vcloud.ivcs.action.LOGOUT";

	/**
	 * 接收到里程单位发生变化广播
	 */
	public static final String ACTION_MILEAGE_UNIT_CHANGED = "com.huawei.vcloud.ivcs.action.MILEAGE_UNIT_CHANGED";

	/**
	 * 空格
	 */
	public static final String SPLIT_CHAR = " ";

	/**
	 * 主驾
	 */
	public static final int MASTER = 1;

	/**
	 * 副驾
	 */
	public static final int COPILOT = 2;

	/**
	 * 隐藏构造方法
	 *
	 */
	private BaseuiConstants() {
		
	}
	
	
	
}
