/*
 * Restores the WebActivity toolbar to full opacity when an animation stops, with mode choosing
 * which event does it. Mode 0 acts on cancel and any other mode acts on end. Every callback in
 * every mode first throws if animator is null. When the activity's view binding is null, the
 * toolbar is skipped without error.
 */
package app.core;

import android.animation.Animator;
import android.view.View;

import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.h5.databinding.H5WebActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WebActivityAnimatorListener implements Animator.AnimatorListener {
   public final int mode;
   public final WebActivity webActivity;

   public WebActivityAnimatorListener(WebActivity webActivity, int mode) {
      this.mode = mode;
      this.webActivity = webActivity;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      // Only mode 0 resets alpha on cancel; other modes just check the argument here.
      switch (this.mode) {
         case 0:
            Intrinsics.checkNotNullParameter(animator, "animator");
            H5WebActivityBinding binding = this.webActivity.getViewBinding();
            View toolbar;
            // The binding is null when the activity has no view; the toolbar is then treated as
            // absent.
            if (binding != null) {
               toolbar = binding.toolbar;
            } else {
               toolbar = null;
            }

            if (toolbar != null) {
               toolbar.setAlpha(1.0F);
            }
            return;
         default:
            Intrinsics.checkNotNullParameter(animator, "animator");
      }
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // The reverse of cancel: a non-zero mode resets alpha on end, while mode 0 leaves the
      // toolbar at whatever alpha it has when the animation finishes.
      switch (this.mode) {
         case 0:
            Intrinsics.checkNotNullParameter(animator, "animator");
            return;
         default:
            Intrinsics.checkNotNullParameter(animator, "animator");
            H5WebActivityBinding binding = this.webActivity.getViewBinding();
            View toolbar;
            if (binding != null) {
               toolbar = binding.toolbar;
            } else {
               toolbar = null;
            }

            if (toolbar != null) {
               toolbar.setAlpha(1.0F);
            }
      }
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
      // Repeat and start only check the argument in both modes and never touch the toolbar.
      switch (this.mode) {
         case 0:
            Intrinsics.checkNotNullParameter(animator, "animator");
            return;
         default:
            Intrinsics.checkNotNullParameter(animator, "animator");
      }
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      switch (this.mode) {
         case 0:
            Intrinsics.checkNotNullParameter(animator, "animator");
            return;
         default:
            Intrinsics.checkNotNullParameter(animator, "animator");
      }
   }
}
