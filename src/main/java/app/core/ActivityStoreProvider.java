/*
 * Exposes an activity's view-model store as a zero-argument value supplier. Each call to invoke
 * reads the store from the wrapped activity again, so the lambda keeps only the activity
 * reference.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

public final class ActivityStoreProvider extends Lambda implements ValueSupplier3 {
    final ComponentActivity activity;

    public ActivityStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // app.core.ValueSupplier3
    public final ViewModelStore invoke() {
        return activity.getViewModelStore();
    }
}
