/*
 * Serves as a dynamic-proxy handler for location callbacks. Calls named onLocationChanged are
 * enriched by copying extended fields into the Location's extras and then forwarded to the
 * bridge's listener. Every other method, a missing listener, or an argument count other than one
 * returns null without doing anything. Each field is read through a reflected getter held on the
 * bridge and stored only if the returned object has the expected boxed type. A null or differently
 * typed value just leaves that key out of the extras.
 */
package app.core;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.autonavi.base.ae.gmap.glyph.ReflectUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class LocationProxyHandler implements InvocationHandler {
    public final LocationClientBridge locationListener;

    public LocationProxyHandler(LocationClientBridge client) {
        this.locationListener = client;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object object, Method method, Object[] args) {
        // Only the method name is checked. Any other proxied call, including Object methods, gets
        // null back.
        if (!TextUtils.equals(method.getName(), "onLocationChanged")) {
            return null;
        }
        LocationClientBridge client = this.locationListener;
        if (client.listener == null) {
            return null;
        }
        // A single argument is required, and args[0] is cast to Location.
        if (args == null) {
            return null;
        }
        if (args.length != 1) {
            return null;
        }
        Location location = (Location) args[0];
        // Existing extras are kept and extended; a new Bundle is used when the location has none.
        Bundle extras = location.getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        // Copy the extended fields of the reported location into its extras.
        Object errorCode = ReflectUtil.invokeMethod(location, client.errorCodeGetter);
        if (errorCode instanceof Integer) {
            extras.putInt("errorCode", ((Integer) errorCode).intValue());
        }
        Object errorInfo = ReflectUtil.invokeMethod(location, client.errorInfoGetter);
        if (errorInfo instanceof String) {
            extras.putString("errorInfo", (String) errorInfo);
        }
        Object locationType = ReflectUtil.invokeMethod(location, client.locationTypeGetter);
        if (locationType instanceof Integer) {
            extras.putInt("locationType", ((Integer) locationType).intValue());
        }
        // Accuracy, speed and bearing are stored as floats and altitude as a double. errorCode and
        // locationType are ints, and the remaining fields are strings.
        Object accuracy = ReflectUtil.invokeMethod(location, client.accuracyGetter);
        if (accuracy instanceof Float) {
            extras.putFloat("Accuracy", ((Float) accuracy).floatValue());
        }
        Object adCode = ReflectUtil.invokeMethod(location, client.adCodeGetter);
        if (adCode instanceof String) {
            extras.putString("AdCode", (String) adCode);
        }
        Object address = ReflectUtil.invokeMethod(location, client.addressGetter);
        if (address instanceof String) {
            extras.putString("Address", (String) address);
        }
        Object aoiName = ReflectUtil.invokeMethod(location, client.aoiNameGetter);
        if (aoiName instanceof String) {
            extras.putString("AoiName", (String) aoiName);
        }
        Object city = ReflectUtil.invokeMethod(location, client.cityGetter);
        if (city instanceof String) {
            extras.putString("City", (String) city);
        }
        Object cityCode = ReflectUtil.invokeMethod(location, client.cityCodeGetter);
        if (cityCode instanceof String) {
            extras.putString("CityCode", (String) cityCode);
        }
        Object country = ReflectUtil.invokeMethod(location, client.countryGetter);
        if (country instanceof String) {
            extras.putString("Country", (String) country);
        }
        Object district = ReflectUtil.invokeMethod(location, client.districtGetter);
        if (district instanceof String) {
            extras.putString("District", (String) district);
        }
        Object street = ReflectUtil.invokeMethod(location, client.streetGetter);
        if (street instanceof String) {
            extras.putString("Street", (String) street);
        }
        Object streetNum = ReflectUtil.invokeMethod(location, client.streetNumGetter);
        if (streetNum instanceof String) {
            extras.putString("StreetNum", (String) streetNum);
        }
        Object poiName = ReflectUtil.invokeMethod(location, client.poiNameGetter);
        if (poiName instanceof String) {
            extras.putString("PoiName", (String) poiName);
        }
        Object province = ReflectUtil.invokeMethod(location, client.provinceGetter);
        if (province instanceof String) {
            extras.putString("Province", (String) province);
        }
        Object speed = ReflectUtil.invokeMethod(location, client.speedGetter);
        if (speed instanceof Float) {
            extras.putFloat("Speed", ((Float) speed).floatValue());
        }
        Object floor = ReflectUtil.invokeMethod(location, client.floorGetter);
        if (floor instanceof String) {
            extras.putString("Floor", (String) floor);
        }
        Object bearing = ReflectUtil.invokeMethod(location, client.bearingGetter);
        if (bearing instanceof Float) {
            extras.putFloat("Bearing", ((Float) bearing).floatValue());
        }
        Object buildingId = ReflectUtil.invokeMethod(location, client.buildingIdGetter);
        if (buildingId instanceof String) {
            extras.putString("BuildingId", (String) buildingId);
        }
        Object altitude = ReflectUtil.invokeMethod(location, client.altitudeGetter);
        if (altitude instanceof Double) {
            extras.putDouble("Altitude", ((Double) altitude).doubleValue());
        }
        // The extras are written back before the listener is called, so the listener can read
        // these keys from the location.
        location.setExtras(extras);
        client.listener.onLocationChanged(location);
        return null;
    }
}
