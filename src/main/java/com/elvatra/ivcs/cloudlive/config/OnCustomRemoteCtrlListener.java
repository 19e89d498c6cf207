/*
 * Receives remote-control events; implementers must handle the callback-only form, while the
 * overload that also passes an EnvConfig does nothing unless overridden.
 */
package com.elvatra.ivcs.cloudlive.config;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;

/**
 * 远控事件的回调
 */
public interface OnCustomRemoteCtrlListener {
    /**
     * @param callback 调用此回调用于在接收到远控事件之后的回调处理
     **/
    void onExecRemoteCtrl(ICallback<Void, BasicError> callback);

    default void onExecRemoteCtrl(EnvConfig env, ICallback<Void, BasicError> callback) {

    }
}
