/*
 * Status codes for a download as int constants 0 through 5; they are plain ints rather than an
 * enum, so nothing stops a field from holding a value outside this range.
 */
package com.huawei.business.basebiz.bean;

public class DownloadStatus {
    /** 未下载 */
    public static final int UNDOWNLOAD = 0;

    /** 已下载 */
    public static final int DOWNLOADED = 1;

    /** 正在下载 */
    public static final int DOWNLOADING = 2;

    /** 下载失败 */
    public static final int DOWNLOAD_FAILED = 3;

    /** 下载未完成 */
    public static final int DOWNLOAD_UNFINISHED = 4;

    /** 下载取消 */
    public static final int DOWNLOAD_CANCELED = 5;
}
