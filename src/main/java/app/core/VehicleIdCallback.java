/*
 * Callback for a request that yields a string used as a URL. On success it hides the bridge's
 * loading state and sets a displayVehicleId cookie holding the vehicle's id for that URL, with a
 * WebCallbackAdapter bound to the bridge and URL. On failure it hides loading and sends a BaseResp
 * with the result code and message to the bridge under the stored tag.
 */
package app.core;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;

public final class VehicleIdCallback implements Callback {
    public final WebJsBridge service;
    public final TspVehicle vehicle;
    public final String tag;

    @Override
    public final void onSuccess(Object o) {
        String value = (String) o;
        WebJsBridge bridge = service;
        bridge.hideLoading();

        // A null result becomes an empty string, so the cookie call never receives a null URL.
        String url = value == null ? "" : value;
        CookieEntry cookie = new CookieEntry("displayVehicleId", String.valueOf(vehicle.getVehicleId()), false);
        AppHelper.setCookieWithDefaults(url, cookie, new WebCallbackAdapter(bridge, url, 0), 28);
    }

    @Override
    public final void onSuccess(Object o, boolean z) {
        // This variant defers to Callback's default implementation after casting the result to
        // String.
        Callback.DefaultImpls.onSuccess(this, (String) o, z);
    }

    public VehicleIdCallback(WebJsBridge service, TspVehicle vehicle, String tag) {
        this.service = service;
        this.vehicle = vehicle;
        this.tag = tag;
    }

    @Override
    public final void onFailure(String resultCode, String message) {
        WebJsBridge bridge = service;
        bridge.hideLoading();

        // The response carries only the result code and message, with no vehicle data.
        BaseResp<TspVehicle> resp = new BaseResp<>(resultCode, message, null, null, 8, null);
        bridge.sendResponse(resp, tag);
    }

    @Override
    public final void onSuccessWithHashCode(Object o, String str2) {
        // Also defers to Callback's default implementation, casting the result to String.
        Callback.DefaultImpls.onSuccessWithHashCode(this, (String) o, str2);
    }
}
