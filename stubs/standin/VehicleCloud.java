/*
 * Stand-in for the vehicle cloud's vehicle list, status and remote control (vcam vehicles, vctrl, the app's vehicle queries): a plain stand-in that commands no car. Routes added to the StandInServer of this folder.
 * The vehicles and their status come from vehicle.json; a command is accepted at once and the vehicle's status then
 * reads the new state (VehicleCloudControls). Other parts of this folder reach the store through the public methods.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VehicleCloud {
    private static final Map<String, JsonObject> VEHICLES = new LinkedHashMap<>();

    /** The user's default vehicle (POST .../vehicles/{id}/default, or the content server's sync); the first one listed when none is set. */
    static final Map<String, Long> DEFAULTS = new LinkedHashMap<>();

    private VehicleCloud() {
    }

    static void register(StandInServer server) {
        load();
        server.route("GET", "/vcam/v1/accounts/vehicles", request -> withUser(request, VehicleCloud::listOf));
        server.route("POST", "/vcam/v1/accounts/vehicles/(\\d+)/default", request -> withVehicle(request, 1, (user, car) -> {
            DEFAULTS.put(user, car.get("vehicleId").getAsLong());
            return null;
        }));
        server.route("GET", "/vcam/v1/accounts/vehicle-infos/(\\d+)", request -> withVehicle(request, 1, (user, car) -> staticInfo(car)));
        server.route("GET", "/vcam/v1/accounts/vehicles/(\\d+)", request -> withVehicle(request, 1, (user, car) -> {
            JsonObject info = new JsonObject();
            info.addProperty("plateNo", text(car, "plateNo"));
            info.addProperty("vehicleAliasName", text(car, "vehicleAliasName"));
            info.addProperty("roleType", ownerOf(car, user) ? 0 : 1);
            info.addProperty("authStatus", 1);
            return info;
        }));
        // a car's bind code (its own address, ?brand=...&vin=...): the car it names and the caller's role to it
        server.route("POST", "/vcam/v1/qrcode/vehicle", request -> withUser(request, user -> {
            JsonObject car = vehicle(request.query.get("vin"));
            if (car == null) {
                return new StandInServer.Raw(404, "application/json; charset=utf-8", StandInServer.GSON
                        .toJson(StandInServer.fail("404", "车辆不存在")).getBytes("UTF-8"));
            }
            JsonObject spec = new JsonObject();
            spec.add("vehicleId", car.get("vehicleId"));
            Integer role = ownerOf(car, user) ? Integer.valueOf(0) : authorizationOf(car, user) != null ? Integer.valueOf(1) : null;
            spec.addProperty("role", role);
            JsonObject answer = new JsonObject();
            answer.addProperty("deviceType", 1);
            answer.add("vehicleSpec", spec);
            return answer;
        }));
        // the car's energy figures (total, this month, today) as the condition page reads them, unwrapped
        server.route("GET", "/vdas/v1/report/energy/latest", request -> withVehicle(request, 0,
                (user, car) -> car.has("energy") ? car.get("energy") : new JsonObject()));
        server.route("POST", "/vctrl/v2/controls/dynamic-infos", request -> withVehicle(request, 0,
                (user, car) -> changedParts(car.getAsJsonObject("status"), request.json())));
        VehicleCloudControls.register(server);
        VehicleCloudCmp.register(server);
        VehicleCloudModel.register(server);
    }

    /** Reads vehicle.json again: every vehicle as the data file gives it. */
    static synchronized void load() {
        VEHICLES.clear();
        DEFAULTS.clear();
        for (JsonElement car : StandInServer.data("vehicle").getAsJsonObject().getAsJsonArray("vehicles")) {
            VEHICLES.put(car.getAsJsonObject().get("id").getAsString(), car.getAsJsonObject());
        }
    }

    /**
     * The vehicle of the store (app field names: vehicleId, vin, plateNo, vehicleAliasName, modelCode...; and ownerId,
     * authorizations [{userId, authorizationId, startTime, closingTime}], status (the app's VehicleInfo)), by "V1001",
     * "1001" or its VIN; null when there is none. Changes made to it are what later answers give.
     */
    public static synchronized JsonObject vehicle(String vehicleId) {
        if (vehicleId == null) {
            return null;
        }
        for (JsonObject car : VEHICLES.values()) {
            if (vehicleId.equals(text(car, "id")) || vehicleId.equals(car.get("vehicleId").getAsString())
                    || vehicleId.equals(text(car, "vin"))) {
                return car;
            }
        }
        return null;
    }

    /** The user's default vehicle: the one last set, else the first of the user's vehicles; null with none. */
    public static synchronized JsonObject defaultOf(String userId) {
        List<JsonObject> cars = vehiclesOf(userId);
        Long chosen = DEFAULTS.get(userId);
        for (JsonObject car : cars) {
            if (chosen != null && chosen == car.get("vehicleId").getAsLong()) {
                return car;
            }
        }
        return cars.isEmpty() ? null : cars.get(0);
    }

    /** The vehicles the user owns or is authorised to, owned first, in the data file's order. */
    public static synchronized List<JsonObject> vehiclesOf(String userId) {
        List<JsonObject> owned = new ArrayList<>();
        List<JsonObject> authorised = new ArrayList<>();
        for (JsonObject car : VEHICLES.values()) {
            if (ownerOf(car, userId)) {
                owned.add(car);
            } else if (authorizationOf(car, userId) != null) {
                authorised.add(car);
            }
        }
        owned.addAll(authorised);
        return owned;
    }

    /** The vehicle's status (the app's VehicleInfo: door, hvac, charge, ...), changed in place by commands. */
    public static JsonObject status(String vehicleId) {
        JsonObject car = vehicle(vehicleId);
        return car == null ? null : car.getAsJsonObject("status");
    }

    public static boolean ownerOf(JsonObject car, String userId) {
        return userId != null && userId.equals(text(car, "ownerId"));
    }

    /** The user's authorisation to the vehicle ({userId, authorizationId, ...}), or null. */
    public static JsonObject authorizationOf(JsonObject car, String userId) {
        JsonArray authorizations = car.getAsJsonArray("authorizations");
        for (int i = 0; authorizations != null && i < authorizations.size(); i++) {
            JsonObject authorization = authorizations.get(i).getAsJsonObject();
            if (userId != null && userId.equals(text(authorization, "userId"))) {
                return authorization;
            }
        }
        return null;
    }

    /** A vehicle of the list as the app's Vehicle reads it, seen by the user (role, authorisation, default). */
    private static List<JsonObject> listOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> cars = vehiclesOf(userId);
        for (JsonObject car : cars) {
            JsonObject view = new JsonObject();
            for (String name : new String[] {"vehicleId", "vin", "plateNo", "vehicleAliasName", "modelCode", "modelName",
                    "projectCode", "projectName", "createAt", "vehicleUpdateTime"}) {
                if (car.has(name)) {
                    view.add(name, car.get(name));
                }
            }
            JsonObject authorization = authorizationOf(car, userId);
            view.addProperty("accountRole", authorization == null ? 0 : 1);
            if (authorization != null) {
                view.add("authorizationId", authorization.get("authorizationId"));
            }
            view.addProperty("defaultVehicle", car == defaultOf(userId));
            list.add(view);
        }
        return list;
    }

    /**
     * The parts of the status the request asks for (QueryDynamicInfosReq: a part's name and the hash the app holds),
     * each with its hashCode; a part whose hash the app already holds is left out.
     */
    private static JsonObject changedParts(JsonObject status, JsonObject asked) {
        JsonObject answer = new JsonObject();
        answer.add("vehicleId", status.get("vehicleId"));
        answer.add("lastUpdatedAt", status.get("lastUpdatedAt"));
        for (Map.Entry<String, JsonElement> part : status.entrySet()) {
            JsonElement held = asked.get(part.getKey());
            if (!part.getValue().isJsonObject() || held == null || held.isJsonNull()) {
                continue;
            }
            JsonObject copy = part.getValue().getAsJsonObject().deepCopy();
            copy.remove("hashCode");
            String hash = Integer.toHexString(copy.toString().hashCode());
            if (!hash.equals(held.getAsString())) {
                copy.addProperty("hashCode", hash);
                answer.add(part.getKey(), copy);
            }
        }
        return answer;
    }

    private static JsonObject staticInfo(JsonObject car) {
        JsonObject info = new JsonObject();
        for (String name : new String[] {"vin", "plateNo", "modelCode", "modelName", "modelAlias", "projectCode",
                "projectName", "colorCode", "colorName", "powerType"}) {
            if (car.has(name)) {
                info.add(name, car.get(name));
            }
        }
        info.add("brandCode", car.get("brandCode"));
        info.addProperty("brandName", "乾崑");
        return info;
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    interface UserHandler {
        Object handle(String userId) throws Exception;
    }

    interface VehicleHandler {
        Object handle(String userId, JsonObject car) throws Exception;
    }

    /** The request's user (its access token), or a 401 refusal as the cloud answers an unknown token. */
    static Object withUser(StandInServer.Request request, UserHandler handler) throws Exception {
        String userId = request.userId();
        if (userId == null) {
            return new StandInServer.Raw(401, "application/json; charset=utf-8",
                    StandInServer.GSON.toJson(StandInServer.fail("401", "invalid token")).getBytes("UTF-8"));
        }
        return handler.handle(userId);
    }

    /**
     * The vehicle of the request (path group, or the X-Vehicle-Id header when group is 0) that the user may use; a
     * 403 refusal for another's vehicle, 404 for none.
     */
    static Object withVehicle(StandInServer.Request request, int group, VehicleHandler handler) throws Exception {
        return withUser(request, user -> {
            String id = group == 0 ? request.header("X-Vehicle-Id") : request.group(group);
            JsonObject car = vehicle(id);
            if (car == null || !ownerOf(car, user) && authorizationOf(car, user) == null) {
                int status = car == null ? 404 : 403;
                return new StandInServer.Raw(status, "application/json; charset=utf-8", StandInServer.GSON
                        .toJson(StandInServer.fail(String.valueOf(status), "该账号下没有此车辆"))
                        .getBytes("UTF-8"));
            }
            synchronized (VehicleCloud.class) {
                return handler.handle(user, car);
            }
        });
    }
}
