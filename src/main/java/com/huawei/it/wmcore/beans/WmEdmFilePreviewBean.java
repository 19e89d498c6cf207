/*
 * Holds the options for previewing one document with a watermark: where the document is served
 * from (appId, baseurl, endPoint, sdkDomain), which document and version to show, and how the
 * watermark and toolbar should look. Callers fill it through the setters and read it back through
 * the getters. No method checks or combines values, so every field stays null, false or zero until
 * it is set. The text and layer watermark styles live in the two nested types, which the outer
 * bean holds by reference. @Keep stops the shrinker from renaming or dropping these members, so
 * code that reaches them by name keeps working.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 预览文件参数类
 */
@Keep
public class WmEdmFilePreviewBean {

    /**
     * 部门ID或服务器ID或项目ID或项目部门ID
     */
    private String appId;

    /**
     * 统一域名连接，可登录EDM网页端，在链接中找到baseUrl
     */
    private String baseurl;

    /**
     * 校验码
     */
    private String checkCode;

    /**
     * 文件ID
     */
    private String docId;

    /**
     * 文件名
     */
    private String docName;

    /**
     * 文件版本号
     */
    private String docVersion;

    /**
     * 服务器地址
     */
    private String endPoint;

    /**
     * A plain boolean, so it reads false until setHttps is called; no code here derives it from
     * endPoint or baseurl.
     */
    private boolean https;

    /**
     * Stored and returned as an opaque string; its content is not checked here.
     */
    private String jslibhtml;

    /**
     * Left null unless set; no default language is filled in by this bean.
     */
    private String lang;

    /**
     * Null until setLayerWmStyle is called, so anyone calling getLayerWmStyle must handle null
     * before reading font values from it.
     */
    private LayerWmStyle layerWmStyle;

    /**
     * A free-form string; no allowed values are enforced here.
     */
    private String network;

    /**
     * Kept as one string, not a parsed set; any meaning is applied by whoever reads it.
     */
    private String permission;

    /**
     * 主域
     */
    private String sdkDomain;

    /**
     * 对应hashmap，可自定义header，参数key和value都是字符串
     */
    private Object sdkDomainHeader;

    /**
     * 对应hashmap，可自定义参数，参数key和value都是字符串
     */
    private Object sdkDomainParams;

    /**
     * Typed as Object, so any structure can be stored. Readers must cast it, and a wrong cast
     * fails in that reader, not in the setter.
     */
    private Object styles;

    /**
     * Stored next to textStyle, which is a separate object and does not include this string.
     */
    private String text;

    /**
     * 水印是否需要旋转显示
     */
    private boolean showRotate;

    /**
     * 文字水印参数
     */
    private TextStyleParam textStyle;

    /**
     * A plain string with no allowed values checked here.
     */
    private String tokenMethod;

    /**
     * 工具栏展示的功能
     */
    private List<String> toolBars;

    /**
     * Stored as given; nothing links it to appId or checkCode.
     */
    private String userId;

    /**
     * A free-form string; this bean applies no rule that ties it to layerWmStyle or textStyle.
     */
    private String wmType;

    // 是否显示翻页
    private boolean isShowFlip;

    // 是否需要分页预览功能
    private boolean pagePreview;

    /**
     * 图层水印样式
     */
    @Keep
    public static class LayerWmStyle {
        /**
         * Colour kept as a string, so any format passes through unchecked.
         */
        private String fontColor;

        /**
         * Unlike fontWeight, which is a float, this is a string, so units or other text can be
         * stored with the number.
         */
        private String fontSize;

        private float fontWeight;

        /**
         * An int that defaults to 0 when never set.
         */
        private int margin;

        /**
         * Separate from TextStyleParam.rotate and from the outer showRotate flag; nothing keeps
         * the three in step.
         */
        private float rotation;

        public String getFontColor() {
            return fontColor;
        }

        public String getFontSize() {
            return fontSize;
        }

        public float getFontWeight() {
            return fontWeight;
        }

        public int getMargin() {
            return margin;
        }

