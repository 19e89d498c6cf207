/*
 * Turns a vehicle-control capability JSON string into per-feature lists kept by one shared
 * instance, which callers then read through the getters. analyzeParams checks the version field.
 * For version "1" it passes any attributeIds entries to CfgWordUtils, empties the lists, and
 * routes each characteristics entry to a handler chosen by its sub function; the entry's ch_id
 * must split into at least three dot-separated parts beginning with car. Handlers turn the second
 * part into a ZoneId by cutting off the primary function name and looking up the rest in zoneMap,
 * then append a temperature, seat, switch or brightness body. After parsing, seat and temperature
 * entries whose zone CfgWordUtils reports unsupported are removed, and because the lists are
 * mutable fields, getter results reflect the latest version-1 parse.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.analysis.config;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.spacelink.kit.carcontrol.analysis.utils.CfgWordUtils;
import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.carcontrol.BrightnessBody;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.carcontrol.SeatBody;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.carcontrol.SwitchBody;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.carcontrol.TemperatureBody;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single instance from getInstance; the private constructor keeps other code from creating more,
 * so every caller shares the same lists.
 */
public class CarControlCapAnalyst {

    /**
     * TAG
     **/
    private static final String TAG = "CarControlCapAnalyst";

    /**
     * 车控配置文件的版本号
     */
    private static final String FIRST_VERSION = "1";
    // chId的分划长度的位置索引
    private static final int PRI_FUNC_POS = 1;  //一级功能位置
    /**
     * A ch_id such as car.row1Hvac.powerOn splits into car, a segment joining the zone prefix and
     * primary function, and the sub function; these indexes pick the last two.
     */
    private static final int SUB_FUNC_POS = 2;  //二级功能位置
    private static final String SUB_FUNC_ATMOSPHERELAMP_BRIGHTNESS = "brightness";  //氛围灯亮度
    private static final String SUB_FUNC_ATMOSPHERELAMP_LAMP_SWITCH = "lampSwitch";  //氛围灯开关
    private static final String SUB_FUNC_HVAC_POWERON = "powerOn";  //空调开关
    private static final String SUB_FUNC_HVAC_AIMTEMPERATURE = "aimTemperature";  //空调温度调节
    private static final String SUB_FUNC_HEATING = "heating";  //座椅加热
    private static final String SUB_FUNC_VENTILATING = "ventilating";  //座椅通风
    private static final String SUB_FUNC_MASSAGE_MODE_INTENSITY = "massageModeIntensity";  //座椅按摩
    // 座椅一级功能名
    private static final String FUNC_SEAT = "Seat";


    // 配置文件顶层字段
    private static final String FIELD_NAME_ATTRIBUTE_IDS = "attributeIds";
    /**
     * attributeIds is an object whose keys must be decimal integer strings mapped to int values;
     * characteristics is an array of objects each carrying ch_id.
     */
    private static final String FIELD_NAME_CHARACTERISTICS = "characteristics";

    // 通用字段
    private static final String FIELD_NAME_FORMAT = "format";
    private static final String FIELD_NAME_ENUM_LIST = "enumList";
    private static final String FIELD_NAME_MIN = "min";
    private static final String FIELD_NAME_MAX = "max";
    private static final String FIELD_NAME_STEP = "step";
    private static final String FIELD_NAME_SCALE = "scale";
    private static final String FIELD_NAME_ZONEIDS = "zoneIds";

