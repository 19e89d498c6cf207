/*
 * Calls the subclass's filterRepeatClick only when more than one second has passed since the last
 * accepted click; faster clicks are ignored.
 */
package com.huawei.ads.rpacommon.ui.common;

import android.view.View;

import java.util.Calendar;

/** 防止连续点击抽象类View.OnClickListener的实现类
 *
 */

public abstract class OnNoDoubleClickListener implements View.OnClickListener  {
   //时间必须大于1000毫秒才响应点击事件
   private static final int INTERVAL_DEFAULT_MILLIS = 1000;
   private long lastClickTime = 0;

   @Override
   public void onClick(View view) {
      if (view == null) {
         return;
      }
      long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
      // Example: a click accepted at 5000 ms means a click at 6000 ms is ignored (1000 is not
      // greater), and ignored clicks don't move lastClickTime.
      if (currentTimeMillis - lastClickTime > INTERVAL_DEFAULT_MILLIS) {
         lastClickTime = currentTimeMillis;
         filterRepeatClick(view);
      }
   }

   /**
     * 需要实现的抽象点击事件的处理
     *
     * @param view View
     */
   public abstract void filterRepeatClick(View view);
}
