/*
 * One LiveData observer class serves several subscriptions, chosen by kind. Kinds 0 to 2 pass two
 * captured LiveData sources and the new value (a ParkingPaymentInfo2, a UavpPageState or a
 * Boolean) to the matching NaviViewModel park-payment-button method. Any other kind treats the
 * owner as an AirCycleViewHolder. On each VehicleWindowData it logs the sunroof status, updates
 * the item's icon, color and status, and then calls the captured notifyItemChanged function with
 * the item's position.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.huawei.ads.embed.NaviViewModel;
import com.huawei.ads.embed.ParkingPaymentInfo2;
import com.huawei.ads.location.constant.UavpPageState;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleWindowData;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ObserverDispatcher implements Observer {
   public final int kind;
   public final Object owner;
   public final Object firstSource;
   public final Object secondSource;

   public ObserverDispatcher(Object owner, int kind, Object firstSource, Object secondSource) {
      this.kind = kind;
      this.owner = owner;
      this.firstSource = firstSource;
      this.secondSource = secondSource;
   }

   @Override
   public void onChanged(Object value) {
      // Fields are copied to locals and cast per kind. A kind paired with an owner or value of the
      // wrong type fails with ClassCastException.
      int kind = this.kind;
      Object second = this.secondSource;
      Object first = this.firstSource;
      Object target = this.owner;
      switch(kind) {
      case 0:
         ((NaviViewModel)target).updateParkPaymentButtonFromOrder((LiveData)first, (LiveData)second, (ParkingPaymentInfo2)value);
         break;
      case 1:
         ((NaviViewModel)target).updateParkPaymentButtonFromPageState((LiveData)first, (LiveData)second, (UavpPageState)value);
         break;
      case 2:
         ((NaviViewModel)target).updateParkPaymentButtonFromBoolean((LiveData)first, (LiveData)second, (Boolean)value);
         break;
      default:
         AirCycleViewHolder holder = (AirCycleViewHolder)target;
         Function1 notifyItemChanged = (Function1)first;
         List openStates = (List)second;
         VehicleWindowData data = (VehicleWindowData)value;
         int itemType = SunroofItemStyles.ITEM_TYPE;
         // The captured holder, function and open-state list must be non-null; if one is null,
         // this throws before anything is logged.
         Intrinsics.checkNotNullParameter(holder, "$this_apply");
         Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
         Intrinsics.checkNotNullParameter(openStates, "$openSts");
         Logger2 logger = Logger2.INSTANCE;
         String[] messages = new String[1];
         Integer reported;
         if(data != null) {
            reported = data.getSunroof();
         } else {
            reported = null;
         }

         // When data is null, the logged status is null, so an empty update still appears in the
         // log.
         String message = StringFormatter.concat("data changed, sunroofStatus: ", reported);
         int status = 0;
         messages[0] = message;
         logger.log("SunroofItem", messages);
         // A null data or null sunroof value leaves the item unchanged and sends no change
         // notification.
         if(data != null) {
            if(data.getSunroof() != null) {
               Integer sunroof = data.getSunroof();
               if(sunroof != null) {
                  status = sunroof.intValue();
               }

               int resource;
               // Open means the reported sunroof value is in openStates. For example, with
               // openStates [1, 2], a value of 2 selects ICON_OPEN and STYLE_OPEN, and a value of
               // 0 selects the closed pair.
               if(CollectionsKt.contains((Iterable)openStates, data.getSunroof())) {
                  resource = SunroofItemStyles.ICON_OPEN;
               } else {
                  resource = SunroofItemStyles.ICON_CLOSED;
               }

               ActionState state = holder.state;
               state.iconRes = resource;
               if(CollectionsKt.contains((Iterable)openStates, data.getSunroof())) {
                  resource = SunroofItemStyles.STYLE_OPEN;
               } else {
                  resource = SunroofItemStyles.STYLE_CLOSED;
               }

               state.colorRes = resource;
               state.status = status;
               // The notification comes only after icon, color and status are all written, so the
               // redraw sees all three new values.
               notifyItemChanged.invoke(holder.state.position);
            }
         }
      }

   }
}
