/*
 * Builds the view binding for the authorize time picker dialog by inflating its expiry layout from
 * the dialog's activity.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.LayoutInflater;

import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.MineVehicleAuthorizeTimePickerExpireBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TimePickerBindingFactory extends Lambda implements ValueSupplier3 {
	final AuthorizeTimePickerDialog dialog;

	public TimePickerBindingFactory(AuthorizeTimePickerDialog authorizeTimePickerDialog) {
		super(0);
		this.dialog = authorizeTimePickerDialog;
	}

	@Override
	public final MineVehicleAuthorizeTimePickerExpireBinding invoke() {
		// The layout is inflated with no parent, so it is not attached to any view group here; a
		// null binding throws on the next line.
		MineVehicleAuthorizeTimePickerExpireBinding bind = MineVehicleAuthorizeTimePickerExpireBinding.bind(LayoutInflater.from(this.dialog.activity).inflate(R.layout.mine_vehicle_authorize_time_picker_expire, null));
		Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
		return bind;
	}
}
