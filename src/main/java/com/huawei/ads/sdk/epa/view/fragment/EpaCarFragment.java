/*
 * Car-view fragment that gives its parent a network car view model and a surround car image chosen
 * by the current vehicle type.
 */
package com.huawei.ads.sdk.epa.view.fragment;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModelProvider;

import com.huawei.ads.rpa.net.view.rpa.RpaNetCarViewModel;
import com.huawei.ads.sdk.rpa.rpa.rpacar.RpaCarFragment;
import com.huawei.ads.sdk.services.AdsService;
import com.huawei.ads.uavp.sdksource.view.Skin;

public class EpaCarFragment extends RpaCarFragment {

    @Override
    public RpaNetCarViewModel initMViewModel() {
        // The view model is scoped to this fragment's ViewModel store, so repeated calls return
        // the same instance.
        return new ViewModelProvider(this).get(RpaNetCarViewModel.class);
    }

    @Override
    public Bitmap getCarModelImgRes() {
        return Skin.get().getCarSurroundRes(getContext(), AdsService.getInstance().info.getVehicleType());
    }
}
