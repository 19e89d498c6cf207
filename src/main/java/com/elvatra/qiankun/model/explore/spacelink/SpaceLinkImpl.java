/*
 * Connects the app to a SpaceLink extended-screen device and drives that device's car-control
 * cards through the HSExtManager kept in the static DialogBuilder.manager. The connection and
 * pairing methods read that manager on every call. When it is absent they return false or null, or
 * do nothing, and they log exceptions under TAG instead of rethrowing them. Each isSupport* method
 * looks up one card controller in the car-control service's card map, stores it in a field, and
 * reports what it supports. The query, set and subscribe methods act only on those stored fields,
 * so the matching isSupport* call has to run first; until it does, they silently do nothing. The
 * query methods walk the zone lists held by the SpaceLinkViewModel that getViewModel fetches from
 * the global provider.
 */
package com.elvatra.qiankun.model.explore.spacelink;

import android.app.Application;

import com.huawei.hmsauto.feelerservice.hspacelink.entity.BusinessType;
import com.huawei.hmsauto.spacelink.kit.callback.ACCallback;
import com.huawei.hmsauto.spacelink.kit.callback.LightCallback;
import com.huawei.hmsauto.spacelink.kit.callback.MediaCalllback;
import com.huawei.hmsauto.spacelink.kit.callback.NaviCallback;
import com.huawei.hmsauto.spacelink.kit.callback.SeatCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId;
import com.huawei.hmsauto.spacelink.kit.carcontrol.controller.AirConditionController;
import com.huawei.hmsauto.spacelink.kit.carcontrol.controller.IController;
import com.huawei.hmsauto.spacelink.kit.carcontrol.controller.LightController;
import com.huawei.hmsauto.spacelink.kit.carcontrol.controller.MediaController;
import com.huawei.hmsauto.spacelink.kit.carcontrol.controller.NaviInfoController;
import com.huawei.hmsauto.spacelink.kit.carcontrol.controller.SeatController;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.carcontrol.BrightnessBody;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.carcontrol.SeatBody;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.carcontrol.TemperatureBody;
import com.huawei.hmsauto.spacelink.kit.manager.constants.enums.CardType;
import com.huawei.hmsauto.spacelink.kit.open.CarControlService;
import com.huawei.hmsauto.spacelink.kit.open.ConnectInfo;
import com.huawei.hmsauto.spacelink.kit.open.HSExtManager;
import com.huawei.hmsauto.spacelink.kit.open.HSListener;
import com.elvatra.qiankun.model.base.GlobalViewModel;

import app.core.AppHolder;
import kotlin.collections.CollectionsKt;
import app.core.DialogBuilder;
import kotlin.collections.EmptyList;
import app.core.Logger2;
import app.core.StringFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * SpaceLink API.
 * - 实现连接管理
 */
public final class SpaceLinkImpl implements SpaceLinkApi {

    /**
     * Log tag used for every info and error line written by this class.
     */
    public static final String TAG = "SpaceLinkViewModel";
    /**
     * Sentinel that cancelPin sends through the same setPin channel that carries a real PIN, so
     * cancelling is expressed as a special PIN value.
     */
    public static final String CANCEL_PIN_CODE = "cancel";
    /**
     * Set by isSupportLight and overwritten on every call, including with null when the light card
     * is missing; the light query, set and subscribe methods do nothing while it is null.
     */
    private LightController lightController;
    /**
     * Set by isSupportMusic; the play controls, queryMusicInfo and subscribeMusicSignals are
     * no-ops until it holds a controller.
     */
    private MediaController musicController;
    /**
     * Set by isSupportNavigate; queryNavigationInfo and subscribeNavigateSignals use it only when
     * it is non-null.
     */
    private NaviInfoController navigationController;
    /**
     * Set by isSupportAirConndition even when that method returns null, so air-conditioning
     * commands can still reach a controller that reported no temperature zones.
     */
    private AirConditionController airConditionController;
    /**
     * Set by isSupportSeat; every seat query, set and subscribe call goes through this reference
     * and does nothing while it is null.
     */
    private SeatController seatController;

    // --------------------------- 连接管理 ---------------------------

