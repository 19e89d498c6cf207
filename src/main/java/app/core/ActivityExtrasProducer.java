/*
 * Supplies the CreationExtras for creating a ViewModel for a ComponentActivity. It asks the
 * optional extras producer first and falls back to the activity's default extras.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

/** @noinspection ALL*/
public final class ActivityExtrasProducer extends Lambda implements ValueSupplier3 {
    final ValueSupplier3 extrasProducer;
    final ComponentActivity viewModelsActivity;

    @Override
    public final CreationExtras invoke() {
        ValueSupplier3 extProducer = this.extrasProducer;
        // The fallback covers both a null producer and a producer that returns null, so the two
        // cases are treated alike.
        CreationExtras extras = (extProducer == null || (extras = (CreationExtras) extProducer.invoke()) == null) ?
                this.viewModelsActivity.getDefaultViewModelCreationExtras() : extras;
        return extras;
    }

    public ActivityExtrasProducer(ValueSupplier3 produce, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = produce;
        this.viewModelsActivity = componentActivity;
    }
}
