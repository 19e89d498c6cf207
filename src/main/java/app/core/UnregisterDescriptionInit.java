/*
 * Supplies, only when invoked, the unregistered-account description from the details activity's
 * string resources.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeDetailsActivity;

/** Makes the text that the authorization details screen shows under an unregistered account. */
public final class UnregisterDescriptionInit extends Lambda implements ValueSupplier3 {
    final VehicleAuthorizeDetailsActivity activity;

    public UnregisterDescriptionInit(VehicleAuthorizeDetailsActivity activity) {
        // Arity 0: the lambda takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final CharSequence invoke() {
        // Looked up on each call rather than cached.
        return activity.getString(R.string.my_vehicle_authorize_unregister_description);
    }
}
