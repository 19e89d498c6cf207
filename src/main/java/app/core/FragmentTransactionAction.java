/*
 * A deferred callback that applies one fragment step when callback() fires, using the transaction
 * and fragment captured at construction. actionType 0 adds the fragment, 1 shows it, and any other
 * value hides it, through FragmentUtil.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.uavp.sdksource.utils.FragmentUtil;

public final class FragmentTransactionAction implements SimpleCallback2 {
   public final int actionType;
   public final FragmentTransaction transaction;
   public final Fragment fragment;

   public FragmentTransactionAction(FragmentTransaction transaction, Fragment fragment, int actionType) {
      this.actionType = actionType;
      this.transaction = transaction;
      this.fragment = fragment;
   }

   @Override
   public final void callback() {
      int action = this.actionType;
      Fragment fragment = this.fragment;
      FragmentTransaction transaction = this.transaction;
      switch (action) {
         case 0:
            FragmentUtil.addFragment(transaction, fragment);
            break;
         case 1:
            FragmentUtil.showFragment(transaction, fragment);
            break;
         // Covers every value other than 0 and 1, so for example 2 or -1 both hide the fragment.
         default:
            FragmentUtil.hideFragment(transaction, fragment);
      }
   }
}
