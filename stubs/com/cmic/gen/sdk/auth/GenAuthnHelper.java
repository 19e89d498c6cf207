// Stand-in for com.cmic.gen.sdk.auth.GenAuthnHelper of the CMIC one-click login SDK. The carrier's authentication
// host can't be reached from this machine, so number and token requests answer, on the main thread, that they can't
// be had (resultCode RESULT_UNAVAILABLE); the network type is read from the device.
package com.cmic.gen.sdk.auth;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenLoginPageInListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GenAuthnHelper {
    /** The answer when no carrier authentication is reachable. */
    public static final String RESULT_UNAVAILABLE = "200999";

    private static GenAuthnHelper instance;

    private final Context context;
    private long overTime = 8000;
    private GenAuthThemeConfig themeConfig;
    private GenLoginPageInListener pageInListener;

    private GenAuthnHelper(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GenAuthnHelper(context);
        }
        return instance;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public long getOverTime() {
        return overTime;
    }

    private void answerUnavailable(GenTokenListener listener) {
        if (listener == null) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", RESULT_UNAVAILABLE);
            result.put("desc", "carrier authentication is not reachable");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetTokenComplete(0, result));
    }

    /** Pre-fetches the number: not possible here. */
    public void getPhoneInfo(String appId, String appKey, GenTokenListener listener) {
        answerUnavailable(listener);
    }

    /** Opens the carrier's login page for a token: not possible here, so the page never opens. */
    public void loginAuth(String appId, String appKey, GenTokenListener listener) {
        if (pageInListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> pageInListener.onLoginPageInComplete(RESULT_UNAVAILABLE));
        }
        answerUnavailable(listener);
    }

    /** Forgets the pre-fetched number; none is ever fetched here. */
    public void delScrip() {
    }

    public void quitAuthActivity() {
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
