/*
 * Screen where the user confirms a remote diagnosis authorization for one vehicle. initView parses
 * the authorization id and vehicle id from string intent extras. initData looks that vehicle id up
 * in the cached TSP vehicle list, shows the vehicle's plate or VIN, keeps its brand and launches
 * AuthorizeDiagnosisCoroutine on the IO dispatcher. initListener hands the positive button to an
 * ActionClickListener. initData's lookup uses vehicleId, which only initView fills, so while it is
 * still -1 it can match only a cached vehicle whose id is -1.
 */
package com.elvatra.qiankun.mine.function.myvehicle.remoteDiagnosis;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.huawei.business.vehmgmt.api.IRemoteDiagnosisApi;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.bean.RemoteDiagnosisAuthInfo;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.RemoteDiagnosisAuthorizeBinding;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;

import app.core.ActionClickListener;
import app.core.AppLogger;
import app.core.AuthorizeDiagnosisCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * 远程诊断授权确认页面
 */
public final class RemoteDiagnosisAuthorizeActivity extends BindingActivity<RemoteDiagnosisAuthorizeBinding> {
    public static final int DEFAULT_ID = 0;
    public final String TAG = "RemoteDiagnosisAuthorizeActivity";
    /**
     * Brand of the matched vehicle. It stays null when no vehicle matches or when there is no view
     * binding.
     */
    public String brand;
    /**
     * -1 means the extra was missing or has not been read yet.
     */
    public long authorizationId = -1L;
    public long vehicleId = -1L;
    public final RemoteDiagnosisAuthInfo authInfo;
    public final IRemoteDiagnosisApi remoteDiagnosisApi;
    /** Length of the requested authorization in seconds (closing minus start time), set when it loads. */
    public long authDuration = -1;

    public RemoteDiagnosisAuthorizeActivity() {
        // The API handle and the auth info object are each created once per activity instance.
        this.remoteDiagnosisApi = VehMngApiFactory.getRemoteDiagnosis();
        this.authInfo = new RemoteDiagnosisAuthInfo();
    }

    @Override
    public final void initData(Bundle savedInstanceState, Intent intent) {
        super.initData(savedInstanceState, intent);
        // Nothing is looked up or launched once the activity is finishing.
        if (isFinishing()) {
            return;
        }

        // Linear search for the first cached vehicle whose id equals vehicleId. With cached ids 5
        // and 9 and a vehicleId of 9 it picks the second vehicle; with no match, tspVehicle ends
        // up null.
        Iterator iterator = ((Iterable) CmpVehicleManager.INSTANCE.loadTspVehicleListCache()).iterator();
        TspVehicle tspVehicle;
        while (true) {
            if (iterator.hasNext()) {
                tspVehicle = (TspVehicle) iterator.next();
                if (tspVehicle.getVehicleId() == vehicleId) {
                    break;
                }
            } else {
                tspVehicle = null;
                break;
            }
        }
        RemoteDiagnosisAuthorizeBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            String getPlateNo = (tspVehicle != null)
                    ? tspVehicle.getPlateNo()
                    : null;
            // A missing or empty plate switches the label to VIN and shows the VIN, or -- if there
            // is none. Otherwise the plate is shown under the plate label.
            if (getPlateNo == null || getPlateNo.length() == 0) {
                viewBinding.tvVehicleLabel.setText(getString(R.string.my_vehicles_vin));
                String vin;
                if (tspVehicle == null || (vin = tspVehicle.getVin()) == null) {
                    vin = "--";
                }
                viewBinding.tvVehicleVinOrPlate.setText(vin);
            } else {
                viewBinding.tvVehicleLabel.setText(getString(R.string.my_vehicles_license_plate));
                String str2;
                if (tspVehicle == null || (str2 = tspVehicle.getPlateNo()) == null) {
                    str2 = "--";
                }
                viewBinding.tvVehicleVinOrPlate.setText(str2);

            }
            brand = tspVehicle != null
                    ? tspVehicle.getBrand()
                    : null;
        }
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        AuthorizeDiagnosisCoroutine coroutine = new AuthorizeDiagnosisCoroutine(this);
        // Runs in the lifecycle scope, so the coroutine is cancelled when the activity is
        // destroyed. It runs off the main thread on the IO dispatcher.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> coroutine.run(c));
    }

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        super.initView(savedInstanceState, intent);
        String authId = intent.getStringExtra("authorizationId");
        String vehicleIdLong = intent.getStringExtra("vehicleId");
        // The extras arrive as strings; a value that is not a number ends the screen with a toast,
        // and a missing extra leaves the id at -1.
        try {
            authorizationId = authId != null
                    ? Long.parseLong(authId)
                    : -1;
            // If authorizationId parses but vehicleId does not, authorizationId keeps its parsed
            // value even though the screen then finishes.
            vehicleId = vehicleIdLong != null
                    ? Long.parseLong(vehicleIdLong)
                    : -1;
        } catch (NumberFormatException e) {
            AppLogger.INSTANCE.info(TAG, "authorizationId or vehicleId is not a number");
            toast(getString(R.string.remote_diagnosis_invalid_authorization), 0);
            finish();
            return;
        }
        AppLogger.INSTANCE.info(TAG, "authorizationId is " + authorizationId + " and vehicleId is " + vehicleId);
    }

    @Override
    public final void initListener(Bundle savedInstanceState, Intent intent) {
        RemoteDiagnosisAuthorizeBinding viewBinding = getViewBinding();
        if (viewBinding == null) {
            return;
        }
        // The listener is given this activity and its binding.
        viewBinding.btnPositive.setOnClickListener(new ActionClickListener(10, this, viewBinding));
    }


}