    /**
     * 设备初始化.
     *
     * @param hsListener 监听器
     * @return 结果
     */
    @Override
    public boolean init(HSListener hsListener) {
        // Initialises the SpaceLink layer with the application from AppHolder and registers the
        // listener only when initialisation reports success. The return value is the
        // initialisation result alone, and any exception is logged and turned into false.
        try {
            Logger2.INSTANCE.info(TAG, "spaceLinkManager init");
            Application application = AppHolder.mApplication;
            boolean result = DialogBuilder.initialize(application);
            if (result) {
                Logger2.INSTANCE.info(TAG, "spaceLinkManager register listener");
                DialogBuilder.registerListener(hsListener);
            }
            return result;
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("init failed,e=", exception.getMessage()));
            return false;
        }
    }

    /**
     * 开始扫描设备.
     *
     * @return 结果
     */
    @Override
    public boolean startScan() {
        try {
            // The manager is read again here instead of being cached, so a scan started before
            // init has created one simply returns false.
            HSExtManager manager = DialogBuilder.manager;
            // Scanning is restricted to the extended-screen business type, the same type connect
            // uses to build its ConnectInfo.
            return manager != null ? manager.startScan(BusinessType.EXTENDED_SCREEN) : false;
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("startScan failed,e=", exception.getMessage()));
            return false;
        }
    }

    /**
     * 停止扫描设备.
     */
    @Override
    public boolean stopScan() {
        try {
            HSExtManager manager = DialogBuilder.manager;
            return manager != null ? manager.stopScan() : false;
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("stopScan failed,e=", exception.getMessage()));
            return false;
        }
    }

    /**
     * 连接设备.
     */
    @Override
    public boolean connect(SpaceLinkDeviceInfo connectDeviceInfo) {
        try {
            // Wraps the device carried by the SpaceLinkDeviceInfo in a ConnectInfo tagged
            // EXTENDED_SCREEN. A null argument raises an exception inside the try, which is logged
            // and reported as false.
            HSExtManager manager = DialogBuilder.manager;
            return manager != null
                    ? manager.connect(new ConnectInfo(connectDeviceInfo.getDevice(), BusinessType.EXTENDED_SCREEN))
                    : false;
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("connect failed,e=", exception.getMessage()));
            return false;
        }
    }

    /**
     * 取消连接.
     */
    @Override
    public void disconnect(SpaceLinkDeviceInfo connectDeviceInfo) {
        try {
            // Unlike connect, disconnecting reports nothing back; a missing manager or a thrown
            // exception leaves the caller uninformed apart from the log line.
            HSExtManager manager = DialogBuilder.manager;
            if (manager != null) {
                manager.disconnect(connectDeviceInfo.getDevice());
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("disconnect failed,e=", exception.getMessage()));
        }
    }

    /**
     * 重连.
     */
    @Override
    public boolean reconnect() {
        try {
            // Delegates to the manager's own reconnect without naming a device, so the manager
            // decides which device to reconnect; false when no manager exists.
            HSExtManager manager = DialogBuilder.manager;
            return manager != null ? manager.reconnect() : false;
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("reconnect failed,e=", exception.getMessage()));
            return false;
        }
    }

    /**
     * 恢复连接.
     */
    @Override
    public boolean restoreConnect() {
        try {
            // Maps to the manager's restoreConnection call, a separate operation from reconnect;
            // false when no manager exists or the call throws.
            HSExtManager manager = DialogBuilder.manager;
            return manager != null ? manager.restoreConnection() : false;
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("restoreConnect failed,e=", exception.getMessage()));
            return false;
        }
    }

    /**
     * 切换连接设备.
     */
    @Override
    public void switchConnect(SpaceLinkDeviceInfo connectDeviceInfo) {
        try {
            // Hands the target device to the manager's switchConnect; this method returns no
            // result, so failures appear only in the log.
            HSExtManager manager = DialogBuilder.manager;
            if (manager != null) {
                manager.switchConnect(connectDeviceInfo.getDevice());
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("switchConnect failed,e=", exception.getMessage()));
        }
    }

    /**
     * 设置PIN码.
     */
    @Override
    public boolean setPin(String code) {
        try {
            HSExtManager manager = DialogBuilder.manager;
            // Passes the entered code through unchanged, with no length or format check. The
            // manager's boolean is returned as is, and false when there is no manager.
            return manager != null ? manager.setPin(code) : false;
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("setPin failed,e=", exception.getMessage()));
            return false;
        }
    }

    /**
     * 取消鉴权.
     */
    @Override
    public boolean cancelPin() {
        try {
            HSExtManager manager = DialogBuilder.manager;
            // Sends CANCEL_PIN_CODE through setPin, so cancelling uses the same call and return
            // path as entering a PIN. Passing that same string to setPin has the identical effect.
            return manager != null ? manager.setPin(CANCEL_PIN_CODE) : false;
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("cancelPin failed,e=", exception.getMessage()));
            return false;
        }
    }

    /**
     * 取消确认.
     */
    @Override
    public void cancelConfirm() {
        try {
            // Fire-and-forget: cancelConfirm returns nothing, and errors are only logged.
            HSExtManager manager = DialogBuilder.manager;
            if (manager != null) {
                manager.cancelConfirm();
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("cancelConfirm failed,e=", exception.getMessage()));
        }
    }

    /**
     * 是否已绑定车机.
     */
    @Override
    public boolean hasBondedDevice() {
        try {
            HSExtManager manager = DialogBuilder.manager;
            // Reports false both when nothing is bonded and when no manager exists yet, so callers
            // cannot tell those two cases apart.
            return manager != null ? manager.hasBondedDevice() : false;
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("hasBondedDevice failed,e=", exception.getMessage()));
            return false;
        }
    }

    /**
     * 最近一次连接的 device Id, 为空时返回 null.
     */
    @Override
    public String getLastConnectedDeviceId() {
        try {
            HSExtManager manager = DialogBuilder.manager;
            // A missing manager and a manager with no stored id both lead to null here.
            String id = manager != null ? manager.getLastConnectedDeviceId() : null;
            // Normalises an empty id to null, so callers test for null only. For example, ""
            // becomes null while "dev1" is returned unchanged.
            return id == null || id.length() == 0 ? null : id;
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("getLastConnectedDeviceId failed,e=", exception.getMessage()));
            return null;
        }
    }

    /**
     * 设备是否已绑定.
     */
    @Override
    public boolean isDeviceBonded(SpaceLinkDeviceInfo connectDeviceInfo) {
        try {
            HSExtManager manager = DialogBuilder.manager;
            // Looks up the bond state for the device inside the info object; a null info throws
            // inside the try and yields false.
            return manager != null ? manager.isDeviceBonded(connectDeviceInfo.getDevice()) : false;
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("isDeviceBonded failed,e=", exception.getMessage()));
            return false;
        }
    }

    // --------------------------- 业务判定 ---------------------------

    /**
     * 是否支持业务列表里包含镜像投射.
     */
    @Override
    public boolean isSupportMirrorControl() {
        try {
            // Reads the manager's business list on every call, so the answer follows whatever the
            // manager currently reports.
            HSExtManager manager = DialogBuilder.manager;
            if (manager != null) {
                List<BusinessType> businessList = manager.getBussinessList();
                if (businessList != null) {
                    // True only when MIRROR_CONTROL is in the list; a null manager, a null list or
                    // a list without it all end in false.
                    return businessList.contains(BusinessType.MIRROR_CONTROL);
                }
            }
            return false;
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("isSupportMirrorControl failed,e=", exception.getMessage()));
            return false;
        }
    }

    /**
     * 是否支持导航控制.
     */
    @Override
    public boolean isSupportNavigate() {
        // Unlike the connection methods, this lookup has no try/catch, so an exception from the
        // manager or the card map reaches the caller. The card map is taken from the car-control
        // service, or null when the manager or the service is missing.
        NaviInfoController s = null;
        Map<CardType, IController> cardList;
        HSExtManager manager = DialogBuilder.manager;
        if (manager != null) {
            CarControlService carControlService = manager.getCarControlService();
            if (carControlService != null) {
                cardList = carControlService.getCardList();
            } else {
                cardList = null;
            }
        } else {
            cardList = null;
        }

        // The instanceof test rejects both a missing entry and an entry of another controller
        // type, so s stays null in either case.
        IController iController = cardList != null ? cardList.get(CardType.NAVIGATE) : null;
        if (iController instanceof NaviInfoController) {
            s = (NaviInfoController) iController;
        }
        // The field is overwritten on every call, so a later call that finds no navigation card
        // clears a previously stored controller.
        navigationController = s;
        return s != null;
    }

    /**
     * 是否支持音乐控制.
     */
    @Override
    public boolean isSupportMusic() {
        MediaController mediaController = null;
        Map<CardType, IController> cardList;
        HSExtManager manager = DialogBuilder.manager;
        if (manager != null) {
            CarControlService carControlService = manager.getCarControlService();
            if (carControlService != null) {
                cardList = carControlService.getCardList();
            } else {
                cardList = null;
            }
        } else {
            cardList = null;
        }

        // Same lookup as for navigation, keyed by CardType.MEDIA; the result replaces
        // musicController even when it is null.
        IController iController = cardList != null ? cardList.get(CardType.MEDIA) : null;
        if (iController instanceof MediaController) {
            mediaController = (MediaController) iController;
        }
        musicController = mediaController;
        return mediaController != null;
    }

    /**
     * 空调可用业务列表，不包括不支持的业务.
     */
    @Override
    public List<AirConditionInfo> isSupportAirConndition() {
        AirConditionController ac = null;
        Map<CardType, IController> cardList;
        HSExtManager manager = DialogBuilder.manager;
        if (manager != null) {
            CarControlService carControlService = manager.getCarControlService();
            if (carControlService != null) {
                cardList = carControlService.getCardList();
            } else {
                cardList = null;
            }
        } else {
            cardList = null;
        }

        // Looks up the AIR_CONDITION card; the controller is stored before its temperature list is
        // checked.
        IController iController = cardList != null ? cardList.get(CardType.AIR_CONDITION) : null;
        if (iController instanceof AirConditionController) {
            ac = (AirConditionController) iController;
        }
        airConditionController = ac;
        // Returns null rather than an empty list when there is no controller or the temperature
        // list is null or empty, yet airConditionController keeps any controller that was found.
        if (ac == null || ac.getTemperatureList() == null || ac.getTemperatureList().isEmpty()) {
            return null;
        }

        // Builds one entry per TemperatureBody, copying its zone, minimum, maximum and step. The
        // remaining constructor slots are false or null, and duplicate zones are kept as separate
        // entries.
        List<AirConditionInfo> ret = new ArrayList<>(ac.getTemperatureList().size());
        for (TemperatureBody t : ac.getTemperatureList()) {
            AirConditionInfo acInfo = new AirConditionInfo(t.getZoneId(), false, null,
                    null, t.getMinTemperature(), t.getMaxTemperature(), t.getStep());
            Logger2.INSTANCE.info(TAG, "add airCondition info:" + acInfo);
            ret.add(acInfo);
        }

        return ret;
    }

    /**
     * 灯光可用业务列表，不包括不支持的业务.
     */
    @Override
    public List<LightInfo> isSupportLight() {
        // Looks up the LIGHT card, stores the result in lightController, and builds the light zone
        // list from that controller's brightness data.
        LightController light = null;
        Map<CardType, IController> cardList;
        HSExtManager manager = DialogBuilder.manager;
        if (manager != null) {
            CarControlService carControlService = manager.getCarControlService();
            if (carControlService != null) {
                cardList = carControlService.getCardList();
            } else {
                cardList = null;
            }
        } else {
            cardList = null;
        }

        IController iController = cardList != null ? cardList.get(CardType.LIGHT) : null;
        if (iController instanceof LightController) {
            light = (LightController) iController;
        }
        lightController = light;

        // No controller, or no brightness entries, means the method logs and returns null. Any
        // controller found has already been stored by this point.
        if (light == null || light.getBrightnessList() == null || light.getBrightnessList().isEmpty()) {
            Logger2.INSTANCE.info(TAG, "not support light control, or can not init light controller");
            return null;
        }

        // Only the first brightness entry is read, and any further entries are ignored. Its min,
        // max and step apply to every zone produced below.
        BrightnessBody brightnessInfo = light.getBrightnessList().get(0);
        // When that entry names no zones, a single entry for ZoneId.ALL is returned. For example,
        // an empty zone list with min 0, max 100 and step 10 gives one ALL entry with that range
        // and null in the sixth constructor slot.
        if (brightnessInfo.getZoneIds() == null || brightnessInfo.getZoneIds().isEmpty()) {
            LightInfo lightInfo = new LightInfo(ZoneId.ALL, null, true, false, true, null,
                    brightnessInfo.getMinBrightness(), brightnessInfo.getMaxBrightness(), brightnessInfo.getStep());
            Logger2.INSTANCE.info(TAG, "add light info " + lightInfo);
            return CollectionsKt.listOf(lightInfo);
        }

        // Otherwise there is one entry per listed zone, all sharing the same range and step. These
        // entries carry 0 in the sixth slot where the ALL case carries null.
        List<LightInfo> ret = new ArrayList<>(brightnessInfo.getZoneIds().size());
        for (ZoneId zoneId : brightnessInfo.getZoneIds()) {
            LightInfo lightInfo = new LightInfo(zoneId, null, true, false, true, 0,
                    brightnessInfo.getMinBrightness(), brightnessInfo.getMaxBrightness(), brightnessInfo.getStep());
            Logger2.INSTANCE.info(TAG, "add light info:" + lightInfo);
            ret.add(lightInfo);
        }
        return ret;
    }

    /**
     * 座椅可用业务列表，不包括不支持的业务.
     */
    @Override
    public List<SeatInfo> isSupportSeat() {
        SeatController seat = null;
        Map<CardType, IController> cardList;
        HSExtManager manager = DialogBuilder.manager;
        if (manager != null) {
            CarControlService carControlService = manager.getCarControlService();
            if (carControlService != null) {
                cardList = carControlService.getCardList();
            } else {
                cardList = null;
            }
        } else {
            cardList = null;
        }

        // Looks up the SEAT card; without a seat controller the method returns null before any
        // list is built.
        IController iController = cardList != null ? cardList.get(CardType.SEAT) : null;
        if (iController instanceof SeatController) {
            seat = (SeatController) iController;
        }
        seatController = seat;
        if (seat == null) {
            return null;
        }

        // Collects the zones that appear in the heating list. A null list becomes an empty list,
        // so the merge below never sees null.
        List<SeatBody> heatingList = seat.getHeatingList();
        List<ZoneId> heatList;
        if (heatingList != null) {
            heatList = new ArrayList<>(heatingList.size());
            for (SeatBody body : heatingList) {
                heatList.add(body.getZoneId());
            }
        } else {
            heatList = EmptyList.INSTANCE;
        }
        // Same zone collection for the ventilating list.
        List<SeatBody> ventilatingList = seat.getVentilatingList();
        List<ZoneId> ventList;
        if (ventilatingList != null) {
            ventList = new ArrayList<>(ventilatingList.size());
            for (SeatBody body : ventilatingList) {
                ventList.add(body.getZoneId());
            }
        } else {
            ventList = EmptyList.INSTANCE;
        }
        // Same zone collection for the massage-intensity list.
        List<SeatBody> massageIntensityList = seat.getMassageIntensityList();
        List<ZoneId> massageList;
        if (massageIntensityList != null) {
            massageList = new ArrayList<>(massageIntensityList.size());
            for (SeatBody body : massageIntensityList) {
                massageList.add(body.getZoneId());
            }
        } else {
            massageList = EmptyList.INSTANCE;
        }
        // Concatenates massage, then ventilating, then heating zones, and distinct keeps the first
        // occurrence of each. For example, heat [A,B], vent [B] and massage [C] give [C,B,A,B],
        // which becomes [C,B,A].
        List<ZoneId> zoneList = CollectionsKt.toList(CollectionsKt.distinct(CollectionsKt.plus(massageList, CollectionsKt.plus(ventList, heatList))));

        // Returns null when none of the three lists named any zone, matching the null returned
        // when there is no controller.
        if (zoneList.isEmpty()) {
            return null;
        }

        List<SeatInfo> ret = new ArrayList<>(zoneList.size());

        for (ZoneId zoneId : zoneList) {
            // For each zone the heating list is scanned again and the first body with the same
            // ZoneId, compared by identity, is taken. Zones missing from the list leave heatInfo
            // null.
            List<SeatBody> heatBodies = seat.getHeatingList();
            SeatBody heatInfo = null;
            if (heatBodies != null) {
                for (SeatBody body : heatBodies) {
                    if (body.getZoneId() == zoneId) {
                        heatInfo = body;
                        break;
                    }
                }
            }

            // Same first-match scan in the ventilating list.
            List<SeatBody> ventBodies = seat.getVentilatingList();
            SeatBody ventSeatBody = null;
            if (ventBodies != null) {
                for (SeatBody body : ventBodies) {
                    if (body.getZoneId() == zoneId) {
                        ventSeatBody = body;
                        break;
                    }
                }
            }

            // Same first-match scan in the massage-intensity list.
            List<SeatBody> massageBodies = seat.getMassageIntensityList();
            SeatBody massageLevelSetBody = null;
            if (massageBodies != null) {
                for (SeatBody body : massageBodies) {
                    if (body.getZoneId() == zoneId) {
                        massageLevelSetBody = body;
                        break;
                    }
                }
            }

            // Each of the three flags is true only when a body exists for this zone and its gear
            // list is non-null. A zone listed for heating with a null gear list therefore gets
            // false, and the gear lists follow in heating, ventilating, massage order.
            SeatInfo seatInfo = new SeatInfo(zoneId,
                    (heatInfo != null) && (heatInfo.getGearList() != null),
                    (ventSeatBody != null) && (ventSeatBody.getGearList() != null),
                    (massageLevelSetBody != null) && (massageLevelSetBody.getGearList() != null),
                    null, null, null, null,
                    heatInfo != null ? heatInfo.getGearList() : null,
                    ventSeatBody != null ? ventSeatBody.getGearList() : null,
                    massageLevelSetBody != null ? massageLevelSetBody.getGearList() : null);
            Logger2.INSTANCE.info(TAG, "add seat info:" + seatInfo);
            ret.add(seatInfo);
        }

        return ret;
    }

    // region 支持的业务查询

    @Override
    public SpaceLinkViewModel getViewModel() {
        // Fetched from the global provider on every call, so the query methods read the same
        // shared SpaceLinkViewModel instance that other code sees through that provider.
        return GlobalViewModel.INSTANCE.getViewModelProvider().get(SpaceLinkViewModel.class);
    }

    /**
     * 查询空调
     */
    @Override
    public void queryAirConditionInfo() {
        try {
            // The zones queried come from the view model, not from the last isSupportAirConndition
            // result; an empty list stops here with an error log.
            List<AirConditionInfo> info = getViewModel().getAirConditionInfos();
            if (info.isEmpty()) {
                Logger2.INSTANCE.error(TAG, "airCondition not set, can not query.");
                return;
            }

            Logger2.INSTANCE.info(TAG, "queryAirConditionInfo size=" + info.size() + " ");
            // Sends two get requests per zone, first with code 2 and then with code 1. The null
            // check is repeated before each request.
            for (AirConditionInfo airConditionInfo : info) {
                ZoneId zoneId = airConditionInfo.getZoneId();
                if (airConditionController != null) {
                    airConditionController.get(2, zoneId);
                }
                if (airConditionController != null) {
                    airConditionController.get(1, zoneId);
                }
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("queryAirConditionInfo failed,e=", exception.getMessage()));
        }
    }

    @Override
    public void queryLightInfo() {
        try {
            // Takes the light zones from the view model and returns early, after logging, when
            // that list is empty.
            List<LightInfo> info = getViewModel().getLightInfos();
            if (info.isEmpty()) {
                Logger2.INSTANCE.error(TAG, "light not set, can not query.");
                return;
            }

            Logger2.INSTANCE.info(TAG, "queryLightInfo size=" + info.size() + " ");
            // Three get requests per zone, in the order 1, 0, 2, each sent only while
            // lightController is set.
            for (LightInfo lightInfo : info) {
                ZoneId zoneId = lightInfo.getZoneId();
                if (lightController != null) {
                    lightController.get(1, zoneId);
                }
                if (lightController != null) {
                    lightController.get(0, zoneId);
                }
                if (lightController != null) {
                    lightController.get(2, zoneId);
                }
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("queryLightInfo failed,e=", exception.getMessage()));
        }
    }

    /**
     * 查询音乐
     */
    @Override
    public void queryMusicInfo() {
        // Media requests take no zone, so three get calls with codes 1, 0 and 2 are sent once,
        // each guarded by its own null check.
        try {
            Logger2.INSTANCE.info(TAG, "queryMusicInfo");
            if (musicController != null) {
                musicController.get(1);
            }
            if (musicController != null) {
                musicController.get(0);
            }
            if (musicController != null) {
                musicController.get(2);
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("queryMusicInfo failed,e=", exception.getMessage()));
        }
    }

    /**
     * 查询导航
     */
    @Override
    public void queryNavigationInfo() {
        // Two zone-less get requests, codes 0 then 1, sent only when isSupportNavigate has stored
        // a controller.
        try {
            Logger2.INSTANCE.info(TAG, "queryNavigationInfo");
            if (navigationController != null) {
                navigationController.get(0);
            }
            if (navigationController != null) {
                navigationController.get(1);
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("queryNavigationInfo failed,e=", exception.getMessage()));
        }
    }

    /**
     * 查询座椅
     */
    @Override
    public void querySeatInfo() {
        try {
            // Reads the seat zones from the view model; an empty list logs an error and sends
            // nothing.
            List<SeatInfo> info = getViewModel().getSeatInfos();

            if (info.isEmpty()) {
                Logger2.INSTANCE.error(TAG, "seat is null, can not query.");
                return;
            }

            Logger2.INSTANCE.info(TAG, "querySeatInfo,size=" + info.size());
            // Only enabled features are queried for each zone, and massage sends two requests. For
            // example, a zone with heating and massage enabled sends get(0), get(2) and get(3).
            for (SeatInfo seatInfo : info) {
                if (seatInfo.getHeatEnable()) {
                    if (seatController != null) {
                        seatController.get(0, seatInfo.getZoneId());
                    }
                }
                if (seatInfo.getVentEnable()) {
                    if (seatController != null) {
                        seatController.get(1, seatInfo.getZoneId());
                    }
                }
                if (seatInfo.getMassageEnable()) {
                    if (seatController != null) {
                        seatController.get(2, seatInfo.getZoneId());
                    }
                    if (seatController != null) {
                        seatController.get(3, seatInfo.getZoneId());
                    }
                }
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("querySeatInfo failed,e=", exception.getMessage()));
        }
    }

    // endregion

    /**
     * 座椅加热/通风
     */
    @Override
    public void setSeatHeat(ZoneId zoneId, int level) {
        // Forwards the level unchanged with code 0 for the given zone; this method does not check
        // the level against the zone's gear list.
        try {
            if (seatController != null) {
                seatController.set(0, level, zoneId);
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("setSeatHeat failed,e=", exception.getMessage()));
        }
    }

    @Override
    public void setSeatVent(ZoneId zoneId, int level) {
        // Same as setSeatHeat but with code 1; no call is made without a stored seat controller.
        try {
            if (seatController != null) {
                seatController.set(1, level, zoneId);
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("setSeatVent failed,e=", exception.getMessage()));
        }
    }

    /**
     * 座椅按摩
     */
    @Override
    public void setSeatMassage(ZoneId zoneId, int level) {
        // Massage level goes out with code 2; the get in querySeatInfo also uses code 3 for
        // massage, but only code 2 is set here.
        try {
            if (seatController != null) {
                seatController.set(2, level, zoneId);
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("setSeatMassage failed,e=", exception.getMessage()));
        }
    }

    /**
     * 灯光开关
     */
    @Override
    public void turnOnOffLight(ZoneId zoneId, boolean status) {
        // The boolean becomes 1 for true and 0 for false, and is sent with code 1 to the light
        // controller.
        try {
            if (lightController != null) {
                lightController.set(1, status ? 1 : 0, zoneId);
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("turnOnOffLight failed,e=", exception.getMessage()));
        }
    }

    @Override
    public void setLightBrightness(ZoneId zoneId, int level) {
        // The brightness level goes out with code 0 exactly as given; it is not fitted to the min,
        // max or step built in isSupportLight.
        try {
            if (lightController != null) {
                lightController.set(0, level, zoneId);
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("setLightBrightness failed,e=", exception.getMessage()));
        }
    }

    @Override
    public void turnOnOffAirCondition(ZoneId zoneId, boolean status) {
        // The switch state maps true to 1 and false to 0 and is sent with code 0 to the
        // air-conditioning controller.
        try {
            if (airConditionController != null) {
                airConditionController.set(0, status ? 1 : 0, zoneId);
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("turnOnOffAirCondition failed,e=", exception.getMessage()));
        }
    }

    @Override
    public void setAirConditionTemp(ZoneId zoneId, float temper) {
        // The temperature float is passed unchanged with code 1, without being clamped to the
        // zone's minimum or maximum or rounded to its step.
        try {
            if (airConditionController != null) {
                airConditionController.set(1, temper, zoneId);
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("setAirConditionTemp failed,e=", exception.getMessage()));
        }
    }

    // region 音乐控制

    @Override
    public void playOrPause(boolean playing) {
        // Sends code 0 with value 0 when playing is true and 1 when it is false.
        try {
            if (musicController != null) {
                musicController.set(0, playing ? 0 : 1);
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("playOrPause failed,e=", exception.getMessage()));
        }
    }

    @Override
    public void playBackward() {
        // Code 1 with value 0; playForward uses the same code with value 1.
        try {
            if (musicController != null) {
                musicController.set(1, 0);
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("playBackward failed,e=", exception.getMessage()));
        }
    }

    @Override
    public void playForward() {
        // Code 1 with value 1, the counterpart of playBackward.
        try {
            if (musicController != null) {
                musicController.set(1, 1);
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("playForward failed,e=", exception.getMessage()));
        }
    }

    // endregion

    /**
     * 订阅导航信号
     */
    @Override
    public void subscribeNavigateSignals(NaviCallback callback) {
        // The callback is registered only when a navigation controller is stored; otherwise it is
        // dropped without any log line.
        try {
            if (navigationController != null) {
                navigationController.registerCallback(callback);
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("subscribeNavigateSignals failed,e=", exception.getMessage()));
        }
    }

    /**
     * 订阅座椅信号
     */
    @Override
    public void subscribeSeatSignals(SeatCallback callback) {
        // Registers on the stored seat controller. If isSupportSeat found none, the callback is
        // never attached and no error is logged.
        try {
            if (seatController != null) {
                seatController.registerCallback(callback);
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("subscribeSeatSignals failed,e=", exception.getMessage()));
        }
    }

    /**
     * 订阅空调信号
     */
    @Override
    public void subscribeACSignals(ACCallback callback) {
        // Registers on whatever controller isSupportAirConndition stored, even when that method
        // returned null for the zone list.
        try {
            if (airConditionController != null) {
                airConditionController.registerCallback(callback);
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("subscribeACSignals failed,e=", exception.getMessage()));
        }
    }

    /**
     * 订阅灯光信号
     */
    @Override
    public void subscribeLightSignals(LightCallback callback) {
        // Registers the callback on lightController when it is set; a missing controller drops it
        // silently.
        try {
            if (lightController != null) {
                lightController.registerCallback(callback);
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("subscribeLightSignals failed,e=", exception.getMessage()));
        }
    }

    /**
     * 订阅音乐信号
     */
    @Override
    public void subscribeMusicSignals(MediaCalllback callback) {
        // Registers on musicController when isSupportMusic has stored one; otherwise nothing
        // happens.
        try {
            if (musicController != null) {
                musicController.registerCallback(callback);
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("subscribeMusicSignals failed,e=", exception.getMessage()));
        }
    }

    /**
     * 镜像投射
     */
    @Override
    public void startMirrorControl() {
        // Starts mirror projection through the manager without checking isSupportMirrorControl
        // first; a missing manager means nothing is done, and errors are only logged.
        try {
            HSExtManager manager = DialogBuilder.manager;
            if (manager != null) {
                manager.startMirrorControl();
            }
        } catch (Exception exception) {
            Logger2.INSTANCE.error(TAG, StringFormatter.format("startMirrorControl failed,e=", exception.getMessage()));
        }
    }
}
