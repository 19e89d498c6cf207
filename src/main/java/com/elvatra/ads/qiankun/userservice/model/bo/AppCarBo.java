/*
 * Holds the currently selected car in LiveData for observers and mirrors its vehicle id into
 * SharedStateHolder.state.value, using an empty string when the id is null or empty.
 * setCurrentSelectCar writes both. getCurrentCar re-syncs the shared value from whatever the
 * LiveData holds, and clearData posts null without touching the shared value.
 */
package com.elvatra.ads.qiankun.userservice.model.bo;

import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.SharedStateHolder;

public class AppCarBo {

    private static final String TAG = AppCarBo.class.getSimpleName();

    private final MutableLiveData<CarBo> mCurrentCar = new MutableLiveData<>();

    public void clearData() {
        Log.i(TAG, "clearData called ");
        // postValue is asynchronous, so getValue can still return the old car until the main
        // thread handles it; the shared vehicle id keeps its last value.
        mCurrentCar.postValue(null);
    }

    public LiveData<CarBo> getCurrentCar() {
        // Re-syncs only when a car is held; with no car, the shared value is left as it was.
        if (mCurrentCar.getValue() != null) {
            String vehicleId = mCurrentCar.getValue().getVehicleId();
            if (TextUtils.isEmpty(vehicleId)) {
                SharedStateHolder.state.value = "";
            } else {
                SharedStateHolder.state.value = vehicleId;
            }
        }
        return mCurrentCar;
    }

    @SuppressWarnings("UnusedReturnValue")
    public CarBo setCurrentSelectCar(@NonNull CarBo carBo) {
        String vehicleIdKey = carBo.getVehicleId();
        if (TextUtils.isEmpty(vehicleIdKey)) {
            SharedStateHolder.state.value = "";
        } else {
            SharedStateHolder.state.value = vehicleIdKey;
        }
        // A vehicle change may come from a background thread (the home screen's IO coroutine): the value
        // goes to the main thread there, as LiveData requires.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mCurrentCar.setValue(carBo);
        } else {
            mCurrentCar.postValue(carBo);
        }
        return carBo;
    }
}
