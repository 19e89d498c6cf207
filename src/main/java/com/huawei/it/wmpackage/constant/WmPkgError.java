package com.huawei.it.wmpackage.constant;

/**
 * wm pkg 的错误码
 *
 */
public class WmPkgError {
    /**
     * 错误
     */
    public static final int INTERNAL_ERROR = 6602001;

    /**
     * 请求参数错误
     */
    public static final int PARAMS_INCORRECT = 6602002;

    /**
     * http 请求失败
     */
    public static final int HTTP_ERROR = 6602003;

    /**
     * 数据库操作错误
     */
    public static final int WE_CODE_DATABASE_ERROR = 6602004;

    /**
     * wm json 数据解析错误
     */
    public static final int WE_CODE_JSON_PARSE_ERROR = 6602005;

    /**
     * wm 文件创建删除保存错误
     */
    public static final int WE_CODE_OPERATE_FILE_ERROR = 6602006;

    /**
     * 创建目录错误
     */
    public static final int CREATE_DIR_ERROR = 6602505;

    /**
     * wm 安装 未返回 docmentId
     */
    public static final int MISS_DOC_ID = 6602012;

    /**
     * wm 安装 压缩包错误
     */
    public static final int PACKAGE_ERROR = 6602011;

    /**
     * wm 安装 应用key id 冲突
     */
    public static final int ID_CONFLICT = 6602013;

    /**
     * wm 安装 对应的 we code 压缩包丢失
     */
    public static final int MISS_PACKAGE = 6602014;

    /**
     * 加载应用错误
     */
    public static final int LOAD_APP_ERROR = 6602015;

    /**
     * 无需升级
     */
    public static final int NO_NEED_UPGRADE = 6602016;

    /**
     * 调试错误
     */
    public static final int WE_DEBUG_ERROR = 6602017;

    /**
     * we code 不可用
     */
    public static final int WE_CODE_NOT_AVAILABLE = 6602018;

    /**
     * wm 文件大小超过限制
     */
    public static final int WE_CODE_EXCEEDED_SIZE_LIMIT = 6602019;

    /**
     * 无权限调试
     */
    public static final int WE_DEBUG_ERROR_NOAUTH = 6602020;

    /**
     * 非授权用户无权限
     */
    public static final int WE_NO_OPEN = 6602021;

    /**
     * 访客模式不支持调测
     */
    public static final int WE_GUEST_NO_DEBUG = 6602022;

    /**
     * 访客模式不支持该方法
     */
    public static final int WE_GUEST_NOT_SUPPORT_METHOD = 6602023;

    /**
     * wm 应用检查升级失败
     */
    public static final int CHECK_WM_APP_FAIL = 6602502;

    /**
     * 请求参数错误
     */
    public static final int INVALID_PARAMS_ERROR = 6602501;

    /**
     * 预览失败
     */
    public static final int WE_PREVIEW_ERROR = 6602503;

    /**
     * 请求错误
     */
    public static final int WM_REQUEST_ERROR = 6602504;
}
