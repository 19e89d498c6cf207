/*
 * Runs the same end-to-end protection flow as E2EActionImpl, but through RemoteProtectManager2,
 * MultiRemoteAbilitiesManager and CertificateKeyBuilder, which also take the EnvConfig.
 * dispatchCommand loads the remote protection ability before the default startCommand calls
 * sendSignedCommand. sendSignedCommand obtains a certificate and builds the signed request.
 * handleE2EError clears the certificate flag, certificate or cached ability that matches a
 * reported error.
 */
package com.huawei.business.cloudlive.api.action;

import android.os.Handler;
import android.os.Looper;

import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.cloudlive.bean.CloudLiveError;
import com.huawei.business.remotecontrol.api.command.RemoteCtrlManagerImpl;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.protect.bean.ProjectCtrlReqBean;

import app.core.CertificateKeyBuilder;
import app.core.MultiRemoteAbilitiesManager;
import app.core.RemoteProtectManager2;

public class MultiE2EActionImpl implements E2EAction {
    /**
     * With protection disabled the command runs unsigned at once. Otherwise
     * loadRemoteProtectAbility must succeed before startCommand. Its errors reach the
     * start-command callback unconverted and are dropped if that callback is null.
     */
    @Override // com.huawei.business.cloudlive.api.action.E2EAction
    public void dispatchCommand(final EnvConfig envConfig, final long meetingId, final E2ECommandCallback e2ECommandCallback) {
        if (RemoteProtectManager2.getInstance().isEnabled()) {
            MultiRemoteAbilitiesManager.getInstance().loadRemoteProtectAbility(envConfig, meetingId, new ICallback<Void, BasicError>() {
                @Override // com.huawei.business.basebiz.net.callback.ICallback
                public void onSuccess(Void result) {
                    MultiE2EActionImpl.this.startCommand(envConfig, meetingId, e2ECommandCallback);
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
     * Only the first matching check acts, in this order: certificate-less request, new certificate
     * needed, ability mismatch, unrecognized code. Any other error causes no action.
     */
    @Override // com.huawei.business.cloudlive.api.action.E2EAction
    public void handleE2EError(EnvConfig envConfig, long meetingId, CloudLiveError error) {
        RemoteProtectManager2 remoteProtectManager2 = RemoteProtectManager2.getInstance();
        if (error.isRequestWithoutCertificate()) {
            BaseLogHelper.getInstance().e("MultiE2EActionImpl", "[startCloudLive]:Remote control is failed.response resultCode is " + error.getFullFaultCode() + ", reset certificate unsent.");
            // Records in RemoteProtectManager2 that the certificate for this environment and
            // meeting has not been sent.
            remoteProtectManager2.setCertificateSended(envConfig, meetingId, false);
        } else if (error.isNeedGetCert()) {
            BaseLogHelper.getInstance().e("MultiE2EActionImpl", "[parseRemoteControlResult]:Remote control is failed.response resultCode is " + error.getFullFaultCode() + ", need to obtain new certificate.");
            // Deletes the meeting's certificate through a CertificateKeyBuilder bound to the same
            // EnvConfig.
            new CertificateKeyBuilder(envConfig).deleteCertificate(meetingId);
        } else if (error.isAbilityNotMatch()) {
            BaseLogHelper.getInstance().e("MultiE2EActionImpl", "[parseRemoteControlResult]:Remote control is failed.response resultCode is " + error.getFullFaultCode() + ", ability not match.");
            // Clears the ability in two places. The first is the abilities map of
            // MultiRemoteAbilitiesManager, keyed by the meeting id as a Long. The second is
            // encrypted shared preferences, keyed by the same id as a decimal string, so meeting
            // 12345 uses key "12345".
            MultiRemoteAbilitiesManager.getInstance().abilities.remove(Long.valueOf(meetingId));
            EncryptedSharedPrefsHelper.remove(String.valueOf(meetingId));
        } else if (error.isUnrecognizedResultCode()) {
            BaseLogHelper.getInstance().e("MultiE2EActionImpl", "[parseRemoteControlResult]:Remote control is failed.response resultCode is " + error.getFullFaultCode() + ", unrecognized command.");
        }
    }

    /**
     * applyCertificate must succeed before any signing. After it, isValid on the ProtectedAction
     * decides between building the signed request and calling onInvalid.
     */
    @Override // com.huawei.business.cloudlive.api.action.E2EAction
    public <T extends BaseDataBean> void sendSignedCommand(final EnvConfig envConfig, final long meetingId, final String rcType, final ICallback<ProjectCtrlReqBean<BaseDataBean>, BasicError> callback, final RemoteCtrlManagerImpl.ProtectedAction<T> protectedAction) {
        RemoteProtectManager2 remoteProtectManager2 = RemoteProtectManager2.getInstance();
        // Message types without protection for this meeting run unsigned through
        // protectedAction.execute2.
        if (remoteProtectManager2.isMsgTypeSupported(meetingId, rcType)) {
            remoteProtectManager2.applyCertificate(envConfig, meetingId, new ICallback<Void, BasicError>() {
                @Override // com.huawei.business.basebiz.net.callback.ICallback
                public void onSuccess(Void result) {
                    if (protectedAction.isValid()) {
                        // buildRemoteControlData signs the buildParam payload for this
                        // environment, meeting and request type; a null return is treated as a
                        // signing failure.
                        ProjectCtrlReqBean<BaseDataBean> buildRemoteControlData = RemoteProtectManager2.getInstance().buildRemoteControlData(envConfig, meetingId, rcType, protectedAction.buildParam());
                        if (buildRemoteControlData == null) {
                            if (callback != null) {
                                // The failure is delivered later on the main thread via the main
                                // looper, while a built request goes to the callback directly on
                                // the current thread. Code 1 gives the same result as code 0 in
                                // CommandRunnable.
                                new Handler(Looper.getMainLooper()).post(new CommandRunnable(1, callback));
                                return;
                            }
                            return;
                        }
                        ICallback iCallback = callback;
                        if (iCallback != null) {
                            iCallback.onSuccess(buildRemoteControlData);
                            return;
                        }
                        return;
                    }
                    protectedAction.onInvalid();
                }

                @Override // com.huawei.business.basebiz.net.callback.ICallback
                public void onBusinessError(BasicError basicError) {
                    // Business errors pass through CloudLiveError.convertError before reaching the
                    // callback. Network errors are forwarded unchanged, and both are dropped when
                    // the callback is null.
                    ICallback iCallback = callback;
                    if (iCallback != null) {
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
