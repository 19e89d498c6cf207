package com.huawei.ads.ddi.dialog.service;

import android.text.TextUtils;

import java.io.File;

/**
 * The vpd, epa and pdr log folders of one DDI upload; any of them may be empty.
 */
public class DdiLogPaths {
    public String epaPath;

    public String vpdPath;

    public String pdrPath;

    public String getEpaPath() {
        return epaPath;
    }

    public String getVpdPath() {
        return vpdPath;
    }

    public String getPdrPath() {
        return pdrPath;
    }

    public boolean allPathEmpty() {
        return TextUtils.isEmpty(epaPath) && TextUtils.isEmpty(vpdPath) && TextUtils.isEmpty(pdrPath);
    }

    /**
     * The folder holding the first set log folder (vpd, then epa, then pdr); the upload files are
     * staged there.
     */
    public String getFatherPath() {
        String path = !TextUtils.isEmpty(vpdPath) ? vpdPath : !TextUtils.isEmpty(epaPath) ? epaPath : pdrPath;
        return TextUtils.isEmpty(path) ? null : new File(path).getParent();
    }

    @Override
    public String toString() {
        return "DdiLogPaths{epaPath=" + epaPath + ", vpdPath=" + vpdPath + ", pdrPath=" + pdrPath + "}";
    }
}
