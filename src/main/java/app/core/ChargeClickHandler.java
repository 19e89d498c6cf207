/*
 * Click handler for a charge item. When remote control is enabled it passes the holder and its
 * charge to ChargeInfoViewHolder.startOrStopCharge. Otherwise it only shows the vehicle-control
 * exclusion toast.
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

public final class ChargeClickHandler extends Lambda implements Function1 {

	final ChargeInfoViewHolder holder;
	final Charge charge;

	public final void invoke(View it) {
		Intrinsics.checkNotNullParameter(it, "it");
		// While remote control is disabled the holder is not called at all, so nothing starts or
		// stops.
		if (!PermissionChecker.isRemoteCtrlEnable()) {
			WeakReference toastRef = ToastHelper.lastToast;
			ToastHelper.showToast(R.string.vehicle_ctrl_exclusion, null, 0, 6);
		} else {
			ChargeInfoViewHolder.startOrStopCharge(this.holder, this.charge, true);
		}

	}

	@Override
	public Object invoke(Object o) {
		// This is Kotlin's generic entry point. It casts the argument to View, so any other type
		// throws ClassCastException.
		invoke((View) o);
		return Unit.INSTANCE;
	}

	public ChargeClickHandler(ChargeInfoViewHolder holder, Charge charge) {
		super(1);
		this.holder = holder;
		this.charge = charge;
	}

}
