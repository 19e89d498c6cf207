/*
 * Implements the end-to-end protection flow with RemoteProtectManager, RemoteAbilitiesManager and
 * RemoteCertificateManager, all keyed by meeting id. A command first passes through
 * dispatchCommand, which ensures the meeting's abilities before the default startCommand calls
 * sendSignedCommand. sendSignedCommand obtains a certificate and turns the payload into a signed
 * request. When a request later fails, handleE2EError clears whichever per-meeting certificate
 * state or abilities match the error.
 */
package com.huawei.business.cloudlive.api.action;

import android.os.Handler;
import android.os.Looper;

import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.cloudlive.bean.CloudLiveError;
import com.huawei.business.remotecontrol.api.command.RemoteCtrlManagerImpl;
import com.huawei.business.remotecontrol.protect.RemoteAbilitiesManager;
import com.huawei.business.remotecontrol.protect.RemoteCertificateManager;
import com.huawei.business.remotecontrol.protect.RemoteProtectManager;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.protect.bean.ProjectCtrlReqBean;

public class E2EActionImpl implements E2EAction {
    /**
     * With protection disabled the command runs unsigned at once. Otherwise ensureAbility runs
     * first, and only its success leads to startCommand. Its errors reach the start-command
     * callback unchanged, without convertError, and are dropped when that callback is null.
     */
    @Override // com.huawei.business.cloudlive.api.action.E2EAction
    public void dispatchCommand(final EnvConfig envConfig, final long meetingId, final E2ECommandCallback e2ECommandCallback) {
        if (RemoteProtectManager.getInstance().isProtectEnabled()) {
            RemoteAbilitiesManager.getInstance().ensureAbility(meetingId, new ICallback<Void, BasicError>() {
                @Override // com.huawei.business.basebiz.net.callback.ICallback
                public void onSuccess(Void result) {
                    E2EActionImpl.this.startCommand(envConfig, meetingId, e2ECommandCallback);
                }

                @Override // com.huawei.business.basebiz.net.callback.ICallback
                public void onBusinessError(BasicError basicError) {
                    if (e2ECommandCallback.getStartCommandCallback() != null) {
                        e2ECommandCallback.getStartCommandCallback().onBusinessError(basicError);
                    }
                }

                @Override // com.huawei.business.basebiz.net.callback.ICallback
                public void onNetworkError(Throwable th) {
                    if (e2ECommandCallback.getStartCommandCallback() != null) {
                        e2ECommandCallback.getStartCommandCallback().onNetworkError(th);
                    }
                }
            });
        } else {
            e2ECommandCallback.onExecNormalCommand();
        }
    }

    /**
     * Checks the error kinds in a fixed order and acts only on the first that matches. An error
     * flagged as both certificate-less and needing a new certificate therefore only resets the
     * certificate status. Errors matching none of the four checks cause no action.
     */
    @Override // com.huawei.business.cloudlive.api.action.E2EAction
    public void handleE2EError(EnvConfig envConfig, long meetingId, CloudLiveError error) {
        RemoteProtectManager remoteProtectManager = RemoteProtectManager.getInstance();
        if (error.isRequestWithoutCertificate()) {
            BaseLogHelper.getInstance().e("E2EActionImpl", "[onHandleE2EError]:Remote control is failed.response resultCode is " + error.getFullFaultCode() + ", reset certificate unsent.");
            // Records false as this meeting's certificate status in RemoteProtectManager.
            remoteProtectManager.setCertStatus(meetingId, false);
        } else if (error.isNeedGetCert()) {
            BaseLogHelper.getInstance().e("E2EActionImpl", "[onHandleE2EError]:Remote control is failed.response resultCode is " + error.getFullFaultCode() + ", need to obtain new certificate.");
            // Deletes the stored certificate and key alias for this meeting through a fresh
            // RemoteCertificateManager instance.
            new RemoteCertificateManager().deleteCertAndKeyAlias(meetingId);
        } else if (error.isAbilityNotMatch()) {
            BaseLogHelper.getInstance().e("E2EActionImpl", "[onHandleE2EError]:Remote control is failed.response resultCode is " + error.getFullFaultCode() + ", ability not match.");
            // Drops this meeting's ability entry from RemoteAbilitiesManager.
            RemoteAbilitiesManager.getInstance().removeAbility(meetingId);
        } else if (error.isUnrecognizedResultCode()) {
            BaseLogHelper.getInstance().e("E2EActionImpl", "[onHandleE2EError]:Remote control is failed.response resultCode is " + error.getFullFaultCode() + ", unrecognized command.");
        }
    }

    /**
     * A certificate must be obtained through applyCertificateWithSms before any signing. After
     * that, the ProtectedAction's isValid decides whether the signed request is built or onInvalid
     * is called instead.
     */
    @Override // com.huawei.business.cloudlive.api.action.E2EAction
    public <T extends BaseDataBean> void sendSignedCommand(final EnvConfig envConfig, final long meetingId, final String rcType, final ICallback<ProjectCtrlReqBean<BaseDataBean>, BasicError> callback, final RemoteCtrlManagerImpl.ProtectedAction<T> protectedAction) {
        RemoteProtectManager remoteProtectManager = RemoteProtectManager.getInstance();
        // Unsupported message types skip certificates entirely and run protectedAction.execute2.
        if (remoteProtectManager.isMsgTypeSupported(meetingId, rcType)) {
            remoteProtectManager.applyCertificateWithSms(meetingId, new ICallback<Void, BasicError>() {
                @Override // com.huawei.business.basebiz.net.callback.ICallback
                public void onSuccess(Void result) {
                    if (protectedAction.isValid()) {
                        // Signs the buildParam payload for this meeting and request type; a null
                        // result is treated as a signing failure.
                        ProjectCtrlReqBean<BaseDataBean> remoteControlData = RemoteProtectManager.getInstance().getRemoteControlData(meetingId, rcType, protectedAction.buildParam());
                        if (remoteControlData == null) {
                            if (callback != null) {
                                // The failure is posted to the main looper, so it reaches the
                                // callback later on the main thread. A built request is instead
                                // passed directly on the thread that delivered the certificate
                                // result. CommandRunnable reports -1 whatever code it is given.
                                new Handler(Looper.getMainLooper()).post(new CommandRunnable(0, callback));
                                return;
                            }
                            return;
                        }
                        ICallback iCallback = callback;
                        if (iCallback != null) {
                            iCallback.onSuccess(remoteControlData);
                            return;
                        }
                        return;
                    }
                    protectedAction.onInvalid();
                }

                @Override // com.huawei.business.basebiz.net.callback.ICallback
                public void onBusinessError(BasicError basicError) {
                    ICallback iCallback = callback;
                    if (iCallback != null) {
                        // Business errors from the certificate step pass through
                        // CloudLiveError.convertError before reaching the callback. Network errors
                        // are forwarded unchanged, and both are dropped when the callback is null.
                        iCallback.onBusinessError(CloudLiveError.convertError(basicError));
                    }
                }

                @Override // com.huawei.business.basebiz.net.callback.ICallback
                public void onNetworkError(Throwable th) {
                    ICallback iCallback = callback;
                    if (iCallback != null) {
                        iCallback.onNetworkError(th);
                    }
                }
            });
        } else {
            protectedAction.execute2();
        }
    }
}
