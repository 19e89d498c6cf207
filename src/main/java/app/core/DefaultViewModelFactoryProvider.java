/*
 * Zero-argument Kotlin function object that returns the captured activity's default
 * ViewModelProvider.Factory.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;

public final class DefaultViewModelFactoryProvider extends Lambda implements ValueSupplier3 {
    final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
