/*
 * Describes one file to register: name, size, business type, extension and file type. It is built
 * through setters and mapped to the keys fileName, size, busiType, extName and fileType.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 文件注册信息
 *
 */
public class RegisterInfo {
    /**
     * 文件名称
     */
    @SerializedName("fileName")
    private String mFileName;

    /**
     * 文件大小
     */
    @SerializedName("size")
    private long mSize;

    /**
     * 业务类型
     */
    @SerializedName("busiType")
    private String mBusiType;

    /**
     * 文件扩展名
     */
    @SerializedName("extName")
    private String mExtName;

    /**
     * 文件类型
     */
    @SerializedName("fileType")
    private String mFileType;

    public String getBusiType() {
        return mBusiType;
    }

    /**
     * extName and fileType are separate strings; nothing here checks that they agree with
     * fileName.
     */
    public String getExtName() {
        return mExtName;
    }

    public String getFileName() {
        return mFileName;
    }

    public String getFileType() {
        return mFileType;
    }

    /**
     * Primitive long, so size is 0 until it is set or when the key is missing.
     */
    public long getSize() {
        return mSize;
    }

    public void setBusiType(String busiType) {
        mBusiType = busiType;
    }

    public void setExtName(String extName) {
        mExtName = extName;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    public void setFileType(String fileType) {
        mFileType = fileType;
    }

    public void setSize(long size) {
        mSize = size;
    }

    @Override
    public String toString() {
        // Prints all five fields; unset strings appear as null.
        return "RegisterInfo{"
            + "mFileName='" + mFileName + '\''
            + ", mSize=" + mSize
            + ", mBusiType='" + mBusiType + '\''
            + ", mExtName='" + mExtName + '\''
            + ", mFileType='" + mFileType + '\''
            + '}';
    }
}
