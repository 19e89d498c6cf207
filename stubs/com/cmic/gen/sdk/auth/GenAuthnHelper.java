// Stand-in for com.cmic.gen.sdk.auth.GenAuthnHelper of the CMIC one-click login SDK: a plain stand-in for the carrier,
// answering on the main thread as a carrier does for this device's SIM. With a ready SIM that has a number
// (TelephonyManager's line 1), the pre-fetch gives the masked number, loginAuth opens the login page
// (GenLoginAuthActivity) and its login button gives a one-tap token of that number; with none, both fail (200010).
package com.cmic.gen.sdk.auth;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenLoginAuthActivity;
import com.cmic.gen.sdk.view.GenLoginPageInListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class GenAuthnHelper {
    /** The answer when no carrier authentication is reachable. */
    public static final String RESULT_UNAVAILABLE = "200999";

    /** The answers of a carrier: success, no usable SIM, the page opened. */
    public static final String RESULT_SUCCESS = "103000";

    public static final String RESULT_NO_SIM = "200010";

    public static final String RESULT_PAGE_IN = "200087";

    private static GenAuthnHelper instance;

    private Context context;
    private long overTime = 8000;
    private GenAuthThemeConfig themeConfig;
    private GenLoginPageInListener pageInListener;
    /** The number the pre-fetch found (the SIM's), until delScrip. */
    private String phone;
    private GenTokenListener loginListener;

    private GenAuthnHelper(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GenAuthnHelper(context);
        } else if (context != null) {
            // the SIM is read through the application that asks now
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public long getOverTime() {
        return overTime;
    }

    private static void answer(GenTokenListener listener, int requestCode, JSONObject result) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onGetTokenComplete(requestCode, result));
        }
    }

    private static JSONObject result(String code, String desc) {
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", code);
            result.put("desc", desc);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    /** The SIM's number when the SIM is ready, else null. */
    private String simNumber() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null || telephony.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return null;
        }
        String number = telephony.getLine1Number();
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        number = number.replaceAll("[^0-9]", "");
        return number.length() > 11 ? number.substring(number.length() - 11) : number;
    }

    /** Pre-fetches the number: the masked number of a ready SIM. */
    public void getPhoneInfo(String appId, String appKey, GenTokenListener listener) {
        phone = simNumber();
        if (phone == null) {
            answer(listener, 0, result(RESULT_NO_SIM, "无法识别sim卡或没有sim卡"));
            return;
        }
        JSONObject result = result(RESULT_SUCCESS, "true");
        try {
            result.put("securityphone", getSecurityPhone());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        answer(listener, 0, result);
    }

    /** The pre-fetched number as the login page shows it ("138****0001"), or "". */
    public String getSecurityPhone() {
        return phone == null || phone.length() < 11 ? "" : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** Opens the carrier's login page; its login button answers the listener with a token. */
    public void loginAuth(String appId, String appKey, GenTokenListener listener) {
        if (phone == null) {
            answer(listener, 1, result(RESULT_NO_SIM, "无法识别sim卡或没有sim卡"));
            return;
        }
        loginListener = listener;
        context.startActivity(new Intent(context, GenLoginAuthActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** GenLoginAuthActivity: the page is shown. */
    public void onPageIn() {
        if (pageInListener != null) {
            pageInListener.onLoginPageInComplete(RESULT_PAGE_IN);
        }
    }

    /** GenLoginAuthActivity: login tapped (and agreed): a token of the number for the app's sign-in service. */
    public void onLogin() {
        if (phone == null) {
            answer(loginListener, 1, result(RESULT_NO_SIM, "无法识别sim卡或没有sim卡"));
            return;
        }
        String token = "cmic." + Base64.encodeToString(phone.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + "." + UUID.randomUUID();
        JSONObject result = result(RESULT_SUCCESS, "success");
        try {
            result.put("token", token);
            result.put("operatorType", "CM");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (loginListener != null) {
            loginListener.onGetTokenComplete(1, result);
        }
    }

    /** Forgets the pre-fetched number. */
    public void delScrip() {
        phone = null;
    }

    /** Closes the login page. */
    public void quitAuthActivity() {
        GenLoginAuthActivity.closeAll();
    }

    public void setAuthThemeConfig(GenAuthThemeConfig config) {
        this.themeConfig = config;
    }

    public GenAuthThemeConfig getAuthThemeConfig() {
        return themeConfig;
    }

    public void deleteAuthThemeConfig() {
        themeConfig = null;
    }

    public void setPageInListener(GenLoginPageInListener listener) {
        this.pageInListener = listener;
    }

    /**
     * "operatortype": 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 unknown (from the SIM's operator code);
     * "networktype": 0 none, 1 mobile data, 2 Wi-Fi, 3 both.
     */
    public JSONObject getNetworkType(Context context) {
        Context ctx = context != null ? context : this.context;
        JSONObject result = new JSONObject();
        try {
            TelephonyManager telephony = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            String operator = telephony == null ? "" : telephony.getSimOperator();
            String operatorType;
            switch (operator == null ? "" : operator) {
                case "46000": case "46002": case "46004": case "46007": case "46008":
                    operatorType = "1";
                    break;
                case "46001": case "46006": case "46009":
                    operatorType = "2";
                    break;
                case "46003": case "46005": case "46011":
                    operatorType = "3";
                    break;
                default:
                    operatorType = "0";
            }
            boolean wifi = false;
            boolean mobile = false;
            ConnectivityManager connectivity = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities caps = connectivity == null ? null
                    : connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
            if (caps != null) {
                wifi = caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                mobile = caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            }
            result.put("operatortype", operatorType);
            result.put("networktype", String.valueOf((mobile ? 1 : 0) + (wifi ? 2 : 0)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
