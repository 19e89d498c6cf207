/*
 * Static helpers that build strings and small HashMaps, write log lines, and wrap a retrofit Call
 * and an Observable3. Most log helpers append the throwable's message to a StringBuilder the
 * caller supplies, which changes that builder, and then log its text. The rest join the message
 * and the throwable by string conversion, so the throwable's toString is logged rather than just
 * its message. Tag is always the last parameter, but every logger call receives it first.
 */
package app.core;

import cn.jpush.android.helper.Logger;

import com.amap.api.services.core.AMapException;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.tencent.mm.opensdk.utils.Log;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.bouncycastle.pqc.crypto.lms.LMSigParameters;
import java.util.Map;
import org.json.JSONException;

/**
 * Shared helpers for logging, string building and small maps.
 */
public abstract class LogUtils2 {
    /**
     * The key is the parameters' type, not the stored value, so a later put for the same type
     * replaces the earlier entry.
     */
    public static void putParameter(LMSigParameters parameters, Map<Object, LMSigParameters> table, LMSigParameters value) {
        table.put(parameters.getType(), value);
    }

    /**
     * Logs through Logger3 and then returns the new AMapException without throwing it; the caller
     * decides whether to throw.
     */
    public static AMapException toAmapException(JSONException exception, String first, String second, String message) {
        Logger3.logError(exception, first, second);
        return new AMapException(message);
    }

    public static String concatLongString(long value, String suffix) {
        // Uses Java string conversion, so 42 and "ms" give "42ms".
        return value + suffix;
    }

    public static String concatTypeString(String prefix, Type type) {
        // A null type yields the prefix followed by "null".
        return prefix + type;
    }

    public static String concatListString(String prefix, List list) {
        return prefix + list;
    }

    public static String concatExceptionString(String prefix, Exception exception) {
        return prefix + exception;
    }

    public static HashMap singletonMap(String k, String v) {
        // Returns a mutable HashMap that the caller may keep adding to.
        HashMap map = new HashMap();
        map.put(k, v);
        return map;
    }

    /**
     * If k0 equals k1, the second put wins and the map holds a single entry.
     */
    public static HashMap mapOf2(String k0, String v0, String k1, String v1) {
        HashMap map = new HashMap();
        map.put(k0, v0);
        map.put(k1, v1);
        return map;
    }

    public static void callbackWrap(ICallback rawCallback, retrofit2.Call call) {
        // Wraps the raw callback in DefaultCallback and runs the call asynchronously; retrofit
        // rejects a Call that has already been executed.
        call.enqueue(new DefaultCallback(rawCallback));
    }

    public static void subscribeWith(Observable3 observable, AtomicDisposableObserver o) {
        // The observer receives its events on the scheduler from AndroidSchedulers.mainThread(),
        // not on the thread that subscribed.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(o);
    }

    // Concat

    public static String appendLongChar(StringBuilder builder, long value, char suffix) {
        // Returns the whole builder content, not only the appended part: "id=" plus 7 and ';'
        // gives "id=7;".
        builder.append(value).append(suffix);
        return builder.toString();
    }

    public static String appendIoMessage(IOException e, StringBuilder b) {
        // A null message is appended as the text "null".
        b.append(e.getMessage());
        return b.toString();
    }

    // Tagged builder logInfo

    public static void logInfo(Throwable throwable, StringBuilder msg, String tag) {
        // Like the other builder-based helpers, this leaves the message appended to the caller's
        // builder after the call.
        msg.append(throwable.getMessage());
        cn.jiguang.w.f.i(tag, msg.toString());
    }

    public static void logInfoThrowable(String message,
        Throwable throwable, String tag) {
        // String concatenation uses the throwable's toString, which normally carries its class
        // name as well as its message.
        cn.jiguang.w.f.i(tag, message + throwable);
    }

    // Tagged builder logError

    public static void logError(Exception exception, StringBuilder msg, String tag) {
        msg.append(exception.getMessage());
        Log.e(tag, msg.toString());
    }

    // Tagged builder logErrorWithException

    public static void logErrorWithException(Exception exception, StringBuilder msg,
        String tag, Exception cause) {
        msg.append(exception.getMessage());
        // The message comes from exception, while cause is passed separately as the logger's third
        // argument.
        cn.jiguang.commons.w.a.a(tag, msg.toString(), cause);
    }

    // Tagged builder logVivoError

    public static void logVivoError(Exception exception, StringBuilder msg, String tag) {
        msg.append(exception.getMessage());
        com.vivo.push.util.t.a(tag, msg.toString());
    }

    // Tagged builder logErrorJiguang

    public static void logErrorJiguang(Exception exception, StringBuilder msg, String tag) {
        msg.append(exception.getMessage());
        cn.jiguang.commons.w.a.c(tag, msg.toString());
    }

    // Tagged builder logJoperateError

    public static void logJoperateError(Throwable throwable,
        StringBuilder msg, String tag) {
        msg.append(throwable.getMessage());
        cn.jiguang.joperate.d.e.e(tag, msg.toString());
    }

    // Tagged builder logWarnJiguang

    public static void logWarnJiguang(Throwable throwable, StringBuilder msg, String tag) {
        msg.append(throwable.getMessage());
        cn.jiguang.commons.w.a.f(tag, msg.toString());
    }

    // Tagged builder Logger.ww

    public static void logWarnUnchecked(Throwable throwable,
        StringBuilder msg, String tag) {
        msg.append(throwable.getMessage());
        Logger.ww(tag, msg.toString());
    }

    // Tagged builder Logger.w

    public static void logWarnWithBuilder(Throwable throwable,
        StringBuilder msg, String tag) {
        msg.append(throwable.getMessage());
        Logger.w(tag, msg.toString());
    }

    // Tagged Logger.d

    public static void logDebug(String message,
        String e, String tag) {
        // Here e is a String appended as it is, not an exception.
        Logger.d(tag, message + e);
    }

    public static void logDebugThrowable(String message,
        Throwable throwable, String tag) {
        Logger.d(tag, message + throwable);
    }

    // Tagged f.l

    public static void logErrorThrowable(String message, Throwable throwable, String tag) {
        cn.jiguang.w.f.l(tag, message + throwable);
    }

    // Tagged Logger.w with concat

    public static void logWarn(String message, Throwable throwable, String tag) {
        Logger.w(tag, message + throwable);
    }
}
