/*
 * Shared click listener for the account screen. It forwards each click to a static
 * MyAccountActivity handler chosen by an action code fixed at construction.
 */
package app.core;

import android.view.View;

import com.huawei.ias.business.mine.activity.MyAccountActivity;

public final class MyAccountClickListener implements View.OnClickListener
{
    public MyAccountClickListener(MyAccountActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

    @Override
    public final void onClick(View view) {
      int action = this.action;
      MyAccountActivity activity = this.activity;
      // Codes 0, 1, 2 and 4 map to back, set password, reset password and deregister. Code 3 has
      // no case of its own and reaches onAboutClick.
      switch(action) {
      case 0:
         MyAccountActivity.onBackClick(activity, view);
         return;
      case 1:
         MyAccountActivity.onSetPasswordClick(activity, view);
         return;
      case 2:
         MyAccountActivity.onResetPasswordClick(activity, view);
         return;
      case 4:
         MyAccountActivity.onDeregisterClick(activity, view);
         return;
      // Any other action code falls through to the other-item handler.
      default:
         MyAccountActivity.onAboutClick(activity, view);
      }
   }

    public final int action;
    public final MyAccountActivity activity;
}
