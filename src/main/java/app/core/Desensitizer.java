/*
 * Masks sensitive content in JSON or plain text according to one process-wide mode. When the mode
 * is None, both methods return their input untouched.
 */
package app.core;

import com.elvatra.qiankun.common.util.desensitize.DesensitizeUtil$DesensitizeMode;

import kotlin.jvm.internal.Intrinsics;

public abstract class Desensitizer {
    /**
     * Mutable global switch read on every call; setting it to any value other than None turns
     * masking on.
     */
    public static DesensitizeUtil$DesensitizeMode mode = DesensitizeUtil$DesensitizeMode.None;

    public static String desensitizeJson(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        DesensitizeUtil$DesensitizeMode desensitizeUtil$DesensitizeMode = mode;
        DesensitizeUtil$DesensitizeMode desensitizeUtil$DesensitizeMode2 = DesensitizeUtil$DesensitizeMode.None;
        if (desensitizeUtil$DesensitizeMode == desensitizeUtil$DesensitizeMode2) {
            return json;
        }
        String masked = LoadingHelper.desensitizeJson(json);
        // Falls back to the unmasked JSON when the masker returns null.
        return masked != null ? masked : json;
    }

    public static String desensitizeText(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        DesensitizeUtil$DesensitizeMode desensitizeUtil$DesensitizeMode = mode;
        DesensitizeUtil$DesensitizeMode desensitizeUtil$DesensitizeMode2 = DesensitizeUtil$DesensitizeMode.None;
        return desensitizeUtil$DesensitizeMode == desensitizeUtil$DesensitizeMode2 ? str : CommonUtils3.desensitize(str);
    }
}
