/*
 * Declares one method that takes a FragmentHost and returns a FragmentHost.
 */
package com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog;

import com.elvatra.ads.qiankun.userservice.FragmentHost;

public interface AdsDialogStore$IAdsDialogBuilder {

    FragmentHost builder(FragmentHost builder);
}
