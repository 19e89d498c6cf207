/*
 * Bundles every option for one call to HHEdm.previewFile into a single serializable object. This
 * includes document id, version and name, the SDK domain with its request parameters and headers,
 * language, protocol, toolbar and page flags, and text and layer style settings. Callers construct
 * it, either empty or with sdkDomain and docId, then adjust fields through setters. Both nested
 * style classes are also Serializable, so the whole object graph can be serialized.
 */
package com.huawei.hh.edm.common.bean;

import androidx.annotation.Keep;

import com.huawei.hh.edm.manager.HHEdmManager;

import java.io.Serializable;
import java.util.HashMap;

@Keep
public class HHEdmPreview implements Serializable {

    /**
     * Evaluated at each construction, so it copies whatever HHEdmManager.getAppId returns at that
     * moment; later changes there never reach existing instances. Java deserialization does not
     * run this initializer and restores the serialized value instead.
     */
    private String appId = HHEdmManager.getInstance().getAppId();

    private String sdkDomain = "";

    private String network = "internal";

    private String tokenMethod = "POST";

    private String docId = "";

    private String docVersion = "";

    private String docName = "";

    /**
     * sdkDomainParams and sdkDomainHeader start null, while styles starts as an empty map, so
     * readers must null-check the first two. For serialization to succeed, every value put into
     * these maps must itself be serializable.
     */
    private HashMap<String, Object> sdkDomainParams;

    private HashMap<String, Object> sdkDomainHeader;

    private String baseUrl = "";

    private String lang = "zh_CN";

    private boolean https = true;

    private String checkCode = "N";

    /**
     * The only String option with no default. It stays null until setSandbox is called, while
     * every other String field starts as empty or fixed text.
     */
    private String sandbox;

    /**
     * Final with no setter, but getToolBars returns this same array, so element edits made through
     * the getter persist in this instance.
     */
    private final String[] toolBars = {"title", "download"};

    private boolean pagePreview = true;

    private String userId = "";

    private String jslibhtml = "";

    private String endPoint = "";

    private String WmType = "";

    private String text = "";

    /**
     * This default passes alpha 1.0 and rotate 0, not the 0.5 and -30 that TextStyleParam's no-arg
     * constructor gives, so swapping in new TextStyleParam() would change the default output.
     */
    private TextStyleParam textStyle = new TextStyleParam(1.0, 0, true);

    /**
     * Passes fontWeight 600, while LayerWmStyle's no-arg constructor gives 100. The other four
     * arguments match that class's field defaults.
     */
    private LayerWmStyle layerWmStyle = new LayerWmStyle(".5rem", -30, "rgba(0,0,0,.06)", 600, 0);

    private boolean isShowFlip = true;

    private boolean showRotate = true;

    private String permission = "copy";

    /**
     * Starts as an empty map, but setStyles accepts null, so getStyles can return null afterwards.
     */
    private HashMap<String, Object> styles = new HashMap<>();

    public HHEdmPreview() {
    }

    /**
     * Sets only sdkDomain and docId. Every other field, including the appId read from
     * HHEdmManager, keeps its declared default.
     */
    public HHEdmPreview(String sdkDomain, String docId) {
        this.sdkDomain = sdkDomain;
        this.docId = docId;
    }

    public String getAppId() {
        return appId;
    }

    public String getBaseUrl() {
        return baseUrl;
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

    public String getSandbox() {
        return sandbox;
    }

    public String getSdkDomain() {
        return sdkDomain;
    }

    public HashMap<String, Object> getSdkDomainHeader() {
        return sdkDomainHeader;
    }

    public HashMap<String, Object> getSdkDomainParams() {
        return sdkDomainParams;
    }

    public HashMap<String, Object> getStyles() {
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

    public String[] getToolBars() {
        return toolBars;
    }

    public String getUserId() {
        return userId;
    }

    public String getWmType() {
        return WmType;
    }

    public boolean isHttps() {
        return https;
    }

    public boolean isPagePreview() {
        return pagePreview;
    }

    public boolean isShowFlip() {
        return isShowFlip;
    }

    public boolean isShowRotate() {
        return showRotate;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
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

    public void setSandbox(String sandbox) {
        this.sandbox = sandbox;
    }

    public void setSdkDomain(String sdkDomain) {
        this.sdkDomain = sdkDomain;
    }

    public void setSdkDomainHeader(HashMap<String, Object> sdkDomainHeader) {
        this.sdkDomainHeader = sdkDomainHeader;
    }

    public void setSdkDomainParams(HashMap<String, Object> sdkDomainParams) {
        this.sdkDomainParams = sdkDomainParams;
    }

    public void setShowFlip(boolean showFlip) {
        this.isShowFlip = showFlip;
    }

    public void setShowRotate(boolean showRotate) {
        this.showRotate = showRotate;
    }

    public void setStyles(HashMap<String, Object> styles) {
        this.styles = styles;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Accepts null, which replaces the non-null default set at construction; setLayerWmStyle
     * behaves the same way.
     */
    public void setTextStyle(TextStyleParam textStyle) {
        this.textStyle = textStyle;
    }

    public void setTokenMethod(String tokenMethod) {
        this.tokenMethod = tokenMethod;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWmType(String wmType) {
        WmType = wmType;
    }

    /**
     * Layer style settings. fontSize and fontColor hold CSS-style strings such as .5rem and
     * rgba(0,0,0,.06), stored without checks.
     */
    @Keep
    public static class LayerWmStyle implements Serializable {

        private String fontSize = ".5rem";

        private int rotate = -30;

        private String fontColor = "rgba(0,0,0,.06)";

        private int fontWeight = 100;

        private int margin = 0;

        public LayerWmStyle() {
        }

        /**
         * Assigns all five values as given with no validation. HHEdmPreview's default calls it
         * with fontWeight 600.
         */
        public LayerWmStyle(String fontSize, int rotate, String fontColor, int fontWeight, int margin) {
            this.fontSize = fontSize;
            this.rotate = rotate;
            this.fontColor = fontColor;
            this.fontWeight = fontWeight;
            this.margin = margin;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getFontSize() {
            return fontSize;
        }

        public int getFontWeight() {
            return fontWeight;
        }

        public int getMargin() {
            return margin;
        }

        public int getRotate() {
            return rotate;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public void setFontSize(String fontSize) {
            this.fontSize = fontSize;
        }

        public void setFontWeight(int fontWeight) {
            this.fontWeight = fontWeight;
        }

        public void setMargin(int margin) {
            this.margin = margin;
        }

        public void setRotate(int rotate) {
            this.rotate = rotate;
        }
    }

    /**
     * Text style settings with alpha, rotate and tile. The no-arg constructor keeps 0.5, -30 and
     * true.
     */
    @Keep
    public static class TextStyleParam implements Serializable {

        private double alpha = 0.5;

        private int rotate = -30;

        private boolean tile = true;

        public TextStyleParam() {
        }

        public TextStyleParam(double alpha, int rotate, boolean tile) {
            this.alpha = alpha;
            this.rotate = rotate;
            this.tile = tile;
        }

        public double getAlpha() {
            return alpha;
        }

        public int getRotate() {
            return rotate;
        }

        public boolean isTile() {
            return tile;
        }

        public void setAlpha(double alpha) {
            this.alpha = alpha;
        }

        public void setRotate(int rotate) {
            this.rotate = rotate;
        }

        public void setTile(boolean tile) {
            this.tile = tile;
        }
    }
}
