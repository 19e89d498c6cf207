package com.huawei.works.auths.constants;

public class Constants {

    public static final String SDK_VERSION = "1.0.0";

    public static final String KEY_APP_NAME = "appName";
    public static final String KEY_APP_VERSION_CODE = "appVersionCode";

    /***
     * 授权命令
     * 未知命令
     */
    public static final int COMMAND_UNKNOWN = 0;

    /***
     * 授权命令
     * welink 向 app 返回授权结果
     */
    public static final int COMMAND_AUTH_RESP = 1;
    /***
     * 授权命令
     * app 向 welink 发送授权请求
     */
    public static final int COMMAND_AUTH_REQ = 2;

    /***
     * 成功
     */
    public static final int SUCCESS = 0;
    /***
     * 授权失败
     * 错误码 1：未安装 WeLink
     */
    public static final int ERROR_UNINSTALL_WE_LINK = 1;

    /***
     * 授权失败
     * 错误码 2：当前 WeLink 版本不支持
     */
    public static final int ERROR_WE_LINK_VERSION_UNSUPPORT = 2;

    /***
     * 当前环境 - 生产环境
     */
    public static final int PRODUCTION_ENVIRONMENT = 1;
    /***
     * 当前环境 - uat 测试环境
     */
    public static final int UAT_ENVIRONMENT = 2;

    /***
     * 当前运行环境, 默认是生产环境
     * {@link com.huawei.works.auths.WeLinkAuthApiFactory#createWeLinkAuthApi(android.content.Context, int)}
     */
    public static int CURRENT_ENVIRONMENT = PRODUCTION_ENVIRONMENT;

    /***
     * WeLink 包名
     */
    public static final String WE_LINK_PACKAGE_NAME = "com.huawei.works";

    /***
     * WeLinkUAT 包名
     */
    public static final String WE_LINK_UAT_PACKAGE_NAME = "com.huawei.works.uat";

    /***
     * 支持授权的 WeLink versionCode 下限，需大于此值
     */
    public static final int SUPPORT_AUTHS_WE_LINK_VERSION_CODE = 601;
    /***
     * 获取 Signature256
     */
    public static final String SHA256 = "SHA-256";

    public static final String W3M_BETA_URL = "https://install-beta.example/m";
    public static final String W3M_URL = "https://install.example";
}
