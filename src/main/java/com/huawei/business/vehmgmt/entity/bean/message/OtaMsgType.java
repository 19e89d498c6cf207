package com.huawei.business.vehmgmt.entity.bean.message;

/**
 * OTA消息类型类
 *
 */
public class OtaMsgType {
    /**
     * 下载完成通知
     */
    public static final String DOWNLOADED = "DOWNLOADED";

    /**
     * 下载失败通知
     */
    public static final String DOWNLOAD_FAIL = "DOWNLOAD_FAIL";

    /**
     * 安装失败通知
     */
    public static final String INSTALL_FAIL = "INSTALL_FAIL";

    /**
     * 安装完成通知
     */
    public static final String INSTALLED = "INSTALLED";

    /**
     * OTA任务被取消通知
     */
    public static final String TASK_CANCELED = "TASK_CANCELED";

    /**
     * 升级暂停通知
     */
    public static final String UPGRADE_SUSPEND = "UPGRADE_SUSPEND";
}
