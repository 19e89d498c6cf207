/*
 * Error body for a remote-control command that adds a command error code, a result code, the
 * offline command result data and the function results to the base error.
 */
package com.huawei.business.remotecontrol.entity;

import com.huawei.business.basebiz.net.BasicError;

/**
 * 远程指令的业务错误码封装类
 */
public class RemoteCtrlCommandError extends BasicError {
    /**
     * 指令错误码
     */
    int commandErrorCode;

    private int resultCode;

    /**
     * 离线指令结果数据
     */
    private CommandData extraData;

    /**
     * 功能执行返回结果
     */
    FuncResultInfo funcResultInfo;

    /**
     * Sets the inherited code to 0 at construction, before any server value is applied. The
     * funcResultInfo field here is separate from the one inside extraData, and either may be
     * filled.
     */
    public RemoteCtrlCommandError() {
        setCode(0);
    }

    public int getCommandErrorCode() {
        return commandErrorCode;
    }

    public CommandData getExtraData() {
        return extraData;
    }

    public FuncResultInfo getFuncResultInfo() {
        return funcResultInfo;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setCommandErrorCode(int commandErrorCode) {
        this.commandErrorCode = commandErrorCode;
    }

    public void setExtraData(CommandData extraData) {
        this.extraData = extraData;
    }

    public void setFuncResultInfo(FuncResultInfo funcResultInfo) {
        this.funcResultInfo = funcResultInfo;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
