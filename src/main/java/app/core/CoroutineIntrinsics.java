/*
 * Static helpers that mostly stand alone, grouped by area. The preference getters and setters
 * prefix each key with the SHA-256 of the stored account id plus "_", log the key in desensitized
 * form, and require AppHolder.application to be set beforehand. The coroutine helpers create
 * coroutines, intercept continuations and route uncaught coroutine exceptions to the current
 * thread's handler. Other helpers cover Okio buffers, jsoup selection, system-property parsing,
 * broadcast fan-out and submitting work to AmapThreadPool. readIntProperty delegates to
 * getLongProperty, handleCoroutineException relies on addSuppressedException, and collectLists
 * feeds enqueueList.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jsoup.helper.Validate;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.core.base.utils.SHAUtil;

import java.io.EOFException;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Vector;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import okio.Buffer;
import okio.SegmentedByteString;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.jsoup.select.Selector;

public abstract class CoroutineIntrinsics {
    public static final MultiCaseFunction taskQueue = new MultiCaseFunction(14);
    public static final SyncLock syncLock = new SyncLock();
    public static final EmptyIterable registry = new EmptyIterable();
    public static boolean enabled;
    public static boolean logEnabled = true;
    public static int retryCount;

    /**
     * Stores the bytes in the cache under a key made of a random number from 0 to 99 followed by
     * System.nanoTime(); for example, 42 and 123456789 give "42123456789". Failures are reported
     * through Logger3 and never thrown to the caller.
     */
    public static void saveToTempFile(Context context, byte[] bytes) {
        DataHolder mn = ChargeSdkConfig.createDataHolder();
        Vector pendingReports = CrashReportUtil.pendingReports;
        ChargeSdkConfig.fillDeviceInfo(context, mn, "e", 1000, 307200, "2");
        // Gives the holder a fresh PayloadStage(0) when it has no stage chain, so it always
        // carries one when written.
        if (mn.entryChain == null) {
            mn.entryChain = new PayloadStage(0);
        }
        String str = Integer.toString(new Random().nextInt(100)) + Long.toString(System.nanoTime());
        try {
            LoadingHelper.putCacheEntry(str, bytes, mn);
        } catch (Throwable th) {
            Logger3.reportError(th, "stm", "wts");
        }
    }

    /**
     * Wraps the task in an InitTask built with 1 and submits it to the shared pool. The method is
     * synchronized on the class, so it runs one at a time with enqueueList and collectLists.
     */
    public static synchronized void enqueueTask(QueueTask task, Context context) {
        AmapThreadPool taskPool = AmapThreadPool.instance;
        InitTask rn = new InitTask(context, 1);
        rn.task = task;
        taskPool.submit(rn);
    }

    /**
     * Mask 4 in i4 replaces the minimum with 1, and mask 8 replaces the maximum with
     * Integer.MAX_VALUE. The long result is then narrowed to int. For example, flags 12 read the
     * property str with default i and range 1..Integer.MAX_VALUE.
     */
    public static int readIntProperty(String str, int i, int i2, int i3, int i4) {
        return (int) getLongProperty(i, (i4 & 4) != 0 ? 1 : i2, (i4 & 8) != 0 ? Integer.MAX_VALUE : i3, str);
    }

    /**
     * Maps a primitive class to its boxed wrapper by name, for example int to Integer and void to
     * Void. Reference classes, and any name not matched, come back unchanged. The KClass must be a
     * ClassHolder, or the cast throws ClassCastException.
     */
    public static final Class toWrapperClass(KClass javaFieldParam) {
        Intrinsics.checkNotNullParameter(javaFieldParam, "<this>");
        Class cls = ((ClassHolder) javaFieldParam).getTargetClass();
        if (!cls.isPrimitive()) {
            return cls;
        }
        switch (cls.getName()) {
            case "double":
                return Double.class;
            case "int":
                return Integer.class;
            case "byte":
                return Byte.class;
            case "char":
                return Character.class;
            case "long":
                return Long.class;
            case "void":
                return Void.class;
            case "boolean":
                return Boolean.class;
            case "float":
                return Float.class;
            case "short":
                return Short.class;
            default:
                return cls;
        }
    }

    /**
     * Does nothing when both arguments are the same object, since Throwable.addSuppressed rejects
     * self-suppression. Below SDK 19 it calls the reflected method if one was found and otherwise
     * drops the exception. A null SDK value takes the direct addSuppressed path. Any failure is
     * rethrown as it stands through rethrow$.
     */
    public static void addSuppressedException(Throwable th, Throwable th2) {
        try {
            Intrinsics.checkNotNullParameter(th, "<this>");
            Intrinsics.checkNotNullParameter(th2, "exception");
            if (th != th2) {
                Integer num = AndroidVersion.sdkInt;
                if (num != null && num.intValue() < 19) {
                    Method method = ThrowableCompat.addSuppressedMethod;
                    if (method != null) {
                        method.invoke(th, th2);
                        return;
                    }
                    return;
                }
                th.addSuppressed(th2);
            }
        } catch (Throwable th3) {
            throw rethrow$(th3);
        }
    }

    /**
     * Sends the intent to each resolved receiver's package separately, so every broadcast is
     * explicit to one app. A query that finds no receivers throws ResolveException. Entries with
     * no ResolveInfo or no activityInfo are skipped silently.
     */
    public static void sendBroadcastToReceivers(Context context, Intent intent) throws ResolveException {
        List<ResolveInfo> queryBroadcastReceivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        if (queryBroadcastReceivers == null) {
            queryBroadcastReceivers = Collections.emptyList();
        }
        if (queryBroadcastReceivers.size() == 0) {
            throw new ResolveException("unable to resolve intent: " + intent.toString());
        }
        for (ResolveInfo resolveInfo : queryBroadcastReceivers) {
            // Copying per receiver keeps setPackage from changing the caller's intent or carrying
            // over to the next receiver.
            Intent intent3 = new Intent(intent);
            if (resolveInfo != null) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                if (activityInfo != null) {
                    intent3.setPackage(activityInfo.packageName);
                    context.sendBroadcast(intent3);
                }
            }
        }
    }

    /**
     * Reads a flag scoped to the current account; an absent key gives false.
     */
    public static boolean getBooleanPref(String key) {
        String[] args = new String[1];
        String fullKey = CommonUtils2.concatThree(getAccountIdHash(), "_", key);
        Logger2 logger2 = Logger2.INSTANCE;
        args[0] = TextConcat.concat("the key is ", Desensitizer.desensitizeText(fullKey));
        logger2.infoArgs("StorageApi", args);
        Application application = AppHolder.application;
        if (application != null) {
            return ((SharedPreferences) MessageFormatting.resolveValue(application, "sp_file_name", "<get-sharedPreferences>(...)")).getBoolean(fullKey, false);
        }
        // Always throws when the application was never set, so the throw null after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
        throw null;
    }

    /**
     * Returns the path of str inside a "qiankun" folder under the app's external files directory,
     * creating the folder when needed. For example, "a.png" gives ".../qiankun/a.png". The result
     * is null when the folder cannot be made. Only the folder is created, never the file itself.
     */
    public static String getQiankunFile(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        String path = null;
        File file = new File(context.getExternalFilesDir(null), "qiankun");
        if (!file.exists() && !file.mkdirs()) {
            file = null;
        }
        if (file != null) {
            File target;
            if (!file.exists() && !file.mkdirs()) {
                target = null;
            } else {
                target = new File(file, str);
            }
            if (target != null) {
                path = target.getPath();
            }
        }
        return path;
    }

    /**
     * Returns the last value reached stepping from i towards i2 by i3. For a positive step, this
     * is the largest value not above i2 that equals i modulo the step. For example, 1 to 10 by 4
     * gives i4 = 2 and i5 = 1, so (2 - 1 + 4) % 4 = 1, and the result is 10 - 1 = 9 (1, 5, 9). A
     * start already at or past the end returns i2 unchanged.
     */
    public static final int reduceToStep(int i, int i2, int i3) {
        if (i3 > 0) {
            if (i >= i2) {
                return i2;
            }
            // Working with remainders rather than i2 - i avoids int overflow when the ends are far
            // apart. Negative remainders are shifted up because Java's % keeps the sign of the
            // dividend, so -3 % 4 is -3 and becomes 1.
            int i4 = i2 % i3;
            if (i4 < 0) {
                i4 += i3;
            }
            int i5 = i % i3;
            if (i5 < 0) {
                i5 += i3;
            }
            return i2 - (((i4 - i5) + i3) % i3);
        } else if (i3 >= 0) {
            throw new IllegalArgumentException("Step is zero.");
        } else if (i <= i2) {
            return i2;
        } else {
            // A negative step mirrors the positive case and gives the smallest value not below i2.
            // For example, 10 down to 1 by -4 gives i7 = 2 and i8 = 1, so the result is 1 + 1 = 2
            // (10, 6, 2).
            int i6 = -i3;
            int i7 = i % i6;
            if (i7 < 0) {
                i7 += i6;
            }
            int i8 = i2 % i6;
            if (i8 < 0) {
                i8 += i6;
            }
            return i2 + (((i7 - i8) + i6) % i6);
        }
    }

    /**
     * Offers the exception to each platform CoroutineExceptionHandler in turn. A handler that
     * throws ExceptionSuccessfullyProcessed ends all handling at once. A handler that throws
     * anything else has that failure sent to the current thread's uncaught handler, and the loop
     * goes on. After the loop, th gets a DiagnosticCoroutineContextException for the context
     * attached as suppressed, and is then passed to the uncaught handler.
     */
    public static final void handleCoroutineException(CoroutineContext coroutineContext2, Throwable th) {
        for (CoroutineExceptionHandler coroutineExceptionHandler : CoroutineExceptionHandlerImplKt.getPlatformExceptionHandlers()) {
            try {
                // lets the catch clause for the checked exception below compile
                if (false) {
                    throw (ExceptionSuccessfullyProcessed) null;
                }
                coroutineExceptionHandler.handleException(coroutineContext2, th);
            } catch (ExceptionSuccessfullyProcessed unused) {
                return;
            } catch (Throwable th2) {
                Throwable reported;
                if (th == th2) {
                    reported = th;
                } else {
                    // Wrapping keeps the handler's failure as the cause and attaches the original
                    // as suppressed, so neither is lost.
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                    addSuppressedException(reported, th);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported);
            }
        }
        try {
            // Any failure while attaching the diagnostic is ignored, so th still reaches the
            // uncaught handler below.
            addSuppressedException(th, new DiagnosticCoroutineContextException(coroutineContext2));
        } catch (Throwable unused2) {
        }
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, th);
    }

    /**
     * Judges whether a buffer looks like text by checking at most its first 16 bytes, one byte at
     * a time. It returns false on the first ISO control byte that is not whitespace: a tab or
     * newline passes, but byte 0 fails. An empty or short buffer that runs out first returns true.
     */
    public static final boolean isPrintable(Buffer buffer2) {
        Intrinsics.checkNotNullParameter(buffer2, "<this>");
        try {
            Buffer buffer22 = new Buffer();
            long j = buffer2.size();
            long j2 = 64;
            if (j <= 64) {
                j2 = j;
            }
            // copyTo reads from a copy of up to 64 bytes, leaving buffer2's content unconsumed for
            // the caller.
            buffer2.copyTo(buffer22, 0L, j2);
            for (int i = 0; i < 16; i++) {
                if (buffer22.exhausted()) {
                    return true;
                }
                int readUnsignedByte = buffer22.readByte() & 0xff;
                if (Character.isISOControl(readUnsignedByte) && !Character.isWhitespace(readUnsignedByte)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException unused) {
            return false;
        }
    }

    /**
     * apply() makes the value visible to later reads in this process at once but writes it to disk
     * in the background.
     */
    public static void putBooleanPref(String key, boolean value) {
        String[] args = new String[1];
        String fullKey = CommonUtils2.concatThree(getAccountIdHash(), "_", key);
        Logger2 logger2 = Logger2.INSTANCE;
        args[0] = TextConcat.concat("the key is ", Desensitizer.desensitizeText(fullKey));
        logger2.infoArgs("StorageApi", args);
        Application application = AppHolder.application;
        if (application != null) {
            SharedPreferences.Editor edit = ((SharedPreferences) MessageFormatting.resolveValue(application, "sp_file_name", "<get-sharedPreferences>(...)")).edit();
            Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
            edit.putBoolean(fullKey, value).apply();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
        throw null;
    }

    /**
     * Returns a coroutine for the suspending function that is neither started nor intercepted. The
     * caller must resume it to start it, and completion receives its result.
     */
    public static Continuation createCoroutine(Function1 function1, Continuation continuation) {
        Intrinsics.checkNotNullParameter(function1, "<this>");
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return IntrinsicsKt.createCoroutineUnintercepted(function1, continuation);
    }

    public static Continuation createCoroutineWithValue(TwoArgFunction twoArgFunction, Object obj, Continuation continuation) {
        Intrinsics.checkNotNullParameter(twoArgFunction, "<this>");
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // A TwoArgFunction that is not already a Function2 is adapted through a method reference,
        // so the library call can take it. obj is passed as the receiver.
        Function2<Object, Continuation<Object>, Object> function2 = twoArgFunction instanceof Function2 ? (Function2) twoArgFunction : twoArgFunction::invoke;
        return IntrinsicsKt.createCoroutineUnintercepted(function2, obj, continuation);
    }

    /**
     * Orders null before any non-null value. The same reference, including two nulls, gives 0
     * without calling compareTo. For example, (null, 3) gives -1 and (3, null) gives 1.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * Builds the message for an empty half-open range; (5, 5) gives "Random range is empty: [5,
     * 5).".
     */
    public static final String randomRangeError(Number number, Number number2) {
        return "Random range is empty: [" + number + ", " + number2 + ").";
    }

    /**
     * Runs the CSS query str over all the given elements and returns every match. str must be
     * non-empty and the iterable non-null, or Validate or Intrinsics throws.
     */
    public static Elements filterByName(Iterable iterable, String str) {
        Validate.notEmpty(str);
        Intrinsics.checkNotNull(iterable);
        return Selector.select(str, (Iterable<Element>) iterable);
    }

    /**
     * Searches each root in iteration order, so a match under an earlier root wins over any match
     * under a later one. Returns null when no root has a match.
     */
    public static Element findFirstByName(Iterable iterable, String str) {
        Validate.notEmpty(str);
        Intrinsics.checkNotNull(iterable);
        for (Element next : (Iterable<Element>) iterable) {
            Element elementNode = Selector.selectFirst(str, next);
            if (elementNode != null) {
                return elementNode;
            }
        }
        return null;
    }

    /**
     * A null stored id is hashed as the empty string instead of failing. Every preference helper
     * calls this on each access, so changing the stored account switches to a different set of
     * keys.
     */
    public static String getAccountIdHash() {
        String string = EncryptedSharedPrefsHelper.getString("unified_accountId", "");
        String sha256 = SHAUtil.getSHA256(string == null ? "" : string);
        Intrinsics.checkNotNullExpressionValue(sha256, "getSHA256(EncryptedShare\u2026ed_accountId\", \"\") ?: \"\")");
        return sha256;
    }

    public static void putStringPref(String key, String value) {
        String[] args = new String[1];
        String fullKey = CommonUtils2.concatThree(getAccountIdHash(), "_", key);
        Logger2 logger2 = Logger2.INSTANCE;
        args[0] = TextConcat.concat("the key is ", Desensitizer.desensitizeText(fullKey));
        logger2.infoArgs("StorageApi", args);
        Application application = AppHolder.application;
        if (application != null) {
            SharedPreferences.Editor edit = ((SharedPreferences) MessageFormatting.resolveValue(application, "sp_file_name", "<get-sharedPreferences>(...)")).edit();
            Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
            edit.putString(fullKey, value).apply();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
        throw null;
    }

    /**
     * Binary-searches the cumulative end offsets in the directory, limited to its first
     * segment-count entries, for i + 1, and returns the index of the segment holding byte i. For
     * example, with ends [3, 7, 10], i = 2 searches 3 and hits slot 0. i = 3 searches 4, misses,
     * and gets insertion point 1, so the byte is in segment 1, which covers bytes 3 to 6.
     */
    public static final int segmentForIndex(SegmentedByteString segmentList, int i) {
        Intrinsics.checkNotNullParameter(segmentList, "<this>");
        int[] directory$okio = segmentList.getDirectory$okio();
        int i2 = i + 1;
        int length = segmentList.getSegments$okio().length;
        Intrinsics.checkNotNullParameter(directory$okio, "<this>");
        int i3 = length - 1;
        int i4 = 0;
        int found;
        while (true) {
            if (i4 > i3) {
                found = -i4 - 1;
                break;
            }
            int i5 = (i4 + i3) >>> 1;
            int i6 = directory$okio[i5];
            if (i6 < i2) {
                i4 = i5 + 1;
            } else if (i6 > i2) {
                i3 = i5 - 1;
            } else {
                found = i5;
                break;
            }
        }
        // A miss stores -(insertion point) - 1, and ~ turns it back into the insertion point.
        return found < 0 ? ~found : found;
    }

    /**
     * Null or empty lists are ignored. Any other list is submitted as an InitTask built with 2,
     * and any failure on the way is swallowed.
     */
    public static synchronized void enqueueList(ArrayList arrayList, Context context) {
        try {
            if (arrayList == null || arrayList.size() == 0) {
                return;
            }
            AmapThreadPool taskPool = AmapThreadPool.instance;
            InitTask rn = new InitTask(context, 2);
            rn.list = arrayList;
            taskPool.submit(rn);
        } catch (Throwable unused) {
        }
    }

    /**
     * Appends extra items from ExtraListProvider to the caller's list in place, then queues the
     * list. Failing to get the extras still lets the list be queued. The nested call to
     * enqueueList re-enters the same class monitor, which Java allows.
     */
    public static synchronized void collectLists(Context context, ArrayList arrayList) {
        try {
            List extraList = ExtraListProvider.getExtraList();
            if (extraList != null && extraList.size() > 0) {
                arrayList.addAll(extraList);
            }
        } catch (Throwable unused) {
        }
        enqueueList(arrayList, context);
    }

    /**
     * Returns the system property str parsed as a long when it is set and within j2..j3. Returns
     * the default j when the property is unset or unreadable because of a SecurityException.
     * Throws IllegalStateException when the value is out of range or is not a long; for example,
     * "8" with range 1..4 throws. The default itself is not range-checked.
     */
    public static final long getLongProperty(long j, long j2, long j3, String str) {
        String str2;
        int i = CpuInfo.PROCESSOR_COUNT;
        try {
            str2 = System.getProperty(str);
        } catch (SecurityException unused) {
            str2 = null;
        }
        if (str2 != null) {
            Long v0 = StringsKt.toLongOrNull(str2);
            if (v0 != null) {
                long longValue = v0.longValue();
                j = longValue;
                if (j2 > longValue || longValue > j3) {
                    StringBuilder P = new StringBuilder("System property '");
                    P.append(str);
                    P.append("' should be in range ");
                    P.append(j2);
                    P.append("..").append(j3).append(", but is '");
                    P.append(longValue);
                    P.append('\'');
                    throw new IllegalStateException(P.toString().toString());
                }
            } else {
                StringBuilder P2 = new StringBuilder("System property '");
                P2.append(str);
                P2.append("' has unrecognized value '");
                P2.append(str2);
                P2.append('\'');
                throw new IllegalStateException(P2.toString().toString());
            }
        }
        return j;
    }

    /**
     * An absent key returns the empty string, not null.
     */
    public static String getStringPref(String key) {
        String[] args = new String[1];
        String fullKey = CommonUtils2.concatThree(getAccountIdHash(), "_", key);
        Logger2 logger2 = Logger2.INSTANCE;
        args[0] = TextConcat.concat("the key is ", Desensitizer.desensitizeText(fullKey));
        logger2.infoArgs("StorageApi", args);
        Application application = AppHolder.application;
        if (application != null) {
            return ((SharedPreferences) MessageFormatting.resolveValue(application, "sp_file_name", "<get-sharedPreferences>(...)")).getString(fullKey, "");
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
        throw null;
    }

    /**
     * Returns xk.intercepted() when the continuation is an InterceptedContinuation and that call
     * yields non-null; a continuation of Kotlin's own is intercepted by the library. Otherwise the
     * continuation is returned unchanged.
     */
    public static Continuation intercepted(Continuation continuation) {
        Continuation continuation2;
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        if (!(continuation instanceof InterceptedContinuation)) {
            return IntrinsicsKt.intercepted(continuation);
        }
        InterceptedContinuation xk = continuation instanceof InterceptedContinuation ? (InterceptedContinuation) continuation : null;
        if (xk == null || (continuation2 = xk.intercepted()) == null) {
            return continuation;
        }
        return continuation2;
    }

    /**
     * Unlike the other setters, this one takes the value first and checks the key for null before
     * use.
     */
    public static void putLongPref(long j, String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        String[] args = new String[1];
        String fullKey = CommonUtils2.concatThree(getAccountIdHash(), "_", str);
        Logger2 logger2 = Logger2.INSTANCE;
        args[0] = TextConcat.concat("the key is ", Desensitizer.desensitizeText(fullKey));
        logger2.infoArgs("StorageApi", args);
        Application application = AppHolder.application;
        if (application != null) {
            SharedPreferences.Editor edit = ((SharedPreferences) MessageFormatting.resolveValue(application, "sp_file_name", "<get-sharedPreferences>(...)")).edit();
            Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
            edit.putLong(fullKey, j).apply();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
        throw null;
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it, because the unchecked cast to T
     * lets callers declare nothing. The RuntimeException return type lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable p) throws T {
        throw (T) p;
    }
}
