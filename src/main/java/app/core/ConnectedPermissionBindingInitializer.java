package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreSpaceConnectedCheckErrorBinding;
import com.elvatra.qiankun.explore.spacelink.widget.ConnectedPermissionErrorView;

/** Inflates explore_space_connected_check_error into the permission error view and binds it. */
public final class ConnectedPermissionBindingInitializer extends Lambda implements ValueSupplier3 {
    final Context context;
    final ConnectedPermissionErrorView view;

    @Override
    public final ExploreSpaceConnectedCheckErrorBinding invoke() {
        // With attachToRoot true the children are added to the view, so bind is given the view.
        LayoutInflater.from(this.context).inflate(R.layout.explore_space_connected_check_error, this.view, true);
        return ExploreSpaceConnectedCheckErrorBinding.bind(this.view);
    }

    public ConnectedPermissionBindingInitializer(Context context, ConnectedPermissionErrorView view) {
        super(0);
        this.context = context;
        this.view = view;
    }
}
