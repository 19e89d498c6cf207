package app.core;

import android.view.View;

import com.huawei.ias.business.mine.activity.MyAccountActivity;

/**
 * One listener class covers several item clicks, chosen by the action code given at construction.
 */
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
      switch(action) {
      case 0:
         MyAccountActivity.onFirstItemClick(activity, view);
         return;
      case 1:
         MyAccountActivity.onSecondItemClick(activity, view);
         return;
      case 2:
         MyAccountActivity.onThirdItemClick(activity, view);
         return;
      // Any action code other than 0, 1 or 2 falls through to the other-item handler.
      default:
         MyAccountActivity.onOtherItemClick(activity, view);
      }
   }

    public final int action;
    public final MyAccountActivity activity;
}
