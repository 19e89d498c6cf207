/*
 * A click listener that forwards the clicked view to one WmTitleBar handler chosen by action. 0 is
 * mini setting, 1 back arrow, 2 more, 3 close, and anything else mini about.
 */
package app.core;

import android.view.View;

import com.huawei.it.wmruntime.view.WmTitleBar;

public final class TitleBarClickListener implements View.OnClickListener {
   public final int action;
   public final WmTitleBar titleBar;

   public TitleBarClickListener(WmTitleBar titleBar, int action) {
      this.action = action;
      this.titleBar = titleBar;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      WmTitleBar titleBar = this.titleBar;
      switch (action) {
         case 0:
            titleBar.onMiniSettingClick(view);
            return;
         case 1:
            titleBar.onNavArrowBackClick(view);
            return;
         case 2:
            titleBar.onNavMoreClick(view);
            return;
         case 3:
            titleBar.onNavCloseClick(view);
            return;
         // Every other value, such as 4 or -1, goes to onMiniAboutClick.
         default:
            titleBar.onMiniAboutClick(view);
      }
   }
}
