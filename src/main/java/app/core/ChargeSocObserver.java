/*
 * Observer for a Boolean charging flag that switches the holder's ChargeSocImageView between its
 * charging and idle looks. When charging, it shows the particle image, loads the charging vehicle
 * image and posts a TaskRunnable2 to the view's main handler unless the charging animation is
 * already running. Otherwise it stops the animation, clears and hides the particle image, loads
 * the idle vehicle image and drops everything queued on that handler. The view's pendingUpdate
 * reference holds the last posted runnable, so a repeated true can cancel it before posting a new
 * one.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;

import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.entity.VehicleControlFunctionImage;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.charge.widget.ChargeSocImageView;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChargeSocObserver extends Lambda implements Function1 {
   final ChargeModelHolder holder;

   @Override
   public Object invoke(Object value) {
      // Generic Function1 entry point: casts the argument to Boolean and returns Unit as Kotlin
      // expects.
      invoke((Boolean)value);
      return Unit.INSTANCE;
   }

   // Shows the charging animation while charging, otherwise stops it and shows the idle image.
   public final void invoke(Boolean charging) {
      ChargeSocImageView ivChargeSoc = this.holder.binding.ivChargeSoc;
      // Objects.equals makes a null flag count as not charging.
      boolean isCharging = Objects.equals(charging, Boolean.TRUE);
      Handler handler = ivChargeSoc.mainHandler;
      String tag = ivChargeSoc.logTag;
      HwImageView chargingImage = ivChargeSoc.particleImage;
      if (isCharging) {
         // 0 is View.VISIBLE.
         chargingImage.setVisibility(0);
         Context context = ivChargeSoc.getContext();
         String imageUrl = VehicleConfigManager.INSTANCE.vehicleConfig()
               .vehicleControlImage(VehicleControlFunctionImage.CHARGING);
         int placeholderRes = R.mipmap.soc_vehicle_mhero_charging;
         ImageLoader.loadBigImageWithDefault(context, imageUrl, ivChargeSoc.vehicleImage, placeholderRes, false, 16);
         AppLogger logger = AppLogger.INSTANCE;
         logger.log(tag, "postAnimationRunnable");
         AnimationDrawable animation = ivChargeSoc.chargingAnimation;
         if (animation != null && animation.isRunning()) {
            logger.log(tag, "animation is already running, postAnimationRunnable ignored");
         } else {
            AtomicReference runnableRef = ivChargeSoc.pendingUpdate;
            // Removing the previously stored runnable before storing and posting the new one keeps
            // repeated true values from stacking queued starts.
            Runnable previous = (Runnable)runnableRef.get();
            if (previous != null) {
               handler.removeCallbacks(previous);
            }
            runnableRef.set(new TaskRunnable2(ivChargeSoc, 8));
            Object next = runnableRef.get();
            handler.post((Runnable)next);
         }
      } else {
         AppLogger logger = AppLogger.INSTANCE;
         logger.log(tag, "stopAnimation");
         AnimationDrawable animation = ivChargeSoc.chargingAnimation;
         if (animation != null && animation.isRunning()) {
            animation.stop();
            logger.log(tag, "animation stopped");
         }
         chargingImage.setImageDrawable(null);
         // 8 is View.GONE; the drawable is cleared first so the hidden view holds no image.
         chargingImage.setVisibility(8);
         Context context = ivChargeSoc.getContext();
         String imageUrl = VehicleConfigManager.INSTANCE.vehicleConfig()
               .vehicleControlImage(VehicleControlFunctionImage.UN_CHARGING);
         int placeholderRes = R.mipmap.soc_vehicle_mhero;
         ImageLoader.loadBigImageWithDefault(context, imageUrl, ivChargeSoc.vehicleImage, placeholderRes, false, 16);
         // A null token removes every pending callback and message on this handler, including a
         // runnable queued by the charging branch.
         handler.removeCallbacksAndMessages(null);
      }
   }

   public ChargeSocObserver(ChargeModelHolder holder) {
      super(1);
      this.holder = holder;
   }
}
