package com.huawei.hh.filepicker.model;

/**
 * A message of the file picker's event bus: a code (100 preview, 101 select, 102 unselect), its
 * data and a flag ("+" to add a file to the selection).
 *
 * @param <T> data type
 */
public class HHPickMessage<T> {
    private final int code;

    private final T data;

    private String flag;

    public HHPickMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
