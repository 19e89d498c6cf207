/*
 * Defines a two-stage flow for sending a remote-control command with end-to-end protection.
 * dispatchCommand decides whether protection applies, startCommand asks sendSignedCommand for a
 * signed request, and handleE2EError lets implementations react to protection-related failures.
 * startCommand wires sendSignedCommand to the E2ECommandCallback, so a signed request, a fallback
 * to an unsigned command or an error each end up in that callback.
 */
package com.huawei.business.cloudlive.api.action;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.cloudlive.bean.CloudLiveError;
import com.huawei.business.remotecontrol.api.command.RemoteCtrlManagerImpl;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.protect.bean.ProjectCtrlReqBean;

public interface E2EAction {
    void dispatchCommand(EnvConfig envConfig, long meetingId, E2ECommandCallback e2ECommandCallback);

    void handleE2EError(EnvConfig envConfig, long meetingId, CloudLiveError cloudLiveError);

    /**
     * The request type comes from the callback's getRcType. On success the signed bean goes to
     * onExecE2ECommand. Business errors are converted with CloudLiveError.convertError and, like
     * network errors, are sent to the start-command callback.
     */
    default void startCommand(final EnvConfig envConfig, final long meetingId, final E2ECommandCallback e2ECommandCallback) {
        sendSignedCommand(envConfig, meetingId, e2ECommandCallback.getRcType(), new ICallback<ProjectCtrlReqBean<BaseDataBean>, BasicError>() {
            @Override // com.huawei.business.basebiz.net.callback.ICallback
            public void onSuccess(ProjectCtrlReqBean<BaseDataBean> projectCtrlReqBean) {
                e2ECommandCallback.onExecE2ECommand(projectCtrlReqBean);
            }

            @Override // com.huawei.business.basebiz.net.callback.ICallback
            public void onBusinessError(BasicError basicError) {
                e2ECommandCallback.getStartCommandCallback().onBusinessError(CloudLiveError.convertError(basicError));
            }

            @Override // com.huawei.business.basebiz.net.callback.ICallback
            public void onNetworkError(Throwable th) {
                e2ECommandCallback.getStartCommandCallback().onNetworkError(th);
            }
        }, new RemoteCtrlManagerImpl.ProtectedAction<BaseDataBean>() {
            @Override // com.huawei.business.remotecontrol.api.command.RemoteCtrlManagerImpl.ProtectedAction
            public BaseDataBean buildParam() {
                return e2ECommandCallback.buildBaseDataBeanParam();
            }

            @Override // com.huawei.business.remotecontrol.api.command.RemoteCtrlManagerImpl.ProtectedAction
            public void execute2() {
                e2ECommandCallback.onExecNormalCommand();
            }
        });
    }

    <T extends BaseDataBean> void sendSignedCommand(EnvConfig envConfig, long meetingId, String rcType, ICallback<ProjectCtrlReqBean<BaseDataBean>, BasicError> callback, RemoteCtrlManagerImpl.ProtectedAction<T> protectedAction);
}
