package app.core;

import android.app.Application;
import android.os.HandlerThread;

import com.elvatra.qiankun.model.base.BaseCallback;
import com.elvatra.qiankun.model.base.Callback;
import com.huawei.android.app.HiEvent;
import com.huawei.android.app.HiView;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.utils.VehicleInfo;

import kotlin.jvm.functions.Function1;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * Shared helpers: string building for log lines, reads from the end of a list, small collection
 * conversions, grid spacing, handler threads, the check of which app package runs, and the hand-off
 * of a backend call to a {@link Callback}.
 */
public final class ListUtils {
    public static final ListUtils INSTANCE = new ListUtils();

    private ListUtils() {
    }

    // ---- string building ----

    /** Joins the string forms of all parts, so ("a", 1, true) gives "a1true". */
    public static String concat(Object... parts) {
        return append(new StringBuilder(), parts).toString();
    }

    /** Joins three strings into a buffer sized to capacity beforehand. */
    public static String concat(int capacity, String first, String second, String third) {
        return new StringBuilder(Math.max(capacity, 0)).append(first).append(second).append(third).toString();
    }

    public static String concatBoolean(String prefix, Object value) {
        return concat(prefix, value);
    }

    public static String joinBool(String prefix, Object value) {
        return concat(prefix, value);
    }

    public static String i(String prefix, Object value) {
        return concat(prefix, value);
    }

    public static String k(String prefix, Object value) {
        return concat(prefix, value);
    }

    /** A buffer holding all parts, to which the caller appends more. */
    public static StringBuilder newBuilder(Object... parts) {
        return append(new StringBuilder(), parts);
    }

    public static StringBuilder concatToBuilder(Object... parts) {
        return append(new StringBuilder(), parts);
    }

    public static StringBuilder concatValues(Object... parts) {
        return append(new StringBuilder(), parts);
    }

    public static StringBuilder concatStrings(Object... parts) {
        return append(new StringBuilder(), parts);
    }

    /** An empty buffer with room for the text and extra more characters. */
    public static StringBuilder padRight(CharSequence text, int extra) {
        return new StringBuilder(capacity(text, extra));
    }

    public static int paddedCapacity(CharSequence text, int extra) {
        return capacity(text, extra);
    }

    public static int capacityFor(CharSequence text, int extra) {
        return capacity(text, extra);
    }

    public static int capacity(CharSequence text, int extra) {
        return String.valueOf(text).length() + extra;
    }

    private static StringBuilder append(StringBuilder builder, Object... parts) {
        if (parts != null) {
            for (Object part : parts) {
                builder.append(part);
            }
        }
        return builder;
    }

    // ---- reads from the end of a list ----

    /** The element at position fromEnd counted from the end: 1 is the last, 2 the one before. */
    public static <T> T getFromEnd(List<T> list, int fromEnd) {
        return list.get(list.size() - fromEnd);
    }

    public static <T> T get(List<T> list, int fromEnd) {
        return getFromEnd(list, fromEnd);
    }

    public static <T> T getItem(List<T> list, int fromEnd) {
        return getFromEnd(list, fromEnd);
    }

    public static <T> T getElement(List<T> list, int fromEnd) {
        return getFromEnd(list, fromEnd);
    }

    public static <T> T elementAt(List<T> list, int fromEnd) {
        return getFromEnd(list, fromEnd);
    }

