/*
 * Holds the string names and parameter keys for app events: vehicle-control shortcut clicks,
 * uninstall-page buttons, activation and cold or hot start, hall orders, test drives and product
 * buttons, profile edits, and community post publishing. The COMMUNITY_* members after
 * COMMUNITY_POST hold camelCase keys such as creatorId for post, banner and entry details rather
 * than event names. Every member is a compile-time String constant, which Java copies into each
 * class that reads it, so a changed value only reaches callers that are recompiled. Several names
 * differ from their values, e.g. USER_INFO_MODIFY_AVATAR is "modify_avatar" and
 * COMMUNITY_ENTRY_PAGER_TYPE is "targetPageType", so search by value when tracing a key.
 */
package com.elvatra.qiankun.model.base.constants;

/**
 * Not meant to be instantiated or extended: the class is final and its only constructor is
 * private, so the static INSTANCE below is the sole object of this type.
 */
public final class AppQkEvent {
    private AppQkEvent() {
    }

    /**
     * INSTANCE carries no state; every constant is static, so code reads
     * AppQkEvent.CLICK_SHORTCUT_AIR directly and never needs this object.
     */
    public static final AppQkEvent INSTANCE = new AppQkEvent();

    /**
     * TYPE's value "type" is a bare key with no area prefix, unlike the event names that follow.
     */
    public static final String TYPE = "type";

    /** 车控-无感解锁 */
    public static final String CLICK_SHORTCUT_UNLOCK = "shortcut_unlock";

    /** 车控-空调开关 */
    public static final String CLICK_SHORTCUT_AIR = "shortcut_air";

    /** 车控-免钥匙匹配 */
    public static final String CLICK_SHORTCUT_SCAN = "shortcut_scan";

    /** 车控-回家 */
    public static final String CLICK_SHORTCUT_HOME = "shortcut_home";

    /** 车控-闪灯找车 */
    public static final String CLICK_SHORTCUT_FLASH_RING = "shortcut_flash_ring";

    /** 车控-乾坤大厅 */
    public static final String CLICK_SHORTCUT_HALL = "shortcut_hall";

    /** 车控-深度卸载 */
    public static final String CLICK_SHORTCUT_DEEP_UNINSTALL = "shortcut_deep_uninstall";


    /** 卸载-主页继续卸载按钮点击 */
    public static final String UNINSTALL_CONTINUE = "uninstall_continue";

    /** 卸载-主页查看说明书点击 */
    public static final String UNINSTALL_EXPLORE = "uninstall_explore";

    /** 卸载-主页前往大厅继续按钮点击 */
    public static final String UNINSTALL_HALL = "uninstall_hall";
    /** 卸载-主页继续按钮点击 */
    public static final String UNINSTALL_HOME = "uninstall_home";

    /**
     * 激活
     */
    public static final String ACTIVE = "active";

    /** 冷启动 */
    public static final String COLD_START = "cold_start";

    /** 热启动 */
    public static final String HOT_START = "hot_start";

    /** 大厅-购车权益下单成功 */
    public static final String HALL_ORDER = "hall_order";

    /** 大厅-试乘试驾预约申请成功 */
    public static final String HALL_TEST_DRIVE = "hall_test_drive";

    /** 产品预约按钮 */
    public static final String HALL_PRODUCT_PUBLICITY_BUTTON = "hall_product_publicity_button";
    /** 查看品牌 */
    public static final String HALL_VIEW_BRANDS = "hall_view_brands";


    /**
     * 参数-用户信息修改头像
     */
    public static final String USER_INFO_MODIFY_AVATAR = "modify_avatar";

    /**
     * 参数-用户信息修改昵称
     */
    public static final String USER_INFO_MODIFY_NAME = "modify_name";

    /**
     * 参数-用户信息修改个性签名
     */
    public static final String USER_INFO_MODIFY_SIGNATURE = "modify_signature";



    /**
     * 社区动态发布
     */
    public static final String COMMUNITY_POST = "community_post";

    /** 用户ID */
    public static final String COMMUNITY_POST_CREATOR_ID = "creatorId";

    /** 动态ID */
    public static final String COMMUNITY_POST_POST_NUM = "postNum";

    /** 动态类型 */
    public static final String COMMUNITY_POST_POST_TYPE = "postType";

    /** 来源页面的Tab */
    public static final String COMMUNITY_POST_TAB = "tab";

    /** 来源页面的子Tab */
    public static final String COMMUNITY_POST_SUBTAB = "subtab";

    /** 发布动态的子类型 */
    public static final String COMMUNITY_POST_OPER_TYPE = "operType";

    /** 标题 */
    public static final String COMMUNITY_POST_TITLE = "title";

    /** 内容类型 */
    public static final String COMMUNITY_POST_CONTENT_TYPE = "contentType";

    /** 个人昵称 */
    public static final String COMMUNITY_POST_NICK_NAME = "nickname";

    /** 动态排序 */
    public static final String COMMUNITY_POST_FEED_ORDER = "feedOrder";

    /** Banner跳转类型 */
    public static final String COMMUNITY_BANNER_ACTION_TYPE = "bannerActionType";

    /** Banner ID */
    public static final String COMMUNITY_BANNER_ID = "bannerId";

    /** Banner名称 */
    public static final String COMMUNITY_BANNER_NAME = "bannerName";

    /** Banner跳转目标 */
    public static final String COMMUNITY_BANNER_TARGET = "bannerTarget";

    /** 入口编码 */
    public static final String COMMUNITY_ENTRY_CODE = "entryCode";

    /** 入口名称 */
    public static final String COMMUNITY_ENTRY_NAME = "entryName";

    /** 入口目标页面类型 */
    public static final String COMMUNITY_ENTRY_PAGER_TYPE = "targetPageType";

    /** 入口目标页面地址 */
    public static final String COMMUNITY_ENTRY_PAGE_URL = "targetPageUrl";

    /** 入口类型 */
    public static final String COMMUNITY_ENTRY_TYPE = "entryType";

    /** 序号 */
    public static final String COMMUNITY_ORDER_NUM = "orderNum";

}
