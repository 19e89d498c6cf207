/*
 * Video recording settings: a save directory and file name, both empty by default, a maximum time,
 * a temp directory, and a flag telling whether the save path names a file. The class is
 * Serializable with a fixed serialVersionUID.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 录像的方法需要所需要传递的参数.
 */
@Keep
public class WmRecordVideoParams implements Serializable {
    private String savePathDir = "";//保存文件路径
    private String saveFileName = "";//保存文件名称
    /**
     * Defaults to 0 when never set. setMaxTime rejects no value, including negatives.
     */
    private int maxTime;//最长拍摄时间
    /**
     * Unlike the two save fields, this has no default, so it is null until setTempFileDir is
     * called.
     */
    private String tempFileDir;//临时文件路径

    private boolean isSavePathFile;//保存路径是否为文件

    private static final long serialVersionUID = 272579888840348920L;

    public int getMaxTime() {
        return maxTime;
    }

    public String getSaveFileName() {
        return saveFileName;
    }

    public String getSavePathDir() {
        return savePathDir;
    }

    public String getTempFileDir() {
        return tempFileDir;
    }

    public boolean isSavePathFile() {
        return isSavePathFile;
    }

    public void setIsSavePathFile(boolean savePathFile) {
        isSavePathFile = savePathFile;
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    public void setSaveFileName(String saveFileName) {
        this.saveFileName = saveFileName;
    }

    public void setSavePathDir(String savePathDir) {
        this.savePathDir = savePathDir;
    }

    public void setTempFileDir(String tempFilePath) {
        this.tempFileDir = tempFilePath;
    }
}
