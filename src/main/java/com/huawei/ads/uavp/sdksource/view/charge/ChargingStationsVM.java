/*
 * Turns ChargeStationInfo lists into AvpChargeStationRes display items and looks up slots and
 * stations by slot number. loadItems works out each station's mix of automatic and manual slots,
 * builds its floor and operating-time strings, then publishes the whole list at once through a
 * LiveData. Both lookups scan only the last published list and return null before the first
 * loadItems call or when nothing matches. updateBusySpotId is independent of that list: it groups
 * slot numbers into four categories and hands the map to UAvpModule.
 */
package com.huawei.ads.uavp.sdksource.view.charge;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ads.embed.ChargeStationInfo;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeSlotInfoRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * View model of the charging station list.
 */
public class ChargingStationsVM extends ViewModel {
    private static final String TAG = "ChargingStationsVM";

    /**
     * Null until loadItems runs; only this class writes it, and every loadItems call replaces the
     * whole list.
     */
    private MutableLiveData<List<AvpChargeStationRes>> items = new MutableLiveData<>();

    /**
     * A missing start becomes "00:00" and a missing end becomes "23:59", e.g. ("08:00", "") gives
     * "08:00-23:59" plus the operate suffix. When both are missing, or the range is exactly 00:00
     * to 23:59, the 24-hour text is returned instead.
     */
    private String getChargeOperateTimeStr(String startTime, String endTime) {
        if (ValidationUtils.isNotEmpty(startTime) && ValidationUtils.isNotEmpty(endTime)) {
            // Exact string match, so an equivalent range written differently, such as "0:00",
            // still takes the start-end branch.
            if ("00:00".equals(startTime) && "23:59".equals(endTime)) {
                return ContextResources.getString(R.string.charge_station_text_24h_operate);
            } else {
                String chargeOperateTime = startTime + "-" + endTime;
                return chargeOperateTime
                        + ContextResources.getString(R.string.charge_station_text_operate);
            }
        } else if (ValidationUtils.isEmpty(startTime) && ValidationUtils.isNotEmpty(endTime)) {
            String chargeOperateTime = "00:00-" + endTime;
            return chargeOperateTime
                    + ContextResources.getString(R.string.charge_station_text_operate);
        } else if (ValidationUtils.isNotEmpty(startTime) && ValidationUtils.isEmpty(endTime)) {
            String chargeOperateTime = startTime + "-23:59";
            return chargeOperateTime
                    + ContextResources.getString(R.string.charge_station_text_operate);
        } else if (ValidationUtils.isEmpty(startTime) && ValidationUtils.isEmpty(endTime)) {
            return ContextResources.getString(R.string.charge_station_text_24h_operate);
        }
        return "";
    }

    /**
     * Splits the station's slots by getSupportAutoCharge and writes one floor string per group
     * back into the station. A group with no slots, including when the slot list is null or empty,
     * gets "" with no storey suffix.
     */
    private void updateFloorStr(AvpChargeStationRes stationInfo) {
        List<AvpChargeSlotInfoRes> parkingSlots = new ArrayList<>();
        List<AvpChargeSlotInfoRes> artificialParkingSlots = new ArrayList<>();
        if (ValidationUtils.isNotEmpty(stationInfo.getParkingSlotInfoList())) {
            for (AvpChargeSlotInfoRes res : stationInfo.getParkingSlotInfoList()) {
                if (res.getSupportAutoCharge()) {
                    parkingSlots.add(res);
                } else {
                    artificialParkingSlots.add(res);
                }
            }
        }
        // Floors of the slots that support automatic charging
        String autoFloorStr = "";
        // Example: auto slots on L2, LG and L1 collapse to {L2, L1} after the LG mapping and set
        // deduplication, and the TreeSet orders them as "L1,L2" before the suffix is added. Every
        // floor code must be non-null because equals is called on it.
        if (ValidationUtils.isNotEmpty(parkingSlots)) {
            // The slots' floor codes, with "LG" shown as "L1"; the TreeSet sorts by string order, so
            // "L10" comes before "L2".
            autoFloorStr = String.join(",", new TreeSet<>(
                            parkingSlots.stream()
                                    .map(AvpChargeSlotInfoRes::getFloorCode)
                                    .map((floor) -> floor.equals("LG") ? "L1" : floor)
                                    .collect(Collectors.toSet())))
                    + ContextResources.getString(R.string.vpd_storey);
        }
        // Floors of the slots that need manual charging
        String artiFloorStr = "";
        // Same rules as the automatic group: LG maps to L1, duplicates merge, and floors are
        // joined in string order.
        if (ValidationUtils.isNotEmpty(artificialParkingSlots)) {
            artiFloorStr = String.join(",", new TreeSet<>(
                            artificialParkingSlots.stream()
                                    .map(AvpChargeSlotInfoRes::getFloorCode)
                                    .map((floor) -> floor.equals("LG") ? "L1" : floor)
                                    .collect(Collectors.toSet())))
                    + ContextResources.getString(R.string.vpd_storey);
        }
        // Overwrites any floor strings the station object already held.
        stationInfo.setAutoFloorStr(autoFloorStr);
        stationInfo.setArtiFloorStr(artiFloorStr);
    }

