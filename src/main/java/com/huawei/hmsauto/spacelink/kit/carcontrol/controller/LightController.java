/*
 * Sends ambient-light requests to the vehicle cabin service and passes the replies back to one
 * LightCallback. get and set choose a private helper by type code. Each helper builds a string
 * parameter map and calls VehicleCabinManager to get, set or subscribe, using a service id and the
 * API and method ids from the nested enums. Replies come back through IntegerCallback or
 * StringCallback handlers. These forward them to the stored callback, and brightness values are
 * divided by mScale on the way in and multiplied by it on the way out. registerCallback is the
 * call that starts the subscriptions and loads mScale from the capability list, so until it runs
 * every brightness value passes with a scale of 1.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.controller;

import com.huawei.hmsauto.feeler.utils.CommonUtil;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.OperationException;
import com.huawei.hmsauto.spacelink.kit.callback.LightCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.NumberUtil;
import com.huawei.hmsauto.spacelink.kit.carcontrol.analysis.config.CarControlCapAnalyst;
import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.VehicleControlService;
import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.carcontrol.BrightnessBody;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.IntegerCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.SetCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.StringCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.manager.VehicleCabinManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridges the ambient-light service to a single LightCallback. A reply to a get made before
 * registerCallback finds no callback and is dropped.
 */
public class LightController implements IController {
    /**
     * Type codes shared by get and set. get accepts all three, while set accepts only
     * LIGHT_BRIGHTNESS and LIGHT_SWITCH.
     */
    public static final int LIGHT_BRIGHTNESS = 0;
    
    public static final int LIGHT_SWITCH = 1;
    
    /**
     * Read-only code: set sends it to its default branch, which returns false.
     */
    public static final int LIGHT_ENABLE_STATE = 2;
    
    private static final String TAG = "LightController";
    
    /**
     * The only integer that set treats as on. Any other value, such as 0 or 2, sends a switch
     * value of false.
     */
    private static final int STATUS_AMBIENCE_LIGHT_OPEN = 1;
    
    /**
     * A single slot that each successful registerCallback overwrites. Every reply handler reads it
     * when the reply arrives, not when the request was sent, so a later registration also receives
     * replies to earlier requests.
     */
    private LightCallback mLightCallback;
    
    // 因码流原始值与界面展示数值是整数倍的关系，因此设置默认系数为1
    private int mScale = 1;
    
    /**
     * Builds a new handler for enable-state replies, used by both the one-shot get and the
     * subscription. The reply must be JSON with a string field "state" holding an integer and an
     * object "reason" with string fields "en" and "ch".
     */
    private StringCallback createLightStateCallback() {
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onReceived(String value) {
                LogUtil.info(TAG, "LightStateCallback onReceived: value = {}" , value);
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    // state arrives as a string and is parsed here. A missing key raises
                    // JSONException, which the catch below logs. A non-numeric value raises
                    // NumberFormatException, which that catch does not cover and which leaves
                    // onReceived.
                    int state = Integer.parseInt(jsonObject.getString("state"));
                    JSONObject jsonObjectdetail = jsonObject.getJSONObject("reason");
                    String reasonbyEn = jsonObjectdetail.getString("en");
                    String reasonbyCh = jsonObjectdetail.getString("ch");
                    // The reason text is chosen by the device locale before the callback check, so
                    // a malformed reason ends in the parse-error log even when no callback is
                    // registered.
                    String reasonBySystemLanguage = getReasonBySystemLanguage(reasonbyEn, reasonbyCh);
                    if (mLightCallback == null) {
                        LogUtil.error(TAG, "LightStateCallback onReceived but callback is null");
                        return;
                    }
                    mLightCallback.onLightEnableState(state, reasonBySystemLanguage);
                } catch (JSONException e) {
                    LogUtil.error(TAG, "LightStateCallback parse exception: {}", e.getMessage());
                }
            }
            
