/*
 * Exposes one method to JavaScript in a WebView. It returns a JSON string with the scene ids from
 * the held ComplainInfo, the device id, disableUserUpload set to true, and the additional context
 * as a nested object.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

public final class ComplainJsInterface {
    public final ComplainInfo complainInfo;

    public ComplainJsInterface(ComplainInfo complainInfo) {
        this.complainInfo = complainInfo;
    }

    @JavascriptInterface
    public final String complainAddInfo() throws JSONException {
        ComplainInfo complainInfo = this.complainInfo;
        complainInfo.getClass();
        JSONObject json2 = new JSONObject();
        json2.put("appId", "YOUR_APP_ID");
        json2.put("sceneId", complainInfo.sceneId);
        json2.put("subSceneId", complainInfo.subSceneId);
        json2.put("deviceId", DeviceInfo2.getDeviceId());
        json2.put("disableUserUpload", true);
        json2.put("additionalContext", new JSONObject(complainInfo.additionalContext));
        String jSONObject = json2.toString();
        Intrinsics.checkNotNullExpressionValue(jSONObject, "JSONObject().apply {\n   …xt))\n        }.toString()");
        // The full payload, device id included, goes to the debug log before it is returned.
        Logger.INSTANCE.debug("ComplainJSInterface", new String[] {"complainAddInfo=".concat(jSONObject)});
        return jSONObject;
    }
}
