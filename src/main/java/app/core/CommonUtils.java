/*
 * Static helpers that share one set of mutable static caches. normalizeHost sends IPv6 text
 * through parseIpv6 and rebuilds its shortest textual form, and it sends other names through IDN
 * conversion and a character check. App name, package name, version, signature and API key are
 * read from PackageManager or the manifest and kept in static fields, where an empty string marks
 * a value not yet fetched. getAppSignature writes signatureHash, which hasValidPackage then checks
 * through isValidPackage. The rest covers Kotlin coroutine and range plumbing, a list popup, text
 * highlighting, Bluetooth and Wi-Fi prompts, XXTEA encryption, window-state conversion and paging
 * settings set through a synchronized setter.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.BaseBundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatTextView;

import com.amap.api.services.core.ServiceSettings;
import com.elvatra.qiankun.base.widget.textview.ExpandTextView;
import com.elvatra.qiankun.explore.ExploreFragment;
import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.model.map.location.Location;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleWindowData;
import com.huawei.business.basebiz.storage.EncryptedSPManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.StringReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.IDN;
import java.net.InetAddress;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Spliterators;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.text.StringsKt;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;
import okhttp3.internal.Util;
import okio.Buffer;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Node;
import org.jsoup.parser.HtmlTreeBuilder;
import org.jsoup.parser.Parser;
import org.jsoup.select.NodeTraversor;

public abstract class CommonUtils {
    public static String unusedC;
    public static String unusedD;
    public static String unusedE;
    /**
     * Cached app identity values, filled by their getters on first success. An empty string means
     * the value has not been fetched yet.
     */
    public static String appName = "";
    public static String packageName = "";
    public static String versionName = "";
    public static String apiKey = "";
    /**
     * Set by getAppSignature to hex digest bytes joined by colons, followed by the package name.
     * hasValidPackage reads it.
     */
    public static String signatureHash;
    /**
     * Once true, hasValidPackage returns true without checking again.
     */
    public static boolean packageCheckCached;
    public static final Symbol noDecision = new Symbol("NO_DECISION");
    /**
     * Package prefixes registered with the search SDK service info that getSdkInfo builds.
     */
    public static final String[] allowedPackages = {"com.amap.api.services", "com.amap.api.search.admic"};

    /**
     * Walks the whole subtree under nodeBase depth-first and collects every node that is an
     * instance of clzz into a list before streaming it. The stream is therefore sequential and
     * shows the tree as it was at call time.
     */
    public static Stream streamOf(Node nodeBase, Class clzz) {
        List found = new java.util.ArrayList();
        NodeTraversor.traverse((node, depth) -> {
            if (clzz.isInstance(node)) {
                found.add(node);
            }
        }, nodeBase);
        return StreamSupport.stream(Spliterators.spliteratorUnknownSize(found.iterator(), 273), false);
    }

    /**
     * Rethrows the exception held by a Kotlin Result failure value, unchecked. A success value
     * passes through with no effect.
     */
    public static final void throwIfFailure(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Returns the canonical form of a host (compressed IPv6, dotted IPv4 or lower-case ASCII name), or null if invalid.
    public static final String normalizeHost(String host) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        int index = 0;
        boolean hasColon = StringsKt.contains(host, ":", false);
        String result = null;
        int longestRunStart = -1;
        // Any colon routes the host to IPv6 parsing. Brackets, as in "[::1]", are stripped by
        // passing only the inner range to parseIpv6.
        if (hasColon) {
            InetAddress address;
            if (StringsKt.startsWith(host, "[", false) && StringsKt.endsWith(host, "]", false)) {
                address = parseIpv6(1, host.length() - 1, host);
            } else {
                address = parseIpv6(0, host.length(), host);
            }
            if (address == null) {
                return null;
            }
            byte[] bytes = address.getAddress();
            if (bytes.length == 16) {
                int longestRunLength = 0;
                int runEnd;
                // Find the longest run of zero groups to compress as "::".
                for (int runStart = 0; runStart < bytes.length; runStart = runEnd + 2) {
                    // Scans one run of zero groups two bytes at a time. The outer step then jumps
                    // past the nonzero group that ended the run.
                    for (runEnd = runStart; runEnd < 16 && bytes[runEnd] == 0 && bytes[runEnd + 1] == 0; runEnd += 2) {}
                    int runLength = runEnd - runStart;
                    // Only runs of at least two groups (4 bytes) qualify, so a lone zero group
                    // stays "0". Because the comparison is strict, the first of equally long runs
                    // wins.
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunStart = runStart;
                        longestRunLength = runLength;
                    }
                }
                Buffer buffer = new Buffer();
                while (index < bytes.length) {
                    // For "2001:db8:0:0:0:0:0:1" the run starts at byte 4 with length 10, giving
                    // "2001:db8" then ":" then ":1", which is "2001:db8::1". A run reaching byte
                    // 16 gets the extra colon, as in "1::". A run at byte 0 gives "::1".
                    if (index == longestRunStart) {
                        buffer.writeByte(58);
                        index += longestRunLength;
                        if (index == 16) {
                            buffer.writeByte(58);
                        }
                        continue;
                    }
                    if (index > 0) {
                        buffer.writeByte(58);
                    }
                    byte high = bytes[index];
                    byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                    // Each group is written as lower-case hex without leading zeros, so bytes 0x0d
                    // 0xb8 become "db8".
                    buffer.writeHexadecimalUnsignedLong((high & 0xff) << 8 | bytes[index + 1] & 0xff);
                    index += 2;
                }
                return buffer.readUtf8();
            }
            if (bytes.length != 4) {
                throw new AssertionError("Invalid IPv6 address: '" + host + "'");
            }
            return address.getHostAddress();
        }
        try {
            // IDN.toASCII throws IllegalArgumentException for input it cannot convert; the empty
            // catch then returns null. "Example.COM" comes back as "example.com".
            String ascii = IDN.toASCII(host);
            Intrinsics.checkNotNullExpressionValue(ascii, "toASCII(host)");
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String lower = ascii.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lower, "this as java.lang.String).toLowerCase(locale)");
            if (lower.length() == 0) {
                return null;
            }
            int length = lower.length();
            // Control characters, DEL and anything non-ASCII reject the whole host, as do space
            // and # % / : ? @ [ \ ]. At that point result is still null.
            for (int pos = 0; pos < length; pos++) {
                char charAt = lower.charAt(pos);
                if (Intrinsics.compare(charAt, 31) <= 0 || Intrinsics.compare(charAt, 127) >= 0
                        || StringsKt.indexOf(" #%/:?@[\\]", charAt, 0, false) != -1) {
                    return result;
                }
            }
            result = lower;
        } catch (IllegalArgumentException e) {}
        return result;
    }

    /**
     * Copies only the entry the map's iterator yields first into an immutable singleton map. An
     * empty map makes it.next() throw NoSuchElementException.
     */
    public static final Map firstEntryMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Iterator<Map.Entry> it = map.entrySet().iterator();
        Map.Entry next = it.next();
        Map singletonMap = Collections.singletonMap(next.getKey(), next.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    /**
     * Builds the range from i up to but not including i2, with step 1, so (2, 5) gives 2..4. When
     * i2 is Integer.MIN_VALUE there is no int below it, so the empty range is returned instead of
     * wrapping around.
     */
    public static IntRange2 reverseRange(int i, int i2) {
        if (i2 > Integer.MIN_VALUE) {
            return new IntRange2(i, i2 - 1, 1);
        }
        IntRange2 intRange2 = IntRange2.EMPTY;
        return IntRange2.EMPTY;
    }

    /**
     * Installs the thread-context state for obj2 on the current thread. It then invokes the
     * two-argument function with obj and a continuation wrapper bound to coroutineContext2. The
     * finally block restores the previous state even when invoke throws. A COROUTINE_SUSPENDED
     * result is reported to the debug probes and returned unchanged.
     */
    public static final Object runWithContext(CoroutineContext coroutineContext2, Object obj, Object obj2, TwoArgFunction twoArgFunction, Continuation continuation) {
        Object updateThreadContext = ThreadContextKt.updateThreadContext(coroutineContext2, obj2);
        Object invoke;
        try {
            DelegatingContinuation2 result = new DelegatingContinuation2(continuation, coroutineContext2);
            ChargeSdkUtils.checkFunctionArity(2, twoArgFunction);
            invoke = twoArgFunction.invoke(obj, result);
        } finally {
            ThreadContextKt.restoreThreadContext(coroutineContext2, updateThreadContext);
        }
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return invoke;
    }

    /**
     * Describes the search SDK to the service-info builder, using the package list above. A
     * BuildException is logged and yields null, so callers must handle a missing ServiceInfo.
     */
    public static ServiceInfo getSdkInfo(boolean z) {
        ServiceInfo sdkInfo;
        try {
            ServiceInfoBuilder serviceInfoBuilder = new ServiceInfoBuilder("sea", "9.7.4", "AMAP SDK Android Search 9.7.4");
            serviceInfoBuilder.setPackages(allowedPackages);
            serviceInfoBuilder.enabled = z;
            serviceInfoBuilder.version = "9.7.4";
            sdkInfo = serviceInfoBuilder.build();
        } catch (BuildException e) {
            Logger3.logError(e, "ConfigableConst", "getSDKInfo");
            sdkInfo = null;
        }
        return sdkInfo;
    }

    public static String getV3BaseUrl() {
        // A protocol value of 1 selects plain HTTP and any other value HTTPS; getV5BaseUrl follows
        // the same rule.
        return ServiceSettings.getInstance().getProtocol() == 1 ? "http://restsdk.amap.com/v3" : "https://restsdk.amap.com/v3";
    }

    public static boolean hasValidPackage() {
        boolean isValidPackage;
        try {
            // Only a pass is remembered in packageCheckCached; a failing check is evaluated again
            // on the next call.
            if (packageCheckCached) {
                return true;
            }
            // Strings built by getAppSignature pass isValidPackage, because upper-case hex
            // letters, digits, colons and dots are all accepted.
            if (isValidPackage(signatureHash)) {
                packageCheckCached = true;
                return true;
            }
            // A signatureHash that is set but invalid is cleared and fails without falling back to
            // packageName.
            if (!TextUtils.isEmpty(signatureHash)) {
                packageCheckCached = false;
                signatureHash = null;
                return false;
            }
            isValidPackage = isValidPackage(packageName);
            if (!isValidPackage) {
                // An empty packageName fails isValidPackage but still returns true here. The check
                // therefore passes before getCachedPackageName has filled the cache.
                if (TextUtils.isEmpty(packageName)) {
                    return true;
                }
                packageCheckCached = false;
                packageName = null;
                return false;
            }
            packageCheckCached = true;
            return true;
        } catch (Throwable unused) {
            return true;
        }
    }

    /**
     * Reads the application label once, casts it to String and caches it. Any failure, including a
     * failed cast, is reported and the current cache, possibly empty, is returned.
     */
    public static String getAppName(Context context) {
        try {
            if (!"".equals(appName)) {
                return appName;
            }
            PackageManager packageManager = context.getPackageManager();
            appName = (String) packageManager.getApplicationLabel(packageManager.getApplicationInfo(context.getPackageName(), 0));
            return appName;
        } catch (Throwable th) {
            ErrorReporter.report(th, "AI", "gAN");
            return appName;
        }
    }

    public static String getV5BaseUrl() {
        return ServiceSettings.getInstance().getProtocol() == 1 ? "http://restsdk.amap.com/v5" : "https://restsdk.amap.com/v5";
    }

    /**
     * Returns the cached package name, fetching it from the context when the cache is null or
     * empty. On failure it reports and returns whatever is cached.
     */
    public static String getCachedPackageName(Context context) {
        try {
            String str = packageName;
            if (str != null && !"".equals(str)) {
                return packageName;
            }
            packageName = context.getPackageName();
            if (isValidPackage(packageName)) {
                return packageName;
            }
            packageName = context.getPackageName();
            return packageName;
        } catch (Throwable th) {
            ErrorReporter.report(th, "AI", "gpck");
            return packageName;
        }
    }

    /**
     * Accepts a non-empty string when every character lies in the char range 'A' to 'z', in '0' to
     * ':', or is '.'. "com.example.app" passes, while "com.example-app" fails at '-'.
     */
    public static boolean isValidPackage(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        str.toCharArray();
        char[] charArray = str.toCharArray();
        for (char c : charArray) {
            if (('A' > c || c > 'z') && (('0' > c || c > ':') && c != '.')) {
                // On the first rejected character, an "errorPackage" event carrying the string is
                // sent when a logger exists and the built service info has version 1. Any error
                // while reporting is swallowed, and the result is false either way.
                try {
                    String[] strArr = CryptoUtils.hashKeys;
                    ServiceInfoBuilder serviceInfoBuilder = new ServiceInfoBuilder("collection", "1.0", "AMap_collection_1.0");
                    serviceInfoBuilder.setPackages(new String[]{"com.amap.api.collection"});
                    ServiceInfo build = serviceInfoBuilder.build();
                    ThreadPoolExecutor threadPoolExecutor = Logger3.executor;
                    Logger3 logger3 = ErrorReporter.logger;
                    if (logger3 != null) {
                        if (build.version == 1) {
                            AppHolder.reportEvent(logger3.context, build, 1, "errorPackage", str);
                        }
                    }
                } catch (Throwable unused) {
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null for a null handler instead of building a proxy. The proxy implements clazz
     * alone and is defined in the class loader of CommonUtils. Proxy.newProxyInstance rejects a
     * clazz that is not an interface with IllegalArgumentException.
     */
    public static Object createProxy(Class clazz, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return clazz.cast(Proxy.newProxyInstance(CommonUtils.class.getClassLoader(), new Class[]{clazz}, invocationHandler));
    }

    /**
     * Accepts any level of 1 or more; 0 or a negative value throws IllegalArgumentException with
     * the value in the message.
     */
    public static final void checkParallelism(int i) {
        if (i >= 1) {
            return;
        }
        throw new IllegalArgumentException(StringFormatter.concatInt("Expected positive parallelism level, but got ", i).toString());
    }

    /**
     * Closes a possibly null resource at the end of a use block. Without a primary exception, a
     * close failure propagates. With one, the close failure is attached to th through
     * addSuppressedException and swallowed, so th stays the exception the caller rethrows.
     */
    public static final void closeSafely(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable th2) {
                        CoroutineIntrinsics.addSuppressedException(th, th2);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Clamps f into [f2, f3], so (5, 0, 3) gives 3 and (-1, 0, 3) gives 0. NaN fails both
     * comparisons and is returned as is. An empty range throws before any comparison.
     */
    public static float clampFloat(float f, float f2, float f3) {
        if (f2 > f3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + ".");
        }
        if (f < f2) {
            return f2;
        }
        return f > f3 ? f3 : f;
    }

    /**
     * Clamps into [0, i2], so (7, 5) gives 5 and (-2, 5) gives 0; a negative i2 throws.
     */
    public static int clampInt(int i, int i2) {
        if (i2 < 0) {
            throw new IllegalArgumentException(StringConcat.concatMessage("Cannot coerce value to an empty range: maximum ", i2, " is less than minimum 0."));
        }
        if (i < 0) {
            return 0;
        }
        return i > i2 ? i2 : i;
    }

    /**
     * Wraps th in the failure form used by Kotlin Result, ready for a continuation to resume with.
     * A null th is rejected.
     */
    public static final Object createFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "exception");
        return ResultKt.createFailure(th);
    }

    public static void showLocationPopup(Context context, ExpandTextView expandTextView, List list, Function1 callback) {
        Intrinsics.checkNotNullParameter(list, "items");
        View inflate = LayoutInflater.from(context).inflate(R.layout.explore_location_popup_layout, null);
        ListView listView = (ListView) inflate.findViewById(R.id.list_view);
        listView.setAdapter(new ArrayAdapter(context, R.layout.explore_location_list_item, list));
        int count = list.size();
        Adapter adapter = listView.getAdapter();
        int min;
        if (adapter == null) {
            min = 0;
        } else {
            int i = 0;
            // Each row is created and measured with an unspecified spec to get its natural height.
            // For 3 rows of 120 px with a 2 px divider at density 2, the list is 364 px, below the
            // 800 px (400 dp) cap.
            for (int i2 = 0; i2 < count; i2++) {
                View view = adapter.getView(i2, null, listView);
                view.measure(0, 0);
                i += view.getMeasuredHeight();
            }
            int listHeight = (count > 0 ? (count - 1) * listView.getDividerHeight() : 0) + i;
            Context listContext = listView.getContext();
            Intrinsics.checkNotNullExpressionValue(listContext, "listView.context");
            min = Integer.min(listHeight, (int) (400 * listContext.getResources().getDisplayMetrics().density));
        }
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // The list height must be set before measuring inflate, because the popup window takes its
        // width and height from that measurement.
        layoutParams.height = min;
        listView.setLayoutParams(layoutParams);
        inflate.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        PopupWindow popupWindow = new PopupWindow(inflate, inflate.getMeasuredWidth(), inflate.getMeasuredHeight(), true);
        // The background is opaque white. The popup is focusable, closes on an outside touch and
        // is shown 8 dp to the left of the anchor's lower edge.
        popupWindow.setBackgroundDrawable(new ColorDrawable(-1));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.ExplorePopupWindowAnimation);
        popupWindow.setElevation(10.0f);
        listView.setOnItemClickListener(new PopupItemClickListener(callback, popupWindow));
        popupWindow.showAsDropDown(expandTextView, (int) ((-8) * context.getResources().getDisplayMetrics().density), 0);
    }

    /**
     * Caches versionName from the package info on the first call. A null versionName from
     * PackageManager is handed to the caller as "".
     */
    public static String getAppVersionName(Context context) {
        try {
            if (!"".equals(versionName)) {
                return versionName;
            }
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            String str = versionName;
            return str == null ? "" : str;
        } catch (Throwable th) {
            ErrorReporter.report(th, "AI", "gAV");
            String str2 = versionName;
            return str2 == null ? "" : str2;
        }
    }

    // Parses the IPv6 text in input[pos, limit), including an embedded IPv4 suffix; returns null if malformed.
    public static final InetAddress parseIpv6(int pos, int limit, String input) {
        try {
            // address collects the 16 bytes and writeIndex counts the bytes written. compress
            // records where "::" sits (-1 if absent), and groupOffset marks where the group being
            // read starts.
            byte[] address = new byte[16];
            int writeIndex = 0;
            int compress = -1;
            int groupOffset = -1;
            while (pos < limit) {
                // More text after eight groups means too many groups, as in "1:2:3:4:5:6:7:8:9".
                if (writeIndex == 16) {
                    return null;
                }
                int afterPair = pos + 2;
                // "::" reserves one zero group by advancing writeIndex by 2 and sets compress
                // after it. A second "::" rejects the input. When "::" ends the input, as in
                // "1::", the loop stops there.
                if (afterPair <= limit && StringsKt.startsWith(input, "::", pos, false)) {
                    if (compress != -1) {
                        return null;
                    }
                    writeIndex += 2;
                    if (afterPair == limit) {
                        compress = writeIndex;
                        break;
                    }
                    compress = writeIndex;
                    groupOffset = afterPair;
                } else {
                    // After the first group, a single ':' must separate groups. At the very start
                    // no separator is consumed, so ":1" reaches the hex read at ':' and fails as a
                    // zero-length group.
                    if (writeIndex != 0) {
                        if (!StringsKt.startsWith(input, ":", pos, false)) {
                            // A '.' after a group means that group was really the first IPv4
                            // octet. The two bytes just written are overwritten, and the text from
                            // groupOffset is read again as dotted decimal.
                            if (StringsKt.startsWith(input, ".", pos, false)) {
                                int ipv4Index;
                                int ipv4Start = ipv4Index = writeIndex - 2;
                                int digitEnd;
                                for (; groupOffset < limit; groupOffset = digitEnd) {
                                    if (ipv4Index == 16) {
                                        return null;
                                    }
                                    if (ipv4Index != ipv4Start) {
                                        if (input.charAt(groupOffset) != '.') {
                                            return null;
                                        }
                                        groupOffset++;
                                    }
                                    int octet = 0;
                                    for (digitEnd = groupOffset; digitEnd < limit; digitEnd++) {
                                        char charAt = input.charAt(digitEnd);
                                        if (Intrinsics.compare(charAt, 48) < 0 || Intrinsics.compare(charAt, 57) > 0) {
                                            break;
                                        }
                                        // A digit after a leading zero is rejected, so "01" fails
                                        // while "0" and "10" pass. Values above 255 also fail.
                                        if (octet == 0 && groupOffset != digitEnd) {
                                            return null;
                                        }
                                        octet = octet * 10 + charAt - 48;
                                        if (octet > 255) {
                                            return null;
                                        }
                                    }
                                    // Every octet needs at least one digit, so "1..2.3" fails.
                                    if (digitEnd - groupOffset == 0) {
                                        return null;
                                    }
                                    address[ipv4Index] = (byte) octet;
                                    ipv4Index++;
                                }
                                if (ipv4Index == writeIndex + 2) {
                                    writeIndex += 2;
                                    break;
                                }
                            }
                            // Any other character after a group rejects the input, as does an IPv4
                            // suffix with fewer octets, such as "::ffff:1.2.3".
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                pos = groupOffset;
                int value = 0;
                for (; pos < limit; pos++) {
                    int hexDigit = Util.parseHexDigit(input.charAt(pos));
                    if (hexDigit == -1) {
                        break;
                    }
                    value = (value << 4) + hexDigit;
                }
                int groupLength = pos - groupOffset;
                // A group needs 1 to 4 hex digits, so both "12345" and an empty group fail.
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int nextIndex = writeIndex + 1;
                // The group's 16-bit value is stored big-endian, so "db8" gives the bytes 0x0d,
                // 0xb8.
                address[writeIndex] = (byte) (value >>> 8 & 0xff);
                writeIndex += 2;
                address[nextIndex] = (byte) (value & 0xff);
            }
            // Fewer than 16 bytes is valid only with "::". The bytes written after compress move
            // to the end and the gap is zero-filled. For "1::2", writeIndex is 6 and compress is
            // 4, so bytes 4 and 5 move to 14 and 15 and bytes 4 to 13 become zero.
            if (writeIndex != 16) {
                if (compress == -1) {
                    return null;
                }
                int tailLength = writeIndex - compress;
                System.arraycopy(address, compress, address, 16 - tailLength, tailLength);
                Arrays.fill(address, compress, 16 - writeIndex + compress, (byte) 0);
            }
            // getByAddress on a raw byte array does no name lookup.
            return InetAddress.getByAddress(address);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static RequestMode getGlobalMode() {
        return RequestMode.GLOBAL;
    }

    /**
     * Digests the first signing certificate and writes each digest byte as two upper-case hex
     * digits followed by ':', so bytes 0x0A, 0xFF begin "0A:FF:". The package name is appended,
     * and the result is stored in signatureHash. On failure it reports and returns the previous
     * value.
     */
    public static String getAppSignature(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
            byte[] byteArray = packageInfo.signatures[0].toByteArray();
            MessageDigest messageDigest = MessageDigest.getInstance(CryptoUtils.revealString("IU0hBMQ"));
            messageDigest.update(byteArray);
            byte[] digest = messageDigest.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                String upperCase = Integer.toHexString(digest[i] & 0xff).toUpperCase(Locale.US);
                if (upperCase.length() == 1) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(upperCase);
                stringBuffer.append(":");
            }
            String str = packageInfo.packageName;
            if (isValidPackage(str)) {
                str = packageInfo.packageName;
            }
            // While the packageName cache is empty, the name from packageInfo is used; otherwise
            // getCachedPackageName supplies it.
            stringBuffer.append(TextUtils.isEmpty(packageName) ? str : getCachedPackageName(context));
            signatureHash = stringBuffer.toString();
            return signatureHash;
        } catch (Throwable th) {
            ErrorReporter.report(th, "AI", "gsp");
            return signatureHash;
        }
    }

    /**
     * Records the application context in ContextHolder before reading the key, ignoring any error
     * there. A failure in readApiKey is reported, and the cached key, possibly empty, is returned.
     */
    public static String getApiKey(Context context) {
        try {
            if (context != null) {
                ContextHolder.appContext = context.getApplicationContext();
            }
        } catch (Throwable unused) {
        }
        try {
            return readApiKey(context);
        } catch (Throwable th) {
            ErrorReporter.report(th, "AI", "gKy");
            return apiKey;
        }
    }

    // Reads the key from the manifest meta-data, falling back to the stored key file.
    public static String readApiKey(Context context) throws PackageManager.NameNotFoundException {
        try {
            String cachedKey = apiKey;
            String storedKey = "";
            // A non-empty cached key is returned without touching PackageManager.
            if (cachedKey == null || cachedKey.equals("")) {
                ApplicationInfo applicationInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), 128);
                // Missing application info or meta-data returns the cache unchanged, without
                // trying the file.
                if (applicationInfo == null) {
                    return apiKey;
                }
                BaseBundle metaData = applicationInfo.metaData;
                if (metaData == null) {
                    return apiKey;
                }
                // Only an absent apikey entry triggers the file fallback; a present but empty
                // value is kept as the key.
                if ((apiKey = metaData.getString("com.amap.api.v2.apikey")) == null) {
                    String path = StoragePaths.resolveFile(context, "k.store");
                    File file = new File(path);
                    if (file.exists()) {
                        FileInputStream stream = null;
                        try {
                            stream = new FileInputStream(file);
                            // The file is read in one call sized by available(). The decoded text
                            // counts only when it has exactly 32 characters; otherwise the key
                            // becomes "".
                            byte[] bytes = new byte[stream.available()];
                            stream.read(bytes);
                            String decoded = CryptoUtils.decodeBytes(bytes);
                            if (decoded.length() == 32) {
                                storedKey = decoded;
                            }
                        } catch (Throwable th) {
                            // A read or decode failure is reported and the file deleted, so later
                            // calls find no file. The stream is still closed in finally.
                            ErrorReporter.report(th, "AI", "gKe");
                            try {
                                if (file.exists()) {
                                    file.delete();
                                }
                            } catch (Throwable th2) {
                                th2.printStackTrace();
                            }
                        } finally {
                            if (stream != null) {
                                try {
                                    stream.close();
                                } catch (Throwable th3) {
                                    th3.printStackTrace();
                                }
                            }
                        }
                    }
                    // apiKey is assigned even when no key was found. It is then "", so the next
                    // call repeats the whole lookup.
                    apiKey = storedKey;
                }
            }
            return apiKey;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Turns an expected element count into a hash map capacity that keeps it under a 0.75 load
     * factor: 10 gives (int)(10 / 0.75 + 1) = 14. Counts under 3 get one extra slot, from 2^30 up
     * the result is Integer.MAX_VALUE, and negative counts are returned unchanged.
     */
    public static int mapCapacity(int i) {
        if (i < 0) {
            return i;
        }
        if (i < 3) {
            return i + 1;
        }
        if (i < 1073741824) {
            return (int) ((i / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Returns an immutable one-entry map built from the pair's first and second values.
     */
    public static Map singletonMapOf(ObjectPair objectPair) {
        Intrinsics.checkNotNullParameter(objectPair, "pair");
        Map singletonMap = Collections.singletonMap(objectPair.getFirst(), objectPair.getSecond());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(pair.first, pair.second)");
        return singletonMap;
    }

    public static FallbackMode getDefaultMode() {
        return FallbackMode.GLOBAL;
    }

    /**
     * Parses the whole string as an HTML document with an empty base URI.
     */
    public static Document parseDocument(String str) {
        return Parser.htmlParser().parseInput(new StringReader(str), "");
    }

    /**
     * A node attached to a document reuses that document's parser; a detached node gets a new HTML
     * parser.
     */
    public static Parser getParser(Node nodeBase) {
        Document document = nodeBase.ownerDocument();
        return document != null ? document.parser() : new Parser(new HtmlTreeBuilder());
    }

    /**
     * Keeps the range's bounds and applies the new step in the range's direction, so a descending
     * range with step -1 and i = 3 gets step -3. i must be positive.
     */
    public static IntProgression withStep(IntRange2 intRange2, int i) {
        boolean z;
        Intrinsics.checkNotNullParameter(intRange2, "<this>");
        if (i <= 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return new IntProgression(intRange2.first, intRange2.last, intRange2.step > 0 ? i : -i);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + i + ".");
    }

    /**
     * Defaults used until updateConfig runs: interval 1000 and page size 20.
     */
    public static int interval = 1000;
    public static int pageSize = 20;

    /**
     *开启数据库缓存
     */
    public static boolean flag = false;

    /**
     * maxPageSize 不小于 pageSize/5
     */
    public static int maxPageSize = 10;

    /**
     * 更新配置，pageSize 不在 10..100 内时取 20
     */
    public static synchronized void updateConfig(int interval, int pageSize, int mode, boolean dbCacheOpen) {
        // interval and the database cache flag are stored as given, without range checks.
        CommonUtils.interval = interval;
        flag = dbCacheOpen;
        if (pageSize >= 10 && pageSize <= 100) {
            CommonUtils.pageSize = pageSize;
        } else {
            CommonUtils.pageSize = 20;
        }

        // maxPageSize only ever grows. A pageSize of 100 raises it to 20; a later pageSize of 50
        // gives 10 and leaves it at 20.
        if (CommonUtils.pageSize / 5 > maxPageSize) {
            maxPageSize = CommonUtils.pageSize / 5;
        }

        CommonUtils.mode = mode;

    }

    /**
     * Last mode passed to updateConfig, and 0 until then.
     */
    public static int mode = 0;

    public static Location location = null;
    public static com.huawei.business.basebiz.bean.Location huaweiLocation = null;

    public static Integer cachedValue = null;

    /* 表单相关的标签 */
    public static final String[] formTags = {
        "input",
        "keygen",
        "object",
        "select",
        "textarea"
    };

    /**
     * XXTEA 加密，数据先补齐到 4 字节的整数倍，补齐字节的值为补齐的长度
     */
    public static byte[] xxteaEncrypt(byte[] data, byte[] key) {
        // Empty input comes back as the same array, without padding.
        if (data.length == 0)
            return data;

        int deltaKey = 0x9e3779b9;
        // Padding always adds 1 to 4 bytes, each holding the pad length. 5 bytes get three bytes
        // of 3 (8 in total), and 8 bytes get four bytes of 4 (12 in total).
        int deltaData = 4 - (data.length % 4);
        byte[] byteData = new byte[4 * (data.length / 4 + 1)];
        System.arraycopy(data, 0, byteData, 0, data.length);
        for (int i = data.length; i < byteData.length; i++) {
            byteData[i] = (byte) deltaData;
        }

        int[] v = toIntArray(byteData);
        // toIntArray packs data and key into little-endian ints. A key of fewer than four words is
        // extended to four with zero words.
        int[] k = toIntArray(key);

        int length = v.length;
        int n = length - 1;

        if (n > 0) {
            if (k.length < 4) {
                int[] target = new int[4];
                System.arraycopy(k, 0, target, 0, k.length);
                k = target;
            }

            int z = v[n];
            int sum = 0;
            int p = 0;
            // The round count is 6 + 52 / words: 2 words give 32 rounds and 60 words give 6.
            int q = 6 + 52 / length;

            deltaData = 0;
            while (q > 0) {
                q--;

                sum = sum + deltaKey;
                // Each round adds the constant to sum. Bits 2 and 3 of sum, XORed with p & 3,
                // choose which key word each step mixes in.
                deltaData = (sum >>> 2) & 3;

                p = 0;
                // Each word is mixed with its right neighbour and the previous result z. The last
                // word wraps around and uses v[0] as its neighbour.
                while (p < n) {
                    int y = v[p + 1];
                    z = (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((y ^ sum) + (z ^ k[(p & 3) ^ deltaData]));
                    z = z + v[p];
                    v[p] = z;
                    p++;
                }

                int y = v[0];
                z = (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((y ^ sum) + (z ^ k[(p & 3) ^ deltaData]));
                z = z + v[n];
                v[n] = z;
            }
        }

        // Unpacks the words back to bytes little-endian, so the output length is always the padded
        // length, a multiple of 4.
        byte[] r = new byte[length << 2];
        for (int i = 0; i < r.length; i++) {
            r[i] = (byte) ((v[i >>> 2] >>> ((i & 3) << 3)) & 0xFF);
        }
        return r;
    }

    /**
     * Packs bytes into ints little-endian, so 01 02 03 04 becomes 0x04030201. The length must be a
     * multiple of 4; any leftover byte indexes past the array and throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] toIntArray(byte[] bs) {
        int[] r = new int[bs.length >>> 2];

        for (int i = 0; i < bs.length; i++) {
            r[i >>> 2] = r[i >>> 2] | ((bs[i] & 0xFF) << ((i & 3) << 3));
        }

        return r;
    }

    /**
     * 数字高亮
     * @param context 上下文
     * @param tv 目标TextView
     * @param text 需要处理的文本
     */
    public static void highlightNumbers(Context context, AppCompatTextView tv, String text) {
        SpannableString spannableString = new SpannableString(text);
        // Matches whole numbers and decimals. In "Range 12.5 km in 3 h", both "12.5" and "3"
        // become bold and take the black_a90 color.
        String pattern = "\\d+(?:\\.\\d+)?";
        Matcher match = Pattern.compile(pattern).matcher(text);

        while (match.find()) {
            spannableString.setSpan(
                new StyleSpan(Typeface.BOLD),
                match.start(),
                match.end(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );

            spannableString.setSpan(
                new ForegroundColorSpan(context.getColor(com.elvatra.qiankun.base.R.color.black_a90)),
                match.start(),
                match.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        tv.setText(spannableString);
    }

    /**
     * 时间字符串高亮处理
     * @param context 上下文用于获取颜色资源
     * @param tv 目标TextView
     * @param text 需要处理的文本
     */
    public static void highlightTimes(Context context, AppCompatTextView tv, String text) {
        SpannableString spannableString = new SpannableString(text);
        // Needs exactly two digits, a colon and two digits. "09:30" is styled, "9:30" is not, and
        // in "123:456" only "23:45" is styled.
        String pattern = "\\d{2}:\\d{2}";
        Matcher match = Pattern.compile(pattern).matcher(text);
        while (match.find()) {
            spannableString.setSpan(
                new StyleSpan(Typeface.BOLD),
                match.start(),
                match.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannableString.setSpan(
                new ForegroundColorSpan(context.getColor(com.elvatra.qiankun.base.R.color.black_a90)),
                match.start(),
                match.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        tv.setText(spannableString);
    }


    /**
     * @description 蓝牙开启
     */
    public static void requireBluetooth(
        Context context,
        ExploreFragment fragment,
        ValueSupplier3 doNegative,
        ValueSupplier3 bluetoothRequiredAction
    ) {
        // A missing Bluetooth service or adapter is treated like a disabled adapter, so the enable
        // request is launched in both cases.
        Object service = context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothManager bluetoothManager = service instanceof BluetoothManager ? (BluetoothManager) service : null;
        BluetoothAdapter bluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;

        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            // The action runs only when the user accepts with RESULT_OK; a cancel or any other
            // result code runs doNegative.
            fragment.launcher(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), (ActivityResult result) -> {
                if (result.getResultCode() == Activity.RESULT_OK) bluetoothRequiredAction.invoke(); else doNegative.invoke();
                return Unit.INSTANCE;
            });
        } else {
            // When Bluetooth is already on, the action runs at once without a prompt.
            bluetoothRequiredAction.invoke();
        }
    }

    /**
     * @description wifi开启
     */
    public static void requireWifi(
        Context context,
        ExploreFragment fragment,
        ValueSupplier3 doNegative,
        ValueSupplier3 action
    ) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled()) {
            // From API level R up, the Wi-Fi settings panel opens; below it, the full Wi-Fi
            // settings screen.
            fragment.launcher(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? new Intent(Settings.Panel.ACTION_WIFI)
                    : new Intent(Settings.ACTION_WIFI_SETTINGS),
                (ActivityResult it) -> {
                // 从设置页返回后重新检查 wifi 状态
                WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                if (manager.isWifiEnabled()) action.invoke(); else doNegative.invoke();
                return Unit.INSTANCE;
            });
        } else {
            action.invoke();
        }
    }

    /**
     * 将 channel 中的元素逐个发送给 collector，consume 为 true 时结束后取消 channel
     * (a suspending function: it returns COROUTINE_SUSPENDED and later resumes continuation).
     */
    public static <T> Object emitAllFromChannel(FlowCollector<? super T> collector, ReceiveChannel<? extends T> channel, boolean consume, Continuation<? super Unit> continuation) {
        // Starts the loop at label 0; the null passes throwOnFailure. If the first hasNext or emit
        // suspends, COROUTINE_SUSPENDED goes back to the caller.
        return new ChannelEmitter<T>(collector, channel, consume, continuation).step(null);
    }

    // The loop of emitAllFromChannel as its own continuation: hasNext and emit may suspend, and
    // each resumes the loop where it stopped. label: 0 asks hasNext, 1 has its answer, 2 has emitted.
    private static final class ChannelEmitter<T> implements Continuation<Object> {
        final FlowCollector<? super T> collector;
        final ReceiveChannel<? extends T> channel;
        final boolean consume;
        /**
         * The caller's continuation: it is resumed with Unit or a failure when the loop ends, and
         * it supplies this continuation's context.
         */
        final Continuation<? super Unit> completion;
        /**
         * Created on the first pass and kept, so a resume continues the same iteration.
         */
        ChannelIterator<? extends T> iterator;
        int label;

        ChannelEmitter(FlowCollector<? super T> collector, ReceiveChannel<? extends T> channel, boolean consume, Continuation<? super Unit> completion) {
            this.collector = collector;
            this.channel = channel;
            this.consume = consume;
            this.completion = completion;
        }

        Object step(Object result) {
            try {
                // On a resume, result holds the outcome of the suspended hasNext or emit. A
                // failure is rethrown here and goes through finish like any other error.
                ResultKt.throwOnFailure(result);
                while (true) {
                    if (label == 0) {
                        if (iterator == null) {
                            iterator = channel.iterator();
                        }
                        label = 1;
                        // label is set before the call, so a later resume with the answer enters
                        // the label 1 branch with the Boolean in result.
                        result = iterator.hasNext(this);
                        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return result;
                        }
                    }
                    if (label == 1) {
                        // false means the channel closed normally. The loop ends, and finish
                        // cancels the channel when consume is set.
                        if (!(Boolean) result) {
                            break;
                        }
                        label = 2;
                        result = collector.emit(iterator.next(), this);
                        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return result;
                        }
                    }
                    // After emit, whether it returned directly or resumed later, both branches are
                    // skipped and label 0 asks for the next element.
                    label = 0;
                }
            } catch (Throwable e) {
                // Rethrows after finishing, so the failure is passed to the channel.
                finish(e);
                throw sneakyThrow(e);
            }
            finish(null);
            return Unit.INSTANCE;
        }

        /**
         * Cancels the channel only when consume is true. With no cause it passes null; a
         * CancellationException is passed as is; any other failure is wrapped in a new
         * CancellationException with that failure as its cause.
         */
        void finish(Throwable cause) {
            if (consume) {
                CancellationException exception = null;
                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        exception = (CancellationException) cause;
                    } else {
                        exception = new CancellationException("Channel was consumed, consumer had failed");
                        exception.initCause(cause);
                    }
                }
                channel.cancel(exception);
            }
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            // Called when a suspended hasNext or emit finishes. The loop continues from label, and
            // a new suspension returns without resuming completion. A thrown error becomes a
            // Result failure, so completion receives an outcome.
            Object outcome;
            try {
                outcome = step(result);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            completion.resumeWith(outcome);
        }
    }

    /**
     * 创建 车控配置信息缓存
     */
    public static CacheStorage createCacheDb() {
        // Cache storage named "cache_vehicle_config", backed by the application held in AppHolder.
        return new CacheStorage(AppHolder.mApplication, "cache_vehicle_config");
    }

    /**
     * Maps four window states to open percentages: 0 or null gives 0, 1 gives 100, 3 gives 50 and
     * any other code 0, so [1, 3, 0, 2] gives [100, 50, 0, 0]. Null data or a null list gives four
     * zeros, while a list of any size other than 4 gives null, so callers must handle both.
     */
    public static int[] convertWindows(VehicleWindowData data) {
        Logger.log("DataTransfer", "[windowConvert] windows: " + (data != null ? data.getWindows() : null));
        List<Integer> list = data != null ? data.getWindows() : null;
        if (list == null) return new int[]{0, 0, 0, 0};
        if (list.size() != 4) {
            Logger.log("DataTransfer", "[windowConvert] size is illegal");
            return null;
        }
        int[] windows = new int[4];
        for (int i = 0; i < list.size(); i++) {
            Integer w = list.get(i);
            if (w == null || w == 0) {
                windows[i] = 0;
            } else if (w == 1) {
                windows[i] = 100;
            } else if (w == 3) {
                windows[i] = 50;
            } else {
                windows[i] = 0;
            }
        }
        return windows;
    }

    // Kept with the vehicle list caches that CmpVehicleManager stores in EncryptedSPManager.
    public static void putString(String key, String value) {
        EncryptedSPManager.getInstance().putString(key, value);
    }

    public static String getString(String key) {
        // A missing key reads as "" rather than null.
        return EncryptedSPManager.getInstance().getString(key, "");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the checked exception is thrown as is without a
        // throws clause. The RuntimeException return type lets callers write throw sneakyThrow(e),
        // so the compiler sees that path end.
        throw (T) thrown;
    }
}
