/*
 * Shows a guide screen with a remote PARKING_INSURANCE background image, a back button that closes
 * the activity, and two coded click handlers. The vehicle state it touches is held in the shared
 * CmpVehicleManager singleton. initView fetches the vehicle model only if none is present, and
 * onResume refreshes the model and runs queryMyVehicle on each return to the foreground. The inner
 * classes supply Function1 objects for the back click and for the vehicle query result.
 */
package com.elvatra.qiankun.service.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.service.databinding.ServiceParkingInsuranceBinding;

import ias.ClickAction;
import ias.ClickListenerAdapter;
import ias.GuideImage;
import kotlin.jvm.internal.Lambda;
import app.core.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import ias.ResourceUrls;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ParkingInsuranceActivity extends BindingActivity<ServiceParkingInsuranceBinding> {

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        super.initView(savedInstanceState, intent);
        // Without a binding no listener or image is set, yet the vehicle-model check below still
        // executes.
        ServiceParkingInsuranceBinding binding = getViewBinding();
        if (binding != null) {
            View view = binding.toolbar.getBinding().ivNavigation;
            // Fails fast with an exception naming the toolbar expression if the navigation view is
            // null.
            Intrinsics.checkNotNullExpressionValue(view, "toolbar.binding.ivNavigation");
            NavigationClickAction navigationAction = new NavigationClickAction();
            // ClickListenerAdapter is built here from a Function1; tvBtn below uses its
            // constructor that takes a code and the activity.
            view.setOnClickListener(new ClickListenerAdapter(navigationAction));

            // Code 9 goes to ClickAction together with this activity.
            binding.adaptedModel.setOnClickListener(new ClickAction(9,this));
            // The GuideImage path is turned into a full image URL before loading.
            String imagePath = ResourceUrls.toImageUrl(GuideImage.PARKING_INSURANCE.getPath());
            ImageView imageView = binding.ivBg;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivBg");
            // ic_placeholder is given to the loader as the placeholder resource for ivBg.
            ImageLoader.loadImage(this, imagePath, imageView, R.mipmap.ic_placeholder, true);

            // Code 8 with this activity, through ClickListenerAdapter rather than ClickAction.
            binding.tvBtn.setOnClickListener(new ClickListenerAdapter( 8,this));
        }

        CmpVehicleManager cmpVehicleManager = CmpVehicleManager.INSTANCE;
        // Querying only when the LiveData is empty avoids a repeat request when a model is already
        // held.
        if (cmpVehicleManager.getVehicleViewModel().getVehicleModelLiveData().getValue() == null) {
            cmpVehicleManager.getVehicleViewModel().queryModel();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        CmpVehicleManager cmpVehicleManager = CmpVehicleManager.INSTANCE;
        // Runs on every resume regardless of any held value, together with a vehicle query that
        // starts from a new empty list.
        cmpVehicleManager.getVehicleViewModel().queryModel();
        cmpVehicleManager.queryMyVehicle(new java.util.ArrayList<>(), true, false, VehicleQueryCallback.INSTANCE);
    }

    /**
     * Inner rather than static because invoke must finish the enclosing activity.
     */
    private final class NavigationClickAction extends Lambda implements Function1 {
        public NavigationClickAction() {
            // Lambda arity 1 matches Function1.
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            View it = (View) o;
            // Throws if a null view is delivered.
            Intrinsics.checkNotNullParameter(it, "it");
            ParkingInsuranceActivity.this.finish();
            return Unit.INSTANCE;
        }


    }


    // The query result is ignored; the call only refreshes the vehicle data.
    private static final class VehicleQueryCallback extends Lambda implements Function1 {
        /**
         * A single stateless instance is reused on each resume.
         */
        public static final VehicleQueryCallback INSTANCE = new VehicleQueryCallback();

        @Override
        public Object invoke(Object o) {
            // A non-Boolean argument would throw ClassCastException here; null is accepted.
            Boolean success = (Boolean) o;
            return Unit.INSTANCE;
        }


        VehicleQueryCallback() {
            super(1);
        }
    }

    /**
     * Assigned in the static block, so it is not a compile-time constant and is read at run time
     * rather than inlined as 0.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

}
