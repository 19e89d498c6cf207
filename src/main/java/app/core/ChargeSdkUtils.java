/*
 * Groups static helpers for several unrelated jobs: opening the charging web page,
 * coroutine-context arithmetic, array capacity growth, walking linked segment lists, splitting
 * file paths, argument checks, and routing reactive errors that cannot be delivered. init runs
 * once and sets the key-value storage, the API map, the target environment, the stored config and
 * the log level. launchChargePage later reads that config to choose its host. The abstract
 * instance members are hooks that let subclasses supply field access for a future.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import com.evteren.hwsdk.net.Env;
import com.evteren.hwsdk.ui.ChargeActivity;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.logging.HttpLoggingInterceptor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlin.coroutines.CoroutineContext;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Supplier;
import com.google.common.util.concurrent.AbstractFuture;

public abstract class ChargeSdkUtils {
    /**
     * Optional hook read by onError. When it is null, errors go straight to the current thread's
     * uncaught-exception handler.
     */
    public static volatile Consumer errorHandler;
    /**
     * Set by the first init call. Later init calls return early, and launchChargePage logs a
     * warning while this is still false.
     */
    public static boolean initialized;
    /**
     * Stored by init. launchChargePage reads its environment to choose the host, and a null config
     * gives the production host.
     */
    public static ChargeConfig config;
    public static volatile byte sdkVersion = -1;
    public static volatile String appSecret = "";
    public static volatile String appKey = "";
    public static volatile String model = "";
    public static volatile String osVersion = "";
    public static volatile String brand = "";
    public static volatile String manufacturer = "";
    public static volatile String cachedTag = "";
    public static volatile String networkType = "";
    public static volatile String carrier = "";
    public static volatile String deviceId = "";
    public static volatile int cachedCount;
    public static volatile String deviceName = "";
    /**
     * Sentinel returned by findSegment when a list refuses new links. isClosed and toSegment
     * compare against it by identity.
     */
    public static final Symbol closedMarker = new Symbol("CLOSED");
    public static final Symbol noOwnerMarker = new Symbol("NO_OWNER");

    /**
     * compareTo ignores scale, so the double-built 100.0 equals the int-built 100. Only an
     * argument of exactly 100 returns true.
     */
    public static boolean isHundred(int value) {
        return new BigDecimal(100.0d).compareTo(new BigDecimal(value)) == 0;
    }

    /**
     * Same exact comparison as isHundred: only 0 returns true.
     */
    public static boolean isZero(int value) {
        return new BigDecimal(0.0d).compareTo(new BigDecimal(value)) == 0;
    }

    public static void init(Context context, ChargeConfig chargeConfig) {
        Env env;
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        // A second call returns before any state changes, so a different config passed later has
        // no effect.
        if (initialized) {
            return;
        }
        initialized = true;
        config = chargeConfig;

        MMKV previousMmkv = MmkvHolder.mmkv;
        Intrinsics.checkNotNullExpressionValue(applicationContext, "app");
        // MMKV must be initialised with a context before defaultMMKV can be fetched.
        MMKV.initialize(applicationContext);
        MMKV defaultMMKV = MMKV.defaultMMKV();
        Intrinsics.checkNotNullExpressionValue(defaultMMKV, "defaultMMKV()");
        MmkvHolder.mmkv = defaultMMKV;
        
        // The environment is TEST only when chargeConfig.environment is TEST, otherwise PROD,
        // matching the host that launchChargePage picks from that field.
        env = chargeConfig.environment == Env.TEST ? Env.TEST : Env.PROD;
        HttpLoggingInterceptor.Level previousLevel = ClientModule.logLevel;
        ClientModule clientModule = ClientModule.INSTANCE;
        Map apiMapper = ClientModule.chargeApis;
        Objects.requireNonNull(clientModule);
        Intrinsics.checkNotNullParameter(apiMapper, "list");
        Intrinsics.checkNotNullParameter(env, "curEnv");
        // putAll overwrites any existing entries with the same keys.
        clientModule.apiMap.putAll(apiMapper);
        PropertyKey propertyKey = clientModule.addressConfig;
        Objects.requireNonNull(propertyKey);
        // Points the address configuration at the chosen environment.
        propertyKey.target = env;
        String msg = "init: " + env;
        Intrinsics.checkNotNullParameter(msg, "msg");
        // logEnabled is only updated at the end of init. This message is therefore printed only if
        // logging was already on before this call.
        if (ChargeSdkConfig.logEnabled) {
            SafeCodeHelper safeCodeHelper = ChargeSdkConfig.logDelegate;
            String str2 = "[ChargeSDK] ".concat(msg);
            Objects.requireNonNull(safeCodeHelper);
            ChargeSdkLogger.log(str2);
        }
        HttpLoggingInterceptor.Level level;
        // BODY logs full HTTP requests and responses; NONE logs nothing.
        if (chargeConfig.enableLog) {
            level = HttpLoggingInterceptor.Level.BODY;
        } else {
            level = HttpLoggingInterceptor.Level.NONE;
        }
        Intrinsics.checkNotNullParameter(level, "level");
        ClientModule.logLevel = level;
        ChargeSdkConfig.logEnabled = chargeConfig.enableLog;
    }

    /**
     * Builds the entry-page URL from the bundle's string values, then starts the charge activity
     * with that URL and the bundle's extras.
     */
    public static void launchChargePage(Context context, Bundle bundle) {
        Intrinsics.checkNotNullParameter(context, "context");
        // When init has not run, this only logs and then carries on to launch the page anyway.
        if (!initialized) {
            if (ChargeSdkConfig.logEnabled) {
                SafeCodeHelper safeCodeHelper = ChargeSdkConfig.logDelegate;
                String concat = "[ChargeSDK] ".concat("sdk has not init yet , call init method first!");
                Objects.requireNonNull(safeCodeHelper);
                ChargeSdkLogger.log(concat);
            }
        }
        Map params;
        if (bundle.isEmpty()) {
            params = kotlin.collections.MapsKt.emptyMap();
        } else {
            // LinkedHashMap keeps the bundle's key iteration order in the query string.
            params = new LinkedHashMap();
            for (String str : bundle.keySet()) {
                Object value;
                try {
                    // getString gives null for a value that is not a string. A thrown failure is
                    // also turned into null below, so such keys are left out of the query.
                    value = bundle.getString(str);
                } catch (Throwable th) {
                    value = ResultKt.createFailure(th);
                }
                if (value instanceof Result.Failure) {
                    value = null;
                }
                String str2 = (String) value;
                if (str2 != null) {
                    Intrinsics.checkNotNullExpressionValue(str, "key");
                    params.put(str, str2);
                }
            }
        }
        ChargeConfig chargeConfig = config;
        // Production host by default. It is replaced by the test host only when a config exists
        // and its environment is TEST.
        String str3 = "https://platform.vendor.example/charge_web/#/";
        if (chargeConfig != null) {
            Env env = chargeConfig.environment;
            if (env == Env.TEST) {
                str3 = "https://platform-dev.vendor.example/charge_web/#/";
            }
        }
        String url = str3.concat("pages/entry/index");
        if (!params.isEmpty()) {
            // Pairs are joined as key=value with '&', and a limit of -1 keeps every entry. For
            // example, {a=1, b=2} gives pages/entry/index?a=1&b=2.
            url = url + "?" + CollectionsKt.joinToString((Iterable) params.entrySet(), "&", "", "",
                    -1, "...", (Function1) entry -> ((Map.Entry) entry).getKey() + "=" + ((Map.Entry) entry).getValue());
        }
        Intent intent = new Intent(context, ChargeActivity.class);
        Bundle extras = new Bundle();
        // The activity receives every original extra plus the built URL under "url". The URL
        // overwrites any bundle key that is also named url.
        extras.putAll(bundle);
        extras.putString("url", url);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    public static CoroutineContext plus(CoroutineContext coroutineContext, CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        // An empty context adds nothing, so the element alone is returned; otherwise each element
        // is folded in, as kotlin's Element.plus does.
        return CoroutineContext.Element.DefaultImpls.plus(element, coroutineContext);
    }

    /**
     * Behaves like a single-element context: it returns the element itself when its key equals the
     * one asked for, else null.
     */
    public static CoroutineContext.Element getOrNullForKey(CoroutineContext.Element keyHolder, CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (Intrinsics.areEqual(keyHolder.getKey(), key)) {
            return keyHolder;
        }
        return null;
    }

    /**
     * Grows by about half plus one; for example, old 10 with min 12 gives 16. If that is still too
     * small, min is rounded up to a power of two: old 4 with min 20 gives 7, then
     * highestOneBit(19) << 1 = 32.
     */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        // A negative minimum means the requested size overflowed int.
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // A negative growth sum is always below minCapacity, so it is already replaced above. This
        // clamp catches a shift that reaches 2^31, which happens for any min above 2^30.
        if (capacity < 0) {
            capacity = Integer.MAX_VALUE;
        }
        return capacity;
    }

    // Walks the segment list to the first live segment whose id is at least targetId, creating missing ones.
    public static final Object findSegment(Segment segmentNode, long targetId, TwoArgFunction createSegment) {
        while (true) {
            // A removed segment is skipped even when its id is high enough.
            if (segmentNode.id >= targetId && !segmentNode.isRemoved()) {
                return segmentNode;
            }
            Segment next = (Segment) segmentNode.getNext();
            if (next == null) {
                // A missing successor is created with the next id, so ids along newly added links
                // go up by one.
                Segment created = (Segment) createSegment.invoke(Long.valueOf(segmentNode.id + 1), segmentNode);
                if (segmentNode.trySetNext(created)) {
                    // If this node was marked removed, remove is run again now that it has a
                    // successor.
                    if (segmentNode.isRemoved()) {
                        segmentNode.remove();
                    }
                    next = created;
                } else {
                    // Another thread linked a segment first, so that segment is followed instead.
                    next = (Segment) segmentNode.getNext();
                    // The link is refused with no next segment only when the list is closed;
                    // callers test the marker with isClosed.
                    if (next == null) {
                        return closedMarker;
                    }
                }
            }
            segmentNode = next;
        }
    }

    /**
     * Looks up a string resource whose name is prefix followed by code; for example, "err_" and
     * "12" look up err_12. getIdentifier returns 0 when no such resource exists.
     */
    public static int getErrorRes(String prefix, String commandErrorCode) {
        Intrinsics.checkNotNullParameter(commandErrorCode, "commandErrorCode");
        Logger2 logger2 = Logger2.instance;
        logger2.log("ResourceUtils", TextConcat.joinThree("[getErrorRes] error: ", prefix, commandErrorCode));
        Resources resources = AppHolder.mApplication.getResources();
        return resources.getIdentifier(prefix.concat(commandErrorCode), "string", AppHolder.mApplication.getPackageName());
    }

    // Splits a path into its root (drive, UNC share or leading separator) and its segments.
    public static final FilePathComponents getSRC(File file) {
        String path = file.getPath();
        char separatorChar = File.separatorChar;
        int rootEnd;
        int firstSeparator = StringsKt.indexOf(path, separatorChar, 0, false);
        // With a leading double separator and both a host and a share, the root keeps both. For
        // example, //host/share/a gives the root //host/share/ and the segment a. Otherwise the
        // root is just the first separator.
        if (firstSeparator == 0) {
            if (path.length() > 1 && path.charAt(1) == separatorChar) {
                int hostEnd = StringsKt.indexOf(path, separatorChar, 2, false);
                if (hostEnd >= 0) {
                    int shareEnd = StringsKt.indexOf(path, separatorChar, hostEnd + 1, false);
                    rootEnd = shareEnd >= 0 ? shareEnd + 1 : path.length();
                } else {
                    rootEnd = 1;
                }
            } else {
                rootEnd = 1;
            }
        } else if (firstSeparator > 0 && path.charAt(firstSeparator - 1) == ':') {
            rootEnd = firstSeparator + 1;
        } else if (firstSeparator == -1 && path.length() > 0 && charEquals(path.charAt(StringsKt.getLastIndex(path)), ':', false)) {
            rootEnd = path.length();
        } else {
            // A path with no recognised root is relative, so the root is empty.
            rootEnd = 0;
        }
        String substring = path.substring(0, rootEnd);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        String substring2 = path.substring(rootEnd);
        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
        List arrayList;
        // An empty remainder gives an empty list rather than one empty segment.
        if (substring2.length() == 0) {
            arrayList = EmptyList.INSTANCE;
        } else {
            // Empty pieces are kept. For example, a//b gives the segments a, an empty one, and b.
            Iterable parts = (Iterable) StringsKt.split(substring2, new char[]{separatorChar}, false, 0);
            ArrayList files = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String str : (Iterable<String>) parts) {
                files.add(new File(str));
            }
            arrayList = files;
        }
        return new FilePathComponents(new File(substring), arrayList);
    }

    /**
     * A case-insensitive match compares upper cases, then the lower cases of those upper forms.
     * This catches letters whose upper forms differ but whose lower forms agree.
     */
    public static final boolean charEquals(char c, char other, boolean ignoreCase) {
        if (c == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(other);
        if (upperCase != upperCase2 && Character.toLowerCase(upperCase) != Character.toLowerCase(upperCase2)) {
            return false;
        }
        return true;
    }

    /**
     * Nulls slots from fromIndex up to, but not including, toIndex. Nothing happens when fromIndex
     * is at least toIndex.
     */
    public static final void clearRange(int fromIndex, int toIndex, Object[] array) {
        for (; fromIndex < toIndex; fromIndex++) {
            array[fromIndex] = null;
        }
    }

    public static final Object startUndispatched(ScopeCoroutine coroutine, Object receiver, TwoArgFunction block) {
        // kotlinx's own start: a throw from block fails the coroutine, and COROUTINE_SUSPENDED is
        // returned while it suspends or waits for children.
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, (r, cont) -> block.invoke(r, cont));
    }

    public static void throwClassCast(Object value, String className) {
        // The message names the runtime class, or null, and the target type. An example is
        // java.lang.String cannot be cast to kotlin.jvm.functions.Function2.
        String message = CommonUtils2.concatThree(value == null ? "null" : value.getClass().getName(), " cannot be cast to ", className);
        ClassCastException exception = new ClassCastException(message);
        // The exception is passed to Checks.sanitizeStackTrace with this class's name before it is
        // thrown.
        Checks.sanitizeStackTrace(ChargeSdkUtils.class.getName(), exception);
        throw exception;
    }

    public static void checkFunctionArity(int arity, Object value) {
        // Null always passes. Anything else must be a Lambda-style function whose arity
        // matches exactly.
        if (value != null && (!(value instanceof kotlin.Function) || (value instanceof ArityFunction ? ((ArityFunction) value).getArity()
                : value instanceof ValueSupplier3 ? 0
                : value instanceof Function1 ? 1 : value instanceof TwoArgFunction ? 2 : value instanceof Function3 ? 3 : value instanceof Function4 ? 4 : -1) != arity)) {
            // This is reached by a non-function, by a function of another arity, or by a function
            // of an unrecognised type, which counts as arity -1.
            throwClassCast(value, "kotlin.jvm.functions.Function" + arity);
            // throwClassCast always throws, so this statement never runs.
            throw null;
        }
    }

    /**
     * A failure from the supplier, including the null check, is rethrown through wrapOrThrow.
     * Errors and runtime exceptions pass through as they are, and checked exceptions are wrapped
     * in RuntimeException.
     */
    public static Scheduler callSchedulerSupplier(Supplier<Scheduler> supplier) {
        try {
            Object result = supplier.get();
            Objects.requireNonNull(result, "Scheduler Supplier result can't be null");
            return (Scheduler) result;
        } catch (Throwable error) {
            throw ExceptionHelper.wrapOrThrow(error);
        }
    }

    /**
     * Accepts 2 to 36 inclusive; for example, 1 or 37 throws.
     */
    public static void checkRadix(int radix) {
        if (!new IntRange(2, 36).contains(radix)) {
            throw new IllegalArgumentException(new StringBuilder("radix ").append(radix).append(" was not in valid range ").append(new IntRange(2, 36))
                    .toString());
        }
    }

    /**
     * toIndex equal to size passes, since toIndex is exclusive.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException(TextConcat.joinWithIndexes("toIndex (", toIndex, ") is greater than size (", size, ")."));
        }
    }

    public static final <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    /**
     * Unwraps a findSegment result. The closed marker throws IllegalStateException instead of
     * failing the cast.
     */
    public static final Segment toSegment(Object value) {
        if (value == closedMarker) {
            throw new IllegalStateException("Does not contain segment".toString());
        }
        return (Segment) value;
    }

    public static final boolean isClosed(Object value) {
        return value == closedMarker;
    }

    public static final boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Uses the root locale, so the result does not depend on the device language. A null argument
     * gives an empty string.
     */
    public static String lowercaseOrEmpty(String text) {
        return text != null ? text.toLowerCase(Locale.ROOT) : "";
    }

    /**
     * Removing the element's own key leaves an empty context. Any other key leaves the element
     * unchanged.
     */
    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    public static String normalize(String text) {
        return lowercaseOrEmpty(text).trim();
    }

    public static void reportError(Throwable error) {
        onError(error);
    }

    public static void onError(Throwable error) {
        Consumer handler = errorHandler;
        // A null error is replaced by a NullPointerException. Errors outside the listed kinds are
        // wrapped in UndeliverableException.
        if (error == null) {
            error = ExceptionHelper.createNullPointerException("onError called with a null Throwable.");
        } else if (!(error instanceof OnErrorNotImplementedException) && !(error instanceof MissingBackpressureException)
                && !(error instanceof IllegalStateException)
                && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException)
                && !(error instanceof CompositeException)) {
            error = new UndeliverableException(error);
        }
        // If the handler itself throws, that failure goes to the uncaught-exception handler first.
        // Execution then falls through, so the original error is reported as well.
        if (handler != null) {
            try {
                handler.accept(error);
                return;
            } catch (Throwable handlerError) {
                handlerError.printStackTrace();
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, handlerError);
            }
        }
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    /**
     * Subclasses supply these hooks over a future's waiter list, listener list and value. Each cas
     * method takes an expected value and a new value.
     */
    public abstract void onCompleteTransition(ThreadOwnerHolder waiter, ThreadOwnerHolder next);

    public abstract void onWaiterTransition(ThreadOwnerHolder waiter, Thread thread);

    public abstract boolean casListener(AbstractFuture future, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(AbstractFuture future, Object expect, Object update);

    public abstract boolean casWaiter(AbstractFuture future, ThreadOwnerHolder expect, ThreadOwnerHolder update);

    public abstract ListenerNode getListeners(AbstractFuture future);

    public abstract ThreadOwnerHolder getWaiters(AbstractFuture future);
}
