package app.core;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * App-wide helpers: the application object the app registered in AppHolder, and the system's
 * HarmonyOS version, read from the "hw_sc.build.platform.version" system property (empty on plain
 * Android).
 */
public final class AmapJsonParser {
    private static final String HARMONY_VERSION_PROPERTY = "hw_sc.build.platform.version";

    private AmapJsonParser() {
    }

    public static Application getApplication() {
        return AppHolder.mApplication;
    }

    public static Context getAppContext() {
        return AppHolder.mApplication.getApplicationContext();
    }

    public static boolean hasOsVersion() {
        return !TextUtils.isEmpty(getOsVersion());
    }

    /** The HarmonyOS version, or "" when the system is not HarmonyOS. */
    public static String getOsVersion() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            String value = (String) get.invoke(null, HARMONY_VERSION_PROPERTY, "");
            return value == null ? "" : value;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }

    public static boolean isHarmonyOs() {
        return hasOsVersion();
    }

    public static String getHarmonyOsVersion() {
        return getOsVersion();
    }

    /**
     * OTLP span flags: the W3C trace flags byte, bit 0x100 saying whether the parent's remoteness
     * is known and bit 0x200 set when the parent is remote.
     */
    public static int spanFlags(io.opentelemetry.api.trace.TraceFlags traceFlags, boolean parentRemote) {
        return (traceFlags.asByte() & 0xff) | 0x100 | (parentRemote ? 0x200 : 0);
    }

    /**
     * 16-bit sum of a BLE frame's bytes, unsigned, before its two trailing checksum bytes; the frame
     * ends with this sum, low byte first.
     */
    public static int checksum(byte[] frame) {
        int sum = 0;
        for (int i = 0; i < frame.length - 2; i++) {
            sum += frame[i] & 0xFF;
        }
        return sum & 0xFFFF;
    }

    /** The length byte of a BLE frame (its third byte), or 0 for a frame shorter than its header. */
    public static int dataLength(byte[] frame) {
        return frame.length < 3 ? 0 : frame[2] & 0xFF;
    }
}
