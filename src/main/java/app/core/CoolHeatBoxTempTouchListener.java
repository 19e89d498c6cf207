package app.core;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import com.huawei.business.basebiz.bean.WarmCoolingBox;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutCoolHeatBoxBinding;
import com.elvatra.qiankun.vehiclectrl.coolheatbox.CoolHeatBoxActivity;

/**
 * Touch listener of the cool/heat box's add (kind 0) and subtract (kind 1) buttons: when the
 * finger lifts, the button's click steps the shown temperature and the send timer is restarted,
 * so the temperature is sent once the user stops tapping.
 */
public final class CoolHeatBoxTempTouchListener implements View.OnTouchListener {
    public final CoolHeatBoxActivity activity;
    public final VehicleCtrlLayoutCoolHeatBoxBinding binding;
    public final WarmCoolingBox coolHeatBox;
    public final int kind;

    public CoolHeatBoxTempTouchListener(CoolHeatBoxActivity activity, VehicleCtrlLayoutCoolHeatBoxBinding binding, WarmCoolingBox coolHeatBox, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.coolHeatBox = coolHeatBox;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
            AppCompatImageView button = kind == 0 ? binding.ivAdd : binding.ivSub;
            activity.startTimer(button, coolHeatBox);
        }
        return true;
    }
}
