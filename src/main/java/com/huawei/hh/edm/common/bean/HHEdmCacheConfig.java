/*
 * Holds mutable cache settings whose defaults apply until a setter replaces them. No setter checks
 * its input, so null or negative values are stored as given.
 */
package com.huawei.hh.edm.common.bean;

import androidx.annotation.Keep;

import com.huawei.hh.edm.common.constant.HHEdmConstant;

@Keep
public class HHEdmCacheConfig {
    private int size = 64;

    /**
     * The default, 134217728, equals 128 × 1024 × 1024.
     */
    private long cacheSize = 134217728L;

    /**
     * Holds the constant's array reference, not a copy, so element edits made through
     * getFileTypeList on a default instance change that shared array.
     */
    private String[] fileTypeList = HHEdmConstant.DEFAULT_FILE_TYPE_LIST;

    private String cacheFileDir = "HHFileCache";

    public String getCacheFileDir() {
        return cacheFileDir;
    }
    
    public long getCacheSize() {
        return cacheSize;
    }

    public String[] getFileTypeList() {
        return fileTypeList;
    }

    public int getSize() {
        return size;
    }

    public void setCacheFileDir(String cacheFileDir) {
        this.cacheFileDir = cacheFileDir;
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void setFileTypeList(String[] fileTypeList) {
        this.fileTypeList = fileTypeList;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
