package com.huawei.it.wmadapter.modules.utils;

import com.huawei.hh.tools.common.utils.HHFileUtil;
import com.huawei.hh.tools.common.utils.HHIOUtils;
import com.huawei.it.wmcore.modules.utils.IWmFileUtil;

import java.io.File;
import java.io.IOException;

/**
 * 文件工具类接口实现
 */
public class WmFileUtilImpl implements IWmFileUtil {

    /**
     * Every call is passed to HHIOUtils or HHFileUtil, and the adapter keeps no resources, so
     * there is nothing to destroy.
     */
    @Override
    public boolean canDestroy() {
        return false;
    }

    @Override
    public void destroy() {}

    /**
     * 解压单个文件到目标目录
     *
     * @param entryName  要解压的文件名
     * @param zipFile    ZIP文件
     * @param targetDir  目标目录
     * @throws IOException IO异常
     */
    @Override
    public void unzipSingleFile(String entryName, File zipFile, File targetDir) throws IOException {
        // IOException from the underlying utility reaches the caller unchanged, and there is no
        // extra check here on entry names or on the target path.
        HHIOUtils.unzipSingleFile(entryName, zipFile, targetDir);
    }

    /**
     * 解压 ZIP 文件到指定目录
     *
     * @param zipFile      ZIP 文件
     * @param targetDirectory 目标目录
     * @throws IOException IO异常
     */
    @Override
    public void unzipFiles(File zipFile, File targetDirectory) throws IOException {
        HHIOUtils.unzipFiles(zipFile, targetDirectory);
    }

    /**
     * 递归删除文件或目录
     *
     * @param target 要删除的文件或目录
     * @return 是否删除成功
     */
    @Override
    public boolean deleteFileRecursively(File target) {
        return HHFileUtil.deleteFileRecursively(target);
    }

}
