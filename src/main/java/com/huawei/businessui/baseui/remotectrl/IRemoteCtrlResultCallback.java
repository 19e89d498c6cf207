package com.huawei.businessui.baseui.remotectrl;

import com.huawei.business.basebiz.net.BasicError;

/**
 * Result callbacks for a remote control command, each carrying the command name and the id of its
 * request.
 */
public interface IRemoteCtrlResultCallback<E extends BasicError> {

    /**
     * 远控指令结果成功回调
     *
     * @param cmd       远控指令类型
     * @param requestId 远控请求对应的id
     */
    void onSuccess(String cmd, long requestId);


    /**
     * 远控请求返回业务失败时回调
     *
     * @param cmd       远控指令类型
     * @param requestId 远控请求对应的id
     * @param error     系统类型回调错误码
     */
    void onBusinessError(String cmd, long requestId, E error);


    /**
     * 远控请求网络异常时回调
     *
     * @param cmd       远控指令类型
     * @param requestId 远控请求对应的id
     * @param throwable 网络异常信息
     */
    void onNetworkError(String cmd, long requestId, Throwable throwable);
}
