/*
 * Stand-in (part of VehicleAdmin) for the content server's explore data: the Explore tab's cards (quick entries, with
 * the SpaceLink banner and the disk health card), their pictures, and a vehicle model's functions and documents
 * (the explore background, the add-authorization screen's description page). Registered by VehicleAdmin.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class VehicleAdminExplore {
    private VehicleAdminExplore() {
    }

    static void register(StandInServer server, JsonObject data) {
        server.route("POST", "/cmp/community-content/v1/quick-entries/query", r -> {
            int type = r.json().has("entryType") ? r.json().get("entryType").getAsInt() : 0;
            JsonArray entries = new JsonArray();
            for (JsonElement each : data.getAsJsonArray("quickEntries")) {
                if (each.getAsJsonObject().get("entryType").getAsInt() == type) {
                    entries.add(each);
                }
            }
            return StandInServer.ok(entries);
        });
        server.route("POST", "/cmp/community-content/v1/images/query", r -> {
            JsonArray images = new JsonArray();
            for (String code : new String[] {"health", "abnormal", "empty"}) {
                images.add(StandInServer.GSON.toJsonTree(Map.of("code", code, "url", StandInServer.BASE_URL + "files/explore/" + code + ".png")));
            }
            return StandInServer.ok(images);
        });
        // the cards', the disk states' and the purchase posters' pictures: one plain colour each
        server.route("GET", "/files/(?:explore|vehicle)/([^/]+\\.png)", r -> new StandInServer.Raw(200, "image/png", ContentCommunityStore.picture(r.group(1))));
        server.route("POST", "/cmp/my-vehicle/v1/vehicle-models/query-by-model-code", r -> {
            JsonObject model = data.getAsJsonObject("vehicleModel").deepCopy();
            JsonObject body = r.json();
            for (String name : new String[] {"brandCode", "projectCode", "modelCode"}) {
                if (body.has(name)) {
                    model.add(name, body.get(name));
                }
            }
            return StandInServer.ok(model);
        });
    }
}
