/*
 * Shows a guide screen with a remote VPD background image, a back button that finishes the
 * activity, and two coded click handlers. Vehicle state is held in the shared CmpVehicleManager
 * singleton rather than in the activity. initView requests the vehicle model only when none is
 * held, while onResume refreshes the model and runs queryMyVehicle each time the screen resumes.
 * The nested classes supply Function1 objects for the back click and the vehicle query result.
 */
package com.elvatra.qiankun.service.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.service.databinding.ServiceVpdGuideBinding;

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

public final class VPDGuideActivity extends BindingActivity<ServiceVpdGuideBinding> {

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        super.initView(savedInstanceState, intent);
        // A null binding skips every listener and the image load; the model check further down
        // still executes.
        ServiceVpdGuideBinding binding = getViewBinding();
        if (binding != null) {
            View view = binding.toolbar.getBinding().ivNavigation;
            // Throws an exception naming the toolbar expression when the navigation view is null.
            Intrinsics.checkNotNullExpressionValue(view, "toolbar.binding.ivNavigation");
            NavigationClickAction navigationAction = new NavigationClickAction();
            // Tapping the navigation icon reaches NavigationClickAction through the adapter and
            // closes the screen.
            view.setOnClickListener(new ClickListenerAdapter(navigationAction));

            String imagePath = ResourceUrls.toImageUrl(GuideImage.VPD.getPath());
            ImageView imageView = binding.ivBg;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivBg");
            // Loads into ivBg with this activity as context and ic_placeholder as the placeholder
            // resource.
            ImageLoader.loadImage(this, imagePath, imageView, R.mipmap.ic_placeholder, true);

            // Code 22 with this activity goes through ClickDispatcher.
            binding.adaptedModel.setOnClickListener(new ClickDispatcher(22,this));
            // Here the activity comes before the code, the reverse of ClickDispatcher's argument
            // order.
            binding.tvBtn.setOnClickListener(new ActivityClickDispatcher(this,14));
        }


        CmpVehicleManager cmpVehicleManager = CmpVehicleManager.INSTANCE;
        // Only asks for the model if the LiveData is empty, so a model that is already held causes
        // no request.
        if (cmpVehicleManager.getVehicleViewModel().getVehicleModelLiveData().getValue() == null) {
            cmpVehicleManager.getVehicleViewModel().queryModel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CmpVehicleManager cmpVehicleManager = CmpVehicleManager.INSTANCE;
        // Repeats the model query on each resume even when a value is held, then runs
        // queryMyVehicle with a new empty list.
        cmpVehicleManager.getVehicleViewModel().queryModel();
        cmpVehicleManager.queryMyVehicle(new java.util.ArrayList<>(), true, false, VehicleQueryCallback.INSTANCE);
    }

    // The query result is ignored; the call only refreshes the vehicle data.
    private static final class VehicleQueryCallback extends Lambda implements Function1 {
        /**
         * A single stateless instance is reused for every resume.
         */
        public static final VehicleQueryCallback INSTANCE = new VehicleQueryCallback();

        @Override
        public Object invoke(Object o) {
            // Throws ClassCastException if the argument is not a Boolean; null passes.
            Boolean success = (Boolean) o;
            return Unit.INSTANCE;
        }


        VehicleQueryCallback() {
            super(1);
        }
    }

    /**
     * Non-static so invoke can finish the enclosing activity.
     */
    private final class NavigationClickAction extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            View it = (View) o;
            // Throws if the click supplies a null view.
            Intrinsics.checkNotNullParameter(it, "it");
            VPDGuideActivity.this.finish();
            return Unit.INSTANCE;
        }


        NavigationClickAction() {
            // Lambda arity 1, matching Function1.
            super(1);
        }
    }

    /**
     * Given its value in a static block, so it is not a compile-time constant and other classes
     * read it at run time instead of inlining 0.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

}
