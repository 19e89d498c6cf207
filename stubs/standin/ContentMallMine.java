/*
 * Stand-in for the app's own content server, mall and "Mine" part (mall products, vehicle-sale and service orders, my-profile, points, home charging): a small working replacement on an in-memory store. Routes added to the StandInServer of this folder.
 * The store starts from mallmine.json; queries filter, sort and page it, writes (feedback, privacy) change what later
 * queries return. The security code and the car-screen QR login, which the Mine jobs need, are in ContentMallMineCar.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class ContentMallMine {
    /** The data file's store; every handler locks it. */
    static final JsonObject STORE = StandInServer.data("mallmine").getAsJsonObject();

    private static long feedbackIds = 100;

    private ContentMallMine() {
    }

    static void register(StandInServer server) {
        // mall
        server.route("GET", "/cmp/mall-product/v2/mall-home/query-recommended", request -> ok(home()));
        server.route("POST", "/cmp/mall-product/v2/display-products/query-by-category-id", ContentMallMine::goodsOfCategory);
        server.route("POST", "/cmp/mall-product/v2/display-products/preview-by-category-id", ContentMallMine::previewOfCategory);
        // orders
        server.route("POST", "/cmp/mall-product/v2/orders/query", ContentMallMine::accessoriesOrders);
        server.route("POST", "/cmp/mall-product/v1/orders/refresh-orders", request -> user(request) == null ? unauthorized() : ok(null));
        server.route("POST", "/cmp/mall-product/v1/orders/([^/]+)/refresh-status", ContentMallMine::refreshOrder);
        server.route("DELETE", "/cmp/mall-product/v1/orders/([^/]+)", ContentMallMine::deleteOrder);
        server.route("POST", "/cmp/mall-vehicle-sale/v1/vehicle-sale-orders/query", request -> userPage(request, "vehicleSaleOrders", "createTime"));
        server.route("POST", "/cmp/mall-vehicle-sale/v1/vehicle-sale-orders/query-for-exhibition", ContentMallMine::exhibition);
        server.route("GET", "/cmp/mall-vehicle-sale/v1/vehicle-sale-orders/([^/]+)/simple", request -> userOrder(request, "vehicleSaleOrders", "id", request.group(1)));
        server.route("POST", "/cmp/mall-vehicle-sale/v1/vehicle-sale-orders/([^/]+)/query-for-exhibition", ContentMallMine::exhibitionDetail);
        server.route("POST", "/cmp/my-vehicle/v1/vehicle-maintenance-orders/query", request -> userPage(request, "maintenanceOrders", "createdAt"));
        server.route("GET", "/cmp/my-vehicle/v1/vehicle-maintenance-orders/([^/]+)/simple", request -> userOrder(request, "maintenanceOrders", "id", request.group(1)));
        server.route("POST", "/cmp/my-vehicle/v1/app/rescue-orders/query", request -> userPage(request, "rescueOrders", "createdAt"));
        server.route("GET", "/cmp/my-vehicle/v1/app/rescue-orders/([^/]+)/simple", request -> userOrder(request, "rescueOrders", "id", request.group(1)));
        server.route("POST", "/ecos/charge-map/v1/app/orders", ContentMallMine::chargingOrders);
        server.route("POST", "/ecos/charge-map/v1/app/order/detail", request -> userOrder(request, "chargingOrders", "orderNo",
                request.json().has("orderNo") ? request.json().get("orderNo").getAsString() : ""));
        server.route("GET", "/ecos/homecharge/v1/app/evchargers", request -> ok(ofUser(request, "homeChargers")));
        // points
        server.route("GET", "/v2/points/users/balance", ContentMallMine::pointsBalance);
        server.route("GET", "/v2/points/users/point-his", ContentMallMine::pointsHistory);
        // my-profile
        server.route("POST", "/cmp/my-profile/v1/problems", ContentMallMine::sendFeedback);
        server.route("POST", "/cmp/my-profile/v1/problems/query", ContentMallMine::feedbackRecords);
        server.route("GET", "/cmp/my-profile/v1/privacy", ContentMallMine::privacy);
        server.route("PUT", "/cmp/my-profile/v1/privacy", ContentMallMine::updatePrivacy);
        server.route("POST", "/cmp/my-profile/v1/app-publishes/query", ContentMallMine::appPublish);
        server.route("POST", "/cmp/my-profile/v1/user-events/report", ContentMallMine::userEvent);
        server.route("GET", "/cmp/my-profile/v1/app-params", request -> ok(STORE.get("appParams")));
        server.route("GET", "/cmp/my-profile/v1/url-whitelist/query", request -> ok(STORE.get("urlWhitelist")));
        server.route("GET", "/cmp/my-profile/v1/(shipping-addresses|online-cs|ads-exam-configs)/url", ContentMallMine::url);
        // the driving-assist exam (the remote-parking tile asks it): its page for the brand, the user's results
        server.route("POST", "/cmp/my-profile/v1/ads-exam-configs/query", request -> {
            JsonObject config = new JsonObject();
            config.add("brandCode", request.json().get("brandCode"));
            config.add("examUrl", STORE.getAsJsonObject("urls").get("ads-exam-configs"));
            return ok(config);
        });
        server.route("POST", "/cmp/my-profile/v1/ads-exam-results/query", request -> ok(ofUser(request, "adsExamResults")));
        // the pages that the urls above and the app's strings point at
        server.route("GET", "/pages/(mallmine-[a-z-]+|recordal|official-website|complain)\\.html", ContentMallMine::page);
        server.route("GET", "/pages/mallmine-image\\.png", request -> new StandInServer.Raw(200, "image/png", PNG));
        ContentMallMineCar.register(server);
    }

    static Map<String, Object> ok(Object data) {
        return StandInServer.ok(data);
    }

    /** The user of the request's access token, or null; user data of no one is empty. */
    static String user(StandInServer.Request request) {
        return request.userId();
    }

    private static Map<String, Object> unauthorized() {
        return StandInServer.fail("401", "no signed-in user");
    }

    private static JsonObject home() {
        synchronized (STORE) {
            JsonObject home = new JsonObject();
            home.add("banners", STORE.get("banners"));
            home.add("quickEntries", STORE.get("quickEntries"));
            JsonArray categories = new JsonArray();
            for (JsonElement element : STORE.getAsJsonArray("categories")) {
                JsonObject category = element.getAsJsonObject();
                if (category.has("recommended") && category.get("recommended").getAsBoolean()) {
                    JsonObject group = new JsonObject();
                    group.add("categoryId", category.get("categoryId"));
                    group.add("categoryName", category.get("categoryName"));
                    group.add("products", goodsUnder(category.get("categoryId").getAsString(), 4));
                    categories.add(group);
                }
            }
            home.add("categories", categories);
            return home;
        }
    }

    /** Goods of a category and of its child categories, at most limit (0: all). */
    private static JsonArray goodsUnder(String categoryId, int limit) {
        List<String> ids = new ArrayList<>();
        ids.add(categoryId);
        for (JsonElement element : STORE.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            if (category.has("parentId") && !category.get("parentId").isJsonNull()
                    && categoryId.equals(category.get("parentId").getAsString())) {
                ids.add(category.get("categoryId").getAsString());
            }
        }
        JsonArray goods = new JsonArray();
        for (JsonElement element : STORE.getAsJsonArray("goods")) {
            if (ids.contains(element.getAsJsonObject().get("categoryId").getAsString())
                    && (limit == 0 || goods.size() < limit)) {
                goods.add(withImage(element.getAsJsonObject()));
            }
        }
        return goods;
    }

    private static JsonObject withImage(JsonObject goods) {
        JsonObject copy = goods.deepCopy();
        String id = copy.get("productId").getAsString();
        copy.addProperty("productImageUrl", StandInServer.BASE_URL + "pages/mallmine-image.png");
        copy.addProperty("productDetailUrl", StandInServer.BASE_URL + "pages/mallmine-goods.html?id=" + id);
        return copy;
    }

    private static Object goodsOfCategory(StandInServer.Request request) {
        JsonObject body = request.json();
        if (!body.has("categoryId")) {
            return StandInServer.fail("100001", "categoryId is required");
        }
        synchronized (STORE) {
            return ok(page(goodsUnder(body.get("categoryId").getAsString(), 0), body.getAsJsonObject("page")));
        }
    }

    private static Object previewOfCategory(StandInServer.Request request) {
        JsonObject body = request.json();
        if (!body.has("categoryId")) {
            return StandInServer.fail("100001", "categoryId is required");
        }
        String id = body.get("categoryId").getAsString();
        int preview = body.has("previewProductNum") ? body.get("previewProductNum").getAsInt() : 4;
        synchronized (STORE) {
            JsonObject group = null;
            JsonArray children = new JsonArray();
            for (JsonElement element : STORE.getAsJsonArray("categories")) {
                JsonObject category = element.getAsJsonObject();
                String categoryId = category.get("categoryId").getAsString();
                if (categoryId.equals(id)) {
                    group = new JsonObject();
                    group.addProperty("categoryId", id);
                    group.add("categoryName", category.get("categoryName"));
                } else if (category.has("parentId") && !category.get("parentId").isJsonNull()
                        && id.equals(category.get("parentId").getAsString())) {
                    JsonObject child = new JsonObject();
                    child.addProperty("categoryId", categoryId);
                    child.add("categoryName", category.get("categoryName"));
                    child.add("products", goodsUnder(categoryId, preview));
                    children.add(child);
                }
            }
            if (group == null) {
                return StandInServer.fail("100404", "no category " + id);
            }
            group.add("products", children.isEmpty() ? goodsUnder(id, preview) : new JsonArray());
            group.add("childCategories", children);
            return ok(group);
        }
    }

    /** A page {pageNo from 1, pageSize} of rows. */
    static JsonArray page(JsonArray rows, JsonObject page) {
        int pageNo = page != null && page.has("pageNo") ? Math.max(1, page.get("pageNo").getAsInt()) : 1;
        int pageSize = page != null && page.has("pageSize") ? Math.max(1, page.get("pageSize").getAsInt()) : 20;
        return slice(rows, (pageNo - 1) * pageSize, pageSize);
    }

    static JsonArray slice(JsonArray rows, int from, int count) {
        JsonArray slice = new JsonArray();
        for (int i = Math.max(0, from); i < rows.size() && slice.size() < count; i++) {
            slice.add(rows.get(i));
        }
        return slice;
    }

    /** The rows of a store list that belong to the request's user, newest first by the given time field. */
    static JsonArray ofUser(StandInServer.Request request, String list, String timeField, Predicate<JsonObject> filter) {
        String user = user(request);
        List<JsonObject> rows = new ArrayList<>();
        synchronized (STORE) {
            for (JsonElement element : STORE.getAsJsonArray(list)) {
                JsonObject row = element.getAsJsonObject();
                if (user != null && user.equals(row.get("userId").getAsString()) && filter.test(row)) {
                    rows.add(row.deepCopy());
                }
            }
        }
        if (timeField != null) {
            rows.sort(Comparator.comparingLong((JsonObject row) -> row.has(timeField) ? row.get(timeField).getAsLong() : 0L).reversed());
        }
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    static JsonArray ofUser(StandInServer.Request request, String list) {
        return ofUser(request, list, null, row -> true);
    }

    private static Object userPage(StandInServer.Request request, String list, String timeField) {
        if (user(request) == null) {
            return unauthorized();
        }
        JsonObject body = request.json();
        Predicate<JsonObject> filter = row -> !body.has("preSaleOrder") || body.get("preSaleOrder").isJsonNull()
                || !row.has("preSaleOrder") || row.get("preSaleOrder").getAsInt() == body.get("preSaleOrder").getAsInt();
        return ok(page(ofUser(request, list, timeField, filter), body.getAsJsonObject("page")));
    }

    /** The user's vehicle orders as the vehicle tab's order card shows them. */
    private static Object exhibition(StandInServer.Request request) {
        if (user(request) == null) {
            return unauthorized();
        }
        JsonArray cards = new JsonArray();
        for (JsonElement element : ofUser(request, "vehicleSaleOrders", "createTime", row -> true)) {
            JsonObject order = element.getAsJsonObject();
            JsonObject card = new JsonObject();
            for (String field : new String[] {"id", "status", "statusDesc", "saleVehicleModelName", "brandCode"}) {
                card.add(field, order.get(field));
            }
            card.addProperty("vehiclePreviewPicture", StandInServer.BASE_URL + "pages/mallmine-image.png");
            cards.add(card);
        }
        return ok(cards);
    }

    /**
     * One of the user's vehicle orders as the vehicle tab's order page shows it: the order, then the order's own resources
     * (advisor, entries, experience centre, highlights, purchase rights) and pick-up to-dos as the store holds them with it
     * (none when it holds none); the experience centre's stores nearest first when the request gives the user's position.
     */
    private static Object exhibitionDetail(StandInServer.Request request) {
        if (user(request) == null) {
            return unauthorized();
        }
        JsonObject body = request.json();
        for (JsonElement element : ofUser(request, "vehicleSaleOrders", "createTime", row -> request.group(1).equals(row.get("id").getAsString()))) {
            JsonObject order = element.getAsJsonObject().deepCopy();
            order.addProperty("vehiclePreviewPicture", StandInServer.BASE_URL + "pages/mallmine-image.png");
            JsonElement resources = order.has("resources") ? order.remove("resources") : new JsonArray();
            JsonElement toDos = order.remove("vehiclePickUpToDos");
            if (body.has("latitude") && !body.get("latitude").isJsonNull() && body.has("longitude") && !body.get("longitude").isJsonNull()) {
                double latitude = body.get("latitude").getAsDouble();
                double longitude = body.get("longitude").getAsDouble();
                for (JsonElement resource : resources.getAsJsonArray()) {
                    JsonObject content = resource.getAsJsonObject().getAsJsonObject("content");
                    if (content != null && content.has("stores")) {
                        List<JsonElement> stores = new ArrayList<>();
                        content.getAsJsonArray("stores").forEach(stores::add);
                        stores.sort(Comparator.comparingDouble(store -> Math.hypot(
                                store.getAsJsonObject().get("latitude").getAsDouble() - latitude,
                                (store.getAsJsonObject().get("longitude").getAsDouble() - longitude) * Math.cos(Math.toRadians(latitude)))));
                        JsonArray sorted = new JsonArray();
                        stores.forEach(sorted::add);
                        content.add("stores", sorted);
                    }
                }
            }
            JsonObject detail = new JsonObject();
            detail.add("order", order);
            detail.add("resources", resources);
            detail.add("vehiclePickUpToDos", toDos);
            return ok(detail);
        }
        return StandInServer.fail("404", "no such order");
    }

    /** Kept in the store's event list (nothing reads them back). */
    private static Object userEvent(StandInServer.Request request) {
        JsonObject event = request.json();
        event.addProperty("userId", user(request));
        synchronized (STORE) {
            if (!STORE.has("userEvents")) {
                STORE.add("userEvents", new JsonArray());
            }
            STORE.getAsJsonArray("userEvents").add(event);
        }
        return ok(null);
    }

    /** Marker paging: the marker is the index of the first row of the next page. */
    private static Object accessoriesOrders(StandInServer.Request request) {
        if (user(request) == null) {
            return unauthorized();
        }
        JsonObject body = request.json();
        String type = body.has("orderListType") && !body.get("orderListType").isJsonNull()
                ? body.get("orderListType").getAsString() : "";
        JsonArray rows = ofUser(request, "accessoriesOrders", "createTime",
                row -> type.isEmpty() || type.equals(row.get("orderListType").getAsString()));
        int from = 0;
        if (body.has("marker") && !body.get("marker").isJsonNull() && !body.get("marker").getAsString().isEmpty()) {
            from = Integer.parseInt(body.get("marker").getAsString());
        }
        int limit = body.has("limit") ? Math.max(1, body.get("limit").getAsInt()) : 20;
        JsonArray slice = slice(rows, from, limit);
        for (JsonElement element : slice) {
            element.getAsJsonObject().addProperty("productPicture", StandInServer.BASE_URL + "pages/mallmine-image.png");
        }
        Map<String, Object> answer = ok(slice);
        answer.put("marker", from + limit < rows.size() ? String.valueOf(from + limit) : null);
        return answer;
    }

    /** An order's status as the store holds it (no payment moves it here). */
    private static Object refreshOrder(StandInServer.Request request) {
        if (user(request) == null) {
            return unauthorized();
        }
        for (JsonElement row : ofUser(request, "accessoriesOrders")) {
            if (request.group(1).equals(row.getAsJsonObject().get("id").getAsString())) {
                row.getAsJsonObject().addProperty("productPicture", StandInServer.BASE_URL + "pages/mallmine-image.png");
                return ok(row);
            }
        }
        return StandInServer.fail("404", "no such order");
    }

    /** One order of the user's, found by its id field. */
    private static Object userOrder(StandInServer.Request request, String list, String idField, String id) {
        if (user(request) == null) {
            return unauthorized();
        }
        for (JsonElement row : ofUser(request, list)) {
            if (id.equals(row.getAsJsonObject().get(idField).getAsString())) {
                return ok(row);
            }
        }
        return StandInServer.fail("404", "no such order");
    }

    /** Removes the user's mall order from the store. */
    private static Object deleteOrder(StandInServer.Request request) {
        String user = user(request);
        if (user == null) {
            return unauthorized();
        }
        synchronized (STORE) {
            JsonArray orders = STORE.getAsJsonArray("accessoriesOrders");
            for (int i = 0; i < orders.size(); i++) {
                JsonObject order = orders.get(i).getAsJsonObject();
                if (user.equals(order.get("userId").getAsString()) && request.group(1).equals(order.get("id").getAsString())) {
                    orders.remove(i);
                    return ok(null);
                }
            }
        }
        return StandInServer.fail("404", "no such order");
    }

    private static Object chargingOrders(StandInServer.Request request) {
        if (user(request) == null) {
            return unauthorized();
        }
        JsonObject body = request.json();
        String brand = body.has("brandCode") && !body.get("brandCode").isJsonNull() ? body.get("brandCode").getAsString() : "";
        JsonArray rows = ofUser(request, "chargingOrders", "orderTime",
                row -> brand.isEmpty() || brand.equalsIgnoreCase(row.get("brandCode").getAsString()));
        int pageNum = body.has("pageNum") ? Math.max(1, body.get("pageNum").getAsInt()) : 1;
        int pageSize = body.has("pageSize") ? Math.max(1, body.get("pageSize").getAsInt()) : 20;
        return ok(slice(rows, (pageNum - 1) * pageSize, pageSize));
    }

    private static int signed(JsonObject row) {
        int value = row.get("pointValue").getAsInt();
        return "-".equals(row.get("sign").getAsString()) ? -value : value;
    }

    /** The balance of each points account and in all, summed from the user's rows. */
    private static Object pointsBalance(StandInServer.Request request) {
        if (user(request) == null) {
            return unauthorized();
        }
        Map<String, JsonObject> accounts = new LinkedHashMap<>();
        int total = 0;
        int expired = 0;
        for (JsonElement element : ofUser(request, "points", "createTime", row -> true)) {
            JsonObject row = element.getAsJsonObject();
            JsonObject account = accounts.computeIfAbsent(row.get("accountCode").getAsString(), code -> {
                JsonObject created = new JsonObject();
                created.addProperty("accountCode", code);
                created.add("accountName", row.get("accountName"));
                created.addProperty("totalBalance", 0);
                created.addProperty("lastExpirePointValue", 0);
                return created;
            });
            account.addProperty("totalBalance", account.get("totalBalance").getAsInt() + signed(row));
            total += signed(row);
            if (row.get("category").getAsInt() == 2 && expired == 0) {
                expired = row.get("pointValue").getAsInt();
                account.addProperty("lastExpirePointValue", expired);
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("totalBalance", total);
        info.addProperty("lastExpirePointValue", expired);
        JsonArray list = new JsonArray();
        accounts.values().forEach(list::add);
        info.add("accounts", list);
        info.add("ruleUrl", STORE.get("pointRuleUrl"));
        return ok(info);
    }

    /** Rows of one category (0 income, 1 spent, 2 expired), newest first, from a row offset. */
    private static Object pointsHistory(StandInServer.Request request) {
        if (user(request) == null) {
            return unauthorized();
        }
        int category = Integer.parseInt(request.query.getOrDefault("category", "0"));
        int offset = Integer.parseInt(request.query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(request.query.getOrDefault("limit", "20"));
        JsonArray rows = ofUser(request, "points", "createTime", row -> row.get("category").getAsInt() == category);
        JsonObject answer = new JsonObject();
        answer.addProperty("total", rows.size());
        answer.addProperty("offset", offset);
        answer.addProperty("limit", limit);
        answer.add("rows", slice(rows, offset, limit));
        return ok(answer);
    }

    private static Object sendFeedback(StandInServer.Request request) {
        String user = user(request);
        if (user == null) {
            return unauthorized();
        }
        JsonObject body = request.json();
        String text = body.has("problemDescription") && !body.get("problemDescription").isJsonNull()
                ? body.get("problemDescription").getAsString().trim() : "";
        if (text.isEmpty() || !body.has("type") || body.get("type").isJsonNull()) {
            return StandInServer.fail("100001", "problemDescription and type are required");
        }
        JsonObject record = body.deepCopy();
        synchronized (STORE) {
            record.addProperty("id", ++feedbackIds);
            record.addProperty("userId", user);
            record.addProperty("createTime", System.currentTimeMillis());
            record.addProperty("status", 1);
            record.add("reply", null);
            record.addProperty("replyTime", 0);
            STORE.getAsJsonArray("feedback").add(record);
        }
        return ok(null);
    }

    private static Object feedbackRecords(StandInServer.Request request) {
        if (user(request) == null) {
            return unauthorized();
        }
        return ok(page(ofUser(request, "feedback", "createTime", row -> true), request.json().getAsJsonObject("page")));
    }

    private static JsonObject privacyOf(String user) {
        for (JsonElement element : STORE.getAsJsonArray("privacy")) {
            if (user.equals(element.getAsJsonObject().get("userId").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        JsonObject created = new JsonObject();
        created.addProperty("userId", user);
        created.addProperty("showStatus", 1);
        created.addProperty("personalizedRec", 1);
        created.addProperty("hideFollowsFansList", 0);
        STORE.getAsJsonArray("privacy").add(created);
        return created;
    }

    private static Object privacy(StandInServer.Request request) {
        String user = user(request);
        if (user == null) {
            return unauthorized();
        }
        synchronized (STORE) {
            return ok(privacyOf(user).deepCopy());
        }
    }

    /** Keeps each switch the request gives (showStatus is sent as "status"). */
    private static Object updatePrivacy(StandInServer.Request request) {
        String user = user(request);
        if (user == null) {
            return unauthorized();
        }
        JsonObject body = request.json();
        synchronized (STORE) {
            JsonObject privacy = privacyOf(user);
            for (String[] field : new String[][] {{"hideFollowsFansList", "hideFollowsFansList"},
                    {"personalizedRec", "personalizedRec"}, {"status", "showStatus"}}) {
                if (body.has(field[0]) && !body.get(field[0]).isJsonNull()) {
                    privacy.addProperty(field[1], body.get(field[0]).getAsInt());
                }
            }
        }
        return ok(null);
    }

    /** The release admin: publishes the app's newest version as a forced upgrade (only a test's own call does). */
    public static void publishForcedUpgrade() {
        synchronized (STORE) {
            STORE.getAsJsonObject("appPublish").addProperty("forceUpgrade", 1);
        }
    }

    /**
     * Compares the app's version with the published one, part by part: a dotted version name (About) with the
     * published name, a bare version code (the start) with the published code.
     */
    private static Object appPublish(StandInServer.Request request) {
        JsonObject body = request.json();
        if (!body.has("currentVersion") || body.get("currentVersion").isJsonNull()) {
            return StandInServer.fail("100001", "currentVersion is required");
        }
        JsonObject publish;
        synchronized (STORE) {
            publish = STORE.getAsJsonObject("appPublish").deepCopy();
        }
        String sent = body.get("currentVersion").getAsString();
        String[] current = sent.split("\\.");
        String[] latest = publish.get(sent.contains(".") ? "version" : "versionCode").getAsString().split("\\.");
        int compare = 0;
        for (int i = 0; i < Math.max(current.length, latest.length) && compare == 0; i++) {
            compare = Long.compare(i < latest.length ? Long.parseLong(latest[i].replaceAll("\\D", "0")) : 0,
                    i < current.length ? Long.parseLong(current[i].replaceAll("\\D", "0")) : 0);
        }
        publish.addProperty("detectNewVersion", compare > 0 ? 1 : 0);
        return ok(publish);
    }

    private static Object url(StandInServer.Request request) {
        JsonObject answer = new JsonObject();
        answer.add("url", STORE.getAsJsonObject("urls").get(request.group(1)));
        return ok(answer);
    }

    private static Object page(StandInServer.Request request) {
        String name = request.group(1);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>"
                + name + "</h1><p>" + request.query + "</p></body></html>";
        return new StandInServer.Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A 1x1 grey PNG: the picture of every product and banner. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGOYOXMmAAOaAcwPZWQaAAAAAElFTkSuQmCC");
}
