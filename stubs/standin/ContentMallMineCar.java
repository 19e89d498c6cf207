/*
 * Stand-in for the two car-cloud services that the "Mine" jobs need and no other part serves: the remote-control
 * security code (vctrl /vctrl/v1|v2/security-code: set, check with retries counting down, change, reset through an SMS
 * code) and the car-screen QR login (viam /viam/v1/auth/qrlogin/confirm and /cancel). A plain stand-in commanding no
 * car: it keeps each account's code and the QR codes that a signed-in account confirmed or cancelled. Registered by
 * ContentMallMine.
 * The car cloud's answers are bare JSON (no envelope); a refusal is an HTTP error whose body is {code, msg}.
 */
package standin;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class ContentMallMineCar {
    private static final int RETRIES = ContentMallMine.STORE.get("securityCodeRetries").getAsInt();

    /** Each account's code state: code, retries left, the SMS code sent and the token its check gave. */
    private static final Map<String, State> CODES = new ConcurrentHashMap<>();

    /** The remote-control tokens that a passed code check gave, with the user who passed it (the key service reads them). */
    static final Map<String, String> RC_TOKENS = new ConcurrentHashMap<>();

    /** The QR codes confirmed or cancelled, with the user who did it. */
    static final Map<String, String> QR_LOGINS = new ConcurrentHashMap<>();

    private static final class State {
        String code;

        int retries = RETRIES;

        String smsCode;

        String smsToken;
    }

    private ContentMallMineCar() {
    }

    static void register(StandInServer server) {
        server.route("GET", "/vctrl/v1/security-code", ContentMallMineCar::query);
        server.route("POST", "/vctrl/v2/security-code", ContentMallMineCar::set);
        server.route("PUT", "/vctrl/v1/security-code", ContentMallMineCar::modify);
        server.route("POST", "/vctrl/v2/security-code/check", ContentMallMineCar::check);
        server.route("POST", "/vctrl/v1/security-code/sms", ContentMallMineCar::sendSms);
        server.route("POST", "/vctrl/v2/security-code/sms/check", ContentMallMineCar::checkSms);
        server.route("POST", "/vctrl/v2/security-code/delete|/vctrl/v1/security-code/disable", request -> {
            state(request).code = null;
            return empty();
        });
        server.route("POST", "/viam/v1/auth/qrlogin/(confirm|cancel)", ContentMallMineCar::qrLogin);
    }

    /** The account of the request's token (the token itself when the sign-in stand-in doesn't know it). */
    private static State state(StandInServer.Request request) {
        String user = request.userId();
        return CODES.computeIfAbsent(user != null ? user : request.token(), key -> new State());
    }

    private static StandInServer.Raw empty() {
        return new StandInServer.Raw(200, "application/json; charset=utf-8", new byte[0]);
    }

    private static StandInServer.Raw error(int status, int code, String msg, Integer retries) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        if (retries != null) {
            body.addProperty("retryQuantity", retries);
        }
        return new StandInServer.Raw(status, "application/json; charset=utf-8",
                StandInServer.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static String field(StandInServer.Request request, String name) {
        JsonObject body = request.json();
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static boolean valid(String code) {
        return code != null && code.matches("\\d{6}");
    }

    private static Object query(StandInServer.Request request) {
        State state = state(request);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", state.code != null ? 1 : 0);
        answer.addProperty("useStatus", 1);
        answer.addProperty("retryQuantity", state.retries);
        answer.addProperty("bioStatus", 0);
        return answer;
    }

    /** Sets the code: the first time, or again with the smsToken that an SMS check gave (forgotten code). */
    private static Object set(StandInServer.Request request) {
        State state = state(request);
        String code = field(request, "safeCode");
        if (!valid(code)) {
            return error(400, 200001, "safeCode must be 6 digits", null);
        }
        String smsToken = request.header("smsToken");
        if (state.code != null && (smsToken == null || !smsToken.equals(state.smsToken))) {
            return error(403, 200002, "security code already set", null);
        }
        state.code = code;
        state.retries = RETRIES;
        state.smsToken = null;
        return empty();
    }

    /** A wrong code counts down the retries; the app reads them from msg (a JSON text) for code 200003. */
    private static StandInServer.Raw wrong(State state) {
        state.retries = Math.max(0, state.retries - 1);
        return error(400, 200003, "{\"retryQuantity\":" + state.retries + "}", state.retries);
    }

    private static Object check(StandInServer.Request request) {
        State state = state(request);
        if (state.code == null) {
            return error(400, 200004, "security code not set", null);
        }
        if (state.retries == 0) {
            return error(400, 200003, "{\"retryQuantity\":0}", 0);
        }
        if (!state.code.equals(field(request, "safeCode"))) {
            return wrong(state);
        }
        state.retries = RETRIES;
        String rcToken = "rc-" + UUID.randomUUID();
        RC_TOKENS.put(rcToken, String.valueOf(request.userId()));
        return rcToken;
    }

    private static Object modify(StandInServer.Request request) {
        State state = state(request);
        String code = field(request, "safeCode");
        if (state.code == null || !valid(code)) {
            return error(400, 200001, "no code to change, or the new one is no 6 digits", null);
        }
        if (state.retries == 0 || !state.code.equals(field(request, "oldSafeCode"))) {
            return wrong(state);
        }
        state.code = code;
        state.retries = RETRIES;
        return empty();
    }

    private static Object sendSms(StandInServer.Request request) {
        state(request).smsCode = ContentMallMine.STORE.get("smsCode").getAsString();
        return empty();
    }

    private static Object checkSms(StandInServer.Request request) {
        State state = state(request);
        String code = field(request, "smsCode");
        if (state.smsCode == null || !state.smsCode.equals(code)) {
            return error(400, 200005, "wrong SMS code", null);
        }
        state.smsCode = null;
        state.smsToken = "sms-" + UUID.randomUUID();
        return state.smsToken;
    }

    /** A QR code is answered once: confirmed or cancelled. */
    private static Object qrLogin(StandInServer.Request request) {
        String user = request.userId();
        if (user == null) {
            return error(401, 401, "invalid token", null);
        }
        String qrCode = field(request, "qrCode");
        if (qrCode == null || qrCode.isEmpty()) {
            return error(400, 110001, "qrCode is required", null);
        }
        if (QR_LOGINS.containsKey(qrCode)) {
            return error(400, 110002, "二维码已使用", null);
        }
        QR_LOGINS.put(qrCode, request.group(1) + ":" + user);
        return empty();
    }
}
