/*
 * Supplies the request type, payload and error callback for one command, then receives either the
 * signed request or the signal to run the command unprotected.
 */
package com.huawei.business.cloudlive.api.action;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.protect.bean.ProjectCtrlReqBean;

public interface E2ECommandCallback {
    BaseDataBean buildBaseDataBeanParam();

    String getRcType();

    <T> ICallback<T, BasicError> getStartCommandCallback();

    void onExecE2ECommand(ProjectCtrlReqBean<BaseDataBean> projectCtrlReqBean);

    void onExecNormalCommand();
}
