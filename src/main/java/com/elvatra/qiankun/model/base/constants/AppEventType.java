/*
 * Holds event-type strings for blue key, click, page view and app start; the final class's private
 * constructor leaves INSTANCE as its only object.
 */
package com.elvatra.qiankun.model.base.constants;

public final class AppEventType {
    private AppEventType() {
    }

    public static final AppEventType INSTANCE = new AppEventType();


    public static final String BLUE_KEY = "blue_key";

    /**
     * 点击、会话
     */
    public static final String CLICK = "click";

    /**
     * 页面事件
     */
    public static final String PAGE_VIEW = "page_view";

    /**
     * 应用事件
     */
    public static final String APP_START = "app_start";

}
