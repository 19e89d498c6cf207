/*
 * Location listener with two modes, chosen by kind. Kind 0 drives a LocationScheduler's retry and
 * failure bookkeeping through posted messages. Any other kind turns each fix into JSON and calls a
 * JavaScript function in a WebView held by a WebLocationClient. In both modes the owner object's
 * own flags decide whether an update is handled at all.
 */
package app.core;

import android.os.Bundle;
import android.webkit.WebView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import org.json.JSONObject;

public final class LocationListener2 implements AMapLocationListener {
    /**
     * kind also fixes how owner is cast: 0 expects a LocationScheduler, and any other value
     * expects a WebLocationClient.
     */
    public final int kind;
    public final Object owner;

    public LocationListener2(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // com.amap.api.location.AMapLocationListener
    public final void onLocationChanged(AMapLocation aMapLocation) {
        int errorCode;
        boolean success;
        switch (this.kind) {
            case 0:
                try {
                    // Updates are dropped unless the scheduler is running and not stopped.
                    if (!((LocationScheduler) this.owner).stopped && ((LocationScheduler) this.owner).running) {
                        ((LocationScheduler) this.owner).lastLocation = aMapLocation;
                        if (aMapLocation != null) {
                            int errorCode2 = aMapLocation.getErrorCode();
                            // Error code 0 counts as a successful fix; that branch records the fix
                            // time from a library clock and posts message 5 immediately.
                            if (aMapLocation.getErrorCode() == 0) {
                                LocationScheduler scheduler = (LocationScheduler) this.owner;
                                scheduler.lastFixTime = com.autonavi.aps.amapapi.utils.k.b();
                                ((LocationScheduler) this.owner).postMessage(0L, 5, null);
                                success = true;
                            } else {
                                int errorCode3 = aMapLocation.getErrorCode();
                                String errorInfo = aMapLocation.getErrorInfo();
                                // Failed fixes are reported with their error code, their error
                                // info and a locationDetail string.
                                LocationScheduler.reportError(errorCode3, "定位失败", new String[]{"locationDetail:" + aMapLocation.getLocationDetail()}, errorInfo);
                                success = false;
                            }
                            errorCode = errorCode2;
                        } else {
                            // A null location is treated as a failure and reported with code 8.
                            errorCode = 8;
                            success = false;
                        }
                        if (success) {
                            ((LocationScheduler) this.owner).failureCount = 0;
                            ((LocationScheduler) this.owner).postMessage(0L, 6, null);
                            return;
                        }
                        // This bundle is shared: when retry is enabled and the third failure is
                        // reached, the event bundle also carries the "interval" entry.
                        Bundle bundle = new Bundle();
                        if (!((LocationScheduler) this.owner).retryDisabled) {
                            ((LocationScheduler) this.owner).removeMessage(7);
                            bundle.putLong("interval", 2000L);
                            ((LocationScheduler) this.owner).postMessage(2000L, 8, bundle);
                        }
                        ((LocationScheduler) this.owner).failureCount++;
                        // Every failure from the third one on dispatches event 1002. Example:
                        // failures 1 and 2 only retry, while failures 3, 4 and so on also dispatch
                        // the event.
                        if (((LocationScheduler) this.owner).failureCount >= 3) {
                            bundle.putInt("location_errorcode", errorCode);
                            ((LocationScheduler) this.owner).dispatchEvent(1002, bundle);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Throwable unused) {
                    return;
                }
            default:
                WebLocationClient client = (WebLocationClient) this.owner;
                // When the client is not listening, updates are ignored.
                if (client.listening) {
                    WebLocationClient locationClient = (WebLocationClient) this.owner;
                    JSONObject jSONObject = new JSONObject();
                    try {
                        // The JSON always has an errorCode: -1 for a null location, 0 for success,
                        // or the library's own code.
                        if (aMapLocation == null) {
                            jSONObject.put("errorCode", -1);
                            jSONObject.put("errorInfo", "unknownError");
                        } else if (aMapLocation.getErrorCode() == 0) {
                            jSONObject.put("errorCode", 0);
                            JSONObject jSONObject2 = new JSONObject();
                            // x holds the longitude and y the latitude.
                            jSONObject2.put("x", aMapLocation.getLongitude());
                            jSONObject2.put("y", aMapLocation.getLatitude());
                            jSONObject2.put("precision", aMapLocation.getAccuracy());
                            jSONObject2.put("type", aMapLocation.getLocationType());
                            jSONObject2.put("country", aMapLocation.getCountry());
                            jSONObject2.put("province", aMapLocation.getProvince());
                            jSONObject2.put("city", aMapLocation.getCity());
                            jSONObject2.put("cityCode", aMapLocation.getCityCode());
                            jSONObject2.put("district", aMapLocation.getDistrict());
                            jSONObject2.put("adCode", aMapLocation.getAdCode());
                            jSONObject2.put("street", aMapLocation.getStreet());
                            jSONObject2.put("streetNum", aMapLocation.getStreetNum());
                            jSONObject2.put("floor", aMapLocation.getFloor());
                            jSONObject2.put("address", aMapLocation.getAddress());
                            jSONObject.put("result", jSONObject2);
                        } else {
                            jSONObject.put("errorCode", aMapLocation.getErrorCode());
                            jSONObject.put("errorInfo", aMapLocation.getErrorInfo());
                            jSONObject.put("locationDetail", aMapLocation.getLocationDetail());
                        }
                    } catch (Throwable unused2) {
                    }
                    // When a put fails, the exception is swallowed and whatever was already added
                    // is still sent.
                    String jSONObject3 = jSONObject.toString();
                    locationClient.getClass();
                    try {
                        WebView webView = locationClient.webView;
                        // Without a WebView the result is discarded.
                        if (webView != null) {
                            // pass the JSON text as an escaped JS string literal
                            webView.evaluateJavascript("javascript:" + locationClient.callbackName + "(" + JSONObject.quote(jSONObject3) + ")", new EmptyValueCallback());
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        // Script failures are logged under the given tag and not rethrown.
                        com.autonavi.aps.amapapi.utils.c.a(th, "H5LocationClient", "callbackJs()");
                        return;
                    }
                }
                return;
        }
    }
}
