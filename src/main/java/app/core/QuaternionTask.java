/*
 * Runnable that hands one rotation quaternion to the location strategy, choosing the send method
 * by mode.
 */
package app.core;

import com.huawei.ads.location.loc.PDRLocationStrategy;
import com.huawei.ads.location.model.PDRData;

public final class QuaternionTask implements Runnable {
   public final int mode;
   public final PDRData.QuaternionInter quaternion;

   public QuaternionTask(PDRData.QuaternionInter quaternion, int mode) {
      this.mode = mode;
      this.quaternion = quaternion;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      // Mode 0 sends a game rotation vector; any other mode sends a plain rotation vector.
      case 0:
         PDRLocationStrategy.sendGameRotationVector(this.quaternion);
         return;
      default:
         PDRLocationStrategy.sendRotationVector(this.quaternion);
         return;
      }
   }
}
