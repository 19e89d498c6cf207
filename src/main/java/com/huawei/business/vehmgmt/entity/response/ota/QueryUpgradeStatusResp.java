package com.huawei.business.vehmgmt.entity.response.ota;

import com.huawei.business.vehmgmt.entity.bean.ota.TaskBase;

import java.io.Serializable;
import java.util.List;

/**
 * 查询升级状态响应类.
 */
public class QueryUpgradeStatusResp implements Serializable {
    /**
     * Fixed serialVersionUID; TaskBase is a field, so it must be serializable too for this class
     * to serialize.
     */
    private static final long serialVersionUID = 5418036046218576840L;

    /**
     * 在线.
     */
    public static final String ONLINE = "ONLINE";

    /**
     * 离线.
     */
    public static final String OFFLINE = "OFFLINE";

    /**
     * 状态.
     */
    private String state;

    /**
     * 最新版本号.
     */
    private String latestVersion;

    /**
     * Expected to hold ONLINE or OFFLINE, but any string is accepted.
     */
    private String onlineStatus;

    /**
     * May be null; getTaskId guards against that.
     */
    private TaskBase taskBase;

    /**
     * 下载进度.
     */
    private int process;

    /**
     * 升级阶段.
     */
    private int stage;

    /**
     * Boxed, so null means no remaining time was reported, unlike the primitive fields below,
     * which default to 0.
     */
    private Long remainTime;

    /**
     * Primitive; an absent value reads as 0, indistinguishable from a real zero speed.
     */
    private long downloadSpeed;

    private int flashFlag;

    private int upgradeDuration;

    /**
     * May be null rather than empty when there are no errors.
     */
    private List<String> errorCodes;

    private int flashErrorLevel;

    private int campaignType;

    private int countdownSeconds;

    /**
     * Boxed, unlike startTime, so only this timestamp can be absent.
     */
    private Long updateTime;

    private long startTime;

    /**
     * Primitive long, so 0 stands for no appointment as well as a real zero value.
     */
    private long appointmentTime;

    private String appointmentLocalTime;

    /**
     * Primitive boolean, so a missing value reads as false, while downloadType stays null.
     */
    private boolean autoUpdate;

    private Integer downloadType;

    /**
     * 是否自动更新.
     *
     * @return 是否自动更新
     */
    public boolean isAutoUpdate() {
        return autoUpdate;
    }

    /**
     * 下载类型.
     *
     * @return 下载类型
     */
    public Integer getDownloadType() {
        return downloadType;
    }



    /**
     * 远程预约升级时间.
     *
     * @return 远程预约升级时间
     */
    public long getAppointmentTime() {
        return appointmentTime;
    }

    /**
     * 远程预约升级时间.
     *
     * @return 远程预约升级时间
     */
    public String getAppointmentLocalTime() {
        return appointmentLocalTime;
    }



    /**
     * 状态.
     *
     * @return 状态
     */
    public String getState() {
        return state;
    }

    /**
     * 获取最新版本号.
     *
     * @return 最新版本号
     */
    public String getLatestVersion() {
        return latestVersion;
    }



    /**
     * 车机是否在线.
     *
     * @return ONLINE 在线，OFFLINE 离线
     */
    public String getOnlineStatus() {
        return onlineStatus;
    }

    /**
     * 获取下载进度.
     *
     * @return 下载进度
     */
    public int getProcess() {
        return process;
    }

    /**
     * 升级阶段.
     *
     * @return 升级阶段
     */
    public int getStage() {
        return stage;
    }

    /**
     * 剩余下载时间.
     *
     * @return 剩余下载时间
     */
    public Long getRemainTime() {
        return remainTime;
    }

    /**
     * 下载速度.
     *
     * @return 下载速度
     */
    public long getDownloadSpeed() {
        return downloadSpeed;
    }

    /**
     * 刷写标志.
     *
     * @return 刷写标志
     */
    public int getFlashFlag() {
        return flashFlag;
    }

    /**
     * 耗时.
     *
     * @return 耗时
     */
    public int getUpgradeDuration() {
        return upgradeDuration;
    }

    /**
     * 错误码.
     *
     * @return 错误码
     */
    public List<String> getErrorCodes() {
        return errorCodes;
    }

