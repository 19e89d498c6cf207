/*
 * Builds the walking-route request and parses its JSON reply. getURL and buildQueryString supply
 * the endpoint and the parameters taken from the RouteSearchV2.WalkRouteQuery held in query.
 * parseResponse turns the reply into a WalkRouteResultV2 with its origin, destination, paths and
 * steps. Numeric fields arrive as strings and are converted through AppContext2 helpers, and any
 * JSON parse failure becomes an AMapException.
 */
package app.core;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.RouteSearchV2;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResultV2;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WalkRouteParser extends WalkRouteBaseRequest {
    @Override
    public final Object parseResponse(String str) throws AMapException {
        try {
            JSONObject root = new JSONObject(str);
            // A reply without a "route" key yields null rather than an empty result.
            if (!root.has("route")) {
                return null;
            }
            WalkRouteResultV2 walkRouteResultV2 = new WalkRouteResultV2();
            JSONObject route = root.optJSONObject("route");
            walkRouteResultV2.setStartPos(AppContext2.parseLatLonPoint("origin", route));
            walkRouteResultV2.setTargetPos(AppContext2.parseLatLonPoint("destination", route));
            // Without a "paths" key, the result carries only start and target positions and
            // setPaths is never called. A "paths" value that is not an array gives an empty path
            // list.
            if (route.has("paths")) {
                ArrayList arrayList = new ArrayList();
                JSONArray paths = route.optJSONArray("paths");
                if (paths == null) {
                    walkRouteResultV2.setPaths(arrayList);
                    return walkRouteResultV2;
                }
                for (int i = 0; i < paths.length(); i++) {
                    WalkPath walkPath = new WalkPath();
                    JSONObject pathJson = paths.optJSONObject(i);
                    // Non-object path entries are skipped, so the result can hold fewer paths than
                    // the array.
                    if (pathJson != null) {
                        walkPath.setDistance(AppContext2.toFloat(AppContext2.optString(pathJson, "distance")));
                        JSONObject pathCost = pathJson.optJSONObject("cost");
                        if (pathCost != null) {
                            // Path duration is read as a long, while step durations below are read
                            // as floats.
                            walkPath.setDuration(AppContext2.toLong(AppContext2.optString(pathCost, "duration")));
                        }
                        // A path with no "steps" key is still added, just without steps.
                        if (pathJson.has("steps")) {
                            JSONArray steps = pathJson.optJSONArray("steps");
                            ArrayList arrayList2 = new ArrayList();
                            // a path whose "steps" is not an array is left out of the result
                            if (steps == null) {
                                continue;
                            }
                            int i2 = 0;
                            while (i2 < steps.length()) {
                                WalkStep walkStep = new WalkStep();
                                JSONObject stepJson = steps.optJSONObject(i2);
                                // Non-object step entries are skipped, but i2 still advances past
                                // them.
                                if (stepJson != null) {
                                    walkStep.setInstruction(AppContext2.optString(stepJson, "instruction"));
                                    walkStep.setOrientation(AppContext2.optString(stepJson, "orientation"));
                                    walkStep.setRoad(AppContext2.optString(stepJson, "road_name"));
                                    walkStep.setDistance(AppContext2.toFloat(AppContext2.optString(stepJson, "step_distance")));
                                    JSONObject stepCost = stepJson.optJSONObject("cost");
                                    if (stepCost != null) {
                                        walkStep.setDuration(AppContext2.toFloat(AppContext2.optString(stepCost, "duration")));
                                    }
                                    JSONObject navi = stepJson.optJSONObject("navi");
                                    if (navi != null) {
                                        walkStep.setAction(AppContext2.optString(navi, "action"));
                                        walkStep.setAssistantAction(AppContext2.optString(navi, "assistant_action"));
                                        // The road type comes from the navi object's "work_type"
                                        // field, converted to an int.
                                        walkStep.setRoadType(AppContext2.toInt(AppContext2.optString(navi, "work_type")));
                                    }
                                    walkStep.setPolyline(AppContext2.parsePointList("polyline", stepJson));
                                    arrayList2.add(walkStep);
                                }
                                i2++;
                            }
                            // The same step list is set on the path and then handed with the path
                            // to AppContext2.applySteps.
                            walkPath.setSteps(arrayList2);
                            AppContext2.applySteps(walkPath, arrayList2);
                        }
                        arrayList.add(walkPath);
                    }
                }
                walkRouteResultV2.setPaths(arrayList);
            }
            return walkRouteResultV2;
        } catch (JSONException e) {
            throw LogUtils2.toAmapException(e, "JSONHelper", "parseWalkRoute", "协议解析错误 - ProtocolException");
        }
    }

    @Override
    public final String getURL() {
        // The endpoint ends in "?", while buildQueryString begins directly with "key=" and no
        // separator.
        return ServiceConfig.getBaseUrl().concat("/direction/walking?");
    }

    @Override
    public final String buildQueryString() {
        // query must be a RouteSearchV2.WalkRouteQuery, since each parameter casts it. The result
        // looks like
        // key=K&origin=O&destination=D&output=json&isindoor=1&alternative_route=A&show_fields=S,
        // with isindoor 1 for an indoor query and 0 otherwise.
        StringBuffer stringBuffer = new StringBuffer("key=");
        stringBuffer.append(ServiceConfig.getKey(this.context));
        stringBuffer.append("&origin=");
        stringBuffer.append(RouteParams.formatPoint(((RouteSearchV2.WalkRouteQuery) this.query).getFromAndTo().getFrom()));
        stringBuffer.append("&destination=");
        stringBuffer.append(RouteParams.formatPoint(((RouteSearchV2.WalkRouteQuery) this.query).getFromAndTo().getTo()));
        stringBuffer.append("&output=json&isindoor=");
        stringBuffer.append(((RouteSearchV2.WalkRouteQuery) this.query).isIndoor() ? 1 : 0);
        stringBuffer.append("&alternative_route=");
        stringBuffer.append(((RouteSearchV2.WalkRouteQuery) this.query).getAlternativeRoute());
        stringBuffer.append("&show_fields=");
        stringBuffer.append(RouteParams.formatShowFields(((RouteSearchV2.WalkRouteQuery) this.query).getShowFields()));
        return stringBuffer.toString();
    }

    public WalkRouteParser(Context context, Object obj) {
        super(context, obj);
    }
}
