/*
 * Keeps the in-memory list of favorite and tagged spots and road points, and keeps it in step with
 * the server. Each write (upsert, tag, cancel, edit, temporary spot) goes through a service call.
 * Its handler updates the matching record, writes it into history and notifies composite
 * listeners, and most paths end with handleFavoritesList. handleFavoritesList refetches the whole
 * list through FavoritesListCallback, which replaces the records. Lookups scan mRecords by id,
 * element id, sid, virtual sid or distance on one floor. Package-level helpers called by that
 * callback attach floor geometry to fetched entries and build elevator-based recommendations.
 */
package com.huawei.ads.embed;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;
import com.huawei.ads.uavp.controlcommon.utils.MapPbUtil;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FavoriteDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpCollectionDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;

import app.core.CommandUpdateTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FavoritesManagement implements FavoriteRecordManager {
    /**
     * Maximum number of recommendations
     */
    public static final int MAX_RECOMMEND_NUM = 5;

    private static final String TAG = "FavoritesManagement";

    /**
     * Location range threshold
     */
    private static final int DISTANCE_RANGE_THRESHOLD = 8;

    /**
     * Shared by every lookup and by the network callbacks. Being a CopyOnWriteArrayList, each
     * for-each loop runs over a snapshot, so a callback replacing or editing records during a scan
     * does not throw ConcurrentModificationException.
     */
    private volatile List<UAvpFavoriteInfo> mRecords = new CopyOnWriteArrayList<>();

    /**
     * upsertRecord
     *
     * @param info     param
     * @param type     0: tag operation; otherwise favorite operation
     * @param listener callback
     */
    @Override
    public void upsertRecord(UAvpFavoriteInfo info, int type, SuccessListener<UAvpFavoriteInfo> listener) {
        // A null info only logs. The listener is never called, so callers get no success or
        // failure message.
        if (info == null) {
            LogUtil2.warn(TAG, "upsertRecord favorite is null.");
            return;
        }
        String mapId = UAvpConfig.getInstance().getMapId("upsertRecord");
        UAvpCollectionDto param = ModelConverter.toUAvpCollectionDto(info);
        // Type 0 is a tag operation, routed by the converted tag value. Tag 0 cancels through
        // cancelFavorite with operationType 0; any other tag adds one through setFavoriteTag.
        if (type == 0) {
            if (param.getTag() == 0) {
                // cancel tag
                cancelFavorite(param.getId(), param.getType(), type, listener);
            } else {
                // add tag for newly build
                setFavoriteTag(info, mapId, param, listener);
            }
        } else {
            // For type 4 entries, the first spot position is overwritten with the point stored in
            // type-4 history for the same virtual sid. This is skipped when there is no such
            // history or the position list is empty.
            if (param.getType() == 4) {
                UAvpHistoryInfo historyInfo = UAvpModule.historyManagement().getHistory(param.getVirtualSid(), 4);
                if (historyInfo != null && !ValidationUtils.isEmpty(param.getSpotPositionList())) {
                    param.getSpotPositionList().set(0, ModelConverter.toUtmPoint(historyInfo.getPoint()));
                }
            }
            // mapId is set on the DTO only in this branch. The tag branch passes it to
            // setFavoriteTag as a separate argument instead.
            param.setMapId(mapId);
            upsertFavoriteWithSid(param, info, type, listener);
        }
    }

    @Override
    public void updateFavorite(UAvpFavoriteInfo info, boolean isEditTag) {
        if (info == null) {
            LogUtil2.error(TAG, "updateFavorite favorite is null ");
            return;
        }
        String mapId = UAvpConfig.getInstance().getMapId("updateFavorite");
        UAvpCollectionDto param = ModelConverter.toUAvpCollectionDto(info);
        param.setMapId(mapId);
        // The entry's own favorite flag decides the request kind. UpdateFavoriteCallback then
        // chooses the follow-up: a tag request when isEditTag is true, otherwise a local update
        // and refetch.
        UAvpModule.serviceManagement().upsertFavoriteWithSid(param.isFavorite(), param, MapPbUtil.isMapVersion4_0(),
                new UpdateFavoriteCallback(info, isEditTag));
    }

    @Override
    public void cancelFavorite(long record, int type, int operationType,
                               SuccessListener<UAvpFavoriteInfo> listener) {
        // An id of 0 is rejected before any request is sent. As in upsertRecord, the listener
        // hears nothing.
        if (record == 0) {
            LogUtil2.warn(TAG, "cancelFavorite id == 0");
            return;
        }
        String mapId = UAvpConfig.getInstance().getMapId("cancelFavorite");
        // Only operationType 0 takes the tag route via cancelTag. Every other value goes through
        // cancelFavoriteWithSid.
        if (operationType == 0) {               // cancel tag
            UAvpModule.serviceManagement().cancelTag(record,
                    new ApiResponseHandler<Boolean, UAvpFavoriteInfo>() {
                        @Override
                        public void convert(@NonNull Boolean data) {
                            // The Boolean result and the composite listener go to the private
                            // overload, which does all local updating and the refetch.
                            cancelFavorite(data, record, type, operationType, getListener());
                        }

                        @NonNull
                        @Override
                        public SuccessListener<UAvpFavoriteInfo> getListener() {
                            return new CompositeTransactionListener<>("cancelFavorite",
                                    UAvpModule.listenerManagement().getCancelFavoriteListener(), listener);
                        }

                        @Override
                        public void onError(Throwable ex) {
                            super.onError(ex);
                            // A failed cancel still refetches the list, so local records are
                            // reloaded from the server.
                            handleFavoritesList(null);
                        }
                    });
        } else {
            cancelFavoriteNoTagging(record, type, operationType, listener, mapId);
        }
    }

    private void cancelFavorite(@NonNull Boolean isSuccess, long record, int type, int operationType,
                                @NonNull SuccessListener<UAvpFavoriteInfo> listener) {
        if (isSuccess) {
            // Types 60 and 61 become 0 because convertToSpotType stores those records as type 0.
            // getRecord with type 0 then matches by sid.
            if (type == 60 || type == 61) {
                type = 0;
            }
            UAvpFavoriteInfo favorite;
            // A tag cancel looks the record up by type and record id through getRecordById. The
            // other operations look it up through getRecord: by sid when type is 0, otherwise by
            // virtual sid.
            if (operationType == 0) {
                favorite = UAvpModule.favoritesManagement().getRecordById(type, record);
            } else {
                favorite = UAvpModule.favoritesManagement().getRecord(type, record);
            }
            // When no local record matches, the method returns here. Neither the listener nor the
            // refetch at the end is reached.
            if (favorite == null) {
                LogUtil2.error(TAG, "cancelFavorite favorite is null ");
                return;
            }
            // operationType 1 clears the favorite, its name and its default, stopping and pickup
            // flags. Any other value only clears the tag and leaves the favorite state as it was.
            if (operationType == 1) {
                favorite.setFavorite(false);
                favorite.setName("");
                favorite.setDefault(false);
                favorite.setStoppingPoint(false);
                favorite.setPickupPoint(false);
            } else {
                favorite.setTag(0);
            }
            updateFavoriteData(favorite);
            cudRecord(favorite);
            // && binds tighter than ||. The general history is used for a tag cancel that leaves a
            // favorite, or for any type other than 2. Example: cancelling a favorite of type 2
            // with operationType 1 makes both sides false, so it goes to the favorite-road
            // history.
            if (operationType == 0 && favorite.isFavorite() || type != 2) {
                UAvpModule.historyManagement().upsertHistory(ModelConverter.toUAvpHistoryInfo(favorite));
            } else {
                UAvpModule.historyManagement().upsertFavoriteRoadHistory(ModelConverter.toUAvpHistoryInfo(favorite));
            }
            listener.notify(TransactionMsg.successMsg(ContextResources.getString(R.string.cancel_favorite_success)));
            listener.onSuccess(favorite);
        } else {
            listener.notify(TransactionMsg.failureMsg(ContextResources.getString(R.string.cancel_favorite_failed)));
        }
        // Reached after both success and failure. The only exception is the early return above
        // when no local record matched.
        handleFavoritesList(null);
    }

    private void cancelFavoriteNoTagging(long record, int type, int operationType,
                                         SuccessListener<UAvpFavoriteInfo> listener, String mapId) {
        long spotId;
        long roadId;
        // Spot types send the id as spotId with roadId 0. All other types send it as roadId with
        // spotId 0.
        if (ValidationUtils.isVpdSpotType(type)) {
            spotId = record;
            roadId = 0;
        } else {
            roadId = record;
            spotId = 0;
        }
        UAvpModule.serviceManagement().cancelFavoriteWithSid(mapId, spotId, roadId, type,
                MapPbUtil.isMapVersion4_0(), new ApiResponseHandler<FavoriteDto, UAvpFavoriteInfo>() {
                    @Override
                    public void convert(@NonNull FavoriteDto data) {
                        // The server DTO's result flag is passed on as the success value, so a
                        // rejected cancel takes the failure branch of the private overload.
                        cancelFavorite(data.isResult(), record, type, operationType, getListener());
                    }

                    @Override
                    public SuccessListener<UAvpFavoriteInfo> getListener() {
                        return new CompositeTransactionListener<>("cancelFavorite",
                                UAvpModule.listenerManagement().getCancelFavoriteListener(), listener);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        handleFavoritesList(null);
                    }
                });
    }

    @Override
    public void updateRoadRecordSid(int type, long vitualSid, long sid) {
        // A virtual sid of 0, no records, or type 0 logs and changes nothing. Otherwise only the
        // first record with that virtual sid receives the new sid.
        if (vitualSid == 0 || ValidationUtils.isEmpty(mRecords) || type == 0) {
            LogUtil2.error(TAG, "updateRoadRecordSid vid: " + vitualSid + " type:" + type);
            return;
        }
        for (UAvpFavoriteInfo record : mRecords) {
            if (record.getVirtualSid() == vitualSid) {
                record.setSid(sid);
                break;
            }
        }
    }

    @Override
    public void setRecords(List<UAvpFavoriteInfo> records) {
        // A null list keeps the current records. An empty list clears them. Otherwise the contents
        // are replaced in place rather than the reference swapped, so anyone holding the list from
        // getRecords sees the new contents.
        if (records == null) {
            LogUtil2.error(TAG, "setRecords object is null!");
            return;
        }
        if (records.isEmpty()) {
            LogUtil2.info(TAG, "setRecords to empty!");
            mRecords.clear();
            return;
        }
        mRecords.clear();
        mRecords.addAll(records);
    }

    @Override
    public List<UAvpFavoriteInfo> getRecords() {
        // Returns the stored list itself, not a copy. Changes a caller makes to it change the
        // records.
        return mRecords;
    }

    @Override
    public void cudRecord(UAvpFavoriteInfo dataObject) {
        if (dataObject == null) {
            LogUtil2.error(TAG, "cudRecord favoriteInfo is null ");
            return;
        }
        // With no records, only a favorite or tagged entry is added.
        if (mRecords.isEmpty()) {
            if (dataObject.isFavorite() || dataObject.getTag() != 0) {
                mRecords.add(dataObject);
            }
            LogUtil2.warn(TAG, "cudRecord records is Empty:" + dataObject.isFavorite());
            return;
        }
        // A match needs the same type and an equal, non-empty point list. The loop stops at the
        // first match, so indexList holds at most one index.
        int index = 0;
        List<Integer> indexList = new ArrayList<>();
        for (UAvpFavoriteInfo favoriteDAO : mRecords) {
            if (favoriteDAO.getType() == dataObject.getType() && ValidationUtils.isNotEmpty(
                    dataObject.getPoints()) && dataObject.getPoints().equals(favoriteDAO.getPoints())) {
                indexList.add(index);
                // When the incoming entry is neither favorite nor tagged and a match exists, the
                // method returns here. The matched record then stays in the list.
                if (!dataObject.isFavorite() && dataObject.getTag() == 0) {
                    return;
                }
                break;
            }
            index++;
        }

        for (Integer integer : indexList) {
            // intValue() selects List.remove(int), removing by position rather than by object.
            // Example: records [A, B, C] with dataObject D matching B end as [A, C, D] after the
            // add below.
            mRecords.remove(integer.intValue());
        }

        // A cleared record with no match is not added either.
        if (!dataObject.isFavorite() && dataObject.getTag() == 0) {
            return;
        }
        mRecords.add(dataObject);
    }

    @Override
    public UAvpFavoriteInfo getRecord(int type, long vid) {
        UAvpFavoriteInfo favoriteInfo = null;
        // A vid of 0 or no records gives null. Type 0 matches the sid; every other type matches
        // the virtual sid, and the first hit wins.
        if (vid == 0 || ValidationUtils.isEmpty(mRecords)) {
            return null;
        }

        if (type == 0) {
            for (UAvpFavoriteInfo record : mRecords) {
                if (record.getSid() == vid) {
                    favoriteInfo = record;
                    break;
                }
            }
        } else {
            for (UAvpFavoriteInfo record : mRecords) {
                if (record.getVirtualSid() == vid) {
                    favoriteInfo = record;
                    break;
                }
            }
        }
        return favoriteInfo;
    }

    @Override
    public void handleFavoritesList(@Nullable SuccessListener<List<UAvpFavoriteInfo>> listener) {
        String mapId = UAvpConfig.getInstance().getMapId("handleFavoritesList");
        // The listener may be null. FavoritesListCallback combines it with the module-wide
        // favorites listener, and its convert replaces mRecords.
        UAvpModule.serviceManagement().getFavoritesListWithSid(mapId, MapPbUtil.isMapVersion4_0(),
                new FavoritesListCallback(this, listener));
    }

    @Override
    public void queryRecommendStoppingPoint(Callback3<UAvpFavoriteInfo> resultConsumer) {
        String mapId = UAvpConfig.getInstance().getMapId("queryRecommendStoppingPoint");
        UAvpModule.serviceManagement()
                .getFavoritesListSimple(mapId, MapPbUtil.isMapVersion4_0(),
                        new ApiResponseHandler<List<UAvpCollectionDto>, UAvpFavoriteInfo>() {
                            @Override
                            public void convert(@NonNull List<UAvpCollectionDto> data) {
                                UAvpCollectionDto collectionDto = null;
                                // Takes the first entry that is both a recommended point and a
                                // stopping point. If none exists the consumer is never called, so
                                // callers get no callback at all for "not found".
                                for (UAvpCollectionDto dto : data) {
                                    if (dto.isRecommendPoint() && dto.isStoppingPoint()) {
                                        collectionDto = dto;
                                        break;
                                    }
                                }
                                LogUtil2.info(TAG, "queryRecommendStoppingPoint result is null: ",
                                        collectionDto == null);
                                if (collectionDto != null) {
                                    resultConsumer.callback(ModelConverter.toUAvpFavoriteInfo(collectionDto));
                                }
                            }

                            @Override
                            public SuccessListener<UAvpFavoriteInfo> getListener() {
                                return null;
                            }
                        });
    }

    private void upsertFavoriteWithSid(@NonNull UAvpCollectionDto param, @NonNull UAvpFavoriteInfo info,
                                       int type, SuccessListener<UAvpFavoriteInfo> listener) {
        // Runs before sending, so default, pickup and stopping flags reflect the local counts at
        // request time.
        updateCollectionIsDefault(param);
        UAvpModule.serviceManagement().upsertFavoriteWithSid(param.isFavorite(), param, MapPbUtil.isMapVersion4_0(),
                new ApiResponseHandler<FavoriteDto, UAvpFavoriteInfo>() {
                    @Override
                    public void convert(@NonNull FavoriteDto data) {
                        if (data.isResult()) {
                            // Type 51 entries only log on success. No local record, history or
                            // listener is touched, though onSuccess still refetches.
                            if (info.getType() == 51) {
                                LogUtil2.info(TAG, "add recommend [", info.getName(), "] successfully!");
                                return;
                            }
                            // The entry becomes favorite when the operation type is 1. Otherwise
                            // it keeps whatever favorite flag it had.
                            info.setFavorite(type == 1
                                    || info.isFavorite());
                            if (type == 1) {
                                // The success message is shown only for a favorite add whose stamp
                                // is 0. Other successful upserts update silently.
                                if (param.getStamp() == 0) {
                                    getListener().notify(
                                            TransactionMsg.successMsg(
                                                    ContextResources.getString(R.string.add_favorite_success)));
                                }
                            }
                            updateFavoriteData(info);
                            cudRecord(info);
                            UAvpModule.historyManagement().upsertHistory(
                                    ModelConverter.toUAvpHistoryInfo(info));
                            getListener().onSuccess(info);
                        } else {
                            if (type == 1) {
                                getListener().notify(TransactionMsg.failureMsg(
                                        ContextResources.getString(R.string.add_favorite_failed)));
                            }
                        }
                    }

                    @Override
                    public void onSuccess(StandardResponse<FavoriteDto> response) {
                        // Overrides the base handling. A failed response gets a message built from
                        // its code and text; a false result gets the generic add failure. Only a
                        // successful result reaches convert. The list is refetched in all three
                        // cases.
                        if (!response.isSuccess()) {
                            getListener().notify(
                                    TransactionMsg.failureMsg(UAvpCollectionDto.toMessage(response.getCode(),
                                            response.getMessage(), type)));
                        } else if (!response.getData().isResult()) {
                            getListener().notify(TransactionMsg.failureMsg(
                                    ContextResources.getString(R.string.add_favorite_failed)));
                        } else {
                            convert(response.getData());
                        }
                        handleFavoritesList(null);
                    }

                    @NonNull
                    @Override
                    public SuccessListener<UAvpFavoriteInfo> getListener() {
                        return new CompositeTransactionListener<>("upsertRecord", listener,
                                UAvpModule.listenerManagement().getUpsertFavoriteListener());
                    }

                    @Override
                    public void onError(Throwable ex) {
                        LogUtil2.info(TAG, "upsertFavoriteWithSid onError: ", ex.getMessage());
                        // Operation type 1 reports an add-favorite failure. Any other type reports
                        // an add-tag failure.
                        String msg = ContextResources.getString(type == 1
                                ? R.string.add_favorite_failed : R.string.add_tag_failed);
                        getListener().notify(TransactionMsg.failureMsg(msg));
                        handleFavoritesList(null);
                    }
                });
    }

    @Override
    public UAvpFavoriteInfo getRecordById(int type, long id) {
        UAvpFavoriteInfo favoriteInfo = null;
        // An id of 0 or no records gives null. Both type and id must match, and the first hit
        // wins.
        if (id == 0 || ValidationUtils.isEmpty(mRecords)) {
            return null;
        }

        for (UAvpFavoriteInfo record : mRecords) {
            if (record.getType() == type && record.getId() == id) {
                favoriteInfo = record;
                break;
            }
        }
        return favoriteInfo;
    }

    @Override
    public UAvpFavoriteInfo getRecordByElementId(int type, long elementId) {
        UAvpFavoriteInfo favoriteInfo = null;
        // Same scan as getRecordById, but matching the element id that updateFavoriteData assigns
        // from the sid or virtual sid.
        if (elementId == 0 || ValidationUtils.isEmpty(mRecords)) {
            return null;
        }

        for (UAvpFavoriteInfo record : mRecords) {
            if (record.getType() == type && record.getElementId() == elementId) {
                favoriteInfo = record;
                break;
            }
        }
        return favoriteInfo;
    }

    @Override
    public UAvpFavoriteInfo getNearestRoadRecord(UAvpPoint point, int floor) {
        if (point == null || ValidationUtils.isEmpty(mRecords)) {
            return null;
        }

        // temp keeps the smallest distance seen. With no eligible record it stays at
        // Double.MAX_VALUE, and the check below turns that into null.
        double temp = Double.MAX_VALUE;
        UAvpFavoriteInfo favoriteInfo = null;
        for (UAvpFavoriteInfo record : mRecords) {
            // Types 0 and 4 and records on other floors are never candidates for a road match.
            if (record.getType() == 0 || record.getType()
                    == 4 || record.getFloor() != floor) {
                continue;
            }
            double distance = PointUtils.computeDistance(point, record.getPoint());
            if (distance < temp) {
                temp = distance;
                favoriteInfo = record;
            }
        }

        if (DecimalMath.compareToInt(temp, 1.5) > 0) {      // Only a record within 1.5 of the point counts
            favoriteInfo = null;
        }
        return favoriteInfo;
    }

    @Override
    public UAvpFavoriteInfo getNearestSpotRecord(UAvpPoint point, int floor) {
        if (point == null || ValidationUtils.isEmpty(mRecords)) {
            LogUtil2.error(TAG, "getNearestSpotRecord point or mRecords isEmpty.");
            return null;
        }

        // Any type on the given floor counts here. Records farther than DISTANCE_RANGE_THRESHOLD
        // (8) are skipped before comparison. Example: distances 3, 9 and 5 skip the 9 and return
        // the record at 3; no record within 8 gives null.
        double temp = Double.MAX_VALUE;
        UAvpFavoriteInfo favoriteInfo = null;
        for (UAvpFavoriteInfo record : mRecords) {
            if (record.getFloor() != floor) {
                continue;
            }
            double distance = PointUtils.computeDistance(point, record.getPoint());
            if (distance > DISTANCE_RANGE_THRESHOLD) {
                continue;
            }
            if (distance < temp) {
                temp = distance;
                favoriteInfo = record;
            }
        }
        return favoriteInfo;
    }

    @Override
    public boolean hasRoadRecordWithinRange(UAvpPoint point, int floor, int range) {
        if (point == null || ValidationUtils.isEmpty(mRecords)) {
            return false;
        }

        for (UAvpFavoriteInfo record : mRecords) {
            // Only type 2 records on the same floor are tested. The first one within range,
            // boundary included, returns true.
            if (record.getType() != 2 || record.getFloor() != floor) {
                continue;
            }

            // distance between the two points is within range
            if (PointUtils.computeDistance(point, record.getPoint()) <= range) {
                LogUtil2.info(TAG, "hasRoadRecordWithinRange => ", record.getSid());
                return true;
            }
        }
        return false;
    }

    @Override
    public int getFavoriteSpotCount() {
        // Counts only records of type 0 that are still favorites; tagged-only records are not
        // counted.
        return getFavoriteCount(0);
    }

    @Override
    public int getFavoriteRoadPointCount() {
        // Same count for type 2 records.
        return getFavoriteCount(2);
    }

    @Override
    public boolean hasPickupOrStoppingPoint(boolean pickupPoint, boolean stoppingPoint) {
        if (ValidationUtils.isEmpty(mRecords)) {
            return false;
        }
        for (UAvpFavoriteInfo record : mRecords) {
            // Only favorite type 2 records are checked. The method returns true as soon as one
            // carries any flag the caller asked for; with both arguments false it is always false.
            if (record.getType() == 2 && record.isFavorite()) {
                if (pickupPoint && record.isPickupPoint()) {
                    return true;
                }
                if (stoppingPoint && record.isStoppingPoint()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void upsertTempSpot(@NonNull UAvpFavoriteInfo info, SuccessListener<UAvpFavoriteInfo> listener) {
        UAvpCollectionDto param = ModelConverter.toUAvpCollectionDto(info);
        String mapId = UAvpConfig.getInstance().getMapId("upsertTempSpot");
        param.setMapId(mapId);
        // Sends the entry with the favorite flag false and the version argument fixed to true. The
        // other writes pass MapPbUtil.isMapVersion4_0() there.
        UAvpModule.serviceManagement().upsertFavoriteWithSid(false, param, true,
                new ApiResponseHandler<FavoriteDto, UAvpFavoriteInfo>() {
                    @Override
                    public void convert(@NonNull FavoriteDto data) {
                        getListener().onSuccess(info);
                    }

                    @Override
                    public void onSuccess(StandardResponse<FavoriteDto> response) {
                        // The list is refetched only on success. Failures, and onError below,
                        // leave local records untouched.
                        if (!response.isSuccess() || !response.getData().isResult()) {
                            getListener().notify(TransactionMsg.failureMsg(
                                    ContextResources.getString(R.string.add_favorite_failed)));
                        } else {
                            convert(response.getData());
                            handleFavoritesList(null);
                        }
                    }

                    @NonNull
                    @Override
                    public SuccessListener<UAvpFavoriteInfo> getListener() {
                        // Only the caller's listener is notified; no module-wide listener takes
                        // part.
                        return new CompositeTransactionListener<>("upsertTempSpot", listener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil2.info(TAG, "upsertTempSpot onError: ", e.getMessage());
                        getListener().notify(
                                TransactionMsg.failureMsg(
                                        ContextResources.getString(R.string.add_favorite_failed)));
                    }
                });
    }

    @Override
    public synchronized String getNextDefaultName(int type) {
        String defaultNameFormat;
        // Type 0 uses the spot name format, and every other type uses the road format. The formats
        // take a single integer index.
        if (type == 0) {
            defaultNameFormat = ContextResources.getString(R.string.favorite_item_spot);
        } else {
            defaultNameFormat = ContextResources.getString(R.string.favorite_item_road);
        }
        if (ValidationUtils.isEmpty(mRecords)) {
            return String.format(defaultNameFormat, 1);
        }
        int index = 1;
        boolean isEqual = false;
        String message = "";
        boolean isSpot = type == 0;
        // Tries indexes 1, 2, 3 and so on, and returns the first formatted name that no favorite
        // of the same kind (spot means type 0, road means any other) already uses. Example:
        // favorite spots named with index 1 and 3 yield the name with index 2. isEqual is reset
        // after each try.
        while (message.equals("")) {
            String context = String.format(defaultNameFormat, index);
            for (int i = 0; i < mRecords.size() && !isEqual; i++) {
                UAvpFavoriteInfo item = mRecords.get(i);
                boolean isType = item.getType() == 0;
                if (isType == isSpot && item.isFavorite() && context.equals(item.getName())) {
                    isEqual = true;
                }
            }

            if (!isEqual) {
                message = context;
            }
            isEqual = false;
            index += 1;
        }
        return message;
    }

    @Override
    public int getNextDefaultName(@NonNull String defaultName) {
        // Empty input gives 1. Otherwise only the first character is parsed: 1 to 4 return
        // themselves, and any other digit returns 5, e.g. "3a" gives 3 and "7" gives 5. A
        // non-digit first character makes Integer.parseInt throw NumberFormatException.
        if (ValidationUtils.isEmpty(defaultName)) {
            return 1;
        }
        int editIndex = Integer.parseInt(defaultName.substring(0, 1));
        int nextIndex;
        switch (editIndex) {
            case 1:
                nextIndex = 1;
                break;
            case 2:
                nextIndex = 2;
                break;
            case 3:
                nextIndex = 3;
                break;
            case 4:
                nextIndex = 4;
                break;
            default:
                nextIndex = 5;
        }
        return nextIndex;
    }

    private int getFavoriteCount(int otherSpotType) {
        int count = 0;
        for (UAvpFavoriteInfo record : mRecords) {
            if (otherSpotType == record.getType() && record.isFavorite()) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * Matches map spots to the entry by id equal to its sid. It copies the floor (the map key,
     * which must parse as an int) and the points. The special spot type is copied only when the
     * entry's own diy-or-perception type is 0. There is no break, so a later matching spot
     * overwrites an earlier one.
     */
    private static void processSpotFavoriteInfo(UAvpFavoriteInfo info, String floor, ElementFloor elementFloor) {
        List<ParkSpot> elementSpots = elementFloor.getElementSpots();
        if (ValidationUtils.isEmpty(elementSpots)) {
            LogUtil2.error(TAG, "processSpotFavoriteInfo failed, info=" + info + ", floor=" + floor);
            return;
        }

        for (ParkSpot parkSpot : elementSpots) {
            if (parkSpot.getId() == info.getSid()) {
                info.setFloor(Integer.parseInt(floor));
                info.setPoints(parkSpot.getPoints());
                if (info.getDiyOrPerceptionSpotType() == 0) {
                    info.setOtherSpotType(parkSpot.getSpecialSpotType());
                }
            }
        }
    }

    /**
     * Same id match as processSpotFavoriteInfo, but it also copies the description. It forces type
     * 0 and marks the entry as recommend data, so it is then treated as a spot.
     */
    private static void processRecommendFavoriteInfo(UAvpFavoriteInfo info, String floor, ElementFloor elementFloor) {
        List<ParkSpot> elementSpots = elementFloor.getElementSpots();
        if (ValidationUtils.isEmpty(elementSpots)) {
            LogUtil2.error(TAG, "processRecommendFavoriteInfo failed, info=" + info + ", floor=" + floor);
            return;
        }

        for (ParkSpot parkSpot : elementSpots) {
            if (parkSpot.getId() == info.getSid()) {
                info.setFloor(Integer.parseInt(floor));
                info.setPoints(parkSpot.getPoints());
                info.setDesc(parkSpot.getDesc());
                info.setType(0);
                info.setRecommendData(true);
            }
        }
    }

    /**
     * Roads are matched by equal non-empty point lists, not by id. A match only sets the floor,
     * since the points assigned are already equal.
     */
    private static void processRoadFavoriteInfo(UAvpFavoriteInfo info, String floor, ElementFloor elementFloor) {
        List<ElementMapRoad> elementRoads = elementFloor.getElementMapRoads();
        if (ValidationUtils.isEmpty(elementRoads)) {
            LogUtil2.error(TAG, "processRoadFavoriteInfo failed, info=" + info + ", floor=" + floor);
            return;
        }

        for (ElementMapRoad elementMapRoad : elementRoads) {
            if (ValidationUtils.isNotEmpty(elementMapRoad.getPoints())
                    && elementMapRoad.getPoints().equals(info.getPoints())) {
                info.setFloor(Integer.parseInt(floor));
                info.setPoints(elementMapRoad.getPoints());
            }
        }
    }

    /**
     * For types 60 and 61 the original type is kept in otherSpotType and the type becomes 0. The
     * floor comes from the map layer, or 999 when that is null, which updateFavoriteData logs as
     * an empty floor.
     */
    final void convertToSpotType(List<UAvpCollectionDto> otherSpotList) {
        for (UAvpCollectionDto collectionDO : otherSpotList) {
            int type = collectionDO.getType();
            if (type == 60 || type == 61) {
                collectionDO.setOtherSpotType(type);
                Integer floor = collectionDO.getFloorByMapLayer();
                collectionDO.setFloor(floor == null ? 999 : floor);
                collectionDO.setType(0);
            }
        }
    }

    final void updateOtherNeedPaintSpot(List<UAvpCollectionDto> otherSpotList, Map<String, ElementFloor> floorMap) {
        List<ParkSpot> diyParkSpots = new ArrayList<>();
        for (UAvpCollectionDto collectionDO : otherSpotList) {
            int type = collectionDO.getType();
            // Type 60 entries are always painted, type 61 entries only while favorite. Entries the
            // converter cannot turn into a ParkSpot are skipped.
            if (type == 60 || (type == 61
                    && collectionDO.isFavorite())) {
                ParkSpot parkSpot = ModelConverter.toElementSpot(collectionDO);
                if (parkSpot == null) {
                    continue;
                }
                List<UAvpPoint> points = parkSpot.getPoints();
                boolean isHorizontal;
                // Orientation compares the edge from corner 0 to corner 3 with the edge from 0 to
                // 1. Example: 0→1 of 2.5 and 0→3 of 5 gives horizontal. Fewer than four points
                // counts as not horizontal.
                if (points.size() >= 4) {
                    double distanceMin = PointUtils.computeDistance(points.get(0), points.get(3));
                    double distanceMax = PointUtils.computeDistance(points.get(0), points.get(1));
                    isHorizontal = distanceMin > distanceMax;
                } else {
                    isHorizontal = false;
                }
                parkSpot.setHorizontal(isHorizontal);
                diyParkSpots.add(parkSpot);
            }
        }

        if (floorMap != null) {
            for (String floor : floorMap.keySet()) {
                ElementFloor elementFloor = floorMap.get(floor);
                if (elementFloor == null) {
                    continue;
                }
                // Each floor's user-drawn spots are reset before re-adding, so spots missing from
                // this fetch disappear. A spot goes to the floor whose id equals its floorId.
                elementFloor.resetDiyOrPerceptionSpots();
                for (ParkSpot parkSpot : diyParkSpots) {
                    if (parkSpot.getFloorId() == elementFloor.getId()) {
                        elementFloor.addDiyOrPerceptionSpots(parkSpot);
                    }
                }
            }
        } else {
            LogUtil2.error(TAG, "updateOtherNeedPaintSpot failed floorMap null");
        }

        // Posted to the main thread even when floorMap is null, carrying the full selected spot
        // list.
        ThreadUtils.runOnMain(new CommandUpdateTask(diyParkSpots, 14));
    }

    private void setFavoriteTag(UAvpFavoriteInfo info, String mapId, UAvpCollectionDto param,
                                SuccessListener<UAvpFavoriteInfo> listener) {
        if (info == null) {
            LogUtil2.error(TAG, "setFavoriteTag favorite is null ");
            return;
        }
        UAvpModule.serviceManagement().addTag(mapId, param, new ApiResponseHandler<Integer, UAvpFavoriteInfo>() {
            @Override
            public void convert(@NonNull Integer data) {
                // A positive returned value becomes the entry's id and triggers the local update.
                // Zero or a negative value changes nothing locally.
                if (data > 0) {
                    info.setFavorite(info.isFavorite());
                    info.setId(data);
                    handleFavorite();
                }
            }

            @Override
            public void onSuccess(StandardResponse<Integer> response) {
                // A null response returns before the refetch, unlike every other outcome here.
                if (response == null) {
                    LogUtil2.error(TAG, "addTag response is null ");
                    return;
                }
                Integer data = response.getData();
                if (!response.isSuccess()) {
                    getListener().notify(
                            TransactionMsg.failureMsg(UAvpCollectionDto.toMessage(response.getCode(),
                                    response.getMessage(), 0)));
                } else {
                    // A successful response without data still updates the record locally, keeping
                    // the entry's existing id.
                    if (data == null) {
                        handleFavorite();
                    } else {
                        convert(data);
                    }
                }
                handleFavoritesList(null);
            }

            private void handleFavorite() {
                updateFavoriteData(info);
                cudRecord(info);
                UAvpModule.historyManagement().upsertHistory(ModelConverter.toUAvpHistoryInfo(info));
                getListener().onSuccess(info);
            }

            @Override
            public SuccessListener<UAvpFavoriteInfo> getListener() {
                // Besides the caller and the upsert listener, this composite also notifies the
                // finish-fragment listener.
                return new CompositeTransactionListener<>("upsertRecord", listener,
                        UAvpModule.listenerManagement().getUpsertFavoriteListener(),
                        UAvpModule.listenerManagement().getFinishFragmentFavoriteListener());
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                handleFavoritesList(null);
            }
        });
    }

    private static void upsertOtherSpots(List otherSpotList) {
        UAvpModule.mapManagement().upsertOtherSpots(otherSpotList);
    }

    /**
     * Public static entry point to the private forwarder, which hands the list to map management
     * unchanged.
     */
    public static void upsertOtherSpots2(List otherSpotList) {
        upsertOtherSpots(otherSpotList);
    }

    private static void filterAddRecommendPoint(List<UAvpCollectionDto> pointRecommends,
                                                UAvpCollectionDto dto) {
        // Only recommended points that are pickup points are kept. Other recommended points are
        // dropped and do not reach otherSpotList either.
        if (dto.isPickupPoint()) {
            pointRecommends.add(dto);
        }
    }

    private void updateCollectionIsDefault(@NonNull UAvpCollectionDto dto) {
        // Applies only to entries not yet favorite. A type 0 entry becomes default when no
        // favorite spot exists. A type 2 entry with neither flag set gets both pickup and stopping
        // set when no favorite road point exists.
        if (dto.isFavorite()) {
            return;
        }
        if (dto.getType() == 0) {
            int favoriteSpotCount = getFavoriteSpotCount();
            if (favoriteSpotCount == 0) {
                dto.setDefault(true);
            }
        } else if (dto.getType() == 2) {
            int favoriteRoadPointCount = getFavoriteRoadPointCount();
            if (favoriteRoadPointCount == 0 && !dto.isStoppingPoint() && !dto.isPickupPoint()) {
                dto.setPickupPoint(true);
                dto.setStoppingPoint(true);
            }
        }
    }

    static Pair<Boolean, Boolean> showRecommendData(@NonNull List<UAvpCollectionDto> list,
                                                    List<UAvpCollectionDto> spotRecommends,
                                                    List<UAvpCollectionDto> pointRecommends,
                                                    List<UAvpCollectionDto> otherSpotList) {
        boolean isNeedResetSpot = true;
        boolean isNeedResetRoad = true;
        // Each record lands in at most one list. A favorite record with spot data clears the spot
        // flag, and one that is a favorite point clears the road flag. Example: a favorite spot
        // plus a recommended pickup point and no favorite road gives (false, true).
        for (UAvpCollectionDto dto : list) {
            if (dto.isRecommendSpot()) {
                spotRecommends.add(dto);
            } else {
                if (dto.isRecommendPoint()) {
                    filterAddRecommendPoint(pointRecommends, dto);
                } else {
                    otherSpotList.add(dto);
                }
            }
            if (dto.isFavorite()) {
                if (dto.isSpotData()) {
                    isNeedResetSpot = false;
                }
                if (dto.isFavoritePoint()) {
                    isNeedResetRoad = false;
                }
            }
        }
        // The road flag also needs at least one kept recommendation, so it is false when
        // pointRecommends is empty.
        if (isNeedResetRoad) {
            isNeedResetRoad = !pointRecommends.isEmpty();
        }
        return Pair.create(isNeedResetSpot, isNeedResetRoad);
    }

    final void updateFavoriteData(Map<String, ElementFloor> floorMap, List<UAvpFavoriteInfo> favorites) {
        // A null or empty map, or no favorites, returns before the per-record pass below as well,
        // so descriptions and element ids are not filled in that case.
        if (floorMap == null || floorMap.isEmpty() || ValidationUtils.isEmpty(favorites)) {
            LogUtil2.error(TAG, "updateFavoriteData " + ValidationUtils.isEmpty(favorites));
            return;
        }
        long current = System.currentTimeMillis();

        // Every entry is tested against every floor. Type 0 is matched by sid and type 2 by
        // points, while other types only get the per-record pass.
        for (UAvpFavoriteInfo info : favorites) {
            int type = info.getType();
            for (String floor : floorMap.keySet()) {
                ElementFloor elementFloor = floorMap.get(floor);
                if (elementFloor == null) {
                    LogUtil2.error(TAG, "updateFavoriteData get elementFloor failed, floor=" + floor);
                    continue;
                }

                if (type == 0) {
                    processSpotFavoriteInfo(info, floor, elementFloor);
                } else if (type == 2) {
                    processRoadFavoriteInfo(info, floor, elementFloor);
                }
            }
        }

        // Runs after geometry is attached, so the per-record pass can log entries whose floor or
        // description is still missing.
        for (UAvpFavoriteInfo favoriteInfo : favorites) {
            updateFavoriteData(favoriteInfo);
        }
        LogUtil2.info(TAG, "updateFavoriteData time = ", System.currentTimeMillis() - current);
    }

    final void updateRecommendSpots(Map<String, ElementFloor> floorMap, List<UAvpFavoriteInfo> favorites) {
        if (floorMap == null || floorMap.isEmpty() || ValidationUtils.isEmpty(favorites)) {
            LogUtil2.error(TAG, "updateRecommendSpots ", ValidationUtils.isEmpty(favorites));
            return;
        }

        // Recommended spots are matched by sid on every floor. Unlike updateFavoriteData, there is
        // no follow-up description lookup.
        for (UAvpFavoriteInfo info : favorites) {
            for (String floor : floorMap.keySet()) {
                ElementFloor elementFloor = floorMap.get(floor);
                if (elementFloor == null) {
                    LogUtil2.error(TAG, "updateFavoriteData get elementFloor failed, floor=", floor);
                    continue;
                }
                processRecommendFavoriteInfo(info, floor, elementFloor);
            }
        }
    }

    private void updateFavoriteData(UAvpFavoriteInfo info) {
        if (info == null) {
            LogUtil2.error(TAG, "updateFavoriteData info is null ");
            return;
        }

        // History is consulted only when the description is empty. Type 0 is looked up by sid; any
        // other type by virtual sid under type 2, falling back to other-floor history by virtual
        // sid. When both lookups fail, the method returns.
        if (ValidationUtils.isEmpty(info.getDesc())) {
            UAvpHistoryInfo historyInfo;
            if (info.getType() == 0) {
                historyInfo = UAvpModule.historyManagement().getHistory(info.getSid(), 0);
            } else {
                historyInfo = UAvpModule.historyManagement().getHistory(info.getVirtualSid(), 2);
            }
            if (historyInfo == null) {
                historyInfo = UAvpModule.historyManagement().getOtherFloorHistory(info.getVirtualSid(),
                        info.getType());
                if (historyInfo == null) {
                    LogUtil2.error(TAG, "updateFavoriteData his is null ");
                    return;
                }
            }

            info.setDesc(historyInfo.getDesc());
            // An existing element id is kept. Only a 0 id is replaced, by the sid for type 0 or
            // the virtual sid otherwise, and this branch returns before the logging below.
            if (info.getElementId() != 0) {
                LogUtil2.warn(TAG, "updateFavoriteData " + info.getElementId());
                return;
            }
            info.setElementId(info.getType() == 0 ? info.getSid()
                    : info.getVirtualSid());
        }

        // Floor 999 is what convertToSpotType assigns when the map layer gives no floor. Entries
        // still lacking a floor or a non-blank description are only logged, not dropped.
        boolean isFloorEmpty = info.getFloor() == 999;
        boolean isDescEmpty = ValidationUtils.isEmpty(info.getDesc() != null ? info.getDesc().trim() : null);
        if (isFloorEmpty || isDescEmpty) {
            LogUtil2.info(TAG, "Favorites sid: " + info.getSid() + " vid: " + info.getVirtualSid() + " floor isEmpty: "
                    + isFloorEmpty + " desc isEmpty: " + isDescEmpty);
        }
    }

    final List<UAvpFavoriteInfo> updateRecommendRoads(List<UAvpFavoriteInfo> favorites) {
        if (ValidationUtils.isEmpty(favorites)) {
            return favorites;
        }

        // Changes the entries in place, setting type 2 and the recommend flag, and returns the
        // same list.
        for (UAvpFavoriteInfo info : favorites) {
            info.setType(2);
            info.setRecommendData(true);
        }
        return favorites;
    }

    private int checkRecommend(@Nullable List<UAvpFavoriteInfo> favorites) {
        if (ValidationUtils.isEmpty(favorites)) {
            return 3;
        }
        int spotCount = 0;
        int roadCount = 0;
        // Only favorite entries count: type 0 as spots, any other type as roads. Tagged-only and
        // recommended entries that are not favorite are ignored.
        for (UAvpFavoriteInfo info : favorites) {
            if (info.isFavorite()) {
                if (info.getType() == 0) {
                    spotCount += 1;
                } else {
                    roadCount += 1;
                }
            }
        }
        // Returns 0 for both kinds, 2 for spots only, 1 for roads only, and 3 for neither or an
        // empty list.
        if (spotCount > 0 && roadCount > 0) {
            return 0;
        }

        if (spotCount > 0 && roadCount == 0) {
            return 2;
        }

        if (spotCount == 0 && roadCount > 0) {
            return 1;
        }
        return 3;
    }

    @NonNull
    final List<UAvpFavoriteInfo> handleRecommends(List<UAvpFavoriteInfo> favorites,
                                                  List<ElevatorPoint> elevatorPoints, UAvpPoint position) {
        int recommendType = checkRecommend(favorites);
        List<UAvpFavoriteInfo> recommends = new ArrayList<>();
        // Case 1 adds up to MAX_RECOMMEND_NUM spots, and case 2 only elevators. Case 3 fills the
        // slots the elevators leave. Example: 3 elevators give 2 spots; 7 elevators give 0 through
        // Math.max. Case 0 adds nothing.
        switch (recommendType) {
            case 1:
                recommends.addAll(getRecommendSpot(elevatorPoints, favorites, MAX_RECOMMEND_NUM, position));
                break;
            case 2:
                recommends.addAll(ModelConverter.toRecommendElevators(elevatorPoints));
                break;
            case 3:
                List<UAvpFavoriteInfo> elevatorList = ModelConverter.toRecommendElevators(elevatorPoints);
                int needSpotNumber = Math.max(MAX_RECOMMEND_NUM - elevatorList.size(), 0);
                recommends.addAll(getRecommendSpot(elevatorPoints, favorites, needSpotNumber, position));
                recommends.addAll(elevatorList);
                break;
            default:
        }
        LogUtil2.info(TAG, "recommend = " + recommends.size());
        return recommends;
    }

    @Nullable
    private UAvpFavoriteInfo isHasSameSpot(UAvpFavoriteInfo recommend, List<UAvpFavoriteInfo> favoriteInfos) {
        UAvpFavoriteInfo result = null;
        if (recommend == null || ValidationUtils.isEmpty(favoriteInfos)) {
            return null;
        }
        for (UAvpFavoriteInfo favoriteInfo : favoriteInfos) {
            // Two entries count as the same spot when both floor and virtual sid are equal.
            if (recommend.getFloor() == favoriteInfo.getFloor() && recommend.getVirtualSid() == favoriteInfo.getVirtualSid()) {
                result = favoriteInfo;
                break;
            }
        }
        return result;
    }

    @NonNull
    private List<UAvpFavoriteInfo> getRecommendSpot(@Nullable List<ElevatorPoint> elevatorPoints,
                                                    @Nullable List<UAvpFavoriteInfo> favorites,
                                                    int needSpotNumber, UAvpPoint position) {
        // Stays 0 when there is no map view model, and is then used as the display floor for the
        // second pass.
        int displayFloor = 0;
        MapViewModel viewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (viewModel != null) {
            displayFloor = viewModel.getFloor();
        }
        List<UAvpFavoriteInfo> recommendSpot = new ArrayList<>(ModelConverter.toRecommendSpots(elevatorPoints,
                needSpotNumber));
        // When the first pass falls short, elevators derived from the favorites feed a second pass
        // for the display floor. Each candidate replaces an entry with the same floor and virtual
        // sid, so a replacement does not raise the count. Example: need 3, first pass gives X,
        // candidates X' (same as X) and Y give [X', Y].
        if (recommendSpot.size() < needSpotNumber) {
            List<ElevatorPoint> elementElevators = ModelConverter.toElementElevators(favorites);
            List<ElevatorPoint> recommendElevatorPoints = UAvpModule.mapManagement().getRecommendElevator(
                    elementElevators, position);
            List<UAvpFavoriteInfo> otherFloorRecommend = ModelConverter.toRecommendSpots(recommendElevatorPoints,
                    displayFloor, needSpotNumber);
            for (int i = 0; recommendSpot.size() < needSpotNumber && i < otherFloorRecommend.size(); i++) {
                UAvpFavoriteInfo recommend = otherFloorRecommend.get(i);
                UAvpFavoriteInfo sameSpot = isHasSameSpot(recommend, recommendSpot);
                if (sameSpot != null) {
                    recommendSpot.remove(sameSpot);
                }
                recommendSpot.add(recommend);
            }
        }
        return recommendSpot;
    }

    /**
     * Inner, non-static handler for updateFavorite that calls the outer manager's methods. The
     * constructor builds its own DTO with the map id for the follow-up tag requests.
     */
    public class UpdateFavoriteCallback extends ApiResponseHandler<FavoriteDto, UAvpFavoriteInfo> {
        private final UAvpFavoriteInfo favorite;

        private final boolean isUpdateTag;

        private final String mapId;

        private final UAvpCollectionDto param;

        public UpdateFavoriteCallback(UAvpFavoriteInfo favorite, boolean isUpdateTag) {
            this.favorite = favorite;
            this.isUpdateTag = isUpdateTag;
            mapId = UAvpConfig.getInstance().getMapId("updateFavorite");
            param = ModelConverter.toUAvpCollectionDto(favorite);
            param.setMapId(mapId);
        }

        @Override
        public void convert(@NonNull FavoriteDto data) {
            if (data.isResult()) {
                // After a successful edit, a tag edit triggers a second request: tag 0 cancels
                // with operationType 0, otherwise setFavoriteTag adds one. Both pass a null caller
                // listener, and those paths refetch on their own.
                if (isUpdateTag) {
                    // cancel tag
                    if (favorite.getTag() == 0) {
                        cancelFavorite(param.getId(), param.getType(), 0, null);
                    } else {
                        // add tag for newly build
                        setFavoriteTag(favorite, mapId, param, null);
                    }
                } else {
                    updateFavoriteData(favorite);
                    cudRecord(favorite);
                    UAvpModule.historyManagement().upsertHistory(
                            ModelConverter.toUAvpHistoryInfo(favorite));
                    getListener().onSuccess(favorite);
                    handleFavoritesList(null);
                }
            }
        }

        @Override
        public void onSuccess(StandardResponse<FavoriteDto> response) {
            // A null response returns without refetching. A failed response or a false result
            // refetches after the message; a true result goes to convert.
            if (response == null) {
                LogUtil2.error(TAG, "upsertFavoriteWithSid response is null ");
                return;
            }
            if (!response.isSuccess()) {
                getListener().notify(
                        TransactionMsg.failureMsg(UAvpCollectionDto.toMessage(response.getCode(),
                                response.getMessage(), 1)));
                handleFavoritesList(null);
            } else {
                FavoriteDto data = response.getData();
                if (!data.isResult()) {
                    getListener().notify(TransactionMsg.failureMsg(
                            ContextResources.getString(R.string.edit_failed)));
                    handleFavoritesList(null);
                } else {
                    convert(data);
                }
            }
        }

        @Override
        public SuccessListener<UAvpFavoriteInfo> getListener() {
            // No caller-supplied listener is part of this composite, only the upsert and
            // finish-fragment listeners.
            return new CompositeTransactionListener<>("upsertRecord",
                    UAvpModule.listenerManagement().getUpsertFavoriteListener(),
                    UAvpModule.listenerManagement().getFinishFragmentFavoriteListener());
        }
    }
}
