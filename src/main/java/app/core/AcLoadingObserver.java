/*
 * Shows or hides the air-conditioning loading animation on an activity, based on an integer
 * status. Status 1 shows the loading image and starts a frame animation. Null or any other value
 * stops a running animation and hides the image. Both branches read and write the activity's
 * acBlowAnimation field, so repeated status-1 values do not restart an animation that is already
 * running. Callers use the generic invoke(Object), which casts its argument and delegates.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutAirConditionerBinding;
import com.elvatra.qiankun.vehiclectrl.aircondition.VehicleCtrlLayoutACActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AcLoadingObserver extends Lambda implements Function1 {
    /**
     * Activity whose view binding and acBlowAnimation field are read and updated on every call.
     */
    final VehicleCtrlLayoutACActivity vehicleActivity;

    public AcLoadingObserver(VehicleCtrlLayoutACActivity vehicleCtrlLayoutACActivity) {
        super(1);
        this.vehicleActivity = vehicleCtrlLayoutACActivity;
    }

    public final void invoke(Integer status) {
        AnimationDrawable animationDrawable2 = null;
        AppCompatImageView appCompatImageView3 = null;
        // Null takes the same hide path as any value other than 1, so 0 and 2 behave identically
        // here.
        if (status == null || status.intValue() != 1) {
            VehicleCtrlLayoutACActivity vehicleCtrlLayoutACActivity2 = this.vehicleActivity;
            AnimationDrawable animationDrawable3 = vehicleCtrlLayoutACActivity2.acBlowAnimation;
            if (animationDrawable3 != null && animationDrawable3.isRunning()) {
                AnimationDrawable animationDrawable4 = vehicleCtrlLayoutACActivity2.acBlowAnimation;
                animationDrawable4.stop();
            }
            // getViewBinding may return null; in that case the animation is still stopped but the
            // image is not hidden.
            VehicleCtrlLayoutAirConditionerBinding viewBinding3 = vehicleCtrlLayoutACActivity2.getViewBinding();
            if (viewBinding3 != null) {
                appCompatImageView3 = viewBinding3.loading;
            }
            if (appCompatImageView3 != null) {
                // 8 is View.GONE, so the image also gives up its layout space.
                appCompatImageView3.setVisibility(8);
            }
        } else {
            VehicleCtrlLayoutACActivity vehicleCtrlLayoutACActivity = this.vehicleActivity;
            AnimationDrawable animationDrawable = vehicleCtrlLayoutACActivity.acBlowAnimation;
            // Skipping this branch while the animation runs avoids loading a new drawable and
            // restarting it each time status 1 arrives again.
            if (animationDrawable == null || !animationDrawable.isRunning()) {
                VehicleCtrlLayoutAirConditionerBinding viewBinding = vehicleCtrlLayoutACActivity.getViewBinding();
                View loadingView = viewBinding != null ? viewBinding.loading : null;
                if (loadingView != null) {
                    // 0 is View.VISIBLE.
                    loadingView.setVisibility(0);
                }
                VehicleCtrlLayoutAirConditionerBinding viewBinding2 = vehicleCtrlLayoutACActivity.getViewBinding();
                if (viewBinding2 != null) {
                    AppCompatImageView appCompatImageView2 = viewBinding2.loading;
                    if (appCompatImageView2 != null) {
                        // A fresh drawable is loaded each time. If the resource is not an
                        // AnimationDrawable, the image stays visible with no animation started and
                        // acBlowAnimation keeps its old value.
                        Drawable drawable = ContextCompat.getDrawable(vehicleCtrlLayoutACActivity, R.drawable.vehicle_ctrl_ac_animation);
                        if (drawable instanceof AnimationDrawable) {
                            animationDrawable2 = (AnimationDrawable) drawable;
                        }
                        if (animationDrawable2 != null) {
                            appCompatImageView2.setImageDrawable(animationDrawable2);
                            // Stored before starting so the hide branch can later find and stop
                            // this same animation.
                            vehicleCtrlLayoutACActivity.acBlowAnimation = animationDrawable2;
                            animationDrawable2.start();
                        }
                    }
                }
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Integer argument throws ClassCastException; otherwise the result is Unit.
        invoke((Integer) obj);
        return Unit.INSTANCE;
    }
}
