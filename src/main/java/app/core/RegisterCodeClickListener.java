/*
 * Click listener that forwards to RegisterPhoneCodeFragment. Kind 0 calls onCloseClick, and kind 1
 * or any other value calls onBackClick, so one class covers both handlers.
 */
package app.core;

import android.view.View;

import com.huawei.ias.business.register.fragment.RegisterPhoneCodeFragment;

public final class RegisterCodeClickListener implements View.OnClickListener {
   public final int kind;
   public final RegisterPhoneCodeFragment fragment;

   public RegisterCodeClickListener(RegisterPhoneCodeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      int kind = this.kind;
      RegisterPhoneCodeFragment target = this.fragment;
      switch(kind) {
      case 0:
         target.onCloseClick(view);
         break;
      case 1:
      default:
         target.onBackClick(view);
      }

   }
}
