/*
 * Exposure callback for one poster button: it logs the exposure time, then reports it to the
 * portal fragment with the button's event name and display label.
 */
package app.core;

import com.elvatra.qiankun.model.vehicle.poster.PosterBtn;
import com.elvatra.qiankun.vehicle.PortalFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PosterExposureListener extends BaseLambda implements Function1 {
final PortalFragment fragment;
final PosterBtn item;

public final void invoke(long time) {
    Logger2.INSTANCE.debugArgs(this.fragment.getLogTag(), StringConcat.concat("ViewExposureTracker onExposure time: ", time));
    // Type 0 is reported as a test drive and any other type as an order. The label is name2 unless
    // that is null or empty, in which case name is used.
    this.fragment.reportButtonExposure(item.getType() == 0 ? "hall_test_drive" : "hall_order", time, item.getName2() != null && item.getName2().length() != 0 ? item.getName2() : item.getName());
}

   @Override
   public Object invoke(Object value) {
      // Accepts any Number and passes on its long value.
      this.invoke(((Number)value).longValue());
      return Unit.INSTANCE;
   }

public PosterExposureListener(PortalFragment fragment, PosterBtn btn) {
    // Arity 1 matches the single argument of invoke.
    super(1);
    this.fragment = fragment;
    this.item = btn;
}
}
