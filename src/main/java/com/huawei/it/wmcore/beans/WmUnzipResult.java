package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 解压结果: status, target directory and the unzipped file tree, handed to the JS bridge as JSON.
 */
@Keep
public class WmUnzipResult {
    private String status;
    private String targetPath;
    private List<FileDir> fileList;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public void setFileList(List<FileDir> fileList) {
        this.fileList = fileList;
    }

    /**
     * One file or directory of the unzipped tree; children is null for files and empty directories.
     */
    @Keep
    public static class FileDir {
        private String name;
        private String path;
        private int level;
        private List<FileDir> children;

        public void setName(String name) {
            this.name = name;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setChildren(List<FileDir> children) {
            this.children = children;
        }
    }
}
