package com.huawei.his.uem.sdk.crash;

import android.text.TextUtils;

import com.huawei.his.uem.sdk.EventTracker;
import com.huawei.his.uem.sdk.model.ExceptionNewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import xcrash.TombstoneParser;

/**
 * Turns a parsed xCrash tombstone into the crash model that is uploaded.
 */
public class UemCrash {

    /**
     * Format of xCrash's "Crash time" field.
     */
    private static final String XCRASH_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    private UemCrash() {
    }

    /**
     * The crash time becomes epoch milliseconds (now when missing or unreadable); a Java crash
     * keeps its Java stack trace, a native one its backtrace.
     */
    public static ExceptionNewModel getExceptionModel(Map<String, String> tombstone) {
        ExceptionNewModel model = new ExceptionNewModel();
        model.setEid(EventTracker.getUuid());
        model.setCrashTime(String.valueOf(parseTime(tombstone.get(TombstoneParser.keyCrashTime))));
        String type = tombstone.get(TombstoneParser.keyCrashType);
        model.setType(type);
        model.setAppVersion(tombstone.get(TombstoneParser.keyAppVersion));
        model.setProcessName(tombstone.get(TombstoneParser.keyProcessName));
        model.setThreadName(tombstone.get(TombstoneParser.keyThreadName));
        String stack = tombstone.get(TombstoneParser.keyJavaStacktrace);
        if (TextUtils.isEmpty(stack)) {
            stack = tombstone.get(TombstoneParser.keyBacktrace);
        }
        model.setStack(stack);
        String message = tombstone.get(TombstoneParser.keyAbortMessage);
        if (TextUtils.isEmpty(message) && !TextUtils.isEmpty(stack)) {
            // The first line of a Java stack trace is the exception and its message.
            int end = stack.indexOf('\n');
            message = end > 0 ? stack.substring(0, end) : stack;
        }
        if (TextUtils.isEmpty(message)) {
            message = tombstone.get(TombstoneParser.keySignal);
        }
        model.setMessage(message);
        return model;
    }

    private static long parseTime(String time) {
        if (!TextUtils.isEmpty(time)) {
            try {
                return new SimpleDateFormat(XCRASH_TIME_FORMAT, Locale.US).parse(time.trim()).getTime();
            } catch (ParseException e) {
                // falls through to the current time
            }
        }
        return Calendar.getInstance().getTimeInMillis();
    }
}
