/*
 * Keeps in-memory lists of activity brands, cities and activity types, and mirrors brands and
 * cities into two SpHelper stores created from the application. init rebuilds all three lists from
 * those stores and from a JSON map in preferences, adding an "all" placeholder when nothing is
 * cached. refreshCity and refreshBrand replace the lists with new data and write it back in the
 * same key layout that init reads. The lists are static and shared, so getters hand out the live
 * lists rather than copies.
 */
package com.elvatra.qiankun.model.community.activity;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import app.core.AppHolder;
import kotlin.collections.CollectionsKt;
import app.core.CommonUtils2;
import app.core.Desensitizer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import app.core.LogUtils2;
import app.core.Logger2;
import app.core.SharedPrefsInit;
import app.core.SpHelper;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ActivityBrandAndCityManager {

    private static final String TAG = "ActivityBrandAndCityManager";

    public static final ActivityBrandAndCityManager INSTANCE = new ActivityBrandAndCityManager();

    private ActivityBrandAndCityManager() {}

    public static final String ALL_CODE = "ALL";

    public static final String HASHCODE_KEY = "hashcode";

    public static final String KEY = "key";

    public static final String SPLITERATOR = "|";

    public static final String SPLITCOMMA = ",";

    /**
     * init and the refresh methods clear and refill these lists in place, while the setters swap
     * in a different list object.
     */
    private static List<ActivityBrandVo> brandList = new ArrayList();

    private static List<Area> cityList = new ArrayList();

    private static List<ActivityTypeVo> typeList = new ArrayList();

    /**
     * Brand store layout: "key" holds brand codes joined by "|", and each brand code holds that
     * brand's name.
     */
    private static final SpHelper brandSpsHelper;

    /**
     * Hash of the city data last stored, read back by init; it stays null until a hash has been
     * cached or refreshCity has run.
     */
    private static String cityHashCode;

    /**
     * Placeholder entries for "all" brands, types and cities; the brand and city placeholders use
     * code ALL and are put first in their lists or used when nothing is cached.
     */
    public static final ActivityBrandVo allBrand;

    public static final ActivityTypeVo allType;

    public static final Area allCity;

    /**
     * City store layout: "hashcode", "key" holding province codes joined by "|", "<code>key"
     * holding the province name, "<code>" holding its city codes joined by "|", and each city code
     * holding the city name.
     */
    private static final SpHelper citySpaHelper;

    public final SpHelper getBrandSpsHelper() {
        return brandSpsHelper;
    }

    public final SpHelper getCitySpaHelper() {
        return citySpaHelper;
    }

    public final ActivityBrandVo getAllBrand() {
        return allBrand;
    }

    public final List<ActivityBrandVo> getBrandList() {
        return brandList;
    }

    public final List<Area> getCityList() {
        return cityList;
    }

    public final void setBrandList(List<ActivityBrandVo> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        brandList = list;
    }

    public final void setCityList(List<Area> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        cityList = list;
    }

    public final void setTypeList(List<ActivityTypeVo> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        typeList = list;
    }

    public final List<ActivityTypeVo> getTypeList() {
        return typeList;
    }

    public final ActivityTypeVo getAllType() {
        return allType;
    }

    public final Area getAllCity() {
        return allCity;
    }

    public final String getCityHashCode() {
        return cityHashCode;
    }

    public final void setCityHashCode(String str) {
        cityHashCode = str;
    }

    /**
     * Reads the JSON stored under key str in the "sp_file_name" preferences, parses it as a
     * string-to-string map and returns the entry for str2. It returns null when the entry is
     * absent, when nothing is stored (Gson gives null for empty input) or when the text is not
     * valid JSON.
     */
    private final String getDisplayType(String str, String str2) {
        String str3 = null;
        try {
            Gson gson = new Gson();
            Intrinsics.checkNotNullParameter(str, "key");
            Logger2 logger = Logger2.INSTANCE;
            logger.debug("StorageApi", "the key is " + Desensitizer.desensitizeText(str));
            Application application = AppHolder.mApplication;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                throw null;
            }
            // A new Lazy is created and read at once on every call, so nothing is kept between
            // calls.
            Object value = LazyKt.lazy(new SharedPrefsInit(application, "sp_file_name")).getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPreferences>(...)");
            SharedPreferences sharedPreferences = (SharedPreferences) value;
            Map map = (Map)gson.fromJson(sharedPreferences.getString(str, ""), new TypeToken<Map<String, String>>() {
            }.getType());
            if (map != null) {
                str3 = (String)map.get(str2);
            }
            return str3;
        } catch (JsonSyntaxException e) {
        }
        return null;
    }

    /**
     * Rebuilds all three lists from storage. It clears them first, so it can be called again, but
     * AppHolder.mApplication must be set before the class loads.
     */
    public final void init() {
        Logger2.INSTANCE.debug(TAG, "init ActivityBrandAndCityManager");
        cityList.clear();
        brandList.clear();
        typeList.clear();
        String string = brandSpsHelper.getString("key", null);
        if (string != null) {
            // Each code in the "|"-joined index is looked up for its name, and codes without a
            // stored name are dropped. For example, index "ALL|b7" with both names stored restores
            // two brands.
            for (String str : StringsKt.split(string, new String[]{"|"}, false, 0)) {
                String string2 = brandSpsHelper.getString(str, null);
                if (string2 != null) {
                    brandList.add(new ActivityBrandVo(str, string2));
                }
            }
        }
        // A cached list written by refreshBrand already starts with the stored ALL entry, so the
        // placeholder is added only when nothing was restored.
        if (brandList.isEmpty()) {
            brandList.add(allBrand);
        }
        cityHashCode = citySpaHelper.getString("hashcode", null);
        String string3 = citySpaHelper.getString("key", null);
        if (string3 != null) {
            // Each province code yields an Area with its cities, and a province without a stored
            // name is skipped. The ALL entry stored by refreshCity has a name but no city list, so
            // it comes back as a province with no cities.
            for (String str2 : StringsKt.split(string3, new String[]{"|"}, false, 0)) {
                // "<provinceCode>key" holds the province name, "<provinceCode>" its city codes
                String string4 = citySpaHelper.getString(new StringBuilder().append(str2).append("key").toString(), null);
                ArrayList arrayList = new ArrayList();
                String string5 = citySpaHelper.getString(str2, null);
                if (string5 != null) {
                    for (String str3 : StringsKt.split(string5, new String[]{"|"}, false, 0)) {
                        String string6 = citySpaHelper.getString(str3, null);
                        if (string6 != null) {
                            // Cities are built through mask 4, so each one gets an empty sub-area
                            // list.
                            arrayList.add(new Area(string6, str3, null, 4, null));
                        }
                    }
                }
                if (!(string4 == null || string4.length() == 0)) {
                    cityList.add(new Area(string4, str2, arrayList));
                }
            }
        }
        if (cityList.isEmpty()) {
            cityList.add(allCity);
        }
        // typeList was just cleared, so the placeholder becomes its first element and the display
        // types follow in stored order.
        typeList.add(0, allType);
        // Types are not persisted here; they come from the "displayType" value of the JSON map
        // under "ACTIVITY.publish". A value such as "a,b" adds two types after the placeholder.
        String displayType = getDisplayType("ACTIVITY.publish", "displayType");
        if (displayType != null) {
            for (String activityType : StringsKt.split(displayType, new String[]{","}, false, 0)) {
                typeList.add(new ActivityTypeVo(activityType));
            }
        }
        Logger2 logger = Logger2.INSTANCE;
        logger.debug(TAG, LogUtils2.concatListString("brand list from cache :", brandList));
        logger.debug(TAG, "city hashcode from cache: " + cityHashCode + ",city list from cache: " + cityList);
    }

    /**
     * Converts the provinces to Areas, drops those that fromProvinceVo rejects, puts allCity
     * first, replaces cityList in place and rewrites the city store together with the given hash.
     * Keys are only overwritten, so entries for provinces left out of the new "key" index stay
     * stored but init no longer reaches them.
     */
    public final void refreshCity(List<ProvinceVo> list, String str) {
        Intrinsics.checkNotNullParameter(list, "provinceVos");
        Intrinsics.checkNotNullParameter(str, "hashCode");
        ArrayList<Area> mappedAreas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
        for (ProvinceVo provinceVo : list) {
            mappedAreas.add(Area.Companion.fromProvinceVo(provinceVo));
        }
        ArrayList<Area> presentAreas = new ArrayList<>();
        for (Area area : mappedAreas) {
            if (area != null) {
                presentAreas.add(area);
            }
        }
        ArrayList<Area> checkedAreas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) presentAreas, 10));
        for (Area area : presentAreas) {
            Intrinsics.checkNotNull(area);
            checkedAreas.add(area);
        }
        ArrayList<Area> areaList = (ArrayList<Area>) CollectionsKt.toMutableList(checkedAreas);
        areaList.add(0, allCity);
        cityList.clear();
        cityList.addAll(areaList);
        cityHashCode = str;
        citySpaHelper.putString("hashcode", str);
        // Writes the province index, for example "ALL|p1|p2", which init splits on the literal
        // "|".
        citySpaHelper.putString("key", CollectionsKt.joinToString((Iterable)areaList, "|", "", "", -1, "...", (Function1) it -> {
            Area province = (Area) it;
            Intrinsics.checkNotNullParameter(province, "it");
            return province.getCode();
        }));
        for (Area area : areaList) {
            citySpaHelper.putString(CommonUtils2.concatTwo(area.getCode(), "key"), area.getName());
            // Provinces with no cities, allCity included, get only a name entry, which init reads
            // back as an empty city list.
            if (!((Collection)area.getAreas()).isEmpty()) {
                citySpaHelper.putString(area.getCode(), CollectionsKt.joinToString((Iterable)area.getAreas(), "|", "", "", -1, "...", (Function1) it -> {
                    Area city = (Area) it;
                    Intrinsics.checkNotNullParameter(city, "it");
                    return city.getCode();
                }));
                for (Area area2 : area.getAreas()) {
                    citySpaHelper.putString(area2.getCode(), area2.getName());
                }
            }
        }
    }

    /**
     * Prepends allBrand to the caller's list, which therefore must be mutable and is changed. It
     * then compares that list with brandList by size and by code and name at each index. Only when
     * something differs does it replace brandList, rewrite the store and return true; for example,
     * current [ALL, b1:X] and argument [b1:X] return false.
     */
    public final boolean refreshBrand(List<ActivityBrandVo> list) {
        Intrinsics.checkNotNullParameter(list, "brands");
        list.add(0, allBrand);
        int size = list.size();
        boolean changed = true;
        if (size == brandList.size()) {
            changed = false;
            int size3 = list.size();
            for (int i = 0; i < size3; i++) {
                if (!(Intrinsics.areEqual(list.get(i).getBrandCode(), brandList.get(i).getBrandCode())) || !(Intrinsics.areEqual(list.get(i).getBrandName(), brandList.get(i).getBrandName()))) {
                    changed = true;
                    break;
                }
            }
        }
        if (changed) {
            brandList.clear();
            brandList.addAll((Collection)list);
            String joinToString = CollectionsKt.joinToString((Iterable)list, "|", "", "", -1, "...", (Function1) it -> {
                ActivityBrandVo brand = (ActivityBrandVo) it;
                Intrinsics.checkNotNullParameter(brand, "it");
                return brand.getBrandCode();
            });
            // Codes dropped from the index keep their name entries, but init reads only the codes
            // listed under "key".
            brandSpsHelper.putString("key", joinToString);
            for (ActivityBrandVo activityBrandVo : list) {
                brandSpsHelper.putString(activityBrandVo.getBrandCode(), activityBrandVo.getBrandName());
            }
            return true;
        }
        return false;
    }

    static {
        // Both stores need the application, so loading this class before AppHolder.mApplication is
        // set fails with an uninitialized-property exception.
        Application application = AppHolder.mApplication;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
        brandSpsHelper = new SpHelper(application, "activity_brand_data");
        allBrand = new ActivityBrandVo("ALL", "全部品牌");
        allType = new ActivityTypeVo("全部类型");
        allCity = new Area("全部城市", "ALL", null, 4, null);
        Application cityApplication = AppHolder.mApplication;
        if (cityApplication == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
        citySpaHelper = new SpHelper(cityApplication, "activity_city_data");
    }
}
