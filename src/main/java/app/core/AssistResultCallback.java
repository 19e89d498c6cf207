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
      // Kind 0 routes to v, 1 to y, and any other value to w. The result is cast to ActivityResult
      // first, so any other type throws.
      switch(this.kind) {
      case 0:
         AssistDialogActivity.v(this.activity, (ActivityResult)result);
         break;
      case 1:
         AssistDialogActivity.y(this.activity, (ActivityResult)result);
         break;
      default:
         AssistDialogActivity.w(this.activity, (ActivityResult)result);
      }

   }
}
