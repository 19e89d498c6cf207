/*
 * Zero-argument Kotlin function that inflates the digital-key pop-up dialog layout from the stored
 * context each time it is invoked, returning a fresh binding per call.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.digitalkey.databinding.DigitalkeyPopDialogLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DigitalKeyBindingFactory extends Lambda implements ValueSupplier3 {
    final Context context;

    @Override
    public final DigitalkeyPopDialogLayoutBinding invoke() {
        DigitalkeyPopDialogLayoutBinding inflate = DigitalkeyPopDialogLayoutBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
        return inflate;
    }

    public DigitalKeyBindingFactory(Context context2) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.context = context2;
    }
}