        public float getRotation() {
            return rotation;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public void setFontSize(String fontSize) {
            this.fontSize = fontSize;
        }

        public void setFontWeight(float fontWeight) {
            this.fontWeight = fontWeight;
        }

        public void setMargin(int margin) {
            this.margin = margin;
        }

        public void setRotation(float rotation) {
            this.rotation = rotation;
        }
    }

    /**
     * 文字水印样式
     */
    @Keep
    public static class TextStyleParam {
        // 文字水印透明度
        private float alpha;
        // 文字水印倾斜角度
        private float rotate;
        // 是否需要整屏水印
        private boolean tile;

        public float getAlpha() {
            return alpha;
        }

        public float getRotate() {
            return rotate;
        }

        public boolean isTile() {
            return tile;
        }

        /**
         * Any float is accepted; no range is enforced.
         */
        public void setAlpha(float alpha) {
            this.alpha = alpha;
        }

        /**
         * Stored as given, with no normalisation into a fixed angle range.
         */
        public void setRotate(float rotate) {
            this.rotate = rotate;
        }

        public void setTile(boolean tile) {
            this.tile = tile;
        }
    }

    public String getAppId() {
        return appId;
    }

    public String getBaseurl() {
        return baseurl;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocName() {
        return docName;
    }

    public String getDocVersion() {
        return docVersion;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getJslibhtml() {
        return jslibhtml;
    }

    public String getLang() {
        return lang;
    }

    public LayerWmStyle getLayerWmStyle() {
        return layerWmStyle;
    }

    public String getNetwork() {
        return network;
    }

    public String getPermission() {
        return permission;
    }

    public String getSdkDomain() {
        return sdkDomain;
    }

    public Object getSdkDomainHeader() {
        return sdkDomainHeader;
    }

    public Object getSdkDomainParams() {
        return sdkDomainParams;
    }

    public Object getStyles() {
        return styles;
    }

    public String getText() {
        return text;
    }

    public TextStyleParam getTextStyle() {
        return textStyle;
    }

    public String getTokenMethod() {
        return tokenMethod;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this bean.
     */
    public List<String> getToolBars() {
        return toolBars;
    }

    public String getUserId() {
        return userId;
    }

    public String getWmType() {
        return wmType;
    }

    public boolean isHttps() {
        return https;
    }

    public boolean isPagePreview() {
        return pagePreview;
    }

    /**
     * Reads the field named isShowFlip; its setter is setShowFlip.
     */
    public boolean isShowFlip() {
        return isShowFlip;
    }

    public boolean isShowRotate() {
        return showRotate;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBaseurl(String baseurl) {
        this.baseurl = baseurl;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDocVersion(String docVersion) {
        this.docVersion = docVersion;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setHttps(boolean https) {
        this.https = https;
    }

    public void setJslibhtml(String jslibhtml) {
        this.jslibhtml = jslibhtml;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLayerWmStyle(LayerWmStyle layerWmStyle) {
        this.layerWmStyle = layerWmStyle;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setPagePreview(boolean pagePreview) {
        this.pagePreview = pagePreview;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setSdkDomain(String sdkDomain) {
        this.sdkDomain = sdkDomain;
    }

    /**
     * Accepts any object; nothing here checks that it is a map of strings, as the field comment
     * expects.
     */
    public void setSdkDomainHeader(Object sdkDomainHeader) {
        this.sdkDomainHeader = sdkDomainHeader;
    }

    public void setSdkDomainParams(Object sdkDomainParams) {
        this.sdkDomainParams = sdkDomainParams;
    }

    public void setShowFlip(boolean showFlip) {
        isShowFlip = showFlip;
    }

    public void setShowRotate(boolean showRotate) {
        this.showRotate = showRotate;
    }

    public void setStyles(Object styles) {
        this.styles = styles;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextStyle(TextStyleParam textStyle) {
        this.textStyle = textStyle;
    }

    public void setTokenMethod(String tokenMethod) {
        this.tokenMethod = tokenMethod;
    }

    /**
     * Keeps the caller's list reference rather than a copy; passing null clears the toolbar list.
     */
    public void setToolBars(List<String> toolBars) {
        this.toolBars = toolBars;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWmType(String wmType) {
        this.wmType = wmType;
    }
}
