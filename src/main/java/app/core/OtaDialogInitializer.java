/*
 * Zero-argument function that builds the view binding for the OTA time picker, inflating its
 * layout with the dialog's context.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;

import com.elvatra.qiankun.ota.R;
import com.elvatra.qiankun.ota.databinding.OtaTimePickerLayoutBinding;

public final class OtaDialogInitializer extends Lambda implements ValueSupplier3 {
    final OtaTimePickerDialog dialog;

    public OtaDialogInitializer(OtaTimePickerDialog otaTimePickerDialog) {
        super(0);
        this.dialog = otaTimePickerDialog;
    }

    @Override
    public final OtaTimePickerLayoutBinding invoke() {
        // The layout is inflated without a parent, so the XML root's layout parameters are
        // dropped, and each call builds a new view and binding.
        View inflate = LayoutInflater.from(this.dialog.getContext()).inflate(R.layout.ota_time_picker_layout, null);
        OtaTimePickerLayoutBinding bind = OtaTimePickerLayoutBinding.bind(inflate);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }
}
