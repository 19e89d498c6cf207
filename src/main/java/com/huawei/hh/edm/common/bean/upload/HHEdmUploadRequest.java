/*
 * Collects the inputs for uploading one local file. These cover owner and app identity, the upload
 * address and token, and the file path and name. They also hold classification values (business
 * type, style, tags, level), encryption settings, cache and final sites, extra key-value
 * parameters, update mode with its docId, a check flag and a timeout. Each setter stores its
 * argument as given and each getter returns the stored value, with no validation. isUpdateFile
 * defaults to false, meaning a new file; when it is true, docId names the document being updated.
 */
package com.huawei.hh.edm.common.bean.upload;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * 文件上传输入参数。
 */
@Keep
public class HHEdmUploadRequest {
    /**
     * 缓存所属人。
     */
    private String userId;
    /**
     * 所有者应用ID。
     */
    private String ownerAppId;
    /**
     * 上传地址。
     */
    private String uploadUrl;
    /**
     * 上传EDM的Token。
     */
    private String uploadEdmToken;

    /**
     * 文件本地全路径。
     */
    private String fileFullPath;

    /**
     * 文件名。
     */
    private String fileName;
    /**
     * 文档业务类型标识。
     */
    private String docBizType;
    /**
     * 文档风格。
     */
    private String textStyle;

    /**
     * 标签名。
     */
    private String tagNames;
    /**
     * 文档密级。
     */
    private String levelCode;

    /**
     * 文件加密类型。
     */
    private String encryptType;
    /**
     * 文件白名单。
     */
    private String whiteList;
    /**
     * 文件的缓存站点。
     */
    private String cacheSite;
    /**
     * 扩展参数。
     */
    private Map<String, String> extendParams;
    /**
     * 终态文件目录。
     */
    private String finalSite;

    /**
     * 加密范围。
     */
    private String encryptScope;

    /**
     * 是否是更新文档。
     * true：更新文件
     * false：新增文件
     */
    private boolean isUpdateFile = false;
    /**
     * 更新文件的时候，传入docId。
     */
    private String docId;

    /**
     * 是否校验文件。
     */
    private boolean isCheckCode;

    /**
     * 上传、下载的超时时间。
     */
    private String timeout;

    /**
     * Leaves every string and the map null, and both booleans false.
     */
    public HHEdmUploadRequest() {
    }

    public String getCacheSite() {
        return cacheSite;
    }

    public String getDocBizType() {
        return docBizType;
    }

    public String getDocId() {
        return docId;
    }

    public String getEncryptScope() {
        return encryptScope;
    }

    public String getEncryptType() {
        return encryptType;
    }

    /**
     * Returns the stored map itself, so edits made through it change this request.
     */
    public Map<String, String> getExtendParams() {
        return extendParams;
    }

    public String getFileFullPath() {
        return fileFullPath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFinalSite() {
        return finalSite;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public String getOwnerAppId() {
        return ownerAppId;
    }

    public String getTagNames() {
        return tagNames;
    }

    public String getTextStyle() {
        return textStyle;
    }

    /**
     * Held as text with no parsing or range check here, so its format and units are left to
     * whatever reads it.
     */
    public String getTimeout() {
        return timeout;
    }

    public String getUploadEdmToken() {
        return uploadEdmToken;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getWhiteList() {
        return whiteList;
    }

    public boolean isCheckCode() {
        return isCheckCode;
    }

    public boolean isUpdateFile() {
        return isUpdateFile;
    }

    public void setCacheSite(String cacheSite) {
        this.cacheSite = cacheSite;
    }

    /**
     * Because the field is isCheckCode but the accessors are isCheckCode() and setCheckCode(),
     * bean-style tools treat them as one property named checkCode; the same holds for updateFile.
     */
    public void setCheckCode(boolean checkCode) {
        isCheckCode = checkCode;
    }

    public void setDocBizType(String docBizType) {
        this.docBizType = docBizType;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setEncryptScope(String encryptScope) {
        this.encryptScope = encryptScope;
    }

    public void setEncryptType(String encryptType) {
        this.encryptType = encryptType;
    }

    /**
     * Stores the map reference without copying it. Later edits by the caller are visible here, and
     * a target filled by HHEdmUploadParams.copyTo shares the same map.
     */
    public void setExtendParams(Map<String, String> extendParams) {
        this.extendParams = extendParams;
    }

    /**
     * Nothing checks that the path exists or that fileName matches its last segment.
     */
    public void setFileFullPath(String fileFullPath) {
        this.fileFullPath = fileFullPath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFinalSite(String finalSite) {
        this.finalSite = finalSite;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public void setOwnerAppId(String ownerAppId) {
        this.ownerAppId = ownerAppId;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public void setTextStyle(String textStyle) {
        this.textStyle = textStyle;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    /**
     * Passing true marks the request as an update of an existing document, identified through
     * docId. This setter does not check that docId is present.
     */
    public void setUpdateFile(boolean updateFile) {
        isUpdateFile = updateFile;
    }

    public void setUploadEdmToken(String uploadEdmToken) {
        this.uploadEdmToken = uploadEdmToken;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWhiteList(String whiteList) {
        this.whiteList = whiteList;
    }
}
