/*
 * Turns a fetched list of collection records into the favorites list the UI shows. convert sorts
 * the records into the user's own entries, recommended spots and recommended road points. It
 * repaints the user-drawn spots on the floor map, stores the own entries as the manager's records
 * and writes them into history. It then appends recommendations and hands the merged list to the
 * main thread. Listeners are reached through getListener, which fans out to the module-wide
 * favorites listener and the one passed in.
 */
package com.huawei.ads.embed;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpCollectionDto;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;

import app.core.ReflectiveRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FavoritesListCallback extends ApiResponseHandler<List<UAvpCollectionDto>, List<UAvpFavoriteInfo>> {
    private final FavoritesManagement favoritesManagement;

    private final SuccessListener listener;

    public FavoritesListCallback(FavoritesManagement favoritesManagement, SuccessListener listener) {
        this.favoritesManagement = favoritesManagement;
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull List<UAvpCollectionDto> collectionDTOS) {
        List<UAvpCollectionDto> spotRecommends = new ArrayList<>();
        List<UAvpCollectionDto> pointRecommends = new ArrayList<>();
        List<UAvpCollectionDto> otherSpotList = new ArrayList<>();
        // The three empty lists are filled as out-parameters. pairResult.first is true when no
        // favorite spot exists. pairResult.second is true when no favorite road point exists and
        // at least one recommended pickup point was found.
        Pair<Boolean, Boolean> pairResult = FavoritesManagement.showRecommendData(collectionDTOS,
                spotRecommends, pointRecommends, otherSpotList);

        MapViewModel viewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        // Stays null when there is no map view model. The manager methods below then log and skip
        // their floor-based matching, but the records are still stored and recommendations still
        // built.
        Map<String, ElementFloor> floorMap = null;
        if (viewModel != null) {
            floorMap = viewModel.getFloorMap();
        }
        // Must run before convertToSpotType, because it selects entries by their type 60 and 61,
        // and convertToSpotType rewrites those types to 0.
        favoritesManagement.updateOtherNeedPaintSpot(otherSpotList, floorMap);
        favoritesManagement.convertToSpotType(otherSpotList);

        List<UAvpFavoriteInfo> favorites = ModelConverter.toUAvpFavoriteInfoList(otherSpotList);
        favoritesManagement.updateFavoriteData(floorMap, favorites);
        // setRecords copies the elements into the manager's own list. Recommendations appended to
        // favorites afterwards therefore do not become records.
        favoritesManagement.setRecords(favorites);
        UAvpModule.historyManagement().upsertHistory(ModelConverter.toHistoryListFromFavorites(favorites));
        LogUtil2.info("FavoritesManagement", "handleFavoritesList favorites = ", favorites.size());

        if (pairResult.first) {
            List<UAvpFavoriteInfo> recommendSpotList = ModelConverter.toUAvpFavoriteInfoList(spotRecommends);
            favoritesManagement.updateRecommendSpots(floorMap, recommendSpotList);
            favorites.addAll(recommendSpotList);
        }
        if (pairResult.second) {
            List<UAvpFavoriteInfo> recommendPointList = ModelConverter.toUAvpFavoriteInfoList(pointRecommends);
            favorites.addAll(favoritesManagement.updateRecommendRoads(recommendPointList));
        }
        UAvpPoint position = UAvpModule.retryManagement().getLastParkPosition();
        List<ElevatorPoint> elevatorPoints = UAvpModule.mapManagement().getRecommendElevator(position);
        // handleRecommends counts favorite entries in this merged list to decide which
        // elevator-based suggestions to add, then returns only the new suggestions for appending.
        favorites.addAll(favoritesManagement.handleRecommends(favorites, elevatorPoints, position));
        ThreadUtils.runOnMain(new ReflectiveRunnable(24, this, favorites));
    }

    /**
     * Takes exactly the callback-and-list pair, giving a static entry point into the private
     * instance method below.
     */
    public static void notifyFavorites(FavoritesListCallback callback, List recommends) {
        callback.notifyFavorites(recommends);
    }

    private void notifyFavorites(List<UAvpFavoriteInfo> recommends) {
        getListener().onSuccess(recommends);
        getListener().notify(
                TransactionMsg.successMsg(ContextResources.getString(R.string.get_favorite_success)));
    }

    @NonNull
    @Override
    public SuccessListener<List<UAvpFavoriteInfo>> getListener() {
        return new CompositeTransactionListener<>("getFavoritesList",
                UAvpModule.listenerManagement().getFavoritesListListener(), listener);
    }
}
