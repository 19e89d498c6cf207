package com.huawei.it.wmcore.modules.utils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.modulebus.IWmModule;

import java.io.File;
import java.io.IOException;

/**
 * File操作工具类.
 */
@Keep
public interface IWmFileUtil extends IWmModule {
    /**
     * 直接解压文件
     *
     * @param zipFile zip文件
     * @param outputDirectory 解压后文件的目录
     */
    void unzipFiles(File zipFile, File outputDirectory) throws IOException;

    /**
     * 解压单个文件
     *
     * @param entryName  需要解压的文件名称
     * @param zipFile  zip文件
     * @param targetFile 解压后文件目标路径
     */
    void unzipSingleFile(String entryName, File zipFile, File targetFile) throws IOException;

    /**
     * 删除文件和文件夹.
     * @param file 文件
     */
    boolean deleteFileRecursively(File file);
}
