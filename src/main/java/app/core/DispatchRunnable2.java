package app.core;

import com.huawei.ads.embed.PillarLayer;

public final class DispatchRunnable2 implements Runnable {
  public DispatchRunnable2(PillarLayer target, int mode) {
   this.mode = mode;
   this.target = target;
  }

  @Override
  public final void run() {
   int mode = this.mode;
   final PillarLayer target = this.target;
   // Mode 0 shows the next layer. Any other value hides the current one.
   switch (mode) {
    case 0:
     PillarLayer.showNext(target);
     return;
    default:
     PillarLayer.hideCurrent(target);
   }
  }

 public final int mode;
 public final PillarLayer target;
}
