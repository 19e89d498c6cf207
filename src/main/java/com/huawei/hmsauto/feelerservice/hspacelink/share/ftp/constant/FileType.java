/*
 * Maps the type strings carried in transfer metadata to enum constants, each paired with a storage
 * directory. UNKNOWN has a null directory, so callers of getStoreDir must handle null.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.constant;

import android.text.TextUtils;

/**
 * 文件类型
 */
public enum FileType {
    // 图片
    IMAGE("image", "/HSpaceLink/image/"),
    // 视频
    VIDEO("video", "/HSpaceLink/video/"),
    // 未知
    UNKNOWN("unknown", null);

    // 类型
    private String type;

    // 存储目录
    private String storeDir;

    FileType(String type, String storeDir) {
        this.type = type;
        this.storeDir = storeDir;
    }

    /**
     * 字符串转FileType
     *
     * @param value 字符串
     * @return FileType
     */
    public static FileType toFileType(String value) {
        if (TextUtils.isEmpty(value)) {
            return UNKNOWN;
        }

        // Matching is exact and case-sensitive, so "Image" yields UNKNOWN. Null, empty or
        // unmatched input all fall back to UNKNOWN.
        FileType result = UNKNOWN;
        for (FileType fileType : FileType.values()) {
            if (fileType.getType().equals(value)) {
                result = fileType;
                break;
            }
        }
        return result;
    }

    /**
     * 获取存储目录
     *
     * @return 存储目录
     */
    public String getStoreDir() {
        return storeDir;
    }

    /**
     * 获取类型字符串
     *
     * @return 类型字符串
     */
    public String getType() {
        return type;
    }
}
