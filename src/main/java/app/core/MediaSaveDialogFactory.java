/*
 * Builds the save dialog on request. It creates an AlertDialog on the owner's context, applies a
 * theme only when one was given, and uses the root of the owner's binding as the dialog's view. A
 * null themeResId selects the builder without a theme argument.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

import com.elvatra.qiankun.media.databinding.MediaSaveDialogBinding;

// 匿名函数（匿名类）；type=AlertDialog
// real fun: AlertDialog invoke()
public final class MediaSaveDialogFactory extends Lambda implements ValueSupplier3 {
    final Integer themeResId;
    final MediaSaveDialog owner;

    @Override
    public final AlertDialog invoke() {
        AlertDialog create = (this.themeResId == null ? new AlertDialog.Builder(this.owner.context) : new AlertDialog.Builder(this.owner.context, this.themeResId.intValue())).setView(((MediaSaveDialogBinding) this.owner.bindingLazy.getValue()).getRoot()).create();
        // Throws if create() returned null.
        Intrinsics.checkNotNullExpressionValue(create, "if (themeResId == null) …ew(binding.root).create()");
        return create;
    }

    public MediaSaveDialogFactory(Integer num, MediaSaveDialog mediaSaveDialog) {
        super(0);
        this.themeResId = num;
        this.owner = mediaSaveDialog;
    }
}
