/*
 * Supplies the selection dialog's binding: invoke inflates DialogLayoutSelectBinding with a
 * LayoutInflater from the stored context.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.base.databinding.DialogLayoutSelectBinding;

/**
 * Inflates the selection dialog's view on first use.
 */
public final class SelectBindingProvider extends Lambda implements ValueSupplier3 {
    final Context context;

    public SelectBindingProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final DialogLayoutSelectBinding invoke() {
        // No parent is passed, so the root stays detached until a dialog sets it as its view.
        return DialogLayoutSelectBinding.inflate(LayoutInflater.from(this.context));
    }
}
