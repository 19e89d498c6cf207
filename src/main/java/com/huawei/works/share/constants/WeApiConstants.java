/*
 * Holds the string constants the share library builds intents and links from. These are the three
 * package names chosen by AppType, the chat and mail URIs used by WeApiChannel, and nested groups
 * of extra keys and values. ShareReturnParams names the two extras WeApi.share adds to every
 * share.
 */
package com.huawei.works.share.constants;

public class WeApiConstants {
    //内部测试包名
    public static final String WELINK_PACKAGE_SIT_NAME = "com.huawei.works.sit";
    //外部测试包名
    public static final String WELINK_PACKAGE_UAT_NAME = "com.huawei.works.uat";
    //welink生产包名
    public static final String WELINK_PACKAGE_NAME = "com.huawei.works";

    /**
     * This URI has no query part, so openChat starts its first parameter with "?"; adding a query
     * here would make openChat start with "&" instead.
     */
    public static final String IM_URI = "ui://welink.im/ChatActivity";

    /**
     * sendMail appends "?data=" directly to this URI, so it must not already contain a query.
     */
    public static final String MAIL_URI = "ui://welink.mail/writemail";

    /**
     * Each constant is a key name, so changing a string changes the key its value is stored under.
     */
    public static class CustomCardParams {
        public static final String CUSTOM_CARD = "customCard";
        public static final String TITLE = "title"; //标题
        public static final String EXTRA = "extra"; //来源标签
        public static final String DESC = "desc"; //描述
        public static final String URI = "uri"; //分享的uri
        public static final String APPID = "appid";
        public static final String SOURCE_URL = "sourceURL"; //来源url
        public static final String PC_TITLE_ZH = "pcTitleZH"; //中文标题
        public static final String PC_TITLE_EN = "pcTitleEN"; //英文标题
        public static final String PC_SUBTITLE_ZH = "pcSubtitleZH"; //中文子标题
        public static final String PC_SUBTITLE_EN = "pcSubtitleEN"; //英文子标题
        public static final String PC_LOGO_NAME = "pcLogoName"; //logo名称
        public static final String HANDLER_URI_ANDROID = "handlerUri_android"; //android 分享链接参数
        public static final String HANDLER_URI_IOS = "handlerUri_ios"; //iOS 分享链接参数
        public static final String HANDLER_H5_URI_IOS = "handlerH5UriIOS"; //iOS 分享链接参数
        public static final String HANDLER_H5_URI_ANDROID = "handlerH5UriAndroid"; //android 分享链接参数
        public static final String FROM = "from"; //来源
        public static final String IS_PC_DISPLAY = "isPCDisplay";
        public static final String SHARE_TYPE = "shareType"; //分享类型
        public static final String SHARE_FROM = "shareFrom"; //分享来源
    }

    /**
     * These are values rather than keys; the comment beside each one names the card kind.
     */
    public static class CustomCardValues {
        //分享类型
        public static final String AUDIO = "audio"; //语音卡片
        public static final String VIDEO = "video"; //视频卡片
        public static final String IMAGE_TEXT = "image-txt"; //图文卡片
        public static final String VIEW = "view"; //view卡片
        public static final String TEXT = "text"; //文本卡片
        public static final String TEAM = "team"; //team卡片
        public static final String EXPERT = "expert"; //专家卡片
    }

    public static class ShareParams {
        public static final String SHARE_TARGET = "_welink_share_target";
    }

    /**
     * These strings are target values, not keys.
     */
    public static class ShareTarget {
        public static final String SHARE_TARGET_MAIL = "welink.mail"; //分享邮件
        public static final String SHARE_TARGET_ONEBOX = "welink.onebox"; //分享到onebox
        public static final String SHARE_TARGET_CLOUDNOTE = "welink.cloudnote"; //分享到云笔记
        public static final String SHARE_TARGET_IM = "welink.im"; //分享到会话
    }

    /**
     * WeApi.share uses these as extra keys for the caller's package name and its app label.
     */
    public static class ShareReturnParams {
        public static final String WE_RETURN_PACKAGE_NAME = "we_return_package_name";//返回给三方包名
        public static final String WE_RETURN_APP_NAME = "we_return_app_name";//返回给三方的名称
    }
}
