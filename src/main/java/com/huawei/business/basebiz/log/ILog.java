package com.huawei.business.basebiz.log;

/**
 * 日志基础接口
 *
 */
public interface ILog {
    /**
     * 打印debug日志
     *
     * @param tag 标记名称
     * @param content 日志内容
     */
    void d(String tag, String content);

    /**
     * 打印error日志
     *
     * @param tag 标记名称
     * @param content 日志内容
     */
    void e(String tag, String content);

    /**
     * 打印info日志
     *
     * @param tag 标记名称
     * @param content 日志内容
     */
    void i(String tag, String content);

    /**
     * 打印warn日志
     *
     * @param tag 标记名称
     * @param content 日志内容
     */
    void w(String tag, String content);
}
