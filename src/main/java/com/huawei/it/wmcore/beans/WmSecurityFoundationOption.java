/*
 * Public-field settings for an encryption module: a context, a device id, an environment flag, and
 * log, sandbox and work paths. Only isFileEncrypted defaults to true; every other field starts as
 * null or false.
 */
package com.huawei.it.wmcore.beans;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public class WmSecurityFoundationOption {
    /**
     * 不加密页面Context
     */
    public Context context = null;
    /**
     * 是否加密上传文件
     */
    public boolean isFileEncrypted = true;
    /**
     * 设备ID
     */
    public String deviceId;
    /**
     * 是否为产品环境
     */
    public boolean isProEnvironment;
    /**
     * 加密模块日志路径
     */
    public String logPath;
    /**
     * 加密模块沙箱路径
     */
    public String sanboxPath;
    /**
     * 加密模块工作路径
     */
    public String workPath;
}
