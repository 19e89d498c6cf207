/*
 * Describes the outcome of one download: a numeric code and message, plus the saved file's path,
 * name and size as strings. Setters fill the fields after construction. getTmpFileName derives a
 * temporary file name from docName.
 */
package com.huawei.hh.edm.common.bean.download;

import static com.huawei.hh.edm.common.constant.HHEdmConstant.LOG_TAG;

import androidx.annotation.Keep;

/**
 * 文件下载返回。
 */
@Keep
public class HHEdmDownloadResult {
    /**
     * Appends the class name to the shared prefix, giving "hh:edm:HHEdmDownloadResult".
     */
    private static final String TAG = LOG_TAG + "HHEdmDownloadResult";

    /**
     * 错误码。
     */
    private int code;

    /**
     * 下载后文件路径。
     */
    private String docAllPath;

    /**
     * 下载后文件名称。
     */
    private String docName;

    /**
     * 文件大小。
     */
    private String docSize;

    /**
     * 错误信息。
     */
    private String message;

    /**
     * code starts at 0 and every string starts null until set.
     */
    public HHEdmDownloadResult() {
    }

    /**
     * 返回错误码。
     *
     * @return 错误码
     */
    public int getCode() {
        return this.code;
    }

    /**
     * 下载后文件路径。
     *
     * @return 下载后文件路径
     */
    public String getDocAllPath() {
        return docAllPath;
    }

    /**
     * 下载后文件名称。
     *
     * @return 下载后文件名称
     */
    public String getDocName() {
        return docName;
    }

    /**
     * 文件大小。
     *
     * @return 文件大小
     */
    public String getDocSize() {
        return docSize;
    }

    /**
     * 错误信息。
     *
     * @return 错误信息
     */
    public String getMessage() {
        return this.message;
    }

    /**
     * 获取临时文件名。
     *
     * @return 临时文件名
     */
    public String getTmpFileName() {
        // Appends ".tmp" to docName, so "report.pdf" gives "report.pdf.tmp". docName must be set
        // first, because new StringBuilder(null) throws NullPointerException.
        return new StringBuilder(this.docName).append(".tmp").toString();
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDocAllPath(String docAllPath) {
        this.docAllPath = docAllPath;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    /**
     * The size is kept as text with no unit applied and no parsing done.
     */
    public void setDocSize(String docSize) {
        this.docSize = docSize;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
