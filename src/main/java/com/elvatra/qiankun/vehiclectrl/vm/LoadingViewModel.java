/*
 * Tracks loading flags for control buttons through three channels: a list of LoadingItem keyed by
 * VehicleControlType, two flags for the window and quick-start remote controls, and a map keyed by
 * string. The start and stop methods post true or false. The list and map updates build on the
 * last value they themselves posted rather than only on the LiveData value, because postValue
 * delivers later and a read right after it would miss pending posts. The synchronized methods
 * serialize these read-copy-post steps.
 */
package com.elvatra.qiankun.vehiclectrl.vm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elvatra.qiankun.common.livedata.NonMergeLiveData;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import com.elvatra.qiankun.vehiclectrl.quickctrl.helper.RemoteCtrlName;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.core.LoadingItem;
import app.core.Logger2;
import kotlin.collections.MapsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 加载操作 ViewModel
 */
public final class LoadingViewModel extends AndroidViewModel {

    public final NonMergeLiveData<List<LoadingItem>> typeLoadingListLiveData = new NonMergeLiveData<>();
    public final MutableLiveData<Boolean> windowLoadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> quickStartLoadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Map<String, Boolean>> itemLoadingMapLiveData = new MutableLiveData<>();
    public final String logTag = "ButtonLoadingViewModel";
    /**
     * The map most recently posted by the item methods; it is null until the first post, and after
     * that it takes priority over the LiveData value.
     */
    private Map<String, Boolean> lastPostedItemMap;
    /**
     * The list most recently posted by updateLoadingState; it is null until the first post, and
     * after that it takes priority over the LiveData value.
     */
    private List<LoadingItem> lastPostedLoadingList;

    public LoadingViewModel(Application application) {
        super(application);
    }

    /**
     * 开启loading状态
     *
     * @param type {@link VehicleControlType}
     */
    public final void startLoading(VehicleControlType type) {
        // A null type fails here on name(), before any state changes.
        Logger2.INSTANCE.d(logTag, "startLoading, type: " + type.name());
        updateLoadingState(type, true);
    }

    public final void startRemoteLoading(RemoteCtrlName remoteCtrlName) {
        Logger2.INSTANCE.d(logTag, "startLoading" + "," + "remoteCtrlName:" + remoteCtrlName);
        // Any RemoteCtrlName other than WINDOW or QUICK_START is only logged and nothing is
        // posted.
        if (remoteCtrlName == RemoteCtrlName.WINDOW) {
            windowLoadingLiveData.postValue(true);
        } else if (remoteCtrlName == RemoteCtrlName.QUICK_START) {
            quickStartLoadingLiveData.postValue(true);
        }
    }

    public final synchronized void startItemLoading(String startAnim) {
        Logger2.INSTANCE.d(logTag, "startLoading");
        // The pending map is used first, so two calls before delivery both keep their keys.
        Map<String,Boolean> startItemMap = lastPostedItemMap != null ? lastPostedItemMap : itemLoadingMapLiveData.getValue();
        // The map is copied so the map already posted is never changed afterwards; for example, a
        // previous {a=true} with key b gives {a=true, b=true}.
        startItemMap = MapsKt.toMutableMap(startItemMap == null ? MapsKt.<String, Boolean>emptyMap() : startItemMap);
        // Repeating a key just overwrites its flag.
        startItemMap.put(startAnim,true);
        lastPostedItemMap = startItemMap;
        itemLoadingMapLiveData.postValue(startItemMap);
    }

    /**
     * 关闭loading状态
     *
     * @param type :{@link VehicleControlType}
     */
    public final void stopLoading(VehicleControlType type) {
        Logger2.INSTANCE.d(logTag, "stopLoading, type: " + type.name());
        updateLoadingState(type, false);
    }

    public final void stopRemoteLoading(RemoteCtrlName remoteCtrlName) {
        // As in startRemoteLoading, only WINDOW and QUICK_START post a value.
        Logger2.INSTANCE.d(logTag, "stopLoading" + "," + "remoteCtrlName:" + remoteCtrlName);
        if (remoteCtrlName == RemoteCtrlName.WINDOW) {
            windowLoadingLiveData.postValue(false);
        } else if (remoteCtrlName == RemoteCtrlName.QUICK_START) {
            quickStartLoadingLiveData.postValue(false);
        }
    }

    public final synchronized void stopItemLoading(String stopAnim) {
        Logger2.INSTANCE.d(logTag, "startLoading");
        // This mirrors startItemLoading: it takes the pending map if there is one, and copies it
        // before changing it.
        Map<String,Boolean> stopItemMap = lastPostedItemMap != null ? lastPostedItemMap : itemLoadingMapLiveData.getValue();
        stopItemMap = MapsKt.toMutableMap(stopItemMap == null ? MapsKt.<String, Boolean>emptyMap() : stopItemMap);
        // A stopped key stays in the map as false instead of being removed.
        stopItemMap.put(stopAnim,false);
        lastPostedItemMap = stopItemMap;
        itemLoadingMapLiveData.postValue(stopItemMap);
    }

    /**
     * 更新加载状态
     *
     * @param type      {@link VehicleControlType}
     * @param isLoading 是否加载中
     */
    public final synchronized void updateLoadingState(VehicleControlType type, boolean isLoading) {
        // A new item replaces any earlier entry for this type rather than the old entry being
        // edited, so lists already posted stay unchanged.
        LoadingItem loadingItem = new LoadingItem();
        loadingItem.type = type;
        loadingItem.loading = isLoading;
        List<LoadingItem> loadingDataList = lastPostedLoadingList != null ? lastPostedLoadingList : typeLoadingListLiveData.getValue();
        // A fresh mutable copy is posted each time, and a missing list starts empty.
        loadingDataList = CollectionsKt.toMutableList((Collection) (loadingDataList == null ? EmptyList.INSTANCE : loadingDataList));
        int index = -1;
        Iterator<LoadingItem> iterator = loadingDataList.iterator();
        int index2 = 0;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            LoadingItem item = iterator.next();
            // The search stops at the first item of the same type, so at most one entry per type
            // is replaced.
            if (item.type == type) {
                index = index2;
                break;
            } else {
                index2++;
            }
        }

        // Replacing in place keeps the item's position; for example, stopping B in [A on, B on]
        // gives [A on, B off], while starting C appends it to the end.
        if (index != -1) {
            loadingDataList.set(index, loadingItem);
        } else {
            loadingDataList.add(loadingItem);
        }
        // The last posted list is kept so quick updates build on one another before delivery.
        lastPostedLoadingList = loadingDataList;
        typeLoadingListLiveData.postValue(loadingDataList);
    }


}
