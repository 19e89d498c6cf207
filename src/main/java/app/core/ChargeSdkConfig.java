/*
 * Static helpers in one abstract class with no instance state. Haptic pattern JSON comes in a
 * segmented form (Metadata.Version 2, a PatternList of segments with AbsoluteTime) and a flat form
 * (a single Pattern array). parsePattern and parseSimplePattern build the object model, the
 * editing methods change it, and patternToJson writes the segmented form back. Device facts
 * gathered by collectDeviceInfo become a length-prefixed byte record in encodeDeviceInfo, which is
 * compressed and encrypted there, and its callers Base64-encode the result. The static logEnabled
 * flag gates the logging helpers, and every collectDeviceInfo call shares DeviceInfoUtil's static
 * caches, which are filled on first use.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.autonavi.base.amap.api.mapcore.IGLSurfaceView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.huawei.core.base.utils.ByteUtils;
import com.elvatra.qiankun.base.util.RecyclerViewExposureTracker;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.config.DefaultConfigList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public abstract class ChargeSdkConfig {
    /**
     * Read on every logDebug and logDebugMessage call. While it is false, both return before
     * building the prefixed text, so messages are dropped rather than held. volatile makes a
     * change made on one thread visible to logging calls on other threads.
     */
    public static volatile boolean logEnabled = false;
    public static final HandlerExecutor normalLevel = new HandlerExecutor(0);
    public static final HandlerExecutor debugLevel = new HandlerExecutor(1);
    public static final LoggerSink logSink = new ChargeSdkLoggerSink();
    // The charging SDK's log delegate; its callers check it is set, then write through ChargeSdkLogger.
    public static final SafeCodeHelper logDelegate = new SafeCodeHelper();

    /**
     * The message comes first and the condition second. When the condition is false, the message
     * is thrown unchanged inside an IllegalArgumentException.
     */
    public static void checkArgument(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * The template is used verbatim as the exception message; nothing is substituted into it.
     */
    public static void checkNotNull(Object reference, String errorMessageTemplate) {
        if (reference == null) {
            throw new NullPointerException(errorMessageTemplate);
        }
    }

    public static void checkNotNull(Object reference) {
        checkNotNull(reference, "Argument must not be null");
    }

    /**
     * Returns its argument, so a check and an assignment fit in one expression, for example field
     * = requireNonNull(value, "value").
     */
    public static <T> T requireNonNull(T reference, String errorMessage) {
        checkNotNull(reference, errorMessage);
        return reference;
    }

    /**
     * Same check and same result as requireNonNull; it only forwards.
     */
    public static <T> T checkNotNullMessage(T reference, String errorMessage) {
        return requireNonNull(reference, errorMessage);
    }

    /**
     * Only Metadata.Version 2 text is accepted. getPatternVersion yields 0 for anything it can't
     * parse, so malformed input and other versions both return null before the full parse. Any
     * missing key or wrong element type inside throws and is caught below, so callers get either a
     * fully built pattern or null, never a partial one.
     */
    public static HapticPattern parsePattern(String pattern) {
        if (2 != getPatternVersion(pattern)) {
            return null;
        }
        try {
            JSONObject objPattern = new JSONObject(pattern);
            HapticPattern result = new HapticPattern();
            // Metadata is not read from the input. The pattern always gets a fresh
            // PatternMetadata(1), so Created and Description from the text are lost on a round
            // trip.
            result.metadata = new PatternMetadata(1);
            result.segments = new ArrayList<>();
            JSONArray segments = objPattern.getJSONArray("PatternList");
            for (int si = 0; si < segments.length(); si++) {
                JSONObject objSegment = (JSONObject) segments.get(si);
                PatternSegment segment = new PatternSegment();
                segment.absoluteTime = objSegment.getInt("AbsoluteTime");
                segment.events = new ArrayList<>();
                JSONArray events = objSegment.getJSONArray("Pattern");
                for (int ei = 0; ei < events.length(); ei++) {
                    JSONObject objEvent = (JSONObject) events.get(ei);
                    PatternEvent event = new PatternEvent();
                    event.detail = new EventDetail();
                    JSONObject eventEvent = objEvent.getJSONObject("Event");
                    event.detail.type = eventEvent.getString("Type");
                    // Transient events have no Duration key in the text. The fixed 48 gives them a
                    // length for the overlap checks in trimOverlapEvents. Any other type leaves
                    // duration unassigned here.
                    if ("continuous".equals(event.detail.type)) {
                        event.detail.duration = eventEvent.getInt("Duration");
                    } else if ("transient".equals(event.detail.type)) {
                        event.detail.duration = 48;
                    }
                    event.detail.relativeTime = eventEvent.getInt("RelativeTime");
                    event.detail.index = eventEvent.getInt("Index");
                    JSONObject objParameters = eventEvent.getJSONObject("Parameters");
                    event.detail.parameters = new EventParameters(1, 0);
                    event.detail.parameters.frequency = objParameters.getInt("Frequency");
                    event.detail.parameters.intensity = objParameters.getInt("Intensity");
                    event.detail.parameters.curve = new ArrayList<>();
                    // Only continuous events read Curve. The others keep the empty list, which
                    // patternToJson leaves out for them.
                    if ("continuous".equals(event.detail.type)) {
                        JSONArray objCurve = objParameters.getJSONArray("Curve");
                        for (int ci = 0; ci < objCurve.length(); ci++) {
                            JSONObject objCurvePoint = (JSONObject) objCurve.get(ci);
                            CurvePoint curvePoint = new CurvePoint();
                            curvePoint.frequency = objCurvePoint.getInt("Frequency");
                            // Curve intensity is read as a double, unlike the event's integer
                            // Intensity, so fractional values such as 0.4 keep their value.
                            curvePoint.intensity = objCurvePoint.getDouble("Intensity");
                            curvePoint.time = objCurvePoint.getInt("Time");
                            ((ArrayList) event.detail.parameters.curve).add(curvePoint);
                        }
                    }
                    segment.events.add(event);
                }
                result.segments.add(segment);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the segmented form with keys in a fixed order. Duration and Curve appear only for
     * continuous events, so the 48 that parsePattern gives transient events is never written back.
     * A null metadata, segment list, event detail, parameters or continuous-event curve throws
     * inside the try, and the result is then null instead of partial JSON.
     */
    public static String patternToJson(HapticPattern pattern) {
        try {
            JSONStringer builder = new JSONStringer();
            builder.object();
            builder.key("Metadata").object().key("Created").value(pattern.metadata.created).key("Description").value(pattern.metadata.description).key("Version").value(pattern.metadata.version).endObject();
            builder.key("PatternList").array();
            for (PatternSegment segment : (ArrayList<PatternSegment>) pattern.segments) {
                builder.object().key("AbsoluteTime").value(segment.absoluteTime).key("Pattern").array();
                for (PatternEvent event : (ArrayList<PatternEvent>) segment.events) {
                    builder.object();
                    builder.key("Event").object().key("Index").value(event.detail.index).key("RelativeTime").value(event.detail.relativeTime).key("Type").value(event.detail.type);
                    if ("continuous".equals(event.detail.type)) {
                        builder.key("Duration").value(event.detail.duration);
                    }
                    builder.key("Parameters").object().key("Frequency").value(event.detail.parameters.frequency).key("Intensity").value(event.detail.parameters.intensity);
                    if ("continuous".equals(event.detail.type)) {
                        builder.key("Curve").array();
                        for (CurvePoint point : (ArrayList<CurvePoint>) (ArrayList) event.detail.parameters.curve) {
                            builder.object().key("Frequency").value(point.frequency).key("Intensity").value(point.intensity).key("Time").value(point.time).endObject();
                        }
                        builder.endArray();
                    }
                    // The three closings end Parameters, then Event, then the object wrapping this
                    // event in the Pattern array.
                    builder.endObject().endObject().endObject();
                }
                // Ends this segment's Pattern array and the segment object.
                builder.endArray().endObject();
            }
            builder.endArray().endObject();
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void log(String message) {
        logDebug(message);
    }

    /**
     * Prefixes each message with "[ChargeSDK] " and hands it to ChargeSdkLogger.debug;
     * logDebugMessage goes through ChargeSdkLogger.write instead.
     */
    public static void logDebug(String message) {
        if (!logEnabled) {
            return;
        }
        ChargeSdkLogger.debug("[ChargeSDK] ".concat(message));
    }

    /**
     * Reads the flat form: a top-level Pattern array with no segments and no version check, under
     * a header of PatternMetadata(0). Unlike parsePattern, it does not read Index and gives
     * transient events no 48 duration. Any parse error gives null. The keys read here are the ones
     * trimOverlapEvents writes in its final output.
     */
    public static SimplePattern parseSimplePattern(String pattern) {
        try {
            JSONObject objPattern = new JSONObject(pattern);
            SimplePattern result = new SimplePattern();
            result.header = new PatternMetadata(0);
            result.items = new ArrayList<>();
            JSONArray items = objPattern.getJSONArray("Pattern");
            for (int ei = 0; ei < items.length(); ei++) {
                JSONObject objEvent = (JSONObject) items.get(ei);
                PatternEvent event = new PatternEvent();
                event.detail = new EventDetail();
                JSONObject eventEvent = objEvent.getJSONObject("Event");
                event.detail.type = eventEvent.getString("Type");
                if ("continuous".equals(event.detail.type)) {
                    event.detail.duration = eventEvent.getInt("Duration");
                }
                event.detail.relativeTime = eventEvent.getInt("RelativeTime");
                JSONObject objParameters = eventEvent.getJSONObject("Parameters");
                event.detail.parameters = new EventParameters(1, 0);
                event.detail.parameters.frequency = objParameters.getInt("Frequency");
                event.detail.parameters.intensity = objParameters.getInt("Intensity");
                event.detail.parameters.curve = new ArrayList<>();
                if ("continuous".equals(event.detail.type)) {
                    JSONArray objCurve = objParameters.getJSONArray("Curve");
                    for (int ci = 0; ci < objCurve.length(); ci++) {
                        JSONObject objCurvePoint = (JSONObject) objCurve.get(ci);
                        CurvePoint curvePoint = new CurvePoint();
                        curvePoint.frequency = objCurvePoint.getInt("Frequency");
                        curvePoint.intensity = objCurvePoint.getDouble("Intensity");
                        curvePoint.time = objCurvePoint.getInt("Time");
                        ((ArrayList) event.detail.parameters.curve).add(curvePoint);
                    }
                }
                result.items.add(event);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void logDebugMessage(String message) {
        if (!logEnabled) {
            return;
        }
        // Passes level 4 and the tag currently held by ChargeSdkLogger.tagHolder, with the
        // prefixed message as the single argument.
        Object[] args = {"[ChargeSDK] ".concat(message)};
        ChargeSdkLogger.write(4, ChargeSdkLogger.tagHolder.tag(), args);
    }

    /**
     * Returns the pattern from startTime on as one segment, with times rebased so that startTime
     * becomes 0. Events are scanned in order. The first event whose segment starts at or before
     * startTime, and whose absolute start (absoluteTime + relativeTime) is at or after startTime,
     * wins: it and the rest of its segment are kept, and later segments are dropped. Unparseable
     * input makes hapticPattern null, and the resulting exception is caught, so null comes back.
     * Null also comes back when no event qualifies.
     */
    public static String sliceFromTime(int startTime, String pattern) {
        try {
            HapticPattern hapticPattern = parsePattern(pattern);
            for (int si = 0; si < hapticPattern.segments.size(); si++) {
                for (int ei = 0; ei < ((PatternSegment) hapticPattern.segments.get(si)).events.size(); ei++) {
                    PatternSegment current = (PatternSegment) hapticPattern.segments.get(si);
                    // Example: segment absoluteTime 1000, event relativeTime 300, startTime 1200.
                    // Since 1000 <= 1200 and 1300 >= 1200, this event is kept, and its
                    // relativeTime becomes 300 + 1000 - 1200 = 100.
                    if (current.absoluteTime <= startTime && current.absoluteTime + ((PatternEvent) current.events.get(ei)).detail.relativeTime >= startTime) {
                        HapticPattern hapticPattern2 = new HapticPattern();
                        hapticPattern2.metadata = new PatternMetadata(1);
                        hapticPattern2.segments = new ArrayList<>();
                        PatternSegment segment = new PatternSegment();
                        segment.absoluteTime = 0;
                        (segment.events = new ArrayList<>()).addAll(current.events.subList(ei, current.events.size()));
                        for (PatternEvent event : (ArrayList<PatternEvent>) segment.events) {
                            EventDetail detail = event.detail;
                            detail.relativeTime = detail.relativeTime + current.absoluteTime - startTime;
                        }
                        hapticPattern2.segments.add(segment);
                        return patternToJson(hapticPattern2);
                    }
                    // A segment starting after startTime means startTime fell in the gap before
                    // it. The answer is then one silent transient event (intensity 0, frequency 0)
                    // rather than the later events.
                    if (current.absoluteTime > startTime) {
                        HapticPattern hapticPattern3 = new HapticPattern();
                        hapticPattern3.metadata = new PatternMetadata(1);
                        hapticPattern3.segments = new ArrayList<>();
                        PatternSegment segment2 = new PatternSegment();
                        segment2.absoluteTime = 0;
                        ArrayList events2 = segment2.events = new ArrayList<>();
                        EventDetail detail = new EventDetail();
                        EventParameters parameters = new EventParameters(1, 0);
                        detail.parameters = parameters;
                        parameters.intensity = 0;
                        parameters.frequency = 0;
                        detail.type = "transient";
                        PatternEvent event2 = new PatternEvent();
                        event2.detail = detail;
                        events2.add(event2);
                        hapticPattern3.segments.add(segment2);
                        return patternToJson(hapticPattern3);
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return null;
    }

    /**
     * Reads Metadata.Version. Any failure, including a missing Metadata object or non-JSON text,
     * gives 0, so to callers that compare with 2, 0 means unreadable.
     */
    public static int getPatternVersion(String pattern) {
        try {
            JSONObject objPattern = new JSONObject(pattern);
            return objPattern.getJSONObject("Metadata").getInt("Version");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Wraps one segment as a whole pattern at absoluteTime 0. The event list is shared with the
     * given segment, not copied, and event times stay relative to the old segment start, so that
     * segment's absolute offset is dropped.
     */
    public static String segmentToJson(PatternSegment segment) {
        HapticPattern pattern = new HapticPattern();
        pattern.metadata = new PatternMetadata(1);
        ArrayList segments = pattern.segments = new ArrayList<>();
        PatternSegment newSegment = new PatternSegment();
        newSegment.absoluteTime = 0;
        newSegment.events = segment.events;
        segments.add(newSegment);
        return patternToJson(pattern);
    }

    /**
     * Runs in three stages joined by JSON text. The first stage parses the segmented input,
     * shrinks long curves to four points, clamps transient frequency and writes JSON. The second
     * re-parses that JSON, drops Index 2 events and resolves overlaps within each segment. The
     * third re-parses again and writes the first segment in the flat form with absolute times.
     * Input that fails to parse leaves result as "", which the last stage turns into null.
     */
    public static String trimOverlapEvents(String pattern) {
        HapticPattern patternBean;
        try {
            patternBean = parsePattern(pattern);
        } catch (Exception e) {
            e.printStackTrace();
            patternBean = null;
        }
        String result;
        if (!ResultValidator.isValid(patternBean)) {
            result = "";
        } else {
            Iterator it = patternBean.segments.iterator();
            while (it.hasNext()) {
                for (PatternEvent event : (ArrayList<PatternEvent>) ((PatternSegment) it.next()).events) {
                    EventParameters params = event.detail.parameters;
                    ArrayList curve = (ArrayList) params.curve;
                    if (curve != null && curve.size() != 0) {
                        int count = curve.size();
                        // Longer curves are reduced to their end points plus two averaged middle points
                        if (count <= 0 || count > 4) {
                            CurvePoint leftPoint = new CurvePoint();
                            // A curve of more than four points ends up with exactly four. Example
                            // with 7 points: innerCount is 5 and leftCount 2, so points 1 and 2
                            // average into leftPoint and points 3 to 5 (rightCount 3) into
                            // rightPoint. count becomes 6, subList(1, 6).clear() keeps points 0
                            // and 6, and the two averages go in at 1 and 2. Since count is at
                            // least 5, leftCount is at least 1 and rightCount at least 2, so
                            // neither division is by zero.
                            int innerCount = count - 2;
                            int leftCount = innerCount / 2;
                            for (int i = 1; i <= leftCount; i++) {
                                leftPoint.time += ((CurvePoint) curve.get(i)).time;
                                leftPoint.intensity += ((CurvePoint) curve.get(i)).intensity;
                                leftPoint.frequency += ((CurvePoint) curve.get(i)).frequency;
                            }
                            // time and frequency are integers, so these averages truncate.
                            // Intensity is rounded to one decimal; for example, 0.2, 0.3 and 0.7
                            // average to 0.4.
                            leftPoint.time /= leftCount;
                            leftPoint.intensity = leftPoint.intensity / (double) leftCount;
                            leftPoint.intensity = Math.round(leftPoint.intensity * 10.0d) / 10.0d;
                            leftPoint.frequency /= leftCount;
                            CurvePoint rightPoint = new CurvePoint();
                            for (int i2 = leftCount + 1; i2 <= innerCount; i2++) {
                                rightPoint.time += ((CurvePoint) curve.get(i2)).time;
                                rightPoint.intensity += ((CurvePoint) curve.get(i2)).intensity;
                                rightPoint.frequency += ((CurvePoint) curve.get(i2)).frequency;
                            }
                            int rightCount = innerCount - leftCount;
                            rightPoint.time = rightPoint.time / rightCount;
                            rightPoint.intensity = rightPoint.intensity / (double) rightCount;
                            rightPoint.intensity = Math.round(rightPoint.intensity * 10.0d) / 10.0d;
                            rightPoint.frequency /= rightCount;
                            curve.size();
                            count--;
                            curve.subList(1, count).clear();
                            curve.add(1, leftPoint);
                            curve.add(2, rightPoint);
                        }
                    } else {
                        // An empty curve becomes null rather than staying an empty list.
                        curve = null;
                    }
                    params.curve = curve;
                    // Transient frequency is clamped to 0..100: -5 becomes 0 and 130 becomes 100.
                    // A value already in range takes the continue, which skips the assignment.
                    if (event.detail.type.equals("transient")) {
                        EventParameters params2 = event.detail.parameters;
                        int frequency = params2.frequency;
                        int clamped;
                        if (frequency < 0) {
                            clamped = 0;
                        } else {
                            clamped = 100;
                            if (frequency <= 100) {
                                continue;
                            }
                        }
                        params2.frequency = clamped;
                    }
                }
            }
            result = patternToJson(patternBean);
        }
        // Written before the overlap stage, so the file holds the simplified pattern even when the
        // later stages fail.
        ActivityLauncher.writeFile("trimOverlapEvent_in.he", result);
        HapticPattern patternBean2 = parsePattern(result);
        if (ResultValidator.isValid(patternBean2)) {
            try {
                for (PatternSegment segment2 : (ArrayList<PatternSegment>) patternBean2.segments) {
                    ArrayList segmentEvents = segment2.events;
                    if (segmentEvents == null) {
                        continue;
                    }
                    Iterator it3 = segmentEvents.iterator();
                    while (it3.hasNext()) {
                        // Events with Index 2 are removed before the overlap walk and never reach
                        // the output.
                        if (2 == ((PatternEvent) it3.next()).detail.index) {
                            it3.remove();
                        }
                    }
                    // A single event can't overlap anything, so that segment is left as it is.
                    if (1 == segment2.events.size()) {
                        continue;
                    }
                    // The walk below compares each candidate only with the last kept event, so its
                    // result depends on the order this comparator gives.
                    Collections.sort(segment2.events, new SortComparator2(0));
                    int currentIndex = 0;
                    int nextEventIndex = 1;
                    // currentIndex is the last kept event and nextEventIndex is the candidate. A
                    // candidate that starts before the kept event ends (relativeTime plus
                    // duration, with 48 for transient) is either trimmed or marked; otherwise it
                    // becomes the kept event. Example: kept event continuous at 0 for 200,
                    // candidate continuous at 100 for 300. end2 400 > end1 200 and the overhang
                    // 200 > 48, so the candidate moves to 200 with duration 200 and a new curve at
                    // times 0, 66, 132, 200.
                    while (currentIndex <= segment2.events.size() - 1 && nextEventIndex <= segment2.events.size() - 1) {
                        EventDetail eventDetail1 = ((PatternEvent) segment2.events.get(currentIndex)).detail;
                        EventDetail eventDetail2 = ((PatternEvent) segment2.events.get(nextEventIndex)).detail;
                        int duration1;
                        if ("transient".equals(eventDetail1.type)) {
                            duration1 = 48;
                        } else {
                            duration1 = eventDetail1.duration;
                        }
                        int duration2 = "transient".equals(eventDetail2.type) ? 48 : eventDetail2.duration;
                        if (eventDetail2.relativeTime < eventDetail1.relativeTime + duration1) {
                            if ("continuous".equals(eventDetail2.type)) {
                                int end2 = eventDetail2.relativeTime + duration2;
                                int end1 = eventDetail1.relativeTime + duration1;
                                if (end2 > end1) {
                                    int newDuration = end2 - end1;
                                    if (newDuration > 48) {
                                        // The old curve is replaced by a fixed shape: intensity 0
                                        // at both ends and 1 at the thirds, with frequency 0
                                        // throughout. newDuration / 3 * 2 divides first, so 200
                                        // gives 132, not 133.
                                        ArrayList newCurve = new ArrayList<>();
                                        CurvePoint curvePoint1 = new CurvePoint();
                                        curvePoint1.time = 0;
                                        curvePoint1.intensity = 0.0d;
                                        curvePoint1.frequency = 0;
                                        CurvePoint curvePoint2 = new CurvePoint();
                                        curvePoint2.time = newDuration / 3;
                                        curvePoint2.intensity = 1.0d;
                                        curvePoint2.frequency = 0;
                                        CurvePoint curvePoint3 = new CurvePoint();
                                        curvePoint3.time = newDuration / 3 * 2;
                                        curvePoint3.intensity = 1.0d;
                                        curvePoint3.frequency = 0;
                                        CurvePoint curvePoint4 = new CurvePoint();
                                        curvePoint4.time = newDuration;
                                        curvePoint4.intensity = 0.0d;
                                        curvePoint4.frequency = 0;
                                        newCurve.add(curvePoint1);
                                        newCurve.add(curvePoint2);
                                        newCurve.add(curvePoint3);
                                        newCurve.add(curvePoint4);
                                        eventDetail2.duration = newDuration;
                                        eventDetail2.relativeTime = eventDetail1.relativeTime + duration1;
                                        eventDetail2.parameters.curve = newCurve;
                                        // The trimmed candidate becomes the kept event, so later
                                        // candidates are measured against its new end.
                                        currentIndex = nextEventIndex;
                                    } else {
                                        // An overlapping candidate is marked with index -1 when it
                                        // is not continuous, ends no later than the kept event, or
                                        // overhangs by 48 or less. Removal waits until the walk
                                        // ends, so the positions the walk uses stay valid.
                                        eventDetail2.index = -1;
                                    }
                                } else {
                                    eventDetail2.index = -1;
                                }
                            } else {
                                eventDetail2.index = -1;
                            }
                            // After a marked candidate the kept event stays the same, so the next
                            // candidate is checked against the same end.
                            nextEventIndex++;
                            continue;
                        }
                        currentIndex = nextEventIndex;
                        nextEventIndex++;
                    }
                    // Marked events are removed here, after the walk.
                    Iterator it4 = segment2.events.iterator();
                    while (it4.hasNext()) {
                        if (((PatternEvent) it4.next()).detail.index < 0) {
                            it4.remove();
                        }
                    }
                }
                String trimmed = patternToJson(patternBean2);
                ActivityLauncher.writeFile("trimOverlapEvent_out.he", trimmed);
                result = trimmed;
            } catch (Throwable e1) {
                // A failure in this stage leaves result as the stage-one JSON, so the output then
                // skips Index 2 removal and overlap trimming.
                e1.toString();
            }
        }
        String output;
        // Null or empty text, left by failed parsing or serializing earlier, ends in null.
        if (result != null && result.length() != 0) {
            HapticPattern patternBean3 = parsePattern(result);
            if (!ResultValidator.isValid(patternBean3)) {
                return null;
            }
            // Only the first segment is carried into the flat output. Its absoluteTime is added to
            // each event so times become absolute; for example, a segment at 500 with an event at
            // 20 gives 520.
            Iterator it5 = ((PatternSegment) patternBean3.segments.get(0)).events.iterator();
            while (it5.hasNext()) {
                ((PatternEvent) it5.next()).detail.relativeTime += ((PatternSegment) patternBean3.segments.get(0)).absoluteTime;
            }
            ArrayList events = ((PatternSegment) patternBean3.segments.get(0)).events;
            for (PatternEvent event2 : (ArrayList<PatternEvent>) events) {
                EventDetail detail = event2.detail;
                if (detail != null && "continuous".equals(detail.type)) {
                    EventParameters params3 = event2.detail.parameters;
                    // A continuous event with frequency -1 gets event frequency 56, and every
                    // frequency in its curve is set to 0.
                    if (-1 == params3.frequency) {
                        params3.frequency = 56;
                        Iterator it7 = ((ArrayList) params3.curve).iterator();
                        while (it7.hasNext()) {
                            ((CurvePoint) it7.next()).frequency = 0;
                        }
                    }
                }
            }
            try {
                JSONStringer builder = new JSONStringer();
                builder.object();
                // Whatever the input said, the flat form gets fixed Created, Description and
                // Version values, and has no Index or segments; these are the keys
                // parseSimplePattern reads.
                builder.key("Metadata").object().key("Created").value("2021-01-01").key("Description").value("game haptic").key("Version").value(1).endObject();
                builder.key("Pattern").array();
                for (PatternEvent event3 : (ArrayList<PatternEvent>) events) {
                    builder.object();
                    builder.key("Event").object().key("Type").value(event3.detail.type).key("RelativeTime").value(event3.detail.relativeTime);
                    if ("continuous".equals(event3.detail.type)) {
                        builder.key("Duration").value(event3.detail.duration);
                    }
                    builder.key("Parameters").object().key("Frequency").value(event3.detail.parameters.frequency).key("Intensity").value(event3.detail.parameters.intensity);
                    if ("continuous".equals(event3.detail.type)) {
                        builder.key("Curve").array();
                        for (CurvePoint point : (ArrayList<CurvePoint>) (ArrayList) event3.detail.parameters.curve) {
                            builder.object().key("Frequency").value(point.frequency).key("Intensity").value(point.intensity).key("Time").value(point.time).endObject();
                        }
                        builder.endArray();
                    }
                    builder.endObject().endObject().endObject();
                }
                builder.endArray().endObject();
                return builder.toString();
            } catch (Exception e2) {
                e2.printStackTrace();
                output = null;
            }
        } else {
            output = null;
        }
        return output;
    }

    /**
     * Does nothing for a null context.
     */
    public static void logApiKey(Context context) {
        if (context != null) {
            logChunked("key:" + CommonUtils.getApiKey(context));
        }
    }

    /**
     * Both wrappers below return whatever this returns: the value held by
     * DigitalKeyUtil.sharedLazy, cast to DigitalKeyUtil.
     */
    public static DigitalKeyUtil getSingleton() {
        return (DigitalKeyUtil) DigitalKeyUtil.sharedLazy.getValue();
    }

    public static DigitalKeyUtil getDigitalKeyUtil() {
        return getSingleton();
    }

    public static DigitalKeyUtil getSettingViewModel() {
        return getSingleton();
    }

    /**
     * Returns holders for position pos (0 to 3) in the order of the configured key list, falling
     * back to the default list when the vehicle config gives none. All four position maps are
     * built, eight create calls in all, before one is chosen. Keys without a holder for that
     * position are skipped, a key listed twice adds the same holder twice, and any other pos
     * returns null. Example: pos 1 with config ["4101", "4202", "4201"] gives the 4202 holder,
     * then the 4201 holder.
     */
    public static ArrayList<AirCycleViewHolder> buildSeatEffects(int pos, Function1 callback) {
        ArrayList<AirCycleViewHolder> result = new ArrayList<>();
        List<String> config = VehicleConfigManager.INSTANCE.vehicleConfig().seatConfig();
        if (config == null) {
            config = DefaultConfigList.INSTANCE.getSeatConfig();
        }
        Map<String, AirCycleViewHolder> map1 = MapsKt.mapOf(
            new Pair("4101", new SeatControlHelper().create(0, false, new RefreshAtPosition(callback, pos))),
            new Pair("4102", new SeatControlHelper().create(0, true, new RefreshPositionLambda(callback, pos)))
        );
        Map<String, AirCycleViewHolder> map2 = MapsKt.mapOf(
            new Pair("4201", new SeatControlHelper().create(1, false, new RefreshAtPositionLambda(callback, pos))),
            new Pair("4202", new SeatControlHelper().create(1, true, new RefreshAtPosition(callback, pos)))
        );
        Map<String, AirCycleViewHolder> map3 = MapsKt.mapOf(
            new Pair("4301", new SeatControlHelper().create(2, false, new PositionRefreshAction(callback, pos))),
            new Pair("4302", new SeatControlHelper().create(2, true, new RefreshAtPositionLambda(callback, pos)))
        );
        Map<String, AirCycleViewHolder> map4 = MapsKt.mapOf(
            new Pair("4401", new SeatControlHelper().create(3, false, new PositionRefreshAction(callback, pos))),
            new Pair("4402", new SeatControlHelper().create(3, true, new RefreshPositionLambda(callback, pos)))
        );
        Map<String, AirCycleViewHolder> selected;
        switch (pos) {
            case 0: selected = map1; break;
            case 1: selected = map2; break;
            case 2: selected = map3; break;
            case 3: selected = map4; break;
            default: selected = null; break;
        }
        if (selected != null && !selected.isEmpty()) {
            for (String preset : config) {
                AirCycleViewHolder rr = selected.get(preset);
                if (rr != null) {
                    result.add(rr);
                }
            }
            return result;
        }
        return null;
    }

    /**
     * Fills a DeviceInfo from build constants, app metadata, display, network, telephony, storage
     * and memory. Several values are cached in DeviceInfoUtil statics after the first successful
     * read and reused by later calls, so later changes, such as a different network operator, are
     * not seen. extended only decides whether ControlLimits.ensureInstance runs at the end; the
     * hardware id fields are empty strings either way.
     */
    public static DeviceInfo collectDeviceInfo(Context context, boolean extended, boolean allowOaid) {
        DeviceInfo info = new DeviceInfo();
        info.idFirst = "";
        info.idSecond = "";
        String utdid = DeviceInfoUtil.getUtdid(context);
        info.utdid = utdid == null ? "" : utdid;
        info.packageName = CommonUtils.getCachedPackageName(context);
        info.model = Build.MODEL;
        info.manufacturer = Build.MANUFACTURER;
        info.device = Build.DEVICE;
        info.appName = CommonUtils.getAppName(context);
        info.appVersion = CommonUtils.getAppVersionName(context);
        info.sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        info.reserved = "";
        String resolution;
        try {
            String cached = DeviceInfoUtil.cachedResolution;
            if (cached != null && !"".equals(cached)) {
                resolution = DeviceInfoUtil.cachedResolution;
            } else {
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                if (windowManager == null) {
                    resolution = "";
                } else {
                    windowManager.getDefaultDisplay().getMetrics(metrics);
                    int widthPixels = metrics.widthPixels;
                    int heightPixels = metrics.heightPixels;
                    // The resolution is written as shorter side * longer side, so a 1080 by 2400
                    // display gives "1080*2400" in either orientation.
                    DeviceInfoUtil.cachedResolution = heightPixels > widthPixels ? widthPixels + "*" + heightPixels : heightPixels + "*" + widthPixels;
                    resolution = DeviceInfoUtil.cachedResolution;
                }
            }
        } catch (Throwable e) {
            // A failure falls back to whatever is cached, which is null if nothing was ever
            // stored.
            resolution = DeviceInfoUtil.cachedResolution;
        }
        info.resolution = resolution;
        info.networkState = "" + DeviceInfoUtil.getNetworkTypeSafe(context);
        StringBuilder builder = new StringBuilder();
        // networkType stays -1 when the lookup throws; likewise, a throwing operator-name lookup
        // leaves simOperatorName empty.
        int networkType = -1;
        try {
            networkType = DeviceInfoUtil.getNetworkType(context);
        } catch (Throwable e) {
        }
        info.networkType = builder.append(networkType).toString();
        String simOperatorName = "";
        try {
            simOperatorName = DeviceInfoUtil.getSimOperatorName(context);
        } catch (Throwable e2) {
        }
        info.simOperatorName = simOperatorName;
        String mnc;
        // mncLoaded is set even when the operator string is empty or shorter than 3 characters, so
        // that case is not retried. It stays false when there is no TelephonyManager or a call
        // throws, so those cases are tried again on the next call.
        if (DeviceInfoUtil.mncLoaded) {
            mnc = DeviceInfoUtil.cachedMnc;
        } else {
            try {
                DeviceInfoUtil.initTelephony(context);
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                if (telephonyManager != null) {
                    String networkOperator = telephonyManager.getNetworkOperator();
                    if (TextUtils.isEmpty(networkOperator) || networkOperator.length() < 3) {
                        DeviceInfoUtil.mncLoaded = true;
                    } else {
                        // The network operator string is the three-digit MCC followed by the MNC,
                        // so "12345" yields the MNC "45".
                        DeviceInfoUtil.cachedMnc = networkOperator.substring(3);
                        DeviceInfoUtil.mncLoaded = true;
                    }
                }
            } catch (Throwable e) {
            }
            mnc = DeviceInfoUtil.cachedMnc;
        }
        info.mnc = mnc;
        info.reservedFirst = "";
        info.reservedSecond = "";
        int ram = 0;
        if (extended) {
            info.hardwareIdFirst = "";
            info.hardwareIdSecond = "";
        } else {
            String[] ids = {"", ""};
            info.hardwareIdFirst = ids[0];
            info.hardwareIdSecond = ids[1];
        }
        info.deviceTag = DeviceInfoUtil.deviceTag;
        String cacheFilePath = DeviceInfoUtil.getCacheFilePath(context);
        if (!TextUtils.isEmpty(cacheFilePath)) {
            info.cacheFilePath = cacheFilePath;
        } else {
            info.cacheFilePath = "";
        }
        info.extras = "aid=";
        // OAID is added when the caller allows it and the primary flag is set, or whenever the
        // secondary flag is set, regardless of allowOaid.
        if ((allowOaid && OaidFlags.enabledPrimary) || OaidFlags.enabledSecondary) {
            String oaid = DeviceInfoUtil.getOaidOrFallback(context);
            if (!TextUtils.isEmpty(oaid)) {
                info.extras = StringConcat.appendThree(new StringBuilder(), info.extras, "|oaid=", oaid);
            }
        }
        if (!TextUtils.isEmpty("")) {
            info.extras = StringFormatter.appendTwo(new StringBuilder(), info.extras, "|multiImeis=");
        }
        if (!TextUtils.isEmpty("")) {
            info.extras = StringFormatter.appendTwo(new StringBuilder(), info.extras, "|meid=");
        }
        info.extras = StringFormatter.appendTwo(new StringBuilder(), info.extras, "|serial=");
        String adiu;
        try {
            if (TextUtils.isEmpty("") && DeviceInfoUtil.adiuHelperCallback != null) {
                String presetAdiu = DeviceIdHolder.value;
                adiu = null;
            } else {
                adiu = "";
            }
        } catch (Throwable e3) {
            adiu = "";
        }
        if (!TextUtils.isEmpty(adiu)) {
            info.extras = StringConcat.appendThree(new StringBuilder(), info.extras, "|adiuExtras=", adiu);
        }
        // From here on, extras continues as |storage=<MB>|ram=<MB>|arch=<os.arch>.
        StringBuilder storageBuilder = new StringBuilder().append(info.extras).append("|storage=");
        long storage = DeviceInfoUtil.totalStorageMb;
        // 0 means not computed yet, so a failed read is retried on the next call. Each partition
        // is converted to MB before adding: 4,000,000 blocks of 4096 bytes are 16,384,000,000
        // bytes, and / 1048576 that is 15625.
        if (storage == 0L) {
            try {
                StatFs rootStat = new StatFs(Environment.getRootDirectory().getAbsolutePath());
                StatFs externalStat = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
                DeviceInfoUtil.totalStorageMb = rootStat.getBlockCountLong() * rootStat.getBlockSizeLong() / 1048576L
                        + externalStat.getBlockCountLong() * externalStat.getBlockSizeLong() / 1048576L;
            } catch (Throwable e) {
            }
            storage = DeviceInfoUtil.totalStorageMb;
        }
        StringBuilder ramBuilder = storageBuilder.append(storage).append("|ram=");
        int cachedRam = DeviceInfoUtil.totalRamMb;
        if (cachedRam != 0) {
            ram = cachedRam;
        } else {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                // Total memory in bytes is divided by 1024 before the int cast so the value fits,
                // then by 1024 again: 8589934592 bytes gives 8192. Without an ActivityManager, ram
                // stays 0 and nothing is cached.
                ram = (int) (memoryInfo.totalMem / 1024L) / 1024;
                DeviceInfoUtil.totalRamMb = ram;
            }
        }
        StringBuilder archBuilder = ramBuilder.append(ram).append("|arch=");
        String arch;
        // An empty or null cached value makes this re-read the os.arch system property.
        if (!TextUtils.isEmpty(DeviceInfoUtil.osArch)) {
            arch = DeviceInfoUtil.osArch;
        } else {
            arch = System.getProperty("os.arch");
            DeviceInfoUtil.osArch = arch;
        }
        info.extras = archBuilder.append(arch).toString();
        // An empty or null ROM version becomes "", so the field is never null.
        String romVersion = ActivityLauncher.getRomType().getVersion();
        if (!TextUtils.isEmpty(romVersion)) {
            info.romVersion = romVersion;
        } else {
            info.romVersion = "";
        }
        if (extended) {
            ControlLimits.ensureInstance();
            if (!TextUtils.isEmpty("")) {
                info.adiu = "";
            }
        }
        return info;
    }

    /**
     * Encodes the non-extended device info without the caller's OAID permission, though the
     * secondary OAID flag can still add it. The result is Base64-encoded with NO_WRAP, so it has
     * no line breaks. Any failure is reported and null is returned.
     */
    public static String getEncryptedInfo(Context context) {
        String result;
        try {
            result = Base64.encodeToString(encodeDeviceInfo(collectDeviceInfo(context, false, false)), Base64.NO_WRAP);
        } catch (Throwable e) {
            ErrorReporter.report(e, "CI", "gCXi");
            result = null;
        }
        return result;
    }

    /**
     * Writes one length byte followed by the string's bytes. Null and empty both give a single 0
     * byte. The length comes from getBytes(), and anything over 255 is written as the byte -1
     * (0xFF), so a 300-byte value gets the prefix 0xFF.
     */
    public static void writeLengthPrefixed(ByteArrayOutputStream out, String value1) {
        if (!TextUtils.isEmpty(value1)) {
            int len = value1.getBytes().length;
            byte[] value2 = CryptoUtils.utf8Bytes(value1);
            CryptoUtils.writeBytes(out, len > 255 ? (byte) -1 : (byte) len, value2);
        } else {
            CryptoUtils.writeBytes(out, (byte) 0, new byte[0]);
        }
    }

    // Walks the message in 78-character chunks; the chunks themselves are not emitted
    public static void logChunked(String message) {
        if (message.length() < 78) {
            for (int i = 0; i < 78 - message.length(); i++) {
            }
            return;
        }
        message.substring(0, 78);
        logChunked(message.substring(78));
    }

    /**
     * Fields carry no names in the record, so position alone identifies each one: 27 entries in
     * fixed order, with two always-empty entries after hardwareIdSecond. Adding, removing or
     * reordering a write shifts the meaning of every entry after it. The record is compressed,
     * then encrypted with the public key from CryptoUtils; any failure is reported and null is
     * returned.
     */
    public static byte[] encodeDeviceInfo(DeviceInfo info) {
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            writeLengthPrefixed(baos, info.idFirst);
            writeLengthPrefixed(baos, info.idSecond);
            writeLengthPrefixed(baos, info.utdid);
            writeLengthPrefixed(baos, info.packageName);
            writeLengthPrefixed(baos, info.model);
            writeLengthPrefixed(baos, info.manufacturer);
            writeLengthPrefixed(baos, info.device);
            writeLengthPrefixed(baos, info.appName);
            writeLengthPrefixed(baos, info.appVersion);
            writeLengthPrefixed(baos, info.sdkVersion);
            writeLengthPrefixed(baos, info.reserved);
            writeLengthPrefixed(baos, info.resolution);
            writeLengthPrefixed(baos, info.networkState);
            writeLengthPrefixed(baos, info.networkType);
            writeLengthPrefixed(baos, info.simOperatorName);
            writeLengthPrefixed(baos, info.mnc);
            writeLengthPrefixed(baos, info.reservedFirst);
            writeLengthPrefixed(baos, info.reservedSecond);
            writeLengthPrefixed(baos, info.hardwareIdFirst);
            writeLengthPrefixed(baos, info.hardwareIdSecond);
            writeLengthPrefixed(baos, null);
            writeLengthPrefixed(baos, null);
            writeLengthPrefixed(baos, info.deviceTag);
            writeLengthPrefixed(baos, info.cacheFilePath);
            writeLengthPrefixed(baos, info.extras);
            writeLengthPrefixed(baos, info.romVersion);
            writeLengthPrefixed(baos, info.adiu);
            byte[] data = baos.toByteArray();
            new String(data);
            byte[] data2 = CryptoUtils.compress(data);
            PublicKey publicKey = CryptoUtils.loadPublicKey();
            byte[] combined;
            // Example with 200 compressed bytes: the first 128 bytes of the encrypted block are
            // copied, then the other 83 input bytes follow, giving 200 + 11 = 211 bytes. The copy
            // needs the cipher output to be at least 128 bytes; shorter output throws, and the
            // method returns null.
            if (data2.length > 117) {
                // Only the first 117 bytes are encrypted; the rest is appended as is
                byte[] block1 = new byte[117];
                System.arraycopy(data2, 0, block1, 0, 117);
                char[] hexDigits = Coroutines.HEX_DIGITS;
                Cipher cipher1 = Cipher.getInstance(CryptoUtils.decodeTransformation("CUlNBL0VDQi9QS0NTMVBhZGRpbmc"));
                // Mode 1 is Cipher.ENCRYPT_MODE.
                cipher1.init(1, publicKey);
                byte[] encrypted1 = cipher1.doFinal(block1);
                combined = new byte[data2.length + 11];
                System.arraycopy(encrypted1, 0, combined, 0, 128);
                System.arraycopy(data2, 117, combined, 128, data2.length - 117);
            } else {
                char[] hexDigits2 = Coroutines.HEX_DIGITS;
                Cipher cipher2 = Cipher.getInstance(CryptoUtils.decodeTransformation("CUlNBL0VDQi9QS0NTMVBhZGRpbmc"));
                cipher2.init(1, publicKey);
                // Input of 117 bytes or fewer is encrypted whole, and the cipher's output is
                // returned as is.
                combined = cipher2.doFinal(data2);
            }
            return combined;
        } catch (Throwable e) {
            ErrorReporter.report(e, "CI", "gzx");
            return null;
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (Throwable e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Replaces the second-to-last digit of the current time in milliseconds with 1 when
     * CommonUtils.hasValidPackage() is true, and with 0 otherwise, so a value ending in 345
     * becomes ...315 or ...305. If that check throws, the error is reported and the unmodified
     * millisecond string comes back.
     */
    public static String buildTimestampToken() {
        String timestamp = null;
        try {
            long currentTime = System.currentTimeMillis();
            timestamp = String.valueOf(currentTime);
            boolean b = !CommonUtils.hasValidPackage();
            String check = b ? "0" : "1";
            int len = timestamp.length();
            timestamp = timestamp.substring(0, len - 2) + check + timestamp.substring(len - 1);
        } catch (Throwable e) {
            ErrorReporter.report(e, "CI", "TS");
        }
        return timestamp;
    }

    /**
     * Encodes a record holding only the package name and app version. Every other field is as a
     * new DeviceInfo leaves it, and null or empty fields become zero-length entries.
     */
    public static String buildEncryptedDeviceInfo(Context context) {
        try {
            DeviceInfo info = new DeviceInfo();
            info.packageName = CommonUtils.getCachedPackageName(context);
            info.appVersion = CommonUtils.getAppVersionName(context);
            byte[] encoded = encodeDeviceInfo(info);
            return Base64.encodeToString(encoded, Base64.NO_WRAP);
        } catch (Throwable e) {
            ErrorReporter.report(e, "CI", "IX");
            return null;
        }
    }

    /**
     * Builds the inside of a JSON object, without braces, with the keys sim, sdkversion, product,
     * ed, nt, np, mnc and ant in that order; sim and mnc are always empty. A failed lookup gives
     * -1 for nt and ant and "" for np. An exception elsewhere returns whatever was built so far.
     */
    public static String buildPayloadString(Context context, ServiceInfo info) {
        int networkSubtype = -1;
        String simOperatorName;
        int networkType;
        StringBuilder builder = new StringBuilder();
        try {
            builder.append("\"sim\":\"");
            builder.append("");
            builder.append("\",\"sdkversion\":\"").append(info.getSecondaryKey());
            builder.append("\",\"product\":\"").append(info.getPrimaryKey());
            builder.append("\",\"ed\":\"").append(info.getType());
            builder.append("\",\"nt\":\"");
            try {
                networkType = DeviceInfoUtil.getNetworkType(context);
            } catch (Throwable e) {
                e.printStackTrace();
                networkType = -1;
            }
            builder.append(networkType);
            builder.append("\",\"np\":\"");
            try {
                simOperatorName = DeviceInfoUtil.getSimOperatorName(context);
            } catch (Throwable e2) {
                e2.printStackTrace();
                simOperatorName = "";
            }
            builder.append(simOperatorName);
            builder.append("\",\"mnc\":\"");
            builder.append("");
            builder.append("\",\"ant\":\"");
            try {
                networkSubtype = DeviceInfoUtil.getNetworkSubtype(context);
            } catch (Throwable e3) {
                e3.printStackTrace();
            }
            builder.append(networkSubtype);
            builder.append("\"");
        } catch (Throwable e4) {
            e4.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Returns md5Hex of "appSignature:timestamp-without-its-last-3-characters:providerName".
     * Dropping three characters turns a millisecond string into seconds. With
     * buildTimestampToken's output, it also drops the check digit, so the signature does not
     * depend on it. A null timestamp, or one shorter than three characters, throws; the error is
     * reported and null is returned.
     */
    public static String buildSignature(Context context, String timestamp, String providerName) {
        String signature;
        try {
            signature = CommonUtils3.md5Hex(CommonUtils.getAppSignature(context) + ":" + timestamp.substring(0, timestamp.length() - 3) + ":" + providerName);
        } catch (Throwable e) {
            ErrorReporter.report(e, "CI", "Sco");
            signature = null;
        }
        return signature;
    }

    /**
     * Only the pool name is set; every other PoolConfigBuilder setting keeps its default.
     */
    public static AmapThreadPool buildRequest(String name) {
        PoolConfigBuilder builder = new PoolConfigBuilder();
        builder.name = name;
        PoolConfig config = builder.build();
        return new AmapThreadPool(config);
    }

    /**
     * Points the holder at the cache directory that CrashReportUtil gives for key, and sets its
     * entry and size limits from x and y; context itself is not stored.
     */
    public static void fillDeviceInfo(Context context, DataHolder holder, String key, int x, int y, String id) {
        holder.directory = CrashReportUtil.getCacheFilePath(context, key);
        holder.maxEntries = x;
        holder.maxBytes = y;
        holder.key = id;
    }

    /**
     * The chooser object is captured by the anonymous subclass, so every later chooseConfig call
     * uses the sizes passed here.
     */
    public static void configureGlSurface(IGLSurfaceView view, int firstAttrib, int secondAttrib, int thirdAttrib) {
        view.setEGLContextFactory(new com.amap.api.mapcore.util.cw());
        RgbConfigChooser chooser = new RgbConfigChooser();
        chooser.attribValue = new int[1];
        chooser.redSize = firstAttrib;
        chooser.greenSize = secondAttrib;
        chooser.blueSize = thirdAttrib;
        // The map view takes the SDK's chooser type; it picks the config with the sizes above.
        view.setEGLConfigChooser(new com.amap.api.mapcore.util.cv() {
            @Override
            public javax.microedition.khronos.egl.EGLConfig chooseConfig(javax.microedition.khronos.egl.EGL10 egl,
                    javax.microedition.khronos.egl.EGLDisplay display) {
                return chooser.chooseConfig(egl, display);
            }
        });
    }

    /**
     * Returns the new holder itself: the local variable keeps it strongly reachable, so get()
     * can't return null here.
     */
    public static DataHolder createDataHolder() {
        DataHolder d = new DataHolder();
        return new WeakReference<>(d).get();
    }

    // Returns the first string in field 2 of a protobuf message, skipping all other fields
    public static String readStringField(byte[] bArr) throws IOException {
        // Example: bytes 08 96 01 12 03 61 62 63. Tag 0x08 is field 1 with wire type 0, so its
        // varint 96 01 is skipped. Tag 0x12 = 18 is field 2 (2 << 3) with wire type 2, so
        // readString returns "abc". Input that ends without field 2 returns "".
        CodedInputReader reader = new CodedInputReader(bArr);
        boolean done = false;
        fields:
        while (!done) {
            int tag;
            // Reaching the limit reads as tag 0, which ends the loop and returns "".
            if (reader.pos == reader.limit) {
                reader.lastTag = 0;
                tag = 0;
            } else {
                tag = reader.readRawVarint32();
                reader.lastTag = tag;
                // A tag whose field number (tag >>> 3) is 0 is invalid in protobuf.
                if (tag >>> 3 == 0) {
                    throw new IOException("Invalid tag: " + reader.lastTag);
                }
            }
            if (tag != 0) {
                if (tag != 18) {
                    // Wire type 5 skips 4 bytes, type 1 skips 8, and type 2 reads a varint length
                    // and skips that many bytes. Type 0 is a varint, skipped below. Types 3 and 4,
                    // and anything above 5, throw.
                    int wireType = tag & 7;
                    if (wireType != 0) {
                        if (wireType != 1) {
                            if (wireType != 2) {
                                if (wireType != 5) {
                                    throw new IOException(StringFormatter.concatInt("Invalid wire type: ", tag));
                                }
                                reader.skipRawBytes(4);
                                continue;
                            }
                            reader.skipRawBytes(reader.readRawVarint32());
                            continue;
                        }
                        reader.skipRawBytes(8);
                        continue;
                    }
                    int remaining = reader.limit - reader.pos;
                    Object buffer = reader.buffer;
                    // With at least 10 bytes left, the varint is skipped without a bounds check,
                    // since a varint has at most 10 bytes. A byte that is non-negative as a signed
                    // byte has its top bit clear and ends the varint, and ten continuation bytes
                    // in a row are malformed.
                    if (remaining >= 10) {
                        for (int i = 0; i < 10; i++) {
                            if (((byte[]) buffer)[reader.pos++] >= 0) {
                                continue fields;
                            }
                        }
                        throw new IOException("CodedInputStream encountered a malformed varint.");
                    }
                    // With fewer than 10 bytes left, every step checks the limit, so a varint cut
                    // off by the end of input throws instead of reading past the buffer.
                    for (int i = 0; i < 10; i++) {
                        int pos = reader.pos;
                        if (pos == reader.limit) {
                            throw new IOException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                        }
                        byte[] bytes = (byte[]) buffer;
                        reader.pos = pos + 1;
                        if (bytes[pos] >= 0) {
                            continue fields;
                        }
                    }
                    throw new IOException("CodedInputStream encountered a malformed varint.");
                }
                return reader.readString();
            }
            done = true;
        }
        return "";
    }

    public static boolean isMediaUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return isMediaUri(uri);
    }

    /**
     * Lists the set parts of the intent in a fixed order: action, categories, data, type, flags,
     * package, component, bounds, clip data, extras, selector. first tracks whether a space is
     * needed before the next part. Example: "Intent { act=android.intent.action.VIEW
     * flg=0x10000000 }".
     */
    public static String intentToString(Intent intent) {
        StringBuilder sb = new StringBuilder(128);
        sb.append("Intent { ");
        String action = intent.getAction();
        boolean first = true;
        if (action != null) {
            sb.append("act=").append(action);
            first = false;
        }
        Set<String> categories = intent.getCategories();
        if (categories != null) {
            if (!first) {
                sb.append(' ');
            }
            sb.append("cat=[");
            boolean firstCategory = true;
            for (String category : categories) {
                if (!firstCategory) {
                    sb.append(',');
                }
                sb.append(category);
                firstCategory = false;
            }
            sb.append("]");
            first = false;
        }
        Uri data = intent.getData();
        if (data != null) {
            if (!first) {
                sb.append(' ');
            }
            sb.append("dat=").append(data);
            first = false;
        }
        String type = intent.getType();
        if (type != null) {
            if (!first) {
                sb.append(' ');
            }
            sb.append("typ=").append(type);
            first = false;
        }
        int flags = intent.getFlags();
        if (flags != 0) {
            if (!first) {
                sb.append(' ');
            }
            sb.append("flg=0x").append(Integer.toHexString(flags));
            first = false;
        }
        String pkg = intent.getPackage();
        if (pkg != null) {
            if (!first) {
                sb.append(' ');
            }
            sb.append("pkg=").append(pkg);
            first = false;
        }
        ComponentName component = intent.getComponent();
        if (component != null) {
            if (!first) {
                sb.append(' ');
            }
            sb.append("cmp=").append(component.flattenToShortString());
            first = false;
        }
        Rect sourceBounds = intent.getSourceBounds();
        if (sourceBounds != null) {
            if (!first) {
                sb.append(' ');
            }
            sb.append("bnds=").append(sourceBounds.toShortString());
            first = false;
        }
        ClipData clipData = intent.getClipData();
        if (clipData != null) {
            if (!first) {
                sb.append(' ');
            }
            // Only the first clip item is shown, using the first non-null of HTML text, text, URI
            // and nested intent.
            ClipData.Item item = clipData.getItemAt(0);
            if (item == null) {
                sb.append("ClipData.Item {}");
            } else {
                sb.append("ClipData.Item { ");
                String htmlText = item.getHtmlText();
                if (htmlText != null) {
                    StringJoiner2.appendThreeStrings(sb, "H:", htmlText, "}");
                } else {
                    CharSequence text = item.getText();
                    if (text != null) {
                        sb.append("T:").append(text).append("}");
                    } else {
                        Uri uri = item.getUri();
                        if (uri != null) {
                            sb.append("U:").append(uri).append("}");
                        } else {
                            Intent intent2 = item.getIntent();
                            if (intent2 != null) {
                                sb.append("I:").append(intentToString(intent2)).append("}");
                            } else {
                                sb.append("NULL}");
                            }
                        }
                    }
                }
            }
            first = false;
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (!first) {
                sb.append(' ');
            }
            sb.append("extras={");
            sb.append(bundleToString(extras));
            sb.append('}');
            first = false;
        }
        Intent selector = intent.getSelector();
        if (selector != null) {
            if (!first) {
                sb.append(' ');
            }
            sb.append("sel={");
            // A selector that is this same intent prints a marker instead of recursing forever.
            sb.append(selector == intent ? "(this Intent)" : intentToString(selector));
            sb.append("}");
        }
        return sb.append(" }").toString();
    }

    /**
     * keypadHeight is the root view height minus the visible window frame. It counts as a keyboard
     * only when it exceeds status bar plus navigation bar height, with 100 pixels as the floor.
     * Example: root 2400, visible 1400, bars 80 + 130: 1000 > 210, so the result is true.
     */
    public static boolean isKeyboardShown(Activity activity) {
        View rootView = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int availableHeight = rect.bottom - rect.top;
        int rootViewHeight = rootView.getRootView().getHeight();
        int keypadHeight = rootViewHeight - availableHeight;
        Logger2 logger = Logger2.INSTANCE;
        logger.infoArgs("Keyboard", StringFormatter.concatInt("rootHeight=", rootViewHeight), StringFormatter.concatInt(", heightDiff=", keypadHeight));
        int statusBarHeight = DialogUtils.getStatusBarHeight(activity);
        int height = DialogUtils.getNavigationBarHeight(activity) + statusBarHeight;
        int i = height < 100 ? 100 : height;
        return keypadHeight > i;
    }

    /**
     * Formats a log argument: arrays element by element, throwables as a cause chain, and Bundles
     * and Intents with the helpers here. i == 32 pretty-prints JSON text or serializes other
     * objects with Gson, i == 48 indents XML, and any other i uses toString. obj must not be null,
     * since getClass() is called first.
     */
    public static String formatLogObject(int i, Object obj) {
        if (obj.getClass().isArray()) {
            if (obj instanceof Object[]) {
                // deepToString also prints arrays nested inside an Object array.
                return Arrays.deepToString((Object[]) obj);
            }
            if (obj instanceof boolean[]) {
                return Arrays.toString((boolean[]) obj);
            }
            if (obj instanceof byte[]) {
                return Arrays.toString((byte[]) obj);
            }
            if (obj instanceof char[]) {
                return Arrays.toString((char[]) obj);
            }
            if (obj instanceof double[]) {
                return Arrays.toString((double[]) obj);
            }
            if (obj instanceof float[]) {
                return Arrays.toString((float[]) obj);
            }
            if (obj instanceof int[]) {
                return Arrays.toString((int[]) obj);
            }
            if (obj instanceof long[]) {
                return Arrays.toString((long[]) obj);
            }
            if (obj instanceof short[]) {
                return Arrays.toString((short[]) obj);
            }
            throw new IllegalArgumentException("Array has incompatible type: " + obj.getClass());
        }
        if (obj instanceof Throwable) {
            Throwable cause = (Throwable) obj;
            String lineSeparator = StackTraceFormatter.lineSeparator;
            ArrayList<Throwable> throwables = new ArrayList<>();
            // The contains check stops at a cause that was already seen, so a cyclic cause chain
            // ends instead of looping.
            while (cause != null && !throwables.contains(cause)) {
                throwables.add(cause);
                cause = cause.getCause();
            }
            int count = throwables.size();
            ArrayList<String> sb = new ArrayList<>();
            // Printing starts with the deepest cause, without a prefix; each enclosing throwable
            // follows, prefixed with " Caused by: ".
            ArrayList<String> framesOfCurrentException = StackTraceFormatter.getFrames(throwables.get(count - 1));
            for (int i2 = count - 1; i2 >= 0; i2--) {
                ArrayList<String> framesOfParent;
                if (i2 != 0) {
                    // Frames shared with the enclosing exception are dropped from the end
                    framesOfParent = StackTraceFormatter.getFrames(throwables.get(i2 - 1));
                    int currentCount = framesOfCurrentException.size() - 1;
                    int parentCount = framesOfParent.size() - 1;
                    // Frames are compared pairwise from the end, and each equal pair is removed
                    // without stopping at a mismatch: inner [a, b, m, n] against outer [x, m, n]
                    // keeps [a, b].
                    while (currentCount >= 0 && parentCount >= 0) {
                        if (framesOfCurrentException.get(currentCount).equals(framesOfParent.get(parentCount))) {
                            framesOfCurrentException.remove(currentCount);
                        }
                        currentCount--;
                        parentCount--;
                    }
                } else {
                    framesOfParent = framesOfCurrentException;
                }
                if (i2 == count - 1) {
                    sb.add(throwables.get(i2).toString());
                } else {
                    sb.add(" Caused by: " + throwables.get(i2).toString());
                }
                sb.addAll(framesOfCurrentException);
                // The enclosing throwable's frame list becomes the next list to print, so each
                // list is fetched once.
                framesOfCurrentException = framesOfParent;
            }
            StringBuilder sp = new StringBuilder();
            for (String str : sb) {
                sp.append(str);
                sp.append(StackTraceFormatter.lineSeparator);
            }
            return sp.toString();
        }
        if (obj instanceof Bundle) {
            return bundleToString((Bundle) obj);
        }
        if (obj instanceof Intent) {
            return intentToString((Intent) obj);
        }
        // The first non-whitespace character decides: '{' is parsed as an object and '[' as an
        // array, both indented by 4. Anything else, or JSON that fails to parse, comes back
        // unchanged.
        if (i == 32) {
            if (obj instanceof CharSequence) {
                String message = obj.toString();
                try {
                    int length = message.length();
                    for (int i3 = 0; i3 < length; i3++) {
                        char charAt = message.charAt(i3);
                        if (charAt == '{') {
                            return new JSONObject(message).toString(4);
                        }
                        if (charAt == '[') {
                            return new JSONArray(message).toString(4);
                        }
                        if (!Character.isWhitespace(charAt)) {
                            return message;
                        }
                    }
                    return message;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return message;
            }
            try {
                // One pretty-printing Gson that also writes nulls is built on first use and kept
                // in the shared cache under "logUtilsGson". A serialization failure falls back to
                // toString.
                ConcurrentHashMap<String, Object> cache = GsonCache.cache;
                Gson gson = (Gson) cache.get("logUtilsGson");
                if (gson == null) {
                    gson = new GsonBuilder().setPrettyPrinting().serializeNulls().create();
                    cache.put("logUtilsGson", gson);
                }
                return gson.toJson(obj);
            } catch (Throwable unused) {
                return obj.toString();
            }
        }
        if (i != 48) {
            return obj.toString();
        }
        // XML is re-indented by two spaces, and a line break is inserted after the first '>', such
        // as the end of the XML declaration. A transform failure returns the text unchanged.
        String xml = obj.toString();
        try {
            StreamSource streamSource = new StreamSource(new StringReader(xml));
            StreamResult streamResult = new StreamResult(new StringWriter());
            Transformer newTransformer = TransformerFactory.newInstance().newTransformer();
            newTransformer.setOutputProperty("indent", "yes");
            newTransformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            newTransformer.transform(streamSource, streamResult);
            xml = streamResult.getWriter().toString().replaceFirst(">", ">" + ChargeSdkLogger.lineSeparator);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return xml;
    }

    public static void notifyFalse(BooleanCallback2 callback) {
        callback.onResult(Boolean.FALSE);
    }

    /**
     * The handler must be an OtaActionListener; any other implementation throws ClassCastException
     * at the cast.
     */
    public static void notifyNull(ActionHandler handler) {
        OtaActionListener listener = (OtaActionListener) handler;
        listener.runAction(null);
    }

    /** Reports false to the callback once an action has finished without a positive result. */
    public static void complete(BooleanCallback2 callback) {
        callback.onResult(Boolean.FALSE);
    }

    public static void completeCallback(BooleanCallback2 callback) {
        complete(callback);
    }

    public static void notifyCallback(BooleanCallback2 callback) {
        complete(callback);
    }

    public static void invokeAction(ActionHandler handler) {
        notifyNull(handler);
    }

    public static void handleAction(ActionHandler handler) {
        notifyNull(handler);
    }

    /**
     * When itemLimit differs from the tracker's own value, flushExposures runs and both timing
     * maps are cleared before the new limit is used, so times gathered under the old limit are not
     * carried over. The tracker is registered with the owner's lifecycle only after that reset.
     */
    public static final RecyclerViewExposureTracker createExposureTracker(RecyclerView recyclerView, LifecycleOwner owner, TwoArgFunction callback, ExposureTrackerConfig config, int itemLimit) {
        ShareCallbackAdapter adapter = new ShareCallbackAdapter(callback);
        RecyclerViewExposureTracker tracker = new RecyclerViewExposureTracker(recyclerView, adapter, config);
        if (itemLimit != tracker.itemLimit) {
            tracker.itemLimit = itemLimit;
            tracker.flushExposures();
            tracker.exposureStartTimes.clear();
            tracker.lastReportTimes.clear();
        }
        owner.getLifecycle().addObserver(tracker);
        return tracker;
    }

    /**
     * An empty bundle gives "Bundle {}"; otherwise the result is "Bundle { key=value, key2=value2
     * }", with each value formatted by ChargeSdkLogger.format. Nested bundles recurse, and a
     * bundle holding itself prints a marker instead.
     */
    public static String bundleToString(Bundle bundle) {
        Iterator<String> it = bundle.keySet().iterator();
        if (!it.hasNext()) {
            return "Bundle {}";
        }
        StringBuilder sb = new StringBuilder(128);
        sb.append("Bundle { ");
        while (true) {
            String key = it.next();
            Object obj = bundle.get(key);
            sb.append(key).append('=');
            if (obj instanceof Bundle) {
                sb.append(obj == bundle ? "(this Bundle)" : bundleToString((Bundle) obj));
            } else {
                sb.append(ChargeSdkLogger.format(obj));
            }
            if (!it.hasNext()) {
                return sb.append(" }").toString();
            }
            sb.append(", ");
        }
    }

    /**
     * Turns a flat-form pattern into two parallel lists, durations in times and levels from 0 to
     * 255 in intensities, beginning with the pair (0, 0). A gap before an event adds its length
     * with level 0. Both lists are cleared only after the pattern parses, passes ResultValidator
     * and has mode 1, so other input leaves the caller's lists as they were. Skipped events: those
     * without detail or parameters, those of an unknown type, and continuous events whose curve is
     * not exactly 4 points.
     */
    public static void parseEventsToLists(ArrayList<Long> times, ArrayList<Integer> intensities, String pattern) {
        if (pattern != null && pattern.length() != 0) {
            SimplePattern simplePattern;
            try {
                simplePattern = parseSimplePattern(pattern);
            } catch (Exception e) {
                e.printStackTrace();
                simplePattern = null;
            }
            if (!ResultValidator.isValid(simplePattern)) {
                return;
            }
            if (1 != simplePattern.getMode()) {
                simplePattern.getMode();
                return;
            }
            times.clear();
            intensities.clear();
            long time = 0L;
            times.add(new Long(0L));
            intensities.add(Integer.valueOf(0));
            for (PatternEvent next : (ArrayList<PatternEvent>) simplePattern.items) {
                if (next == null) {
                    continue;
                }
                EventDetail detail = next.detail;
                if (detail == null || detail.parameters == null) {
                    continue;
                }
                boolean isTransient = "transient".equals(detail.type);
                int duration = 50;
                int level = 100;
                double strength;
                if (isTransient) {
                    long relativeTime = next.detail.relativeTime;
                    // time is the end of everything added so far. Example: with time 30, an event
                    // at 100 adds a gap of 70 with level 0 and moves time to 100.
                    if (relativeTime > time) {
                        times.add(Long.valueOf(new Long(relativeTime).longValue() - time));
                        intensities.add(Integer.valueOf(0));
                        time += times.get(times.size() - 1);
                    }
                    EventParameters params = next.detail.parameters;
                    int intensity = params.intensity;
                    int frequency = params.frequency;
                    int pulse;
                    // Pulse length for transient events: frequency 41 to 68 gives 15 for intensity
                    // 1 to 49, 20 for 50 to 74 and 30 for 75 to 100. Other frequencies give 10 for
                    // intensity 1 to 49 and 15 for 50 to 100. Intensity 0 or below, or over 100,
                    // gives 0.
                    if (frequency >= 41 && frequency <= 68) {
                        if (intensity <= 0 || intensity >= 50) {
                            if (intensity >= 50 && intensity < 75) {
                                pulse = 20;
                            } else if (intensity >= 75 && intensity <= 100) {
                                pulse = 30;
                            } else {
                                pulse = 0;
                            }
                        } else {
                            pulse = 15;
                        }
                    } else if (intensity > 0 && intensity < 50) {
                        pulse = 10;
                    } else if (intensity < 50 || intensity > 100) {
                        pulse = 0;
                    } else {
                        pulse = 15;
                    }
                    times.add(new Long(pulse));
                    strength = next.detail.parameters.intensity;
                } else {
                    if (!"continuous".equals(next.detail.type)) {
                        continue;
                    }
                    ArrayList curve = (ArrayList) next.detail.parameters.curve;
                    if (curve == null || 4 != curve.size()) {
                        continue;
                    }
                    long relativeTime = next.detail.relativeTime;
                    if (relativeTime > time) {
                        times.add(Long.valueOf(new Long(relativeTime).longValue() - time));
                        intensities.add(Integer.valueOf(0));
                        time += times.get(times.size() - 1);
                    }
                    int eventDuration = next.detail.duration;
                    // Continuous duration: 50 or less, and exactly 100, are kept; over 100 loses
                    // 50, so 200 becomes 150; and 51 to 99 becomes 50.
                    if (eventDuration <= 50 || eventDuration >= 100) {
                        duration = eventDuration > 100 ? eventDuration - 50 : eventDuration;
                    }
                    times.add(new Long(duration));
                    EventParameters params = next.detail.parameters;
                    int intensity = params.intensity;
                    int frequency = params.frequency;
                    // Frequency -1, and frequency over 100, give level 100. Other frequencies
                    // below 30 give 0, and 30 to 100 use the event intensity.
                    if (-1 != frequency) {
                        if (30 > frequency) {
                            level = 0;
                        } else if (100 >= frequency) {
                            level = intensity;
                        }
                    }
                    strength = level;
                }
                // Levels scale from 0..100 to 0..255 and truncate: 80 gives 204, and 50 gives 127.
                intensities.add(Integer.valueOf((int) (strength * 1.0d / 100.0d * 255.0d)));
                time += times.get(times.size() - 1);
            }
            String levelsStr = "";
            String timesStr = "";
            for (Long value : times) {
                timesStr = StringJoiner2.newBuilderWith(timesStr).append(value.toString()).append(",").toString();
            }
            for (Integer value : intensities) {
                levelsStr = StringJoiner2.newBuilderWith(levelsStr).append(value.toString()).append(",").toString();
            }
            times.size();
            intensities.size();
        }
    }

    /**
     * Drops everything before absolute time countOfTime and rebases the rest to start there, in
     * the segmented form. 0 returns the input text unchanged, without re-serializing. Unparseable
     * input, no segments, or no event at or after the cut return "". Example: segments at 0
     * (events at 0 and 100) and 500 (event at 0), cut 50. The event at 100 is the first kept and
     * becomes 50, and the second segment moves to 450.
     */
    public static String dropEventsBefore(int countOfTime, String pattern) {
        if (countOfTime == 0) {
            return pattern;
        }
        HapticPattern beanPattern;
        try {
            beanPattern = parsePattern(pattern);
        } catch (Exception e) {
            e.printStackTrace();
            beanPattern = null;
        }
        if (beanPattern == null || beanPattern.segments == null || beanPattern.segments.size() == 0) {
            return "";
        }
        Iterator it = beanPattern.segments.iterator();
        int segmentPos = -1;
        int eventPos = -1;
        search:
        while (it.hasNext()) {
            PatternSegment segment = (PatternSegment) it.next();
            ArrayList events = segment.events;
            if (events == null) {
                continue;
            }
            for (PatternEvent event : (ArrayList<PatternEvent>) events) {
                EventDetail detail = event.detail;
                if (detail == null || detail.relativeTime + segment.absoluteTime < countOfTime) {
                    continue;
                }
                eventPos = segment.events.indexOf(event);
                segmentPos = beanPattern.segments.indexOf(segment);
                break search;
            }
        }
        if (segmentPos < 0 || eventPos < 0) {
            return "";
        }
        // Segments before the found one, and events before the found one within it, are removed,
        // so the found event comes first.
        beanPattern.segments.subList(0, segmentPos).clear();
        ((PatternSegment) beanPattern.segments.get(0)).events.subList(0, eventPos).clear();
        beanPattern.segments.size();
        ((PatternSegment) beanPattern.segments.get(0)).events.size();
        for (PatternSegment segment2 : (ArrayList<PatternSegment>) beanPattern.segments) {
            ArrayList events2 = segment2.events;
            if (events2 == null) {
                continue;
            }
            int absoluteTime = segment2.absoluteTime;
            // A segment starting before the cut is moved to 0, and its events are shifted by
            // absoluteTime - countOfTime. Later segments keep their events, and only their start
            // moves back by countOfTime.
            if (absoluteTime < countOfTime) {
                for (PatternEvent e1 : (ArrayList<PatternEvent>) events2) {
                    EventDetail detail = e1.detail;
                    if (detail == null) {
                        continue;
                    }
                    detail.relativeTime = detail.relativeTime + segment2.absoluteTime - countOfTime;
                }
                segment2.absoluteTime = 0;
                continue;
            }
            segment2.absoluteTime = absoluteTime - countOfTime;
        }
        // When the kept first event opened a segment that still starts after 0, a silent transient
        // segment is put at 0 so the pattern begins at time 0. Example: the same segments with cut
        // 300: the first segment is dropped, the second starts at 200, and the silent segment is
        // inserted ahead of it.
        if (eventPos == 0 && ((PatternSegment) beanPattern.segments.get(0)).absoluteTime != 0) {
            PatternSegment segment3 = new PatternSegment();
            segment3.absoluteTime = 0;
            ArrayList events3 = segment3.events = new ArrayList<>();
            EventDetail detail = new EventDetail();
            EventParameters parameters = new EventParameters(1, 0);
            detail.parameters = parameters;
            parameters.intensity = 0;
            parameters.frequency = 0;
            detail.type = "transient";
            PatternEvent event2 = new PatternEvent();
            event2.detail = detail;
            events3.add(event2);
            beanPattern.segments.add(0, segment3);
        }
        return patternToJson(beanPattern);
    }

    /**
     * Returns the bytes of the entry's first stream, or an empty array when the key has no
     * snapshot or the stream is null. The array length comes from available(), and one read call
     * fills it. Errors are logged and whatever array exists at that point is returned; the stream
     * and snapshot are closed in every case.
     */
    public static byte[] readAllBytes(DiskCacheConfig cacheStore, String key) {
        byte[] bArr = new byte[0];
        InputStream openStream = null;
        DiskCacheConfig.Snapshot snapshot = null;
        try {
            snapshot = cacheStore.get(key);
            if (snapshot == null) {
                return bArr;
            }
            openStream = snapshot.streams[0];
            if (openStream == null) {
                return bArr;
            }
            bArr = new byte[openStream.available()];
            openStream.read(bArr);
        } catch (Throwable th) {
            Logger3.logError(th, "sui", "rdS");
        } finally {
            if (openStream != null) {
                try {
                    openStream.close();
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
            }
            if (snapshot != null) {
                try {
                    snapshot.close();
                } catch (Throwable th3) {
                    th3.printStackTrace();
                }
            }
        }
        return bArr;
    }

    /**
     * The input layout is ciphertext followed by a 16-byte IV, so 48 bytes give 32 bytes of
     * ciphertext. Mode 2 is Cipher.DECRYPT_MODE. A wrong key or damaged data usually fails the
     * padding check, and each listed crypto exception gives "". Input shorter than 16 bytes makes
     * copyOfRange throw an exception that is not among those caught, so it reaches the caller.
     */
    public static String decryptAes(byte[] data, SecretKeySpec keySpec) {
        try {
            // The last 16 bytes hold the IV
            byte[] iv = Arrays.copyOfRange(data, data.length - 16, data.length);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(2, keySpec, new IvParameterSpec(iv));
            byte[] plain = cipher.doFinal(Arrays.copyOfRange(data, 0, data.length - 16));
            Charset charset = StandardCharsets.UTF_8;
            return new String(plain, charset);
        } catch (InvalidKeyException
                | InvalidAlgorithmParameterException
                | NoSuchAlgorithmException
                | NoSuchPaddingException
                | IllegalBlockSizeException
                | BadPaddingException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Decodes UTF-8 into a char array, the form PBEKeySpec needs for a password.
     */
    public static char[] utf8ToChars(byte[] bytes) {
        Charset charset = StandardCharsets.UTF_8;
        ByteBuffer buffer = ByteBuffer.allocate(bytes.length);
        buffer.put(bytes);
        ((Buffer) buffer).flip();
        return charset.decode(buffer).array();
    }

    /**
     * Rebuilds the PBKDF2 password as keyParts code_a XOR code_b and the salt as code_c XOR
     * code_d, all in hex. It derives a 256-bit AES key with HMAC-SHA256 and 10000 iterations, then
     * decrypts values code_a and code_b with it. A null values or keyParts gives a pair of empty
     * strings. Example: "f0" XOR "0f" is "ff"; toString(16) drops leading zeros, so "ab" XOR "aa"
     * gives "1", not "01".
     */
    public static ObjectPair decryptCodes(JSONObject values, JSONObject keyParts) {
        try {
            if (values == null) {
                return new ObjectPair("", "");
            }
            String valueHex1 = values.optString("code_a");
            String valueHex2 = values.optString("code_b");
            if (keyParts == null) {
                return new ObjectPair("", "");
            }
            // Password and salt are each split into two XOR-ed hex parts
            String partA = keyParts.optString("code_a");
            // A missing key part reads as "", and new BigInteger("", 16) throws
            // NumberFormatException, which none of the catches below handle.
            BigInteger first = new BigInteger(partA, 16);
            String partB = keyParts.optString("code_b");
            String secret1 = first.xor(new BigInteger(partB, 16)).toString(16);
            String partC = keyParts.optString("code_c");
            BigInteger second = new BigInteger(partC, 16);
            String partD = keyParts.optString("code_d");
            String secret2 = second.xor(new BigInteger(partD, 16)).toString(16);
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            char[] password = utf8ToChars(ByteUtils.hexToByteArr(secret1));
            byte[] salt = ByteUtils.hexToByteArr(secret2);
            byte[] encoded = factory.generateSecret(new PBEKeySpec(password, salt, 10000, 256)).getEncoded();
            SecretKeySpec keySpec = new SecretKeySpec(encoded, "AES");
            String value1 = decryptAes(ByteUtils.hexToByteArr(valueHex1), keySpec);
            String value2 = decryptAes(ByteUtils.hexToByteArr(valueHex2), keySpec);
            return new ObjectPair(value1, value2);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return new ObjectPair("", "");
    }

    /** A new log-upload job, filled in by init. */
    public static LogUploadConfig newConfig() {
        return new LogUploadConfig();
    }

    /** Sets a log-upload job's source, type, record limits and version. */
    public static void init(Context context, LogUploadConfig config, String type, int maxCount, int maxSize, String version) {
        config.context = context;
        config.type = type;
        config.maxCount = maxCount;
        config.maxSize = maxSize;
        config.version = version;
    }

    /**
     * Starts the map SDK's update check for this app; the poller retries it after a failure and
     * checks again after an invalid answer. A context that is already gone starts nothing.
     */
    public static void update(Context context) {
        if (context == null) {
            return;
        }
        // The application context is kept instead of the given one, so the submitted tasks don't
        // hold on to an Activity.
        Context app = context.getApplicationContext();
        UpdatePoller poller = new UpdatePoller();
        poller.handler = new Handler(Looper.getMainLooper());
        // retryTask and recheckTask are the same runnable; both submit a fresh MapTaskRunner that
        // shares this poller.
        poller.retryTask = () -> TaskExecutor.instance.submit(new MapTaskRunner(app, poller));
        poller.recheckTask = poller.retryTask;
        TaskExecutor.instance.submit(new MapTaskRunner(app, poller));
    }
}
