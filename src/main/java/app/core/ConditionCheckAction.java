/*
 * Runs a safe-code check for a condition change on a CustomButtonView, and handles the dismissal
 * of that check's dialog. runCheck hands one SerializableBoolean instance to both the
 * PlanCallbackTask and the DismissListener, so the task and the dismiss handling share that flag.
 * The condition callback travels with the task. onDialogDismiss is the public entry to the dismiss
 * handling below.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.DialogInterface;

import com.elvatra.qiankun.vehiclectrl.aircondition.widget.CustomButtonView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionCheckAction extends Lambda implements Function0 {
   final LifecycleCallbacks onCheckConditionCallback;
   final CustomButtonView customButtonView;
   final SerializableBoolean isCheckSuccess;

   public ConditionCheckAction(CustomButtonView customButtonView, SerializableBoolean isCheckSuccess, LifecycleCallbacks onCheckConditionCallback) {
      super(0);
      this.customButtonView = customButtonView;
      this.isCheckSuccess = isCheckSuccess;
      this.onCheckConditionCallback = onCheckConditionCallback;
   }

   @Override
   public Object invoke() {
      this.runCheck();
      return Unit.INSTANCE;
   }

   public final void runCheck() {
      // The button's context hosts the check; a null context fails the non-null check.
      Context context = this.customButtonView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      SerializableBoolean checkSuccess = this.isCheckSuccess;
      // The same flag instance must reach both the task and the dismiss listener; separate copies
      // would break the link between them.
      PlanCallbackTask task = new PlanCallbackTask(checkSuccess, this.onCheckConditionCallback);
      CustomButtonView view = this.customButtonView;
      SafeCodeHelper.checkSafeCode(context, new DismissListener(2, checkSuccess, view), task, true);
   }

   /**
    * Public static bridge to the private dismiss handler.
    */
   public static void onDialogDismiss(SerializableBoolean isCheckSuccess, CustomButtonView view, DialogInterface dialog) {
      invoke$lambda$0(isCheckSuccess, view, dialog);
   }

   // Restores the button when the condition check did not succeed
   private static final void invoke$lambda$0(SerializableBoolean isCheckSuccess, CustomButtonView view, DialogInterface dialog) {
      // Both arguments must be non-null, or checkNotNullParameter throws.
      Intrinsics.checkNotNullParameter(isCheckSuccess, "$isCheckSuccess");
      Intrinsics.checkNotNullParameter(view, "this$0");
      // On success the button keeps its new state; otherwise refreshView rebinds it to its stored state.
      if (!isCheckSuccess.element) {
         view.refreshView();
      }
   }
}
