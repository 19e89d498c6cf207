/*
 * Builds, on demand, the view binding for a brand selection dialog by inflating a layout with the
 * dialog's context.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.LayoutInflater;
import android.view.View;

import com.elvatra.qiankun.community.R;
import com.elvatra.qiankun.community.databinding.CommunityActivityBrandSelectDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BrandDialogBinder extends Lambda implements ValueSupplier3 {
    final BrandSelectDialog dialog;
    public BrandDialogBinder(BrandSelectDialog brandSelectDialog) {
        super(0);
        this.dialog = brandSelectDialog;
    }
    @Override
    public final CommunityActivityBrandSelectDialogBinding invoke() {
        // The layout is inflated with a null parent, so no layout params from a container apply,
        // and the binding wraps a detached view.
        View inflate = LayoutInflater.from(this.dialog.context).inflate(R.layout.community_activity_type_select_dialog, null);
        // bind throws if the inflated view lacks a view the binding requires.
        CommunityActivityBrandSelectDialogBinding bind = CommunityActivityBrandSelectDialogBinding.bind(inflate);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }
}
