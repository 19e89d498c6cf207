package com.huawei.it.wmpackage.constant;

/**
 * 常量
 *
 */
public class WmPackageConstant {
    /**
     * log 前置名称
     */
    public static final String LOG_TAG = "wema:package:";

    /**
     * 存储已安装 we app 的数据库名称
     */
    public static final String DB_NAME = "wmPkg.db";

    /**
     * wal 文件
     */
    public static final String DB_WAL = DB_NAME + "-wal";

    /**
     * shm 文件
     */
    public static final String DB_SHM = DB_NAME + "-shm";

    /**
     * 批量检查升级结果 0 不可用
     */
    public static final String CHECK_RESULT_NOT_AVAILABLE = "0";

    /**
     * 批量检查升级结果 1 无需升级
     */
    public static final String CHECK_RESULT_NO_NEED_UPDATE = "1";

    /**
     * 批量检查升级结果 2 升级
     */
    public static final String CHECK_RESULT_UPGRADE = "2";

    /**
     * 批量检查升级结果 3 强制升级
     */
    public static final String CHECK_RESULT_FORCE_UPGRADE = "3";

    /**
     * 可用状态
     */
    public static final String WM_AVAILABLE_STATUS = "1";

    /**
     * 最大的 zip 包大小
     */
    public static final int MAX_ZIP_SIZE = 6 * 1024 * 1024;

    /**
     * 文件下载的存储路径
     */
    public static final String KEY_DOWNLOAD_PATH = "path";

    /**
     * 文件下载的存储文件名
     */
    public static final String KEY_DOWNLOAD_NAME = "fileName";

    /**
     * 需要提交的 header：  device  设备名称
     */
    public static final String KEY_HEADER_DEVICE = "device";

    /**
     * 需要提交的 header：  operationSystem 设备系统
     */
    public static final String KEY_HEADER_OS = "os";

    /**
     * 需要提交的 header：  aliasName
     */
    public static final String KEY_HEADER_ALIAS_NAME = "aliasName";

    /**
     * 需要提交的 header：  referer
     */
    public static final String KEY_HEADER_REFERER = "referer";

    /**
     * 需要提交的 header：  appVCode
     */
    public static final String KEY_HEADER_APP_V_CODE = "appVCode";

    /**
     * 需要提交的 header：  com2Ver
     */
    public static final String KEY_HEADER_COM_2_VER = "com2Ver";

    /**
     * 需要提交的 header：  weSdkVer
     */
    public static final String KEY_HEADER_WE_SDK_VER = "weSdkVer";

    /**
     * 数据库文件隔离的 flag，如果有这个文件表示隔离完成否则需要隔离
     */
    public static final String DATABASE_ISOLATION = "wmpackage_database_isolation_done";

    public static final String PLUGIN_JSON = "plugin.json";

    /**
     * commonJs拦截的标记
     */
    public static final String COMMON_JS_INTERCEPT_FLAG = "wm_common_js";

    /**
     * 标识 we code 包为  debug 模式
     */
    public static final String WE_CODE_DEBUG_MODE = "debug";

    /**
     * commonJs 在 assets 中的目录
     */
    public static final String COMMON_JS_ASSETS_FOLDER = "wm";
}