    /**
     * 实例
     **/
    private static final CarControlCapAnalyst INSTANCE = new CarControlCapAnalyst();
    /**
     * 温度信息列表
     **/
    private final List<TemperatureBody> mTemperatureBodiesList = new ArrayList<>();
    /**
     * 座椅加热信息列表
     **/
    private final List<SeatBody> mHeatingList = new ArrayList<>();
    /**
     * 座椅通风信息列表
     **/
    private final List<SeatBody> mVentilatingList = new ArrayList<>();
    /**
     * 座椅按摩强度信息列表
     **/
    private final List<SeatBody> mMassageIntensityList = new ArrayList<>();
    /**
     * 空调开关列表
     **/
    private final List<SwitchBody> mHvacPowerOnList = new ArrayList<>();
    /**
     * 氛围灯开关列表
     **/
    private final List<SwitchBody> mLampSwitchList = new ArrayList<>();
    /**
     * 氛围灯亮度列表
     **/
    private final List<BrightnessBody> mBrightnessList = new ArrayList<>();
    /**
     * key: 配置字段中的zoneId字段  value: 支持的 ZoneId 区域枚举值
     * 配置字段中的zoneId字段可能是带数字也可能是不带数字的
     */
    private final Map<String, ZoneId> zoneMap = new HashMap<String, ZoneId>() {
        {
            // A segment that begins directly with the primary function leaves an empty prefix,
            // which maps here to GLOBALLY_UNIQUE. All keys are lowercase because every lookup
            // lowercases with Locale.ROOT first.
            put("", ZoneId.GLOBALLY_UNIQUE);
            //全车控制
            put("row1", ZoneId.ROW1);
            put("row1left", ZoneId.ROW1_LEFT);
            put("row1middle", ZoneId.ROW1_MIDDLE);
            put("row1right", ZoneId.ROW1_RIGHT);
            put("row2", ZoneId.ROW2);
            put("row2left", ZoneId.ROW2_LEFT);
            put("row2middle", ZoneId.ROW2_MIDDLE);
            put("row2right", ZoneId.ROW2_RIGHT);
            put("all", ZoneId.ALL);
            //座椅控制
            put("pos1", ZoneId.POS1);
            put("pos2", ZoneId.POS2);
            put("pos3", ZoneId.POS3);
            put("pos4", ZoneId.POS4);
        }
    };

    /**
     * key: 配置字段中的subFunction字段  value: 座椅相关功能 对应的列表
     */
    private final Map<String, List<SeatBody>> seatBodyMap = new HashMap<String, List<SeatBody>>() {
        {
            // The values are the same list objects as the fields above, so adding through this map
            // fills those fields; the lists are declared earlier, so they are already set when
            // this initializer runs.
            put(SUB_FUNC_HEATING, mHeatingList);    // 座椅加热
            put(SUB_FUNC_VENTILATING, mVentilatingList);  // 座椅通风
            put(SUB_FUNC_MASSAGE_MODE_INTENSITY, mMassageIntensityList);  // 座椅按摩
        }

    };
    /**
     * key: 配置字段中的subFunction字段  value: 空调与氛围灯相关功能 对应的列表
     */
    private final Map<String, List<SwitchBody>> switchMap = new HashMap<String, List<SwitchBody>>() {
        {
            // Same sharing as seatBodyMap; temperature and brightness have no map and are appended
            // to their fields directly.
            put(SUB_FUNC_HVAC_POWERON, mHvacPowerOnList); //空调开关
            put(SUB_FUNC_ATMOSPHERELAMP_LAMP_SWITCH, mLampSwitchList); //氛围灯开关
        }
    };

    private CarControlCapAnalyst() {
    }

    /**
     * Reads the enumList array as strings. When the field is missing or not an array, the
     * exception is logged and an empty list comes back, and a failure partway returns the items
     * read so far.
     */
    private List<String> getEnumList(JSONObject json) {
        List<String> enumList = new ArrayList<>();
        try {
            JSONArray jsonArray = json.getJSONArray(FIELD_NAME_ENUM_LIST);
            for (int index = 0; index < jsonArray.length(); ++index) {
                enumList.add(jsonArray.getString(index));
            }
        } catch (JSONException jsonException) {
            LogUtil.error(TAG, "getEnumList error:{}", jsonException.getMessage());
        }
        return enumList;
    }

    /**
     * Keeps size and order: each entry that Integer.parseInt rejects becomes 0, so ["1","2","x"]
     * gives [1, 2, 0].
     */
    private List<Integer> getIntegerList(List<String> stringList) {
        return stringList.stream().map(string -> {
            Integer result;
            try {
                result = Integer.parseInt(string);
            } catch (NumberFormatException e) {
                result = 0;
            }
            return result;
        }).collect(Collectors.toList());
    }

