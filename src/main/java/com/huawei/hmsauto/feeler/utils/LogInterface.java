package com.huawei.hmsauto.feeler.utils;

/**
 * 日志接口
 */
public interface LogInterface {
    /**
     * 发送调试日志
     *
     * @param tag 日志标签
     * @param message 日志内容
     */
    void sendDebugLog(char tag, String message);
}
