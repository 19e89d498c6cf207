/*
 * Bottom-anchored selection dialog built from two lazily obtained values: the layout binding and
 * the AlertDialog. The constructor forces the binding at once so it can wire the negative button,
 * while the dialog is only requested by show3, cancel or dismiss. bindAdapter fills the binding's
 * list. show3 positions the window and shows the dialog only if it is not already visible.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.DialogLayoutSelectBinding;
import com.elvatra.qiankun.base.widget.dialog.TextAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class FullscreenDialog implements DialogInterface {
    public final SynchronizedLazy binding;
    public final SynchronizedLazy dialog;

    public FullscreenDialog(Context context) {
        Integer theme = R.style.AlertDialog_Fullscreen_a50;
        binding =
                LazyFactory.lazy(new SelectBindingProvider(context));
        // The dialog provider receives the theme, the context and this wrapper, and it is
        // consulted only when the dialog value is first requested.
        dialog =
                LazyFactory.lazy(new SelectDialogProvider(theme, context, this));

        // 取消按钮的点击事件
        View btnNegative = ((DialogLayoutSelectBinding) binding.getValue()).btnNegative;
        Intrinsics.checkNotNullExpressionValue(btnNegative, "btnNegative");
        DialogCancelClickListener cancelListener = new DialogCancelClickListener(this);
        // A tap on the negative button reaches the cancel listener, which holds this wrapper.
        btnNegative.setOnClickListener(new ClickListenerWrapper2(cancelListener, 1));
    }

    public static void bindAdapter(FullscreenDialog fullscreenDialog, TextAdapter adapter) {
        DialogLayoutSelectBinding binding = (DialogLayoutSelectBinding) fullscreenDialog.binding.getValue();
        binding.list.setAdapter(adapter);
    }

    public final void show3() {
        int animation = R.style.BottomAnimation;
        Lazy dialog = this.dialog;
        // Returning early for a visible dialog avoids reapplying window attributes or calling show
        // again.
        if (!((AlertDialog) dialog.getValue()).isShowing()) {
            Window window = ((AlertDialog) dialog.getValue()).getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                Intrinsics.checkNotNullExpressionValue(attributes, "attributes");
                // 80 is Gravity.BOTTOM, so the window sits at the bottom of the screen.
                attributes.gravity = 80;
                if (animation != -1) {
                    attributes.windowAnimations = animation;
                }

                // Edits to the fetched params take effect only once they are written back through
                // setAttributes.
                window.setAttributes(attributes);
            }

            ((AlertDialog) dialog.getValue()).show();
        }
    }

    @Override
    public final void cancel() {
        ((AlertDialog) this.dialog.getValue()).cancel();
    }

    @Override
    public final void dismiss() {
        ((AlertDialog) this.dialog.getValue()).dismiss();
    }
}