    private List<ZoneId> getLightZone(JSONArray jsonArray) {
        List<ZoneId> zoneIdList = new ArrayList<>();
        try {
            for (int index = 0; index < jsonArray.length(); ++index) {
                JSONObject jsonObject = jsonArray.getJSONObject(index);
                String name = jsonObject.getString("zoneId");
                // Each element must be an object with a zoneId string. The name is lowercased
                // before lookup, so Row1Left and row1left both give ROW1_LEFT; on a JSON error the
                // zones collected so far are returned.
                ZoneId zoneid = zoneMap.get(name.toLowerCase(Locale.ROOT));
                zoneIdList.add(zoneid);
            }
        } catch (JSONException jsonException) {
            LogUtil.error(TAG, "handleLightZone error:{}", jsonException.getMessage());
        }
        return zoneIdList;
    }

    /**
     * 获取一级功能zone枚举
     *
     * @param chId            原始chId
     * @param primaryFunction 一级功能的功能id
     * @return zone对应的枚举
     */
    private ZoneId getZone(String chId, String primaryFunction) {
        // 第一步从chId中去除一级功能 获取zone
        String chIdForZone = chId.substring(0, chId.toLowerCase(Locale.ROOT).indexOf(
                primaryFunction.toLowerCase(Locale.ROOT)));

        // 第二部将zone对应的字符串 也就是配置文件中的原始字段 转换为对应的zone枚举
        return zoneMap.get(chIdForZone.toLowerCase(Locale.ROOT));
    }

    /**
     * 获取单例
     *
     * @return 实例
     */
    public static CarControlCapAnalyst getInstance() {
        // Created eagerly when the class loads.
        return INSTANCE;
    }

    /**
     * 处理第一版本的车控配置文件
     *
     * @param chIdSplit String数组
     * @param json      JSONObject
     */
    private void handleFirstVersion(String[] chIdSplit, JSONObject json) {
        try {
            String zone = chIdSplit[PRI_FUNC_POS];
            String subFunctionName = chIdSplit[SUB_FUNC_POS];

            // Branch order matters: switch sub functions and aimTemperature are matched before the
            // seat check, so a seat segment with those sub functions is not treated as a seat.
            // Outside a seat segment, any sub function other than these and brightness is ignored.
            if (SUB_FUNC_HVAC_POWERON.equals(subFunctionName)
                    || SUB_FUNC_ATMOSPHERELAMP_LAMP_SWITCH.equals(subFunctionName)) {
                handleSwitchMap(zone, subFunctionName, json);
            } else if (subFunctionName.equals(SUB_FUNC_HVAC_AIMTEMPERATURE)) {
                // getZone cuts the segment at the first case-insensitive occurrence of
                // TemperatureZone, so row1LeftTemperatureZone gives row1left and then ROW1_LEFT.
                // The segment must contain that name.
                ZoneId realZone = getZone(zone, "TemperatureZone");

                // min, max and step are required, and a missing or non-numeric value throws
                // JSONException, caught below, so only this entry is skipped. Values are narrowed
                // from double to float.
                float minTemp = (float) json.getDouble(FIELD_NAME_MIN);
                float maxTemp = (float) json.getDouble(FIELD_NAME_MAX);
                float stepValue = (float) json.getDouble(FIELD_NAME_STEP);
                TemperatureBody temperatureBody = new TemperatureBody(
                        realZone, minTemp, maxTemp, stepValue);
                mTemperatureBodiesList.add(new TemperatureBody(realZone, minTemp, maxTemp, stepValue));
                LogUtil.info(TAG, "analyzeParams: subFuncName = {}, temperatureBody = {}",
                        subFunctionName, temperatureBody.toString());
            } else if (zone.toLowerCase(Locale.ROOT).contains("seat")) {
                handleSeatParam(chIdSplit, json);
            } else if (subFunctionName.equals(SUB_FUNC_ATMOSPHERELAMP_BRIGHTNESS)) {
                // Brightness bounds are read as ints. zoneIds is optional and stays an empty list
                // when absent, and scale defaults to 1.
                int min = json.getInt(FIELD_NAME_MIN);
                int max = json.getInt(FIELD_NAME_MAX);
                int step = json.getInt(FIELD_NAME_STEP);
                List<ZoneId> zoneIds = new ArrayList<>();
                if (json.has(FIELD_NAME_ZONEIDS)) {
                    zoneIds = getLightZone(json.getJSONArray(FIELD_NAME_ZONEIDS));
                }
                int scale = 1;
                if (json.has(FIELD_NAME_SCALE)) {
                    scale = json.getInt(FIELD_NAME_SCALE);
                }
                BrightnessBody brightnessBody = new BrightnessBody(
                        zoneIds, min, max, step, scale);
                mBrightnessList.add(brightnessBody);
                LogUtil.info(TAG, "analyzeParams: subFuncName = {}, brightnessBody = {}",
                        subFunctionName, brightnessBody.toString());
            }
        } catch (JSONException e) {
            LogUtil.error(TAG, "handleFirstVersion error:{}", e.getMessage());
        }
    }

