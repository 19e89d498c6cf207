/*
 * Abstract base giving response beans a command action string and an integer result code, kept as
 * plain fields behind getters and setters with no validation.
 */
package com.huawei.business.dashcam.wifihotspotconn.bean.resp;

/**
 * 响应通用字段
 *
 */
public abstract class BaseResp {
    /**
     * 命令id
     */
    private String action;

    /**
     * 错误码
     */
    private int result;

    public String getAction() {
        return action;
    }

    public int getResult() {
        return result;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
