/*
 * Keeps the feedback screen above the soft keyboard by setting the root layout's bottom margin to
 * the keyboard height on show and back to zero on hide. On show it makes the input non-focusable,
 * then posts a DispatchRunnable with index 1 to a main-looper Handler after 200 ms. That runnable
 * calls requestInputFocus, which makes the input focusable again and requests focus. The Handler
 * is cached in MainHandlerUtils.handlers under MainHandlerUtils.lock and is created only when that
 * entry is absent.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvatra.ads.qiankun.userservice.MainHandlerUtils;
import com.elvatra.ads.qiankun.userservice.utils.SoftKeyboardHelper$OnSoftKeyboardChangeListener;

import java.util.HashMap;

class VocFeedbackDetailsActivity$2 implements SoftKeyboardHelper$OnSoftKeyboardChangeListener {
   public final VocFeedbackDetailsActivity activity;

   public VocFeedbackDetailsActivity$2(VocFeedbackDetailsActivity activity) {
      this.activity = activity;
   }

   public final void requestInputFocus() {
      this.activity.binding.actVocOtherFeedback.setFocusable(true);
      this.activity.binding.actVocOtherFeedback.setFocusableInTouchMode(true);
      this.activity.binding.actVocOtherFeedback.requestFocus();
   }

   @Override
   public final void keyBoardHide(Rect rect, int keyboardHeight) {
      ViewGroup.LayoutParams rawLayoutParams = this.activity.binding.clRoot.getLayoutParams();
      // Margins are changed only for ConstraintLayout params, and any other type leaves the layout
      // as it is.
      if (!(rawLayoutParams instanceof ConstraintLayout.LayoutParams)) {
         return;
      }
      ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) rawLayoutParams;
      layoutParams.setMargins(0, 0, 0, 0);
      this.activity.binding.clRoot.setLayoutParams(layoutParams);
   }

   @Override
   public final void keyBoardShow(Rect rect, int keyboardHeight) {
      this.activity.binding.actVocOtherFeedback.setFocusable(false);
      this.activity.binding.actVocOtherFeedback.setFocusableInTouchMode(false);
      ViewGroup.LayoutParams rawLayoutParams = this.activity.binding.clRoot.getLayoutParams();
      // With other params this returns before the refocus is posted, so the input stays
      // non-focusable after the keyboard opens.
      if (!(rawLayoutParams instanceof ConstraintLayout.LayoutParams)) {
         return;
      }
      ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) rawLayoutParams;
      // A keyboard height of 600 gives a bottom margin of 600 px, which lifts the content by that
      // amount.
      layoutParams.setMargins(0, 0, 0, keyboardHeight);
      this.activity.binding.clRoot.setLayoutParams(layoutParams);
      // Regain input focus shortly after the keyboard has appeared
      Object handlerKey = MainHandlerUtils.lock;
      HashMap handlers = MainHandlerUtils.handlers;
      Handler handler = (Handler) handlers.get(handlerKey);
      if (handler == null) {
         handler = new Handler(Looper.getMainLooper());
         handlers.put(handlerKey, handler);
      }
      handler.postDelayed(new DispatchRunnable(this, 1), 200L);
   }
}
