/*
 * Sends a driving trace to a road-snapping REST service and turns the reply into map points.
 * buildPointsJson turns the TraceLocation list into the JSON body that getEntityBytes returns, and
 * getURL and getRequestHead add the signed URL and the headers. run() calls the inherited
 * request(), stores the resulting point list in the Dispatcher's TraceTask for requestKey under
 * requestId, and then has that task send track messages to the handler. On a RequestException it
 * sends only an error message to the handler.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.TraceLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.ResultKt;
import androidx.profileinstaller.Encoding;

public final class DrivingRouteRequest extends BaseTraceRequest implements Runnable {
    /**
     * Message code passed to Dispatcher.sendError when the request fails.
     */
    public int callbackWhat;
    public Handler handler;
    /**
     * TraceLocation elements in trace order; buildPointsJson casts each one and needs a non-null
     * list.
     */
    public List locations;
    /**
     * Key of this request's TraceTask in the dispatcher's task map.
     */
    public String requestKey;
    /**
     * Slot in the task's results where this request's point list is stored.
     */
    public int requestId;

    @Override
    public final Object parseLocations(String result) {
        List resultPoints = new ArrayList();
        try {
            JSONObject json = new JSONObject(result);
            if (json.has("data")) {
                json = json.optJSONObject("data");
                JSONArray points = json.optJSONArray("points");
                if (points != null && points.length() != 0) {
                    for (int i = 0; i < points.length(); i++) {
                        JSONObject point = points.optJSONObject(i);
                        double yd = Double.parseDouble(point.optString("y"));
                        double xd = Double.parseDouble(point.optString("x"));
                        LatLng latLng = new LatLng(yd, xd);
                        resultPoints.add(latLng);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return resultPoints;
    }

    @Override
    public final Map getParams() {
        return null;
    }

    @Override
    public final byte[] getEntityBytes() {
        // Returns the UTF-8 JSON body, or null if building or encoding throws; building also
        // resets requestUrl.
        byte[] entityBytes = null;
        try {
            entityBytes = buildPointsJson().getBytes("utf-8");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return entityBytes;
    }

    @Override
    public final Map getRequestHead() {
        Map header = new HashMap(16);
        header.put("Content-Type", " application/json");
        header.put("Accept-Encoding", "gzip");
        header.put("User-Agent", "AMAP SDK Android Trace 10.1.300");
        header.put("x-INFO", ChargeSdkConfig.buildInfoHeader(this.context));
        header.put("platinfo", "platform=Android&sdkversion=10.1.300&product=trace");
        header.put("logversion", "2.1");
        return header;
    }

    @Override
    public final String getIPV6URL() {
        // Built from a fresh getURL() call, so it carries its own timestamp and signature.
        return DrawConfig.toIpv6Url(getURL());
    }

    @Override
    public final String getURL() {
        // Each call takes a new timestamp and signs it together with the key parameter, so the ts
        // and scode values in one URL always match and two calls give different URLs.
        StringBuilder url = new StringBuilder("https://restsdk.amap.com/v4/grasproad/driving?");
        String keyParam = "key=" + ResultKt.getApiKey(this.context);
        url.append(keyParam);
        String utc_time = ChargeSdkConfig.currentTimestamp();
        url.append("&ts=").append(utc_time);
        String encryptString = ChargeSdkConfig.signRequest(this.context, utc_time, keyParam);
        url.append("&scode=").append(encryptString);
        return url.toString();
    }

    /**
     * Writes every location as an object with x, y, ag (bearing truncated to an int), tm and sp
     * (speed truncated to an int). As a side effect it sets requestUrl to a new URL, then "&",
     * then the same array text. For example, times of 1,000,000 ms and then 1,003,500 ms give tm
     * values of 1000 and then 3.
     */
    public final String buildPointsJson() {
        long lastTime = 0;
        JSONArray jsonArray = new JSONArray();
        int i = 0;
        while (i < this.locations.size()) {
            TraceLocation traceLocation = (TraceLocation) this.locations.get(i);
            JSONObject point = new JSONObject();
            try {
                point.put("x", traceLocation.getLongitude());
                point.put("y", traceLocation.getLatitude());
                point.put("ag", (int) traceLocation.getBearing());
                long time = traceLocation.getTime();
                // "tm": time of the first point, then seconds since the previous point (at least 1)
                if (i == 0) {
                    // A zero first time is replaced with milliseconds ten seconds before now,
                    // before the division below.
                    if (time == 0) {
                        time = System.currentTimeMillis() - 10000;
                    }
                    point.put("tm", time / 1000);
                    lastTime = time;
                } else if (time != 0) {
                    // Integer division drops the remainder, so a 2,900 ms gap gives 2; any gap
                    // under 1000 ms, including a negative one, is sent as 1.
                    long interval = time - lastTime;
                    if (interval < 1000) {
                        point.put("tm", 1);
                    } else {
                        point.put("tm", interval / 1000);
                    }
                    lastTime = time;
                } else {
                    point.put("tm", 1);
                    lastTime = time;
                }
                point.put("sp", (int) traceLocation.getSpeed());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(point);
            i++;
        }
        this.requestUrl = getURL() + "&" + jsonArray.toString();
        return jsonArray.toString();
    }

    @Override
    public final void run() {
        List list = new ArrayList();
        try {
            try {
                // The inherited request() result is treated as the parsed point list.
                list = (List) request();
            } catch (RequestException e) {
                // On failure the error goes to the handler under callbackWhat, and nothing is
                // stored or sent as track messages.
                Dispatcher.getInstance();
                Dispatcher.sendError(this.handler, this.callbackWhat, e.getErrorMessage());
                return;
            }
            Dispatcher dispatcher = Dispatcher.getInstance();
            // The task map is read while holding the Dispatcher singleton's lock; the points are
            // stored before the task is looked up again for sending.
            synchronized (dispatcher) {
                Map taskMap = dispatcher.taskMap;
                if (taskMap != null) {
                    ((TraceTask) taskMap.get(this.requestKey)).results.put(this.requestId, list);
                }
            }
            Dispatcher taskDispatcher = Dispatcher.getInstance();
            TraceTask task;
            synchronized (taskDispatcher) {
                Map taskMap = taskDispatcher.taskMap;
                if (taskMap != null) {
                    task = (TraceTask) taskMap.get(this.requestKey);
                } else {
                    task = null;
                }
            }
            // Runs outside the dispatcher lock, after this request's points are stored.
            task.sendTrackMessages(this.handler);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Context and originParams go to BaseTraceRequest; the public locations, handler and request
     * fields must be set before run().
     */
    public DrivingRouteRequest(Context context, Object originParams) {
        super(context, originParams);
    }
}
