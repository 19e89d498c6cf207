package com.huawei.it.wmpackage.constant;

/**
 * 下载相关的常量
 *
 */
public class WmDownloadConstants {
    /**
     * HTTP timeout
     */
    public static final int HTTP_TIMEOUT = 15_000;

    /**
     * 下载时请求构造的路径
     */
    public static final String KEY_PATH = "path";

    /**
     * http头部
     */
    public static final String KEY_HEADER = "header";

    /**
     * 下载任务的超时时间
     */
    public static final String WM_PKG_DOWNLOAD_TIMEOUT = "60000";

    /**
     * http 头部的超时连接时间的key
     */
    public static final String HEADER_TIMEOUT = "timeout";
}
