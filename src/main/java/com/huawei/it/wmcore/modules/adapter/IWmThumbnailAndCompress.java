package com.huawei.it.wmcore.modules.adapter;

import androidx.annotation.Keep;

/**
 * Not an IWmModule, so it cannot be managed by WmModuleLoader; both setters only configure paths.
 */
@Keep
public interface IWmThumbnailAndCompress {
    /**
     * 设置图片压缩后存储的路径
     * @param compressPath compressPath 保存路径
     */
    void setCompressPath(String compressPath);
    /**
     * 设置视频/图片缩略图的临时存放位置
     * @param compressPath temp fileDir
     */
    void setThumbTempFilePath(String compressPath);
}
