/*
 * Two scan flags, both false by default: whether input comes only from the camera, and whether
 * multi-code recognition is on. The class is Serializable with a fixed serialVersionUID.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 扫码所需要的参数.
 */
@Keep
public class WmScanCodeRequestParams implements Serializable {
    private boolean onlyFromCamera;
    private boolean enableMultiMode;  //是否开启多码识别,默认关闭

    private static final long serialVersionUID = 9145604328635265833L;

    public boolean isEnableMultiMode() {
        return enableMultiMode;
    }

    public boolean isOnlyFromCamera() {
        return onlyFromCamera;
    }

    public void setEnableMultiMode(boolean enableMultiMode) {
        this.enableMultiMode = enableMultiMode;
    }

    public void setOnlyFromCamera(boolean onlyFromCamera) {
        this.onlyFromCamera = onlyFromCamera;
    }
}
