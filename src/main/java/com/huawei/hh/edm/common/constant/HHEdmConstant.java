package com.huawei.hh.edm.common.constant;

import androidx.annotation.Keep;

/**
 * 应用侧一些常量定义。
 */
@Keep
public class HHEdmConstant {
    /**
     * edm文件下载后的缓存目录。
     */
    public static final String DEFAULT_CACHE_DIR = "HHFileCache";
    /**
     * 默认的缓存空间大小，128M。
     */
    public static final long DEFAULT_CACHE_SIZE = 134217728L;
    /**
     * 默认线程池大小。
     */
    public static final int DEFAULT_POOL_SIZE = 64;
    /**
     * 下载task后缀。
     */
    public static final String DOWNLOAD_TASK_ID_SUFFIX = "_EDM_D";
    /**
     * 上传task后缀。
     */
    public static final String UPLOAD_TASK_ID_SUFFIX = "_EDM_U";
    /**
     * 日志打印前缀。
     */
    public static final String LOG_TAG = "hh:edm:";
    /**
     * 获取令牌类型：上传。
     */
    public static final int GET_TOKEN_TYPE_UPLOAD = 1;
    /**
     * 获取令牌类型：下载。
     */
    public static final int GET_TOKEN_TYPE_DOWNLOAD = 2;
    /**
     * 获取令牌类型：批量下载。
     */
    public static final int GET_TOKEN_TYPE_PACKAGE_DOWNLOAD = 3;
    /**
     * 获取令牌类型：预览。
     */
    public static final int GET_TOKEN_TYPE_PREVIEW = 4;
    /**
     * 预览文件数据的标识。
     */
    public static final String EDM_PREVIEW_FILE_DATA = "hh_edm_preview_file_data";
    /**
     * EDM URL后缀。----表示下载。
     */
    public static final String EDM_URL_DOWNLOAD_BASE_URL = "/documents";
    /**
     * EDM URL后缀。----表示按包下载。
     */
    public static final String EDM_URL_DOWNLOAD_PACKAGE = "/packages/documents";
    /**
     * EDM URL路径分隔符。
     */
    public static final String EDM_URL_PATH_DELIVER = "/";
    /**
     * EDM URL路径。----表示项目。
     */
    public static final String EDM_URL_PATH_PROJECT = "/projects/";
    /**
     * EDM URL后缀。----表示往EDM全量方式上传文件。
     */
    public static final String EDM_URL_UPLOAD_BY_FULL = "/documents";
    /**
     * EDM URL后缀。----表示往EDM分片方式初始化上传文件。
     */
    public static final String EDM_URL_UPLOAD_BY_CHUNK_INIT = "/chunk/documents?type=init";
    /**
     * EDM URL后缀。----表示往EDM分片方式上传文件。
     */
    public static final String EDM_URL_UPLOAD_BY_CHUNK = "/chunk/documents?type=upload";
    /**
     * EDM URL后缀。----表示往EDM分片方式合并文件。
     */
    public static final String EDM_URL_UPLOAD_BY_CHUNK_MERGE = "/chunk/documents?type=merge";
    /**
     * HTTP的Body字段：类型。
     */
    public static final String HTTP_BODY_TYPE = "type";
    /**
     * HTTP的Body字段值：按包下载。
     */
    public static final String HTTP_BODY_TYPE_PACKAGE = "package";
    /**
     * HTTP的Body字段值：转码同步方式。
     */
    public static final String HTTP_BODY_TRANSFORM_TYPE_SYNC = "sync";
    /**
     * HTTP的Body字段：转码方式。
     */
    public static final String HTTP_BODY_TRANSFORMTYPE = "transformType";
    /**
     * HTTP的Body字段：水印类型。
     */
    public static final String HTTP_BODY_WMTYPE = "wmType";
    /**
     * HTTP的Body字段：是否压缩。
     */
    public static final String HTTP_BODY_ZIP = "isZip";
    /**
     * HTTP的Body字段：缓存站点。
     */
    public static final String HTTP_BODY_CACHE_SITE = "cacheSite";
    /**
     * HTTP的Body字段：解密Key。
     */
    public static final String HTTP_BODY_DECRYPT_KEY = "decryptKey";

