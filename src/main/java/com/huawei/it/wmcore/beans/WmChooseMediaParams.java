/*
 * Mutable parameters for one media-picking call. They cover how many items, which media and
 * sources, size type, maximum duration, compression, a root for temp files, duplicate detection,
 * and an optional text watermark with its size, colour, rotation and orientation. The class has no
 * logic: every field has a plain getter and setter. Fields never set keep their Java defaults (0,
 * false, null), apart from the initialisers on compress, text size, colour, rotation and
 * orientation.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

import java.io.File;
import java.util.List;

/**
 * 该对象用于WmCmdApiService chooseMedia接口
 */
@Keep
public class WmChooseMediaParams {
    /** 应用最多同时选择的图片或视频的数量 */
    private int count;
    /** 所选的媒体类型 */
    private List<String> mediaType;
    /** 选择素材的来源 */
    private List<String> sourceType;
    /** 图片和视频选择的最长时间，单位为秒 */
    private int maxDuration;
    /** 图片尺寸类型 */
    private String sizeType;
    /** 取值范围 [0, 1]，1表示不压缩 */
    private float compress = 0.8f;
    /** 指定开发者仅可获取/查看/使用的临时文件的根目录 */
    private File rootPath;

    /** 如果是上传，则需要判断是否重复上传 */
    private List<String> selectedFile;
    /** 选择时若对选择过相同的文件，自动提示是否想去重 */
    private boolean repeatMode;
    /** default/camera/album */
    private String recommendationType;
    /** 插入的文字类容 */
    private String textContent;
    /** 文字类容关联的上下文信息 */
    private String textContextInfo;
    /** 文字大小，默认14 */
    private double textSize = 14;
    /** 文字颜色 默认值#000000 */
    private String textColor = "#000000";
    /** 字体旋转角度，默认：45度 */
    private double rotation = 45;
    /**
     * Code that reads getOrientation must treat 22 as "not set" rather than as a real orientation.
     */
    private int orientation = 22; // 默认无效的值
    /** 是否添加水印 */
    private boolean needWaterMark;

    /**
     * Returns 0.8 unless setCompress was called.
     */
    public float getCompress() {
         return compress;
     }

    /**
     * 0 until setCount is called. Nothing here enforces a minimum.
     */
    public int getCount() {
         return count;
     }

    public int getMaxDuration() {
         return maxDuration;
     }

    /**
     * Null until set. The stored list itself is returned, so changes by the caller alter these
     * parameters; the same holds for getSourceType and getSelectedFile.
     */
    public List<String> getMediaType() {
         return mediaType;
     }

    public int getOrientation() {
        return orientation;
    }

    public String getRecommendationType() {
         return recommendationType;
     }

    /**
     * Null until setRootPath is called.
     */
    public File getRootPath() {
         return rootPath;
     }

    public double getRotation() {
        return rotation;
    }

    public List<String> getSelectedFile() {
         return selectedFile;
     }

    public String getSizeType() {
         return sizeType;
     }

    public List<String> getSourceType() {
         return sourceType;
     }

    public String getTextColor() {
        return textColor;
    }

    public String getTextContent() {
        return textContent;
    }

    public String getTextContextInfo() {
        return textContextInfo;
    }

    public double getTextSize() {
        return textSize;
    }

    /**
     * false until setNeedWaterMark is called.
     */
    public boolean isNeedWaterMark() {
        return needWaterMark;
    }

    public boolean isRepeatMode() {
         return repeatMode;
     }

    /**
     * Stores the value exactly as given. Keeping it in the documented [0, 1] range is up to the
     * caller.
     */
    public void setCompress(float compress) {
         this.compress = compress;
     }

    public void setCount(int count) {
         this.count = count;
     }


    public void setMaxDuration(int maxDuration) {
         this.maxDuration = maxDuration;
     }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setMediaType(List<String> mediaType) {
         this.mediaType = mediaType;
     }

    public void setNeedWaterMark(boolean needWaterMark) {
        this.needWaterMark = needWaterMark;
    }

    /**
     * Overwrites the 22 default. Any int is accepted.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setRecommendationType(String recommendationType) {
         this.recommendationType = recommendationType;
     }

    public void setRepeatMode(boolean repeatMode) {
         this.repeatMode = repeatMode;
     }

    public void setRootPath(File rootPath) {
         this.rootPath = rootPath;
     }

    public void setRotation(double rotation) {
        this.rotation = rotation;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list change what getSelectedFile
     * returns.
     */
    public void setSelectedFile(List<String> selectedFile) {
         this.selectedFile = selectedFile;
     }

    public void setSizeType(String sizeType) {
         this.sizeType = sizeType;
     }

    public void setSourceType(List<String> sourceType) {
         this.sourceType = sourceType;
     }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public void setTextContextInfo(String textContextInfo) {
        this.textContextInfo = textContextInfo;
    }

    public void setTextSize(double textSize) {
        this.textSize = textSize;
    }
}
