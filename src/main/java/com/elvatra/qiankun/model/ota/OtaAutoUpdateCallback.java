/*
 * Adapts an OtaPreferenceResp callback so it can be passed where a Void-result callback is
 * expected, forwarding business errors only; setAutoUpdate uses it so that checkOtaAction's
 * rejection codes 98 and 99 still reach its caller.
 */
package com.elvatra.qiankun.model.ota;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;

public final class OtaAutoUpdateCallback implements ICallback<Void, BasicError> {
    private final ICallback<OtaPreferenceResp, BasicError> callback;

    public OtaAutoUpdateCallback(ICallback<OtaPreferenceResp, BasicError> iCallback) {
        this.callback = iCallback;
    }

    @Override
    public void onBusinessError(BasicError error) {
        ICallback<OtaPreferenceResp, BasicError> iCallback = this.callback;
        if (iCallback != null) {
            iCallback.onBusinessError(error);
        }
    }

    /**
     * Network errors and success are dropped here, so the wrapped callback hears nothing from
     * these two paths.
     */
    @Override
    public void onNetworkError(Throwable throwable) {
    }

    @Override
    public void onSuccess(Void result) {
    }
}
