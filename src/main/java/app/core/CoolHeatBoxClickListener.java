/*
 * Shows a toast on the CoolHeatBoxActivity captured at construction, with kind choosing the
 * message. Kind 0 shows the close-time string resource. Kind 1 and every other value show the same
 * literal text. Nothing else changes state.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.coolheatbox.CoolHeatBoxActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CoolHeatBoxClickListener implements View.OnClickListener {
    public final int kind;
    public final CoolHeatBoxActivity this$0;

    public CoolHeatBoxClickListener(CoolHeatBoxActivity coolHeatBoxActivity, int kind) {
        this.kind = kind;
        this.this$0 = coolHeatBoxActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        CoolHeatBoxActivity coolHeatBoxActivity = this.this$0;
        switch (kind) {
            case 0: {
                int flag = CoolHeatBoxActivity.DEFAULT_FLAG;
                // Throws NullPointerException naming this$0 if the captured activity is null,
                // before any toast is shown.
                Intrinsics.checkNotNullParameter(coolHeatBoxActivity, "this$0");
                coolHeatBoxActivity.toast(coolHeatBoxActivity.getString(R.string.vehicle_ctrl_cool_heat_box_toast_close_time), 0);
                return;
            }
            case 1: {
                int flag = CoolHeatBoxActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(coolHeatBoxActivity, "this$0");
                coolHeatBoxActivity.toast("\u51b7\u6696\u7bb1\u672a\u5f00\u542f\uff0c\u65e0\u6cd5\u8c03\u8282\u6e29\u5ea6", 0);
                return;
            }
            // Any kind other than 0 and 1 lands here and behaves exactly like kind 1.
            default: {
                int flag = CoolHeatBoxActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(coolHeatBoxActivity, "this$0");
                coolHeatBoxActivity.toast("\u51b7\u6696\u7bb1\u672a\u5f00\u542f\uff0c\u65e0\u6cd5\u8c03\u8282\u6e29\u5ea6", 0);
                return;
            }
        }
    }
}
