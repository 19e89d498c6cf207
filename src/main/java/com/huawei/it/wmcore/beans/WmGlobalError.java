package com.huawei.it.wmcore.beans;

/**
 * An error of the mini-program runtime or one of its bridges, handed to every registered
 * IWmErrorCallback by WmErrorManager.
 */
public class WmGlobalError {
    private int code;

    private String message;

    private String module;

    private String name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "WmGlobalError{" + "code=" + code + ", message='" + message + '\'' + ", module='" + module + '\''
            + ", name='" + name + '\'' + '}';
    }
}
