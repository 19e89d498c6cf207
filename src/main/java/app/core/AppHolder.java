/*
 * Gathers unrelated static helpers around one abstract JSON write hook that subclasses implement.
 * The reflection helpers work as a group: resolveTypeVariable uses getGenericSupertype to find
 * which supertype declares a variable and reads the actual argument from it, and getMapType chains
 * the two. Crash reporting runs collectAnrTrace, which fills the static traceLines ring buffer,
 * then joinTraceLines and reportEvent; reportNativeCrash also feeds reportEvent. The remaining
 * methods submit timer tasks, load drawables with fallbacks, map map-service error codes to
 * exceptions, format times and weekdays, and check ranges. isMainProcess needs processName and
 * mApplication set beforehand.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.Vector;
import kotlin.Unit;

import com.amap.api.services.core.AMapException;
import com.google.gson.stream.JsonWriter;

import okio.ByteString;

public abstract class AppHolder {

    /**
     * Gates isKotlinUnit; the static initializer sets it to true, so it stays on unless other code
     * clears it.
     */
    public static boolean checkEnabled;
    /**
     * Read by isMainProcess, which throws when this is still null and processName is non-empty.
     */
    public static Application mApplication;
    /** The same application, under the name the logger and network helpers read; set with mApplication. */
    public static Application application;
    /**
     * Compared with the application's package name in isMainProcess; an empty string counts as the
     * main process.
     */
    public static String processName;
    /**
     * Next slot to write in traceLines. It wraps from 10 back to 0, and joinTraceLines starts
     * reading from here, the oldest entry.
     */
    public static int traceLineIndex;
    /**
     * Ring buffer holding up to the ten most recent main-thread lines from the ANR trace scan.
     */
    public static final String[] traceLines = new String[10];
    /**
     * Cleared by getDrawableCompat after a NoClassDefFoundError, so later calls skip the AppCompat
     * path. It is volatile so every thread sees the change.
     */
    volatile public static boolean vectorDrawableEnabled = true;
    /**
     * Weak handle to the hourly "hKey" timer; submitHKeyTask creates a new timer only when this
     * handle is empty or cleared.
     */
    public static WeakReference hKeyRef;
    public static WeakReference gKeyRef;
    /**
     * submitFlagTask copies this value into its task and then sets it to false, so only the first
     * call passes true.
     */
    public static boolean enabled = true;
    /**
     * Set by collectAnrTrace once a main-thread line matches a pending service's tags. After that
     * the scan counts lines instead of matching.
     */
    public static boolean anrMatched;
    /**
     * Number of lines read after the match; the scan stops when this reaches 5.
     */
    public static int linesAfterMatch;
    /**
     * Service whose tags matched the trace; reportEvent sends the ANR under this service.
     */
    public static ServiceInfo anrService;
    public static final SyncLock lock = new SyncLock();
    public static final ControlState suppressInstrumentationFlag = new ControlState("suppress_instrumentation", 1);

    static {
        checkEnabled = true;
    }

    /**
     * Subclasses serialize value into writer. getPrimaryAdapter and getSecondaryAdapter wrap this
     * instance with selectors 0 and 1.
     */
    public abstract void write(JsonWriter writer, Object value);

    /**
     * Matches only by identity with Unit.class, so a parameterized or wildcard type never matches.
     * Returns false while checkEnabled is off.
     */
    public static boolean isKotlinUnit(Type type) {
        return checkEnabled && type == Unit.class;
    }

    /**
     * With a theme, the context is wrapped so the drawable is inflated with that theme and the
     * theme's resource configuration. AppCompat's wrapper accepts an override configuration only
     * before its resources are first used, so the override comes straight after construction. A
     * null theme uses the context unchanged.
     */
    public static Drawable getThemedDrawable(Context context, int resid, Resources.Theme theme) {
        if (theme != null) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, theme);
            wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = wrapper;
        }
        return AppCompatResources.getDrawable(context, resid);
    }

    /**
     * Formats msg with args through String.format. It then appends a "for method" line naming the
     * declaring class's simple name and the method name, and wraps the whole text in an
     * IllegalArgumentException with ste as the cause (ste may be null).
     */
    public static IllegalArgumentException newMethodException(Method method, Exception ste, String msg, Object... args) {
        msg = String.format(msg, args);
        String lineInfo = ErrorCallbackHelper.newBuilderWithString(msg, "\n    for method ").append(method.getDeclaringClass().getSimpleName()).append(".").append(method.getName()).toString();
        return new IllegalArgumentException(lineInfo, ste);
    }

    /**
     * Appends the parameter's description from ParameterNames in parentheses before formatting,
     * and passes no cause.
     */
    public static IllegalArgumentException newParameterException(Method method, int p1, String msg, Object... args) {
        return newMethodException(method, null,
                msg + " (" + ParameterNames.instance.describe(method, p1) + ")", args);
    }

    /**
     * Same as newParameterException but keeps ste as the cause.
     */
    public static IllegalArgumentException newParameterExceptionWithCause(Method method, Exception ste, int p1, String msg, Object... args) {
        return newMethodException(method, ste,
                msg + " (" + ParameterNames.instance.describe(method, p1) + ")", args);
    }

    /**
     * Shared empty array, used as the lower bounds of a rebuilt upper-bounded wildcard.
     */
    public static final Type[] emptyTypes = new Type[0];

    /**
     * Replaces type variables in toResolve with the actual arguments visible from context and
     * returns the original object when nothing changed, so callers can test for change by
     * identity. Example: for class Foo extends ArrayList<String>, resolving ArrayList's E with
     * context Foo finds the supertype ArrayList<String>, locates E at index 0 and returns String.
     * Arrays, parameterized types and wildcards are rebuilt recursively only when a part changes.
     */
    public static Type resolveTypeVariable(Type context, Class<?> contextRawType, Type toResolve) {
        while (true) {
            if (toResolve instanceof TypeVariable) {
                TypeVariable typeVariable = (TypeVariable) toResolve;

                GenericDeclaration declaration = typeVariable.getGenericDeclaration();

                // A variable declared by a method or constructor has no class to look up, so it
                // stays unresolved.
                Class<?> declaredByRaw = declaration instanceof Class ? (Class<?>) declaration : null;

                Type resolved = typeVariable;
                if (declaredByRaw != null) {
                    // The supertype may come back raw (a plain Class), and then the variable is
                    // left as is.
                    Type declaredBy = getGenericSupertype(context, contextRawType, declaredByRaw);
                    if (declaredBy instanceof ParameterizedType) {
                        TypeVariable[] typeParameters = declaredByRaw.getTypeParameters();
                        int index = 0;

                        // Finds the variable's position among the declaring class's parameters,
                        // which matches its position in the actual type arguments.
                        while (index < typeParameters.length && !typeVariable.equals(typeParameters[index])) {
                            ++index;
                        }

                        // The variable was not among its own declaring class's parameters.
                        if (index == typeParameters.length) {
                            throw new NoSuchElementException();
                        }
                        resolved = ((ParameterizedType) declaredBy).getActualTypeArguments()[index];
                    }
                }
                // No progress; returning here ends the loop when a variable cannot be resolved.
                if (resolved == typeVariable) {
                    return resolved;
                }
                // The actual argument may itself be a variable of a subclass, such as HashMap's K
                // standing for Map's K, so the loop resolves it again.
                toResolve = resolved;
            } else {
                if (toResolve instanceof Class) {
                    Class rawClass = (Class) toResolve;
                    // Only array classes are examined. A new GenericArrayTypeImpl is built only
                    // when the resolved component differs from the original.
                    if (rawClass.isArray()) {
                        Class componentType = rawClass.getComponentType();
                        Type newComponentType = resolveTypeVariable(context, contextRawType, componentType);
                        return componentType != newComponentType ? (Type) (new GenericArrayTypeImpl(newComponentType)) : (toResolve);
                    }
                }

                if (toResolve instanceof GenericArrayType) {
                    GenericArrayType original = (GenericArrayType) toResolve;
                    Type componentType = original.getGenericComponentType();
                    Type newComponentType = resolveTypeVariable(context, contextRawType, componentType);
                    return componentType != newComponentType ? (Type) (new GenericArrayTypeImpl(newComponentType)) : (Type) (original);
                } else {
                    int i;
                    int length;
                    if (toResolve instanceof ParameterizedType) {
                        ParameterizedType original = (ParameterizedType) toResolve;
                        Type ownerType = original.getOwnerType();
                        // A null owner (top-level class) passes through every instanceof test and
                        // comes back as null, so it counts as unchanged.
                        Type newOwnerType = resolveTypeVariable(context, contextRawType, ownerType);
                        boolean changed = newOwnerType != ownerType;
                        Type[] args = original.getActualTypeArguments();
                        i = 0;

                        // The arguments array is cloned once, at the first changed argument, so
                        // the array obtained from the original type is never written.
                        for (length = args.length; i < length; ++i) {
                            Type resolvedTypeArgument = resolveTypeVariable(context, contextRawType, args[i]);
                            if (resolvedTypeArgument != args[i]) {
                                if (!changed) {
                                    args = args.clone();
                                    changed = true;
                                }

                                args[i] = resolvedTypeArgument;
                            }
                        }

                        return changed ? (Type) (new ParameterizedTypeImpl(newOwnerType, original.getRawType(), args)) : (Type) (original);
                    } else if (toResolve instanceof WildcardType) {
                        WildcardType original = (WildcardType) toResolve;
                        Type[] originalLowerBound = original.getLowerBounds();
                        Type[] originalUpperBound = original.getUpperBounds();
                        // A `? super X` wildcard: only the lower bound is resolved, and the
                        // rebuilt wildcard gets Object as its upper bound.
                        if (originalLowerBound.length == 1) {
                            Type newLowerBound = resolveTypeVariable(context, contextRawType, originalLowerBound[0]);
                            if (newLowerBound != originalLowerBound[0]) {
                                return (Type) (new WildcardTypeImpl(new Type[]{Object.class}, new Type[]{newLowerBound}));
                            }

                            return (Type) (original);
                        }

                        // A `? extends X` wildcard: the rebuilt wildcard keeps an empty lower
                        // bound.
                        if (originalUpperBound.length == 1) {
                            Type newUpperBound = resolveTypeVariable(context, contextRawType, originalUpperBound[0]);
                            if (newUpperBound != originalUpperBound[0]) {
                                return (Type) (new WildcardTypeImpl(new Type[]{newUpperBound}, emptyTypes));
                            }

                            return (Type) (original);
                        }

                        // Wildcards with several bounds are returned unchanged.
                        return (Type) (original);
                    } else {
                        return toResolve;
                    }
                }
            }
        }
    }

    public AdapterHolder getPrimaryAdapter() {
        return new AdapterHolder(this, 0);
    }

    public AdapterHolder getSecondaryAdapter() {
        return new AdapterHolder(this, 1);
    }

    /**
     * The fixed value -1234567890 means "use the whole string". Any other size is returned as
     * given. Example: for a 5-byte string the value -1234567890 yields 5 and the value 3 yields 3.
     * The Kotlin check throws when byteString is null.
     */
    public static final int sizeOrDefault(ByteString byteString,
                                          int size) {
        Intrinsics.checkNotNullParameter(byteString, "<this>");
        if (size == -1234567890) {
            size = byteString.size();
        }

        return size;
    }

    /**
     * VirtualMachineError is tested first, then ThreadDeath, then LinkageError; each of these is
     * rethrown with its own type. Any other throwable returns normally so the caller can handle
     * it.
     */
    public static void rethrowFatal(Throwable e) {
        if (!(e instanceof VirtualMachineError)) {
            if (!(e instanceof ThreadDeath)) {
                if (e instanceof LinkageError) {

                    throw (LinkageError) e;
                }
            } else {
                throw (ThreadDeath) e;
            }
        } else {
            throw (VirtualMachineError) e;
        }
    }

    /**
     * 字节转十六进制
     */
    public static final String toHex(byte b) {
        // The high nibble selects the first digit and the low nibble the second. Example: 0x3A
        // uses table indices 3 and 10.
        char[] digits = Coroutines.HEX_DIGITS;
        char[] newArray = new char[]{digits[b >> 4 & 15], digits[b & 15]};
        return new String(newArray);
    }

    /**
     * Class.getName gives binary names such as "[I" for int[]; other Type kinds use their
     * toString.
     */
    public static String typeName(Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    /**
     * Codes 0 and 10000 are success and return without throwing. Each listed code throws with its
     * fixed Chinese message; for example, 10003 gives the daily-quota-exceeded text. Any other
     * code throws with errorMessage as its text.
     */
    public static void checkErrorCode(int code, String errorMessage)
            throws AMapException {
        String apiException;
        switch (code) {
            case 30003:
                apiException = "读取服务结果超时";
                break;
            case 30002:
                apiException = "服务端请求链接超时";
                break;
            case 30001:
                apiException = "引擎返回数据异常";
                break;
            case 30000:
                apiException = "请求服务响应错误";
                break;
            case 20003:
                apiException = "其他未知错误";
                break;
            case 20002:
                apiException = "请求协议非法";
                break;
            case 20001:
                apiException = "缺少必填参数";
                break;
            case 20000:
                apiException = "请求参数非法";
                break;
            case 10013:
                apiException = "开发者删除了key，key被删除后无法正常使用";
                break;
            case 10012:
                apiException = "权限不足，服务请求被拒绝";
                break;
            case 10011:
                apiException = "服务不支持https请求";
                break;
            case 10010:
                apiException = "IP访问超限";
                break;
            case 10009:
                apiException = "请求key与绑定平台不符";
                break;
            case 10008:
                apiException = "用户MD5安全码未通过";
                break;
            case 10007:
                apiException = "用户签名未通过";
                break;
            case 10006:
                apiException = "用户域名无效";
                break;
            case 10005:
                apiException = "用户IP无效";
                break;
            case 10004:
                apiException = "用户访问过于频繁";
                break;
            case 10003:
                apiException = "访问已超出日访问量";
                break;
            case 10002:
                apiException = "请求服务不存在";
                break;
            case 10001:
                apiException = "用户key不正确或过期";
                break;
            case 0:
            case 10000:
                return;
            default:
                apiException = errorMessage;
        }

        throw new AMapException(apiException);
    }

    /**
     * Scans the ANR trace file for the main thread's stack and watches for a line that matches a
     * pending service's tags. When a match is found, it reports the buffered lines as an "ANR"
     * event. Progress lives in static fields (traceLines, traceLineIndex, anrMatched,
     * linesAfterMatch, anrService) that are shared with joinTraceLines.
     */
    public static void collectAnrTrace(Context context) {

        Vector pending;
        try {
            Looper mainLooper = Looper.getMainLooper();
            // The pending list is read while holding the main Looper's monitor. If that fails, the
            // field is read again without the lock.
            synchronized (mainLooper) {
                pending = CrashReportUtil.pendingReports;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            pending = CrashReportUtil.pendingReports;
        }

        // Without pending services there are no tags to match, so the file is not read.
        if (pending != null && pending.size() != 0) {
            String traceText = null;
            TraceLineReader reader = null;
            FileInputStream stream = null;

            try {
                File traceFile = new File("/data/anr/traces.txt");
                // A missing trace file ends the call without reporting anything.
                if (!traceFile.exists()) {
                    return;
                }
                stream = new FileInputStream(traceFile);
                int available = stream.available();
                // only the last part of a large trace file is read
                if (available > 1024000) {
                    stream.skip(available - 1024000);
                }

                reader = new TraceLineReader(stream, DiskCacheConfig.charset);

                try {
                    boolean inMainThread = false;

                    while (true) {
                        String line = reader.readLine().trim();
                        // A line containing "pid" starts a process section. Lines are skipped up
                        // to the quoted "main" thread header, which then becomes the current line.
                        if (line.contains("pid")) {
                            while (!line.startsWith("\"main\"")) {
                                line = reader.readLine();
                            }

                            inMainThread = true;
                        }

                        // Lines are trimmed, so the blank line after the main thread's block ends
                        // the scan.
                        if (line.equals("") && inMainThread) {
                            break;
                        }

                        if (inMainThread) {
                            try {
                                // Wrap before writing, so indices 0 to 9 are used in turn and the
                                // buffer keeps the ten latest lines.
                                if (traceLineIndex > 9) {
                                    traceLineIndex = 0;
                                }

                                int index = traceLineIndex;
                                traceLines[index] = line;
                                traceLineIndex = index + 1;
                            } catch (Throwable e) {
                                Logger3.logError(e, "alg", "aDa");
                            }

                            // Stops once five lines after the matching line have been counted.
                            // Trace: the matching line is stored and continue skips the increment.
                            // The next five lines raise the count to 5, and the sixth is stored
                            // before the break, so the buffer ends with the match and the six
                            // lines after it.
                            int count = linesAfterMatch;
                            if (count == 5) {
                                break;
                            }

                            // Before a match, each pending service is tested in order and the
                            // first one whose tags match is kept.
                            if (!anrMatched) {
                                for (int i = 0, size = pending.size(); i < size; ++i) {
                                    ServiceInfo service = (ServiceInfo) pending.get(i);
                                    anrMatched = CrashReportUtil.isCausedBy(line, service.getTags());
                                    if (anrMatched) {
                                        anrService = service;
                                        break;
                                    }
                                }
                                // Skips the counter, so the matching line itself does not count
                                // toward the five.
                                continue;
                            }

                            linesAfterMatch = count + 1;
                        }
                    }
                } catch (EOFException e) {
                    // the end of the trace file ends the scan
                }
            } catch (FileNotFoundException e) {
                // the trace file cannot be opened
            } catch (Throwable e) {
                Logger3.logError(e, "alg", "getA");
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Throwable e) {
                        Logger3.logError(e, "alg", "getA");
                    }
                }

                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Throwable e) {
                        Logger3.logError(e, "alg", "getA");
                    }
                }
            }

            // Trace text exists only when a match was found. Otherwise nothing is reported.
            if (anrMatched) {
                traceText = joinTraceLines();
            }

            if (traceText != null && !"".equals(traceText)) {
                ServiceInfo service = anrService;
                if (service != null) {
                    // Event type 2 maps to category "d" in reportEvent.
                    reportEvent(context, service, 2, "ANR", traceText);
                }
            }
        }
    }

    /**
     * Joins the ring buffer from the oldest slot to the newest with no separators. Example: with
     * traceLineIndex 3, slots 3 to 9 are appended, then slots 0 to 2. Errors are logged and the
     * text built so far is returned.
     */
    private static String joinTraceLines() {
        StringBuilder builder = new StringBuilder();

        try {
            int start = traceLineIndex;
            int length = traceLines.length;

            int i;
            // the lines are kept in a ring buffer; the oldest come first
            for (i = start; i < length && i <= 9; ++i) {
                builder.append(traceLines[i]);
            }
            int end = traceLineIndex;

            for (i = 0; i < end; ++i) {
                builder.append(traceLines[i]);
            }
        } catch (Throwable e) {
            Logger3.logError(e, "alg", "gLI");
        }

        return builder.toString();
    }

    /**
     * Builds a JSON-style fragment by appending timestamp, event type, class name and detail to
     * the service header. It then encodes the fragment and stores it in a cache entry whose key is
     * computed from detail alone, not the timestamp.
     */
    public static void reportEvent(Context context, ServiceInfo service, int eventType,
                                   String className, String detail) {
        String timeStamp = CryptoUtils.formatDate(System.currentTimeMillis(), "yyyyMMdd HH:mm:ss:SSS");

        String header = ChargeSdkConfig.buildPayloadString(context, service);

        // A failure while reading the API key is printed and does not stop the report.
        try {
            CommonUtils.readApiKey(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        String payload = header +
                ",\"timestamp\":\"" +
                timeStamp +
                "\",\"et\":\"" +
                eventType +
                "\",\"classname\":\"" +
                className +
                "\",\"detail\":\"" +
                detail +
                "\"";

        if (payload != null && !"".equals(payload)) {

            String key = CommonUtils3.md5HexOrNull(detail);
            String mhdType = null;
            Vector pending = CrashReportUtil.pendingReports;
            // Event type 1 maps to category "b", 2 to "d" and 0 to "c". Any other type returns
            // without storing anything.
            if (eventType == 1) {

                mhdType = "b";
            } else {
                pending = CrashReportUtil.pendingReports;
                if (eventType == 2) {

                    mhdType = "d";
                } else {
                    if (eventType != 0) {
                        return;
                    }

                    mhdType = "c";
                }
            }

            DataHolder mhdHolder = ChargeSdkConfig.createDataHolder();
            // The second number passed is 1000 * 64 * 64 = 4,096,000.
            ChargeSdkConfig.fillDeviceInfo(context, mhdHolder, mhdType, 1000, (1000 * 64 * 64), "1");
            // When the holder has no chain yet, one is built from the inside out, so stage 1 wraps
            // 2, which wraps 3, which wraps 4.
            if (mhdHolder.entryChain == null) {
                PayloadStage mhdEntryChain = new PayloadStage(4);
                mhdEntryChain = new PayloadStage(mhdEntryChain, 3);
                mhdEntryChain = new PayloadStage(mhdEntryChain, 2);
                mhdEntryChain = new PayloadStage(mhdEntryChain, 1);
                mhdHolder.entryChain = mhdEntryChain;
            }

            try {
                // Newlines become "<br/>" before encoding, so the stored text is a single line.
                String mhdBody = payload.replaceAll("\n", "<br/>");
                mhdBody = CryptoUtils.encodeText(mhdBody);
                ActivityLauncher.putCacheEntry(key, mhdBody, mhdHolder);
            } catch (Throwable e) {
                // Any failure while encoding or caching drops the event silently.
                return;
            }
        }
    }

    /**
     * An empty crashName skips the report. Otherwise detail is built by
     * ErrorCallbackHelper.concatFour from "class:", crashName, the NATIVE_CRASH method marker and
     * the stack, in that order, and is sent with crashName as the class name.
     */
    public static void reportNativeCrash(Context context, ServiceInfo service, String stack,
                                         int eventType, String crashName) {
        if (!"".equals(crashName)) {
            String detail = ErrorCallbackHelper.concatFour("class:",
                    crashName,
                    " method:NATIVE_CRASH_MHD_NAME$<br/>",
                    stack);

            reportEvent(context, service, eventType, crashName, detail);
        }

    }

    /**
     * Compares byteCount bytes starting at each offset and returns false at the first difference.
     * There is no range check here, so the caller must keep both ranges inside their arrays. A
     * byteCount of 0 returns true.
     */
    public static final boolean regionMatches(int aOffset, byte[] a, int bOffset, byte[] b, int byteCount) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * The task receives the value enabled had before this call; enabled is then set to false, so
     * later calls send false.
     */
    public static void submitFlagTask(Context context) {
        boolean wasEnabled = enabled;
        BooleanFlagOption option = new BooleanFlagOption();
        option.flag = wasEnabled;
        enabled = false;
        Vector pending = CrashReportUtil.pendingReports;
        TaskExecutor.instance.submit(new MapTaskRunner(context, option, "c"));
    }

    /**
     * Reuses the timer while the weak reference still holds it. Otherwise a new one is built with
     * a 3,600,000 ms (one hour) interval under the name "hKey". The cast requires the timer to be
     * a CapacityChain.
     */
    public static void submitHKeyTask(Context context) {
        WeakReference ref = hKeyRef;
        if (ref != null && ref.get() != null) {

        } else {
            hKeyRef = new WeakReference(new PersistedIntervalTimer(context, 3600000, "hKey", new ThrottleGate(context, false)));
        }

        CapacityChain chain = (CapacityChain) hKeyRef.get();
        Vector pending = CrashReportUtil.pendingReports;
        TaskExecutor.instance.submit(new MapTaskRunner(context, chain, "d"));
    }

    /**
     * Rejects primitive classes such as int.class. Arrays like int[].class and all non-Class types
     * pass.
     */
    public static void checkNotPrimitive(Type type) {
        if (type instanceof Class && ((Class) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * OR-ing offset and byteCount is negative when either is negative. Comparing size - offset
     * with byteCount avoids overflowing offset + byteCount. Example: size 10, offset 4, byteCount
     * 7 gives 6 < 7 and throws with "size=10 offset=4 byteCount=7".
     */
    public static final void checkOffsetAndCount(long size, long offset,
                                                 long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            StringBuilder builder = new StringBuilder();
            builder.append("size=");
            builder.append(size);
            builder.append(" offset=");
            builder.append(offset);
            builder.append(" byteCount=");
            builder.append(byteCount);
            throw new ArrayIndexOutOfBoundsException(builder.toString());
        }
    }

    /**
     * Parses comma-separated day numbers, 1 for Monday through 7 for Sunday, into a set, so order
     * and duplicates do not matter. Example: "5, 1,2,3,4" gives {1..5} and returns the
     * Monday-to-Friday label, and "6,7,6" returns the weekend label. Any other set is shown as day
     * names joined with spaces. A non-numeric or empty part makes parseInt throw
     * NumberFormatException.
     */
    public static String convertWeekdays(String days) {
        Intrinsics.checkNotNullParameter(days, "days");
        Logger2.INSTANCE.infoArgs("TimeUtils", "[convertWeekdays]days:" + days);


        List weekdays = StringsKt.split(days, new String[]{","}, false, 0);
        ArrayList dayNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(weekdays, 10));


        for (Object day : (Iterable) weekdays) {
            dayNumbers.add(Integer.parseInt(StringsKt.trim((String) day).toString()));
        }

        Set<Integer> daySet = ListUtils.toSet((Iterable) dayNumbers);
        Integer[] everyday = {1, 2, 3, 4, 5, 6, 7};

        Integer[] workday = {1, 2, 3, 4, 5};

        Integer[] weekend = {6, 7};

        // Set equality ignores order, so only the exact sets {1..7}, {1..5} and {6,7} get the
        // combined labels.
        if (Intrinsics.areEqual(daySet, SetsKt.setOf(everyday))) {

            return "每天";
        } else if (Intrinsics.areEqual(daySet, SetsKt.setOf(workday))) {

            return "周一至周五";
        } else if (Intrinsics.areEqual(daySet, SetsKt.setOf(weekend))) {
            return "周末";

        }

        List weekdayNames = ArrayUtils2.asList(new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"});
        // Each day number goes through WeekdayNameFormatter, built with the Monday-first name
        // list.
        return ListUtils.joinToString((Iterable) daySet, " ", null, null, new WeekdayNameFormatter(weekdayNames), 30);
    }

    /**
     * Same scheme as submitHKeyTask, using the "gKey" timer and tag "b".
     */
    public static void submitGKeyTask(Context context) {
        WeakReference ref = gKeyRef;
        if (ref != null && ref.get() != null) {

        } else {
            gKeyRef = new WeakReference(new PersistedIntervalTimer(context, 3600000, "gKey", new ThrottleGate(context, false)));
        }

        CapacityChain chain = (CapacityChain) gKeyRef.get();
        Vector pending = CrashReportUtil.pendingReports;
        TaskExecutor.instance.submit(new MapTaskRunner(context, chain, "b"));
    }

    /**
     * Compares types by structure rather than by object identity. Parameterized types need equal
     * owners (both null, or equal), equal raw types and equal argument arrays. Arrays.equals
     * compares the arguments with their own equals, not with this method. Generic arrays recurse
     * on their components. Wildcards compare both bound arrays. Type variables need the same
     * declaration and name. Any other type kind is unequal.
     */
    public static boolean equalsType(Type type, Type other) {

        if (type == other) {
            return true;
        } else if (type instanceof Class) {

            return type.equals(other);
        } else if (type instanceof ParameterizedType) {
            if (!(other instanceof ParameterizedType)) {

                return false;
            } else {

                ParameterizedType pa = (ParameterizedType) type;
                ParameterizedType pb = (ParameterizedType) other;

                // True when the owners are the same reference or the first owner is non-null and
                // equals the second.
                boolean ownersEqual = pa.getOwnerType() != pb.getOwnerType() && (pa.getOwnerType() == null || !pa.getOwnerType().equals(pb.getOwnerType())) ? false : true;

                boolean rawTypesEqual = pa.getRawType().equals(pb.getRawType()) ? true : false;

                boolean argumentsEqual;

                argumentsEqual = Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
                return ownersEqual && rawTypesEqual && argumentsEqual;
            }
        } else if (type instanceof GenericArrayType) {
            if (!(other instanceof GenericArrayType)) {
                return false;
            } else {

                GenericArrayType a2 = (GenericArrayType) type;
                GenericArrayType b2 = (GenericArrayType) other;

                return equalsType(a2.getGenericComponentType(), b2.getGenericComponentType());
            }
        } else if (type instanceof WildcardType) {
            if (!(other instanceof WildcardType)) {
                return false;
            } else {

                WildcardType a3 = (WildcardType) type;
                WildcardType b3 = (WildcardType) other;

                boolean boundsEqual = Arrays.equals(a3.getUpperBounds(), b3.getUpperBounds()) && Arrays.equals(a3.getLowerBounds(), b3.getLowerBounds()) ? true : false;

                return boundsEqual;
            }
        } else if (!(type instanceof TypeVariable)) {
            return false;
        } else {
            if (!(other instanceof TypeVariable)) {
                return false;
            } else {
                TypeVariable a4 = (TypeVariable) type;
                TypeVariable b4 = (TypeVariable) other;

                return a4.getGenericDeclaration() == b4.getGenericDeclaration() && a4.getName().equals(b4.getName());
            }
        }
    }

    /**
     * Turns "HHmm" into "HH:mm"; for example, "0930" gives "09:30". Null or any length other than
     * 4 gives "--". The characters are not checked, so "abcd" gives "ab:cd".
     */
    public static String formatTimeStr(String time) {
        Logger2.INSTANCE.infoArgs("TimeUtils", "[formatTimeStr]time:" + time);
        if (time != null && time.length() == 4) {
            String hours = time.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(hours, "this as java.lang.String…ing(startIndex, endIndex)");
            String minutes = time.substring(2, 4);
            Intrinsics.checkNotNullExpressionValue(minutes, "this as java.lang.String…ing(startIndex, endIndex)");
            return hours + ":" + minutes;
        } else {
            return "--";
        }
    }

    /**
     * Formats epoch milliseconds as yyyy/MM/dd HH:mm in the default zone and locale. Example: 0 in
     * UTC gives "1970/01/01 00:00". The Long is unboxed when the Date is built.
     */
    public static String formatTimestamp(Long timestamp) {
        Logger2.INSTANCE.infoArgs("TimeUtils", "[formatTimestamp]timestamp:" + timestamp);
        Date date = new Date(timestamp);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        String time = dateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(time, "dateFormat.format(date)");
        return time;
    }


    /**
     * Tries the AppCompat themed path while vectorDrawableEnabled is on. On NotFoundException it
     * falls back to ResourcesCompat with the given theme, or the themed context's theme when none
     * is given. An IllegalStateException is rethrown when both contexts share a package; otherwise
     * ContextCompat loads the drawable. A NoClassDefFoundError turns the AppCompat path off for
     * every later call.
     */
    public static Drawable getDrawableCompat(Context original, Context themed, int id, Resources.Theme theme) {
        try {
            if (vectorDrawableEnabled) {
                return getThemedDrawable(themed, id, theme);
            }
        } catch (Resources.NotFoundException e) {

        } catch (IllegalStateException e) {

            if (original.getPackageName().equals(themed.getPackageName())) {
                throw e;
            }

            return ContextCompat.getDrawable(themed, id);
        } catch (NoClassDefFoundError e) {

            vectorDrawableEnabled = false;
        }
        Resources.Theme resolvedTheme = theme;
        if (theme == null) {
            resolvedTheme = themed.getTheme();
        }

        return ResourcesCompat.getDrawable(themed.getResources(), id, resolvedTheme);
    }

    /**
     * 根据context的type确定父类type
     */
    public static Type getGenericSupertype(final Type context, Class<?> rawType,
                                           final Class<?> toResolve) {
        // Checks rawType's direct interfaces first, recursing into the first one that extends the
        // target. It then walks the superclass chain, but only when rawType is a class. The
        // returned generic supertype carries the arguments at the level where the target is named.
        // If nothing matches, toResolve is returned raw.
        if (toResolve == rawType) {
            return context;
        } else {
            if (toResolve.isInterface()) {

                Class[] interfaces = rawType.getInterfaces();

                int i = 0;

                for (int length = interfaces.length; i < length; ++i) {

                    if (interfaces[i] == toResolve) {

                        return rawType.getGenericInterfaces()[i];
                    }

                    if (toResolve.isAssignableFrom(interfaces[i])) {

                        return getGenericSupertype(rawType.getGenericInterfaces()[i], interfaces[i], toResolve);
                    }
                }
            }

            if (!rawType.isInterface()) {
                while (rawType != Object.class) {
                    Class superclass = rawType.getSuperclass();
                    if (superclass == toResolve) {

                        return rawType.getGenericSuperclass();
                    }

                    if (toResolve.isAssignableFrom(superclass)) {

                        return getGenericSupertype(rawType.getGenericSuperclass(), superclass, toResolve);
                    }

                    rawType = superclass;
                }
            }

            return toResolve;
        }
    }

    /**
     * A wildcard argument is replaced by its first upper bound. Example: List<? extends Number> at
     * index 0 gives Number, and `? super X` gives Object. An index outside [0, count) throws, with
     * the range and the type in the message.
     */
    public static Type getTypeArgument(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        if (index >= 0 && index < types.length) {
            Type paramType = types[index];
            return paramType instanceof WildcardType ? ((WildcardType) paramType).getUpperBounds()[0] : paramType;
        } else {
            throw new IllegalArgumentException("Index "
                    + index
                    + " not in range [0,"
                    + types.length
                    + ") for "
                    + type);
        }
    }

    /**
     * Maps each Type kind to a runtime class. For example, List<String>[] becomes List[].class
     * through a zero-length array of the component's raw class, and a wildcard uses its first
     * upper bound. A type variable becomes Object. A null type throws with "type == null".
     */
    public static Class getRawClass(Type type) {
        Objects.requireNonNull(type, "type == null");
        if (type instanceof Class) {
            return (Class) type;
        } else {
            if (type instanceof ParameterizedType) {
                Type rawType = ((ParameterizedType) type).getRawType();
                if (!(rawType instanceof Class)) {
                    throw new IllegalArgumentException();
                }

                return (Class) rawType;
            } else if (type instanceof GenericArrayType) {
                type = ((GenericArrayType) type).getGenericComponentType();
                return Array.newInstance(getRawClass(type), 0).getClass();
            } else if (type instanceof TypeVariable) {
                return Object.class;
            } else if (type instanceof WildcardType) {
                return getRawClass(((WildcardType) type).getUpperBounds()[0]);
            } else {
                String className = type.getClass().getName();
                throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + className);
            }
        }
    }


    /**
     * Example: for class Foo extends HashMap<String,Integer>, the search returns HashMap's
     * Map<K,V>. Resolution then maps Map's K to HashMap's K and that to String, giving
     * Map<String,Integer>. Throws IllegalArgumentException when the raw type does not implement
     * Map.
     */
    public static Type getMapType(final Type context, Class<?> contextRawType) {
        if (!Map.class.isAssignableFrom(contextRawType)) {
            throw new IllegalArgumentException();
        } else {
            Type mapType = getGenericSupertype(context, contextRawType, Map.class);
            return resolveTypeVariable(context, contextRawType, mapType);
        }
    }

    /**
     * Formats the current short zone name in the default locale and splits it at index 4, or at
     * its end when shorter. The part from PhoneUtil.takePrefix(4, ...) is joined with the rest of
     * the name from that index. A blank zone name gives "".
     */
    public static String getTimeZoneString() {
        String zoneAbbreviation = new SimpleDateFormat("z").format(new Date());
        Intrinsics.checkNotNullExpressionValue(zoneAbbreviation, "strZoneAbbreviation");
        String timeZoneStr;
        if (!StringsKt.isBlank(zoneAbbreviation)) {
            String suffix = zoneAbbreviation.substring(Math.min(4, zoneAbbreviation.length()));
            Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String).substring(startIndex)");
            timeZoneStr = PhoneUtil.takePrefix(4, zoneAbbreviation).concat(suffix);
        } else {
            timeZoneStr = "";
        }
        Logger2.INSTANCE.infoArgs("TimeUtils", "[getTimeZoneString] timeZoneStr: " + timeZoneStr);
        return timeZoneStr;
    }

    /**
     * Only classes, and parameterized types whose arguments are all fully resolved, count as
     * concrete. Example: List<String> gives false and List<? extends Number> gives true. Owner
     * types are not checked. Null or an unknown Type kind throws, naming "null" as the class for a
     * null type.
     */
    public static boolean hasUnresolvableType(Type type) {
        if (type instanceof Class) {
            return false;
        } else {
            if (type instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                int i = 0;

                for (int length = types.length; i < length; ++i) {
                    Type paramType = types[i];
                    if (hasUnresolvableType(paramType)) {
                        return true;
                    }
                }
                return false;
            } else if (type instanceof GenericArrayType) {
                Type componentType = ((GenericArrayType) type).getGenericComponentType();
                return hasUnresolvableType(componentType);
            } else if (type instanceof TypeVariable) {
                return true;
            } else if (type instanceof WildcardType) {
                return true;
            } else {
                String className = type == null ? "null" : type.getClass().getName();
                throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + className);
            }
        }
    }

    /**
     * Uses isInstance, so an annotation proxy or subtype of cls also matches. An empty array gives
     * false.
     */
    public static boolean containsAnnotation(Annotation[] annotations, Class<? extends Annotation> cls) {
        Annotation[] anns = annotations;
        int length = anns.length;

        for (int i = 0; i < length; i++) {
            if (cls.isInstance(anns[i])) {
                return true;
            }
        }

        return false;
    }


    /**
     * Throws Kotlin's uninitialized-property exception when processName is null, or when
     * mApplication is null and the name is non-empty. An empty processName is treated as the main
     * process. Otherwise the name must equal the application's package name.
     */
    public static boolean isMainProcess() {
        if (processName == null) {
            Intrinsics.throwUninitializedProperty("processName");
            throw null;
        }

        if (processName.length() != 0) {
            if (mApplication == null) {
                Intrinsics.throwUninitializedProperty("mApplication");
                throw null;
            }

            if (!mApplication.getPackageName().equals(processName)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Parses time as HHmm and checks whether it is strictly later than the current local time,
     * seconds included. Example: "1430" at 14:30:00.5 gives false. A malformed value such as
     * "14:30" is logged and gives false.
     */
    public static boolean isTimeAfterNow(String time) {
        Intrinsics.checkNotNullParameter(time, "time");
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HHmm");
        boolean result = false;
        try {
            LocalTime targetTime = LocalTime.parse(time, formatter);
            LocalTime currentTime = LocalTime.now();
            Logger2.INSTANCE.infoArgs("TimeUtils", "[isTimeGreaterThanCurrent]time:" + time + ",currentTime:" + currentTime);
            result = targetTime.isAfter(currentTime);
        } catch (DateTimeParseException e) {
            Logger2.INSTANCE.errorArgs("TimeUtils", "[isTimeGreaterThanCurrent]Invalid time format: " + time);
        }
        return result;
    }

}
