/*
 * Handles a tap on a charge item. If remote control is enabled, it asks the view holder to start
 * or stop charging for the charge it was given. Otherwise it shows a toast.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.huawei.business.basebiz.bean.Charge;
import com.elvatra.qiankun.base.R;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChargeClickAction extends Lambda implements Function1 {
    final Charge charge;
    final ChargeInfoViewHolder viewHolder;

    public ChargeClickAction(ChargeInfoViewHolder viewHolder, Charge charge) {
        // super(1) declares an arity of one, which matches the single View argument that Function1
        // passes.
        super(1);
        this.viewHolder = viewHolder;
        this.charge = charge;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        if (PermissionChecker.isRemoteCtrlEnable()) {
            ChargeInfoViewHolder.startOrStopCharge(viewHolder, charge, true);
        } else {
            WeakReference weakRef = ToastHelper.toastRef;
            ToastHelper.show(R.string.vehicle_ctrl_exclusion, null, 0, 6);
        }
    }

    @Override
    public Object invoke(Object value) {
        // The generic Function1 entry point casts its argument to View and returns Unit, so any
        // argument that is not a View throws ClassCastException.
        invoke((View) value);
        return Unit.INSTANCE;
    }
}
