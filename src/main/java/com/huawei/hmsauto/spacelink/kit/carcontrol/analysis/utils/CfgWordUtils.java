/*
 * Loads vehicle configuration words for seat and climate features into two in-memory maps and
 * answers feature-support queries from them. loadConfigWords hands the work to a pool thread. That
 * thread queries every seat attribute, then the climate attribute, through asynchronous callbacks.
 * For each batch it blocks on a shared semaphore until every callback has released a permit or
 * five seconds pass, and finally it sends a car-control message. Query methods read the maps at
 * any time, so before loading finishes, or for attributes that failed or timed out, they see -1
 * and report no support.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.analysis.utils;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.entity.message.SpaceConnectMessage;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.ThreadPoolUtil;
import com.huawei.hmsauto.spacelink.kit.carcontrol.analysis.config.CarControlCapAnalyst;
import com.huawei.hmsauto.spacelink.kit.carcontrol.analysis.utils.Constants.ConfigWords;
import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.carcontrol.TemperatureBody;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.ByteArrayCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.manager.VehicleConfigManager;
import com.huawei.hmsauto.spacelink.kit.manager.HSManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class CfgWordUtils {
    private static final String TAG = "CfgWordUtils";

    /**
     * Upper bound in milliseconds that getConfigWords waits for all callbacks of one map together,
     * not for each attribute.
     */
    private static final int GET_ATTR_ID_TIMEOUT = 5000;

    /**
     * Maps attribute id to decoded value for seat features, where -1 means not yet received or
     * failed. The keys are fixed here, and setAttributeValue only updates existing keys and never
     * adds new ones.
     */
    private static final ConcurrentHashMap<Integer, Integer> SEAT_CONFIG_MAP = new ConcurrentHashMap<Integer, Integer>() {{
        put(ConfigWords.REAR_SEAT_HEATING_ID, -1);
        put(ConfigWords.REAR_SEAT_HEATING_OPTIONAL_ID, -1);
        put(ConfigWords.REAR_SEAT_VENTILATION_ID, -1);
        put(ConfigWords.REAR_SEAT_VENTILATION_OPTIONAL_ID, -1);
        put(ConfigWords.REAR_SEAT_MASSAGE_ID, -1);
        put(ConfigWords.REAR_SEAT_MASSAGE_OPTIONAL_ID, -1);
        put(ConfigWords.CO_DRIVER_SEAT_MASSAGE_ID, -1);
        put(ConfigWords.CO_DRIVER_SEAT_HEATING_ID, -1);
        put(ConfigWords.CO_DRIVER_SEAT_VENTILATION_ID, -1);
    }};

    /**
     * Holds the single climate-zone type attribute. It stays -1 until loaded, and getHvacType and
     * isSupportAcZone read it.
     */
    private static final ConcurrentHashMap<Integer, Integer> HVAC_CONFIG_MAP = new ConcurrentHashMap<Integer, Integer>() {{
        put(ConfigWords.HVAC_TYPE_ID, -1);
    }};

    private static final int ERROR = -1;
    private static final int IS_SUPPORT = 1;
    private static final int HVAC_TYPE_ONE = 1;
    private static final int HVAC_TYPE_TWO = 2;
    private static final int HVAC_TYPE_THREE = 3;
    private static final int HVAC_TYPE_FOUR = 4;

    /**
     * Counts finished callbacks for the current batch. It starts with no permits, each onReceived
     * or onError releases one, and doLoadConfigWords swaps in a fresh instance between batches.
     */
    private static Semaphore mConfigSemaphore = new Semaphore(0);

    /**
     * Weights each byte by a power of two, highest weight first, sums the results and subtracts
     * 48. Example: {49} gives 49*1 - 48 = 1, and {48, 49} gives 48*2 + 49 - 48 = 97. Null or empty
     * input returns -1, which isSupport reads as unsupported.
     */
    public static int byteArrayToValue(byte[] bytes) {
        if (bytes != null && bytes.length > 0) {
            int result = 0;
            for (int i = 0; i < bytes.length; i++) {
                result = result + (bytes[i]) * (int) Math.pow(2, (bytes.length - 1 - i));
            }
            result = result - 48;
            LogUtil.info(TAG, "byteArrayToValue bytes= " + Arrays.toString(bytes) + " ,result= " + result);
            return result;
        } else {
            LogUtil.info(TAG, "byteArrayToValue error return");
            return ERROR;
        }
    }

    private static void getConfigWords(Map<Integer, Integer> configMap) {
        ArrayList<Integer> keyList = new ArrayList<>(configMap.keySet());
        // Captured once so that callbacks from this batch release this instance even after the
        // field is replaced.
        final Semaphore semaphore = mConfigSemaphore;
        for (Integer attrId : keyList) {
            VehicleConfigManager.getInstance().getVehicleConfiguration(attrId, new ByteArrayCallback() {
                @Override
                public void onReceived(byte[] bytes) {
                    int value = byteArrayToValue(bytes);
                    LogUtil.info(TAG, "getConfigWords onReceived: attrId = {}, value = {}", attrId, value);
                    configMap.put(attrId, value);
                    semaphore.release();
                }

                @Override
                public void onError(int code) {
                    LogUtil.error(TAG, "getConfigWords onError: attrId = {}, code = {}", attrId, code);
                    if (attrId == ConfigWords.HVAC_TYPE_ID) {
                        configMap.put(attrId, 2); // 车机获取不到配置字，则默认为双区
                    } else {
                        configMap.put(attrId, -1);
                    }
                    semaphore.release();
                }
            });
        }

        try {
            // Waits for one permit per requested key, so the nine seat keys need nine releases. On
            // timeout nothing is retried, and unanswered keys keep whatever value they held
            // before.
            if (!semaphore.tryAcquire(keyList.size(), GET_ATTR_ID_TIMEOUT, TimeUnit.MILLISECONDS)) {
                LogUtil.error(TAG, "getConfigWords result timeout");
            }
        } catch (InterruptedException e) {
            LogUtil.error(TAG, "getConfigWords exception: {}", e.getMessage());
        }
    }

    public static int getHvacType() {
        // Returns -1 before loading or after a timeout. After an HVAC onError it returns 2.
        Integer hvacType = HVAC_CONFIG_MAP.get(ConfigWords.HVAC_TYPE_ID);
        return hvacType == null ? -1 : hvacType;
    }

    /*是否座位孔位支持加热*/
    public static boolean isSeatZoneSupportHeat(ZoneId zoneId) {
        if (zoneId == null) {
            LogUtil.error(TAG, "isSeatZoneSupportHeat error: zoneId is null");
            return false;
        }

        LogUtil.info(TAG, "isSeatZoneSupportHeat, zoneId: {}", zoneId.name());

        // Only the front passenger seat and the two rear side seats are mapped. A rear zone counts
        // as supported when either its standard or its optional attribute is 1 or more, and the
        // massage and ventilation checks below follow the same pattern.
        switch (zoneId) {
            case ROW1_RIGHT:
                return isSupport(ConfigWords.CO_DRIVER_SEAT_HEATING_ID);
            case ROW2_LEFT:
            case ROW2_RIGHT:
                return isSupport(ConfigWords.REAR_SEAT_HEATING_ID) || isSupport(ConfigWords.REAR_SEAT_HEATING_OPTIONAL_ID);
            default:
                return false;
        }
    }

    /*是否座位孔位支持按摩*/
    public static boolean isSeatZoneSupportMass(ZoneId zoneId) {
        if (zoneId == null) {
            LogUtil.error(TAG, "isSeatZoneSupportMass error: zoneId is null");
            return false;
        }

        LogUtil.info(TAG, "isSeatZoneSupportMass, zoneId: {}", zoneId.name());

        switch (zoneId) {
            case ROW1_RIGHT:
                return isSupport(ConfigWords.CO_DRIVER_SEAT_MASSAGE_ID);
            case ROW2_LEFT:
            case ROW2_RIGHT:
                return isSupport(ConfigWords.REAR_SEAT_MASSAGE_ID) || isSupport(ConfigWords.REAR_SEAT_MASSAGE_OPTIONAL_ID);
            default:
                return false;
        }
    }

    /*是否座位孔位支持通风*/
    public static boolean isSeatZoneSupportVent(ZoneId zoneId) {
        if (zoneId == null) {
            LogUtil.error(TAG, "isSeatZoneSupportVent error: zoneId is null");
            return false;
        }

        LogUtil.info(TAG, "isSeatZoneSupportVent, zoneId: {}", zoneId.name());

        switch (zoneId) {
            case ROW1_RIGHT:
                return isSupport(ConfigWords.CO_DRIVER_SEAT_VENTILATION_ID);
            case ROW2_LEFT:
            case ROW2_RIGHT:
                return isSupport(ConfigWords.REAR_SEAT_VENTILATION_ID) || isSupport(ConfigWords.REAR_SEAT_VENTILATION_OPTIONAL_ID);
            default:
                return false;
        }
    }

    private static boolean isSupport(int attrId) {
        Integer value = SEAT_CONFIG_MAP.get(attrId);
        LogUtil.info(TAG, "isSupport attrId: {}, value: {}", attrId, value);
        // A missing key, -1 and 0 all yield false, and any value of 1 or more yields true.
        return value != null && value >= 1;
    }

    /*孔位是否支持空调*/
    public static boolean isSupportAcZone(ZoneId zoneId) {
        int acType = getHvacType();
        boolean isSupport = false;
        // Type 1 supports only ROW1, and type 2 supports the front left and right zones. Type 3
        // adds ROW2 to the front zones, while type 4 supports all four single-seat zones but not
        // ROW1 or ROW2. Example: type 3 gives false for ROW2_LEFT and true for ROW2. Type -1 gives
        // false for every zone.
        switch (zoneId) {
            case ROW1_RIGHT:
            case ROW1_LEFT:
                isSupport = (acType == HVAC_TYPE_TWO || acType == HVAC_TYPE_THREE || acType == HVAC_TYPE_FOUR);
                break;
            case ROW2_RIGHT:
            case ROW2_LEFT:
                isSupport = acType == HVAC_TYPE_FOUR;
                break;
            case ROW1:
                isSupport = acType == HVAC_TYPE_ONE;
                break;
            case ROW2:
                isSupport = acType == HVAC_TYPE_THREE;
                break;
            default:
                break;
        }
        LogUtil.info(TAG, "isSupportAcZone: HVAC_TYPE: {}, zoneId: {}, isSupport: {}", acType, zoneId, isSupport);
        return isSupport;
    }

    public static boolean isSupportHvacAbility() {
        // Does not use the configuration maps: support depends only on whether the capability
        // analyst holds at least one temperature entry.
        List<TemperatureBody> mTemperatureBodiesList = CarControlCapAnalyst.getInstance().getmTemperatureBodiesList();
        return mTemperatureBodiesList != null && !mTemperatureBodiesList.isEmpty();
    }

    public static boolean isSupportSeatAbility() {
        Collection<Integer> values = SEAT_CONFIG_MAP.values();
        for (int i : values) {
            // Any value of 1 or more counts as supported, matching isSupport.
            if (i >= 1) {
                return true;
            }
        }
        return false;
    }

    /*支持座椅 加热功能的孔位*/
    public static boolean isSupportSeatHeat() {
        // True when any of the three heating attributes is 1 or more, whatever the zone.
        return isSupport(ConfigWords.REAR_SEAT_HEATING_ID) || isSupport(ConfigWords.REAR_SEAT_HEATING_OPTIONAL_ID) || isSupport(ConfigWords.CO_DRIVER_SEAT_HEATING_ID);
    }

    /*支持座椅 按摩功能的孔位*/
    public static boolean isSupportSeatMass() {
        return isSupport(ConfigWords.REAR_SEAT_MASSAGE_ID) || isSupport(ConfigWords.REAR_SEAT_MASSAGE_OPTIONAL_ID) || isSupport(ConfigWords.CO_DRIVER_SEAT_MASSAGE_ID);
    }

    /*支持座椅 通风功能的孔位*/
    public static boolean isSupportSeatVent() {
        return isSupport(ConfigWords.REAR_SEAT_VENTILATION_ID) || isSupport(ConfigWords.REAR_SEAT_VENTILATION_OPTIONAL_ID) || isSupport(ConfigWords.CO_DRIVER_SEAT_VENTILATION_ID);
    }

    private static void doLoadConfigWords() {
        // Renames the pool thread this task runs on, and the name stays on that thread after the
        // task ends.
        Thread.currentThread().setName("ConfigLoading");
        LogUtil.info(TAG, "loadConfigWords");
        getConfigWords(SEAT_CONFIG_MAP);
        // A fresh semaphore makes late seat callbacks after a timeout release the old instance, so
        // they are not counted toward the climate batch.
        mConfigSemaphore = new Semaphore(0);
        getConfigWords(HVAC_CONFIG_MAP);
        // Runs only after both maps are filled or have timed out, because each wait blocks this
        // thread first.
        requestCarControlJson();
    }

    public static void loadConfigWords() {
        // Returns immediately, and callers see -1 values until the background task updates the
        // maps.
        ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(() -> doLoadConfigWords());
    }

    private static void requestCarControlJson() {
        LogUtil.info(TAG, "requestCarControlJson");
        CommonMessage message = new SpaceConnectMessage(12);
        message.setNamespace("system.spacelink.carcontrol");
        message.setTimestamp(System.currentTimeMillis());
        // Nothing here waits for a reply to the message.
        HSManager.getInstance().sendMessage(message);
    }

    public static void setAttributeValue(int attributeId, int value) {
        LogUtil.info(TAG, "setAttributeValue attrId:{}, value:{}", attributeId, value);
        // Seat keys are checked first, and an id found in neither map is only logged. Values are
        // stored as given, without going through byteArrayToValue.
        if (SEAT_CONFIG_MAP.containsKey(attributeId)) {
            SEAT_CONFIG_MAP.put(attributeId, value);
        } else if (HVAC_CONFIG_MAP.containsKey(attributeId)) {
            HVAC_CONFIG_MAP.put(attributeId, value);
        }
    }
}
