/*
 * Stand-in for the parking-assist cloud (ads, content-mgmt, vbps payment, crm subscription) and the digital key service (dkey): a plain stand-in that commands no car; payments stay unpaid. Routes added to the StandInServer of this folder.
 * Answers: the ADS envelope {errorCode "010000", errorMessage, data}; dkey and vbps answer their beans bare (an error as HTTP 4xx {code, msg}).
 * Its facts (supported vehicle types, report figures) are in adsCloud.json. Billing: an order stays unpaid (payStatus 1; a
 * subscription's status 4, subscribed and not paid) unless a test calls markPaid.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.ads.embed.AdsProto;
import com.huawei.ads.embed.MapAttributes;
import com.huawei.ads.embed.Point3dProto;
import com.huawei.ads.embed.RoadMapProto;
import com.huawei.ads.location.utils.UtmConvertUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdsCloud {
    private static final String ADS_OK = "010000";

    private static final long DAY = 24L * 3600 * 1000;

    /** vToken -> user (or the uToken it was issued for). */
    private static final Map<String, String> V_TOKENS = new ConcurrentHashMap<>();

    /** vin -> parking-free rights claimed for it. */
    private static final Map<String, List<Map<String, Object>>> PARKING_RIGHTS = new ConcurrentHashMap<>();

    /** user -> feedback (VOC) entries. */
    private static final Map<String, List<Map<String, Object>>> VOCS = new ConcurrentHashMap<>();

    /** user -> the KPI event logs uploaded ({eventsHeader, events_body}). */
    private static final Map<String, List<JsonObject>> KPI_LOGS = new ConcurrentHashMap<>();

    /** orderId -> payStatus (1 unpaid, 2 paid). */
    private static final Map<String, Integer> ORDERS = new ConcurrentHashMap<>();

    /** vin + "/" + devType -> the key issued. */
    private static final Map<String, Map<String, Object>> KEYS = new ConcurrentHashMap<>();

    /** phone-key sms codes sent, vin -> code. */
    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();

    private static final AtomicInteger COUNTER = new AtomicInteger();

    private static final Random RANDOM = new Random();

    private AdsCloud() {
    }

    /** Billing: only a test's own call marks an order paid. */
    public static void markPaid(String orderId) {
        ORDERS.put(orderId, 2);
    }

    /** Whether the parking-free right of the vin is claimed (a test reads the cloud's record). */
    public static boolean claimed(String vin) {
        return PARKING_RIGHTS.containsKey(vin);
    }

    /** The sms code the digital key service last "sent" for the vin (a test reads it as a user reads an SMS). */
    public static String smsCodeOf(String vin) {
        return SMS_CODES.get(vin);
    }

    /** The keys the digital key service keeps for the user (a test reads the cloud's record). */
    public static List<Map<String, Object>> keysOf(String user) {
        List<Map<String, Object>> keys = new ArrayList<>();
        KEYS.values().stream().filter(key -> user.equals(key.get("userId"))).forEach(keys::add);
        return keys;
    }

    /** The KPI event logs uploaded for the user (a test reads the cloud's record). */
    public static List<JsonObject> kpiLogsOf(String user) {
        return KPI_LOGS.getOrDefault(user, new ArrayList<>());
    }

    /** The feedback (VOC) entries kept for the user (a test reads the cloud's record). */
    public static List<Map<String, Object>> feedbackOf(String user) {
        return VOCS.get(user);
    }

    /** uploadId -> a DDI log upload registered ({user, fileName, fileSize, busiType, objectKey, parts, object, status}). */
    private static final Map<String, Map<String, Object>> DDI_UPLOADS = new ConcurrentHashMap<>();

    /** The digital key service's behaviour events reported ({keyId, eventType, occurTime, resultCode, errorCode}). */
    private static final List<JsonObject> DKEY_EVENTS = java.util.Collections.synchronizedList(new ArrayList<>());

    /** vin -> the key's HiEvent data reported ({Eventid, DkeyEventId, DkeyEventResult, KeyId, ...}). */
    private static final Map<String, List<JsonObject>> HI_EVENTS = new ConcurrentHashMap<>();

    /** The DDI log uploads registered for the user, with their object and finish status (a test reads the cloud's record). */
    public static List<Map<String, Object>> ddiUploadsOf(String user) {
        List<Map<String, Object>> uploads = new ArrayList<>();
        DDI_UPLOADS.values().stream().filter(upload -> user.equals(upload.get("user"))).forEach(uploads::add);
        return uploads;
    }

    /** The behaviour events reported for the key (a test reads the cloud's record). */
    public static List<JsonObject> dkeyEventsOf(String keyId) {
        List<JsonObject> events = new ArrayList<>();
        new ArrayList<>(DKEY_EVENTS).stream().filter(event -> keyId.equals(text(event, "keyId"))).forEach(events::add);
        return events;
    }

    /** The HiEvent data reported for the car (a test reads the cloud's record). */
    public static List<JsonObject> hiEventsOf(String vin) {
        return new ArrayList<>(HI_EVENTS.getOrDefault(vin, new ArrayList<>()));
    }

    static void register(StandInServer server) {
        JsonObject facts = StandInServer.data("adsCloud").getAsJsonObject();
        // ---- ads: auth-service and account-provider
        // the v3 route, and the v1 route that the DDI feedback and remote-parking SDKs ask (the same exchange and answer)
        server.route("POST", "(/ads/mobile/auth-service/v3|/mobile/auth/v1)/user/getVTokenByUToken", request -> {
            JsonObject body = request.json();
            String uToken = text(body, "uToken");
            String vehicleType = text(body, "vehicleType");
            if (uToken.isEmpty() || vehicleType.isEmpty()) {
                return adsFail("INVALID_PARAM", "uToken and vehicleType are required");
            }
            if (!contains(facts.getAsJsonArray("supportedVehicleTypes"), vehicleType)) {
                return adsFail("TSP_UNSUPPORTED_VEHICLE_TYPE", "vehicle type " + vehicleType + " is not supported");
            }
            String user = server.userOf(uToken);
            String vToken = "vt-" + COUNTER.incrementAndGet();
            V_TOKENS.put(vToken, user != null ? user : uToken);
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("vToken", vToken);
            dto.put("expiresAt", System.currentTimeMillis() + DAY);
            Map<String, Object> answer = adsOk(dto);
            // the auth service's own success code: its clients look for 010000 in it, the DDI SDK asks for it whole
            answer.put("errorCode", "mobile.service.auth." + ADS_OK);
            return answer;
        });
        server.route("POST", "/ads/mobile/account-provider/v1/app/annual-smartdriving/check",
            request -> adsOk(facts.get("annualReport")));
        // the driving report: its mileages in metres (the page shows kilometres), its durations in seconds
        server.route("POST", "/ads/mobile/account-provider/v2/app/smartdriving(/api)?", request -> {
            JsonObject report = facts.getAsJsonObject("smartDrivingReport").deepCopy();
            report.addProperty("updateTime", System.currentTimeMillis() - DAY);
            return adsOk(report);
        });
        server.route("POST", "/ads/mobile/account-provider/v1/app/safetyscore", request -> {
            JsonObject score = facts.getAsJsonObject("safetyScore").deepCopy();
            score.addProperty("updateTime", System.currentTimeMillis() - DAY);
            return adsOk(score);
        });
        // ---- park: where the user's car stands (the main page's parked car), from the vehicle cloud's last report;
        // no car-park map here, so no AVP position, floor or space
        server.route("GET", "/mobile/park/v1/vehicle/location/get", request -> {
            JsonObject car = carOf(request);
            if (car == null) {
                return adsFail("VEHICLE_NOT_FOUND", "no vehicle of the user");
            }
            JsonObject located = car.getAsJsonObject("status").getAsJsonObject("location");
            JsonObject gps = located.getAsJsonObject("location");
            Map<String, Object> position = new LinkedHashMap<>();
            position.put("latitude", gps.get("latitude").getAsDouble());
            position.put("longitude", gps.get("longitude").getAsDouble());
            position.put("altitude", 0.0);
            // the heading as a rotation about the vertical axis
            double half = Math.toRadians(located.get("direction").getAsDouble()) / 2;
            Map<String, Object> orientation = new LinkedHashMap<>();
            orientation.put("x", 0.0);
            orientation.put("y", 0.0);
            orientation.put("z", Math.sin(half));
            orientation.put("w", Math.cos(half));
            long at = located.get("lastUpdatedAt").getAsLong();
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("parkPositionSd", position);
            env.put("orientationSd", orientation);
            env.put("orientationAvp", orientation);
            env.put("isInArea", false);
            env.put("parkTime", String.valueOf(at));
            env.put("timestamp", at);
            env.put("vehicleSpeed", located.get("speed").getAsDouble());
            env.put("powerOnStatus", car.getAsJsonObject("status").getAsJsonObject("vehicleStatus").get("powerStatus").getAsInt());
            env.put("isAvailable", gps.get("validFlag").getAsInt() == 1);
            return adsOk(env);
        });
        // ---- foundation-service: the car's conditions for the parking functions, from the vehicle cloud's car: a
        // high configuration (VehicleStatusInfo: 1/5 medium, 2 new medium, 3/4/6 high) bound to the user; no valet
        // parking licence (code 2), remote parking, payment or valet charging service here, and no car-park map
        server.route("POST", "/mobile/foundation-service/v2/fusionConditions/get", request -> {
            JsonObject car = carOf(request);
            if (car == null) {
                return adsFail("VEHICLE_NOT_FOUND", "no vehicle of the user");
            }
            JsonObject located = car.getAsJsonObject("status").getAsJsonObject("location");
            Map<String, Object> vehicle = new LinkedHashMap<>();
            vehicle.put("isVehiclePowerOn",
                car.getAsJsonObject("status").getAsJsonObject("vehicleStatus").get("powerStatus").getAsInt() == 1);
            vehicle.put("direction", located.get("direction").getAsDouble());
            vehicle.put("lastParkFinishTime", located.get("lastUpdatedAt").getAsLong());
            vehicle.put("isInTaskStatus", 0);
            Map<String, Object> statics = new LinkedHashMap<>();
            statics.put("vehicleConfiguration", "3");
            statics.put("mdcAntiTheftStat", 1);
            statics.put("isTerminalConnected", true);
            statics.put("isBanded", true);
            statics.put("isSMSSupported", false);
            statics.put("isPrivacyAvailable", true);
            Map<String, Object> conditions = new LinkedHashMap<>();
            conditions.put("rpaFunctionStatus", Map.of("isPassExam", false, "isRpaAvailable", false, "isRpaLicense", false));
            conditions.put("vpdFunctionStatus", Map.of("isLicenseAndPermissionCode", 2, "isPassExam", false));
            conditions.put("svsFunctionStatus", Map.of("isAdvancedAuthed", false));
            conditions.put("parkingPaymentFunctionStatus", Map.of("isParkingPaymentLicense", false));
            conditions.put("valetChargeFunctionStatus", Map.of("isValetChargeLicense", false));
            conditions.put("vehicleStatus", vehicle);
            conditions.put("staticsInfo", statics);
            return adsOk(conditions);
        });
        // ---- the supported car parks (adsCloud.json's supportedParkingCities): the cities, the located one (nearest to
        // the phone's or car's position) first, and a city's car parks, paged and found by name, answered as the
        // app's ParkingCollection message (protobuf, gzipped; code 0)
        JsonArray cities = facts.getAsJsonArray("supportedParkingCities");
        server.route("POST", "/mobile/foundation-service/v1/map/parkingAreaList/cityList", request -> {
            JsonObject at = request.json().getAsJsonObject("mobileLocation");
            List<JsonObject> sorted = new ArrayList<>();
            cities.forEach(city -> sorted.add(city.getAsJsonObject()));
            sorted.sort(java.util.Comparator.comparingDouble(city -> cityDistance(city, at)));
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject city : sorted) {
                list.add(Map.of("cityCode", text(city, "cityCode"), "zhName", text(city, "zhName"),
                    "enName", text(city, "enName")));
            }
            return adsOk(Map.of("cityCodeList", list, "index", 0));
        });
        server.route("POST", "/ads/mobile/parkinglotmgmt/external/v1/mobile/parkingArea/query", request -> {
            JsonObject body = request.json();
            JsonObject from = body.getAsJsonObject("mobileLocation");
            JsonObject search = body.getAsJsonObject("searchLocation");
            boolean searched = search != null && (search.get("latitude").getAsDouble() != 0 || search.get("longitude").getAsDouble() != 0);
            JsonObject city = null;
            for (JsonElement each : cities) {
                if (text(each.getAsJsonObject(), "cityCode").equals(text(body, "cityCode"))
                    || text(body, "cityCode").isEmpty() && (city == null
                    || cityDistance(each.getAsJsonObject(), searched ? search : from) < cityDistance(city, searched ? search : from))) {
                    city = each.getAsJsonObject();
                }
            }
            String word = text(body, "searchKeyWords");
            List<JsonObject> found = new ArrayList<>();
            if (city != null) {
                city.getAsJsonArray("parkings").forEach(park -> {
                    if (text(park.getAsJsonObject(), "poiName").contains(word)) {
                        found.add(park.getAsJsonObject());
                    }
                });
            }
            int pageSize = Math.max(1, body.get("pageSize").getAsInt());
            int first = (Math.max(1, body.get("pageNum").getAsInt()) - 1) * pageSize;
            java.io.ByteArrayOutputStream message = new java.io.ByteArrayOutputStream();
            com.google.protobuf.CodedOutputStream out = com.google.protobuf.CodedOutputStream.newInstance(message);
            out.writeInt32(1, 0);
            out.writeInt32(2, found.size());
            out.writeInt32(3, pageSize);
            out.writeInt32(4, (found.size() + pageSize - 1) / pageSize);
            out.writeString(5, city != null ? text(city, "zhName") : "");
            out.writeString(6, city != null ? text(city, "cityCode") : "");
            for (JsonObject park : found.subList(Math.min(first, found.size()), Math.min(first + pageSize, found.size()))) {
                out.writeByteArray(7, parkingInfo(park, from));
            }
            out.flush();
            java.io.ByteArrayOutputStream zipped = new java.io.ByteArrayOutputStream();
            try (java.util.zip.GZIPOutputStream gzip = new java.util.zip.GZIPOutputStream(zipped)) {
                gzip.write(message.toByteArray());
            }
            return new StandInServer.Raw(200, "application/octet-stream", zipped.toByteArray());
        });
        // ---- foundation-service: where the object store (OBS) keeps what the app downloads, answered as ObsInfoDto (its
        // end point this server): type 1, a car park's map by its mapId (the car park's patchId, then "_" and more), a zip of its
        // avpMapFile and patchDescription (parkingMap below); type 2, the parking pictures, a tar.gz of 0.jpg, 1.jpg and 2.jpg
        // (one colour each)
        server.route("POST", "/mobile/foundation-service/v1/download/getObsInfo", request -> {
            JsonObject body = request.json();
            String type = text(body, "type");
            String mapId = text(body, "mapId");
            String objectKey;
            if ("1".equals(type)) {
                boolean known = false;
                for (JsonElement city : cities) {
                    for (JsonElement park : city.getAsJsonObject().getAsJsonArray("parkings")) {
                        known |= text(park.getAsJsonObject(), "patchId").equals(mapId.split("_")[0]);
                    }
                }
                if (!known) {
                    return adsFail("MAP_NOT_FOUND", "no map of " + mapId);
                }
                objectKey = "obs-parking/maps/" + mapId + ".zip";
            } else if ("2".equals(type)) {
                objectKey = "obs-parking/pictures/avp.tar.gz";
            } else {
                return adsFail("INVALID_PARAM", "type 1 or 2 is required");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            // the loopback address this server listens on: the OBS client asks an address's objects by path
            // (/bucket/key), a host name's by a bucket sub-domain this machine can't resolve
            data.put("endPoint", "http://127.0.0.1:" + StandInServer.PORT);
            data.put("bucketName", "parking");
            data.put("objectKey", objectKey);
            data.put("accessKey", "ak-obs");
            data.put("serviceKey", Long.toHexString(RANDOM.nextLong()));
            data.put("securityToken", "st-" + Long.toHexString(RANDOM.nextLong()));
            return adsOk(data);
        });
        server.route("GET", "/parking/obs-parking/maps/([^/]+)\\.zip", request -> {
            JsonObject park = null;
            for (JsonElement city : cities) {
                for (JsonElement each : city.getAsJsonObject().getAsJsonArray("parkings")) {
                    if (text(each.getAsJsonObject(), "patchId").equals(request.group(1).split("_")[0])) {
                        park = each.getAsJsonObject();
                    }
                }
            }
            if (park == null) {
                return new StandInServer.Raw(404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8));
            }
            byte[][] files = parkingMap(park);
            java.io.ByteArrayOutputStream zipped = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(zipped)) {
                String[] names = {"avpMapFile", "patchDescription"};
                for (int i = 0; i < names.length; i++) {
                    zip.putNextEntry(new java.util.zip.ZipEntry(names[i]));
                    zip.write(files[i]);
                    zip.closeEntry();
                }
            }
            return new StandInServer.Raw(200, "application/zip", zipped.toByteArray());
        });
        server.route("GET", "/parking/obs-parking/pictures/avp\\.tar\\.gz", request -> {
            java.io.ByteArrayOutputStream zipped = new java.io.ByteArrayOutputStream();
            try (java.util.zip.GZIPOutputStream gzip = new java.util.zip.GZIPOutputStream(zipped)) {
                for (int i = 0; i < 3; i++) {
                    tarEntry(gzip, i + ".jpg", ContentCommunityStore.picture("parking-" + i));
                }
                gzip.write(new byte[1024]);
            }
            return new StandInServer.Raw(200, "application/gzip", zipped.toByteArray());
        });
        // ---- the lighted car parks (the supported car parks page's statistics; JSON): adsCloud.json's car parks ranked
        // by their valet-parking uses, the asked city's and the country's, and the cities ranked by their car parks'
        // uses (myCityRank: the asked city's place); the user's own uses are none here (his counts 0)
        server.route("POST", "/ads/mobile/account-provider/v1/parkingLot/smartdriving", request -> {
            String cityCode = text(request.json(), "cityCode");
            List<Map<String, Object>> cityParks = new ArrayList<>();
            List<Map<String, Object>> nationalParks = new ArrayList<>();
            List<Map<String, Object>> cityUses = new ArrayList<>();
            for (JsonElement each : cities) {
                JsonObject city = each.getAsJsonObject();
                long uses = 0;
                for (JsonElement element : city.getAsJsonArray("parkings")) {
                    JsonObject park = element.getAsJsonObject();
                    Map<String, Object> lot = new LinkedHashMap<>();
                    lot.put("parkingLotName", text(park, "poiName"));
                    lot.put("useCount", park.get("useCount").getAsLong());
                    lot.put("patchId", text(park, "patchId"));
                    lot.put("patchVersion", text(park, "patchVersion"));
                    lot.put("cityCode", text(city, "cityCode"));
                    lot.put("location", text(park, "latitude") + "," + text(park, "longitude"));
                    nationalParks.add(lot);
                    if (text(city, "cityCode").equals(cityCode)) {
                        cityParks.add(lot);
                    }
                    uses += park.get("useCount").getAsLong();
                }
                Map<String, Object> cityUse = new LinkedHashMap<>();
                cityUse.put("cityName", text(city, "zhName"));
                cityUse.put("cityCode", text(city, "cityCode"));
                cityUse.put("location", nationalParks.get(nationalParks.size() - 1).get("location"));
                cityUse.put("useCount", uses);
                cityUses.add(cityUse);
            }
            java.util.Comparator<Map<String, Object>> byUses =
                java.util.Comparator.comparingLong(item -> -(Long) item.get("useCount"));
            cityParks.sort(byUses);
            nationalParks.sort(byUses);
            cityUses.sort(byUses);
            int rank = 0;
            for (int i = 0; i < cityUses.size(); i++) {
                if (cityUses.get(i).get("cityCode").equals(cityCode)) {
                    rank = i + 1;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalParkingCount", nationalParks.size());
            data.put("totalCityCount", cityUses.size());
            data.put("vpdUseParkingLotCount", 0);
            data.put("vpdUseCityCount", 0);
            data.put("vpdCount", 0);
            data.put("cityParkingLotInfoList", cityParks);
            data.put("nationalParkingLotInfoList", nationalParks);
            data.put("cityUsingInfoList", cityUses);
            data.put("myCityRank", rank);
            data.put("rankingOfAds", "0%");
            data.put("dataTime",
                new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - DAY)));
            return adsOk(data);
        });
        // ---- content-mgmt: the KPI event logs the parking SDKs upload (their log files are deleted on data true)
        server.route("POST", "/mobile/content-mgmt/v1/ddi/upload", request -> {
            JsonObject body = request.json();
            if (!body.has("events_header") || !body.has("events_body")) {
                return adsFail("PARSE_REQUEST_DATA_EXCEPTION", "events_header and events_body are required");
            }
            String user = server.userOf(request.header("userAccessToken"));
            KPI_LOGS.computeIfAbsent(user != null ? user : "", key -> java.util.Collections.synchronizedList(new ArrayList<>()))
                .add(body);
            return adsOk(true);
        });
        // ---- content-mgmt: parking-free rights
        // the main page's operate entries open to this vehicle: feedback, safety score, parking-free rights
        server.route("POST", "/mobile/content-mgmt/app/v2/gray/query", request -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (String item : new String[] {"voc", "safetyScore", "parkingFree"}) {
                Map<String, Object> auth = new LinkedHashMap<>();
                auth.put("itemId", item);
                auth.put("auth", true);
                items.add(auth);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("vid", text(request.json(), "vid"));
            data.put("grayAuthList", items);
            return adsOk(data);
        });
        server.route("POST", "/mobile/content-mgmt/app/v3/hwQueryParkingFreeInfo", request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("parkingFreeVoList", PARKING_RIGHTS.getOrDefault(text(request.json(), "vin"), new ArrayList<>()));
            return adsOk(data);
        });
        server.route("POST", "/mobile/content-mgmt/app/v2/parking-free/hwCheckEligibility", request -> {
            String vin = text(request.json(), "vin");
            Map<String, Object> data = new LinkedHashMap<>();
            // the right's card status: 1 available to claim, 0 not eligible
            data.put("isEligibleForParkingFree", !vin.isEmpty() && !PARKING_RIGHTS.containsKey(vin) ? 1 : 0);
            return adsOk(data);
        });
        server.route("POST", "/mobile/content-mgmt/app/v2/parking-free/hwClaimBenefit", request -> {
            JsonObject body = request.json();
            String vin = text(body, "vin");
            String plate = text(body, "licensePlateNo");
            if (vin.isEmpty() || plate.isEmpty()) {
                return adsFail("INVALID_PARAM", "vin and licensePlateNo are required");
            }
            if (PARKING_RIGHTS.containsKey(vin)) {
                return adsFail("BENEFIT_CLAIMED", "the parking right of this vehicle is claimed");
            }
            long now = System.currentTimeMillis();
            Map<String, Object> right = new LinkedHashMap<>();
            right.put("vin", vin);
            right.put("status", 1);
            right.put("startTime", now);
            right.put("expiredTime", now + 365 * DAY);
            right.put("licensePlateNo", plate);
            List<Map<String, Object>> rights = new ArrayList<>();
            rights.add(right);
            PARKING_RIGHTS.put(vin, rights);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("benefitId", "benefit-" + COUNTER.incrementAndGet());
            return adsOk(data);
        });
        // ---- content-mgmt: feedback (VOC) of the user the userAccessToken names
        server.route("POST", "/mobile/content-mgmt/app/v2/ddi/hwGetVocCount", request -> {
            List<Map<String, Object>> vocs = vocsOf(server, request);
            long unread = vocs.stream().filter(voc -> Integer.valueOf(0).equals(voc.get("readStatus"))).count();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", unread);
            data.put("auth", true);
            return adsOk(data);
        });
        server.route("POST", "/mobile/content-mgmt/app/v2/ddi/hwGetVocList", request -> {
            JsonObject body = request.json();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> voc : vocsOf(server, request)) {
                if (!body.has("status") || body.get("status").isJsonNull()
                    || voc.get("status").equals(body.get("status").getAsInt())) {
                    list.add(voc);
                }
            }
            list.sort((a, b) -> Long.compare((Long) b.get("reportTime"), (Long) a.get("reportTime")));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("vocList", list);
            data.put("page", 1);
            return adsOk(data);
        });
        server.route("POST", "/mobile/content-mgmt/app/v2/ddi/hwUpdateReadStatus", request -> {
            String dataName = text(request.json(), "dataName");
            Map<String, Object> voc = findVoc(server, request, dataName);
            if (voc != null) {
                voc.put("readStatus", 1);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("dataName", dataName);
            data.put("resFlag", voc != null);
            return adsOk(data);
        });
        server.route("POST", "/mobile/content-mgmt/app/v2/ddi/(hwSupplement|hwUpdateComment)", request -> {
            JsonObject body = request.json();
            Map<String, Object> voc = findVoc(server, request, text(body, "dataName"));
            if (voc == null) {
                return adsFail("VOC_NOT_FOUND", "no such feedback");
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            // the user's own supplement carries no replyId (that marks the service's replies)
            if ("hwSupplement".equals(request.group(1))) {
                reply.put("supplementId", "supplement-" + COUNTER.incrementAndGet());
                reply.put("supplementText", text(body, "supplementText"));
                reply.put("supplementTime", System.currentTimeMillis());
            } else {
                reply.put("replyId", "reply-" + COUNTER.incrementAndGet());
                reply.put("replyTime", System.currentTimeMillis());
                reply.put("replyComment", body.has("replyComment") ? body.get("replyComment").getAsInt() : 0);
            }
            @SuppressWarnings("unchecked")
            List<Object> replies = (List<Object>) voc.get("replyList");
            replies.add(reply);
            return adsOk(reply);
        });
        server.route("POST", "/mobile/content-mgmt/app/v2/ddi/hwClearVoc", request -> {
            vocsOf(server, request).clear();
            return adsOk(true);
        });
        // ---- vbps payment and crm subscription: billing, stays unpaid
        server.route("POST", "/vbps/v1/([^/]+)/payment/sdk/pay", request -> {
            String orderId = text(request.json(), "order_id");
            if (orderId.isEmpty()) {
                return StandInServer.fail("400", "orderId is required");
            }
            ORDERS.putIfAbsent(orderId, 1);
            Map<String, String> data = new LinkedHashMap<>();
            data.put("payment_url", StandInServer.BASE_URL + "vbps/pages/pay?orderId=" + orderId);
            data.put("error_return_url", StandInServer.BASE_URL + "vbps/pages/pay-error");
            data.put("trade_amount", "10.00");
            return data;
        });
        server.route("POST", "/vbps/v1/([^/]+)/payment/sdk/status/query", request -> {
            String orderId = text(request.json(), "order_id");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_id", orderId);
            data.put("order_amount", "10.00");
            data.put("pay_status", ORDERS.getOrDefault(orderId, 1));
            data.put("access_type", 1);
            return data;
        });
        server.route("POST", "/vbps/v1/([^/]+)/crm/sdk/subscribe", request -> {
            String orderId = text(request.json(), "order_id");
            ORDERS.putIfAbsent(orderId, 1);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("subscription_id", "sub-" + orderId);
            data.put("subscribe_url", StandInServer.BASE_URL + "vbps/pages/pay?orderId=" + orderId);
            data.put("action_url", StandInServer.BASE_URL + "vbps/pages/pay?orderId=" + orderId);
            data.put("trade_amount", "10.00");
            data.put("currency", "CNY");
            data.put("expiry_time", "30"); // minutes the cashier waits for the payment
            return data;
        });
        server.route("POST", "/vbps/v1/([^/]+)/crm/sdk/subscribe/record/query", request -> {
            String orderId = text(request.json(), "order_id");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_id", orderId);
            data.put("order_amount", "10.00");
            data.put("subscription_id", "sub-" + orderId);
            // the app's subscription coding: 1 paid, 4 subscribed and not paid
            data.put("status", ORDERS.getOrDefault(orderId, 1) == 2 ? 1 : 4);
            return data;
        });
        // ---- the pages the configs name (plain pages on this machine)
        server.route("*", "/(ads|vbps|dkey)/pages/([a-z-]+)", request -> new StandInServer.Raw(200, "text/html; charset=utf-8",
            ("<html><body><h1>" + request.group(2) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8)));
        // ---- digital key service
        server.route("POST", "/dkey/v1/(phone|wear)/icce", request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("code", 1); // no wallet car key here: the app falls back to its common key
            return data;
        });
        server.route("POST", "/dkey/v1/operation/sms-code", request -> {
            String vin = text(request.json(), "vin");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            SMS_CODES.put(vin, code);
            System.out.println("stand-in dkey: sms code " + code + " sent for " + vin);
            return new LinkedHashMap<>();
        });
        server.route("POST", "/dkey/v1/key(/se)?/add", request -> {
            JsonObject body = request.json();
            String vin = text(body, "vin");
            if (vin.isEmpty()) {
                return dkeyFail(400, 230482, "vin is required");
            }
            if (body.has("verifyType") && body.get("verifyType").getAsInt() == 2
                && !text(body, "smsCode").equals(SMS_CODES.get(vin))) {
                return dkeyFail(400, 230467, "wrong sms code");
            }
            // the owner whose security-code check gave the rcToken (verifyType 1), else the user of the userToken
            String user = body.has("verifyType") && body.get("verifyType").getAsInt() == 2
                ? server.userOf(text(body, "userToken")) : ContentMallMineCar.RC_TOKENS.get(text(body, "rcToken"));
            if (user == null) {
                return dkeyFail(400, 230467, "the security code was not checked");
            }
            String slot = vin + "/" + text(body, "devType");
            if (KEYS.containsKey(slot)) {
                return dkeyFail(400, 230502, "the key exists");
            }
            long now = System.currentTimeMillis();
            Map<String, Object> key = new LinkedHashMap<>();
            key.put("keyId", "key-" + COUNTER.incrementAndGet());
            key.put("vin", vin);
            key.put("mac", "02:00:00:00:10:01");
            key.put("keyType", text(body, "keyType"));
            key.put("privilege", 1);
            key.put("nonce", (long) RANDOM.nextInt(Integer.MAX_VALUE));
            key.put("startTime", now);
            key.put("endTime", now + 365 * DAY);
            key.put("userId", user);
            key.put("dkfp", java.util.Base64.getEncoder().encodeToString(("dkfp-" + vin).getBytes(StandardCharsets.UTF_8)));
            key.put("cardInfo", java.util.Base64.getEncoder().encodeToString(("card-" + vin).getBytes(StandardCharsets.UTF_8)));
            key.put("status", "ACTIVE");
            KEYS.put(slot, key);
            return key;
        });
        server.route("POST", "/dkey/v1/key/status", request -> {
            String keyId = text(request.json(), "keyId");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("keyStatus", KEYS.values().stream().anyMatch(key -> key.get("keyId").equals(keyId)) ? "ACTIVE" : "REVOKED");
            return data;
        });
        // compare the phone's cached key with the cloud's: 0 the same, 2 the cloud has none (revoked), 3 the cloud's is active
        server.route("POST", "/dkey/v1/key/compare", request -> {
            JsonObject body = request.json();
            Map<String, Object> key = KEYS.get(text(body, "vin") + "/" + text(body, "devType"));
            String keyId = text(body, "keyId");
            Map<String, Object> data = new LinkedHashMap<>();
            if (key == null) {
                data.put("compareResult", keyId.isEmpty() ? 0 : 2);
            } else {
                data.put("compareResult", key.get("keyId").equals(keyId) && "ACTIVE".equals(text(body, "keyStatus")) ? 0 : 3);
            }
            return data;
        });
        server.route("POST", "/dkey/v1/key/del", request -> {
            JsonObject body = request.json();
            if (KEYS.remove(text(body, "vin") + "/" + text(body, "devType")) == null) {
                return dkeyFail(400, 230503, "the key does not exist");
            }
            return new LinkedHashMap<>();
        });
        // the key's behaviour events and HiEvent data, reported in batches (the app deletes its rows on any 2xx)
        server.route("POST", "/dkey/v1/statistics/event/report", request -> {
            JsonElement list = request.json().get("dotEventDataList");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
                return dkeyFail(400, 230482, "dotEventDataList is required");
            }
            for (JsonElement event : list.getAsJsonArray()) {
                if (text(event.getAsJsonObject(), "eventType").isEmpty() && !event.getAsJsonObject().has("occurTime")) {
                    return dkeyFail(400, 230482, "an event needs its type or time");
                }
            }
            list.getAsJsonArray().forEach(event -> DKEY_EVENTS.add(event.getAsJsonObject()));
            return new LinkedHashMap<>();
        });
        server.route("POST", "/vhr/file_service/v2/hievent-data/upload", request -> {
            JsonObject body = request.json();
            String vin = text(body, "vin");
            if (vin.isEmpty() || !body.has("data") || !body.get("data").isJsonArray() || !body.has("headers")) {
                return dkeyFail(400, 230482, "vin, headers and data are required");
            }
            List<JsonObject> events = HI_EVENTS.computeIfAbsent(vin, key -> java.util.Collections.synchronizedList(new ArrayList<>()));
            body.getAsJsonArray("data").forEach(event -> events.add(event.getAsJsonObject()));
            return new LinkedHashMap<>();
        });
        // ---- DDI log uploads (the day's logs and the feedback's): register, the file into the object store the answer
        // names (multipart, as the OBS client sends it), finish; the upload is the vToken's user's
        String vocean = "base.basicservice.vocean.";
        server.route("POST", "/newocean/external/v3/file/upload/register", request -> {
            String user = V_TOKENS.get(request.token());
            if (user == null) {
                return adsFail(vocean + "010401", "the vToken is not valid");
            }
            JsonObject body = request.json();
            if (text(body, "fileName").isEmpty() || !body.has("fileSize") || text(body, "busiType").isEmpty()) {
                return adsFail(vocean + "010400", "fileName, fileSize and busiType are required");
            }
            String uploadId = "up-" + COUNTER.incrementAndGet();
            Map<String, Object> upload = new LinkedHashMap<>();
            upload.put("user", user);
            upload.put("vehicleId", request.header("cVehicleId"));
            upload.put("fileName", text(body, "fileName"));
            upload.put("fileSize", body.get("fileSize").getAsLong());
            upload.put("busiType", text(body, "busiType"));
            upload.put("objectKey", "obs-ddi/" + user + "/" + uploadId + "/" + text(body, "fileName"));
            upload.put("securityToken", "st-" + Long.toHexString(RANDOM.nextLong()));
            upload.put("parts", new java.util.TreeMap<Integer, byte[]>());
            upload.put("status", "registered");
            DDI_UPLOADS.put(uploadId, upload);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("bucketName", "ddi-logs");
            data.put("objectKey", upload.get("objectKey"));
            data.put("accessKeyID", "ak-" + uploadId);
            data.put("secretAccessKey", Long.toHexString(RANDOM.nextLong()));
            data.put("uploadId", uploadId);
            data.put("securityToken", upload.get("securityToken"));
            data.put("endPoint", StandInServer.BASE_URL.substring(0, StandInServer.BASE_URL.length() - 1));
            Map<String, Object> answer = adsOk(data);
            answer.put("errorCode", vocean + ADS_OK);
            return answer;
        });
        server.route("*", "/(obs-ddi/.+)", request -> {
            Map<String, Object> upload = DDI_UPLOADS.values().stream()
                .filter(item -> item.get("objectKey").equals(request.group(1))).findFirst().orElse(null);
            if (upload == null || !upload.get("securityToken").equals(request.header("x-amz-security-token"))) {
                return new StandInServer.Raw(403, "application/xml", "<Error><Code>AccessDenied</Code></Error>".getBytes(StandardCharsets.UTF_8));
            }
            @SuppressWarnings("unchecked")
            java.util.TreeMap<Integer, byte[]> parts = (java.util.TreeMap<Integer, byte[]>) upload.get("parts");
            String xml = "";
            if ("POST".equals(request.method) && request.query.containsKey("uploads")) {
                xml = "<InitiateMultipartUploadResult><Bucket>ddi-logs</Bucket><Key>" + request.group(1) + "</Key><UploadId>mp-"
                    + upload.get("objectKey").hashCode() + "</UploadId></InitiateMultipartUploadResult>";
            } else if ("PUT".equals(request.method)) {
                synchronized (parts) {
                    parts.put(Integer.parseInt(request.query.getOrDefault("partNumber", "1")), request.body);
                }
            } else if ("POST".equals(request.method) && request.query.containsKey("uploadId")) {
                java.io.ByteArrayOutputStream object = new java.io.ByteArrayOutputStream();
                synchronized (parts) {
                    for (byte[] part : parts.values()) {
                        object.write(part);
                    }
                }
                upload.put("object", object.toByteArray());
                xml = "<CompleteMultipartUploadResult><Bucket>ddi-logs</Bucket><Key>" + request.group(1) + "</Key><ETag>\"mp\"</ETag>"
                    + "</CompleteMultipartUploadResult>";
            }
            return new StandInServer.Raw(200, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
        });
        // the app says the transfer ended: success only when the registered size has arrived
        server.route("POST", "/newocean/external/v3/file/upload/finish", request -> {
            JsonObject body = request.json();
            Map<String, Object> upload = DDI_UPLOADS.get(text(body, "uploadId"));
            if (upload == null || !upload.get("user").equals(V_TOKENS.get(request.token()))) {
                return adsFail(vocean + "010404", "no such upload");
            }
            @SuppressWarnings("unchecked")
            java.util.TreeMap<Integer, byte[]> parts = (java.util.TreeMap<Integer, byte[]>) upload.get("parts");
            long received;
            synchronized (parts) {
                received = parts.values().stream().mapToLong(part -> part.length).sum();
            }
            if ("success".equals(text(body, "status")) && received != (Long) upload.get("fileSize")) {
                upload.put("status", "failed");
                return adsFail(vocean + "010409", received + " of " + upload.get("fileSize") + " bytes received");
            }
            upload.put("status", "success".equals(text(body, "status")) ? "success" : "failed");
            Map<String, Object> answer = adsOk(null);
            answer.put("errorCode", vocean + ADS_OK);
            return answer;
        });
    }

    /** The car the request's vToken user asks about (header cVehicleId), if he owns it or is authorised to it. */
    private static JsonObject carOf(StandInServer.Request request) {
        String user = V_TOKENS.get(request.token());
        JsonObject car = VehicleCloud.vehicle(request.header("cVehicleId"));
        return car != null && (VehicleCloud.ownerOf(car, user) || VehicleCloud.authorizationOf(car, user) != null) ? car : null;
    }

    private static List<Map<String, Object>> vocsOf(StandInServer server, StandInServer.Request request) {
        String token = request.header("userAccessToken");
        String user = server.userOf(token);
        String owner = user != null ? user : String.valueOf(token);
        return VOCS.computeIfAbsent(owner, key -> {
            List<Map<String, Object>> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            int index = 0;
            for (JsonElement element : StandInServer.data("adsCloud").getAsJsonObject().getAsJsonArray("vocs")) {
                Map<String, Object> voc = StandInServer.GSON.fromJson(element, LinkedHashMap.class);
                voc.put("status", ((Number) voc.get("status")).intValue());
                voc.put("readStatus", ((Number) voc.get("readStatus")).intValue());
                voc.put("reportTime", now - (++index) * DAY);
                voc.put("replyList", new ArrayList<>());
                list.add(voc);
            }
            return java.util.Collections.synchronizedList(list);
        });
    }

    private static Map<String, Object> findVoc(StandInServer server, StandInServer.Request request, String dataName) {
        for (Map<String, Object> voc : vocsOf(server, request)) {
            if (voc.get("dataName").equals(dataName)) {
                return voc;
            }
        }
        return null;
    }

    private static Map<String, Object> adsOk(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errorCode", ADS_OK);
        answer.put("errorMessage", "success");
        answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> adsFail(String code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errorCode", code);
        answer.put("errorMessage", message);
        return answer;
    }

    private static StandInServer.Raw dkeyFail(int status, int code, String msg) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("msg", msg);
        return new StandInServer.Raw(status, "application/json", StandInServer.GSON.toJson(error).getBytes(StandardCharsets.UTF_8));
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement element : array) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A car park as the app's ParkingInfo message, its distance from the phone's or car's position as the text the list
     * shows as given (ParkDetailsViewHolder sets it, or the city's name in its place): "850m", "1.2km".
     */
    private static byte[] parkingInfo(JsonObject park, JsonObject from) throws java.io.IOException {
        java.io.ByteArrayOutputStream point = new java.io.ByteArrayOutputStream();
        com.google.protobuf.CodedOutputStream position = com.google.protobuf.CodedOutputStream.newInstance(point);
        position.writeDouble(1, park.get("longitude").getAsDouble());
        position.writeDouble(2, park.get("latitude").getAsDouble());
        position.flush();
        java.io.ByteArrayOutputStream info = new java.io.ByteArrayOutputStream();
        com.google.protobuf.CodedOutputStream out = com.google.protobuf.CodedOutputStream.newInstance(info);
        double metres = metres(park, from);
        out.writeUInt64(1, park.get("patchId").getAsLong());
        out.writeString(2, text(park, "patchVersion"));
        out.writeString(3, text(park, "poiName"));
        // the floors' layers (B2 is -2, F1 is 1): the app lists only car parks with layers
        for (JsonElement floor : park.getAsJsonArray("availableFloors")) {
            int layer = Integer.parseInt(floor.getAsString().substring(1));
            out.writeInt32(4, floor.getAsString().startsWith("B") ? -layer : layer);
        }
        for (JsonElement floor : park.getAsJsonArray("availableFloors")) {
            out.writeString(5, floor.getAsString());
        }
        out.writeInt32(6, park.get("totalParkingSpots").getAsInt());
        out.writeInt32(7, park.getAsJsonArray("availableFloors").size());
        out.writeString(8, metres < 1000 ? Math.round(metres) + "m"
            : new java.text.DecimalFormat("#.#").format(metres / 1000) + "km");
        out.writeBool(9, metres < 200);
        out.writeByteArray(10, point.toByteArray());
        out.writeBool(11, false);
        out.writeBool(12, true);
        out.flush();
        return info.toByteArray();
    }

    /**
     * A car park's map, as the SDK's map messages: the road map (MapData: its united patch's roads and spots, a road and
     * three spots on each of the car park's floors, their points in metres of the UTM zone of its place) and the patch
     * description (ParkingMap: the car park's boundary, longitude and latitude about its place). Both hold one pose
     * sample, the identity (AVP map frame = the zone's UTM frame), which the SDK takes for the conversion.
     */
    private static byte[][] parkingMap(JsonObject park) {
        double lat = park.get("latitude").getAsDouble();
        double lng = park.get("longitude").getAsDouble();
        int zone = (int) Math.floor((lng + 180) / 6) + 1;
        double[] centre = UtmConvertUtils.lla2Utm(lat, lng, zone);
        AdsProto.PoseSample pose = AdsProto.PoseSample.newBuilder().setZoneId(zone)
            .addAllEnuPoseQ(List.of(1.0, 0.0, 0.0, 0.0)).addAllEnuPoseT(List.of(0.0, 0.0, 0.0))
            .addAllAvpPoseQ(List.of(1.0, 0.0, 0.0, 0.0)).addAllAvpPoseT(List.of(0.0, 0.0, 0.0))
            .addAllStd(List.of(1.0, 1.0, 1.0)).build();
        MapAttributes.UnitedPatch.Builder patch = MapAttributes.UnitedPatch.newBuilder().addTrans(pose);
        long id = park.get("patchId").getAsLong() * 1000;
        for (JsonElement element : park.getAsJsonArray("availableFloors")) {
            // the SDK's floor ids: B2 is -2, L1 (F1) is 0
            String floor = element.getAsString();
            int number = Integer.parseInt(floor.substring(1));
            int layer = floor.startsWith("B") ? -number : number - 1;
            double z = layer * 3.5;
            // the floor's driveway, west to east through the place, and three spots north of it
            patch.addRoads(MapAttributes.Road.newBuilder().setId(++id)
                .addPoints(point(centre[0] - 40, centre[1], z)).addPoints(point(centre[0] + 40, centre[1], z))
                .addLayers(layer).build());
            for (int i = 0; i < 3; i++) {
                double west = centre[0] - 10 + i * 3;
                MapAttributes.SpotData.Builder spot = MapAttributes.SpotData.newBuilder().setId(++id)
                    .setSpotNumber(String.format("%s-%03d", floor, i + 1)).addLayers(layer);
                for (double[] corner : new double[][] {{0, 4}, {2.5, 4}, {2.5, 9}, {0, 9}, {0, 4}}) {
                    spot.addPoints(point(west + corner[0], centre[1] + corner[1], z));
                }
                patch.addParkingspots((MapAttributes.SpotData) spot.build());
            }
        }
        AdsProto.PointSet.Builder outer = AdsProto.PointSet.newBuilder();
        for (double[] corner : new double[][] {{-1, -1}, {1, -1}, {1, 1}, {-1, 1}, {-1, -1}}) {
            outer.addPoints(point(lng + corner[0] * 0.0006, lat + corner[1] * 0.0004, 0));
        }
        AdsProto.ParkingMap description = AdsProto.ParkingMap.newBuilder().addTrans(pose)
            .addParkingAreas(AdsProto.ParkingArea.newBuilder().setId(id).setType(0).setOuter(outer.build()).build()).build();
        RoadMapProto.MapData map = (RoadMapProto.MapData) RoadMapProto.MapData.newBuilder()
            .setUnitedpatch((MapAttributes.UnitedPatch) patch.build()).build();
        return new byte[][] {map.toByteArray(), description.toByteArray()};
    }

    private static Point3dProto.Point3d point(double x, double y, double z) {
        return (Point3dProto.Point3d) Point3dProto.Point3d.newBuilder().setX(x).setY(y).setZ(z).build();
    }

    /** A file of a tar archive: its ustar header (name, mode, size, type) and its data, each in 512-byte blocks. */
    private static void tarEntry(java.io.OutputStream out, String name, byte[] data) throws java.io.IOException {
        byte[] header = new byte[512];
        byte[] field = name.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(field, 0, header, 0, field.length);
        field = String.format("%07o\0%07o\0%07o\0%011o\0%011o\0        0", 0644, 0, 0, data.length,
            System.currentTimeMillis() / 1000).getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(field, 0, header, 100, field.length);
        System.arraycopy("ustar\00000".getBytes(StandardCharsets.US_ASCII), 0, header, 257, 8);
        int sum = 0;
        for (byte each : header) {
            sum += each & 0xFF;
        }
        field = String.format("%06o\0 ", sum).getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(field, 0, header, 148, field.length);
        out.write(header);
        out.write(data);
        out.write(new byte[(512 - data.length % 512) % 512]);
    }

    /** The distance (metres) from the position to the city's nearest car park. */
    private static double cityDistance(JsonObject city, JsonObject from) {
        double nearest = Double.MAX_VALUE;
        for (JsonElement park : city.getAsJsonArray("parkings")) {
            nearest = Math.min(nearest, metres(park.getAsJsonObject(), from));
        }
        return nearest;
    }

    private static double metres(JsonObject point, JsonObject from) {
        if (from == null) {
            return 0;
        }
        double lat1 = Math.toRadians(point.get("latitude").getAsDouble());
        double lat2 = Math.toRadians(from.get("latitude").getAsDouble());
        double dLon = Math.toRadians(from.get("longitude").getAsDouble() - point.get("longitude").getAsDouble());
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }
}
