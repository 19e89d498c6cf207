/*
 * Builds the request URL, query string and cache key for one of four searches, and turns the JSON
 * reply into the matching result object. searchType picks the search: 0 is district, 1 is geocode,
 * 2 is input tips, and any other value is reverse geocode. Each method casts the query field
 * inherited from AmapRequestBase to the query class for that search, so searchType and query must
 * agree. getURL picks the endpoint path and buildQueryString builds the parameters. buildRequest
 * joins both with the language setting to make a cache key, and parseResponse hands field
 * extraction to AmapJsonParser.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AmapSearchServerHandler extends AmapRequestBase {
    /**
     * Set once in the constructor. buildRequest handles only values 1 and 3, so value 4 or above
     * gets a reverse-geocode URL and query but no cache key.
     */
    public final int searchType;
    public AmapSearchServerHandler(Context context, int type, Object paramObject) {
        super(context, paramObject);
        this.searchType = type;
    }

    /**
     * The return type depends on searchType: a DistrictResult, a List<GeocodeAddress>, a List<Tip>
     * or a RegeocodeAddress. Callers must cast to the type that matches.
     */
    @Override
    public final Object parseResponse(String responseStr) {
        switch (this.searchType) {
            case 0: {
                ArrayList<DistrictItem> items = new ArrayList<DistrictItem>();
                // The result is created before parsing, so a malformed reply still returns a
                // DistrictResult, with no items added by this method.
                DistrictResult districtResult = new DistrictResult((DistrictSearchQuery)this.query, items);
                try {
                    JSONObject json = new JSONObject(responseStr);
                    // optInt gives 0 when "count" is missing, so a reply without it reports a page
                    // count of 0.
                    districtResult.setPageCount(json.optInt("count"));
                    JSONArray districts = json.optJSONArray("districts");
                    if (districts != null) {
                        AmapJsonParser.parseDistricts(districts, items, null);
                    }
                } catch (JSONException e) {
                    AmapLogger.logException(e, "DistrictServerHandler", "paseJSONJSONException");
                } catch (Exception e) {
                    AmapLogger.logException(e, "DistrictServerHandler", "paseJSONException");
                }
                return districtResult;
            }
            case 1: {
                List<GeocodeAddress> geocodeAddresss = new ArrayList<GeocodeAddress>();
                try {
                    JSONObject json = new JSONObject(responseStr);
                    // If "count" is absent or 0, parsing is skipped and the empty list is
                    // returned. If "count" is not numeric, getInt throws a JSONException, which is
                    // logged below, and the list is still empty.
                    if (json.has("count") && json.getInt("count") > 0) {
                        geocodeAddresss = AmapJsonParser.parseGeocodes(json);
                    }
                } catch (JSONException e) {
                    AmapLogger.logException(e, "GeocodingHandler", "paseJSONJSONException");
                } catch (Exception e) {
                    AmapLogger.logException(e, "GeocodingHandler", "paseJSONException");
                }
                return geocodeAddresss;
            }
            case 2: {
                // This stays null when the reply is not valid JSON, so that case yields null
                // rather than an empty list. Only JSONException is caught here.
                List<Tip> tips = null;
                try {
                    tips = AmapJsonParser.parseTips(new JSONObject(responseStr));
                } catch (JSONException e) {
                    AmapLogger.logException(e, "InputtipsHandler", "paseJSON");
                }
                return tips;
            }
            default: {
                // Created before parsing, so a reply without a "regeocode" object still returns an
                // address with no fields set.
                RegeocodeAddress regeocodeAddress = new RegeocodeAddress();
                try {
                    JSONObject json = new JSONObject(responseStr);
                    JSONObject regeocodeObj = json.optJSONObject("regeocode");
                    if (regeocodeObj != null) {
                        String formattedAddress = AmapJsonParser.optStringField(regeocodeObj, "formatted_address");
                        regeocodeAddress.setFormatAddress(formattedAddress);
                        JSONObject addressComponentObj = regeocodeObj.optJSONObject("addressComponent");
                        if (addressComponentObj != null) {
                            AmapJsonParser.parseAddressComponent(addressComponentObj, regeocodeAddress);
                        }
                        // POIs are read without a presence check. Roads, road intersections and
                        // AOIs are parsed only when their arrays exist.
                        List<PoiItem> arrayList = AmapJsonParser.parsePois(regeocodeObj);
                        regeocodeAddress.setPois(arrayList);
                        JSONArray roadinfosArray = regeocodeObj.optJSONArray("roads");
                        if (roadinfosArray != null) {
                            AmapJsonParser.parseRoads(roadinfosArray, regeocodeAddress);
                        }
                        JSONArray roadinterArray = regeocodeObj.optJSONArray("roadinters");
                        if (roadinterArray != null) {
                            AmapJsonParser.parseRoadInters(roadinterArray, regeocodeAddress);
                        }
                        JSONArray aoisArray = regeocodeObj.optJSONArray("aois");
                        if (aoisArray != null) {
                            AmapJsonParser.parseAois(aoisArray, regeocodeAddress);
                        }
                    }
                } catch (JSONException e) {
                    AmapLogger.logException(e, "ReverseGeocodingHandler", "paseJSON");
                }
                return regeocodeAddress;
            }
        }
    }

    /**
     * Every path ends in "?", so the output of buildQueryString can be appended directly. For
     * example, the base URL plus "/geocode/geo?" plus "output=json&address=...".
     */
    @Override
    public final String getURL() {
        switch (this.searchType) {
            case 0: {
                return AmapServiceConfig.getBaseUrl().concat("/config/district?");
            }
            case 1: {
                return AmapServiceConfig.getBaseUrl().concat("/geocode/geo?");
            }
            case 2: {
                return AmapServiceConfig.getBaseUrl().concat("/assistant/inputtips?");
            }
            default: {
                return AmapServiceConfig.getBaseUrl().concat("/geocode/regeo?");
            }
        }
    }

    /**
     * Only types 1 and 3 get a cache key; every other type returns null. The key name joins URL,
     * query string and language, so the same search in two languages is cached under separate
     * keys.
     */
    @Override
    public final CacheKey2 buildRequest() {
        CacheKey2 cacheKey2;
        switch (this.searchType) {
            case 1: {
                cacheKey2 = new CacheKey2();
                String queryString = this.buildQueryString();
                String baseUrl = this.getURL();
                ServiceSettings sets = ServiceSettings.getInstance();
                String language = sets.getLanguage();
                cacheKey2.name = baseUrl + queryString + "language=" + language;
                return cacheKey2;
            }
            default:
                break;
            case 3: {
                // The location provider is read only for its altitude. Without a provider, the
                // altitude stays 0.0.
                LocationProvider provider = LocationManager2.getInstance().getLocationProvider();
                LatLonPoint point = null;
                LocationInfo locationInfo = null;
                if (provider != null) {
                    locationInfo = (LocationInfo)provider;
                }
                double altitude = 0.0;
                if (locationInfo != null) {
                    altitude = locationInfo.altitude;
                }
                cacheKey2 = new CacheKey2();
                // Passing false leaves the coordinates out of the key name. The point travels
                // separately in cacheKey2.type. For example, point (39.9, 116.4) with no provider
                // gives LatLonRequestPoint(39.9, 116.4, 0.0).
                String queryString = this.buildRegeoQuery(false);
                String baseUrl = this.getURL();
                ServiceSettings sets = ServiceSettings.getInstance();
                String language = sets.getLanguage();
                cacheKey2.name = baseUrl + queryString + "language=" + language;
                // If the query or its point is null, the key keeps only its name and type stays
                // unset.
                if (this.query != null && ((RegeocodeQuery)this.query).getPoint() != null) {
                    point = ((RegeocodeQuery)this.query).getPoint();
                    cacheKey2.type = new LatLonRequestPoint(point.getLatitude(), point.getLongitude(), altitude);
                }
                return cacheKey2;
            }
        }
        return null;
    }

    @Override
    public final String buildQueryString() {
        String cityEncoded;
        switch (this.searchType) {
            case 2: {
                // For input tips, keywords, city, type and location are added only when present.
                // citylimit is always sent as true or false.
                StringBuffer sb = new StringBuffer("output=json");
                String keywords = AmapRequestBase.encode(((InputtipsQuery)this.query).getKeyword());
                if (!TextUtils.isEmpty(keywords)) {
                    sb.append("&keywords=");
                    sb.append(keywords);
                }

                String city = ((InputtipsQuery)this.query).getCity();
                if (!AmapJsonParser.isEmptyString(city)) {
                    cityEncoded = AmapRequestBase.encode(city);
                    sb.append("&city=");
                    sb.append(cityEncoded);
                }

                String type = ((InputtipsQuery)this.query).getType();
                if (!AmapJsonParser.isEmptyString(type)) {
                    String typeEncoded = AmapRequestBase.encode(type);
                    sb.append("&type=");
                    sb.append(typeEncoded);
                }

                if (((InputtipsQuery)this.query).getCityLimit()) {
                    sb.append("&citylimit=true");
                } else {
                    sb.append("&citylimit=false");
                }

                LatLonPoint point = ((InputtipsQuery)this.query).getLocation();
                if (point != null) {
                    // Longitude comes before latitude. Latitude 39.9 and longitude 116.4 give
                    // "&location=116.4,39.9".
                    sb.append("&location=");
                    sb.append(point.getLongitude());
                    sb.append(",");
                    sb.append(point.getLatitude());
                }
                // StringBuffer.append returns the same buffer, so buffer and sb are one object and
                // the key ends up in sb.
                StringBuffer buffer = sb.append("&key=");
                String key = AmapServiceConfig.getKeyValue(this.key);
                buffer.append(key);
                return sb.toString();
            }
            case 0: {
                // For example, page 1, size 20 and no boundary give
                // "output=json&page=1&offset=20&extensions=base", then the optional keywords, then
                // the key, then "&subdistrict=" with the query's value.
                StringBuffer sb = new StringBuffer("output=json&page=");
                sb.append(((DistrictSearchQuery)this.query).getPageNum());
                sb.append("&offset=");
                sb.append(((DistrictSearchQuery)this.query).getPageSize());
                if (((DistrictSearchQuery)this.query).isShowBoundary()) {
                    sb.append("&extensions=all");
                } else {
                    sb.append("&extensions=base");
                }
                if (((DistrictSearchQuery)this.query).checkKeyWords()) {
                    String keywords = AmapRequestBase.encode(((DistrictSearchQuery)this.query).getKeywords());
                    sb.append("&keywords=");
                    sb.append(keywords);
                }
                StringBuffer buffer = sb.append("&key=");
                String key = AmapServiceConfig.getKeyValue(this.key);
                buffer.append(key);
                // subdistrict goes after the key, so it is the last parameter in the string.
                sb.append("&subdistrict=" + ((DistrictSearchQuery)this.query).getSubDistrict());
                return sb.toString();
            }
            case 1: {
                // The address is always appended, even when empty. City and country are skipped
                // when empty.
                StringBuffer sb = new StringBuffer("output=json&address=");
                String address = ((GeocodeQuery)this.query).getLocationName();
                String addressEncoded = AmapRequestBase.encode(address);
                sb.append(addressEncoded);
                String city = ((GeocodeQuery)this.query).getCity();
                if (!AmapJsonParser.isEmptyString(city)) {
                    cityEncoded = AmapRequestBase.encode(city);
                    sb.append("&city=");
                    sb.append(cityEncoded);
                }

                String country = ((GeocodeQuery)this.query).getCountry();
                if (!AmapJsonParser.isEmptyString(country)) {
                    String countryEncoded = AmapRequestBase.encode(country);
                    sb.append("&country=");
                    sb.append(countryEncoded);
                }

                StringBuffer buffer = sb.append("&key=");
                String key = AmapServiceConfig.getKeyValue(this.key);
                buffer.append(key);
                return sb.toString();
            }
            default:
                // All types other than 0, 1 and 2 use the reverse-geocode builder with the
                // coordinates included.
                return this.buildRegeoQuery(true);
        }
    }

    /**
     * With isAutoNavi true, the string carries "longitude,latitude" after "location=". With false,
     * as buildRequest uses it, nothing follows "location=" and the next parameter starts right
     * away. poitype and mode are added only when non-empty. extensions falls back to "base", and
     * radius, coordsys and key are always present.
     */
    public final String buildRegeoQuery(boolean isAutoNavi) {
        StringBuilder sb = new StringBuilder("output=json&location=");
        String longitude;
        String latitude;
        if (isAutoNavi) {
            // When isAutoNavi is true, the query's point must be non-null, because both
            // coordinates are read from it.
            longitude = AmapLogger.formatCoordinate(((RegeocodeQuery)this.query).getPoint().getLongitude());
            sb.append(longitude);
            sb.append(",");
            latitude = AmapLogger.formatCoordinate(((RegeocodeQuery)this.query).getPoint().getLatitude());
            sb.append(latitude);
        }

        String poiType = ((RegeocodeQuery)this.query).getPoiType();
        if (!TextUtils.isEmpty(poiType)) {
            sb.append("&poitype=");
            sb.append(((RegeocodeQuery)this.query).getPoiType());
        }

        String mode = ((RegeocodeQuery)this.query).getMode();
        if (!TextUtils.isEmpty(mode)) {
            sb.append("&mode=");
            sb.append(((RegeocodeQuery)this.query).getMode());
        }

        String extensions = ((RegeocodeQuery)this.query).getExtensions();
        if (!TextUtils.isEmpty(extensions)) {
            sb.append("&extensions=");
            sb.append(((RegeocodeQuery)this.query).getExtensions());
        } else {
            sb.append("&extensions=base");
        }

        sb.append("&radius=");
        // The int cast drops any fraction, so a radius of 150.7 is sent as 150.
        int radius = (int)((RegeocodeQuery)this.query).getRadius();
        sb.append(radius);
        sb.append("&coordsys=");
        sb.append(((RegeocodeQuery)this.query).getLatLonType());
        sb.append("&key=");
        String key = AmapServiceConfig.getKeyValue(this.key);
        sb.append(key);
        return sb.toString();
    }
}
