// Stand-in for com.huawei.hms.framework.network.grs.f.b, the (obfuscated) local route configuration of HMS GRS (not served by any
// registry): reads the app's asset grs_sdk_global_route_config.json ({"services": {service: {api: url}}}).
package com.huawei.hms.framework.network.grs.f;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.e.a;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class b {
    private static final Map<String, b> BY_PACKAGE = new ConcurrentHashMap<>();

    private String services;

    public static b a(String packageName) {
        return BY_PACKAGE.computeIfAbsent(packageName, name -> new b());
    }

    private synchronized String services(Context context) {
        if (services == null) {
            try (InputStream in = context.getAssets().open("grs_sdk_global_route_config.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1;) {
                    out.write(buffer, 0, n);
                }
                JSONObject root = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
                JSONObject all = root.optJSONObject("services");
                services = all == null ? "" : all.toString();
            } catch (IOException | JSONException e) {
                services = "";
            }
        }
        return services;
    }

    /** One URL of a service from the local file, null when it has none. */
    public String b(Context context, String parasKey, GrsBaseInfo baseInfo, String serviceName, String apiName) {
        return c(context, parasKey, baseInfo, serviceName, true).get(apiName);
    }

    /** All URLs of a service from the local file. */
    public Map<String, String> c(Context context, String parasKey, GrsBaseInfo baseInfo, String serviceName,
            boolean useLocal) {
        return a.urlsOf(services(context), serviceName);
    }
}
