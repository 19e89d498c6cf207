/*
 * Gathers the outcome of uploading several files: an overall code and message, one wrapped result
 * per file, and a list of failure descriptions. Both lists start null and are held by reference,
 * so readers must handle a missing list.
 */
package com.huawei.hh.edm.common.bean.upload;

import androidx.annotation.Keep;

import com.huawei.hh.edm.common.bean.HHEdmResult;

import java.util.List;

/**
 * 文件上传结果返回。
 */
@Keep
public class HHEdmUploadFilesResult {
    /**
     * 错误码。
     */
    private int code;

    /**
     * 上传的结果列表。
     */
    private List<HHEdmResult<HHEdmUploadResult>> edmResults;

    /**
     * 失败详情。
     */
    private List<String> failedDetails;

    /**
     * 错误信息。
     */
    private String message;

    public HHEdmUploadFilesResult() {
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
     * 获取上传的结果列表。
     *
     * @return 上传的结果列表
     */
    public List<HHEdmResult<HHEdmUploadResult>> getEdmResults() {
        return edmResults;
    }

    /**
     * 获取失败详情。
     *
     * @return 失败详情
     */
    public List<String> getFailedDetails() {
        return failedDetails;
    }

    /**
     * 错误信息。
     *
     * @return 错误信息
     */
    public String getMessage() {
        return this.message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Each entry wraps an HHEdmUploadResult in the generic HHEdmResult container. The list is
     * stored as given, not copied.
     */
    public void setEdmResults(List<HHEdmResult<HHEdmUploadResult>> edmResults) {
        this.edmResults = edmResults;
    }

    /**
     * Failure texts are kept apart from edmResults; nothing here ties an entry to a position in
     * the other list.
     */
    public void setFailedDetails(List<String> failedDetails) {
        this.failedDetails = failedDetails;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
