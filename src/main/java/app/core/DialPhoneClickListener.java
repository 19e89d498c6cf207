/*
 * Click handler that opens the system dialer with the purchase advisor's phone number filled in. A
 * null advisor, content or phone, or an empty phone, makes the click do nothing.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elvatra.qiankun.model.vehicle.poster.AdvisorContent;
import com.elvatra.qiankun.model.vehicle.poster.PurchaseAdvisor;
import com.elvatra.qiankun.vehicle.widget.PurchaseAdvisorView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DialPhoneClickListener extends Lambda implements Function1 {
   final PurchaseAdvisor advisor;
   final PurchaseAdvisorView view;

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      String tel = null;
      if (advisor != null) {
         AdvisorContent content = advisor.getContent();
         if (content != null) {
            tel = content.getPhone();
         }
      }

      String phone = tel;
      if (phone != null) {
         // An empty number is treated like a missing one, so the dialer never opens on a bare tel:
         // URI.
         if (phone.length() <= 0) {
            phone = null;
         }
         if (phone != null) {
            String str = "tel:".concat(phone);
            if (str != null) {
               Uri uri = Uri.parse(str);
               if (uri != null) {
                  // ACTION_DIAL only shows the number for the user to call, so no call-placing
                  // permission is needed; the view's own context starts it.
                  view.getContext().startActivity(new Intent("android.intent.action.DIAL", uri));
               }
            }
         }
      }

   }

   @Override
   public Object invoke(Object p1) {
      this.invoke((View)p1);
      return Unit.INSTANCE;
   }

   public DialPhoneClickListener(PurchaseAdvisor advisor, PurchaseAdvisorView view) {
      super(1);
      this.advisor = advisor;
      this.view = view;
   }
}
