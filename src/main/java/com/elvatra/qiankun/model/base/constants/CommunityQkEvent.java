/*
 * Holds community event names as strings and community codes as ints. The strings name the events
 * for the community tab, post clicks, likes and feed, and the views and displays of the recommend,
 * banner, entry, topic and activity sections, plus two seamless lock and unlock names. The int
 * groups reuse small numbers, so a value alone does not say which group it is from: 1 is
 * CONTENT_TYPE_TEXT, CONTENT_LICK_AGREE, TAB_RECOMMEND and COMMUNITY_TAB_TYPE_HEAD. Recommend is 1
 * in the TAB_* codes but 2 in the COMMUNITY_TAB_TYPE_* codes.
 */
package com.elvatra.qiankun.model.base.constants;

/**
 * Final with a private constructor, so no instance beyond INSTANCE exists and no subclass can add
 * codes.
 */
public final class CommunityQkEvent {
    private CommunityQkEvent() {
    }

    /**
     * INSTANCE holds no state; all constants are static and read through the class name.
     */
    public static final CommunityQkEvent INSTANCE = new CommunityQkEvent();

    /** 车控-车控指令下发成功 */
    public static final String DK_SEAMLESS_LOCK = "seamless_locking";
    /**
     * Pairs with DK_SEAMLESS_LOCK; the names end in LOCK and UNLOCK but the values use "locking"
     * and "unlocking", so match on the value.
     */
    public static final String DK_SEAMLESS_UNLOCK = "seamless_unlocking";

    /**
     * 社区Tab
     */
    public static final String VIEW_COMMUNITY_TAB = "community_tab";

    /**
     * 社区动态点击
     */
    public static final String VIEW_COMMUNITY_DYNAMIC = "view_community_dynamic";

    /**
     * 社区动态点赞
     */
    public static final String VIEW_COMMUNITY_LIKE = "community_like";

    /**
     * 动态下发事件 -- 动态反馈排名
     */
    public static final String VIEW_COMMUNITY_POST_FEED = "community_post_feed";

    /**
     * 动态点击事件
     */
    public static final String VIEW_COMMUNITY_POST_CLICK = "community_post_click";

    /**
     * 社区-推荐
     */
    public static final String VIEW_COMMUNITY_RECOMMEND = "view_community_recommend";

    /**
     * 社区-Banner
     */
    public static final String VIEW_COMMUNITY_BANNER = "view_community_banner";

    /**
     * 社区-Banner显示
     */
    public static final String VIEW_COMMUNITY_BANNER_SHOW = "view_community_banner_show";

    /**
     * 社区-入口
     */
    public static final String VIEW_COMMUNITY_ENTRY = "view_community_entry";

    /**
     * 社区-入口显示
     */
    public static final String VIEW_COMMUNITY_ENTRY_SHOW = "view_community_entry_show";

    /**
     * 社区-乾坤
     */
    public static final String VIEW_COMMUNITY_QIANKUN = "view_community_qiankun";

    /**
     * 社区-乾坤Banner
     */
    public static final String VIEW_COMMUNITY_QIANKUN_BANNER = "view_community_qiankun_banner";

    /**
     * 社区-乾坤Banner显示
     */
    public static final String VIEW_COMMUNITY_QIANKUN_BANNER_SHOW = "view_community_qiankun_banner_show";

    /**
     * 社区-乾坤入口
     */
    public static final String VIEW_COMMUNITY_QIANKUN_ENTRY = "view_community_qiankun_entry";

    /**
     * 社区-乾坤入口显示
     */
    public static final String VIEW_COMMUNITY_QIANKUN_ENTRY_SHOW = "view_community_qiankun_entry_show";

    /**
     * 社区-话题
     */
    public static final String VIEW_COMMUNITY_TOPIC = "view_community_topic";

    /**
     * 社区-活动
     */
    public static final String VIEW_COMMUNITY_ACTIVITY = "view_community_activity";

    /**
     * 动态内容类型-文字
     */
    public static final int CONTENT_TYPE_TEXT = 1;
    /**
     * 动态内容类型-视频
     */
    public static final int CONTENT_TYPE_VIDEO = 2;

    /**
     * 动态点赞
     */
    public static final int CONTENT_LICK_AGREE = 1;

    /**
     * 动态取消点赞
     */
    public static final int CONTENT_LICK_CANCEL = 2;

    /**
     * 动态点击tab-推荐
     */
    public static final int TAB_RECOMMEND = 1;

    /**
     * 动态点击tab-动态
     */
    public static final int TAB_POST = 2;

    /**
     * 动态点击tab-乾坤
     */
    public static final int TAB_QIANKUN = 3;

    /**
     * 社区Tab类型-头条
     */
    public static final int COMMUNITY_TAB_TYPE_HEAD = 1;

    /**
     * 社区TAB类型-推荐
     */
    public static final int COMMUNITY_TAB_TYPE_RECOMMEND = 2;

    /**
     * 社区TAB类型-动态
     */
    public static final int COMMUNITY_TAB_TYPE_POST = 3;

    /**
     * 社区TAB类型-乾坤
     */
    public static final int COMMUNITY_TAB_TYPE_QIANKUN = 4;

    /**
     * 社区TAB类型-搜索
     */
    public static final int COMMUNITY_TAB_TYPE_SEARCH = 5;

    /**
     * 社区TAB类型-扫一扫
     */
    public static final int COMMUNITY_TAB_TYPE_SCAN = 6;

    /**
     * 社区TAB类型-我的消息
     */
    public static final int COMMUNITY_TAB_TYPE_MESSAGE = 7;

    /**
     * 社区TAB类型-发布动态
     */
    public static final int COMMUNITY_TAB_TYPE_PUBLISH_DYNAMIC = 8;

    /**
     * 社区TAB类型-发布视频
     */
    public static final int COMMUNITY_TAB_TYPE_PUBLISH_VIDEO = 9;



}