    // ---- collections ----

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return toArrayList(items);
    }

    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    /** Keeps the first occurrence of each element, in order. */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        Set<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    /**
     * Joins the elements with the separator between them, prefix and postfix around them (none when
     * null); each element goes through transform when one is given.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaultsMask) {
        StringBuilder builder = new StringBuilder();
        if (prefix != null) {
            builder.append(prefix);
        }
        boolean first = true;
        for (Object item : items) {
            if (!first && separator != null) {
                builder.append(separator);
            }
            first = false;
            builder.append(transform != null ? transform.invoke(item) : item);
        }
        if (postfix != null) {
            builder.append(postfix);
        }
        return builder.toString();
    }

    // ---- grid spacing ----

    /**
     * Width taken by the gaps of a row and its padding: (count - edge) gaps of spacing, plus
     * padding. (3, 1, 10, 20) gives 40.
     */
    public static int totalSpacing(int count, int edge, int spacing, int padding) {
        return (count - edge) * spacing + padding;
    }

    public static int getTotalSpacing(int count, int edge, int spacing, int padding) {
        return totalSpacing(count, edge, spacing, padding);
    }

    public static int computeSpacing(int count, int edge, int spacing, int padding) {
        return totalSpacing(count, edge, spacing, padding);
    }

    public static int calculateWidth(int count, int edge, int spacing, int padding) {
        return totalSpacing(count, edge, spacing, padding);
    }

    // ---- handler threads ----

    /** A handler thread with the given name, already started so that its looper can be taken. */
    public static HandlerThread startHandlerThread(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread;
    }

    public static HandlerThread createHandlerThread(String name) {
        return startHandlerThread(name);
    }

    public static HandlerThread newHandlerThread(String name) {
        return startHandlerThread(name);
    }

    // ---- which app package runs ----

    /** Whether the running app's package is packageName (the brand builds differ by package). */
    public static boolean isCurrentPackage(String packageName) {
        Application application = AppHolder.mApplication;
        return application != null && packageName != null
                && packageName.equals(application.getPackageName());
    }

    public static boolean isJacPackage(String packageName) {
        return isCurrentPackage(packageName);
    }

    public static boolean isAppPackage(String packageName) {
        return isCurrentPackage(packageName);
    }

    public static boolean isPackageInstalled(String packageName) {
        return isCurrentPackage(packageName);
    }

    public static boolean isPackageName(String packageName) {
        return isCurrentPackage(packageName);
    }

    public static boolean matchesPackage(String packageName) {
        return isCurrentPackage(packageName);
    }

    // ---- logs and events ----

    /** Info line through the app's file logger. */
    public void log(String tag, String message) {
        if (Logger2.logLevel <= 4) {
            Logger2.writeLog("I", tag, message, false);
        }
    }

    /** Warning prefixed with the vehicle's log prefix, built in the given buffer. */
    public static void warn(VehicleInfo vehicleInfo, StringBuilder builder, String message, String tag) {
        DKLog.w(tag, builder.append(vehicleInfo.getLogPrefix()).append(message).toString());
    }

    public static void appendLog(VehicleInfo vehicleInfo, StringBuilder builder, String message, String tag) {
        warn(vehicleInfo, builder, message, tag);
    }

    /** Reports a projection connect result, when the event could be made. */
    public static void reportEvent(int connectResult, Optional<HiEvent> event) {
        event.ifPresent(hiEvent -> {
            hiEvent.putInt("PROJECTION_CONNECT_RESULT", connectResult);
            HiView.report(hiEvent);
        });
    }

    /** Reports a projection audio/video event code, when the event could be made. */
    public static void runIfPresent(int avEvent, Optional<HiEvent> event) {
        event.ifPresent(hiEvent -> {
            hiEvent.putInt("PROJECTION_AV_EVENT", avEvent);
            HiView.report(hiEvent);
        });
    }

    // ---- backend calls ----

    /** Sends the call; its reply reaches callback through {@link BaseCallback}. */
    public static <T, R extends ResultInfo2> void enqueue(Callback<T> callback, Call<R> call) {
        call.enqueue(new BaseCallback<T, R>(callback));
    }

    public static <T, R extends ResultInfo2> void request(Callback<T> callback, Call<R> call) {
        enqueue(callback, call);
    }

    public static <T, R extends ResultInfo2> void deliver(Callback<T> callback, Call<R> call) {
        enqueue(callback, call);
    }

    public static <T, R extends ResultInfo2> void dispatch(Callback<T> callback, Call<R> call) {
        enqueue(callback, call);
    }
}