    /**
     * Only heating, ventilating and massageModeIntensity are accepted, and only when format is
     * enum. For example, car.pos1Seat.heating with enumList ["0","1"] cuts pos1Seat at Seat, finds
     * POS1, and adds a SeatBody with [0, 1] to the heating list. A missing format throws and is
     * logged, skipping the entry.
     */
    private void handleSeatParam(String[] chIdSplit, JSONObject json) {
        try {
            String subFunctionName = chIdSplit[SUB_FUNC_POS];
            if (seatBodyMap.containsKey(subFunctionName)) {
                ZoneId realZone = getZone(chIdSplit[PRI_FUNC_POS], FUNC_SEAT);
                if (json.getString(FIELD_NAME_FORMAT).equals("enum")) {
                    SeatBody seatBody = new SeatBody(realZone, getIntegerList(getEnumList(json)));
                    seatBodyMap.get(subFunctionName).add(seatBody);
                    LogUtil.info(TAG, "analyzeParams: subFuncName = {}, seatBody = {}",
                            subFunctionName, seatBody.toString());
                }
            }
        } catch (JSONException e) {
            LogUtil.error(TAG, "handleSeatParam error:{}", e.getMessage());
        }
    }

    /**
     * 解析写入空调和氛围灯开关
     *
     * @param zone        写入的区域id
     * @param subFuncName key
     * @param json        json对象
     */
    private void handleSwitchMap(String zone, String subFuncName, JSONObject json) {
        SwitchBody switchBody;
        ZoneId realZone = null;
        if (subFuncName.equals(SUB_FUNC_HVAC_POWERON)) {
            // For powerOn the segment is cut at hvac, so row1Hvac gives row1 and then ROW1; for
            // lampSwitch it is cut at atmospherelamp.
            realZone = getZone(zone, "hvac");
        } else if (subFuncName.equals(SUB_FUNC_ATMOSPHERELAMP_LAMP_SWITCH)) {
            realZone = getZone(zone, "atmospherelamp");
        }
        if (switchMap.containsKey(subFuncName)) {
            // Switch states are stored as the raw enumList strings, and a missing enumList gives
            // an empty list rather than skipping the entry.
            switchBody = new SwitchBody(realZone, getEnumList(json));
            switchMap.get(subFuncName).add(switchBody);
            LogUtil.info(TAG, "analyzeParams: subFuncName = {}, switchBody = {}",
                    subFuncName, switchBody.toString());
        }
    }

    /**
     * These predicates return true when CfgWordUtils reports the body's zone as unsupported, so
     * passing them to removeIf drops that body.
     */
    public static boolean checkAcZoneUnsupported(TemperatureBody body) {
        return !CfgWordUtils.isSupportAcZone(body.getZoneId());
    }

    public static boolean checkSeatHeatUnsupported(SeatBody body) {
        return !CfgWordUtils.isSeatZoneSupportHeat(body.getZoneId());
    }

    public static boolean checkSeatVentUnsupported(SeatBody body) {
        return !CfgWordUtils.isSeatZoneSupportVent(body.getZoneId());
    }

    public static boolean checkSeatMassUnsupported(SeatBody body) {
        return !CfgWordUtils.isSeatZoneSupportMass(body.getZoneId());
    }

    /**
     * 过滤温度区域信息列表，移除此车型不支持的空调区域
     */
    private void filterHvacZone() {
        // Only the temperature and seat lists are filtered; the switch and brightness lists keep
        // every parsed entry.
        mTemperatureBodiesList.removeIf(CarControlCapAnalyst::checkAcZoneUnsupported);
        LogUtil.info(TAG, "filterHvacZone finish: TemperatureBodiesList = {}", mTemperatureBodiesList);
    }