    /**
     * HTTP的Body字段：下载记录列表，包含的属性值为“docId”“docVersion”。
     */
    public static final String HTTP_BODY_DOWNLOADTOS = "downloadTOs";
    /**
     * HTTP的Body字段：附件下载记录列表。
     */
    public static final String HTTP_BODY_ATTACHDOWNLOADTOS = "attachdownloadTOs";
    /**
     * HTTP的Body字段：文档ID。
     */
    public static final String HTTP_BODY_DOC_ID = "docId";
    /**
     * HTTP的Body字段：文档版本。
     */
    public static final String HTTP_BODY_DOC_VERSION = "docVersion";
    /**
     * HTTP的Body字段：加密类型。
     */
    public static final String HTTP_BODY_ENCRYPT_TYPE = "encryptType";
    /**
     * HTTP的Body字段：分片起始位置。
     */
    public static final String HTTP_BODY_START_RANGE_KEY = "startRange";
    /**
     * HTTP的Body字段：分片结束位置。
     */
    public static final String HTTP_BODY_END_RANGE_KEY = "endRange";
    /**
     * HTTP的Body字段：是否更新文件。
     */
    public static final String HTTP_BODY_UPDATE_FILE = "updateFile";
    /**
     * HTTP的Body字段：所属人信息。
     */
    public static final String HTTP_BODY_USER_ID = "userId";
    /**
     * HTTP的Body字段：标签ID。
     */
    public static final String HTTP_BODY_TAG_IDS = "tagIds";
    /**
     * HTTP的Body字段：分片总数。
     */
    public static final String HTTP_BODY_CHUNKS = "chunks";
    /**
     * HTTP的Body字段：分片序号。
     */
    public static final String HTTP_BODY_CHUNK = "chunk";
    /**
     * HTTP的Body字段：文件风格。
     */
    public static final String HTTP_BODY_TEXT_STYLE = "textStyle";
    /**
     * HTTP的Body字段：校验码。
     */
    public static final String HTTP_BODY_CHECK_CODE = "checkCode";
    /**
     * HTTP的Body字段：是否校验。
     */
    public static final String HTTP_BODY_IS_CHECK_CODE = "isCheckCode";
    /**
     * HTTP的Body字段：文档业务类型。
     */
    public static final String HTTP_BODY_DOC_BIZ_TYPE = "docBizType";
    /**
     * HTTP的Body字段：加密范围。
     */
    public static final String HTTP_BODY_ENCRYPT_SCOPE = "encryptScope";
    /**
     * HTTP的Body字段：文件名称。
     */
    public static final String HTTP_BODY_FILE_NAME = "fileName";
    /**
     * HTTP的Body字段：文件密级。
     */
    public static final String HTTP_BODY_LEVEL_CODE = "levelCode";
    /**
     * HTTP的Body字段：文件大小。
     */
    public static final String HTTP_BODY_FILE_SIZE = "fileSize";
    /**
     * HTTP的Body字段：上传文件时的文件白名单。
     */
    public static final String HTTP_BODY_WHITE_LIST = "whiteList";
    /**
     * HTTP的Body字段：终态文件目录。
     */
    public static final String HTTP_BODY_FINAL_SITE = "finalSite";
    /**
     * HTTP的Body字段：所有者应用ID。
     */
    public static final String HTTP_BODY_OWNER_APP_ID = "ownerAppId";
    /**
     * HTTP的Body字段：上传文件使用。文件字节流。
     */
    public static final String HTTP_BODY_MULTI_PART_FILE = "multipartFile";
    /**
     * 请求头关键字“Content-Type”。
     */
    public static final String HEADER_CONTENT_TYPE = "Content-Type";
    /**
     * 请求头关键字“Content-Type”的值。
     */
    public static final String HEADER_CONTENT_TYPE_JSON = "application/json";
    /**
     * 请求头关键字“Content-Type”的值。
     */
    public static final String HEADER_CONTENT_TYPE_FORM = "application/x-www-form-urlencoded";
    /**
     * 请求头关键字“Content-Type”的值。
     */
    public static final String HEADER_CONTENT_TYPE_FORM_DATA = "multipart/form-data";
    /**
     * 文件媒体类型。
     */
    public static final String MEDIA_TYPE_FILE = "File/*";
    /**
     * 请求头关键字，Cookie。
     */
    public static final String HEADER_COOKIE = "cookie";
    /**
     * 请求头关键字，EDM令牌。
     */
    public static final String HEADER_EDM_TOKEN = "EDM-Authorization";
    /**
     * 请求头关键字，Task标识。
     */
    public static final String HEADER_TASK_ID = "taskId";
    /**
     * 加密范围：应用。
     */
    public static final String ENCRYPT_SCOPE_APPLICATION = "application";
    /**
     * 默认加密类型
     */
    public static final String ENCRYPT_SCOPE_TYPE_KMS = "4";
    /**
     * 请求头关键字，文件全路径。
     */
    public static final String HEADER_FULL_PATH = "fullPath";
    /**
     * 请求头关键字，网络类型。
     */
    public static final String HEADER_NET_ACCESS_TYPE = "net-access-type";
    /**
     * 默认的图片文件类型列表。
     */
    public static final String[] DEFAULT_FILE_TYPE_LIST = new String[]{"image/jpeg", "image/png", "image/gif",
        "image/webp", "image/svg+xml"};
}
