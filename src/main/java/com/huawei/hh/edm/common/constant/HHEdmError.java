package com.huawei.hh.edm.common.constant;

import androidx.annotation.Keep;

/**
 * 错误码定义。
 */
@Keep
public class HHEdmError {
    /**
     * 参数错误。
     */
    public static final int ERROR_CODE_PARAMS_ERROR = 100001;
    /**
     * 文件不存在。
     */
    public static final int ERROR_CODE_FILE_IS_NOT_EXIST = 100002;
    /**
     * 文件过大。
     */
    public static final int ERROR_CODE_FILE_IS_TOO_BIG = 100003;
    /**
     * 取消失败。
     */
    public static final int ERROR_CODE_CANCEL_FAILED = 100004;
    /**
     * 分片上传初始化失败。
     */
    public static final int ERROR_CODE_UPLOAD_CHUNK_INIT = 100005;
    /**
     * 分片上传上传文件失败。
     */
    public static final int ERROR_CODE_UPLOAD_CHUNK = 100006;
    /**
     * 返回体是文本。
     */
    public static final int ERROR_CODE_BODY_IS_TEXT = 200002;
}
