/*
 * Receives the server's parking statistics: national and per-city totals, two ranked lists of
 * parking lots, per-city usage and the current city's rank, all filled by Gson from the keys
 * shown. The static convertToUAvpParkingAreaInfo turns a list of ParkingLotDto, such as the one
 * from getRankParkofCurCityList or getRankParkofCountryList, into UAvpParkingAreaInfo entries. For
 * each lot it builds a protobuf ParkingInfo from the lot's patch id, version, name and parsed
 * coordinates.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.location.bean.proto.ParkingCollectionProto;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务器返回的停车统计信息
 *
 */
public class ParkingLightResultDto {
    @SerializedName("totalParkingCount")
    private long mTotalParkCntOfCountry;

    @SerializedName("totalCityCount")
    private long mTotalCityCntOfCountry;

    @SerializedName("vpdUseParkingLotCount")
    private long mUsedParkCnt;

    @SerializedName("vpdUseCityCount")
    private long mUsedCityCnt;

    @SerializedName("vpdCount")
    private long mUsedVpdCount;

    @SerializedName("cityParkingLotInfoList")
    private List<ParkingLotDto> mRankParkofCurCityList;

    @SerializedName("nationalParkingLotInfoList")
    private List<ParkingLotDto> mRankParkofCountryList;

    @SerializedName("cityUsingInfoList")
    private List<CityUsingDto> mAllCityRankCntList;

    /**
     * Primitive int, so a reply without myCityRank leaves it at 0.
     */
    @SerializedName("myCityRank")
    private int mCurCityRank;

    /**
     * rankingOfAds and dataTime are kept as the raw strings from the reply; nothing here parses
     * them.
     */
    @SerializedName("rankingOfAds")
    private String mWinPercent;

    @SerializedName("dataTime")
    private String mLastTime;

    /**
     * Returns a new list that can be shorter than the input, because null elements and lots whose
     * coordinates fail isValid are skipped. parkingList itself must not be null, since the
     * for-each loop dereferences it.
     */
    public static List<UAvpParkingAreaInfo> convertToUAvpParkingAreaInfo(List<ParkingLotDto> parkingList) {
        List<UAvpParkingAreaInfo> parkingAreaInfos = new ArrayList<>();
        for (ParkingLotDto iter : parkingList) {
            if (iter == null) {
                continue;
            }
            ParkingCollectionProto.ParkingInfo poi = null;
            AvpLatLng location = null;
            try {
                // The location is parsed before the builder runs, so the validity check below
                // still has it when Long.parseLong fails and the catch is taken.
                location = iter.getParkLocation();
                // The patch id arrives as a string and is parsed to a long: "1024" becomes 1024L,
                // while "p1" throws NumberFormatException, which is logged.
                poi = (ParkingCollectionProto.ParkingInfo) ParkingCollectionProto.ParkingInfo.newBuilder()
                    .setPatchId(Long.parseLong(iter.getPatchId()))
                    .setPatchVersion(iter.getPatchVersion())
                    .setPoiName(iter.getParkName())
                    .setPosition(ParkingCollectionProto.Point.newBuilder().setLongitude(location.longitude)
                        .setLatitude(location.latitude))
                    .build();
            } catch (NumberFormatException e) {
                LogUtil2.e("ParkingLightResultDto", "can not convertToUAvpParkingAreaInfo, e=" + e);
            }

            if (location == null || !location.isValid()) {
                LogUtil2.e("ParkingLightResultDto", "position is invalid");
                continue;
            }
            parkingAreaInfos.add(new UAvpParkingAreaInfo(poi, iter.getBelongCity(), ""));
        }

        return parkingAreaInfos;
    }

    public List<CityUsingDto> getAllCityRankCntList() {
        return mAllCityRankCntList;
    }

    public int getCurCityRank() {
        return mCurCityRank;
    }

    public String getLastTime() {
        return mLastTime;
    }

    public List<ParkingLotDto> getRankParkofCountryList() {
        return mRankParkofCountryList;
    }

    public List<ParkingLotDto> getRankParkofCurCityList() {
        return mRankParkofCurCityList;
    }

    public long getTotalCityCntOfCountry() {
        return mTotalCityCntOfCountry;
    }

    public long getTotalParkCntOfCountry() {
        return mTotalParkCntOfCountry;
    }

    public long getUsedCityCnt() {
        return mUsedCityCnt;
    }

    public long getUsedParkCnt() {
        return mUsedParkCnt;
    }

    public long getUsedVpdCount() {
        return mUsedVpdCount;
    }

    public String getWinPercent() {
        return mWinPercent;
    }
}
