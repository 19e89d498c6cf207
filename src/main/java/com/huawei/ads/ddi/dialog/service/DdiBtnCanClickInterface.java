package com.huawei.ads.ddi.dialog.service;

/**
 * A DDI button or dialog told about the feedback upload, so it can become clickable again.
 */
public interface DdiBtnCanClickInterface {
    /**
     * The upload is over (finished or timed out).
     */
    void overUpload();

    void onUploadSucceed();

    void onUploadFailed();
}
