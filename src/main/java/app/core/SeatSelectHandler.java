/*
 * Forwards a selected seat number to the seat fragment by calling its refreshSeat.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.aircondition.fragment.SeatFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeatSelectHandler extends Lambda implements Function1 {
   final SeatFragment seatFragment;

   @Override
   public Object invoke(Object o) {
      // Any Number is accepted and truncated to int; a non-Number argument throws
      // ClassCastException.
      this.invoke(((Number) o).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(int it) {
      this.seatFragment.refreshSeat(it);
   }

   public SeatSelectHandler(SeatFragment seatFragment) {
      super(1);
      this.seatFragment = seatFragment;
   }
}
