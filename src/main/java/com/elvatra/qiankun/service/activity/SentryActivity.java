/*
 * Shows a guide screen with a remote FindCar background image, a back button that finishes the
 * activity, and three coded click handlers. The vehicle model and the vehicle list are held by the
 * shared CmpVehicleManager singleton. initView asks for the model only when none is held, and
 * onResume refreshes the model and runs queryMyVehicle on every resume. The nested classes turn
 * the back click and the query result into Function1 objects.
 */
package com.elvatra.qiankun.service.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.service.databinding.ServiceSentryBinding;

import ias.ActivityClickDispatcher;
import ias.ClickDispatcher;
import ias.ClickListenerAdapter;
import ias.GuideImage;
import kotlin.jvm.internal.Lambda;
import app.core.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import ias.ResourceUrls;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SentryActivity extends BindingActivity<ServiceSentryBinding> {

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        super.initView(savedInstanceState, intent);
        // With a null binding none of the four views is wired, but the model check below still
        // runs.
        ServiceSentryBinding binding = getViewBinding();
        if (binding != null) {
            View view = binding.toolbar.getBinding().ivNavigation;
            // Fails with an exception naming the toolbar expression if the navigation view is
            // missing.
            Intrinsics.checkNotNullExpressionValue(view, "toolbar.binding.ivNavigation");
            NavigationClickAction navigationAction = new NavigationClickAction();
            // The adapter forwards the clicked view to NavigationClickAction, which closes this
            // activity.
            view.setOnClickListener(new ClickListenerAdapter(navigationAction));

            String imagePath = ResourceUrls.toImageUrl(GuideImage.FindCar.getPath());
            ImageView imageView = binding.ivBg;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivBg");
            // ic_placeholder is given to the loader as the placeholder resource for ivBg.
            ImageLoader.loadImage(this, imagePath, imageView, R.mipmap.ic_placeholder, true);

            // adaptedModel and tvBtnCloud both use code 19 but go through different handler
            // classes, so their behaviour may differ.
            binding.adaptedModel.setOnClickListener(new ClickListenerAdapter(19,this));
            binding.tvBtnCloud.setOnClickListener(new ClickDispatcher(19,this));
            // ActivityClickDispatcher takes the activity first and the code second, the reverse of
            // the other two handlers.
            binding.tvBtnSentry.setOnClickListener(new ActivityClickDispatcher(this,12));
        }


        CmpVehicleManager cmpVehicleManager = CmpVehicleManager.INSTANCE;
        // Queries only when the LiveData has no model, so a held model causes no request here.
        if (cmpVehicleManager.getVehicleViewModel().getVehicleModelLiveData().getValue() == null) {
            cmpVehicleManager.getVehicleViewModel().queryModel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CmpVehicleManager cmpVehicleManager = CmpVehicleManager.INSTANCE;
        // Runs on every resume without checking for a held model, followed by a vehicle query that
        // starts from a fresh empty list.
        cmpVehicleManager.getVehicleViewModel().queryModel();
        cmpVehicleManager.queryMyVehicle(new java.util.ArrayList<>(), true, false, VehicleQueryCallback.INSTANCE);
    }

    // The query result is ignored; the call only refreshes the vehicle data.
    private static final class VehicleQueryCallback extends Lambda implements Function1 {
        /**
         * One reusable instance; invoke keeps no state between calls.
         */
        public static final VehicleQueryCallback INSTANCE = new VehicleQueryCallback();

        @Override
        public Object invoke(Object o) {
            // A non-Boolean argument throws ClassCastException here; null passes the cast.
            Boolean success = (Boolean) o;
            return Unit.INSTANCE;
        }


        VehicleQueryCallback() {
            super(1);
        }
    }

    /**
     * Must be an inner class to call finish on the enclosing activity.
     */
    private final class NavigationClickAction extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            View it = (View) o;
            // Throws if the click passes a null view.
            Intrinsics.checkNotNullParameter(it, "it");
            SentryActivity.this.finish();
            return Unit.INSTANCE;
        }


        NavigationClickAction() {
            // Arity 1 matches Function1.
            super(1);
        }
    }

    /**
     * Set in the static block, so it is not a compile-time constant and is read at run time
     * instead of being inlined as 0.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

}
