/*
 * Defines the space-link operations on top of the HMS Auto SpaceLink kit types: scanning, PIN
 * entry, connecting and reconnecting to devices, then querying, subscribing to and controlling
 * lights, air conditioning, seats, music, navigation and mirror control. Zone-based setters take a
 * ZoneId to pick the target zone. The list-returning support checks give AirConditionInfo,
 * LightInfo or SeatInfo items. Callers reach the single implementation through the companion
 * instead of constructing one.
 */
package com.elvatra.qiankun.model.explore.spacelink;

import com.huawei.hmsauto.spacelink.kit.callback.ACCallback;
import com.huawei.hmsauto.spacelink.kit.callback.LightCallback;
import com.huawei.hmsauto.spacelink.kit.callback.MediaCalllback;
import com.huawei.hmsauto.spacelink.kit.callback.NaviCallback;
import com.huawei.hmsauto.spacelink.kit.callback.SeatCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId;
import com.huawei.hmsauto.spacelink.kit.open.HSListener;

import kotlin.LazyKt;
import kotlin.Lazy;

import java.util.List;

public interface SpaceLinkApi {
    /**
     * Exposes the companion as a constant on the interface, so callers write
     * SpaceLinkApi.INSTANCE.getApi().
     */
    public static final Companion INSTANCE = Companion.INSTANCE;

    void cancelConfirm();

    boolean cancelPin();

    boolean connect(SpaceLinkDeviceInfo device);

    void disconnect(SpaceLinkDeviceInfo device);

    String getLastConnectedDeviceId();

    SpaceLinkViewModel getViewModel();

    boolean hasBondedDevice();

    boolean init(HSListener listener);

    boolean isDeviceBonded(SpaceLinkDeviceInfo device);

    List<AirConditionInfo> isSupportAirConndition();

    List<LightInfo> isSupportLight();

    boolean isSupportMirrorControl();

    boolean isSupportMusic();

    boolean isSupportNavigate();

    List<SeatInfo> isSupportSeat();

    void playBackward();

    void playForward();

    void playOrPause(boolean isPause);

    void queryAirConditionInfo();

    void queryLightInfo();

    void queryMusicInfo();

    void queryNavigationInfo();

    void querySeatInfo();

    boolean reconnect();

    boolean restoreConnect();

    void setAirConditionTemp(ZoneId zone, float temp);

    void setLightBrightness(ZoneId zone, int value);

    boolean setPin(String pin);

    void setSeatHeat(ZoneId zone, int gear);

    void setSeatMassage(ZoneId zone, int gear);

    void setSeatVent(ZoneId zone, int gear);

    void startMirrorControl();

    boolean startScan();

    boolean stopScan();

    void subscribeACSignals(ACCallback listener);

    void subscribeLightSignals(LightCallback listener);

    void subscribeMusicSignals(MediaCalllback listener);

    void subscribeNavigateSignals(NaviCallback listener);

    void subscribeSeatSignals(SeatCallback listener);

    void switchConnect(SpaceLinkDeviceInfo device);

    void turnOnOffAirCondition(ZoneId zone, boolean on);

    void turnOnOffLight(ZoneId zone, boolean on);

    /**
     * Kotlin's lazy with a single initializer synchronizes its first access, so
     * SpaceLinkImplFactory runs at most once.
     */
    public static final class Companion {
        static final Companion INSTANCE = new Companion();
        // Lazily creates the shared SpaceLinkImpl instance
        private static final Lazy apiDelegate = LazyKt.lazy(SpaceLinkImplFactory.INSTANCE);

        /**
         * The first call builds the SpaceLinkImpl, and every later call returns that same object.
         */
        public final SpaceLinkApi getApi() {
            return (SpaceLinkApi) apiDelegate.getValue();
        }

        private Companion() {
        }
    }
}
