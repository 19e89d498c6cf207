/*
 * Carries everything a download request needs as plain mutable fields: the owner and app, the
 * service addresses and token, a decryption key, the parts of the local path, an encryption type,
 * one document or a list of documents, a flag to bypass the cache, and a timeout. No method checks
 * or links these fields. Callers choose whether singleDoc or packageDocs applies, and they must
 * keep filePath consistent with folderPath and fileName. Each getter returns the stored reference
 * unchanged.
 */
package com.huawei.hh.edm.common.bean.download;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 文件下载参数。
 */
@Keep
public class HHEdmDownloadParams {
    /**
     * 缓存所属人。
     */
    private String userId;

    /**
     * 应用ID值。
     */
    private String appId;

    /**
     * edm基地址。
     */
    private String edmBaseUrl;

    /**
     * 下载EDM的URL。
     */
    private String downloadEdmUrl;

    /**
     * 下载EDM的Token。
     */
    private String downloadEdmToken;

    /**
     * 解密用的Key。
     */
    private String decryptKey;

    /**
     * 下载后的文件全路径。
     */
    private String filePath;

    /**
     * 下载后的文件名。
     */
    private String fileName;

    /**
     * 文件存放路径。
     */
    private String folderPath;

    /**
     * 文件加密类型。
     */
    private String subType;

    /**
     * 单文档下载参数项，包含的属性值为“docId”“docVersion”。
     */
    private HHEdmDoc singleDoc;

    /**
     * 批量文档下载参数项，包含多个属性值为“docId”“docVersion”的数据。
     */
    private List<HHEdmDoc> packageDocs;

    /**
     * 是否不走缓存。
     */
    private boolean noCache;

    /**
     * 单个文件的下载超时时间。
     */
    private String timeout;

    /**
     * Leaves every reference field null and noCache false until the setters run.
     */
    public HHEdmDownloadParams() {
    }

    public String getAppId() {
        return this.appId;
    }

    /**
     * 获取解密key。
     *
     * @return 解密key
     */
    public String getDecryptKey() {
        return decryptKey;
    }

    public String getDownloadEdmToken() {
        return downloadEdmToken;
    }

    public String getDownloadEdmUrl() {
        return downloadEdmUrl;
    }

    public String getEdmBaseUrl() {
        return edmBaseUrl;
    }

    /**
     * 获取文件名称。
     *
     * @return 文件名称
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * 获取文件全路径。
     *
     * @return 文件全路径
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * 获取文件存放路径。
     *
     * @return 文件存放路径
     */
    public String getFolderPath() {
        return folderPath;
    }

    public List<HHEdmDoc> getPackageDocs() {
        return packageDocs;
    }

    public HHEdmDoc getSingleDoc() {
        return singleDoc;
    }

    /**
     * 获取文件加密类型。
     *
     * @return 文件加密类型
     */
    public String getSubType() {
        return subType;
    }

    /**
     * The timeout is held as a String and never parsed here, so an empty or non-numeric value
     * passes through unchanged.
     */
    public String getTimeout() {
        return timeout;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * 是否不走缓存。
     *
     * @return 是否不走缓存
     */
    public boolean isNoCache() {
        // Returns false unless setNoCache(true) was called, because the primitive field is not set
        // by the constructor.
        return noCache;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDecryptKey(String decryptKey) {
        this.decryptKey = decryptKey;
    }

    public void setDownloadEdmToken(String downloadEdmToken) {
        this.downloadEdmToken = downloadEdmToken;
    }

    public void setDownloadEdmUrl(String downloadEdmUrl) {
        this.downloadEdmUrl = downloadEdmUrl;
    }

    public void setEdmBaseUrl(String edmBaseUrl) {
        this.edmBaseUrl = edmBaseUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Stores the value unchanged; nothing here builds it from folderPath and fileName or checks
     * that it matches them.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public void setNoCache(boolean noCache) {
        this.noCache = noCache;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getPackageDocs.
     */
    public void setPackageDocs(List<HHEdmDoc> packageDocs) {
        this.packageDocs = packageDocs;
    }

    /**
     * Setting a single doc does not clear packageDocs, and setting the list does not clear
     * singleDoc, so both can be non-null at once.
     */
    public void setSingleDoc(HHEdmDoc singleDoc) {
        this.singleDoc = singleDoc;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
