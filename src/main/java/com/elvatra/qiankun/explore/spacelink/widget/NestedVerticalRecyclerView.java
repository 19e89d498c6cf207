/*
 * A RecyclerView meant to sit inside a parent that also intercepts vertical drags. It stores the
 * last touch Y between events and keeps the parent from intercepting while the list can still
 * scroll in the drag direction. Once the list reaches its edge, it hands the gesture back to the
 * parent.
 */
package com.elvatra.qiankun.explore.spacelink.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class NestedVerticalRecyclerView extends RecyclerView {
   /**
    * Y of the previous DOWN or MOVE event, used to work out the direction of each move.
    */
   public float lastTouchY;

   public NestedVerticalRecyclerView(Context context) {
      this(context, null, 6, 0);
   }

   public NestedVerticalRecyclerView(Context context, AttributeSet attrs) {
      this(context, attrs, 4, 0);
   }

   // Default-argument bridge: bit 2 of the mask means attrs was omitted.
   public NestedVerticalRecyclerView(Context context, AttributeSet attrs, int mask, int marker) {
      this(context, (mask & 2) != 0 ? null : attrs, 0);
   }

   public NestedVerticalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   // Keeps the parent from intercepting vertical drags until this list reaches its top or bottom edge.
   @Override
   public final boolean dispatchTouchEvent(MotionEvent ev) {
      switch (ev.getAction()) {
         // 0 is ACTION_DOWN: the list claims the gesture from the start so the parent cannot take
         // the first moves.
         case 0:
            this.lastTouchY = ev.getY();
            this.getParent().requestDisallowInterceptTouchEvent(true);
            break;
         case 1:
            this.getParent().requestDisallowInterceptTouchEvent(false);
            break;
         case 2:
            // A positive delta is a downward drag; moving from y 300 to 320 gives 20. Updating
            // lastTouchY right away makes each delta cover only one event.
            float deltaY = ev.getY() - this.lastTouchY;
            this.lastTouchY = ev.getY();
            boolean atTop = !this.canScrollVertically(-1);
            boolean atBottom = !this.canScrollVertically(1);
            // At the top while dragging down, or at the bottom while dragging up, the list cannot
            // move. The parent is allowed to intercept, and returning false skips RecyclerView's
            // own handling of this event.
            if (atTop && deltaY > 0.0F) {
               this.getParent().requestDisallowInterceptTouchEvent(false);
               return false;
            }

            if (atBottom && deltaY < 0.0F) {
               this.getParent().requestDisallowInterceptTouchEvent(false);
               return false;
            }

            this.getParent().requestDisallowInterceptTouchEvent(true);
            break;
         // 3 is ACTION_CANCEL; like ACTION_UP (1), it releases the parent.
         case 3:
            this.getParent().requestDisallowInterceptTouchEvent(false);
      }

      return super.dispatchTouchEvent(ev);
   }
}
