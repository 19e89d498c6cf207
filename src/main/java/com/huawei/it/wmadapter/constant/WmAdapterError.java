/*
 * Integer error codes the adapter reports through WmError, numbered one after another with no gaps
 * from 6606501 to 6606521, so every code here starts with 66065. WmAccountImpl uses
 * LOGIN_NEED_VERIFY and ILLEGAL_ARGUMENT when autoLogin fails. A new code should take the next
 * free value, 6606522, so that it does not clash with an existing one.
 */
package com.huawei.it.wmadapter.constant;

public class WmAdapterError {
    // 登录结果为空
    public static final int LOGIN_VERIFY_NULL = 6606501;

    // 登录未知错误
    public static final int LOGIN_VERIFY_UNKNOW_CODE = 6606502;

    // 用户取消登录
    public static final int LOGIN_VERIFY_CANCEL = 6606503;

    // 需要登录验证
    public static final int LOGIN_NEED_VERIFY = 6606504;

    // 参数错误
    public static final int ILLEGAL_ARGUMENT = 6606505;

    // 网络错误
    public static final int NETWORK_ERROR = 6606506;

    // 需要请求权限，并且还未被禁止请求
    public static final int REQUEST_PERMISSIONS_REFUSED = 6606507;

    // 不需要请求权限，并且权限已经被禁止后请求
    public static final int REQUEST_PERMISSIONS_CLOSED_FOREVER = 6606508;

    // 获取PUSH TOKEN失败
    public static final int GET_PUSH_TOKEN_FAILED = 6606509;

    // 移除PUSH TOKEN失败
    public static final int REMOVE_PUSH_TOKEN_FAILED = 6606510;

    // 地图参数错误
    public static final int MAP_PARAMS_ERROR = 6606511;

    // 地图定位功能未开启
    public static final int MAP_LOCATION_CLOSED = 6606512;

    // 地图定位失败
    public static final int MAP_LOCATION_FAILED = 6606513;

    /**
     * Like its neighbours, this keeps to the sequence: 6606514 comes right after
     * MAP_LOCATION_FAILED.
     */
    public static final int OPEN_FILE_ERROR = 6606514;

    public static final int DOWNLOAD_FILE_FAIL = 6606515;

    // 文件不存在
    public static final int FILE_NOT_EXIST = 6606516;

    // 上传失败
    public static final int UPLOAD_FILE_ERROR = 6606517;

    // 非法请求头
    public static final int INVALID_REQUEST_HEADER = 6606518;

    // 请求结果无效
    public static final int INVALID_RESULT = 6606519;

    public static final int COPY_FILE_FAIL = 6606520;

    // 请求参数无效等情况
    public static final int PARAM_INVALID = 6606521;
}
