/*
 * Screen where a phone number is typed before an SMS code is requested. initView registers the
 * activity with VehicleActivityManager and starts the SMS button disabled. initListener attaches
 * listeners to the clear icon, the phone field and the SMS button, handing each the same view
 * binding. shouldHideKeyboard answers, for a touch event, whether the soft keyboard should be
 * hidden: a touch hides it only when the view is an EditText and the touch falls outside that
 * field and also misses the SMS button.
 */
package com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.mine.databinding.MineVehiclePhoneInputBinding;

import app.core.ActionClickListener;
import app.core.VehicleActivityManager;
import app.core.CheckBoxClickAction;
import kotlin.jvm.internal.Intrinsics;
import app.core.MultiTextWatcher;

public final class MineVehiclePhoneInputActivity extends BindingActivity<MineVehiclePhoneInputBinding> {
   public static final int DEFAULT_VALUE = 0;

   @Override
   public final void initListener(Bundle bundle, Intent intent) {
      Intrinsics.checkNotNullParameter(intent, "intent");
      MineVehiclePhoneInputBinding binding = this.getViewBinding();
      // When the binding is null, none of the three listeners is attached, so the screen does not
      // react to input.
      if (binding != null) {
         binding.ivBtnClear.setOnClickListener(new CheckBoxClickAction(binding, 26));
         binding.idInputPhone.addTextChangedListener(new MultiTextWatcher(2, binding, this));
         binding.tvGetSmsCode.setOnClickListener(new ActionClickListener(11, this, binding));
      }

   }

   /**
    * Registers this activity with VehicleActivityManager, shows the number layout (0 is View.VISIBLE) and
    * disables the SMS button until input arrives.
    */
   @Override
   public final void initView(Bundle bundle, Intent intent) {
      Intrinsics.checkNotNullParameter(intent, "intent");
      super.initView(bundle, intent);
      VehicleActivityManager.pushActivity(this);
      MineVehiclePhoneInputBinding binding = this.getViewBinding();
      if (binding != null) {
         binding.layoutNum.setVisibility(0);
         binding.tvGetSmsCode.setEnabled(false);
      }

   }

   @Override
   public final boolean shouldHideKeyboard(View view, MotionEvent ev) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(ev, "ev");
      // Only an EditText target can lead to hiding; for any other view the method falls through
      // and returns false.
      boolean isEditText = view instanceof EditText;
      boolean hide = false;
      if (isEditText) {
         int[] viewLocation = new int[]{0, 0};
         view.getLocationInWindow(viewLocation);
         boolean outsideView;
         // The bounds are inclusive. With the field at x=100 and width 200, a touch at x=300
         // counts as inside, while x=300.5 counts as outside.
         if (!(ev.getX() < (float)viewLocation[0]) && !(ev.getY() < (float)viewLocation[1]) && !(ev.getX() > (float)(view.getWidth() + viewLocation[0])) && !(ev.getY() > (float)(view.getHeight() + viewLocation[1]))) {
            outsideView = false;
         } else {
            outsideView = true;
         }

         // Both arrays stay at zero when the binding or the button is missing. That leaves a
         // zero-size area at the window origin, which only a touch at exactly (0,0) matches.
         int[] buttonLocation = new int[]{0, 0};
         int[] buttonSize = new int[]{0, 0};
         MineVehiclePhoneInputBinding binding = this.getViewBinding();
         if (binding != null) {
            View smsCodeButton = binding.tvGetSmsCode;
            if (smsCodeButton != null) {
               smsCodeButton.getLocationInWindow(buttonLocation);
               buttonSize[0] = smsCodeButton.getWidth();
               buttonSize[1] = smsCodeButton.getHeight();
            }
         }

         // A touch in the area at the SMS code button keeps the keyboard open
         if (!(ev.getX() < (float)buttonLocation[0]) && !(ev.getY() < (float)buttonLocation[1]) && !(ev.getX() > (float)(buttonSize[0] + buttonLocation[0])) && !(ev.getY() > (float)(buttonSize[1] + buttonLocation[1]))) {
            return hide;
         }

         // This is reached only for a touch outside the SMS button. The keyboard hides when the
         // touch is also outside the field.
         if (outsideView) {
            hide = true;
         }
      }

      return hide;
   }
}
