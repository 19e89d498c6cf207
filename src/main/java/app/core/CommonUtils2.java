/*
 * Static helpers that shorten repeated call sequences: building strings in a caller's
 * StringBuilder, small arithmetic formulas, registering BouncyCastle algorithms and key
 * converters, building intents and Retrofit services, writing a preference and logging. None keep
 * state. The builder methods append to the caller's builder, so its earlier content stays in front
 * and is part of any returned string.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.room.util.TableInfo;

import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.qiankun.account.RetrofitConfigManager;

import java.security.Key;
import java.security.spec.KeySpec;
import java.util.HashMap;
import java.util.HashSet;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.pqc.jcajce.provider.sphincsplus.SPHINCSPlusKeyFactorySpi;

public abstract class CommonUtils2 {
    /**
     * Numbers are appended as decimal text, so (3, ":", 4, "\n") adds "3:4\n" after whatever sb
     * already holds.
     */
    public static void appendMixed(StringBuilder sb, int num, String str, int num2, String str2) {
        sb.append(num);
        sb.append(str);
        sb.append(num2);
        sb.append(str2);
    }

    public static void appendThreeStrings(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    /**
     * Each call installs a fresh SPHINCSPlusKeyFactorySpi as the provider's key-info converter for
     * id.
     */
    public static void registerSphincsPlusKeyInfo(BouncyCastleProvider bcProvider, ASN1ObjectIdentifier id) {
        bcProvider.addKeyInfoConverter(id, new SPHINCSPlusKeyFactorySpi());
    }

    public static int sumFourInts(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /**
     * Shifts, then scales: value 10, offset 2, scale 3 and base 1 give (10 - 2) * 3 + 1 = 25.
     */
    public static double scaleOffset(double value, double offset, double scale, double base) {
        return ((value - offset) * scale) + base;
    }

    /**
     * Integer.hashCode of an int is the int itself, so hash 5, offset 1 and scale 4 give 24; large
     * products wrap around.
     */
    public static int hashScale(int hash, int offset, int scale) {
        return (Integer.hashCode(hash) + offset) * scale;
    }

    /**
     * Integer division truncates toward zero: value 7, offset 0, divisor 2 and base 1 give 3 + 1 =
     * 4; a divisor of 0 throws ArithmeticException.
     */
    public static int divideOffset(int value, int offset, int divisor, int base) {
        return ((value - offset) / divisor) + base;
    }

    public static Intent buildIntentWithExtra(Context activity, Class clazz, String extraKey, ActionState2 extraValue) {
        Intent intent = new Intent(activity, (Class<?>) clazz);
        intent.putExtra(extraKey, extraValue);
        return intent;
    }

    /**
     * The environment config is read from the RetrofitConfigManager singleton on each call, so a
     * later change of environment affects only services created afterwards.
     */
    public static <T> T createUnifiedService(RetrofitHelper retrofitHelper, Class<T> service) {
        return retrofitHelper.createUnified(RetrofitConfigManager.getInstance().getEnvConfig(), service);
    }

    /**
     * Returns the whole builder, not just the exception text, so any prefix already in sb comes
     * first.
     */
    public static String appendExceptionString(Exception e, StringBuilder sb) {
        sb.append(e.toString());
        return sb.toString();
    }

    /**
     * Uses the fully qualified name, so a String obj with str "type " gives "type
     * java.lang.String".
     */
    public static String concatClassName(Object obj, String str) {
        return str.concat(obj.getClass().getName());
    }

    public static String concatTableInfos(String str, TableInfo tableInfo, String str2, TableInfo tableInfo2) {
        return new StringBuilder(str).append(tableInfo).append(str2).append(tableInfo2).toString();
    }

    /** A mutable list holding items in their order. */
    public static <T> java.util.ArrayList<T> asArrayList(T[] items) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(items));
    }

    /** A thread-safe lazy value that init makes on first access. */
    public static <T> kotlin.Lazy<T> lazy(kotlin.jvm.functions.Function0<? extends T> init) {
        return kotlin.LazyKt.lazy(init);
    }

    /**
     * String concatenation turns a null argument into the text "null" instead of throwing.
     */
    public static String concatTwo(String str, String str2) {
        return str + str2;
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String appendIntChar(StringBuilder sb, int num, char c) {
        sb.append(num);
        sb.append(c);
        return sb.toString();
    }

    public static String appendFourStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static String appendBoolString(StringBuilder sb, boolean z, String str) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    public static String appendKeyClass(Key key, StringBuilder sb, String str) {
        sb.append(key.getClass());
        sb.append(str);
        return sb.toString();
    }

    public static String appendKeySpecClass(KeySpec keySpec, StringBuilder sb, String str) {
        sb.append(keySpec.getClass());
        sb.append(str);
        return sb.toString();
    }

    public static String concatParamsClassName(CipherParameters parameters, String str) {
        return str.concat(parameters.getClass().getName());
    }

    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderMixed(String str, int num, String str2, int num2, String str3) {
        return new StringBuilder(str).append(num).append(str2).append(num2).append(str3);
    }

    public static StringBuilder newBuilderLong(String str, long num, String str2) {
        return new StringBuilder(str).append(num).append(str2);
    }

    /**
     * The registered class name is the builder's full text after str is appended; the passed
     * builder keeps that text, and the caller gets a new empty builder for the next entry.
     */
    public static StringBuilder addAlgorithmAndReset(StringBuilder sb, String str, ConfigurableProvider configurableProvider, String str2, ASN1ObjectIdentifier objectIdentifier) {
        sb.append(str);
        configurableProvider.addAlgorithm(str2, objectIdentifier, sb.toString());
        return new StringBuilder();
    }

    /**
     * The builder text with the identifier appended becomes the algorithm key, mapped to str; the
     * returned builder already holds str2 as the start of the next key.
     */
    public static StringBuilder addAlgorithmByIdentifier(StringBuilder sb, ASN1ObjectIdentifier aSN1ObjectIdentifier, ConfigurableProvider configurableProvider, String str, String str2) {
        sb.append(aSN1ObjectIdentifier);
        configurableProvider.addAlgorithm(sb.toString(), str);
        return new StringBuilder().append(str2);
    }

    /**
     * Registers str under id with str2 as its class name, then starts a new builder holding str3.
     */
    public static StringBuilder addAlgorithmWithTail(ConfigurableProvider bcProvider, String str, ASN1ObjectIdentifier id, String str2, String str3) {
        bcProvider.addAlgorithm(str, id, str2);
        return new StringBuilder().append(str3);
    }

    /**
     * Stores column under str in map, then returns an empty set with initial capacity i; a
     * negative i throws IllegalArgumentException.
     */
    public static HashSet putColumnAndNewSet(HashMap map, String str, TableInfo.Column column, int i) {
        map.put(str, column);
        return new HashSet(i);
    }

    /**
     * apply queues the disk write and returns at once, while readers of sp see the new value right
     * away.
     */
    public static void putBooleanPref(SharedPreferences sp, String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * The exception message, or "null" when it has none, is appended after sb's existing text, and
     * the whole text goes to b.b with tag.
     */
    public static void logEncryptedError(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        com.huawei.secure.android.common.encrypt.utils.b.b(tag, sb.toString());
    }

    public static void logInfoWithNumber(String str, int num, String tag) {
        HMSLog.i(tag, new StringBuilder(str).append(num).toString());
    }
}
