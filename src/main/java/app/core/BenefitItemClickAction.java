/*
 * Click handler for one ActivityTypeVo row of a BrandSelectDialog. When the dialog holds a
 * presenter, it passes three values to TypeSelectClickAction's companion: the presenter's target
 * cast to BenefitActivity, its argument cast to BrandSelectDialog, and the clicked item. It then
 * dismisses the dialog.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.community.activity.BenefitActivity;
import com.elvatra.qiankun.model.community.activity.ActivityTypeVo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** @noinspection all*/
public final class BenefitItemClickAction extends Lambda implements Function1 {
   final BrandSelectDialog dialog;
   final ActivityTypeVo item;

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      CallbackAdapter2 presenter = this.dialog.presenter;
      if (presenter != null) {
         ActivityTypeVo clickedItem = this.item;
         TypeSelectClickAction.Companion.onDisplayTypeSelected((BenefitActivity)presenter.target, (BrandSelectDialog)presenter.argument, clickedItem);
      }

      // This runs whether or not a presenter was set, so a click always closes the dialog.
      this.dialog.getDialog().dismiss();
   }

   @Override
   public Object invoke(Object p1) {
      this.invoke((View)p1);
      return Unit.INSTANCE;
   }

   public BenefitItemClickAction(BrandSelectDialog dialog, ActivityTypeVo item) {
      super(1);
      this.dialog = dialog;
      this.item = item;
   }
}
