/*
 * Supplies a fling velocity threshold from a ViewConfiguration, boxed as an Integer: kind 0 gives
 * the scaled maximum fling velocity and any other kind gives the scaled minimum.
 */
package app.core;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    public final ViewConfiguration viewConfiguration;
    public final int velocityKind;

    public FlingVelocitySupplier(ViewConfiguration viewConfiguration, int i) {
        this.velocityKind = i;
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final Object get() {
        // The value is read from the configuration on every get call, not cached.
        int i = this.velocityKind;
        ViewConfiguration viewConfiguration = this.viewConfiguration;
        switch (i) {
            case 0:
                return Integer.valueOf(viewConfiguration.getScaledMaximumFlingVelocity());
            default:
                return Integer.valueOf(viewConfiguration.getScaledMinimumFlingVelocity());
        }
    }
}
