/*
 * Stand-in for the app's own content server, shell part (push token registration and what the home screen asks for). Routes added to the StandInServer of this folder.
 * The push service's device registry is kept in memory: one entry a device, the last token it sent and its signed-in user;
 * the app's usage events (/dla) are kept as reported, under an event configuration with no blacklisted event.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class ContentShell {
    /** Registered devices by deviceId: {deviceId, appId, deviceModel, pushToken, extra, userId}. */
    private static final Map<String, Map<String, String>> DEVICES = new ConcurrentHashMap<>();

    /** Reported usage events, each with the reporting device's fields (userId, deviceId, appVersion...). */
    private static final List<JsonObject> EVENTS = new CopyOnWriteArrayList<>();

    private ContentShell() {
    }

    static void register(StandInServer server) {
        // POST /msg/v1/push/register PushInfoReq {deviceId, appId, deviceModel, pushToken, extra} -> BaseResp<Unit>
        server.route("POST", "/msg/v1/push/register", request -> {
            String userId = request.userId();
            if (userId == null) {
                return StandInServer.fail("401", "not signed in");
            }
            JsonObject body = request.json();
            String token = text(body, "pushToken");
            String deviceId = text(body, "deviceId");
            if (token.isEmpty() || deviceId.isEmpty()) {
                return StandInServer.fail("400", "pushToken and deviceId are required");
            }
            Map<String, String> device = new LinkedHashMap<>();
            for (String field : new String[] {"deviceId", "appId", "deviceModel", "pushToken", "extra"}) {
                device.put(field, text(body, field));
            }
            device.put("userId", userId);
            DEVICES.put(deviceId, device);
            return StandInServer.ok(null);
        });
        // POST /dla/v1/qk-event-configs/query {type "blacklist"} -> BaseResp<QkEventConfigResp>
        server.route("POST", "/dla/v1/qk-event-configs/query", request -> {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("configVersion", 1);
            config.put("maxCacheNum", 50);
            config.put("batchCacheTimeoutSec", 600);
            config.put("eventConfigs", new Object[0]);
            return StandInServer.ok(config);
        });
        // POST /dla/v1/qk-events/report QkEventReq {userId, deviceId, ..., events[]} -> (no body read)
        server.route("POST", "/dla/v1/qk-events/report", request -> {
            JsonObject report = request.json();
            if (!report.has("events") || !report.get("events").isJsonArray()) {
                return StandInServer.fail("400", "events are required");
            }
            for (JsonElement event : report.getAsJsonArray("events")) {
                JsonObject kept = event.getAsJsonObject().deepCopy();
                for (String field : new String[] {"userId", "deviceId", "appVersion", "os"}) {
                    if (report.has(field)) {
                        kept.add(field, report.get(field));
                    }
                }
                EVENTS.add(kept);
            }
            return StandInServer.ok(null);
        });
    }

    /** The push token registered for the user's device, or null (what a push would be sent to). */
    public static String pushTokenOf(String userId) {
        for (Map<String, String> device : DEVICES.values()) {
            if (userId.equals(device.get("userId"))) {
                return device.get("pushToken");
            }
        }
        return null;
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }
}
