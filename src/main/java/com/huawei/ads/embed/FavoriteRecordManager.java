/*
 * Declares the operations on favorite records held as UAvpFavoriteInfo: counts, lookups by record
 * type and map id, element id or record id, nearest-record and range queries around a point, and
 * default names. Several writes report their outcome through SuccessListener or Callback3 instead
 * of a return value. It also inherits every MapCallback method, so an implementation must provide
 * those too.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

public interface FavoriteRecordManager extends MapCallback {
    void cancelFavorite(long elementId, int type, int publicInterestRecordScene, SuccessListener<UAvpFavoriteInfo> listener);

    void cudRecord(UAvpFavoriteInfo recordDto);

    int getFavoriteRoadPointCount();

    int getFavoriteSpotCount();

    UAvpFavoriteInfo getNearestRoadRecord(UAvpPoint point, int direction);

    UAvpFavoriteInfo getNearestSpotRecord(UAvpPoint point, int range);

    /**
     * Two overloads share this name: this one takes a name and returns an int, while the next one
     * takes a record type and returns a String.
     */
    int getNextDefaultName(@NonNull String name);

    String getNextDefaultName(int recordType);

    UAvpFavoriteInfo getRecord(int recordType, long mapId);

    UAvpFavoriteInfo getRecordByElementId(int recordType, long elementId);

    UAvpFavoriteInfo getRecordById(int type, long recordId);

    List<UAvpFavoriteInfo> getRecords();

    void handleFavoritesList(@Nullable SuccessListener<List<UAvpFavoriteInfo>> listener);

    boolean hasPickupOrStoppingPoint(boolean bPickup, boolean bSpot);

    boolean hasRoadRecordWithinRange(UAvpPoint point, int radius, int direction);

    void queryRecommendStoppingPoint(Callback3<UAvpFavoriteInfo> callback);

    void setRecords(List<UAvpFavoriteInfo> records);

    void updateFavorite(UAvpFavoriteInfo recordDto, boolean oldRecordRemove);

    void updateRoadRecordSid(int recordType, long id, long sid);

    void upsertRecord(UAvpFavoriteInfo recordDto, int num, SuccessListener<UAvpFavoriteInfo> listener);

    void upsertTempSpot(@NonNull UAvpFavoriteInfo recordDto, SuccessListener<UAvpFavoriteInfo> callback);
}
