/*
 * Static helpers, mostly for building strings: many append numbers or strings to a new or given
 * StringBuilder and return the text. Most of the later methods delegate to concat, which joins the
 * string forms of its arguments. A few do other small jobs: logging an exception message,
 * registering an algorithm with a ConfigurableProvider, saving a preference, interning an ASN.1
 * object identifier, and some int, float and double formulas.
 */
package app.core;

import android.content.SharedPreferences;

import androidx.media3.common.util.Log;

import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageTransaction;
import com.huawei.hms.support.log.HMSLog;

import java.util.List;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public abstract class StringFormatter {

    /** Throws when the charging service reports a failure, with its code and message. */
    public static void checkResult(ChargeResult<?> result) {
        if (!result.isSuccess()) {
            throw new IllegalStateException("charge service error " + result.code + ": " + result.msg);
        }
    }

    public static void logException(Exception e, StringBuilder sb, String str) {
        // Appends the message to the text the caller has already put in sb. A null message appends
        // "null".
        sb.append(e.getMessage());
        HMSLog.e(str, sb.toString());
    }

    /**
     * Throws ClassCastException only for a non-null argument. A null argument returns normally.
     */
    public static void failIfNotNull(Object token) {
        if (token != null) {
            throw new ClassCastException();
        }
    }

    public static void logWarning(String str, int i, String str2) {
        // The logged text is str followed by i, under tag str2, so ("count=", 4, tag) logs
        // "count=4".
        Log.w(str2, new StringBuilder(str).append(i).toString());
    }

    public static void addAlgorithmPrefixed(StringBuilder sb, String str, ConfigurableProvider configurableProvider, String str2) {
        // The registered value is the builder's full text after appending str, under key str2. For
        // example, sb holding "org.x." plus "Impl" registers "org.x.Impl".
        sb.append(str);
        configurableProvider.addAlgorithm(str2, sb.toString());
    }

    public static double sinScale(double d, double scale, double divisor) {
        // For example, (1, Math.PI / 2, 20) gives 20 * sin(π/2) = 20.
        return Math.sin(d * scale) * divisor;
    }

    public static double multiplyAdd(double d, double d2, double d3, double d4) {
        // For example, (2, 3, 4, 5) gives 2 * 3 * 4 + 5 = 29.
        return (d * d2 * d3) + d4;
    }

    public static RdaPageTransaction.Builder newPageTransaction(RdaPageState rdaPageState) {
        // Starts a builder with only the current state set. The caller adds the rest and builds
        // it.
        return new RdaPageTransaction.Builder().currentState(rdaPageState);
    }

    public static String concatIntString(int i, String suffix) {
        return i + suffix;
    }

    public static int scaledDivide(int i, int scale, int divisor, int extra) {
        // In int arithmetic the product can overflow before the divide, the divide truncates
        // toward zero, and a divisor of 0 throws ArithmeticException. For example, (7, 3, 2, 1)
        // gives 21 / 2 + 1 = 11.
        return (((i * scale) / divisor) + extra);
    }

    public static float computeRatio(float f, float f2, float f3, float f4) {
        // For example, (2, 3, 10, 2) gives (10 - 6) / 2 = 2. An f4 of 0 yields infinity or NaN
        // rather than throwing.
        return ((f3 - (f * f2)) / f4);
    }

    public static String appendMessage(Exception e, StringBuilder stringBuilder) {
        stringBuilder.append(e.getMessage());
        return stringBuilder.toString();
    }

    public static String concatInt(String token, int i) {
        return new StringBuilder(token).append(i).toString();
    }

    public static String substringAfterIndex(String s, int ch, int offset) {
        // Keeps the text starting offset characters past the first ch, so ("a=b", '=', 1) gives
        // "b". If ch is absent, indexOf is -1: offset 1 returns the whole string, and offset 0
        // throws StringIndexOutOfBoundsException.
        return s.substring(s.indexOf(ch) + offset);
    }

    public static String concatMixed(String prop1, int val, String suffix, int val2, String end) {
        // For example, ("w=", 3, ", h=", 4, "") gives "w=3, h=4".
        return new StringBuilder(prop1).append(val).append(suffix).append(val2).append(end).toString();
    }

    public static String concatLong(String str, long l) {
        return new StringBuilder(str).append(l).toString();
    }

    /** Appends value and then unit to builder, e.g. "3分" + 45 + "秒", and returns the text. */
    public static String appendLongWithUnit(StringBuilder builder, long value, String unit) {
        return builder.append(value).append(unit).toString();
    }

    public static String concatInteger(String tag, Integer tag2) {
        // A null Integer appends "null".
        return new StringBuilder(tag).append(tag2).toString();
    }

    public static String concatFields(String field1, Integer field2, String field3, String field4) {
        return new StringBuilder(field1).append(field2).append(field3).append(field4).toString();
    }

    public static String concatStrings(String s1, String s2) {
        return new StringBuilder(s1).append(s2).toString();
    }

    public static String concatWithInt(String prefix, String middle, int number) {
        return prefix + middle + number;
    }

    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static StringBuilder newBuilderAppend(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix);
    }

    public static StringBuilder addAlgorithmAndBuild(String prefix, String suffix, ConfigurableProvider configurableProvider, String str, String newPrefix) {
        // Registers prefix + suffix under key str, then returns a new builder holding newPrefix,
        // which the caller can extend into the next name.
        configurableProvider.addAlgorithm(str, prefix + suffix);
        return new StringBuilder(newPrefix);
    }

    public static String appendListSize(List mapDescription, StringBuilder sb) {
        // Appends only the element count, so a three-item list adds "3".
        sb.append(mapDescription.size());
        return sb.toString();
    }

    public static String appendIntString(StringBuilder sb, int insert, String suffix) {
        sb.append(insert);
        sb.append(suffix);
        return sb.toString();
    }

    public static ASN1ObjectIdentifier internOid(String oid) {
        // Returns the interned instance, so equal identifiers share one object.
        return new ASN1ObjectIdentifier(oid).intern();
    }

    public static void putPreference(SharedPreferences pref, String key, String value) {
        // apply() queues the write without reporting failure, unlike commit().
        pref.edit().putString(key, value).apply();
    }

    public static String appendTwoStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String concatOid(String s1, ASN1ObjectIdentifier oid) {
        return new StringBuilder(s1).append(oid).toString();
    }

    public static String appendLongString(StringBuilder sb, long num, String str) {
        sb.append(num);
        sb.append(str);
        return sb.toString();
    }

    public static void failCast(ValueReferenceEntry vre) {
        // Throws ClassCastException for any argument, including null.
        throw new ClassCastException();
    }

    /** Joins the string forms of all parts, so ("size=", 3) gives "size=3". */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        // A null array, as when a lone null is passed as the varargs, yields an empty string. Null
        // elements append "null".
        if (parts != null) {
            for (Object part : parts) {
                builder.append(part);
            }
        }
        return builder.toString();
    }

    public static String format(Object... parts) {
        // format, join, concatAll and the two-argument wrappers below all end in concat, so a
        // change to concat changes every one of them.
        return concat(parts);
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String joinText(String first, String second) {
        return concat(first, second);
    }

    public static String joinNumber(String prefix, int value) {
        // The int is boxed into the argument array before concat appends it, so ("id", 7) gives
        // "id7".
        return concat(prefix, value);
    }

    public static String joinPair(Object first, Object second) {
        return concat(first, second);
    }

    public static String concatString(Object first, Object second) {
        return concat(first, second);
    }

    public static String concat3(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String concatAll(Object... parts) {
        return concat(parts);
    }

    public static String withString(String prefix, String value) {
        return concat(prefix, value);
    }

    public static String withInt(String prefix, int value) {
        return concat(prefix, value);
    }

    public static String formatInt(String prefix, int value) {
        return concat(prefix, value);
    }

    public static String appendInt(String prefix, int value) {
        return concat(prefix, value);
    }

    public static String append(String prefix, int value) {
        return concat(prefix, value);
    }

    public static String n(Object first, Object second) {
        return concat(first, second);
    }

    public static String h(Object first, Object second) {
        return concat(first, second);
    }

    public static StringBuilder newBuilder(String first, String second) {
        // Returns the builder itself so the caller can keep appending. builderOf delegates here.
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder builderOf(String first, String second) {
        return newBuilder(first, second);
    }

    /** Appends the list's size to sb and gives the whole text. */
    public static String appendSize(List list, StringBuilder sb) {
        return appendListSize(list, sb);
    }

    public static String appendAndBuild(StringBuilder sb, int value, String suffix) {
        // Like appendIntString, it changes sb in place and returns its full text.
        return appendIntString(sb, value, suffix);
    }

    /** weight * sin(d * scale), one term of the coordinate offset series. */
    public static double sinWeighted(double d, double scale, double weight) {
        return sinScale(d, scale, weight);
    }

    /** d * d2 * d3 + d4, one step of the coordinate offset polynomial. */
    public static double blend(double d, double d2, double d3, double d4) {
        return multiplyAdd(d, d2, d3, d4);
    }

    /** i * scale / divisor + extra in int arithmetic, e.g. a frame's presentation time. */
    public static int compute(int i, int scale, int divisor, int extra) {
        return scaledDivide(i, scale, divisor, extra);
    }

    /** Appends first and then second to builder and returns the text. */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /**
     * A remote-control command key for one object: the command name followed by its id, such as
     * "updateChargePlan3".
     */
    public static String nameWithId(String name, long id) {
        return name + id;
    }

    /**
     * A remote-control command key for one variant: the command name followed by its index, such
     * as "searchCar2".
     */
    public static String nameWithIndex(String name, int index) {
        return name + index;
    }
}
