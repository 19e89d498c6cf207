/*
 * Exposes map scale data to observers by reaching the user-action model of the BaseUAvpViewModel
 * from ViewModelFactory, and from it the map view. init must run first. Until init finds that
 * model, and whenever no map view exists, the getter returns empty LiveData.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.embed.UserActionViewModel;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.location.bean.MapScaleViewData;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;

public class GlobalMapViewModel extends BaseViewModel {
    private UserActionViewModel userAction;

    public GlobalMapViewModel(@NonNull Application application) {
        super(application);
    }

    public void init() {
        BaseUAvpViewModel baseUAvpViewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
        if (baseUAvpViewModel != null) {
            // If the factory has no BaseUAvpViewModel, userAction keeps its previous value, which
            // is null on the first call.
            this.userAction = baseUAvpViewModel.getUserAction();
        }
    }

    public LiveData<MapScaleViewData> getScaleViewMapData() {
        UserActionViewModel userActionViewModel = this.userAction;
        if (userActionViewModel == null) {
            // Each fallback is a new MutableLiveData with no value, so observers receive nothing
            // and never see later map data through it.
            return new MutableLiveData<>();
        }
        UAvpMapView mapView = userActionViewModel.getMapView();
        if (mapView == null) {
            return new MutableLiveData<>();
        }
        return mapView.getUAvpMap().getScaleViewMapData();
    }
}
