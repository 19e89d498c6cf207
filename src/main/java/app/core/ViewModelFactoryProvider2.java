/*
 * Supplies the activity's default ViewModelProvider.Factory, fetched from the activity on each
 * invoke rather than cached here.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryProvider2 extends BaseLambda implements ValueSupplier3 {

    final ComponentActivity activity;

    @Override
    public final ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryProvider2(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