    /**
     * Finds the slot info by its slot number.
     *
     * @param spotNumber slotNumber
     * @return slot info, or null if not found
     */
    public AvpChargeSlotInfoRes getAvpChargeSlotInfoResBySpotNumber(String spotNumber) {
        // Also returns null when spotNumber is null or empty, so callers must handle null in every
        // case.
        if (items.getValue() == null || ValidationUtils.isEmpty(spotNumber)) {
            LogUtil2.warn(TAG, "getAvpChargeSlotInfoResBySpotNumber fail");
            return null;
        }

        // Stations and slots are scanned in list order, so if a slot number appears in more than
        // one station, the first match wins.
        for (AvpChargeStationRes avpChargeStationRes : items.getValue()) {
            // Stations without slots are skipped rather than treated as an error.
            if (ValidationUtils.isEmpty(avpChargeStationRes.getParkingSlotInfoList())) {
                continue;
            }

            for (AvpChargeSlotInfoRes avpChargeSlotInfoRes : avpChargeStationRes.getParkingSlotInfoList()) {
                if (spotNumber.equals(avpChargeSlotInfoRes.getParkingSlotNo())) {
                    return avpChargeSlotInfoRes;
                }
            }
        }
        return null;
    }

    /**
     * Finds the charging station that contains the slot number.
     *
     * @param spotNumber slotNumber
     * @return charging station, or null if not found
     */
    public AvpChargeStationRes getChargeStationBySpotNumber(String spotNumber) {
        // Uses the same guard and scan order as the slot lookup, but returns the station that owns
        // the first matching slot.
        if (items.getValue() == null || ValidationUtils.isEmpty(spotNumber)) {
            LogUtil2.warn(TAG, "getChargeStationBySpotNumber fail");
            return null;
        }

        for (AvpChargeStationRes avpChargeStationRes : items.getValue()) {
            if (ValidationUtils.isEmpty(avpChargeStationRes.getParkingSlotInfoList())) {
                continue;
            }

            for (AvpChargeSlotInfoRes avpChargeSlotInfoRes : avpChargeStationRes.getParkingSlotInfoList()) {
                if (spotNumber.equals(avpChargeSlotInfoRes.getParkingSlotNo())) {
                    return avpChargeStationRes;
                }
            }
        }
        return null;
    }

    /**
     * Charging stations.
     *
     * @return charging stations
     */
    public LiveData<List<AvpChargeStationRes>> getItems() {
        // Exposed as read-only LiveData, so observers cannot overwrite the list that the lookups
        // depend on.
        return items;
    }

    /**
     * Builds the UI data of the charging stations.
     *
     * @param chargingStations charging stations
     */
    public void loadItems(List<ChargeStationInfo> chargingStations) {
        // Built fresh on each call; earlier items are replaced, not merged.
        List<AvpChargeStationRes> avpChargeStationResList = new ArrayList<>();
        LogUtil2.info(TAG, " requesting charging ports ");

        // chargingStations and each station's slot list must be non-null, because both are
        // iterated without the checks updateFloorStr makes.
        for (ChargeStationInfo chargeStation : chargingStations) {
            // 1: only automatic slots, 2: only manual slots, 3: both
            int supportAutoCharge = 0;
            for (AvpChargeSlotInfoRes parkingSlotInfoDTO : chargeStation.getParkingSlotInfoList()) {
                // The first slot sets 1 or 2, and a later slot of the other kind upgrades it to 3.
                // For example, [auto, auto, manual] gives 1, 1, then 3, while all-manual stays 2.
                // A station with no slots stays at 0.
                if (supportAutoCharge == 0) {
                    if (parkingSlotInfoDTO.getSupportAutoCharge()) {
                        supportAutoCharge = 1;
                    } else {
                        supportAutoCharge = 2;
                    }
                } else if ((supportAutoCharge == 1 && !parkingSlotInfoDTO.getSupportAutoCharge())
                        || (supportAutoCharge == 2 && parkingSlotInfoDTO.getSupportAutoCharge())) {
                    supportAutoCharge = 3;
                    // Once a station is mixed, no later slot can change the result, so the scan
                    // stops.
                    break;
                }
            }

            // Construct charging pile UI data
            AvpChargeStationRes avpChargeStationRes = new AvpChargeStationRes(
                    chargeStation.getStationNo(),
                    chargeStation.getParkingSlotInfoList(),
                    chargeStation.getStationName(),
                    chargeStation.getFastParkingFreeSlotNum(),
                    chargeStation.getFastParkingSlotNum(),
                    chargeStation.getSlowParkingFreeSlotNum(),
                    chargeStation.getSlowParkingSlotNum(),
                    chargeStation.isAppointed(),
                    chargeStation.getStationLng(),
                    chargeStation.getStationLat(),
                    chargeStation.getOperatorStartTime(),
                    chargeStation.getOperatorEndTime(),
                    chargeStation.getStationLabel(),
                    true,
                    supportAutoCharge,
                    chargeStation.getStationStartTime(),
                    chargeStation.getStationEndTime());

            // Floor strings come from the slot list passed to the constructor, which is the same
            // list that was classified above.
            updateFloorStr(avpChargeStationRes);

            // The manual charging time uses the operator hours.
            avpChargeStationRes.setChargeArtiOperateTime(getChargeOperateTimeStr(
                    avpChargeStationRes.getOperatorStartTime(),
                    avpChargeStationRes.getOperatorEndTime()));

            // The automatic charging time uses the station hours, so the two times can differ for
            // the same station.
            avpChargeStationRes.setChargeAutoOperateTime(getChargeOperateTimeStr(
                    avpChargeStationRes.getStationStartTime(),
                    avpChargeStationRes.getStationEndTime()));

            avpChargeStationRes.setOperator(chargeStation.getOperator());
            avpChargeStationRes.setParkFee(chargeStation.getParkFee());
            avpChargeStationRes.setFloorCode(chargeStation.getFloorCode());
            avpChargeStationRes.setChargingFeeInfo(chargeStation.getChargingFeeInfo());
            avpChargeStationResList.add(avpChargeStationRes);
        }
        // setValue publishes synchronously and, per the LiveData contract, must run on the main
        // thread; observers receive the complete list in one update.
        items.setValue(avpChargeStationResList);
    }

