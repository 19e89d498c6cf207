/*
 * Two integer picker settings held in a Serializable bean, so it can be passed where Java
 * serialization is needed. The fixed serialVersionUID keeps serialized forms readable while the
 * fields stay compatible.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class WmImagePickerParams implements Serializable {
    private static final long serialVersionUID = 7582144659233927018L;

    private int selectLimit;

    private int showModel;

    public int getSelectLimit() {
        return selectLimit;
    }

    public int getShowModel() {
        return showModel;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setShowModel(int showModel) {
        this.showModel = showModel;
    }
}
