package com.huawei.business.vehmgmt.entity.bean.ota;

/**
 * @Description: 任务状态枚举
 *
 */
public enum StateType {
    /**
     * No explicit codes, so any persisted or sent ordinal or name changes if constants are
     * reordered or inserted; append new states at the end.
     */
    UNKNOWN_STATE,

    // 初始化
    INIT,

    // 推送中
    DISPATCHING,

    // 已推送
    DISPATCHED,

    // 推送失败
    DISPATCH_FAILED,

    // 任务已接收
    TASK_RECEIVED,

    // 等待确认下载
    WAITING_DOWNLOAD_CONFIRM,

    // 下载中
    DOWNLOADING,

    // 已下载
    DOWNLOADED,

    // 下载暂停
    DOWNLOAD_PAUSE,

    // 下载失败,可重试
    DOWNLOAD_FAIL_CAN_RETRY,

    // 等待设置安装时间
    WAITING_TIME_INSTALL,

    // 等待确认安装
    WAITING_INSTALL_CONFIRM,

    // 安装条件检查
    CONDITION_CHECK,

    // 安装条件检查结束
    CONDITION_CHECK_FIN,

    // 倒计时
    COUNTDOWN,

    // 安装检查
    INSTALL_CHECK,

    // 安装中
    INSTALLING,

    // 已安装
    INSTALLED,

    // 安装失败,可重试
    INSTALL_FAIL_CAN_RETRY,

    // 回滚中
    ROLLBACKING,

    // 已回滚
    ROLLBACKED,

    // 回滚失败
    ROLLBACK_FAIL,

    // 升级暂停
    UPGRADE_SUSPEND,

    // 任务失败
    TASK_FAIL,

    // 任务已取消
    TASK_CANCELED,

    // 不需要升级
    NO_NEED_UPGRADE
}
