package com.huawei.ads.uavp.sdksource.view.charge;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;

/**
 * Parameters for starting a charge.
 */
public class StartChargeParameters {
    /**
     * Immutable holder; references are stored as given, so station and spot number may be null if
     * passed so.
     */
    private final AvpChargeStationRes mAvpChargeStationRes;
    private final String mSpotNumber;
    private final boolean isOccupied;

    /**
     * Creates the parameters.
     *
     * @param avpChargeStationRes charging station
     * @param spotNumber          slotNumber
     * @param isOccupied          is it occupied?
     */
    public StartChargeParameters(AvpChargeStationRes avpChargeStationRes, String spotNumber,
                                 boolean isOccupied) {
        mAvpChargeStationRes = avpChargeStationRes;
        mSpotNumber = spotNumber;
        this.isOccupied = isOccupied;
    }

    /**
     * Charging station.
     *
     * @return charging station
     */
    public AvpChargeStationRes getAvpChargeStationRes() {
        return mAvpChargeStationRes;
    }

    /**
     * slotNumber
     *
     * @return slotNumber
     */
    public String getSpotNumber() {
        return mSpotNumber;
    }

    /**
     * is it occupied?
     *
     * @return is it occupied?
     */
    public boolean isOccupied() {
        return isOccupied;
    }
}
