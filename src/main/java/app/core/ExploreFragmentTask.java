/*
 * Runnable bound to an ExploreFragment: kind 0 reloads its data through
 * ExploreFragment.loadExploreData, and any other kind scrolls its list to the top through
 * ExploreScrollToTop.
 */
package app.core;

import com.elvatra.qiankun.explore.ExploreFragment;

public final class ExploreFragmentTask implements Runnable {
   public final int kind;
   public final ExploreFragment fragment;

   public ExploreFragmentTask(ExploreFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ExploreFragment.loadExploreData(this.fragment);
            break;
         default:
            ExploreScrollToTop.scrollListToTop(this.fragment);
      }

   }
}
