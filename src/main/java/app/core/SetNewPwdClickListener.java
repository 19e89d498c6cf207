/*
 * Click listener for the set-new-password screen that calls one of three SetNewPwdActivity static
 * handlers, passing the activity, the reset binding and the clicked view. The two-argument
 * constructor fixes mode at 0, which routes to onConfirmClick. The three-argument constructor
 * takes the mode explicitly and puts the binding first.
 */
package app.core;

import android.view.View;

import com.huawei.ias.business.forgetPwd.activity.SetNewPwdActivity;
import ivcs.ResetPwdBinding;

public final class SetNewPwdClickListener implements View.OnClickListener {
  public final int mode;
  public final SetNewPwdActivity activity;
  /**
   * Holds the ResetPwdBinding that is passed to every handler.
   */
  public final ResetPwdBinding actionId;

  public SetNewPwdClickListener(SetNewPwdActivity activity, ResetPwdBinding binding) {
    mode = 0;
    this.activity = activity;
    actionId = binding;
  }

  public SetNewPwdClickListener(ResetPwdBinding binding, SetNewPwdActivity activity, int mode) {
    this.mode = mode;
    actionId = binding;
    this.activity = activity;
  }

  @Override
  public final void onClick(View paramView) {
    // Mode picks the activity handler. Any value other than 0 or 1 runs toggleConfirmPwdVisibility with the
    // binding held in actionId.
    switch (mode) {
      case 0:
        SetNewPwdActivity.onConfirmClick(activity, actionId, paramView);
        break;
      case 1:
        SetNewPwdActivity.toggleNewPwdVisibility(activity, actionId, paramView);
        break;
      default:
        SetNewPwdActivity.toggleConfirmPwdVisibility(activity, actionId, paramView);
        break;
    }
  }
}
