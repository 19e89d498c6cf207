/*
 * Presents a permission explanation as a DialogInterface backed by an AlertDialog; the view
 * binding and the dialog are each created lazily on first use. cancel and dismiss bring the dialog
 * into existence before forwarding to it. The static setters fill the title and content views and
 * make them visible.
 */
package app.core;

import kotlin.LazyKt;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.DialogLayoutPermissionBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialog implements DialogInterface {
  public final Lazy binding;
  public final Lazy dialog;

  public final DialogLayoutPermissionBinding getBinding() {
    return (DialogLayoutPermissionBinding) this.binding.getValue();
  }

  @Override
  public final void cancel() {
    ((AlertDialog) this.dialog.getValue()).cancel();
  }

  @Override
  public final void dismiss() {
    ((AlertDialog) this.dialog.getValue()).dismiss();
  }

  public PermissionDialog(Context context) {
    // The full-screen style is fixed here and handed, together with this instance, to the dialog
    // factory.
    Integer style = R.style.AlertDialog_Fullscreen_a50;
    Intrinsics.checkNotNullParameter(context, "context");
    this.binding = LazyFactory.lazy(new PermissionDialogBindingProvider(context));
    this.dialog = LazyKt.lazy(new AlertDialogFactory(style, context, this));
  }

  public static void setContentText(PermissionDialog permissionDialog, CharSequence text) {
    Intrinsics.checkNotNullParameter(text, "text");
    permissionDialog.getBinding().tvContent.setText(text);
    // 8388611 is Gravity.START, so the content aligns to the reading start; the title uses 17,
    // which is Gravity.CENTER, and a visibility of 0 is View.VISIBLE.
    permissionDialog.getBinding().tvContent.setGravity(8388611);
    permissionDialog.getBinding().tvContent.setVisibility(0);
  }

  public static void setTitleText(PermissionDialog permissionDialog) {
    permissionDialog.getBinding().tvTitle.setText("权限使用说明");
    permissionDialog.getBinding().tvTitle.setVisibility(0);
    permissionDialog.getBinding().tvTitle.setGravity(17);
  }
}
