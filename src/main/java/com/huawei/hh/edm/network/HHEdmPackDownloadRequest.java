package com.huawei.hh.edm.network;

import androidx.annotation.Keep;

import com.huawei.hh.edm.common.bean.download.HHEdmDoc;

import java.util.List;

/**
 * JSON body of a package download: the main and attachment document lists, the download type and
 * how the package is made.
 */
@Keep
public class HHEdmPackDownloadRequest {
    private final List<HHEdmDoc> downloadTOs;

    private final String type;

    private List<HHEdmDoc> attachdownloadTOs;

    private String transformType;

    private String isZip;

    public HHEdmPackDownloadRequest(List<HHEdmDoc> downloadTOs, String type) {
        this.downloadTOs = downloadTOs;
        this.type = type;
    }

    public void setAttachdownloadTOs(List<HHEdmDoc> attachdownloadTOs) {
        this.attachdownloadTOs = attachdownloadTOs;
    }

    public void setTransformType(String transformType) {
        this.transformType = transformType;
    }

    public void setIsZip(String isZip) {
        this.isZip = isZip;
    }
}