    /**
     * Update charging station information
     *
     * @param chargingStations Update charging station information
     */
    public void updateBusySpotId(List<ChargeStationInfo> chargingStations) {
        LogUtil2.info(TAG, " updateBusySpotId ");
        // A null or empty input leaves the map previously set in UAvpModule unchanged.
        if (chargingStations == null || chargingStations.isEmpty()) {
            LogUtil2.info(TAG, "chargingStations is null");
            return;
        }

        // One slot number can land in several lists, and a number shared by two stations appears
        // twice in VALET.
        List<String> allSpotId = new ArrayList<>();
        List<String> busySpot = new ArrayList<>();
        List<String> fastTypeSpot = new ArrayList<>();
        List<String> autoSpot = new ArrayList<>();
        Map<String, List<String>> chargeSpotNosMap = new HashMap<>();
        for (ChargeStationInfo chargingStation : chargingStations) {
            List<AvpChargeSlotInfoRes> parkingSlotInfoList = chargingStation.getParkingSlotInfoList();
            // Each station's slot list must be non-null, because it is iterated directly.
            for (AvpChargeSlotInfoRes parkingSlotInfoDTO : parkingSlotInfoList) {
                // ParkingSlotNo
                allSpotId.add(parkingSlotInfoDTO.getParkingSlotNo());

                // Check whether it is occupied
                if (null != parkingSlotInfoDTO.getParkingSlotStatus()
                        && parkingSlotInfoDTO.getParkingSlotStatus() == 1) {
                    // Reached only for status 1; the null check runs first so that comparing the
                    // boxed status with 1 cannot unbox null.
                    busySpot.add(parkingSlotInfoDTO.getParkingSlotNo());
                }
                // Check whether it is fast charging
                if ("FAST".equals(parkingSlotInfoDTO.getChargingType())) {
                    // Calling equals on the literal accepts a null charging type, and the match is
                    // case-sensitive.
                    fastTypeSpot.add(parkingSlotInfoDTO.getParkingSlotNo());
                }
                // Check if automatic charging is supported
                if (parkingSlotInfoDTO.getSupportAutoCharge()) {
                    autoSpot.add(parkingSlotInfoDTO.getParkingSlotNo());
                }
            }
        }
        // VALET: all slots, BUSY: occupied slots, FAST: fast charging slots, AUTO: automatic charging slots
        chargeSpotNosMap.put("VALET", allSpotId);
        chargeSpotNosMap.put("BUSY", busySpot);
        chargeSpotNosMap.put("FAST", fastTypeSpot);
        chargeSpotNosMap.put("AUTO", autoSpot);
        // The map is logged before it is replaced, so the log shows the previous grouping.
        LogUtil2.info(TAG, "ChargeSpotNosMap: ", UAvpModule.uavpChargeManagement().getChargeSpotNosMap());
        // Replaces the module-wide map as a whole rather than merging it with the previous
        // grouping.
        UAvpModule.setChargeSpotNosMap(chargeSpotNosMap);
    }
}
