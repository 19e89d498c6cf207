/*
 * Supplies the connected-error view's binding on invoke. Each call inflates another copy of the
 * layout into the view and sets new listeners on its buttons.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreSpaceConnectedErrorBinding;
import com.elvatra.qiankun.explore.spacelink.widget.ConnectedErrorView;

/**
 * Inflates explore_space_connected_error into the view and binds it: reconnect tries the same car
 * again, "connect others" searches for cars anew.
 */
public final class ConnectedErrorBindingInitializer extends Lambda implements ValueSupplier3 {
    final Context context;
    final ConnectedErrorView view;

    @Override
    public final ExploreSpaceConnectedErrorBinding invoke() {
        LayoutInflater.from(this.context).inflate(R.layout.explore_space_connected_error, this.view, true);
        // With attachToRoot true the children are added to view, so bind is given view rather than
        // the result of inflate.
        ExploreSpaceConnectedErrorBinding binding = ExploreSpaceConnectedErrorBinding.bind(this.view);
        binding.tvReconnect.setOnClickListener(new ClickListenerWrapper2(new ConnectAgainListener(this.view), 1));
        // The view model is looked up when the button is clicked, not when the binding is made.
        binding.tvConnectOthers.setOnClickListener(v -> ConnectedErrorView.viewModelOf(this.view).refreshDeviceList());
        return binding;
    }

    public ConnectedErrorBindingInitializer(Context context, ConnectedErrorView view) {
        super(0);
        this.context = context;
        this.view = view;
    }
}
