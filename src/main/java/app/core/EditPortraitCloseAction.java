/*
 * Function object that finishes the stored EditPortraitActivity when invoked with a non-null View;
 * the view is used only for the null check.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.community.user.EditPortraitActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** @noinspection all*/
public final class EditPortraitCloseAction extends Lambda implements Function1 {
   final EditPortraitActivity activity;

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.activity.finish();
   }

   /**
    * Generic Function1 entry point: it casts its argument to View, so a non-View argument throws
    * ClassCastException, and it returns Unit.
    */
   @Override
   public Object invoke(Object p1) {
      this.invoke((View)p1);
      return Unit.INSTANCE;
   }

   public EditPortraitCloseAction(EditPortraitActivity activity) {
      super(1);
      this.activity = activity;
   }
}
