/*
 * Runs the second stage of a protected remote command once the preceding Void request succeeds. It
 * checks the action, then asks RemoteProtectManager for signed request data built from the
 * action's parameters. It sends that bean to the vehicle. Protect type V1 uses the plain endpoint,
 * while any other type uses the V2 endpoint with the remote-control token from the safe-code
 * manager. The reply goes to the listener through owner.relayStringRequest, and first-stage
 * business and network errors are forwarded unchanged.
 */
package com.huawei.business.remotecontrol.api.command;

import android.os.Handler;
import android.os.Looper;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.api.IRemoteCtrlManager;
import com.huawei.business.remotecontrol.protect.RemoteProtectManager;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.protect.bean.ProjectCtrlReqBean;
import com.huawei.business.remotecontrol.retrofit.vctrl.RetrofitRemoteControlService;

import app.core.ErrorCallbackHelper;
import retrofit2.Call;

class ProtectCommandCallback implements ICallback<Void> {
    final ProtectedAction action;

    final long vehicleId;

    final String command;

    final ICallback<String> listener;

    final RemoteCtrlManagerImpl owner;

    public ProtectCommandCallback(
            final RemoteCtrlManagerImpl owner,
            final ProtectedAction action,
            final long vehicleId,
            final String command,
            final ICallback<String> listener) {
        this.owner = owner;
        this.action = action;
        this.vehicleId = vehicleId;
        this.command = command;
        this.listener = listener;
    }

    public void sendProtectCommand(Void aVoid) {
        // An invalid action gets only its onInvalid hook and no request is built or sent.
        if (!action.isValid()) {
            action.onInvalid();
            return;
        }

        ProjectCtrlReqBean<BaseDataBean> bean =
                RemoteProtectManager.getInstance().getRemoteControlData(vehicleId, command, action.buildParam());
        if (bean == null) {
            // Signing failed: report the error on the main thread
            if (listener != null) {
                // The failure is posted to the main looper with code 0; with a null listener the
                // failure is silently dropped.
                new Handler(Looper.getMainLooper()).post(new CallbackRunnable(0, listener));
            }
        } else {
            Call<String> stringCall;
            RetrofitRemoteControlService service = RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
            if (owner.getProtectType() == IRemoteCtrlManager.ProtectType.PROTECT_TYPE_V1) {
                stringCall = service.sendRCProtectCommand(vehicleId, bean);
            } else {
                // The token is read at each send rather than held in this callback.
                String remoteCtrlToken = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                stringCall = service.sendRCProtectCommandV2(vehicleId, remoteCtrlToken, bean);
            }
            stringCall.b(
                    owner.relayStringRequest(command, vehicleId, true, listener));
        }
    }

    @Override
    public void onSuccess(Void data) {
        // The Void result carries nothing; success only triggers the protected send.
        sendProtectCommand(data);
    }

    @Override
    public void onBusinessError(BasicError basicError) {
        // Errors are dropped when no listener was given.
        if (listener != null) {
            listener.onBusinessError(basicError);
        }
    }

    @Override
    public void onNetworkError(Throwable throwable) {
        if (listener != null) {
            listener.onNetworkError(throwable);
        }
    }

    private static void notifySignError(ICallback<String> listener) {
        // Reports error code -1 with a fixed sign-failure message through ErrorCallbackHelper.
        ErrorCallbackHelper.notifyError(-1, "Unable to sign data,sign failed.", listener);
    }

    /**
     * Public wrapper that exposes the private notifySignError unchanged.
     */
    public static void dispatchSignError(ICallback<String> listener) {
        notifySignError(listener);
    }
}
