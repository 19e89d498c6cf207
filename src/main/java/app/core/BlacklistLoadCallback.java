/*
 * Receives the result of loading one page of the blacklist and updates the fragment. On success,
 * the list is passed to refreshData together with the page number. Both success and failure end
 * the refresh animation and hide the loading indicator. When the fragment's view binding is null,
 * the result is ignored entirely. The other two overloads fall back to the Callback interface
 * defaults.
 */
package app.core;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.blacklist.BlacklistFragment;
import com.elvatra.qiankun.mine.databinding.MineBlacklistBinding;
import com.elvatra.qiankun.model.base.Callback;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BlacklistLoadCallback implements Callback {
   public final BlacklistFragment blacklistFragment;
   /**
    * Page number this load was for; the value 1 is treated as the first page when deciding whether
    * to show the empty view.
    */
   public final int refreshPage;

   public BlacklistLoadCallback(BlacklistFragment blacklistFragment, int refreshPage) {
      this.blacklistFragment = blacklistFragment;
      this.refreshPage = refreshPage;
   }

   @Override
   public final void onFailure(String resultCode, String msg) {
      Intrinsics.checkNotNullParameter(resultCode, "resultCode");
      BlacklistFragment fragment = this.blacklistFragment;
      MineBlacklistBinding binding = fragment.getViewBinding();
      if (binding != null) {
         // Only a failed first page with no rows already in the adapter reveals the empty view, so
         // a failed page 2 keeps the existing rows on screen.
         if (this.refreshPage == 1 && fragment.getListAdapter().items.isEmpty()) {
            binding.empty.setVisibility(0);
         }

         binding.refreshLayout.notifyRefreshStatusEnd();
         fragment.hideLoading();
         // The toast appears only when the network is unavailable; any other failure just ends the
         // refresh silently.
         if (!NetworkUtils2.isNetworkAvailable()) {
            fragment.toast(R.string.network_error, 0);
         }
      }

   }

   @Override
   public final void onSuccess(Object data, boolean hasHeart) {
      Callback.DefaultImpls.onSuccess(this, data, hasHeart);
   }

   @Override
   public final void onSuccess(Object data) {
      // Unchecked cast: data must be a List, or a ClassCastException is thrown before any UI
      // change.
      List list = (List)data;
      BlacklistFragment fragment = this.blacklistFragment;
      MineBlacklistBinding binding = fragment.getViewBinding();
      if (binding != null) {
         fragment.refreshData(this.refreshPage, list);
         binding.refreshLayout.notifyRefreshStatusEnd();
         fragment.hideLoading();
      }

   }

   @Override
   public final void onSuccessWithHashCode(Object data, String hashCode) {
      Callback.DefaultImpls.onSuccessWithHashCode(this, data, hashCode);
   }
}
