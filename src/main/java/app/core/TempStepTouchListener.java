/*
 * Touch listener for an air-conditioner temperature control that turns a finger lift into one
 * temperature step. Kind 0 passes the add button to the holder's step handler, and any other kind
 * passes the subtract button. It consumes every touch event, so click behaviour runs only through
 * the explicit performClick.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutAirConditionerTempBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TempStepTouchListener implements View.OnTouchListener {

    public final TempHolder holder;
    public final VehicleCtrlLayoutAirConditionerTempBinding binding;
    // 0 handles the add button, anything else the subtract button
    public final int kind;

    public TempStepTouchListener(TempHolder tempHolder, VehicleCtrlLayoutAirConditionerTempBinding vehicleCtrlLayoutAirConditionerTempBinding, int kind) {
        this.kind = kind;
        this.holder = tempHolder;
        this.binding = vehicleCtrlLayoutAirConditionerTempBinding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                TempHolder tempHolder = this.holder;
                VehicleCtrlLayoutAirConditionerTempBinding this_apply = this.binding;
                Intrinsics.checkNotNullParameter(tempHolder, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // 1 is MotionEvent.ACTION_UP, so down and move events are consumed but change
                // nothing.
                if (motionEvent.getAction() == 1) {
                    // Needed because returning true bypasses the view's own click detection; this
                    // keeps click listeners and accessibility click events firing.
                    view.performClick();
                    AppCompatImageView btnAdd = this_apply.btnAdd;
                    Intrinsics.checkNotNullExpressionValue(btnAdd, "btnAdd");
                    // The button comes from the binding, not from the touched view, so the handler
                    // gets the add button whichever view this listener is attached to.
                    tempHolder.handleStepClick(btnAdd);
                }
                break;
            default:
                TempHolder tempHolder2 = this.holder;
                VehicleCtrlLayoutAirConditionerTempBinding this_apply2 = this.binding;
                Intrinsics.checkNotNullParameter(tempHolder2, "this$0");
                Intrinsics.checkNotNullParameter(this_apply2, "$this_apply");
                if (motionEvent.getAction() == 1) {
                    view.performClick();
                    AppCompatImageView btnSubtract = this_apply2.btnSubtract;
                    Intrinsics.checkNotNullExpressionValue(btnSubtract, "btnSubtract");
                    tempHolder2.handleStepClick(btnSubtract);
                }
                break;
        }
        // Returning true for every event, including the down event, keeps the following move and
        // up events coming to this listener.
        return true;
    }
}
