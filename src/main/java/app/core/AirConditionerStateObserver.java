/*
 * Reacts to an integer air-conditioning operation value. On 0 it schedules a TaskRunnable2 for the
 * launcher with a 1000 ms delay through PushInitializer.runOn; on any other non-null value it
 * shows an already-open toast. After either branch it clears the operation value in the vehicle
 * status view model. The static perform path searches the launcher's adapter for the air
 * conditioner entry and clicks its visible row.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutItemFunctionTwoRowBinding;
import com.elvatra.qiankun.vehiclectrl.adapter.VehicleFunctionAdapter;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AirConditionerStateObserver extends Lambda implements Function1 {
   final TaskLauncher taskLauncher;

   @Override
   public Object invoke(Object o) {
      invoke((Integer) o);
      return Unit.INSTANCE;
   }

   public final void invoke(Integer it) {
      Logger2.INSTANCE.info("VehicleFunctionVH", StringFormatter.concat("airConditionOperationLiveData value: ", it));
      // A null value is only logged: nothing is scheduled, shown or cleared.
      if (it != null) {
         if (it == 0) {
            Lazy handlerLazy = PushInitializer.mainHandlerLazy;
            TaskLauncher launcher = this.taskLauncher;
            PushInitializer.runOn(new TaskRunnable2(launcher, 9), true, 1000L);
         } else {
            WeakReference toastRef = ToastHelper.toastRef;
            ToastHelper.show(R.string.vehicle_air_condition_already_open, null, 0, 6);
         }

         // Reached for both non-null branches, so the value is cleared whether or not the task was
         // scheduled.
         VehicleControlManager.INSTANCE.getVehicleStatusViewModel().clearAirConditionOperation();
      }
   }

   public AirConditionerStateObserver(TaskLauncher taskLauncher) {
      super(1);
      this.taskLauncher = taskLauncher;
   }

   // Entry point used by the delayed task that clicks the air conditioner item.
   public static void perform(TaskLauncher launcher) {
      scrollToAirConditioner(launcher);
   }

   /**
    * Clicks the action layout of the first item whose payload is
    * VehicleControlType.AIR_CONDITIONER. It does nothing when the adapter has no RecyclerView or
    * no view holder exists for the found position.
    */
   private static final void scrollToAirConditioner(TaskLauncher this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      VehicleFunctionAdapter adapter = this$0.getAdapter();
      RecyclerView recyclerView = adapter.getRecyclerView();
      VehicleCtrlLayoutItemFunctionTwoRowBinding binding = null;
      if (recyclerView != null) {
         int position = 0;
         Iterator iterator = adapter.items.iterator();

         // Linear search in which position counts the items passed. For example, if the air
         // conditioner is the third item the loop breaks with position 2, and if it is absent
         // position becomes -1.
         while(true) {
            if (!iterator.hasNext()) {
               position = -1;
               break;
            }

            Object payload = ((ActionItem)iterator.next()).payload;
            if (payload instanceof VehicleControlType && payload == VehicleControlType.AIR_CONDITIONER) {
               break;
            }

            ++position;
         }

         // Returns null when no laid-out row has this position, and the click is then skipped.
         RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
         if (holder != null) {
            binding = VehicleCtrlLayoutItemFunctionTwoRowBinding.bind(holder.itemView);
         } else {
            binding = null;
         }
      }

      if (binding != null) {
         binding.layoutAction.performClick();
      }
   }
}
