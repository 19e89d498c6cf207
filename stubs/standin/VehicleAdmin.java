/*
 * Stand-in for the vehicle cloud's administration services (vcam alias, plate, unbind, authorizations and its users' simple account info, vota OTA, odx remote diagnosis, ivm disk health, vehicle binding): a plain stand-in that commands no car. Routes added to the StandInServer of this folder.
 * Codes sent by SMS are written to the log and kept per phone (sentCode); the OTA task moves as the app's requests ask,
 * and a started download, countdown or install moves on with time (advance). Data: admin.json.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public final class VehicleAdmin {
    private static final JsonObject DATA = StandInServer.data("admin").getAsJsonObject();

    /** The OTA task of each vehicle (QueryUpgradeStatusResp fields), and its preference. */
    private static final Map<Long, JsonObject> OTA = new LinkedHashMap<>();

    private static final Map<Long, JsonObject> PREFERENCES = new LinkedHashMap<>();

    /** Vehicle sharing: authorizations by id (AuthorizedDetailInfo fields plus the phone). */
    private static final Map<Long, JsonObject> AUTHORIZATIONS = new LinkedHashMap<>();

    private static final Map<Long, JsonObject> DIAGNOSIS = new LinkedHashMap<>();

    /** The last code sent to each phone (or to the signed-in user's phone). */
    private static final Map<String, String> CODES = new LinkedHashMap<>();

    /** Operation codes handed out after a checked code: opCode to phone. */
    private static final Map<String, String> OP_CODES = new LinkedHashMap<>();

    /** The users, those of the account service (account_users.json), and their phones by account id. */
    private static final JsonArray USERS = StandInServer.data("account_users").getAsJsonObject().getAsJsonArray("accounts");

    private static final Map<String, String> PHONES = new LinkedHashMap<>();

    static {
        for (JsonElement user : USERS) {
            PHONES.put(user.getAsJsonObject().get("accountId").getAsString(), user.getAsJsonObject().get("phone").getAsString());
        }
    }

    private static long nextId = 8000;

    /** How long the car takes (ms): a download, the countdown before an install, an install. */
    private static final long DOWNLOAD_MS = 2_000;

    private static final long COUNTDOWN_MS = 5_000;

    private static final long INSTALL_MS = 3_000;

    private VehicleAdmin() {
    }

    /** The code last sent to this phone, as its owner reads it in the SMS (null when none). */
    public static synchronized String sentCode(String phone) {
        return CODES.get(phone);
    }

    static void register(StandInServer server) {
        for (JsonElement each : DATA.getAsJsonArray("diagnosis")) {
            DIAGNOSIS.put(each.getAsJsonObject().get("authorizationId").getAsLong(), each.getAsJsonObject().deepCopy());
        }
        // one store of grants: the vehicle cloud's own records of the users' grants are grants here too
        for (String user : PHONES.keySet()) {
            for (JsonObject car : VehicleCloud.vehiclesOf(user)) {
                if (VehicleCloud.authorizationOf(car, user) != null) {
                    grantOf(car, VehicleCloud.authorizationOf(car, user));
                }
            }
        }
        VehicleAdminExplore.register(server, DATA);
        registerOta(server);
        registerVehicles(server);
        registerSharing(server);
        server.route("GET", "/odx/ivm-auth/v1/accounts/authorizations/(\\d+)", r -> {
            synchronized (VehicleAdmin.class) {
                JsonObject auth = DIAGNOSIS.get(Long.parseLong(r.group(1)));
                boolean owner = auth != null && VehicleAdminStore.isOwner(VehicleAdminStore.vehicle(auth.get("vehicleId").getAsString()), r.userId());
                return owner ? auth : refuse(404, 404, "no such authorization");
            }
        });
        server.route("POST", "/odx/ivm-auth/v1/accounts/authorizations", r -> {
            JsonObject body = r.json();
            synchronized (VehicleAdmin.class) {
                JsonObject auth = DIAGNOSIS.get(body.has("authorizationId") ? body.get("authorizationId").getAsLong() : -1);
                if (auth == null || !auth.get("vehicleId").getAsString().equals(r.header("X-Vehicle-Id"))
                        || !VehicleAdminStore.isOwner(VehicleAdminStore.vehicle(auth.get("vehicleId").getAsString()), r.userId())) {
                    return refuse(400, 400, "no such authorization for this vehicle");
                }
                if (!"AUTH_STATUS_REQUEST".equals(auth.get("authStatus").getAsString())) {
                    return refuse(400, 400, "this authorization is not waiting for the owner");
                }
                auth.addProperty("authStatus", "AUTH_STATUS_ING");
                for (String name : new String[] {"startTime", "closingTime"}) {
                    if (body.has(name)) {
                        auth.add(name, body.get(name));
                    }
                }
                return empty();
            }
        });
        server.route("POST", "/ivm/v1/vehicle-health/query", r -> {
            JsonObject object = new JsonObject();
            object.addProperty("checkObjectId", "EXTERNAL_STORAGE");
            object.addProperty("checkObjectName", "车载硬盘");
            object.add("resultList", DATA.getAsJsonArray("disk"));
            JsonArray objects = new JsonArray();
            objects.add(object);
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.addProperty("vehicleStatus", "ONLINE");
            answer.add("checkObjectList", objects);
            return answer;
        });
        // the partner charging page's oauth2 code (PKCE plain: the challenge is the verifier)
        server.route("POST", "/oauth2/v2/authorize", r -> {
            String form = new String(r.body, StandardCharsets.UTF_8);
            if (!form.contains("response_type=code") || !form.contains("code_challenge=")) {
                return refuse(400, 400, "response_type code and code_challenge are required");
            }
            Map<String, Object> spec = new LinkedHashMap<>();
            spec.put("code", "ac-" + Integer.toHexString(ThreadLocalRandom.current().nextInt()));
            // The state sent in the form is ignored and an empty state is always returned, whereas
            // an OAuth 2.0 authorization server returns the client's state value unchanged.
            spec.put("state", "");
            return Map.of("resultSpec", spec);
        });
    }

    private static void registerVehicles(StandInServer server) {
        // vcam: the car's configuration word (admin.json's vehicleConfigs), for its model resources
        server.route("POST", "/vcam/v1/accounts/vehicle-infos/model-config/vehicle-config", r -> {
            JsonObject vehicle = VehicleAdminStore.vehicle(r.json().get("vehicleId").getAsString());
            if (vehicle == null || !VehicleCloud.vehiclesOf(r.userId()).contains(vehicle)) {
                return refuse(403, 403, "该账号下没有此车辆");
            }
            return Map.of("vehicleConfig", DATA.getAsJsonObject("vehicleConfigs").get(vehicle.get("vehicleId").getAsString()).getAsString());
        });
        // vcam: alias or plate of a vehicle of the signed-in user
        server.route("PUT", "/vcam/v1/accounts/vehicles/(\\d+)", r -> {
            synchronized (VehicleAdmin.class) {
                JsonObject vehicle = VehicleAdminStore.vehicle(r.group(1));
                if (vehicle == null || !VehicleAdminStore.isOwner(vehicle, r.userId())) {
                    return refuse(403, 403, "not the owner of this vehicle");
                }
                String alias = r.query.get("aliasName");
                String plate = r.query.get("plateNo");
                if (alias != null) {
                    vehicle.addProperty("vehicleAliasName", alias);
                }
                if (plate != null) {
                    vehicle.addProperty("plateNo", plate);
                }
                return empty();
            }
        });
        // vcam: a code by SMS, type 2 unbind / 4 authorize: to the given phone, else to the signed-in user's
        server.route("POST", "/vcam/v1/auth/vehicles/smscode", r -> {
            JsonObject body = r.json();
            String phone = body.has("phone") && !body.get("phone").isJsonNull() ? body.get("phone").getAsString() : PHONES.get(r.userId());
            if (phone == null) {
                return refuse(401, 401, "not signed in");
            }
            sendCode(phone, "vcam type " + (body.has("type") ? body.get("type").getAsString() : ""));
            return empty();
        });
        server.route("POST", "/vcam/v1/auth/vehicles/smscode/verify", r -> {
            JsonObject body = r.json();
            if (!checkCode(PHONES.get(r.userId()), body.has("verifyCode") ? body.get("verifyCode").getAsString() : null)) {
                return refuse(400, 110211, "wrong verification code");
            }
            return Map.of("operCode", newOpCode(PHONES.get(r.userId())));
        });
        // vcam: unbind with the code sent to the owner
        server.route("POST", "/vcam/v1/accounts/vehicles/(\\d+)", r -> {
            JsonObject body = r.json();
            synchronized (VehicleAdmin.class) {
                JsonObject vehicle = VehicleAdminStore.vehicle(r.group(1));
                if (vehicle == null || !VehicleAdminStore.isOwner(vehicle, r.userId())) {
                    return refuse(403, 403, "not the owner of this vehicle");
                }
                if (!checkCode(PHONES.get(r.userId()), body.has("verifyCode") ? body.get("verifyCode").getAsString() : null)) {
                    return refuse(400, 110211, "wrong verification code");
                }
                VehicleAdminStore.setOwner(vehicle, null);
                AUTHORIZATIONS.values().removeIf(auth -> auth.get("vehicleId").getAsString().equals(r.group(1)));
                return empty();
            }
        });
        // content server's binding: a code to the phone, an operation code for it, the phone's unbound cars, bind
        server.route("POST", "/cmp/my-profile/v1/phone-verify/send-verify-code", r -> {
            JsonObject body = r.json();
            if (!body.has("phone") || !body.get("phone").getAsString().matches("1\\d{10}")) {
                return StandInServer.fail("MP.190102", "无效的手机号"); // the app's ResultCode.SEND_CODE_INVALID_PHONE
            }
            sendCode(body.get("phone").getAsString(), "bind vehicle");
            return StandInServer.ok(null);
        });
        server.route("POST", "/cmp/my-vehicle/v1/tsp-vehicles/apply-op-code", r -> {
            JsonObject body = r.json();
            String phone = body.has("phone") ? body.get("phone").getAsString() : null;
            if (!checkCode(phone, body.has("verifyCode") ? body.get("verifyCode").getAsString() : null)) {
                return StandInServer.fail("110211", "wrong verification code");
            }
            return StandInServer.ok(Map.of("opCode", newOpCode(phone)));
        });
        server.route("POST", "/cmp/my-vehicle/v1/tsp-vehicles/query-unbound-vehicles", r -> {
            String phone = phoneOfOpCode(r.json());
            if (phone == null) {
                return StandInServer.fail("110212", "operation code expired");
            }
            Map<String, List<JsonObject>> byBrand = new LinkedHashMap<>();
            synchronized (VehicleAdmin.class) {
                for (JsonObject car : unbound(phone)) {
                    Map<String, Object> sale = new LinkedHashMap<>();
                    for (String name : new String[] {"vehicleId", "vin", "brandCode", "modelCode", "projectCode", "colorCode", "colorName"}) {
                        sale.put(name, car.has(name) ? car.get(name) : null);
                    }
                    sale.put("brand", car.get("brandCode"));
                    sale.put("project", car.get("projectCode"));
                    byBrand.computeIfAbsent(car.get("brandCode").getAsString(), k -> new ArrayList<>()).add(StandInServer.GSON.toJsonTree(sale).getAsJsonObject());
                }
            }
            List<Map<String, Object>> answer = new ArrayList<>();
            byBrand.forEach((brand, cars) -> answer.add(Map.of("brand", brand, "brandCode", brand, "vehicles", cars)));
            return StandInServer.ok(answer);
        });
        server.route("POST", "/cmp/my-vehicle/v1/tsp-vehicles/bind", r -> {
            JsonObject body = r.json();
            String phone = phoneOfOpCode(body);
            if (phone == null || r.userId() == null) {
                return StandInServer.fail("110212", "operation code expired");
            }
            List<Map<String, String>> success = new ArrayList<>();
            List<Map<String, String>> failure = new ArrayList<>();
            synchronized (VehicleAdmin.class) {
                for (JsonElement group : body.has("vehicles") ? body.getAsJsonArray("vehicles") : new JsonArray()) {
                    for (JsonElement vin : group.getAsJsonObject().getAsJsonArray("vins")) {
                        JsonObject car = VehicleAdminStore.vehicle(vin.getAsString());
                        if (car == null || !unbound(phone).contains(car)) {
                            failure.add(Map.of("vin", vin.getAsString(), "reason", "该手机号下没有此车辆"));
                        } else {
                            VehicleAdminStore.setOwner(car, r.userId());
                            success.add(Map.of("vin", vin.getAsString()));
                        }
                    }
                }
            }
            return StandInServer.ok(Map.of("success", success, "failure", failure, "code", "0", "msg", "success"));
        });
    }

    private static void registerSharing(StandInServer server) {
        // vcam: a user by his account id or phone (SimpleAccountInfo; a lent car's page asks its owner's phone)
        server.route("POST", "/vcam/v1/accounts/simple", r -> {
            JsonObject body = r.json();
            String wanted = body.has("searchInfo") && !body.get("searchInfo").isJsonNull() ? body.get("searchInfo").getAsString() : "";
            if (r.userId() == null) {
                return refuse(401, 401, "not signed in");
            }
            for (JsonElement each : USERS) {
                JsonObject user = each.getAsJsonObject();
                if (wanted.equals(user.get("accountId").getAsString()) || wanted.equals(user.get("phone").getAsString())) {
                    JsonObject answer = new JsonObject();
                    for (String name : new String[] {"accountId", "countryCode", "nickname", "phone", "signature"}) {
                        answer.add(name, user.get(name));
                    }
                    answer.add("uid", user.get("accountId"));
                    return answer;
                }
            }
            return refuse(404, 404, "no such account");
        });
        server.route("GET", "/vcam/v1/accounts/vehicles/(\\d+)/permissions", r -> {
            JsonArray sets = DATA.getAsJsonArray("permissionSets");
            JsonObject answer = new JsonObject();
            answer.add("permissionSets", sets);
            answer.addProperty("totalCount", sets.size());
            return answer;
        });
        server.route("GET", "/vcam/v1/accounts/authorizations", r -> {
            long vehicleId = Long.parseLong(r.query.getOrDefault("vehicleId", "0"));
            int offset = Integer.parseInt(r.query.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(r.query.getOrDefault("limit", "20"));
            List<JsonObject> all = new ArrayList<>();
            synchronized (VehicleAdmin.class) {
                for (JsonObject auth : AUTHORIZATIONS.values()) {
                    if (auth.get("vehicleId").getAsLong() == vehicleId && auth.get("ownerId").getAsString().equals(r.userId())) {
                        all.add(auth);
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("authAccounts", StandInServer.GSON.toJsonTree(all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()))));
            answer.addProperty("totalCount", all.size());
            answer.addProperty("maxFamilyCount", 5);
            answer.addProperty("maxTemporaryCount", 5);
            answer.addProperty("maxTotalAuthNumber", 10);
            return answer;
        });
        server.route("POST", "/vcam/v1/accounts/authorizations/submit", r -> {
            JsonObject body = r.json();
            synchronized (VehicleAdmin.class) {
                JsonObject vehicle = VehicleAdminStore.vehicle(body.has("vehicleId") ? body.get("vehicleId").getAsString() : "");
                if (vehicle == null || !VehicleAdminStore.isOwner(vehicle, r.userId())) {
                    return refuse(403, 403, "not the owner of this vehicle");
                }
                if (!checkCode(PHONES.get(r.userId()), body.has("code") ? body.get("code").getAsString() : null)) {
                    return refuse(400, 110211, "wrong verification code");
                }
                String phone = body.has("phoneNo") ? body.get("phoneNo").getAsString() : "";
                if (!phone.matches("1\\d{10}")) {
                    return refuse(400, 110213, "wrong phone number");
                }
                long id = ++nextId;
                JsonObject auth = body.deepCopy();
                auth.remove("code");
                auth.addProperty("authorizationId", id);
                auth.addProperty("phone", phone);
                auth.addProperty("ownerId", r.userId());
                auth.addProperty("authStatus", 1);
                auth.addProperty("createTime", System.currentTimeMillis() / 1000);
                auth.addProperty("vehicleAlias", vehicle.has("vehicleAliasName") ? vehicle.get("vehicleAliasName").getAsString() : "");
                PHONES.forEach((user, userPhone) -> {
                    if (userPhone.equals(phone)) {
                        auth.addProperty("accountId", user);
                    }
                });
                JsonArray sets = new JsonArray();
                for (JsonElement set : DATA.getAsJsonArray("permissionSets")) {
                    for (JsonElement wanted : body.has("vpermissionSetIds") ? body.getAsJsonArray("vpermissionSetIds") : new JsonArray()) {
                        if (!wanted.isJsonNull() && wanted.getAsString().equals(set.getAsJsonObject().get("id").getAsString())) {
                            sets.add(set);
                        }
                    }
                }
                auth.add("permissionSets", sets);
                AUTHORIZATIONS.put(id, auth);
                if (auth.has("accountId")) {
                    // the vehicle cloud's own record: the authorised user now sees the car
                    JsonObject record = new JsonObject();
                    record.addProperty("userId", auth.get("accountId").getAsString());
                    record.addProperty("authorizationId", id);
                    record.addProperty("startTime", auth.get("startTime").getAsLong() * 1000);
                    record.addProperty("closingTime", auth.has("closingTime") ? auth.get("closingTime").getAsLong() * 1000 : null);
                    vehicle.getAsJsonArray("authorizations").add(record);
                }
                return Map.of("id", id, "preAuth", body.has("preAuth") && body.get("preAuth").getAsBoolean());
            }
        });
        server.route("GET", "/vcam/v1/accounts/authorizations/(\\d+)", r -> {
            synchronized (VehicleAdmin.class) {
                JsonObject auth = AUTHORIZATIONS.get(Long.parseLong(r.group(1)));
                if (auth == null || !(r.userId() != null && (r.userId().equals(auth.get("ownerId").getAsString())
                        || auth.has("accountId") && r.userId().equals(auth.get("accountId").getAsString())))) {
                    return refuse(404, 404, "no such authorization");
                }
                return auth;
            }
        });
        // the owner ends a grant (preAuth: the pre-authorization's record, the same grant here): the car is no longer shared
        server.route("DELETE", "/vcam/v1/accounts/authorizations/(\\d+)", r -> {
            synchronized (VehicleAdmin.class) {
                JsonObject auth = AUTHORIZATIONS.get(Long.parseLong(r.group(1)));
                if (auth == null || !auth.get("ownerId").getAsString().equals(r.userId())) {
                    return refuse(404, 404, "no such authorization");
                }
                AUTHORIZATIONS.remove(auth.get("authorizationId").getAsLong());
                JsonArray records = VehicleAdminStore.vehicle(auth.get("vehicleId").getAsString()).getAsJsonArray("authorizations");
                for (int i = records.size() - 1; i >= 0; i--) {
                    if (records.get(i).getAsJsonObject().get("authorizationId").getAsLong() == auth.get("authorizationId").getAsLong()) {
                        records.remove(i);
                    }
                }
                return empty();
            }
        });
    }

    /** The vehicle cloud's record of a grant (times in ms) as the grant's detail (times in s): a family grant of every permission. */
    private static void grantOf(JsonObject car, JsonObject record) {
        JsonObject auth = new JsonObject();
        auth.add("authorizationId", record.get("authorizationId"));
        auth.add("vehicleId", car.get("vehicleId"));
        auth.add("ownerId", car.get("ownerId"));
        auth.add("accountId", record.get("userId"));
        auth.addProperty("phone", PHONES.get(record.get("userId").getAsString()));
        auth.addProperty("authStatus", 1);
        auth.addProperty("roleType", 1);
        auth.addProperty("startTime", record.get("startTime").getAsLong() / 1000);
        if (record.has("closingTime") && !record.get("closingTime").isJsonNull()) {
            auth.addProperty("closingTime", record.get("closingTime").getAsLong() / 1000);
        }
        auth.add("vehicleAlias", car.get("vehicleAliasName"));
        auth.add("permissionSets", DATA.getAsJsonArray("permissionSets"));
        AUTHORIZATIONS.put(auth.get("authorizationId").getAsLong(), auth);
    }

    private static void registerOta(StandInServer server) {
        server.route("GET", "/vota/v1/firmware/upgrade/status", r -> {
            synchronized (VehicleAdmin.class) {
                JsonObject task = ota(r);
                advance(task, System.currentTimeMillis());
                return task;
            }
        });
        server.route("GET", "/vota/v1/firmware/current-version", r -> {
            synchronized (VehicleAdmin.class) {
                boolean installed = "INSTALLED".equals(ota(r).get("state").getAsString());
                JsonObject version = DATA.getAsJsonObject(installed ? "latestVersion" : "currentVersion").deepCopy();
                version.remove("size");
                version.remove("notifyMode");
                version.addProperty("installDate", 1760000000000L);
                return version;
            }
        });
        server.route("GET", "/vota/v1/firmware/latest-version", r -> {
            synchronized (VehicleAdmin.class) {
                JsonObject task = ota(r);
                JsonObject answer = new JsonObject();
                boolean installed = "INSTALLED".equals(task.get("state").getAsString());
                answer.addProperty("existLatest", !installed);
                if (!installed) {
                    JsonObject version = DATA.getAsJsonObject("latestVersion").deepCopy();
                    version.add("taskBase", task.get("taskBase"));
                    answer.add("versionInfo", version);
                }
                return answer;
            }
        });
        server.route("GET", "/vota/v1/firmware/preference", r -> {
            synchronized (VehicleAdmin.class) {
                JsonObject answer = new JsonObject();
                answer.add("paras", PREFERENCES.computeIfAbsent(vehicleId(r), id -> {
                    JsonObject paras = new JsonObject();
                    paras.addProperty("autoUpdate", 0);
                    paras.addProperty("downloadType", 0);
                    return paras;
                }));
                answer.addProperty("vehicleCompatible", 1);
                return answer;
            }
        });
        server.route("POST", "/vota/v1/firmware/preference", r -> {
            synchronized (VehicleAdmin.class) {
                PREFERENCES.put(vehicleId(r), r.json());
                return empty();
            }
        });
        server.route("POST", "/vota/v1/firmware/upgrade", r -> {
            synchronized (VehicleAdmin.class) {
                JsonObject task = ota(r);
                String state = task.get("state").getAsString();
                int type = Integer.parseInt(r.query.getOrDefault("type", "0"));
                boolean downloaded = state.startsWith("WAITING_") || "COUNTDOWN".equals(state);
                if (!sameTask(task, r)) {
                    return refuse(400, 120001, "no such task");
                }
                switch (type) {
                    case 5: // start download
                    case 6: // resume download
                        if (!"WAITING_DOWNLOAD_CONFIRM".equals(state) && !"DOWNLOAD_PAUSE".equals(state)) {
                            return refuse(400, 120002, "nothing to download");
                        }
                        task.addProperty("state", "DOWNLOADING");
                        task.addProperty("since", System.currentTimeMillis());
                        task.addProperty("stage", 0);
                        task.addProperty("process", 0);
                        return empty();
                    case 3: // reserve at a time
                    case 7: // reserve at a local time of day
                        if (!downloaded) {
                            return refuse(400, 120002, "not downloaded");
                        }
                        task.addProperty("state", "WAITING_TIME_INSTALL");
                        task.addProperty("appointmentTime", type == 3 ? Long.parseLong(r.query.getOrDefault("time", "0"))
                                : nextLocalTime(r.query.getOrDefault("appointmentLocalTime", "02:00")));
                        if (type == 7) {
                            task.addProperty("appointmentLocalTime", r.query.get("appointmentLocalTime"));
                        }
                        return empty();
                    case 4: // postpone a day
                        if (!"WAITING_TIME_INSTALL".equals(state)) {
                            return refuse(400, 120002, "nothing reserved");
                        }
                        task.addProperty("appointmentTime", task.get("appointmentTime").getAsLong() + 86_400_000L);
                        return empty();
                    case 1: // count down, then install
                        if (!downloaded) {
                            return refuse(400, 120002, "not downloaded");
                        }
                        task.addProperty("state", "COUNTDOWN");
                        task.addProperty("countdownSeconds", COUNTDOWN_MS / 1000);
                        task.addProperty("since", System.currentTimeMillis());
                        return empty();
                    case 2: // install now
                        if (!downloaded) {
                            return refuse(400, 120002, "not downloaded");
                        }
                        task.addProperty("state", "INSTALLING");
                        task.addProperty("stage", 1);
                        task.addProperty("process", 0);
                        task.addProperty("since", System.currentTimeMillis());
                        return empty();
                    default:
                        return refuse(400, 400, "unknown upgrade type " + type);
                }
            }
        });
        server.route("POST", "/vota/v1/firmware/upgrade/cancel", r -> {
            synchronized (VehicleAdmin.class) {
                JsonObject task = ota(r);
                String state = task.get("state").getAsString();
                if (!sameTask(task, r) || !("WAITING_TIME_INSTALL".equals(state) || "COUNTDOWN".equals(state))) {
                    return refuse(400, 120002, "nothing to cancel");
                }
                task.addProperty("state", "WAITING_INSTALL_CONFIRM");
                task.addProperty("appointmentTime", 0);
                task.remove("appointmentLocalTime");
                return empty();
            }
        });
        server.route("POST", "/vota/v1/firmware/upgrade/check", r -> empty());
        server.route("GET", "/vota/v1/firmware/upgrade/check/status", r -> {
            synchronized (VehicleAdmin.class) {
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("state", 3);
                answer.put("taskId", ota(r).getAsJsonObject("taskBase").get("taskId").getAsString());
                answer.put("checkCodes", List.of());
                return answer;
            }
        });
        server.route("GET", "/vota/v1/firmware/upgrade/check/rules", r -> List.of());
        server.route("GET", "/vota/v1/firmware/online-status", r -> Map.of());
        server.route("POST", "/vota/v1/firmware/upgrade/confirm-and-return", r -> {
            synchronized (VehicleAdmin.class) {
                ota(r).add("errorCodes", new JsonArray());
                return empty();
            }
        });
    }

    /**
     * The task moved on with time, as the car does what it was asked (since: when its step began): a download takes
     * DOWNLOAD_MS, the countdown before an install COUNTDOWN_MS (its seconds left reported), an install INSTALL_MS.
     */
    private static void advance(JsonObject task, long now) {
        String state = task.get("state").getAsString();
        long took = task.has("since") ? now - task.get("since").getAsLong() : 0;
        if ("DOWNLOADING".equals(state)) {
            task.addProperty("process", (int) Math.min(100, took * 100 / DOWNLOAD_MS));
            if (took >= DOWNLOAD_MS) {
                task.addProperty("state", "WAITING_INSTALL_CONFIRM");
            }
        } else if ("COUNTDOWN".equals(state)) {
            task.addProperty("countdownSeconds", Math.max(0, (COUNTDOWN_MS - took + 999) / 1000));
            if (took >= COUNTDOWN_MS) {
                task.addProperty("state", "INSTALLING");
                task.addProperty("stage", 1);
                task.addProperty("process", 0);
                task.addProperty("since", task.get("since").getAsLong() + COUNTDOWN_MS);
                advance(task, now);
            }
        } else if ("INSTALLING".equals(state)) {
            task.addProperty("process", (int) Math.min(100, took * 100 / INSTALL_MS));
            if (took >= INSTALL_MS) {
                task.addProperty("state", "INSTALLED");
            }
        }
    }

    /** The vehicle's task, made on first use: a new version waiting for the owner to confirm its download. */
    private static JsonObject ota(StandInServer.Request r) {
        long vehicleId = vehicleId(r);
        return OTA.computeIfAbsent(vehicleId, id -> {
            JsonObject task = new JsonObject();
            JsonObject base = new JsonObject();
            base.addProperty("taskId", "T" + id + "-1");
            base.addProperty("timestamp", System.currentTimeMillis());
            task.addProperty("state", "WAITING_DOWNLOAD_CONFIRM");
            task.addProperty("stage", 0);
            task.addProperty("latestVersion", DATA.getAsJsonObject("latestVersion").get("prettyVersion").getAsString());
            task.addProperty("onlineStatus", "ONLINE");
            task.add("taskBase", base);
            task.addProperty("process", 0);
            task.add("errorCodes", new JsonArray());
            task.addProperty("appointmentTime", 0);
            return task;
        });
    }

    private static long vehicleId(StandInServer.Request r) {
        String header = r.header("X-Vehicle-Id");
        return header == null ? 0 : Long.parseLong(header);
    }

    private static boolean sameTask(JsonObject task, StandInServer.Request r) {
        JsonObject body = r.json();
        return !body.has("taskId") || task.getAsJsonObject("taskBase").get("taskId").getAsString().equals(body.get("taskId").getAsString());
    }

    /** The next time (epoch ms, the phone's zone GMT+8) at this "HH:mm" local time. */
    private static long nextLocalTime(String localTime) {
        ZoneId zone = ZoneId.of("GMT+08:00");
        LocalTime time = LocalTime.parse(localTime.length() > 5 ? localTime.substring(0, 5) : localTime);
        long at = LocalDate.now(zone).atTime(time).atZone(zone).toInstant().toEpochMilli();
        return at > System.currentTimeMillis() ? at : at + 86_400_000L;
    }

    private static synchronized void sendCode(String phone, String what) {
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        CODES.put(phone, code);
        System.out.println("stand-in SMS to " + phone + " (" + what + "): code " + code);
    }

    /** A sent code counts once. */
    private static synchronized boolean checkCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(CODES.get(phone))) {
            return false;
        }
        CODES.remove(phone);
        return true;
    }

    private static synchronized String newOpCode(String phone) {
        String opCode = "op-" + Integer.toHexString(ThreadLocalRandom.current().nextInt());
        OP_CODES.put(opCode, phone);
        return opCode;
    }

    private static synchronized String phoneOfOpCode(JsonObject body) {
        return body.has("opCode") ? OP_CODES.get(body.get("opCode").getAsString()) : null;
    }

    /** The cars that the car maker's account of this phone holds and that no one has bound. */
    private static List<JsonObject> unbound(String phone) {
        List<JsonObject> cars = new ArrayList<>();
        JsonArray vins = DATA.getAsJsonObject("tspVehicles").getAsJsonArray(phone);
        for (int i = 0; vins != null && i < vins.size(); i++) {
            JsonObject car = VehicleAdminStore.vehicle(vins.get(i).getAsString());
            if (car != null && !VehicleAdminStore.isBound(car)) {
                cars.add(car);
            }
        }
        return cars;
    }

    private static StandInServer.Raw empty() {
        return new StandInServer.Raw(200, "application/json", new byte[0]);
    }

    /** The vehicle cloud's refusal: an HTTP error status with {code, msg}. */
    private static StandInServer.Raw refuse(int status, int code, String msg) {
        return new StandInServer.Raw(status, "application/json; charset=utf-8",
                StandInServer.GSON.toJson(Map.of("code", code, "msg", msg)).getBytes(StandardCharsets.UTF_8));
    }
}
