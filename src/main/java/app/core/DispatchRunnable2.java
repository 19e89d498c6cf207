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
   // Mode 0 refreshes the pillars. Any other value removes them from the map.
   switch (mode) {
    case 0:
     target.refreshPillars();
     return;
    default:
     target.removePillarsFromMap();
   }
  }

 public final int mode;
 public final PillarLayer target;
}
