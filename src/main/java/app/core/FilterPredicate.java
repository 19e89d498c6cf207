/*
 * One predicate class in which kind picks the test. Kinds 0 and 1 delegate to vehicle-status
 * helpers, 2 matches file names, and 3 and 4 check attribute lists held by a tracker. Any other
 * kind runs a jsoup Evaluator. The owner and arg fields are cast per kind, so their types must
 * match the chosen kind.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.huawei.business.remotecontrol.api.VehicleStatusHelper;
import com.huawei.core.base.utils.Logger;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

public final class FilterPredicate implements Predicate {
   public final int kind;
   public final Object owner;
   public final Object arg;

   public FilterPredicate(int kind, Object owner, Object arg) {
      this.kind = kind;
      this.owner = owner;
      this.arg = arg;
   }

   @Override
   public final boolean test(Object item) {
      int kind = this.kind;
      Object arg = this.arg;
      Object owner = this.owner;
      switch(kind) {
      case 0:
         return VehicleStatusHelper.j((VehicleStatusHelper)owner, (List)arg, (VehicleStatusHelper.GetVehicleDataListener)item);
      case 1:
         return VehicleStatusHelper.b((VehicleStatusHelper)owner, (String)arg, (VehicleStatusHelper.ReceiveVehicleEventListener)item);
      case 2:
         // Substring match, so arg "log" accepts both app.log and catalog.txt.
         return ((File)item).getName().contains((String)arg);
      case 3:
         AttributeStatusTracker helper = (AttributeStatusTracker)owner;
         String attr = (String)arg;
         // Throws on a null item before the map lookup.
         Intrinsics.checkNotNull(item);
         return ((List)helper.attributesByVehicle.get(item)).contains(attr);
      case 4:
         AttributeStatusTracker statusHelper = (AttributeStatusTracker)owner;
         List changedAttrClasses = (List)arg;
         Object listener = item;
         List concernedAttrClasses = (List)statusHelper.statusByVehicle.get(listener);
         boolean concerned;
         // A listener with no registered list is never notified.
         if (concernedAttrClasses == null) {
            concerned = false;
         } else {
            Logger.i("MultiVehicleStatusHelper", "[notifyDataListener] listener.concernedAttrClasses = " + Arrays.toString(concernedAttrClasses.toArray()));
            // True when the lists share at least one element: concerned [A, B] with changed [B, C]
            // gives true.
            concerned = !Collections.disjoint(concernedAttrClasses, changedAttrClasses);
            Logger.i("MultiVehicleStatusHelper", "[notifyDataListener] !Collections.disjoint(listener.concernedAttrClasses, changedAttrClasses) = " + concerned);
         }

         return concerned;
      default:
         // Any kind other than 0 to 4 lands here; arg is the root element and item is the element
         // tested.
         return ((Evaluator)owner).matches((Element)arg, (Element)item);
      }
   }
}
