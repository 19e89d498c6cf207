/*
 * Handles the vToken network response that starts the condition flow. A successful response that
 * carries a token is saved locally and passed to the manager, which stores it and requests the
 * vehicle conditions. Every other outcome becomes a failure message sent through the listener to
 * the manager's notifyConditionResult: an unsuccessful or empty response, a missing token, or a
 * stream error after retries.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.BaseDataResponseHandler;
import com.huawei.ads.embed.CarRouteCalculateListener;
import com.huawei.ads.embed.LocalMapDao;
import com.huawei.ads.embed.Logger;
import com.huawei.ads.embed.LoggingCompositeListener;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VTokenDto;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;

public class RetryManagement$VTokenResponseHandler extends BaseDataResponseHandler<VTokenDto> {
    public final RetryManagement manager;

    /**
     * The message is passed unchanged to the base handler.
     */
    public RetryManagement$VTokenResponseHandler(RetryManagement manager, String message) {
        super(message);
        this.manager = manager;
    }

    @NonNull
    @Override
    public CarRouteCalculateListener getListener() {
        // Each call creates a new logging listener; every message it receives is forwarded, not
        // only failures.
        return new LoggingCompositeListener(
                "syncGetVToken",
                new CarRouteCalculateListener[] {msg -> manager.notifyConditionResult(msg)});
    }

    @Override
    public void onSuccess(@NonNull StandardResponse<VTokenDto> response) {
        VTokenDto vTokenDto = response.getData();
        // An unsuccessful response and a successful one without data are treated alike and
        // reported as UNKNOWN_ERROR.
        if (!response.isSuccess() || vTokenDto == null) {
            Logger.i("RetryManagement", "initVToken onSuccess() !response.isSuccess()");
            getListener().notify(TransactionMsg.failureMsg("UNKNOWN_ERROR"));
            return;
        }
        convert(vTokenDto);
    }

    @Override
    public void convert(@NonNull VTokenDto data) {
        // A data object whose token is null gets TOKEN_ERROR instead of continuing the flow.
        if (data.getVToken() != null) {
            Logger.i("RetryManagement", "initVToken convert success go next");
            // The token is stored before the flow continues, so a later init can load it from
            // local storage and skip the network request.
            LocalMapDao.saveVToken(data);
            manager.initVTokenAndCondition(data);
        } else {
            Logger.e("RetryManagement", "initVToken convert() data.getVToken() == null");
            getListener().notify(TransactionMsg.failureMsg("TOKEN_ERROR"));
        }
    }

    /**
     * Reached when the retry chain gives up, for example after the third failed attempt, and
     * reported as TOKEN_ERROR.
     */
    @Override
    public void onError(Throwable throwable) {
        Logger.e("RetryManagement", "initVToken onError() ", throwable.getMessage());
        getListener().notify(TransactionMsg.failureMsg("TOKEN_ERROR"));
    }
}