            // Error replies to the enable-state request produce neither a log entry nor a
            // callback.
            @Override
            public void onError(int errorCode) {
            
            }
        };
        return stringCallback;
    }
    
    /**
     * One-shot read of the switch through the custom-property API. The raw integer goes to
     * onSwitch as it is, with no mapping to on or off.
     */
    private void getAmbienceLightSwitch() {
        getCustomProperty(new IntegerCallback() {
            @Override
            public void onReceived(final Integer lightSwitch) {
                LogUtil.info(TAG, "getAmbienceLightSwitch onReceived: lightSwitch = {}" , lightSwitch);
                if (mLightCallback == null) {
                    LogUtil.error(TAG, "getAmbienceLightSwitch onReceived but callback is null");
                    return;
                }
                mLightCallback.onSwitch(lightSwitch);
            }
            
            @Override
            public void onError(final int errorCode) {
                LogUtil.error(TAG, "getAmbienceLightSwitch onError: {}" , errorCode);
            }
        });
    }
    
    /**
     * One-shot brightness read for a zone; null means no zone. The zone is captured by the
     * handler, so onBrightness reports the same zone that was requested.
     */
    private void getAmbienceLightValue(final ZoneId zoneId) {
        getAtmosphereLampBrightness(zoneId, new IntegerCallback() {
            @Override
            public void onReceived(final Integer lightValue) {
                LogUtil.info(TAG, "getAmbienceLightValue onReceived: lightValue = {}" , lightValue);
                // Fallback: if the division fails, the raw value goes to the callback unscaled.
                int lightValueAfterConversion = lightValue;
                try {
                    // Converts the raw service value to the display value by dividing by mScale,
                    // with 0 as the third argument to CommonUtil.divide. For example, with mScale
                    // 10 a raw 50 becomes 5.
                    Number lightValueAfterConversionNumber = CommonUtil.divide(lightValue, mScale, 0);
                    lightValueAfterConversion = lightValueAfterConversionNumber.intValue();
                } catch (OperationException e) {
                    LogUtil.error(TAG, "divide exception: {}", e.getMessage());
                }
                if (mLightCallback == null) {
                    LogUtil.error(TAG, "getAmbienceLightValue onReceived but callback is null");
                    return;
                }
                mLightCallback.onBrightness(lightValueAfterConversion, zoneId);
            }
            
            @Override
            public void onError(final int errorCode) {
                LogUtil.error(TAG, "getAmbienceLightValue onError: {}" , errorCode);
            }
        });
    }
    
    /**
     * Adds the "ZoneId" entry only for a non-null zone, so a null zone sends an empty map. The
     * double-brace initializer creates an anonymous HashMap subclass that captures zoneId.
     */
    private void getAtmosphereLampBrightness(final ZoneId zoneId, final IntegerCallback callback)
        throws IllegalArgumentException {
        Map<String, String> param = new HashMap<String, String>() {
            {
                if (zoneId != null) {
                    put("ZoneId", zoneId.toString());
                }
            }
        };
        VehicleCabinManager.getVehicleProperty(VehicleControlService.AMENTLIGHT_APPSRV_SERVICE.getServiceId(),
            LightServiceApi.GET_ATMOSPHERE_LAMP_BRIGHTNESS_API.getApiId(),
            LightServiceMethod.GET_ATMOSPHERE_LAMP_BRIGHTNESS_METHOD.getMethodId(), param, callback);
    }
    
    /**
     * Takes no parameters. The reply goes to a new enable-state handler, which parses the JSON
     * state and reason.
     */
    private void getAtmosphereLampEnable() {
        Map<String, String> param = Collections.emptyMap();
        VehicleCabinManager.getVehicleProperty(VehicleControlService.AMENTLIGHT_APPSRV_SERVICE.getServiceId(),
            LightServiceApi.GET_ATMOSPHERE_LAMP_ENABLE_API.getApiId(),
            LightServiceMethod.GET_ATMOSPHERE_LAMP_ENABLE_METHOD.getMethodId(), param,
            createLightStateCallback());
    }
    
    /**
     * The switch is carried by the custom-property API, read here with an empty parameter map.
     */
    private void getCustomProperty(final IntegerCallback callback) throws IllegalArgumentException {
        Map<String, String> param = Collections.emptyMap();
        VehicleCabinManager.getVehicleProperty(VehicleControlService.AMENTLIGHT_APPSRV_SERVICE.getServiceId(),
            LightServiceApi.GET_CUSTOM_PROPERTY_API.getApiId(),
            LightServiceMethod.GET_CUSTOM_PROPERTY_METHOD.getMethodId(), param, callback);
    }
    
    /**
     * Maps set's integer argument to the boolean that setCustomProperty sends.
     */
    private boolean isLightSwitchOn(int lightSwitch) {
        return lightSwitch == STATUS_AMBIENCE_LIGHT_OPEN;
    }
    
    /**
     * Fire-and-forget: only onError is overridden, so failures are logged and nothing is reported
     * back to the LightCallback.
     */
    private void setAmbienceLightSwitch(boolean lightSwitch) {
        LogUtil.info(TAG, "setAmbienceLightSwitch: lightSwitch = {}" , lightSwitch);
        SetCallback callback = new SetCallback() {
            @Override
            public void onError(final int errorCode) {
                LogUtil.error(TAG, "setAmbienceLightSwitch onError: {}" , errorCode);
            }
        };
        setCustomProperty(lightSwitch, callback);
    }
    
    private void setAmbienceLightValue(int value, final ZoneId zoneId) {
        LogUtil.info(TAG, "setAmbienceLightValue: value = {}, Zone = {}" , value, zoneId);
        SetCallback callback = new SetCallback() {
            @Override
            public void onError(final int errorCode) {
                LogUtil.error(TAG, "setAmbienceLightValue onError: {}", errorCode);
            }
        };
        // Inverse of the read-side division: display value 5 with mScale 10 sends 50. int
        // multiplication wraps on overflow without an error.
        int setValue = value * mScale;
        setAtmosphereLampBrightness(setValue, zoneId, callback);
    }
    
    /**
     * Brightness is always sent as a decimal string. ZoneId is added only when a zone is given, in
     * the same way as the get request.
     */
    private void setAtmosphereLampBrightness(final int setValue, final ZoneId zoneId, final SetCallback callback)
        throws IllegalArgumentException {
        Map<String, String> param = new HashMap<String, String>() {
            {
                put("Brightness", String.valueOf(setValue));
                if (zoneId != null) {
                    put("ZoneId", zoneId.toString());
                }
            }
        };
        VehicleCabinManager.setVehicleProperty(VehicleControlService.AMENTLIGHT_APPSRV_SERVICE.getServiceId(),
            LightServiceApi.SET_ATMOSPHERE_LAMP_BRIGHTNESS_API.getApiId(),
            LightServiceMethod.SET_ATMOSPHERE_LAMP_BRIGHTNESS_METHOD.getMethodId(), param, callback);
    }
    
    private void setCustomProperty(final boolean enable, final SetCallback callback) throws IllegalArgumentException {
        // String.valueOf(boolean) sends the literal "true" or "false" under the key "LampSwitch".
        Map<String, String> param = Collections.singletonMap("LampSwitch", String.valueOf(enable));
        VehicleCabinManager.setVehicleProperty(VehicleControlService.AMENTLIGHT_APPSRV_SERVICE.getServiceId(),
            LightServiceApi.SET_CUSTOM_PROPERTY_API.getApiId(),
            LightServiceMethod.SET_CUSTOM_PROPERTY_METHOD.getMethodId(), param, callback);
    }
    
    /**
     * Called only from registerCallback, after mLightCallback has been set. The handler therefore
     * uses the stored callback directly and passes the raw switch integer on.
     */
    private void subscribeAmbienceLightSwitch() {
        LogUtil.info(TAG, "subscribeAmbienceLightSwitch");
        subscribeCustomProperty(new IntegerCallback() {
            @Override
            public void onReceived(final Integer lightSwitch) {
                LogUtil.info(TAG, "subscribeAmbienceLightSwitch onReceived: lightSwitch = {}", lightSwitch);
                mLightCallback.onSwitch(lightSwitch);
            }
            
            @Override
            public void onError(final int errorCode) {
                LogUtil.error(TAG, "subscribeAmbienceLightSwitch onError: {}" , errorCode);
            }
        });
    }
    
    /**
     * One subscription per call. registerCallback calls it once per configured zone, or once with
     * null, and each handler keeps its own zone for onBrightness.
     */
    private void subscribeAmbienceLightValue(final ZoneId zoneId) {
        LogUtil.info(TAG, "subscribeAmbienceLightValue");
        subscribeAtmosphereLampBrightness(zoneId, new IntegerCallback() {
            @Override
            public void onReceived(final Integer lightValue) {
                LogUtil.info(TAG, "subscribeAmbienceLightValue onReceived: lightValue = {}", lightValue);
                int lightValueAfterConversion = lightValue;
                try {
                    // Uses whatever mScale holds when the update arrives, so a later registration
                    // that changes the scale also affects subscriptions that already exist.
                    Number lightValueAfterConversionNumber = CommonUtil.divide(lightValue, mScale, 0);
                    lightValueAfterConversion = lightValueAfterConversionNumber.intValue();
                } catch (OperationException e) {
                    LogUtil.error(TAG, "divide exception: {}", e.getMessage());
                }
                mLightCallback.onBrightness(lightValueAfterConversion, zoneId);
            }
            
            @Override
            public void onError(final int errorCode) {
                LogUtil.error(TAG, "subscribeAmbienceLightValue onError: {}", errorCode);
            }
        });
    }
    
    /**
     * Builds the same optional ZoneId map as the brightness get, but opens a subscription instead
     * of a one-shot read.
     */
    private void subscribeAtmosphereLampBrightness(final ZoneId zoneId, final IntegerCallback callback)
        throws IllegalArgumentException {
        Map<String, String> param = new HashMap<String, String>() {
            {
                if (zoneId != null) {
                    put("ZoneId", zoneId.toString());
                }
            }
        };
        VehicleCabinManager.subscribeVehicleProperty(VehicleControlService.AMENTLIGHT_APPSRV_SERVICE.getServiceId(),
            LightServiceApi.SUBSCRIBE_ATMOSPHERE_LAMP_BRIGHTNESS_API.getApiId(),
            LightServiceMethod.SUBSCRIBE_ATMOSPHERE_LAMP_BRIGHTNESS_METHOD.getMethodId(), param, callback);
    }
    
    /**
     * Pushes enable-state changes through the same JSON parsing as getAtmosphereLampEnable.
     */
    private void subscribeAtmosphereLampEnable() {
        Map<String, String> param = Collections.emptyMap();
        VehicleCabinManager.subscribeVehicleProperty(VehicleControlService.AMENTLIGHT_APPSRV_SERVICE.getServiceId(),
            LightServiceApi.SUBSCRIBE_ATMOSPHERE_LAMP_ENABLE_API.getApiId(),
            LightServiceMethod.SUBSCRIBE_ATMOSPHERE_LAMP_ENABLE_METHOD.getMethodId(), param,
            createLightStateCallback());
    }
    
    /**
     * Switch-change subscription through the custom-property API, with no parameters.
     */
    private void subscribeCustomProperty(final IntegerCallback callback) throws IllegalArgumentException {
        Map<String, String> param = Collections.emptyMap();
        VehicleCabinManager.subscribeVehicleProperty(VehicleControlService.AMENTLIGHT_APPSRV_SERVICE.getServiceId(),
            LightServiceApi.SUBSCRIBE_CUSTOM_PROPERTY_API.getApiId(),
            LightServiceMethod.SUBSCRIBE_CUSTOM_PROPERTY_METHOD.getMethodId(), param, callback);
    }
    
    /**
     * A true result only means a request was dispatched. The value arrives later through the
     * LightCallback, and an unknown type returns false without sending anything.
     */
    public boolean get(int type, ZoneId zone) {
        LogUtil.info(TAG, "Light get type: {}" , type);
        switch (type) {
            case LIGHT_BRIGHTNESS:
                // zone may be null, in which case the brightness request carries no ZoneId.
                getAmbienceLightValue(zone);
                break;
            case LIGHT_SWITCH:
                getAmbienceLightSwitch();
                break;
            case LIGHT_ENABLE_STATE:
                getAtmosphereLampEnable();
                break;
            default:
                LogUtil.error(TAG, "invalid type");
                return false;
        }
        return true;
    }
    
    /**
     * Reads the same capability list that registerCallback uses. An empty list is reported as
     * null, not as an empty list.
     */
    public List<BrightnessBody> getBrightnessList() {
        List<BrightnessBody> brightnessList = CarControlCapAnalyst.getInstance().getmBrightnessList();
        if (brightnessList.isEmpty()) {
            LogUtil.error(TAG, "getBrightnessList error");
            return null;
        }
        return brightnessList;
    }
    
    /**
     * Picks the Chinese text when the default locale's language code starts with "zh" and the
     * English text otherwise. For example, "zh" returns reasonbyCh, while "en" or "de" return
     * reasonbyEn.
     */
    public String getReasonBySystemLanguage(String reasonbyEn, String reasonbyCh) {
        String systemLanguage = Locale.getDefault().getLanguage();
        if (systemLanguage.startsWith("zh")) {
            return reasonbyCh;
        } else {
            return reasonbyEn;
        }
    }
    
    /**
     * A null argument is logged and leaves any earlier callback and scale as they are. Each call
     * subscribes again without undoing earlier subscriptions.
     */
    public void registerCallback(LightCallback callback) {
        if (callback == null) {
            LogUtil.error(TAG, "callback is null");
            return;
        }
        // Stored before any subscription is made, so the first pushed update already finds a
        // callback.
        mLightCallback = callback;
        // The switch and enable-state subscriptions are made even when the brightness capability
        // list turns out to be empty below.
        subscribeAmbienceLightSwitch();
        subscribeAtmosphereLampEnable();
        List<BrightnessBody> brightnessList = CarControlCapAnalyst.getInstance().getmBrightnessList();
        // With no brightness capability, no brightness subscription is made and mScale keeps its
        // earlier value.
        if (brightnessList.isEmpty()) {
            LogUtil.error(TAG, "register error");
            return;
        }
        // Only the first BrightnessBody is used, for both the zones and the scale. Later entries
        // are ignored.
        List<ZoneId> zoneIds = brightnessList.get(0).getZoneIds();
        mScale = brightnessList.get(0).getScale();
        // An empty zone list gives a single subscription with no ZoneId parameter instead of none
        // at all.
        if (zoneIds.isEmpty()) {
            subscribeAmbienceLightValue(null);
        } else {
            for (ZoneId zoneId : zoneIds) {
                subscribeAmbienceLightValue(zoneId);
            }
        }
    }
    
    /**
     * value must pass NumberUtil.isIntegerType before its intValue is used. Otherwise false is
     * returned before anything is sent.
     */
    public boolean set(int type, Number value, ZoneId zone) {
        LogUtil.info(TAG, "Light set type: {} value: {} Zone: {}" , type, value, zone);
        if (!NumberUtil.isIntegerType(value)) {
            LogUtil.error(TAG, "number type error");
            return false;
        }
        boolean setResult = true;
        switch (type) {
            case LIGHT_BRIGHTNESS:
                setAmbienceLightValue(value.intValue(), zone);
                break;
            case LIGHT_SWITCH:
                // 1 turns the light on. 0, 2 or a negative value all send false.
                setAmbienceLightSwitch(isLightSwitchOn(value.intValue()));
                break;
            default:
                LogUtil.error(TAG, "invalid type");
                return false;
        }
        // Still true at this point. A service failure reaches only the SetCallback's error log,
        // not the return value.
        return setResult;
    }
    
    /**
     * API ids for the light service. For most features a get uses a low id, the set adds 0x1000
     * and the subscribe adds 0x2000, for example brightness 0x09, 0x1009 and 0x2009. Enable state
     * does not follow this: its get is 0x0c and its subscribe is 0x200b.
     */
    public enum LightServiceApi {
        GET_ATMOSPHERE_LAMP_MODE_API(0x01, "GET_ATMOSPHERE_LAMP_MODE_API"),
        
        SET_ATMOSPHERE_LAMP_MODE_API(0x1001, "SET_ATMOSPHERE_LAMP_MODE_API"),
        
        SUBSCRIBE_ATMOSPHERE_LAMP_MODE_API(0x2001, "SUBSCRIBE_ATMOSPHERE_LAMP_MODE_API"),
        
        GET_ATMOSPHERE_LAMP_BRIGHTNESS_API(0x09, "GET_ATMOSPHERE_LAMP_BRIGHTNESS_API"),
        
        SET_ATMOSPHERE_LAMP_BRIGHTNESS_API(0x1009, "SET_ATMOSPHERE_LAMP_BRIGHTNESS_API"),
        
        SUBSCRIBE_ATMOSPHERE_LAMP_BRIGHTNESS_API(0x2009, "SUBSCRIBE_ATMOSPHERE_LAMP_BRIGHTNESS_API"),
        
        SUBSCRIBE_ATMOSPHERE_LAMP_ENABLE_API(0x200b, "SUBSCRIBE_ATMOSPHERE_LAMP_ENABLE_API"),
        
        GET_ATMOSPHERE_LAMP_ENABLE_API(0x0c, "GET_ATMOSPHERE_LAMP_ENABLE_API"),
        
        GET_ATMOSPHERE_LAMP_COLOR_API(0x03, "GET_ATMOSPHERE_LAMP_COLOR_API"),
        
        SET_ATMOSPHERE_LAMP_COLOR_API(0x1003, "SET_ATMOSPHERE_LAMP_COLOR_API"),
        
        SUBSCRIBE_ATMOSPHERE_LAMP_COLOR_API(0x2003, "SUBSCRIBE_ATMOSPHERE_LAMP_COLOR_API"),
        
        GET_ATMOSPHERE_LAMP_WELCOME_SWITCH_API(0x04, "GET_ATMOSPHERE_LAMP_WELCOME_SWITCH_API"),
        
        SET_ATMOSPHERE_LAMP_WELCOME_SWITCH_API(0x1004, "SET_ATMOSPHERE_LAMP_WELCOME_SWITCH_API"),
        
        SUBSCRIBE_ATMOSPHERE_LAMP_WELCOME_SWITCH_API(0x2004, "SUBSCRIBE_ATMOSPHERE_LAMP_WELCOME_SWITCH_API"),
        
        GET_ATMOSPHERE_LAMP_AIMODE_SWITCH_API(0x05, "GET_ATMOSPHERE_LAMP_AIMODE_SWITCH_API"),
        
        SET_ATMOSPHERE_LAMP_AIMODE_SWITCH_API(0x1005, "SET_ATMOSPHERE_LAMP_AIMODE_SWITCH_API"),
        
        SUBSCRIBE_ATMOSPHERE_LAMP_AIMODE_SWITCH_API(0x2005, "SUBSCRIBE_ATMOSPHERE_LAMP_AIMODE_SWITCH_API"),
        
        GET_ATMOSPHERE_LAMP_DRIVE_MODE_SWITCH_API(0x06, "GET_ATMOSPHERE_LAMP_DRIVE_MODE_SWITCH_API"),
        
        SET_ATMOSPHERE_LAMP_DRIVE_MODE_SWITCH_API(0x1006, "SET_ATMOSPHERE_LAMP_DRIVE_MODE_SWITCH_API"),
        
        SUBSCRIBE_ATMOSPHERE_LAMP_DRIVE_MODE_SWITCH_API(0x2006,
            "SUBSCRIBE_ATMOSPHERE_LAMP_DRIVE_MODE_SWITCH_API"),
        
        GET_ATMOSPHERE_LAMP_OPEN_DOOR_ALARM_SWITCH_API(0x07, "GET_ATMOSPHERE_LAMP_OPEN_DOOR_ALARM_SWITCH_API"),
        
        SET_ATMOSPHERE_LAMP_OPEN_DOOR_ALARM_SWITCH_API(0x1007, "SET_ATMOSPHERE_LAMP_OPEN_DOOR_ALARM_SWITCH_API"),
        
        SUBSCRIBE_ATMOSPHERE_LAMP_OPEN_DOOR_ALARM_SWITCH_API(0x2007,
            "SUBSCRIBE_ATMOSPHERE_LAMP_OPEN_DOOR_ALARM_SWITCH_API"),
        
        SUBSCRIBE_CUSTOM_PROPERTY_API(0x2008, "SUBSCRIBE_CUSTOM_PROPERTY_API"),
        
        SET_CUSTOM_PROPERTY_API(0x1008, "SET_CUSTOM_PROPERTY_API"),
        
        GET_CUSTOM_PROPERTY_API(0x08, "GET_CUSTOM_PROPERTY_API"),
        
        GET_STARLITSKY_SWITCH_API(0x01, "GET_STARLITSKY_SWITCH_API"),
        
        SET_STARLITSKY_SWITCH_API(0x1001, "SET_STARLITSKY_SWITCH_API"),
        
        SUBSCRIBE_STARLITSKY_SWITCH_API(0x2001, "SUBSCRIBE_STARLITSKY_SWITCH_API"),
        
        GET_STARLITSKY_BRIGHTNESS_API(0x02, "GET_STARLITSKY_BRIGHTNESS_API"),
        
        SET_STARLITSKY_BRIGHTNESS_API(0x1002, "SET_STARLITSKY_BRIGHTNESS_API"),
        
        SUBSCRIBE_STARLITSKY_BRIGHTNESS_API(0x2002, "SUBSCRIBE_STARLITSKY_BRIGHTNESS_API"),
        
        GET_STARLITSKY_MODE_SWITCH_API(0x03, "GET_STARLITSKY_MODE_SWITCH_API"),
        
        SET_STARLITSKY_MODE_SWITCH_API(0x1003, "SET_STARLITSKY_MODE_SWITCH_API"),
        
        SUBSCRIBE_STARLITSKY_MODE_SWITCH_API(0x2003, "SUBSCRIBE_STARLITSKY_MODE_SWITCH_API");
        
        /**
         * Fixed per constant. The getters are the only way out, and apiId is the value passed to
         * VehicleCabinManager.
         */
        private int apiId;
        
        private String apiName;
        
        LightServiceApi(int apiId, String apiName) {
            this.apiId = apiId;
            this.apiName = apiName;
        }
        
        public int getApiId() {
            return apiId;
        }
        
        public String getApiName() {
            return apiName;
        }
    }
    
    /**
     * Method ids sent next to the API id. Most get methods are 0x01 << 12 | n and most subscribe
     * methods are 0x09 << 12 | n, while set methods are n. For brightness, n is 3, which gives
     * 0x1003 (4099), 0x9003 (36867) and 3.
     */
    public enum LightServiceMethod {
    
        GET_ATMOSPHERE_LAMP_MODE_METHOD(0x01 << 12 | 0x01, "GET_ATMOSPHERE_LAMP_MODE_METHOD"),
        
        SET_ATMOSPHERE_LAMP_MODE_METHOD(0x01 << 0, "SET_ATMOSPHERE_LAMP_MODE_METHOD"),
        
        SUBSCRIBE_ATMOSPHERE_LAMP_MODE_METHOD(0x09 << 12 | 0x01, "SUBSCRIBE_ATMOSPHERE_LAMP_MODE_METHOD"),
        
        GET_ATMOSPHERE_LAMP_COLOR_METHOD(0x01 << 12 | 0x02, "GET_ATMOSPHERE_LAMP_COLOR_METHOD"),
        
        SET_ATMOSPHERE_LAMP_COLOR_METHOD(0x02 << 0, "SET_ATMOSPHERE_LAMP_COLOR_METHOD"),
        
        SUBSCRIBE_ATMOSPHERE_LAMP_COLOR_METHOD(0x09 << 12 | 0x02, "SUBSCRIBE_ATMOSPHERE_LAMP_COLOR_METHOD"),
        
        GET_ATMOSPHERE_LAMP_BRIGHTNESS_METHOD(0x01 << 12 | 0x03, "GET_ATMOSPHERE_LAMP_BRIGHTNESS_METHOD"),
        
        SET_ATMOSPHERE_LAMP_BRIGHTNESS_METHOD(0x03 << 0, "SET_ATMOSPHERE_LAMP_BRIGHTNESS_METHOD"),
        
        SUBSCRIBE_ATMOSPHERE_LAMP_BRIGHTNESS_METHOD(0x09 << 12 | 0x03,
            "SUBSCRIBE_ATMOSPHERE_BRIGHTNESS_MODE_METHOD"),
        
        /**
         * The enable-state and custom-property methods use flat values equal to their API ids
         * instead of the shifted form.
         */
        SUBSCRIBE_ATMOSPHERE_LAMP_ENABLE_METHOD(0x200b, "SUBSCRIBE_ATMOSPHERE_LAMP_ENABLE_METHOD"),
        
        GET_ATMOSPHERE_LAMP_ENABLE_METHOD(0x0c, "GET_ATMOSPHERE_LAMP_ENABLE_METHOD"),
        
        GET_ATMOSPHERE_LAMP_SWITCH_METHOD(0x01 << 12 | 0x05, "GET_ATMOSPHERE_LAMP_SWITCH_METHOD"),
        
        SET_ATMOSPHERE_LAMP_SWITCH_METHOD(0x05 << 0, "SET_ATMOSPHERE_LAMP_SWITCH_METHOD"),
        
        SUBSCRIBE_ATMOSPHERE_LAMP_SWITCH_METHOD(0x09 << 12 | 0x05, "SUBSCRIBE_ATMOSPHERE_LAMP_SWITCH_METHOD"),
        
        /**
         * Same three values as the custom-property API ids: 0x08 for get, 0x1008 for set and
         * 0x2008 for subscribe.
         */
        GET_CUSTOM_PROPERTY_METHOD(0x08, "GET_CUSTOM_PROPERTY_METHOD"),
        
        SET_CUSTOM_PROPERTY_METHOD(0x1008, "SET_CUSTOM_PROPERTY_METHOD"),
        
        SUBSCRIBE_CUSTOM_PROPERTY_METHOD(0x2008, "SUBSCRIBE_CUSTOM_PROPERTY_METHOD"),
        
        GET_STAR_LIT_SKY_METHOD(0x01 << 12 | 0x02, "GET_STAR_LIT_SKY_METHOD"),
        
        SET_STAR_LIT_SKY_METHOD(0x01 << 1, "SET_STAR_LIT_SKY_METHOD"),
        
        SUBSCRIBE_STAR_LIT_SKY_METHOD(0x09 << 12 | 0x02, "SUBSCRIBE_STAR_LIT_SKY_METHOD");
        
        /**
         * Fixed per constant and read through getMethodId when each request is built.
         */
        private int methodId;
        
        private String methodName;
        
        LightServiceMethod(int methodId, String methodName) {
            this.methodId = methodId;
            this.methodName = methodName;
        }
        
        public int getMethodId() {
            return methodId;
        }
        
        public String getMethodName() {
            return methodName;
        }
    }
    
    /**
     * 氛围灯区域枚举类
     */
    public enum LightZone {
        /**
         * 64 is 1 << 6, so the four numbers are the single bits 1 << 6 through 1 << 9, and each
         * zone has its own bit.
         */
        POS1(64, "POS1"),
        
        POS2(1 << 7, "POS2"),
        
        POS3(1 << 8, "POS3"),
        
        POS4(1 << 9, "POS4");
        
        /**
         * Bit value returned by getNumber. No two constants share it.
         */
        private int number;
        
        private String zoneName;
        
        LightZone(int number, String zoneName) {
            this.number = number;
            this.zoneName = zoneName;
        }
        
        /**
         * Returns the stored label, which here matches the constant name.
         */
        public String getName() {
            return zoneName;
        }
        
        public int getNumber() {
            return number;
        }
    }
}
