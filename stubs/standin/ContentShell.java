/*
 * Stand-in for the app's own content server, shell part (push token registration and what the home screen asks for). Routes added to the StandInServer of this folder.
 * The push service's device registry is kept in memory: one entry a device, the last token it sent and its signed-in user.
 */
package standin;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ContentShell {
    /** Registered devices by deviceId: {deviceId, appId, deviceModel, pushToken, extra, userId}. */
    private static final Map<String, Map<String, String>> DEVICES = new ConcurrentHashMap<>();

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
