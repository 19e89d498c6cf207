/*
 * Pairs a live weather result with a weather search listener; both fields start null.
 */
package app.core;

import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;

public final class WeatherResultHolder {
    public LocalWeatherLiveResult liveResult;
    public WeatherSearch.OnWeatherSearchListener listener;
}
