/*
 * Stand-in for the app backend's vehicle queries that the vehicle-after-sign-in flow makes (/cmp/my-vehicle: brands,
 * TSP vehicle discovery, the account's vehicle list, sync/switch, confirm records, models, images, configurations):
 * answered from VehicleCloud's store, for the user whose access token the request carries. Part of VehicleCloud,
 * registered by it.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the vehicle queries from VehicleCloud's store for the user that VehicleCloud.withUser
 * resolves from the access token; the brand list, vehicle-models, projects, function white-list
 * and vehicle-images routes skip that check and give fixed answers. byBrand groups the user's cars
 * by brandCode, owned cars first, and feeds both the discover and the vehicle-list answers. Sync
 * writes VehicleCloud.DEFAULTS under VehicleCloud's lock, so later defaultOf calls see the new
 * default. Confirm records live only in the in-memory CONFIRMED set and reset when the process
 * restarts. Switch returns ok without reading its body, and vehicle-images returns {data: []}
 * without StandInServer.ok's wrapping.
 */
final class VehicleCloudCmp {
    /** Users who agreed that vehicles of other brands are queried too (confirm-records). */
    private static final Set<String> CONFIRMED = ConcurrentHashMap.newKeySet();

    private VehicleCloudCmp() {
    }

    static void register(StandInServer server) {
        String base = "/cmp/my-vehicle/";
        server.route("POST", base + "v1/brands/query", request -> {
            JsonObject brand = new JsonObject();
            brand.addProperty("id", 1);
            brand.addProperty("brandCode", "mhero");
            brand.addProperty("brandName", "乾崑");
            brand.addProperty("brandIcon", StandInServer.BASE_URL + "files/vehicle/brand-mhero.png");
            JsonArray brands = new JsonArray();
            brands.add(brand);
            return StandInServer.ok(brands);
        });
        server.route("POST", base + "v(1|2)/tsp-vehicles/discover", request -> VehicleCloud.withUser(request, user -> {
            JsonArray asked = request.json().getAsJsonArray("brandCodes");
            List<Object> found = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> brand : byBrand(user).entrySet()) {
                if (asked != null && !asked.contains(new com.google.gson.JsonPrimitive(brand.getKey()))) {
                    continue;
                }
                JsonObject tsp = new JsonObject();
                tsp.addProperty("brandCode", brand.getKey());
                JsonArray vins = new JsonArray();
                for (JsonObject car : brand.getValue()) {
                    if (request.group(1).equals("1")) {
                        vins.add(car.get("vin"));
                    } else {
                        JsonObject vin = new JsonObject();
                        vin.add("vin", car.get("vin"));
                        vin.addProperty("roleType", VehicleCloud.ownerOf(car, user) ? 0 : 1);
                        vin.addProperty("authStatus", 1);
                        vins.add(vin);
                    }
                }
                tsp.add("vins", vins);
                tsp.add("unboundVins", new JsonArray());
                found.add(tsp);
            }
            return StandInServer.ok(found);
        }));
        server.route("GET", base + "v1/vehicles", request -> VehicleCloud.withUser(request, user -> {
            List<Object> brands = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> brand : byBrand(user).entrySet()) {
                JsonArray infos = new JsonArray();
                for (JsonObject car : brand.getValue()) {
                    JsonObject info = new JsonObject();
                    info.addProperty("vehicleId", car.get("vehicleId").getAsString());
                    for (String name : new String[] {"vin", "modelCode", "projectCode", "colorCode", "brandCode"}) {
                        info.add(name, car.get(name));
                    }
                    info.add("aliasName", car.get("vehicleAliasName"));
                    info.addProperty("isDefault", car == VehicleCloud.defaultOf(user) ? 1 : 0);
                    JsonObject authorization = VehicleCloud.authorizationOf(car, user);
                    info.addProperty("roleType", authorization == null ? 0 : 1);
                    if (authorization != null) {
                        info.add("authorizationId", authorization.get("authorizationId"));
                    }
                    infos.add(info);
                }
                Map<String, Object> resp = new LinkedHashMap<>();
                resp.put("brandCode", brand.getKey());
                resp.put("vehicleInfos", infos);
                brands.add(resp);
            }
            return StandInServer.ok(brands);
        }));
        // the app's own account of the user's cars: the one it marks as default (isDefault 1) becomes the user's default
        server.route("POST", base + "v1/vehicles/sync", request -> VehicleCloud.withUser(request, user -> {
            for (JsonElement brand : request.json().getAsJsonArray("vehicleInfoItems")) {
                for (JsonElement info : brand.getAsJsonObject().getAsJsonArray("vehicleInfos")) {
                    JsonObject car = VehicleCloud.vehicle(info.getAsJsonObject().get("vin").getAsString());
                    if (car != null && VehicleCloud.vehiclesOf(user).contains(car) && info.getAsJsonObject().has("isDefault")
                            && info.getAsJsonObject().get("isDefault").getAsInt() == 1) {
                        synchronized (VehicleCloud.class) {
                            VehicleCloud.DEFAULTS.put(user, car.get("vehicleId").getAsLong());
                        }
                    }
                }
            }
            return StandInServer.ok(null);
        }));
        server.route("POST", base + "v1/vehicles/switch", request -> VehicleCloud.withUser(request, user -> StandInServer.ok(null)));
        server.route("GET", base + "v2/confirm-records/exist", request -> VehicleCloud.withUser(request, user -> {
            JsonObject exist = new JsonObject();
            exist.addProperty("exist", CONFIRMED.contains(user));
            return StandInServer.ok(exist);
        }));
        server.route("POST", base + "v2/confirm-records/confirm", request -> VehicleCloud.withUser(request, user -> {
            CONFIRMED.add(user);
            return StandInServer.ok(null);
        }));
        server.route("POST", base + "v1/(vehicle-models|projects|vehicle-function-white-list)/query",
                request -> StandInServer.ok(new JsonArray()));
        // the brands whose dashboard the user may see (AccountManager.initUserWhiteList): vehicle.json's list, else none
        server.route("GET", base + "v1/app/dashboard-whitelists/me", request -> VehicleCloud.withUser(request, user -> {
            JsonObject lists = StandInServer.data("vehicle").getAsJsonObject().getAsJsonObject("dashboardWhitelist");
            JsonElement brands = lists == null ? null : lists.get(user);
            JsonObject whitelist = new JsonObject();
            whitelist.addProperty("userId", user);
            whitelist.add("brandCodes", brands == null ? new JsonArray() : brands);
            return StandInServer.ok(whitelist);
        }));
        // the no-car portal's purchase posters (the content server's vehicle sale, served here as the posters are the
        // vehicle pages' content): vehicle.json's list, the same wherever the phone is
        server.route("POST", "/cmp/mall-vehicle-sale/v2/purchase-posters",
                request -> StandInServer.ok(StandInServer.data("vehicle").getAsJsonObject().get("posters")));
        // the cars' configurations (VehicleConfigViewModel: tyre pressure, control functions, images; the Vehicle
        // tab's service row: VehicleService) of the asked types, as each car of the user holds them in vehicle.json's
        // "configs" (type -> its entries); a type the car holds none of is left out
        server.route("POST", base + "v2/vehicle-configs/query", request -> VehicleCloud.withUser(request, user -> {
            JsonArray types = request.json().getAsJsonArray("types");
            List<Object> answer = new ArrayList<>();
            for (JsonElement vin : request.json().getAsJsonArray("vins")) {
                JsonObject car = vin.isJsonNull() ? null : VehicleCloud.vehicle(vin.getAsString());
                if (car == null || !VehicleCloud.vehiclesOf(user).contains(car)) {
                    continue;
                }
                JsonArray configs = new JsonArray();
                JsonObject held = car.has("configs") ? car.getAsJsonObject("configs") : new JsonObject();
                for (Map.Entry<String, JsonElement> type : held.entrySet()) {
                    if (types == null || types.contains(new com.google.gson.JsonPrimitive(type.getKey()))) {
                        JsonObject config = new JsonObject();
                        config.addProperty("type", type.getKey());
                        config.add("typeConfigs", type.getValue());
                        configs.add(config);
                    }
                }
                JsonObject resp = new JsonObject();
                resp.add("vin", car.get("vin"));
                resp.add("configs", configs);
                answer.add(resp);
            }
            return StandInServer.ok(answer);
        }));
        server.route("POST", base + "v1/vehicle-images/query-by-vins", request -> {
            JsonObject images = new JsonObject();
            images.add("data", new JsonArray());
            return images;
        });
    }

    /** The user's vehicles by brand code, in the store's order. */
    private static Map<String, List<JsonObject>> byBrand(String user) {
        Map<String, List<JsonObject>> brands = new LinkedHashMap<>();
        for (JsonObject car : VehicleCloud.vehiclesOf(user)) {
            JsonElement brand = car.get("brandCode");
            brands.computeIfAbsent(brand.getAsString(), key -> new ArrayList<>()).add(car);
        }
        return brands;
    }
}