    /**
     * 错误等级.
     *
     * @return 错误等级
     */
    public int getFlashErrorLevel() {
        return flashErrorLevel;
    }

    /**
     * 活动分类.
     *
     * @return 活动分类
     */
    public int getCampaignType() {
        return campaignType;
    }

    /**
     * 倒计时秒数.
     *
     * @return 倒计时秒数
     */
    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    /**
     * 更新时间戳.
     *
     * @return 更新时间戳
     */
    public Long getUpdateTime() {
        return updateTime;
    }

    /**
     * 开始时间戳.
     *
     * @return 开始时间戳
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * 设置更新时间.
     *
     * @param updateTime 更新时间
     */
    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * 设置开始时间.
     *
     * @param startTime 开始时间
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setCountdownSeconds(int countdownSeconds) {
        this.countdownSeconds = countdownSeconds;
    }

    /**
     * 设置状态.
     *
     * @param state 状态
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * 设置最新版本号.
     *
     * @param latestVersion 最新版本号
     */
    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }


    /**
     * 设置在线状态.
     *
     * @param onlineStatus 在线状态
     */
    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    /**
     * TaskBase.
     *
     * @return task_base
     */
    public TaskBase getTaskBase() {
        return taskBase;
    }

    /**
     * taskId.
     *
     * @return taskId
     */
    public String getTaskId() {
        // Null when taskBase is absent, so callers need not check taskBase first.
        return taskBase != null ? taskBase.getTaskId() : null;
    }

    /**
     * 设置是否自动更新.
     *
     * @param isAutoUpdate 是否自动更新
     */
    public void setAutoUpdate(boolean isAutoUpdate) {
        this.autoUpdate = isAutoUpdate;
    }

    /**
     * 设置远程预约升级时间.
     *
     * @param appointmentTime 升级时间
     */
    public void setAppointmentTime(long appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    /**
     * 设置远程预约升级时间.
     *
     * @param appointmentLocalTime 升级时间
     */
    public void setAppointmentLocalTime(String appointmentLocalTime) {
        this.appointmentLocalTime = appointmentLocalTime;
    }

    /**
     * 设置任务信息.
     *
     * @param taskBase 任务信息
     */
    public void setTaskBase(TaskBase taskBase) {
        this.taskBase = taskBase;
    }

    /**
     * 设置下载进度.
     *
     * @param process 下载进度
     */
    public void setProcess(int process) {
        this.process = process;
    }

    /**
     * 设置升级阶段.
     *
     * @param stage 升级阶段
     */
    public void setStage(int stage) {
        this.stage = stage;
    }

    /**
     * 设置剩余下载时间.
     *
     * @param remainTime 剩余下载时间
     */
    public void setRemainTime(Long remainTime) {
        this.remainTime = remainTime;
    }

    /**
     * 设置下载速度.
     *
     * @param downloadSpeed 下载速度
     */
    public void setDownloadSpeed(long downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    /**
     * setFlashFlag.
     *
     * @param flashFlag 刷写标志
     */
    public void setFlashFlag(int flashFlag) {
        this.flashFlag = flashFlag;
    }

    /**
     * 设置耗时.
     *
     * @param upgradeDuration 耗时
     */
    public void setUpgradeDuration(int upgradeDuration) {
        this.upgradeDuration = upgradeDuration;
    }

    /**
     * 设置错误码.
     *
     * @param errorCodes 错误码
     */
    public void setErrorCodes(List<String> errorCodes) {
        this.errorCodes = errorCodes;
    }

    /**
     * 设置错误等级.
     *
     * @param flashErrorLevel 错误等级
     */
    public void setFlashErrorLevel(int flashErrorLevel) {
        this.flashErrorLevel = flashErrorLevel;
    }

    /**
     * 设置下载类型.
     *
     * @param downloadType 下载类型
     */
    public void setDownloadType(Integer downloadType) {
        this.downloadType = downloadType;
    }

    /**
     * 设置活动分类.
     *
     * @param campaignType 活动分类
     */
    public void setCampaignType(int campaignType) {
        this.campaignType = campaignType;
    }
}
