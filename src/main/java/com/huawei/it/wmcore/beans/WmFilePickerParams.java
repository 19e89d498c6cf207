/*
 * Input options for picking files: which file types and sources to offer, the image quality,
 * whether taking a photo is allowed, the files already selected, and a count. Callers set values
 * through the setters, and nothing here validates them or links them to each other.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件选择--入参实体类
 */
@Keep
public class WmFilePickerParams {
    private List<String> fileType;

    private String supportType; //支持图片/视频   "all"全部支持 "camera"相机

    /**
     * Starts at 0.8 instead of Java's zero default, so a caller that never sets it still gets that
     * quality. setCompress accepts any float without clamping it.
     */
    private float compress = 0.8F; //保存的质量

    /**
     * Starts as true, so taking a photo stays allowed unless setPhotoTakingSupported(false) is
     * called.
     */
    private boolean isPhotoTakingSupported = true;

    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private ArrayList<String> selectedFile;

    private ArrayList<String> pickerType;

    /**
     * Left at 0 when unset; no check relates it to the size of selectedFile.
     */
    private int totalNum;

    private String sizeType;

    public float getCompress() {
        return compress;
    }

    public List<String> getFileType() {
        return fileType;
    }

    public ArrayList<String> getPickerType() {
        return pickerType;
    }

    public ArrayList<String> getSelectedFile() {
        return selectedFile;
    }

    public String getSizeType() {
        return sizeType;
    }

    public String getSupportType() {
        return supportType;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public boolean isPhotoTakingSupported() {
        return isPhotoTakingSupported;
    }

    public void setCompress(float compress) {
        this.compress = compress;
    }

    public void setFileType(List<String> fileType) {
        this.fileType = fileType;
    }

    public void setPhotoTakingSupported(boolean photoTakingSupported) {
        isPhotoTakingSupported = photoTakingSupported;
    }

    public void setPickerType(ArrayList<String> pickerType) {
        this.pickerType = pickerType;
    }

    public void setSelectedFile(ArrayList<String> selectedFile) {
        this.selectedFile = selectedFile;
    }

    public void setSizeType(String sizeType) {
        this.sizeType = sizeType;
    }

    public void setSupportType(String supportType) {
        this.supportType = supportType;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
