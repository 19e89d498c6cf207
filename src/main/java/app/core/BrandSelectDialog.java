/*
 * Builds a brand-picking dialog for BenefitActivity whose view binding and AlertDialog are created
 * lazily. The close button dismisses the dialog, and the brand list is wired to an adapter built
 * around this instance. Callers present it with showBottom, which anchors the window at the bottom
 * and caps the list height and the window width.
 */
package app.core;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.community.activity.BenefitActivity;
import com.elvatra.qiankun.community.activity.widget.TypeSelectDialog$adapter$1;
import com.elvatra.qiankun.community.databinding.CommunityActivityBrandSelectDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BrandSelectDialog {
    public final SynchronizedLazy bindingLazy;
    public final TypeSelectDialog$adapter$1 brandAdapter;
    public final Context context;
    public final SynchronizedLazy dialogLazy;
    public CallbackAdapter2 presenter;
    public int selectedIndex;

    public BrandSelectDialog(BenefitActivity context) {
        // This full-screen alert style is handed to the dialog provider when the dialog is first
        // needed.
        Integer dialogStyle = R.style.AlertDialog_Fullscreen_a50;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // BrandDialogBinder inflates the binding from this instance, and BrandSelectDialogProvider
        // later builds the dialog with the style above.
        this.bindingLazy = LazyFactory.lazy(new BrandDialogBinder(this));
        this.brandAdapter = new TypeSelectDialog$adapter$1(this);
        this.dialogLazy = LazyFactory.lazy(new BrandSelectDialogProvider(dialogStyle, this));
        // Reading the binding here forces its creation during construction, so the close listener
        // and the adapter are in place before the dialog can be shown.
        CommunityActivityBrandSelectDialogBinding binding = (CommunityActivityBrandSelectDialogBinding) this.bindingLazy.getValue();
        View ivClose = binding.ivClose;
        Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
        // The close button dismisses the dialog.
        kotlin.jvm.functions.Function1<View, kotlin.Unit> pv = view -> {
            // Dismissal goes through getDialog, so the click works whether or not the dialog was
            // built before it.
            getDialog().dismiss();
            return kotlin.Unit.INSTANCE;
        };
        ivClose.setOnClickListener(new ClickListenerWrapper2(pv, 1));
        binding.brandList.setAdapter(this.brandAdapter);
    }

    public final AlertDialog getDialog() {
        return (AlertDialog) this.dialogLazy.getValue();
    }

    /**
     * Shows the dialog at the bottom with the given window animation (-1 keeps the default); the
     * list is at most 35% of the screen high and the dialog at most 600dp wide. A dialog already
     * showing is left as it is.
     */
    public final void showBottom(int animation) {
        Logger2.infoArgs("BrandSelectDialog", "showBottom");
        AlertDialog dialog = getDialog();
        if (dialog.isShowing()) {
            return;
        }
        // Gravity and animation are set on the window before show(); the list height and the
        // window size are set after it.
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            android.view.WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = android.view.Gravity.BOTTOM;
            if (animation != -1) {
                params.windowAnimations = animation;
            }
            window.setAttributes(params);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        View list = ((CommunityActivityBrandSelectDialogBinding) this.bindingLazy.getValue()).brandList;
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams lp = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) list.getLayoutParams();
        // For example, on a screen 2000 px tall the list may grow to at most 700 px.
        lp.matchConstraintMaxHeight = (int) (AppHelper.getScreenHeight() * 0.35);
        list.setLayoutParams(lp);
        window = dialog.getWindow();
        if (window != null) {
            // The width is the smaller of the screen width and 600dp in pixels, and the height
            // wraps the content. On a 1080 px wide screen at density 3 that is min(1080, 1800) =
            // 1080.
            window.setLayout(Math.min(AppHelper.getScreenWidthApp(), AppHelper.dpToPxApp(600f)), android.view.WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
