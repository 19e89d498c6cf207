/*
 * Kotlin no-argument function that returns the activity's ViewModelStore, looking it up on each
 * call rather than once at construction.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    final ComponentActivity activity;

    public ViewModelStoreSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {

        return this.activity.getViewModelStore();
    }
}
