/*
 * Shows a guide screen with a remote CABIN_SCREEN background image, a back button that closes the
 * activity, and click handlers on two other views. Vehicle data lives in the shared
 * CmpVehicleManager singleton, not in the activity. initView asks for the vehicle model only when
 * none is held yet, while onResume refreshes the model and runs queryMyVehicle every time the
 * screen comes back. The nested classes adapt a back click and a query result to Kotlin's
 * Function1 interface.
 */
package com.elvatra.qiankun.service.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.service.databinding.ServiceCabinConnBinding;

import ias.ClickAction;
import ias.ClickListenerAdapter;
import ias.GuideImage;
import kotlin.jvm.internal.Lambda;
import app.core.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import ias.ResourceUrls;
import kotlin.jvm.functions.Function1;
import ias.StaticClickAction;
import kotlin.Unit;

public final class CabinConnGuideActivity extends BindingActivity<ServiceCabinConnBinding> {

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        super.initView(savedInstanceState, intent);
        // A null binding skips all view wiring, but the vehicle-model check after this block still
        // runs.
        ServiceCabinConnBinding binding = getViewBinding();
        if (binding != null) {
            View view = binding.toolbar.getBinding().ivNavigation;
            // Throws a Kotlin null-check exception naming the toolbar expression if the navigation
            // view is missing.
            Intrinsics.checkNotNullExpressionValue(view, "toolbar.binding.ivNavigation");
            NavigationClickAction navigationAction = new NavigationClickAction();
            // The adapter passes the clicked view to NavigationClickAction, which finishes this
            // activity.
            view.setOnClickListener(new ClickListenerAdapter(navigationAction));
            // This handler gets the activity along with its integer code; the tvBtn handler below
            // gets only a code.
            binding.adaptedModel.setOnClickListener(new ClickAction(1,this));
            String imagePath = ResourceUrls.toImageUrl(GuideImage.CABIN_SCREEN.getPath());
            ImageView imageView = binding.ivBg;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivBg");
            // Loads into ivBg with this activity as context and ic_placeholder as the placeholder
            // resource.
            ImageLoader.loadImage(this, imagePath, imageView, R.mipmap.ic_placeholder, true);

            binding.tvBtn.setOnClickListener(new StaticClickAction(0));
        }


        // The model is requested only when the LiveData holds no value, so a model that is already
        // held causes no extra query here.
        CmpVehicleManager cmpVehicleManager = CmpVehicleManager.INSTANCE;
        if (cmpVehicleManager.getVehicleViewModel().getVehicleModelLiveData().getValue() == null) {
            cmpVehicleManager.getVehicleViewModel().queryModel();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        CmpVehicleManager cmpVehicleManager = CmpVehicleManager.INSTANCE;
        // Unlike initView, this re-queries on every resume whether or not a value is held, and
        // queryMyVehicle gets a fresh empty list each time.
        cmpVehicleManager.getVehicleViewModel().queryModel();
        cmpVehicleManager.queryMyVehicle(new java.util.ArrayList<>(), true, false, VehicleQueryCallback.INSTANCE);
    }

    // The query result is ignored; the call only refreshes the vehicle data.
    private static final class VehicleQueryCallback extends Lambda implements Function1 {
        /**
         * One shared instance serves every resume, since invoke keeps no state.
         */
        public static final VehicleQueryCallback INSTANCE = new VehicleQueryCallback();

        @Override
        public Object invoke(Object o) {
            // The cast throws ClassCastException if a non-Boolean is passed; null passes the cast.
            Boolean success = (Boolean) o;
            return Unit.INSTANCE;
        }


        VehicleQueryCallback() {
            super(1);
        }
    }

    /**
     * Non-static so it can reach the enclosing activity and finish it.
     */
    private final class NavigationClickAction extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            View it = (View) o;
            // Throws if the click delivers a null view.
            Intrinsics.checkNotNullParameter(it, "it");
            CabinConnGuideActivity.this.finish();
            return Unit.INSTANCE;
        }


        NavigationClickAction() {
            // Arity 1 matches the single parameter of Function1.
            super(1);
        }
    }

    /**
     * Set in a static block rather than by an initializer, so it is not a compile-time constant
     * and other classes read it at run time instead of inlining 0.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
