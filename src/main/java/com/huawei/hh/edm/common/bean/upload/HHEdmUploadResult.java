/*
 * Adds the uploaded file's size and level code, both held as strings, to the fields inherited from
 * HHEdmBaseResult. Both start null until set.
 */
package com.huawei.hh.edm.common.bean.upload;

import androidx.annotation.Keep;

import com.huawei.hh.edm.common.bean.HHEdmBaseResult;

/**
 * 文件上传结果。
 */
@Keep
public class HHEdmUploadResult extends HHEdmBaseResult {
    /**
     * 文件大小。
     */
    private String docSize;
    /**
     * 密级。
     */
    private String levelCode;

    public HHEdmUploadResult() {
    }

    public String getDocSize() {
        return docSize;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public void setDocSize(String docSize) {
        this.docSize = docSize;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }
}