    /**
     * 过滤座椅功能信息列表，挨个比对zone属性是否支持此车型控制
     */
    private void filterSeatFunction() {
        // Each seat list is checked against its own capability, so a zone can stay in the heating
        // list while being dropped from the ventilating list.
        mHeatingList.removeIf(CarControlCapAnalyst::checkSeatHeatUnsupported);
        mVentilatingList.removeIf(CarControlCapAnalyst::checkSeatVentUnsupported);
        mMassageIntensityList.removeIf(CarControlCapAnalyst::checkSeatMassUnsupported);
        LogUtil.info(TAG, "filterSeatFunction finish: HeatingList = {}, VentilatingList = {}, "
                        + "MassageIntensityList = {}",
                mHeatingList, mVentilatingList, mMassageIntensityList);
    }

    /**
     * 按第一版本格式解析车控配置
     *
     * @param carControlJsonObject 车控配置json对象
     */
    private void parseJsonAsFirstVersion(JSONObject carControlJsonObject) {
        try {
            // attributeIds are handed to CfgWordUtils before any characteristics are parsed and
            // before analyzeParams runs the filters.
            if (carControlJsonObject.has(FIELD_NAME_ATTRIBUTE_IDS)) {
                LogUtil.info(TAG, "parse attributeIds.");
                JSONObject attributeIdsObj = carControlJsonObject.getJSONObject(FIELD_NAME_ATTRIBUTE_IDS);
                Iterator<String> keys = attributeIdsObj.keys();
                while (keys.hasNext()) {
                    String attributeId = keys.next();
                    // optInt yields 0 for a value that is not a number. A key that is not a
                    // decimal integer makes parseInt throw, which is caught at the end and
                    // abandons the whole parse before the lists are cleared.
                    int attributeIdStatus = attributeIdsObj.optInt(attributeId, 0);
                    CfgWordUtils.setAttributeValue(Integer.parseInt(attributeId), attributeIdStatus);
                }
            }
            if (!carControlJsonObject.has(FIELD_NAME_CHARACTERISTICS)) {
                LogUtil.error(TAG, "parseJsonAsFirstVersion error: json file don't have characteristics config.");
                return;
            }
            JSONArray characteristicsArray = carControlJsonObject.getJSONArray(FIELD_NAME_CHARACTERISTICS);
            // Clearing happens only once the characteristics array has been read. A config without
            // it, or with a malformed attributeIds section, leaves the previous results in place.
            clear();
            for (int index = 0; index < characteristicsArray.length(); ++index) {
                // A non-object element throws here and ends the loop, keeping entries handled
                // before it. Errors inside handleFirstVersion are caught per entry and skip only
                // that entry.
                JSONObject jsonObject = characteristicsArray.getJSONObject(index);
                String chId = jsonObject.getString("ch_id");

                // The escaped dot makes split use a literal period: car.row1Hvac.powerOn gives
                // three parts, and any parts beyond the third are ignored.
                String[] chIdSplit = chId.split("\\.");

                // 分划后长度至少为3且以car开头才进行后续操作
                if (chIdSplit.length < 3 || !chIdSplit[0].toLowerCase(Locale.ROOT).equals("car")) {
                    LogUtil.error(TAG, "chIdSplit has error: {}.", chIdSplit.length);
                    continue;
                }

                handleFirstVersion(chIdSplit, jsonObject);
            }
        } catch (JSONException e) {
            LogUtil.error(TAG, "parseJsonAsFirstVersion exception: {}", e.getMessage());
        } catch (NumberFormatException exception) {
            LogUtil.error(TAG, "parseJsonAsFirstVersion NumberFormatException: {}", exception.getMessage());
        }
    }

