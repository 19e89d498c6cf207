/*
 * Stand-in for the unified sign-in and account service (viam, vcam privacy, oauth2, the car cloud's account login):
 * a plain stand-in. Routes added to the StandInServer of this folder. It keeps the accounts of account_users.json (the
 * shared users 10001 and 10002; 10003 and 10004 are the sign-in tests' own, whose passwords and accounts they change) and
 * those that register, sends verification codes by writing them to its log (readable through lastCode, as a user
 * reads an SMS), issues app tokens to the app's configured credentials (none: id 0, empty secret) and access tokens
 * through StandInServer.issueToken, so the other parts know the user of a request.
 * A saved nickname, signature or avatar also reaches the community's record of the user (ContentCommunity.profileSaved).
 * Success answers are the bare beans; refusals are HTTP 400/401 with {code, msg}, as the app's callbacks read them.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountService {
    /** The agreements' version that every account has signed. */
    static final String PRIVACY_VERSION = "1.0";

    private static final long TOKEN_SECONDS = 7200;

    private static final SecureRandom RANDOM = new SecureRandom();

    private static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();

    /** The last verification code sent to each phone. */
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();

    /** Codes handed out for a step done (a code checked, a sign-in refused for a new device...): code -> phone. */
    private static final Map<String, String> OPER_CODES = new ConcurrentHashMap<>();

    /** One-time codes that sign a new account or a carrier-checked phone in: code -> accountId. */
    private static final Map<String, String> LOGIN_CODES = new ConcurrentHashMap<>();

    /** OAuth2 authorization codes: code -> accountId. */
    private static final Map<String, String> AUTH_CODES = new ConcurrentHashMap<>();

    private static final Map<String, String> REFRESH_TOKENS = new ConcurrentHashMap<>();

    private static final Set<String> APP_TOKENS = ConcurrentHashMap.newKeySet();

    /** Uploaded avatars: upload id -> bytes. */
    private static final Map<String, byte[]> AVATARS = new ConcurrentHashMap<>();

    private static StandInServer server;

    static final class Account {
        String accountId;
        String countryCode;
        String phone;
        String password;
        String nickname;
        String signature;
        String avatarUrl;
        final Set<String> trustedDevices = new LinkedHashSet<>();
    }

    private AccountService() {
    }

    /** The verification code last sent to this phone (what the user reads in the SMS), or null. */
    public static String lastCode(String phone) {
        return CODES.get(phone);
    }

    /** The account id of a phone number, or null when none is registered. */
    public static String accountOf(String phone) {
        Account account = byPhone(phone);
        return account == null ? null : account.accountId;
    }

    static void register(StandInServer in) {
        server = in;
        for (JsonElement item : StandInServer.data("account_users").getAsJsonObject().getAsJsonArray("accounts")) {
            JsonObject json = item.getAsJsonObject();
            Account account = new Account();
            account.accountId = json.get("accountId").getAsString();
            account.countryCode = json.get("countryCode").getAsString();
            account.phone = json.get("phone").getAsString();
            account.password = json.get("password").getAsString();
            account.nickname = json.get("nickname").getAsString();
            account.signature = json.get("signature").getAsString();
            for (JsonElement device : json.getAsJsonArray("trustedDevices")) {
                account.trustedDevices.add(device.getAsString());
            }
            ACCOUNTS.put(account.accountId, account);
        }
        // tokens
        in.route("POST", "/viam/v1/auth/apptoken", AccountService::appToken);
        in.route("POST", "/viam/v[12]/auth/unified-account/token|/viam/v1/auth/token", AccountService::refresh);
        in.route("GET", "/viam/v1/oauth2/authorize", AccountService::authorize);
        in.route("POST", "/viam/v1/auth/login|/vcam/v1/auth/accounts/login", AccountService::codeLogin);
        in.route("POST", "/viam/v[12]/auth/unified-account/logout|/viam/v1/auth/logout", AccountService::logout);
        // codes and sign-in
        in.route("POST", "/viam/v[12]/auth/unified-account/verifycode", AccountService::sendCode);
        in.route("POST", "/viam/v2/auth/unified-account/verifycode/verify", AccountService::checkRegister);
        in.route("POST", "/viam/v[23]/auth/unified-account/login-code", AccountService::loginCode);
        in.route("POST", "/viam/v[23]/auth/unified-account/login", AccountService::login);
        in.route("POST", "/viam/v[23]/unified-account/register", AccountService::registerAccount);
        in.route("POST", "/viam/v2/unified-account/login/bind-cert", request -> user(request) == null
                ? refused(401, 100012, "token已失效") : new JsonObject());
        // security
        in.route("POST", "/viam/v2/auth/unified-account/passwd/security-check", AccountService::securityCheck);
        in.route("POST", "/viam/v2/auth/unified-account/passwd/mobile-three-check", AccountService::threeCheck);
        in.route("PUT", "/viam/v2/unified-account/security/passwd/reset", AccountService::resetPassword);
        in.route("PUT", "/viam/v2/unified-account/security/login/passwd/reset", AccountService::resetOwnPassword);
        in.route("GET", "/viam/v2/unified-account/security/passwd/exist", AccountService::passwordExists);
        in.route("POST", "/viam/v2/auth/unified-account/session/verifycode", AccountService::sendSessionCode);
        in.route("POST", "/viam/v2/auth/unified-account/session/verifycode/verify", AccountService::checkSessionCode);
        in.route("POST", "/viam/v2/unified-account/deregister", AccountService::deregister);
        // own account
        in.route("GET", "/viam/v[12]/unified-account/base", AccountService::baseInfo);
        in.route("GET", "/vcam/v1/accounts/base", AccountService::vehicleCloudBase);
        in.route("GET", "/viam/v2/unified-account/base/audit-result", request -> user(request) == null
                ? refused(401, 100012, "token已失效") : auditResult(ACCOUNTS.get(user(request))));
        in.route("PUT", "/viam/v2/unified-account/base/audit-result-alert/read", request -> new JsonObject());
        in.route("PUT", "/viam/v3/unified-account/base", AccountService::updateBase);
        in.route("GET", "/cmp/my-profile/v1/users/(\\w+)", AccountService::profile);
        in.route("PUT", "/cmp/my-profile/v1/users/(\\w+)", AccountService::updateProfile);
        in.route("POST", "/viam/v2/unified-account/avatars/upload-url", AccountService::uploadUrl);
        in.route("PUT", "/viam-files/avatars/([\\w-]+)", AccountService::upload);
        in.route("GET", "/viam-files/avatars/([\\w-]+)", request -> AVATARS.containsKey(request.group(1))
                ? new StandInServer.Raw(200, "image/png", AVATARS.get(request.group(1)))
                : refused(404, 404, "no such avatar"));
        // agreements
        in.route("POST", "/vcam/v[12]/accounts/privacy/query/app", request -> agreement(request.json()));
        in.route("POST", "/vcam/v[12]/accounts/privacy/query/update", AccountService::privacyUpdate);
        in.route("POST", "/vcam/v[12]/accounts/privacy/sign", request -> new JsonObject());
        in.route("GET", "/viam-files/privacy/(\\d+)/(\\d+)\\.html", AccountService::agreementPage);
    }

    // region tokens

    private static Object appToken(StandInServer.Request request) {
        JsonObject body = request.json();
        long clientId = body.has("clientId") && !body.get("clientId").isJsonNull() ? body.get("clientId").getAsLong() : 0;
        String secret = text(body, "clientSecret");
        if (clientId != 0 || !secret.isEmpty()) {
            return refused(401, 100011, "invalid client");
        }
        String token = "app-" + UUID.randomUUID();
        APP_TOKENS.add(token);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("accessToken", token);
        answer.put("expiresAt", expiresAt());
        return answer;
    }

    private static Object refresh(StandInServer.Request request) {
        String refreshToken = text(request.json(), "refreshToken");
        String userId = REFRESH_TOKENS.get(refreshToken);
        if (userId == null && refreshToken.startsWith("refresh-")) {
            // PhoneHost.signIn saves "refresh-" + the access token it got
            userId = server.userOf(refreshToken.substring("refresh-".length()));
        }
        if (userId == null || !ACCOUNTS.containsKey(userId)) {
            return refused(401, 100015, "refresh token invalid");
        }
        return tokens(userId);
    }

    /** An OAuth2 code of the signed-in user, for the content server's and the car cloud's sign-in. */
    private static Object authorize(StandInServer.Request request) {
        String userId = user(request);
        if (userId == null) {
            return refused(401, 100012, "token已失效");
        }
        String code = "oc-" + UUID.randomUUID();
        AUTH_CODES.put(code, userId);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("state", request.query.get("state"));
        return answer;
    }

    /** Sign-in with an OAuth2 code (content server: thirdPartyTokenCredential; car cloud: authCodeCredential). */
    private static Object codeLogin(StandInServer.Request request) {
        JsonObject body = request.json();
        JsonObject credential = body.has("thirdPartyTokenCredential") ? body.getAsJsonObject("thirdPartyTokenCredential")
                : body.has("authCodeCredential") ? body.getAsJsonObject("authCodeCredential") : new JsonObject();
        String code = credential.has("userToken") ? text(credential, "userToken") : text(credential, "code");
        String userId = AUTH_CODES.remove(code);
        if (userId == null || !ACCOUNTS.containsKey(userId)) {
            return refused(400, 110616, "授权码错误或失效");
        }
        Map<String, Object> answer = tokens(userId);
        answer.put("newAccount", false);
        return answer;
    }

    private static Object logout(StandInServer.Request request) {
        server.revokeToken(request.token());
        return new JsonObject();
    }

    // endregion tokens

    // region codes and sign-in

    private static Object sendCode(StandInServer.Request request) {
        JsonObject body = request.json();
        String phone = text(body, "phone");
        if (!phone.matches("1\\d{10}")) {
            return refused(400, 110001, "手机号格式错误");
        }
        if (body.has("operType") && body.get("operType").getAsInt() == 5 && byPhone(phone) == null) {
            return refused(400, 110601, "账号不存在");
        }
        send(phone);
        return new JsonObject();
    }

    /** Checks the code of a register step: tells whether the phone has an account, and gives an operCode. */
    private static Object checkRegister(StandInServer.Request request) {
        JsonObject body = request.json();
        String phone = text(body, "phone");
        if (!takeCode(phone, text(body, "code"))) {
            return refused(400, 110606, "验证码错误或失效");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("isRegistered", byPhone(phone) != null);
        answer.put("operCode", operCode(phone));
        return answer;
    }

    /** One-tap sign-in's first step: the carrier's token gives the phone; a login code for it. */
    private static Object loginCode(StandInServer.Request request) {
        JsonObject body = request.json();
        JsonObject credential = body.has("oneClickLoginCredential") ? body.getAsJsonObject("oneClickLoginCredential")
                : body;
        String phone = carrierPhone(text(credential, "token"));
        if (phone == null) {
            return refused(400, 110605, "一键登录令牌无效");
        }
        String loginCode = "lc-" + UUID.randomUUID();
        LOGIN_CODES.put(loginCode, "phone:" + phone);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("loginCode", loginCode);
        answer.put("phoneDigest", digest(phone));
        return answer;
    }

    private static Object login(StandInServer.Request request) {
        JsonObject body = request.json();
        String method = text(body, "method");
        String device = body.has("device") && body.get("device").isJsonObject() ? text(body.getAsJsonObject("device"), "id") : "";
        Account account;
        switch (method) {
            case "verifycode": {
                JsonObject credential = body.getAsJsonObject("verifyCodeCredential");
                String phone = text(credential, "phone");
                if (!takeCode(phone, text(credential, "verifyCode"))) {
                    return refused(400, 110606, "验证码错误或失效");
                }
                account = byPhone(phone);
                if (account == null) {
                    // no account yet: the app registers the phone with this operCode
                    return refused(400, 110601, operCode(phone));
                }
                if (isNewDevice(account, device)) {
                    return refused(400, 110687, operCode(phone));
                }
                break;
            }
            case "password": {
                JsonObject credential = body.getAsJsonObject("passwordCredential");
                account = byPhone(text(credential, "identity"));
                if (account == null || account.password == null || !account.password.equals(text(credential, "password"))) {
                    return refused(400, 110610, "账号或密码不正确");
                }
                if (isNewDevice(account, device)) {
                    return refused(400, 110641, "新设备登录，请验证手机号");
                }
                break;
            }
            case "passwordverifycode": {
                JsonObject credential = body.getAsJsonObject("passwordVerifyCodeCredential");
                String phone = text(credential, "identity");
                account = byPhone(phone);
                if (account == null || !text(credential, "password").equals(account.password)) {
                    return refused(400, 110610, "账号或密码不正确");
                }
                if (!takeCode(phone, text(credential, "verifyCode"))) {
                    return refused(400, 110606, "验证码错误或失效");
                }
                break;
            }
            case "opercodepassword": {
                JsonObject credential = body.getAsJsonObject("operCodePasswordCredential");
                String phone = text(credential, "identity");
                account = byPhone(phone);
                if (account == null || !phone.equals(OPER_CODES.get(text(credential, "operCode")))) {
                    return refused(400, 110616, "验证码错误或失效");
                }
                if (!text(credential, "password").equals(account.password)) {
                    return refused(400, 110610, "密码不正确");
                }
                OPER_CODES.remove(text(credential, "operCode"));
                break;
            }
            case "logincode":
            case "oneclicklogincode": {
                JsonObject credential = body.getAsJsonObject(
                        "logincode".equals(method) ? "loginCodeCredential" : "oneClickLoginCodeCredential");
                String owner = LOGIN_CODES.remove(text(credential, "loginCode"));
                if (owner == null) {
                    return refused(400, 110616, "登录码错误或失效");
                }
                if (owner.startsWith("phone:")) {
                    // a carrier-checked phone: signs in its account, or asks to register one
                    String phone = owner.substring("phone:".length());
                    account = byPhone(phone);
                    if (account == null) {
                        return refused(400, 110601, operCode(phone));
                    }
                } else {
                    account = ACCOUNTS.get(owner);
                }
                break;
            }
            default:
                return refused(400, 110000, "unsupported login method " + method);
        }
        Map<String, Object> answer = tokens(account.accountId);
        answer.put("isFirstLogin", false);
        return answer;
    }

    /** A new account from an operCode (its phone checked by a code or the carrier), with a login code for it. */
    private static Object registerAccount(StandInServer.Request request) {
        JsonObject body = request.json();
        String method = text(body, "method");
        JsonObject credential;
        String phone;
        if ("oneclickopercode".equals(method)) {
            credential = body.getAsJsonObject("oneClickOperCodeCredential");
            phone = OPER_CODES.get(text(credential, "operCode"));
            if (phone != null && !digest(phone).equals(text(credential, "phoneDigest"))) {
                phone = null;
            }
        } else {
            credential = body.has("operCodeCredential") ? body.getAsJsonObject("operCodeCredential")
                    : body.has("phoneRegisterCredential") ? body.getAsJsonObject("phoneRegisterCredential") : new JsonObject();
            phone = OPER_CODES.get(text(credential, "operCode"));
            if (phone != null && credential.has("phone") && !phone.equals(text(credential, "phone"))) {
                phone = null;
            }
        }
        if (phone == null) {
            return refused(400, 110616, "验证码错误或失效");
        }
        if (byPhone(phone) != null) {
            return refused(400, 110904, "手机号已注册");
        }
        OPER_CODES.remove(text(credential, "operCode"));
        Account account = new Account();
        account.accountId = String.valueOf(10001 + ACCOUNTS.size() + RANDOM.nextInt(1000) * 1000);
        while (ACCOUNTS.containsKey(account.accountId)) {
            account.accountId = String.valueOf(Long.parseLong(account.accountId) + 1);
        }
        account.countryCode = "+86";
        account.phone = phone;
        account.password = credential.has("password") ? text(credential, "password") : null;
        account.nickname = "用户" + phone.substring(phone.length() - 4);
        account.signature = "";
        ACCOUNTS.put(account.accountId, account);
        System.out.println("stand-in account: registered " + account.accountId + " for " + phone);
        String loginCode = "lc-" + UUID.randomUUID();
        LOGIN_CODES.put(loginCode, account.accountId);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("accountId", account.accountId);
        answer.put("loginCode", loginCode);
        return answer;
    }

    // endregion codes and sign-in

    // region security

    /** Reset password, step 1: the code sent to the phone gives an operCode. */
    private static Object securityCheck(StandInServer.Request request) {
        JsonObject body = request.json();
        String phone = text(body, "phone");
        if (byPhone(phone) == null) {
            return refused(400, 110601, "账号不存在");
        }
        if (!takeCode(phone, text(body, "verifyCode"))) {
            return refused(400, 110606, "验证码错误或失效");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("operCode", operCode(phone));
        // a phone that signed in before signs the check with its key: it skips the identity check
        answer.put("trusted", !text(body, "signature").isEmpty());
        return answer;
    }

    /** Reset password, step 2 (name and ID card): the stand-in knows no identities and accepts a name with an ID card number of the right form. */
    private static Object threeCheck(StandInServer.Request request) {
        JsonObject body = request.json();
        if (!text(body, "phone").equals(OPER_CODES.get(text(body, "operCode")))) {
            return refused(400, 110616, "操作已失效");
        }
        if (text(body, "name").isEmpty() || !text(body, "cardNo").matches("\\d{17}[\\dXx]")) {
            return refused(400, 110690, "身份信息不正确");
        }
        return new JsonObject();
    }

    private static Object resetPassword(StandInServer.Request request) {
        JsonObject body = request.json();
        String phone = OPER_CODES.get(text(body, "operCode"));
        Account account = phone == null ? null : byPhone(phone);
        if (account == null || !phone.equals(text(body, "phone"))) {
            return refused(400, 110616, "操作已失效");
        }
        OPER_CODES.remove(text(body, "operCode"));
        account.password = text(body, "passwd");
        return new JsonObject();
    }

    private static Object resetOwnPassword(StandInServer.Request request) {
        Account account = ACCOUNTS.get(String.valueOf(user(request)));
        if (account == null) {
            return refused(401, 100012, "token已失效");
        }
        JsonObject body = request.json();
        if (!account.phone.equals(OPER_CODES.remove(text(body, "operCode")))) {
            return refused(400, 110616, "操作已失效");
        }
        account.password = text(body, "passwd");
        return new JsonObject();
    }

    private static Object passwordExists(StandInServer.Request request) {
        Account account = ACCOUNTS.get(String.valueOf(user(request)));
        if (account == null) {
            return refused(401, 100012, "token已失效");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("isPasswordExist", account.password != null && !account.password.isEmpty());
        return answer;
    }

    /** A code to the signed-in user's own phone (before a password change or deregistration). */
    private static Object sendSessionCode(StandInServer.Request request) {
        Account account = ACCOUNTS.get(String.valueOf(user(request)));
        if (account == null) {
            return refused(401, 100012, "token已失效");
        }
        send(account.phone);
        return new JsonObject();
    }

    private static Object checkSessionCode(StandInServer.Request request) {
        Account account = ACCOUNTS.get(String.valueOf(user(request)));
        if (account == null) {
            return refused(401, 100012, "token已失效");
        }
        if (!takeCode(account.phone, text(request.json(), "code"))) {
            return refused(400, 110606, "验证码错误或失效");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("operCode", operCode(account.phone));
        return answer;
    }

    private static Object deregister(StandInServer.Request request) {
        Account account = ACCOUNTS.get(String.valueOf(user(request)));
        if (account == null) {
            return refused(401, 100012, "token已失效");
        }
        // the code checked before (its operCode, as DeregisterActivity sends it) or the code itself
        String code = text(request.json(), "smsCode");
        if (!account.phone.equals(OPER_CODES.remove(code)) && !takeCode(account.phone, code)) {
            return refused(400, 110606, "验证码错误或失效");
        }
        ACCOUNTS.remove(account.accountId);
        server.revokeToken(request.token());
        REFRESH_TOKENS.values().removeIf(account.accountId::equals);
        System.out.println("stand-in account: deregistered " + account.accountId);
        return new JsonObject();
    }

    // endregion security

    // region own account

    private static Object baseInfo(StandInServer.Request request) {
        Account account = ACCOUNTS.get(String.valueOf(user(request)));
        if (account == null) {
            return refused(401, 100012, "token已失效");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("accountId", account.accountId);
        answer.put("nickname", account.nickname);
        answer.put("avatarUrl", account.avatarUrl);
        answer.put("signature", account.signature);
        answer.put("phone", account.phone);
        return answer;
    }

    /** The car cloud's base info of the signed-in account (its AccountInfo; the cloud knows him by the same id). */
    private static Object vehicleCloudBase(StandInServer.Request request) {
        Account account = ACCOUNTS.get(String.valueOf(user(request)));
        if (account == null) {
            return refused(401, 100012, "token已失效");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("accountId", account.accountId);
        answer.put("uid", account.accountId);
        answer.put("nickname", account.nickname);
        answer.put("getAvatarUrl", account.avatarUrl);
        answer.put("signature", account.signature);
        answer.put("phone", account.phone);
        answer.put("passwdExist", account.password != null && !account.password.isEmpty());
        return answer;
    }

    /** The account's nickname and avatar reviews: no review runs here, each has passed and been read. */
    private static Map<String, Object> auditResult(Account account) {
        Map<String, Object> nickname = new LinkedHashMap<>();
        nickname.put("nickname", account.nickname);
        nickname.put("auditResult", "pass");
        nickname.put("alertReadFlag", "read");
        Map<String, Object> avatar = new LinkedHashMap<>();
        avatar.put("avatarUrl", account.avatarUrl);
        avatar.put("auditResult", "pass");
        avatar.put("alertReadFlag", "read");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("nickname", nickname);
        answer.put("avatar", avatar);
        return answer;
    }

    /** The content server's profile of an account (GET /cmp/my-profile/v1/users/{id}): what its base info holds. */
    private static Object profile(StandInServer.Request request) {
        Account account = ACCOUNTS.get(request.group(1));
        if (account == null) {
            return StandInServer.fail("404", "no such user");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userId", account.accountId);
        answer.put("nickname", account.nickname);
        answer.put("avatarUrl", account.avatarUrl);
        answer.put("signature", account.signature);
        answer.put("signatureStatus", 2);
        answer.put("mute", 0);
        return StandInServer.ok(answer);
    }

    /** The signature of the signed-in user's own profile (PUT /cmp/my-profile/v1/users/{id}, {signature}). */
    private static Object updateProfile(StandInServer.Request request) {
        Account account = ACCOUNTS.get(String.valueOf(user(request)));
        if (account == null) {
            return refused(401, 100012, "token已失效");
        }
        account.signature = text(request.json(), "signature");
        ContentCommunity.profileSaved(account.accountId, account.nickname, account.signature, account.avatarUrl);
        return StandInServer.ok(null);
    }

    private static Object updateBase(StandInServer.Request request) {
        Account account = ACCOUNTS.get(String.valueOf(user(request)));
        if (account == null) {
            return refused(401, 100012, "token已失效");
        }
        JsonObject body = request.json();
        String uploadId = text(body, "avatarUploadId");
        if (!uploadId.isEmpty() && !AVATARS.containsKey(uploadId)) {
            return refused(400, 110800, "头像未上传");
        }
        if (!text(body, "nickname").isEmpty()) {
            account.nickname = text(body, "nickname");
        }
        if (!uploadId.isEmpty()) {
            account.avatarUrl = StandInServer.BASE_URL + "viam-files/avatars/" + uploadId;
        }
        ContentCommunity.profileSaved(account.accountId, account.nickname, account.signature, account.avatarUrl);
        return new JsonObject();
    }

    private static Object uploadUrl(StandInServer.Request request) {
        if (user(request) == null) {
            return refused(401, 100012, "token已失效");
        }
        String uploadId = UUID.randomUUID().toString();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("uploadId", uploadId);
        answer.put("uploadUrl", StandInServer.BASE_URL + "viam-files/avatars/" + uploadId);
        answer.put("headers", new LinkedHashMap<String, String>());
        return answer;
    }

    private static Object upload(StandInServer.Request request) {
        if (request.body.length == 0) {
            return refused(400, 400, "empty upload");
        }
        AVATARS.put(request.group(1), request.body);
        return new StandInServer.Raw(200, "text/plain", new byte[0]);
    }

    // endregion own account

    // region agreements

    /** An agreement: its version and a page of this machine that shows it. */
    private static Map<String, Object> agreement(JsonObject request) {
        int type = request.has("agreementType") && !request.get("agreementType").isJsonNull()
                ? request.get("agreementType").getAsInt() : 2;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("agreementType", type);
        answer.put("appId", text(request, "appId"));
        answer.put("privacyId", "privacy-" + type);
        answer.put("privacyVersion", PRIVACY_VERSION);
        // the app opens agreements over https only; a WebView under Robolectric fetches no page
        String serviceId = text(request, "serviceId").isEmpty() ? "0" : text(request, "serviceId");
        answer.put("fileURL", StandInServer.BASE_URL.replaceFirst("http:", "https:") + "viam-files/privacy/" + serviceId
                + "/" + type + ".html");
        answer.put("filename", type + ".html");
        answer.put("serviceType", request.has("serviceType") && !request.get("serviceType").isJsonNull()
                ? request.get("serviceType").getAsInt() : 0);
        answer.put("serviceIdList", java.util.Collections.singletonList("qiankun-account"));
        answer.put("language", "zh-CN");
        answer.put("country", "CN");
        return answer;
    }

    /** Every account has signed the current version: no update to sign. */
    private static Object privacyUpdate(StandInServer.Request request) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("needUpdate", false);
        answer.put("signedPrivacyVersion", PRIVACY_VERSION);
        answer.put("data", agreement(request.json()));
        answer.put("signList", new JsonArray());
        return answer;
    }

    /** The agreements by agreementType (the app's AgreementTypeEnum order). */
    private static final String[] AGREEMENTS = {"隐私协议", "隐私声明", "用户协议", "个人信息收集清单", "第三方SDK清单",
            "信息共享清单", "开源软件声明"};

    /** The page of an agreement: the community's management rules (serviceId 10000010), else by its type. */
    private static Object agreementPage(StandInServer.Request request) {
        int type = Integer.parseInt(request.group(2));
        String name = "10000010".equals(request.group(1)) ? "社区管理规范"
                : type < AGREEMENTS.length ? AGREEMENTS[type] : "协议 " + type;
        String html = "<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
                + "</h1><p>版本 " + PRIVACY_VERSION + "</p></body></html>";
        return new StandInServer.Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // endregion agreements

    // region helpers

    private static Map<String, Object> tokens(String userId) {
        String accessToken = server.issueToken(userId);
        String refreshToken = "rt-" + UUID.randomUUID();
        REFRESH_TOKENS.put(refreshToken, userId);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("accessToken", accessToken);
        answer.put("refreshToken", refreshToken);
        answer.put("accountId", userId);
        answer.put("expiresAt", expiresAt());
        return answer;
    }

    private static long expiresAt() {
        return System.currentTimeMillis() / 1000 + TOKEN_SECONDS;
    }

    /** The signed-in user of a request whose account still exists. */
    private static String user(StandInServer.Request request) {
        String userId = request.userId();
        return userId != null && ACCOUNTS.containsKey(userId) ? userId : null;
    }

    private static Account byPhone(String phone) {
        for (Account account : ACCOUNTS.values()) {
            if (account.phone.equals(phone)) {
                return account;
            }
        }
        return null;
    }

    /**
     * A new device of an account whose trusted devices are listed: the sign-in asks a second check (the password
     * after an SMS code, an SMS code after the password). The stand-in remembers no device that passed it.
     */
    private static boolean isNewDevice(Account account, String device) {
        return !account.trustedDevices.isEmpty() && !account.trustedDevices.contains(device);
    }

    private static void send(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        CODES.put(phone, code);
        System.out.println("stand-in account: SMS to " + phone + ": verification code " + code);
    }

    /** Uses up the code last sent to the phone when it matches. */
    private static boolean takeCode(String phone, String code) {
        return !code.isEmpty() && CODES.remove(phone, code);
    }

    private static String operCode(String phone) {
        String code = "op-" + UUID.randomUUID();
        OPER_CODES.put(code, phone);
        return code;
    }

    /** The phone of a carrier's one-tap token (the CMIC stand-in's tokens: "cmic.<base64 of the number>.<nonce>"). */
    private static String carrierPhone(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3 || !"cmic".equals(parts[0])) {
            return null;
        }
        try {
            String phone = new String(java.util.Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            return phone.matches("1\\d{10}") ? phone : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static String digest(String phone) {
        return digest(phone.getBytes(StandardCharsets.UTF_8));
    }

    /** The bytes' SHA-256 digest in hex. */
    static String digest(byte[] bytes) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(JsonObject json, String name) {
        return json != null && json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }

    /** A refusal as the app's callbacks read it: a non-2xx status with {code, msg}. */
    private static StandInServer.Raw refused(int status, int code, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        return new StandInServer.Raw(status, "application/json; charset=utf-8",
                body.toString().getBytes(StandardCharsets.UTF_8));
    }

    // endregion helpers
}
