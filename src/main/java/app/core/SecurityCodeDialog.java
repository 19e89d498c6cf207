/*
 * Bottom-anchored dialog for entering a security code. The binding and the dialog come from
 * lazies, but the constructor reads both at once to attach a show listener and a text watcher, so
 * both exist after construction. show configures the window, cancel icon, retry text and forget
 * link, then displays the dialog. It does nothing while the dialog is already showing.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.huawei.businessui.baseui.utils.ResUtils;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.edittext.VerificationCodeEditText;
import com.elvatra.qiankun.safecode.databinding.SafecodeDialogSecurityCodeBinding;

public final class SecurityCodeDialog {
   public final Context context;
   public final boolean cancelable;
   public final Lazy bindingLazy;
   public final Lazy dialogLazy;
   public DialogInterface.OnDismissListener dismissListener;
   public boolean dismissed;
   public VoidAction pinCallback;

   public SecurityCodeDialog(Context context, boolean cancelable) {
      Integer themeId = R.style.AlertDialog_Fullscreen_a50;
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.cancelable = cancelable;
      this.bindingLazy = LazyFactory.lazy(new SecurityCodeBindingFactory(this));
      this.dialogLazy = LazyKt.lazy(new ThemedDialogFactory2(themeId, this));
      // This listener and the text watcher below are registered once here, while the listeners in
      // show are set again on each call that passes its guard.
      this.getDialog().setOnShowListener(new DialogShowListener(this, 1));
      TextView codeContainer = this.getBinding().llCodeContainer;
      Intrinsics.checkNotNullExpressionValue(codeContainer, "binding.llCodeContainer");
      codeContainer.addTextChangedListener(new TextChangeWatcher(this, 8));
   }

   public final SafecodeDialogSecurityCodeBinding getBinding() {
      return (SafecodeDialogSecurityCodeBinding)this.bindingLazy.getValue();
   }

   public final AlertDialog getDialog() {
      return (AlertDialog)this.dialogLazy.getValue();
   }

   public final void show() {
      int animationStyle = R.style.BottomAnimation;
      // The guard keeps repeated calls from re-showing the dialog or replacing its listeners while
      // it is visible.
      if (!this.getDialog().isShowing()) {
         Window window = this.getDialog().getWindow();
         if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            Intrinsics.checkNotNullExpressionValue(attributes, "attributes");
            // 80 is Gravity.BOTTOM, which anchors the dialog to the bottom of the screen.
            attributes.gravity = 80;
            attributes.windowAnimations = animationStyle;
            window.setAttributes(attributes);
         }

         SafecodeDialogSecurityCodeBinding binding = this.getBinding();
         binding.ivCancel.setOnClickListener(new DialogClickListener(this, 0));
         // The retry quantity is read once for the text and again for the log.
         binding.tvTime.setText(ResUtils.getString(R.string.safecode_time, new Object[]{SafeCodeHelper.getRetryQuantity()}));
         AppLogger.INSTANCE.log("SecurityCodeDialog", StringFormatter.format("retryQuantity: ", SafeCodeHelper.getRetryQuantity()));
         // The forget link is shown (0, VISIBLE) when the dialog is cancelable or the default
         // vehicle is selected; otherwise it is removed (8, GONE).
         if (this.cancelable || SafeCodeHelper.isDefaultVehicle()) {
            binding.tvForget.setVisibility(0);
            binding.tvForget.setOnClickListener(new DialogClickListener(this, 1));
         } else {
            binding.tvForget.setVisibility(8);
         }

         VerificationCodeEditText codeContainer = binding.llCodeContainer;
         // 18 is TYPE_CLASS_NUMBER (2) plus TYPE_NUMBER_VARIATION_PASSWORD (16), so entry is
         // digits only, as a password.
         codeContainer.setInputType(18);
         codeContainer.showMask();
         this.getDialog().setOnDismissListener(new DismissListener(this, 7));
         // Touches outside the dialog do not close it.
         this.getDialog().setCanceledOnTouchOutside(false);
         this.getDialog().show();
      }

   }
}
