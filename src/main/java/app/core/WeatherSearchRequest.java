/*
 * Builds the query string for a weather lookup and parses the JSON reply into AMap weather
 * objects. type 0 requests extensions=all and reads the forecasts array; any other value requests
 * extensions=base and reads lives. Both methods read the same type field, so the request and the
 * parser always agree on which reply shape to expect.
 */
package app.core;

import android.content.Context;
import android.os.Parcelable;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.WeatherSearchQuery;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WeatherSearchRequest
extends AmapSearchRequest {
    public Parcelable extraParcel;
    /**
     * 0 selects forecast handling; every other value takes the live path in both methods.
     */
    public final int type;

    public WeatherSearchRequest(Context context, WeatherSearchQuery weatherSearchQuery, int n) {
        this.type = n;
        super(context, 1, weatherSearchQuery);
        if (n != 1) {
            new LocalWeatherForecast();
        } else {
            new LocalWeatherLive();
        }
    }

    @Override
    public final Object parseResponse(String string2) throws AMapException {
        Object result = null;
        switch (this.type) {
            case 0: {
                try {
                    JSONObject jSONObject = new JSONObject(string2);
                    // Without forecasts the result stays null, because the object is created only
                    // after this check.
                    if (!jSONObject.has("forecasts")) break;
                    LocalWeatherForecast localWeatherForecast = new LocalWeatherForecast();
                    result = localWeatherForecast;
                    JSONArray forecasts = jSONObject.getJSONArray("forecasts");
                    if (forecasts == null || forecasts.length() <= 0) break;
                    // Only the first city entry is read; any later entries are ignored.
                    JSONObject cityObject = forecasts.optJSONObject(0);
                    if (cityObject == null) break;
                    localWeatherForecast.setCity(AmapJsonParser.readString(cityObject, "city"));
                    localWeatherForecast.setAdCode(AmapJsonParser.readString(cityObject, "adcode"));
                    localWeatherForecast.setProvince(AmapJsonParser.readString(cityObject, "province"));
                    localWeatherForecast.setReportTime(AmapJsonParser.readString(cityObject, "reporttime"));
                    // When casts is missing, the forecast keeps its city fields but no day list is
                    // set.
                    if (!cityObject.has("casts")) break;
                    ArrayList<LocalDayWeatherForecast> casts = new ArrayList<LocalDayWeatherForecast>();
                    JSONArray jSONArray = cityObject.optJSONArray("casts");
                    // A casts value that is null, empty or not an array still gets an empty list,
                    // set in the lower branch.
                    if (jSONArray != null && jSONArray.length() > 0) {
                        for (int i = 0; i < jSONArray.length(); ++i) {
                            LocalDayWeatherForecast localDayWeatherForecast = new LocalDayWeatherForecast();
                            JSONObject dayObject = jSONArray.optJSONObject(i);
                            // Null or non-object entries are skipped, so the list can be shorter
                            // than the array. For example, three entries of which one is a number
                            // give two days.
                            if (dayObject == null) continue;
                            localDayWeatherForecast.setDate(AmapJsonParser.readString(dayObject, "date"));
                            localDayWeatherForecast.setWeek(AmapJsonParser.readString(dayObject, "week"));
                            localDayWeatherForecast.setDayWeather(AmapJsonParser.readString(dayObject, "dayweather"));
                            localDayWeatherForecast.setNightWeather(AmapJsonParser.readString(dayObject, "nightweather"));
                            localDayWeatherForecast.setDayTemp(AmapJsonParser.readString(dayObject, "daytemp"));
                            localDayWeatherForecast.setNightTemp(AmapJsonParser.readString(dayObject, "nighttemp"));
                            localDayWeatherForecast.setDayWindDirection(AmapJsonParser.readString(dayObject, "daywind"));
                            localDayWeatherForecast.setNightWindDirection(AmapJsonParser.readString(dayObject, "nightwind"));
                            localDayWeatherForecast.setDayWindPower(AmapJsonParser.readString(dayObject, "daypower"));
                            localDayWeatherForecast.setNightWindPower(AmapJsonParser.readString(dayObject, "nightpower"));
                            casts.add(localDayWeatherForecast);
                        }
                        localWeatherForecast.setWeatherForecast(casts);
                        break;
                    }
                    localWeatherForecast.setWeatherForecast(casts);
                    break;
                }
                catch (JSONException jSONException) {
                    // getJSONArray throws when forecasts is not an array, so that case also ends
                    // here as an AMapException.
                    throw LogUtils2.toAmapException(jSONException, "JSONHelper", "WeatherForecastResult", "协议解析错误 - ProtocolException");
                }
            }
            // Case 0 always breaks or throws before reaching here, so only non-zero types run the
            // live branch.
            default: {
                try {
                    JSONObject jSONObject = new JSONObject(string2);
                    if (!jSONObject.has("lives")) break;
                    LocalWeatherLive localWeatherLive = new LocalWeatherLive();
                    result = localWeatherLive;
                    // optJSONArray gives null when lives is not an array, which yields an empty
                    // live object instead of an exception.
                    JSONArray lives = jSONObject.optJSONArray("lives");
                    if (lives == null || lives.length() <= 0) break;
                    // Only the first live report is used.
                    JSONObject liveObject = lives.optJSONObject(0);
                    if (liveObject == null) break;
                    localWeatherLive.setAdCode(AmapJsonParser.readString(liveObject, "adcode"));
                    localWeatherLive.setProvince(AmapJsonParser.readString(liveObject, "province"));
                    localWeatherLive.setCity(AmapJsonParser.readString(liveObject, "city"));
                    localWeatherLive.setWeather(AmapJsonParser.readString(liveObject, "weather"));
                    localWeatherLive.setTemperature(AmapJsonParser.readString(liveObject, "temperature"));
                    localWeatherLive.setWindDirection(AmapJsonParser.readString(liveObject, "winddirection"));
                    localWeatherLive.setWindPower(AmapJsonParser.readString(liveObject, "windpower"));
                    localWeatherLive.setHumidity(AmapJsonParser.readString(liveObject, "humidity"));
                    localWeatherLive.setReportTime(AmapJsonParser.readString(liveObject, "reporttime"));
                    break;
                }
                catch (JSONException jSONException) {
                    throw LogUtils2.toAmapException(jSONException, "JSONHelper", "WeatherForecastResult", "协议解析错误 - ProtocolException");
                }
            }
        }
        return result;
    }

    @Override
    public final String buildRequestParams() {
        switch (this.type) {
            case 0: {
                StringBuffer stringBuffer = new StringBuffer("output=json");
                String city = ((WeatherSearchQuery)this.query).getCity();
                // When AmapJsonParser.isEmpty reports the city as empty, the city parameter is
                // left out entirely.
                if (!AmapJsonParser.isEmpty(city)) {
                    String string2 = AmapRequestBase.encodeParam(city);
                    stringBuffer.append("&city=");
                    stringBuffer.append(string2);
                }
                stringBuffer.append("&extensions=all");
                // The key is read from the context on each call and is always appended last.
                String key = "&key=" + ApiKeyHelper.getApiKey(this.context);
                stringBuffer.append(key);
                return stringBuffer.toString();
            }
        }
        // Every type other than 0 reaches here and requests base (live) data.
        StringBuffer stringBuffer = new StringBuffer("output=json");
        String city = ((WeatherSearchQuery)this.query).getCity();
        if (!AmapJsonParser.isEmpty(city)) {
            String string3 = AmapRequestBase.encodeParam(city);
            stringBuffer.append("&city=");
            stringBuffer.append(string3);
        }
        stringBuffer.append("&extensions=base");
        String key = "&key=" + ApiKeyHelper.getApiKey(this.context);
        stringBuffer.append(key);
        return stringBuffer.toString();
    }
}
