/*
 * Pairs a task id with its kind and an option payload of the caller's chosen type. All three come
 * from the constructor and can be replaced through setters, and no check ties the option's type to
 * the kind.
 */
package com.huawei.hh.edm.common.bean;

import androidx.annotation.Keep;

@Keep
public class HHEdmTask<T> {

    private String taskId;

    private HHEdmType type;

    private T option;

    public HHEdmTask(String taskId, HHEdmType type, T option) {
        this.taskId = taskId;
        this.type = type;
        this.option = option;
    }

    public T getOption() {
        return option;
    }

    public String getTaskId() {
        return taskId;
    }

    public HHEdmType getType() {
        return type;
    }

    public void setOption(T option) {
        this.option = option;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setType(HHEdmType type) {
        this.type = type;
    }

    public enum HHEdmType {
        /**
         * 下载文件
         */
        DOWNLOAD,
        /**
         * 上传文件
         */
        UPLOAD,
        /**
         * 分片上传文件
         */
        CHUNK_UPLOAD;

        /**
         * Enum constructors are implicitly private, and this one is empty, so it adds nothing
         * beyond the implicit one.
         */
        HHEdmType() {
        }
    }
}
