/*
 * Serializable set of picker options (selection limit, display module, compression flag and camera
 * flag) with defaults of 9, 0, true and true. @Keep stops code shrinking from removing or renaming
 * the class and its members, and the fixed serialVersionUID keeps serialized instances readable
 * while the fields stay compatible.
 */
package com.huawei.hh.imagepicker.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 选项配置类
 */
@Keep
public class HHImagePickerOption implements Serializable {
    private static final long serialVersionUID = 7582144659233927018L;

    private int selectLimit = 9;

    private int showModel = 0;

    private boolean needCompress = true;

    private boolean showCamera = true;

    public int getSelectLimit() {
        return selectLimit;
    }

    public int getShowModel() {
        return showModel;
    }

    public boolean isNeedCompress() {
        return needCompress;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setNeedCompress(boolean needCompress) {
        this.needCompress = needCompress;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setShowModel(int showModel) {
        this.showModel = showModel;
    }
}