    /**
     * 解析发送的car control参数
     *
     * @param carControlParam car control参数
     */
    public void analyzeParams(String carControlParam) {
        // Empty input and a missing version return before the filters run. An unknown version or a
        // JSON error still reaches the filters, which then act on whatever the lists already hold.
        if (TextUtils.isEmpty(carControlParam)) {
            LogUtil.error(TAG, "analyzeParams error: content is null");
            return;
        }

        try {
            JSONObject carControlJsonObject = new JSONObject(carControlParam);
            if (!carControlJsonObject.has("version")) {
                LogUtil.error(TAG, "analyzeParams error: cannot find version");
                return;
            }

            String carControlJsonVersion = carControlJsonObject.getString("version");
            LogUtil.info(TAG, "analyzeParams: carControlJsonVersion: {}", carControlJsonVersion);

            // Only version "1" is parsed; any other version leaves the lists unchanged.
            if (FIRST_VERSION.equals(carControlJsonVersion)) {
                parseJsonAsFirstVersion(carControlJsonObject);
            }
        } catch (JSONException e) {
            LogUtil.error(TAG, "analyzeParams error:{}", e.getMessage());
        }

        // Filtering runs after parsing, and so after this call's attributeIds have been passed to
        // CfgWordUtils.
        filterSeatFunction();
        filterHvacZone();
    }

    /**
     * 清除解析出的参数
     */
    public void clear() {
        // Empties all seven lists but leaves alone the values already passed to CfgWordUtils.
        LogUtil.info(TAG, "clear");
        mTemperatureBodiesList.clear();
        mHeatingList.clear();
        mVentilatingList.clear();
        mMassageIntensityList.clear();
        mHvacPowerOnList.clear();
        mLampSwitchList.clear();
        mBrightnessList.clear();
    }

    /**
     * 获取具有座椅功能的区域
     *
     * @param context 上下文
     * @return 区域的集合
     */
    public List<ZoneId> getSeatZoneList(Context context) {
        // context is only checked for null, and a null context gives an empty list.
        List<ZoneId> zoneIds = new ArrayList<>();

        if (context == null) {
            LogUtil.error(TAG, "getSeatZoneList error: context is null");
            return zoneIds;
        }

        // 期望的zone按从前到后排列
        final Set<ZoneId> expectZoneSet = new LinkedHashSet<>(Arrays.asList(
                ZoneId.ROW1_RIGHT,
                ZoneId.ROW2_LEFT,
                ZoneId.ROW2_RIGHT
        ));
        // 实际获取的座椅zone集合
        final Set<ZoneId> allSeatZoneSet =
                Stream.concat(
                        // 加热列表转换为zone的集合
                        mHeatingList.stream().map(SeatBody::getZoneId),
                        Stream.concat(
                                // 通风列表转换为zone的集合
                                mVentilatingList.stream().map(SeatBody::getZoneId),
                                // 按摩列表转换为zone的集合
                                mMassageIntensityList.stream().map(SeatBody::getZoneId)))
                        .collect(Collectors.toSet());

        // 期望的zone 和 实际的zone 取交集
        for (final ZoneId zoneId : expectZoneSet) {
            // Walking the expected set keeps its front-to-back order and admits only ROW1_RIGHT,
            // ROW2_LEFT or ROW2_RIGHT. For example, heating with ROW2_RIGHT plus massage with
            // ROW1_RIGHT and POS1 gives [ROW1_RIGHT, ROW2_RIGHT]. A zone found in several lists
            // appears once.
            if (allSeatZoneSet.contains(zoneId)) {
                zoneIds.add(zoneId);
            }
        }

        return zoneIds;
    }

    /**
     * 获取座椅加热信息
     *
     * @return 座椅加热列表
     */
    public List<SeatBody> getmHeatingList() {
        // Getters return the live field, not a copy. Changes made by the caller affect this
        // instance, and a later parse or clear changes what the caller holds.
        return mHeatingList;
    }

    /**
     * 获取座椅按摩信息
     *
     * @return 座椅按摩列表
     */
    public List<SeatBody> getmMassageIntensityList() {
        return mMassageIntensityList;
    }

    /**
     * 获取温度区域信息
     *
     * @return 温度区域列表
     */
    public List<TemperatureBody> getmTemperatureBodiesList() {
        return mTemperatureBodiesList;
    }

    /**
     * 获取座椅通风信息
     *
     * @return 座椅通风列表
     */
    public List<SeatBody> getmVentilatingList() {
        return mVentilatingList;
    }

    /**
     * 获取氛围灯亮度
     *
     * @return 氛围灯亮度列表
     */
    public List<BrightnessBody> getmBrightnessList() {
        // Logs the size on every call before returning the live list.
        LogUtil.info(TAG, "mBrightnessList size {}", mBrightnessList.size());
        return mBrightnessList;
    }
}
