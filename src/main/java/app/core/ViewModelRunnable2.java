package app.core;

import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;

public final class ViewModelRunnable2 implements Runnable {
   public final int kind;
   public final BaseUAvpViewModel viewModel;

   public ViewModelRunnable2(BaseUAvpViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      // Kinds 0 and 1 each pick their own call; every other value, not just 2, ends the BPL lock window.
      switch(this.kind) {
      case 0:
         BaseUAvpViewModel.runQueryParkingUnpaidOrder(this.viewModel);
         break;
      case 1:
         BaseUAvpViewModel.runSdMapLoaded(this.viewModel);
         break;
      default:
         BaseUAvpViewModel.runBplLockTimeout(this.viewModel);
      }

   }
}
