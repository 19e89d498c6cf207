package app.core;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.huawei.hmsauto.spacelink.kit.assistance.view.AssistDialogActivity;

public final class AssistResultCallback implements ActivityResultCallback {
   public final int kind;
   public final AssistDialogActivity activity;

   public AssistResultCallback(AssistDialogActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object result) {
      // Kind 0 is the Bluetooth result, 1 the screen capture, any other value the floating window. The result is cast to ActivityResult
      // first, so any other type throws.
      switch(this.kind) {
      case 0:
         this.activity.dispatchBrResult((ActivityResult)result);
         break;
      case 1:
         this.activity.dispatchScreenCaptureResult((ActivityResult)result);
         break;
      default:
         this.activity.dispatchFloatingWindowResult((ActivityResult)result);
      }

   }
}
