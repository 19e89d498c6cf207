/*
 * Shows a small pop-up list of order actions next to an anchor view and passes item clicks to the
 * given listener. The constructor inflates the content lazily, sizes the window to its content and
 * fills an adapter with the items. Showing the pop-up measures its content first, then puts it
 * above the anchor if there is room under the tab bar, and below the anchor otherwise.
 */
package com.elvatra.qiankun.mine.order;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.MineAccessoriesOrdersMoreBinding;

import app.core.ClickListenerWrapper;
import kotlin.LazyKt;
import kotlin.Lazy;
import app.core.OnItemChildClickListener2;
import android.view.LayoutInflater;
import kotlin.Lazy;

import java.util.List;

public final class OrderMorePopWindow extends PopupWindow {
   /**
    * Lazy view binding; the first getValue in the constructor inflates the layout, and later calls
    * reuse that instance.
    */
   public final Lazy binding;

   public OrderMorePopWindow(Context context, List items, OnItemChildClickListener2 listener) {
      this.binding = LazyKt.lazy((kotlin.jvm.functions.Function0<MineAccessoriesOrdersMoreBinding>) () -> MineAccessoriesOrdersMoreBinding.inflate(LayoutInflater.from(context)));
      Lazy selectAdapter = LazyKt.lazy(OrderMorePopWindow$selectAdapter$2.INSTANCE);
      this.setContentView(((MineAccessoriesOrdersMoreBinding)this.binding.getValue()).getRoot());
      this.setWidth(-2);
      this.setHeight(-2);
      this.setOutsideTouchable(true);
      this.setTouchable(true);
      this.setFocusable(true);
      this.setElevation(10.0F);
      ((BaseAdapter)selectAdapter.getValue()).replaceItems(items, false);
      ((MineAccessoriesOrdersMoreBinding)this.binding.getValue()).list.setAdapter((BaseAdapter)selectAdapter.getValue());
      ((BaseAdapter)selectAdapter.getValue()).onItemClickListener = new ClickListenerWrapper(listener, 2);
   }

   /**
    * Measures with mode 0 (UNSPECIFIED) because the content has no parent yet, and its natural
    * size is needed before the position is chosen.
    */
   @Override
   public void showAsDropDown(View anchor) {
      ((MineAccessoriesOrdersMoreBinding)this.binding.getValue()).getRoot().measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
      int popupHeight = ((MineAccessoriesOrdersMoreBinding)this.binding.getValue()).getRoot().getMeasuredHeight();
      // A negative y offset lifts the pop-up from below the anchor to above it. An anchor of 40 px
      // and a pop-up of 120 px give -160, which puts the pop-up's bottom at the anchor's top.
      int aboveOffset = -(anchor.getHeight() + popupHeight);
      // The pop-up's right edge lies at the anchor's, so that it stays on the screen beside a button at the card's end.
      int xOffset = anchor.getWidth() - ((MineAccessoriesOrdersMoreBinding)this.binding.getValue()).getRoot().getMeasuredWidth();
      // The anchor's window must contain a view with this id; the bottom of that view is the upper
      // limit for placing the pop-up above the anchor.
      TabLayout tabLayout = (TabLayout)anchor.getRootView().findViewById(R.id.tab_layout);
      int[] anchorLocation = new int[2];
      anchor.getLocationOnScreen(anchorLocation);
      int[] tabLocation = new int[2];
      tabLayout.getLocationOnScreen(tabLocation);
      // Show below the anchor when there is not enough room between the tab bar and the anchor.
      if (popupHeight > anchorLocation[1] - tabLocation[1] - tabLayout.getHeight()) {
         this.showAsDropDown(anchor, xOffset, 0);
      } else {
         this.showAsDropDown(anchor, xOffset, aboveOffset);
      }

   }
}
