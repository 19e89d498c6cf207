/*
 * Groups the JSON payload and result shapes for the basic bridge APIs. Each Param class extends
 * WMBase.Option only to fix the type of its option field, so parseJsbOption knows which class to
 * build and can unwrap it. The Result classes hold the fields sent back to the page. Empty classes
 * stand for calls that have no inputs or outputs.
 */
package com.huawei.it.wmbridge.jsobject.basic;

import com.huawei.it.wmbridge.jsobject.base.WMBase;

import java.util.List;

public class WMBasic {
    public static class GetHostInfo {
        public String appId;
    }

    public static class GetAppBaseInfoOption {

    }

    public static class WmWindowSafeArea {
        /**
         * Every edge and size starts at 0, so an unset value is sent as 0.
         */
        public int left = 0;
        public int right = 0;
        public int top = 0;
        public int bottom = 0;
        public int width = 0;
        public int height = 0;
    }

    public static class GetWindowInfoResult {
        /**
         * The screen and window sizes are strings, while screenTop is an int.
         */
        public String pixelRatio;
        public String screenWidth;
        public String screenHeight;
        public String windowWidth;
        public String windowHeight;
        public String statusBarHeight;
        public WmWindowSafeArea safeArea;
        public int screenTop;
        public boolean isFoldable;
    }

    public static class GetAppAuthorizeSettingOption {

    }

    public static class GetAppAuthorizeSettingResult {
        public boolean albumReadAuthorized;
        public boolean albumWriteAuthorized;
        public boolean bluetoothAuthorized;
        public boolean cameraAuthorized;
        public boolean locationAuthorized;
        public boolean locationReducedAccuracy;
        public boolean microphoneAuthorized;
        public boolean notificationAuthorized;
        public boolean phoneCalendarReadAuthorized;
        public boolean phoneCalendarWriteAuthorized;
    }

    public static class GetSystemSettingResult {
        public String deviceOrientation;
        public boolean bluetoothEnabled;
        public boolean locationEnabled;
        public boolean wifiEnabled;
    }

    public static class GetWMInfoResult {
        public String contacts;
        public String wmId;
        public String nameZH;
        public String nameEN;
        public String versionCode;
        public String versionName;
    }

    public static class GetUsedWMsResult {
        /**
         * Each entry has the same shape as the single-app result above.
         */
        public List<GetWMInfoResult> wmList;
    }

    public static class GetAppBaseInfoResult {
        public String appName;
        public String env;
        public float fontSizeScaleFactor;
        public int fontSizeSetting;
        public GetHostInfo host;
        public String language;
        public String theme;
        public String version;
        public String SDKVersion;
        public boolean enableDebug;
    }

    /**
     * Has no body; the type argument alone tells the parser what to build for the option field.
     */
    public static class GetAppBaseInfoParam extends WMBase.Option<GetAppBaseInfoOption> {

    }

    public static class LogOption {
        public String type; // "debug","info","warn","error"
        public String content;
    }

    public static class LogParam extends WMBase.Option<WMBasic.LogOption> {

    }

    /**
     * Lists the same four levels as the strings in LogOption.type, written in upper case.
     */
    public enum LogType {
        DEBUG,
        INFO,
        WARN,
        ERROR,
    }

    public static class OpenWebviewOption {
        public String uri;
        public String title;
        /**
         * Defaults, used unless the payload sets them, are: private mode off and the title bar
         * shown.
         */
        public boolean isPrivacyMode = false;
        public boolean isShowTitleBar = true;
        public String titleBarBgColor;
    }

    public static class OpenWebviewParam extends WMBase.Option<OpenWebviewOption> {

    }

    public static class GetDeviceInfoOption {

    }

    public static class GetDeviceInfoParam extends WMBase.Option<GetDeviceInfoOption> {

    }

    public static class GetDeviceInfoResult {
        public String platform; // 操作系统
        public String system; // 操作系统版本
        public String deviceModel; // 设备型号
        public String deviceID; // 设备 id
    }

    public static class SetVisualEffectOnCaptureOption {
        public String visualEffect;
    }

    public static class SetVisualEffectOnCaptureParam extends WMBase.Option<SetVisualEffectOnCaptureOption> {

    }

    public static class ExitMiniProgramParam extends WMBase.Option<ExitMiniProgramOption> {

    }

    public static class ExitMiniProgramOption {

    }

    public static class ExitMiniProgramResult {

    }

    /**
     * Not an Option subclass, so it fits parseJsbParam rather than parseJsbOption.
     */
    public static class CanIUseParam {
        public String schema;
    }

    public static class CanIUseResult {
        public boolean isUseful;
    }

    public static class WriteLogParam extends WMBase.Option<WMBasic.WriteLogOption> {

    }

    public static class WriteLogOption {
        String content;
    }

    public static class OpenBrowserParam extends WMBase.Option<WMBasic.OpenBrowserOption> {

    }

    public static class OpenBrowserOption {
        public String uri;
    }

    public static class GetDomainResult {
        /**
         * Starts as an empty array, so a reply with no domains sends an empty list rather than
         * null.
         */
        public String[] rootDomain = new String[0];
    }
}
