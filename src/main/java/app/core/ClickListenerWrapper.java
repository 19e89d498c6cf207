/*
 * Item-child click listener for recycler adapters that validates its arguments and forwards each
 * click to an optional next listener. The type chosen at construction selects a switch case, but
 * every case, including default, runs the same checks and forwarding.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListenerWrapper implements OnItemChildClickListener2 {
   public final int type;
   /**
    * May be null; clicks are then validated and go no further.
    */
   public final OnItemChildClickListener2 next;

   public ClickListenerWrapper(OnItemChildClickListener2 next, int type) {
      this.type = type;
      this.next = next;
   }

   @Override
   public final void onItemChildClick(BaseAdapter adapter, BaseViewHolder holder, View view) {
      // Behaviour is the same for any int value; for example, type 7 falls to default and is
      // handled exactly like 0.
      int type = this.type;
      OnItemChildClickListener2 next = this.next;
      switch (type) {
         case 0:
            // A null adapter, holder or view throws here, before the next listener is reached.
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(view, "v");
            if (next != null) {
               next.onItemChildClick(adapter, holder, view);
            }
            return;
         case 1:
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(view, "v");
            if (next != null) {
               next.onItemChildClick(adapter, holder, view);
            }
            return;
         case 2:
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(view, "v");
            if (next != null) {
               next.onItemChildClick(adapter, holder, view);
            }
            return;
         default:
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(view, "v");
            if (next != null) {
               next.onItemChildClick(adapter, holder, view);
            }
            return;
      }
   }
}
