/*
 * Runnable that runs one remote-view operation on an RTSAEngineV2 for the given text. Kind 0 runs
 * runDeleteRemoteView, and any other kind runs runCreateRemoteView. The call happens on whichever
 * thread runs the task.
 */
package app.core;

import com.huawei.ads.uavp.video.rtsa.RTSAEngineV2;

public final class RtsaTask implements Runnable {
   public final int kind;
   public final RTSAEngineV2 engine;
   public final String text;

   public RtsaTask(RTSAEngineV2 engine, String text, int kind) {
      this.kind = kind;
      this.engine = engine;
      this.text = text;
   }

   @Override
   public void run() {
      int kind = this.kind;
      String text = this.text;
      RTSAEngineV2 engine = this.engine;
      switch(kind) {
      case 0:
         engine.runDeleteRemoteView(text);
         break;
      default:
         engine.runCreateRemoteView(text);
      }

   }
}
