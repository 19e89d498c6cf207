/*
 * Holds device and digital-key helpers on one shared singleton. getPairCodeString turns a hex
 * string into a pairing code of at least six decimal digits by reading its bytes in reverse order
 * as an integer. The is…Phone checks compare Build.BRAND and/or Build.MANUFACTURER, lower-cased
 * with Locale.ROOT, against fixed names. queryAppParams fetches the app parameter list
 * asynchronously, keeps the entry whose id is APPPROFILE.002, and writes it as JSON into shared
 * preferences under that same id before it notifies the optional callback.
 */
package com.elvatra.qiankun.model.digitalkey.utils;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.gson.Gson;
import com.huawei.core.base.utils.ByteUtils;
import com.elvatra.qiankun.model.account.cmp.ParamResp;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.digitalkey.api.DigitalKeyApiFactory;

import app.core.AppHolder;
import app.core.Desensitizer;
import app.core.IntRange2;
import kotlin.jvm.internal.Intrinsics;
import app.core.Logger2;
import app.core.MessageFormatting;
import app.core.StringConcat;
import app.core.StringFormatter;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DigitalKeyUtils {

    /**
     * Used both as the paramId to match in the server list and as the shared-preferences key, so
     * both uses change if this value changes.
     */
    public static final String APP_PARAMS_DIGITAL_KEY = "APPPROFILE.002";

    public static final String TAG = "DigitalKeyUtils";

    public static final DigitalKeyUtils INSTANCE = new DigitalKeyUtils();

    private DigitalKeyUtils() {}

    /**
     * The input must be valid hex. For example, "010000" is already six digits and gives bytes
     * [01,00,00]. Reversed, they are [00,00,01], padded to [00,00,00,01], read as 1, and returned
     * as "000001". Results above 999999 come back with more than six digits. Only the first four
     * bytes of the reversed array are read, so longer input is cut off.
     */
    @NotNull
    public final String getPairCodeString(@NotNull String hex) {
        Intrinsics.checkNotNullParameter(hex, "hex");
        String upperCase = hex.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        String hex6;
        // Left-pads with '0' to at least six hex digits (three bytes), so short input such as "1"
        // becomes "000001".
        for (hex6 = upperCase; hex6.length() < 6; hex6 = "0".concat(hex6)) {
        }
        byte[] hexArr = ByteUtils.hexToByteArr(hex6);
        Intrinsics.checkNotNullExpressionValue(hexArr, "hexToByteArr(hexString)");
        // Reverse the byte order before reading the value as a big-endian int
        if (hexArr.length != 0) {
            // Index of the last byte, and the mirror point: the byte at i moves to length - i, so
            // the least significant input byte ends up first.
            int length = hexArr.length - 1;
            byte[] reverseArr = new byte[hexArr.length];
            for (int i10 : new IntRange2(0, length, 1)) {
                reverseArr[length - i10] = hexArr[i10];
            }
            hexArr = reverseArr;
        }
        // ByteBuffer.getInt needs four bytes. Three-byte input gets one leading zero byte, which
        // leaves the value unchanged in big-endian order.
        while (hexArr.length < 4) {
            hexArr = ByteUtils.concatAll(new byte[]{0}, new byte[][]{hexArr});
            Intrinsics.checkNotNullExpressionValue(hexArr, "concatAll(byteArrayOf(0), byteArray)");
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(hexArr);
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        // If the top byte has its high bit set, the int is negative and the string starts with
        // '-'.
        String num = String.valueOf(byteBuffer.getInt());
        // Leading zeros only pad up to six characters and never shorten a longer number.
        while (num.length() < 6) {
            num = "0".concat(num);
        }
        return num;
    }

    /**
     * Both BRAND and MANUFACTURER must be "honor". A device where only one of them matches returns
     * false.
     */
    public final boolean isHonorPhone() {
        String str = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(str, "BRAND");
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (Intrinsics.areEqual("honor", lowerCase)) {
            String str2 = Build.MANUFACTURER;
            Intrinsics.checkNotNullExpressionValue(str2, "MANUFACTURER");
            String lowerCase2 = str2.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            if (Intrinsics.areEqual("honor", lowerCase2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Either BRAND or MANUFACTURER being "huawei" is enough, unlike the Honor check, which needs
     * both.
     */
    public final boolean isHuaweiPhone() {
        String str = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(str, "BRAND");
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (Intrinsics.areEqual("huawei", lowerCase)) {
            return true;
        }
        String str2 = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(str2, "MANUFACTURER");
        String lowerCase2 = str2.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return Intrinsics.areEqual("huawei", lowerCase2);
    }

    /**
     * Only MANUFACTURER is compared here and in the Oppo, Vivo and Xiaomi checks that follow.
     * BRAND is ignored.
     */
    public final boolean isOnePlusPhone() {
        String str = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(str, "MANUFACTURER");
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return Intrinsics.areEqual("oneplus", lowerCase);
    }

    public final boolean isOppoPhone() {
        String str = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(str, "MANUFACTURER");
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return Intrinsics.areEqual("oppo", lowerCase);
    }

    public final boolean isVivoPhone() {
        String str = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(str, "MANUFACTURER");
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return Intrinsics.areEqual("vivo", lowerCase);
    }

    public final boolean isXiaomiPhone() {
        String str = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(str, "MANUFACTURER");
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return Intrinsics.areEqual("xiaomi", lowerCase);
    }

    /**
     * Returns at once, and the work finishes in the API's callback. A null callback is allowed:
     * the result is still stored and no one is notified. On failure the stored value is left as it
     * was.
     */
    public final void queryAppParams(@Nullable final Callback<Unit> callback) {
        Logger2.INSTANCE.info(TAG, "queryAppParams");
        DigitalKeyApiFactory.INSTANCE.getApi().queryAppParams((Callback) new Callback<List<? extends ParamResp>>() {
            @Override
            public void onSuccess(List<? extends ParamResp> list, boolean z10) {
                // Hands these overloads to the Callback interface's default implementations. Only
                // the single-argument onSuccess and onFailure are overridden with real logic.
                Callback.DefaultImpls.onSuccess(this, list, z10);
            }

            @Override
            public void onSuccessWithHashCode(List<? extends ParamResp> list, String str) {
                Callback.DefaultImpls.onSuccessWithHashCode(this, list, str);
            }

            @Override
            public void onSuccess(@Nullable List<? extends ParamResp> result) {
                ParamResp paramResp;
                // A null list is handled like a list with no matching entry, so both paths clear
                // the stored value below.
                if (result == null) {
                    paramResp = null;
                } else {
                    Iterator<? extends ParamResp> it = result.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            paramResp = null;
                            break;
                        }
                        Object next = it.next();
                        // The first entry with a matching paramId wins, and later duplicates are
                        // ignored.
                        if (Intrinsics.areEqual(((ParamResp) next).getParamId(), "APPPROFILE.002")) {
                            paramResp = (ParamResp) next;
                            break;
                        }
                    }
                }
                // Gson serialises a missing match as the text "null" in this log line.
                Logger2.INSTANCE.info("DigitalKeyUtils", StringConcat.concat("queryAppParams APPPROFILE.002:", new Gson().toJson(paramResp)));
                // Store the digital key parameters, or clear the stored value when none were returned
                if (paramResp == null) {
                    // The preference key goes through Desensitizer before it is logged.
                    Logger2.INSTANCE.info("StorageApi", StringConcat.concat("the key is ", Desensitizer.desensitizeText("APPPROFILE.002")));
                    Application application = AppHolder.mApplication;
                    SharedPreferences.Editor editor = ((SharedPreferences) MessageFormatting.resolveValue(application, "sp_file_name",
                            "<get-sharedPreferences>(...)")).edit();
                    // An empty string overwrites any earlier stored parameters, so stale values do
                    // not outlive a response that no longer contains them.
                    editor.putString("APPPROFILE.002", "").apply();
                } else {
                    String json = new Gson().toJson(paramResp);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(params)");
                    Logger2.INSTANCE.info("StorageApi", StringConcat.concat("the key is ", Desensitizer.desensitizeText("APPPROFILE.002")));
                    Application application = AppHolder.mApplication;
                    SharedPreferences.Editor editor = ((SharedPreferences) MessageFormatting.resolveValue(application, "sp_file_name",
                            "<get-sharedPreferences>(...)")).edit();
                    // SharedPreferences.apply updates memory at once and writes to disk in the
                    // background, so readers in this process see the new JSON before the callback
                    // fires.
                    editor.putString("APPPROFILE.002", json).apply();
                }
                Callback<Unit> Callback2 = callback;
                if (Callback2 == null) {
                    return;
                }
                // Unit only signals completion. Callers read the parameters from shared
                // preferences under APPPROFILE.002.
                Callback2.onSuccess(Unit.INSTANCE);
            }

            @Override
            public void onFailure(@NotNull String resultCode, String resultMsg) {
                Intrinsics.checkNotNullParameter(resultCode, "resultCode");
                // Only logged and passed on. Nothing is written, so any previously stored
                // parameters remain.
                Logger2.INSTANCE.error(DigitalKeyUtils.TAG, StringFormatter.concat("queryAppParams resultCode:", resultCode, " resultMsg:", resultMsg));
                Callback<Unit> Callback2 = callback;
                if (Callback2 == null) {
                    return;
                }
                Callback2.onFailure(resultCode, resultMsg);
            }
        });
    }
}
