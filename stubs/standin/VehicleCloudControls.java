/*
 * Stand-in for the vehicle cloud's remote control (vctrl controls, plans, command results): a plain stand-in that
 * commands no car. A command is accepted at once with a command id, its result reads success, and the vehicle's
 * status (VehicleCloud's store) then reads the state it asked for. Part of VehicleCloud, registered by it.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class VehicleCloudControls {
    private static final AtomicLong IDS = new AtomicLong(5000);

    private VehicleCloudControls() {
    }

    /** What a command does to the vehicle's status (the app's VehicleInfo). */
    interface Change {
        void apply(JsonObject status, Map<String, String> query, JsonObject body);
    }

    static void register(StandInServer server) {
        server.route("GET", "/vctrl/v2/controls/commands/(.+)", request -> {
            JsonObject result = new JsonObject();
            result.addProperty("commandId", request.group(1));
            result.addProperty("resultCode", 0);
            result.addProperty("vehicleId", Long.parseLong(request.header("X-Vehicle-Id")));
            if (request.group(1).startsWith("protect-")) {
                // a signed command's result carries the car's signed answer: carried out
                JsonObject protectData = new JsonObject();
                protectData.addProperty("resultCode", 0);
                JsonObject extraData = new JsonObject();
                extraData.add("protectData", protectData);
                result.add("extraData", extraData);
            }
            return result;
        });
        // a signed command of a type the car protects (v1, or v2 with the rcToken): kept as the car's last one
        server.route("POST", "/?vctrl/v\\d/controls/protect", request -> VehicleCloud.withVehicle(request, 0, (user, car) -> {
            car.add("protectedCommand", request.json().getAsJsonObject("protectData"));
            return "protect-" + commandId();
        }));
        server.route("GET", "/vctrl/v1/controls/protect/config", request -> {
            JsonObject ability = new JsonObject();
            ability.addProperty("support", 0);
            ability.add("supportMsgType", new JsonArray());
            return ability;
        });
        command(server, "doors", (status, query, body) -> {
            int lock = on(query, "open") ? 1 : 0;
            JsonObject door = part(status, "door");
            door.addProperty("centerLock", lock);
            for (String name : new String[] {"leftFrontDoorLockStatus", "rightFrontDoorLockStatus",
                    "leftRearDoorLockStatus", "rightRearDoorLockStatus"}) {
                door.addProperty(name, lock);
            }
        });
        command(server, "trunk|elec-trunk", (status, query, body) -> part(status, "door").addProperty("trunk", flag(query, "open")));
        command(server, "hood|elec-hood", (status, query, body) -> part(status, "door").addProperty("frondHood", flag(query, "open")));
        command(server, "charge-hood", (status, query, body) -> part(status, "door").addProperty("chargeHood", flag(query, "open")));
        command(server, "windows", (status, query, body) -> {
            int open = flag(query, "open");
            JsonArray windows = new JsonArray();
            for (int i = 0; i < 4; i++) {
                windows.add(open);
            }
            part(status, "window").add("windows", windows);
        });
        command(server, "skylight", (status, query, body) -> part(status, "window").addProperty("sunroof", flag(query, "open")));
        command(server, "sunshade|sunshade/window", (status, query, body) -> part(status, "window").addProperty("sunshade", flag(query, "open")));
        command(server, "air-conditioner", (status, query, body) -> {
            // v1 asks in the query, v2 in an AirConditionV2Req body
            boolean enabled = query.containsKey("enabled") ? on(query, "enabled") : body.has("enabled") && body.get("enabled").getAsBoolean();
            String temp = query.containsKey("targetTemp") ? query.get("targetTemp")
                    : body.has("targetTemp") ? body.get("targetTemp").getAsString() : null;
            airConditioner(status, enabled, temp);
        });
        command(server, "hvac", (status, query, body) -> part(status, "hvac").addProperty("defrostStatus", flag(query, "enabled")));
        command(server, "sentry", (status, query, body) -> {
            JsonObject vehicleStatus = part(status, "vehicleStatus");
            vehicleStatus.addProperty("sentryModeStatus", flag(query, "open"));
            if (query.get("time") != null) {
                vehicleStatus.addProperty("sentryTime", Integer.parseInt(query.get("time")));
            }
        });
        command(server, "warm-cooling-box", (status, query, body) -> {
            JsonObject box = part(status, "warmCoolingBox");
            box.addProperty("switchStatus", flag(query, "open"));
            copy(body, box, "mode", "sterilization", "time");
            if (body.has("temp")) {
                box.add("targetTemp", body.get("temp"));
            }
        });
        command(server, "warm-cooling-box/config", (status, query, body) -> {
            JsonObject box = part(status, "warmCoolingBox");
            copy(body, box, "time", "shortcutMode");
            if (body.has("temp")) {
                box.add("targetTemp", body.get("temp"));
            }
        });
        command(server, "warm-cooling-box/door", (status, query, body) -> part(status, "warmCoolingBox").addProperty("doorStatus", flag(query, "open")));
        command(server, "charging", (status, query, body) -> part(status, "charge").addProperty("charging", on(query, "start")));
        command(server, "seats/heat", (status, query, body) -> seats(status, body, "Switch", "heatStatus"));
        command(server, "seats/wind", (status, query, body) -> seats(status, body, "Switch", "ventStatus"));
        command(server, "seats", (status, query, body) -> seats(status, body, "Mode", "mode"));
        command(server, "steering-wheel/heat", (status, query, body) -> {
            JsonObject vehicleStatus = part(status, "vehicleStatus");
            vehicleStatus.addProperty("steeringWheelHeater", flag(query, "open"));
            vehicleStatus.addProperty("steeringWheelHeaterLevel", Integer.parseInt(query.getOrDefault("level", "0")));
        });
        command(server, "power-12v", (status, query, body) -> {
            JsonObject vehicleStatus = part(status, "vehicleStatus");
            vehicleStatus.addProperty("power12vTimingSwitch", flag(query, "open"));
            vehicleStatus.addProperty("power12vHour", Integer.parseInt(query.getOrDefault("hour", "0")));
            vehicleStatus.addProperty("power12vMin", Integer.parseInt(query.getOrDefault("min", "0")));
        });
        command(server, "vehicle-start", (status, query, body) -> part(status, "vehicleStatus").addProperty("remStartSts", 1));
        command(server, "engine", (status, query, body) -> part(status, "vehicleStatus").addProperty("engineSts", flag(query, "open")));
        command(server, "pet-mode", (status, query, body) -> part(status, "vehicleStatus").addProperty("petsModeStatus", flag(query, "open")));
        command(server, "wash", (status, query, body) -> part(status, "vehicleStatus").addProperty("washCarModeStatus", flag(query, "open")));
        command(server, "antitheft-alarm", (status, query, body) -> part(status, "vehicleStatus").addProperty("antiTheftSwitch", flag(query, "open")));
        command(server, "temporary-stop-mode", (status, query, body) -> part(status, "vehicleStatus").addProperty("temporaryStopMode", flag(query, "open")));
        command(server, "data-reporting", (status, query, body) -> part(status, "vehicleStatus").addProperty("dataCollectSwitch", flag(query, "open")));
        command(server, "uv", (status, query, body) -> {
            part(status, "vehicleStatus").addProperty("uvStatus", flag(query, "open"));
            if (query.get("level") != null) {
                part(status, "vehicleStatus").addProperty("uvLevel", Integer.parseInt(query.get("level")));
            }
        });
        command(server, "peps", (status, query, body) -> part(status, "door").addProperty("centerLock", on(query, "open") ? 0 : 1)); // open: lock
        command(server, "doors/open", (status, query, body) -> part(status, "door").getAsJsonArray("doors")
                .set(body.get("position").getAsInt(), new JsonPrimitive(body.get("open").getAsBoolean() ? 1 : 0)));
        command(server, "ac-charge-lock", (status, query, body) -> part(status, "door").addProperty("acChargeLockStatus", flag(query, "unlock")));
        command(server, "oil-hood", (status, query, body) -> part(status, "door").addProperty("oilHoodLock", flag(query, "open")));
        command(server, "hvac/one-click", (status, query, body) -> airConditioner(status, on(query, "enabled"), null));
        command(server, "air-conditioner/rapid", (status, query, body) -> part(status, "hvac")
                .addProperty("2".equals(query.get("mode")) ? "maxHeatSwitch" : "maxColdSwitch", flag(query, "enabled")));
        command(server, "air-conditioner/self-cleaning", (status, query, body) -> part(status, "hvac").addProperty("remSelfCleaningSts", flag(query, "enabled")));
        command(server, "sterilization/high-temperature", (status, query, body) -> part(status, "hvac").addProperty("heatCleanStatus", flag(query, "enabled")));
        command(server, "temperature-holding", (status, query, body) -> part(status, "hvac").addProperty("tempMaintenance", 1));
        command(server, "anion", (status, query, body) -> part(status, "hvac").addProperty("anionStatus", flag(query, "enabled")));
        command(server, "air-circle", (status, query, body) -> part(status, "hvac").addProperty("airCircleStatus", flag(query, "enabled")));
        command(server, "air-purifier", (status, query, body) -> part(status, "hvac").addProperty("airCleanStatus", flag(query, "enabled")));
        command(server, "fragrance", (status, query, body) -> {
            part(status, "hvac").addProperty("fragranceStatus", flag(query, "enabled"));
            if (query.get("level") != null) {
                part(status, "hvac").addProperty("fragranceLevel", Integer.parseInt(query.get("level")));
            }
        });
        command(server, "battery/heat-preservation", (status, query, body) -> part(status, "charge").addProperty("chargeKeepWarm", on(query, "enabled")));
        command(server, "welcome-mode", (status, query, body) -> part(status, "welcome").addProperty("welcomeStatus", flag(query, "open")));
        command(server, "headlights/turn-off-delay", (status, query, body) -> part(status, "welcome").addProperty("followMeStatus", Integer.parseInt(query.get("type"))));
        command(server, "warm-cooling-box/sterilization", (status, query, body) -> part(status, "warmCoolingBox").addProperty("sterilization", flag(query, "open")));
        // the car flashes and honks, reports, heats its battery or parks itself: its status keeps nothing of these
        command(server, "flashing-honking|inquiry|battery/heating|battery/health-mgmt|avp", (status, query, body) -> {
        });
        server.route("PUT", "/?vctrl/v1/controls/charging/percentage", request -> VehicleCloud.withVehicle(request, 0, (user, car) -> {
            part(car.getAsJsonObject("status"), "charge").addProperty("maxSocPercent",
                    Math.round(Float.parseFloat(request.query.get("chargePercentageMax"))));
            return commandId();
        }));
        plans(server, "charging-plans", "charge", "chargePlanList", "planId");
        plans(server, "departure-plans", "departurePlan", "departurePlanList", "planId");
        // the "now" plan: kept in the car's plan list under the id 0, as the prepare page reads it
        server.route("POST", "/?vctrl/v1/controls/departure-plans/now", request -> VehicleCloud.withVehicle(request, 0,
                (user, car) -> {
                    JsonArray plans = list(car, "departurePlan", "departurePlanList");
                    JsonObject old = find(plans, "planId", "0");
                    if (old != null) {
                        plans.remove(old);
                    }
                    JsonObject plan = request.json();
                    plan.addProperty("planId", 0);
                    plan.addProperty("vehicleId", car.get("vehicleId").getAsLong());
                    // kept as every plan, with its validity: set up, it is not started (0) until its validity is set
                    plan.addProperty("isValid", old != null && old.has("isValid") ? old.get("isValid").getAsInt() : 0);
                    plans.add(plan);
                    return "0";
                }));
        plans(server, "departure-plans/now", "departurePlan", "departurePlanList", "planId");
        plans(server, "sentry-plans", "sentryPlan", "sentryPlanList", "id");
        plans(server, "air-condition-plans", "airConditionPlans", "list", "planId");
        plans(server, "hvac/plans", "hvacPlans", "hvacPlanList", "planId");
        plans(server, "preheating-plans", "preheatPlans", "preheatPlanList", "planId");
        server.route("GET", "/?vctrl/v1/controls/sentry-plans", request -> VehicleCloud.withVehicle(request, 0,
                (user, car) -> part(car.getAsJsonObject("status"), "sentryPlan")));
        server.route("GET", "/?vctrl/v1/controls/overheat-protect", request -> VehicleCloud.withVehicle(request, 0,
                (user, car) -> car.get("overheatProtect")));
        server.route("POST", "/?vctrl/v1/controls/overheat-protect", request -> VehicleCloud.withVehicle(request, 0, (user, car) -> {
            copy(request.json(), car.getAsJsonObject("overheatProtect"), "protectMode", "protectSwitch", "activeTemp");
            return null;
        }));
        server.route("GET", "/?vctrl/v1/controls/(hvac/plans|air-condition-plans|preheating-plans)", request ->
                VehicleCloud.withVehicle(request, 0, (user, car) -> {
                    if (request.group(1).equals("air-condition-plans")) {
                        return list(car, "airConditionPlans", "list");
                    }
                    String partName = request.group(1).equals("hvac/plans") ? "hvacPlans" : "preheatPlans";
                    list(car, partName, partName.equals("hvacPlans") ? "hvacPlanList" : "preheatPlanList");
                    return part(car.getAsJsonObject("status"), partName);
                }));
        server.route("GET", "/vmedia/v1/app/guardian/resources", request -> VehicleCloud.withVehicle(request, 0, (user, car) -> {
            int size = Integer.parseInt(request.query.getOrDefault("pageSize", "20"));
            int page = Integer.parseInt(request.query.getOrDefault("pageNumber", "1"));
            String type = request.query.get("businessType");
            JsonArray items = new JsonArray();
            int index = 0;
            for (JsonElement video : car.getAsJsonArray("videos")) {
                if (type == null || type.equals(VehicleCloud.text(video.getAsJsonObject(), "businessType"))) {
                    if (index >= (page - 1) * size && index < page * size) {
                        items.add(video);
                    }
                    index++;
                }
            }
            JsonObject list = new JsonObject();
            list.add("items", items);
            return list;
        }));
        server.route("GET", "/vmedia/v1/app/guardian/resources/count", request -> VehicleCloud.withVehicle(request, 0, (user, car) -> {
            JsonObject count = new JsonObject();
            count.addProperty("sentryMediaCount", car.getAsJsonArray("videos").size());
            return count;
        }));
        server.route("GET", "/vmedia/v1/app/guardian/resources/([^/]+)/files/([^/]+)/download-url", request -> {
            JsonObject url = new JsonObject();
            // a recording's file: the archive of its cameras' videos, which the app's preview unpacks
            url.addProperty("url", StandInServer.BASE_URL + "files/vehicle/" + request.group(2) + ".zip");
            return url;
        });
        // the files the vehicle cloud hands out (recordings' archives, thumbnails, brand icons, posters), each a small
        // placeholder of its type
        server.route("GET", "/files/vehicle/([^/]+)\\.(png|zip)", request -> request.group(2).equals("png")
                ? new StandInServer.Raw(200, "image/png", ContentCommunityStore.picture(request.group(1)))
                : new StandInServer.Raw(200, "application/zip", recording(request.group(1))));
        // cloud live: the car's live room is ready at once (a start makes it started, a stop brings it back to init);
        // no stream is sent
        server.route("GET", "/vmedia/v1/app/clive/ready-states", request -> VehicleCloud.withVehicle(request, 0, (user, car) -> {
            JsonObject state = new JsonObject();
            state.addProperty("available", true);
            state.addProperty("faultCode", 0);
            state.addProperty("readyState", liveState(car));
            return state;
        }));
        server.route("POST", "/vmedia/v1/app/clive/(start|protect-start|stop)", request -> VehicleCloud.withVehicle(request, 0,
                (user, car) -> {
                    car.addProperty("cloudLiveState", request.group(1).equals("stop") ? 0 : 2);
                    return null;
                }));
        server.route("GET", "/vmedia/v1/app/clive/rooms", request -> VehicleCloud.withVehicle(request, 0, (user, car) -> {
            JsonObject room = new JsonObject();
            room.addProperty("appId", "standin");
            room.addProperty("roomId", "room-" + car.get("vehicleId").getAsString());
            room.addProperty("signature", "standin-" + IDS.incrementAndGet());
            room.addProperty("ctime", System.currentTimeMillis() / 1000);
            room.addProperty("readyState", liveState(car));
            return room;
        }));
    }

    /** POST /vctrl/v1|v2/controls/{name}: the change is made and a command id answered. */
    private static void command(StandInServer server, String names, Change change) {
        server.route("POST", "/?vctrl/v\\d/controls/(" + names + ")", request -> VehicleCloud.withVehicle(request, 0,
                (user, car) -> {
                    change.apply(car.getAsJsonObject("status"), request.query, request.json());
                    return commandId();
                }));
    }

    /** A plan list kept in the status (part.list): add, update, validity, enable and delete. */
    private static void plans(StandInServer server, String path, String partName, String listName, String idName) {
        String base = "/?vctrl/v1/controls/" + path;
        server.route("POST", base, request -> VehicleCloud.withVehicle(request, 0, (user, car) -> {
            JsonObject plan = request.json();
            long id = IDS.incrementAndGet();
            if (idName.equals("id")) {
                plan.addProperty(idName, String.valueOf(id));
            } else {
                plan.addProperty(idName, id);
            }
            plan.addProperty("vehicleId", car.get("vehicleId").getAsLong());
            list(car, partName, listName).add(plan);
            if (partName.equals("charge")) {
                // the car charges by its newest plan (the app's Charge.chargePlan), in reserve mode (chargeMode 1)
                JsonObject charge = part(car.getAsJsonObject("status"), "charge");
                charge.add("chargePlan", plan);
                charge.addProperty("chargeMode", 1);
            }
            return String.valueOf(id);
        }));
        server.route("PUT", base + "/([^/]+)", request -> VehicleCloud.withVehicle(request, 0, (user, car) -> {
            JsonObject plan = find(list(car, partName, listName), idName, request.group(1));
            if (plan == null) {
                return StandInServer.fail("404", "no such plan");
            }
            for (Map.Entry<String, JsonElement> field : request.json().entrySet()) {
                if (!field.getKey().equals(idName)) {
                    plan.add(field.getKey(), field.getValue());
                }
            }
            return commandId();
        }));
        server.route("*", base + "/([^/]+)/validity|" + base + "/(\\d+)", request -> VehicleCloud.withVehicle(request, 0,
                (user, car) -> {
                    String id = request.group(1) != null ? request.group(1) : request.group(2);
                    JsonArray plans = list(car, partName, listName);
                    JsonObject plan = find(plans, idName, id);
                    if (plan == null) {
                        return StandInServer.fail("404", "no such plan");
                    }
                    if (request.method.equals("DELETE")) {
                        plans.remove(plan);
                    } else {
                        String value = request.query.getOrDefault("enabled", request.query.get("valid"));
                        plan.addProperty("isValid", Boolean.parseBoolean(value) || "1".equals(value) ? 1 : 0);
                        if (path.equals("departure-plans/now")) {
                            // the now plan started runs (planStatus 0, working); stopped it is idle (3)
                            plan.addProperty("planStatus", Boolean.parseBoolean(value) ? 0 : 3);
                        }
                    }
                    return commandId();
                }));
    }

    /** The seats a request names (master, copilot, ...: Switch/Mode and Level each) take the asked level, 0 when off. */
    private static void seats(JsonObject status, JsonObject body, String onName, String field) {
        String[][] seats = {{"master", "leftFront"}, {"copilot", "rightFront"}, {"leftBack", "leftBack"},
            {"rightBack", "rightBack"}, {"midBack", "midBack"}, {"leftThird", "leftThird"}, {"rightThird", "rightThird"}};
        for (String[] seat : seats) {
            if (body.has(seat[0] + onName)) {
                JsonObject state = part(part(status, "seat"), seat[1]);
                int on = body.get(seat[0] + onName).getAsInt();
                JsonElement level = body.get(seat[0] + "Level");
                if (field.equals("mode")) {
                    state.addProperty("mode", on);
                    state.addProperty("level", level == null || level.isJsonNull() ? 0 : level.getAsInt());
                } else {
                    state.addProperty(field, on == 0 ? 0 : level == null || level.isJsonNull() ? 1 : level.getAsInt());
                }
            }
        }
    }

    private static JsonArray list(JsonObject car, String partName, String listName) {
        JsonObject part = part(car.getAsJsonObject("status"), partName);
        if (!part.has(listName)) {
            part.add(listName, new JsonArray());
        }
        return part.getAsJsonArray(listName);
    }

    /** The car's cloud live state: 0 init (none started), 2 started. */
    private static int liveState(JsonObject car) {
        return car.has("cloudLiveState") ? car.get("cloudLiveState").getAsInt() : 0;
    }

    private static JsonObject find(JsonArray plans, String idName, String id) {
        for (JsonElement plan : plans) {
            if (id.equals(VehicleCloud.text(plan.getAsJsonObject(), idName))) {
                return plan.getAsJsonObject();
            }
        }
        return null;
    }

    private static void airConditioner(JsonObject status, boolean enabled, String targetTemp) {
        JsonObject hvac = part(status, "hvac");
        hvac.addProperty("acStatus", enabled ? 1 : 0);
        hvac.addProperty("powerStatus", enabled ? 1 : 0);
        if (targetTemp != null) {
            hvac.addProperty("remoteTemp", Integer.parseInt(targetTemp));
            hvac.addProperty("driverSetTemp", Integer.parseInt(targetTemp) / 10.0); // remoteTemp is in tenths of a degree
        }
    }

    static JsonObject part(JsonObject status, String name) {
        if (!status.has(name) || status.get(name).isJsonNull()) {
            status.add(name, new JsonObject());
        }
        return status.getAsJsonObject(name);
    }

    private static void copy(JsonObject from, JsonObject to, String... names) {
        for (String name : names) {
            if (from.has(name) && !from.get(name).isJsonNull()) {
                to.add(name, from.get(name));
            }
        }
    }

    private static boolean on(Map<String, String> query, String name) {
        return Boolean.parseBoolean(query.get(name));
    }

    private static int flag(Map<String, String> query, String name) {
        return on(query, name) ? 1 : 0;
    }

    /** A tiny MP4 container with no track: its ftyp box and a movie header (mvhd) of no duration. */
    private static byte[] placeholderMp4() {
        java.nio.ByteBuffer mp4 = java.nio.ByteBuffer.allocate(24 + 8 + 108);
        mp4.putInt(24).put("ftypisom".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(0x200)
                .put("isommp41".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        mp4.putInt(8 + 108).put("moov".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        mp4.putInt(108).put("mvhd".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(0); // version 0, no flags
        mp4.putInt(0).putInt(0).putInt(1000).putInt(0); // created, modified, time scale, duration
        mp4.putInt(0x00010000).putShort((short) 0x0100).put(new byte[10]); // rate 1.0, volume 1.0, reserved
        for (int value : new int[] {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000}) { // the unit matrix
            mp4.putInt(value);
        }
        mp4.put(new byte[24]).putInt(1); // pre-defined, the next track id
        return mp4.array();
    }

    /** A recording's archive: one placeholder video a camera (front, rear, left, right), named by the camera. */
    private static byte[] recording(String fileId) throws java.io.IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            for (String camera : new String[] {"front", "rear", "left", "right"}) {
                zip.putNextEntry(new java.util.zip.ZipEntry(fileId + "_" + camera + ".mp4"));
                zip.write(placeholderMp4());
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private static String commandId() {
        return "cmd-" + IDS.incrementAndGet();
    }
}
