/*
 * Builds the vehicle binding dialog's view binding when invoked. It inflates the layout from the
 * stored context with no parent, binds it, and throws through the null check if bind returns null.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.MineBindingVehicleDialogBinding;

public final class MineVehicleDialogProvider extends Lambda implements Func0 {
    final Context context;

    public MineVehicleDialogProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final MineBindingVehicleDialogBinding invoke() {
        // Every call inflates a new view, so two calls return two separate bindings. With a null
        // root, the layout params are resolved only once the view gets a parent.
        MineBindingVehicleDialogBinding bind = MineBindingVehicleDialogBinding.bind(LayoutInflater.from(this.context).inflate(R.layout.mine_binding_vehicle_dialog, null));
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }
}
