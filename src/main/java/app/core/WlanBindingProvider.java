/*
 * Zero-argument Lambda (super(0)) that the confirm dialog uses as its ValueSupplier3 of the
 * binding.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.LayoutInflater;

import com.elvatra.qiankun.explore.databinding.ExploreWlanConfirmDialogBinding;

/**
 * Inflates the view of a WlanConfirmDialog from its context.
 */
public final class WlanBindingProvider extends Lambda implements ValueSupplier3 {
    final WlanConfirmDialog owner;

    public WlanBindingProvider(WlanConfirmDialog owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ExploreWlanConfirmDialogBinding invoke() {
        // Every invoke builds a separate view tree from the owner's context, so the owner should
        // call it once and keep the result.
        return ExploreWlanConfirmDialogBinding.inflate(LayoutInflater.from(this.owner.context));
    }
}
