/*
 * Shows a guide screen with a remote SMART_Q_A background image, a back button that finishes the
 * activity, and two coded click handlers. Vehicle state is held in the shared CmpVehicleManager
 * singleton. On first setup, initView requests the vehicle model and the quick-entry data, each
 * only if its LiveData holds no value. onResume re-runs the model query and queryMyVehicle on
 * every return to the foreground. The nested classes adapt the back click and the vehicle query
 * result to Function1.
 */
package com.elvatra.qiankun.service.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.service.databinding.ServiceQAGuideBinding;

import ias.ClickDispatcher;
import ias.ClickListenerAdapter;
import ias.GuideImage;
import kotlin.jvm.internal.Lambda;
import app.core.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import ias.ResourceUrls;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class QAndAWebActivity extends BindingActivity<ServiceQAGuideBinding> {

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        super.initView(savedInstanceState, intent);
        // When the binding is null, all view setup is skipped, but both data checks below still
        // run.
        ServiceQAGuideBinding binding = getViewBinding();
        if (binding != null) {
            View view = binding.toolbar.getBinding().ivNavigation;
            // Throws an exception naming the toolbar expression if the navigation view is null.
            Intrinsics.checkNotNullExpressionValue(view, "toolbar.binding.ivNavigation");
            NavigationClickAction navigationAction = new NavigationClickAction();
            // The adapter wraps NavigationClickAction, so a tap on the navigation icon closes the
            // screen.
            view.setOnClickListener(new ClickListenerAdapter(navigationAction));
            String imagePath = ResourceUrls.toImageUrl(GuideImage.SMART_Q_A.getPath());
            ImageView imageView = binding.ivBg;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivBg");
            // Loads into ivBg using this activity as context, with ic_placeholder as the
            // placeholder resource.
            ImageLoader.loadImage(this, imagePath, imageView, R.mipmap.ic_placeholder, true);
            // Code 12 with this activity, through the code-taking constructor of
            // ClickListenerAdapter.
            binding.adaptedModel.setOnClickListener(new ClickListenerAdapter(12,this));

            // Code 11 goes through ClickDispatcher rather than ClickListenerAdapter.
            binding.tvBtn.setOnClickListener(new ClickDispatcher(11,this));
        }


        CmpVehicleManager cmpVehicleManager = CmpVehicleManager.INSTANCE;
        // Requested only when no model is held yet.
        if (cmpVehicleManager.getVehicleViewModel().getVehicleModelLiveData().getValue() == null) {
            cmpVehicleManager.getVehicleViewModel().queryModel();
        }

        // Quick-entry data is checked separately from the model, so either query can run without
        // the other; this one is not repeated in onResume.
        if (cmpVehicleManager.getVehicleViewModel().getQuickEntryLiveData().getValue() == null) {
            cmpVehicleManager.getVehicleViewModel().queryQuickEntry(0);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        CmpVehicleManager cmpVehicleManager = CmpVehicleManager.INSTANCE;
        // Re-queries the model on each resume even when a value is held, and runs queryMyVehicle
        // with a new empty list.
        cmpVehicleManager.getVehicleViewModel().queryModel();
        cmpVehicleManager.queryMyVehicle(new java.util.ArrayList<>(), true, false, VehicleQueryCallback.INSTANCE);
    }

    // The query result is ignored; the call only refreshes the vehicle data.
    private static final class VehicleQueryCallback extends Lambda implements Function1 {
        /**
         * Shared instance; the callback holds no state, so one object serves every call.
         */
        public static final VehicleQueryCallback INSTANCE = new VehicleQueryCallback();

        @Override
        public Object invoke(Object o) {
            // Throws ClassCastException for a non-Boolean argument; a null argument passes.
            Boolean success = (Boolean) o;
            return Unit.INSTANCE;
        }


        VehicleQueryCallback() {
            super(1);
        }
    }

    /**
     * Kept non-static so invoke can call finish on the enclosing activity.
     */
    private final class NavigationClickAction extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            View it = (View) o;
            // Throws if the view argument is null.
            Intrinsics.checkNotNullParameter(it, "it");
            QAndAWebActivity.this.finish();
            return Unit.INSTANCE;
        }


        NavigationClickAction() {
            // Arity 1, matching Function1's single parameter.
            super(1);
        }
    }

    /**
     * Assigned in a static block, so it is not a compile-time constant and callers read it at run
     * time instead of inlining 0.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

}
