/*
 * Decides whether a list item should expand, records the expanded index in the shared IntWrapper,
 * and logs each positive decision.
 */
package app.core;

public final class ExpandChecker implements ExpandInterceptor {
   public final boolean zeroLiveMode;
   public final IntWrapper state;

   @Override
   public final boolean expand(int parentV, int containerHeight, int itemHeight, int childIndex, int listSize, int level, int endPadding) {
      boolean liveMode = this.zeroLiveMode;
      boolean expand;
      check: {
         // In live mode, only the last child at level 2 or deeper expands; for example, listSize
         // 5, level 2 and childIndex 4 expand.
         if(liveMode) {
            if(level >= 2 && childIndex == listSize - 1) {
               expand = true;
               break check;
            }
         } else if(level == 1 && parentV + itemHeight + endPadding > containerHeight) {
            if(childIndex <= this.state.element) {
               expand = true;
               break check;
            }
         }

         expand = false;
      }

      if(expand) {
         int expandIndex = childIndex;
         // In the non-live branch this never raises the stored value, because childIndex was
         // already at most that value.
         this.state.element = childIndex;
         Logger2.INSTANCE.debug("GlobalSearch", MessageFormatting.formatPair("isExpand childIndex=", childIndex, " expandIndex=", expandIndex));
      }

      return expand;
   }

   public ExpandChecker(boolean zeroLiveMode, IntWrapper state) {
      this.zeroLiveMode = zeroLiveMode;
      this.state = state;
   }
}
