/*
 * Listener for seat and climate updates: per-seat vent, heat and massage levels and massage mode,
 * per-zone temperature, air system status, second-row and general wind speed, plus errors tagged
 * with an event enum and a code. All nine methods are abstract, so an implementer must supply each
 * one.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.interfaces.airseat;

import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.AcZone;
import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.CommonEnum;
import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.SeatZone;

public interface IAirSeatReceiver extends IReceiver {

    void onSeatVentLevel(SeatZone zone, int level);

    void onSeatHeatLevel(SeatZone zone, int level);

    void onSeatMassageLevel(SeatZone zone, int level);

    void onSeatMassageMode(SeatZone zone, int mode);

    void onTemperatureValueChanged(AcZone zone, float temp);

    void onAirSystemStatus(int acStatus);

    void onRow2WindSpeed(int gear);

    void onWindSpeed(int gear);

    void onError(CommonEnum commonEvent, int errorCode);

}
