/*
 * Lazily builds the AlertDialog for BrandSelectDialog. invoke picks a builder with or without the
 * theme resource id, sets the root of the dialog's lazily created binding as the content view, and
 * returns the created dialog.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.appcompat.app.AlertDialog;

import com.elvatra.qiankun.community.databinding.CommunityActivityBrandSelectDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BrandSelectDialogProvider extends Lambda implements ValueSupplier3 {
    final Integer themeResId;
    final BrandSelectDialog brandSelectDialog;

    @Override
    public final AlertDialog invoke() {
        AlertDialog.Builder builder;
        // A null themeResId uses the context-only builder, which gives the default dialog theme.
        // Any non-null value is unboxed and passed as the theme.
        if (this.themeResId == null) {
            builder = new AlertDialog.Builder(this.brandSelectDialog.context);
        } else {
            builder = new AlertDialog.Builder(this.brandSelectDialog.context, this.themeResId.intValue());
        }
        // Reading bindingLazy resolves the binding on first access. Its root view becomes the
        // whole dialog body.
        builder = builder.setView(((CommunityActivityBrandSelectDialogBinding)this.brandSelectDialog.bindingLazy.getValue()).getRoot());
        AlertDialog alertDialog = builder.create();
        // create() is checked non-null before returning, because invoke promises a non-null
        // AlertDialog.
        Intrinsics.checkNotNullExpressionValue(alertDialog, "builder.setView(binding.root).create()");
        return alertDialog;
    }

    public BrandSelectDialogProvider(Integer n, BrandSelectDialog brandSelectDialog) {
        super(0);
        this.themeResId = n;
        this.brandSelectDialog = brandSelectDialog;
    }
}
