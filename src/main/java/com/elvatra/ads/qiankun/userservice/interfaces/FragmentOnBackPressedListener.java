/*
 * Single no-argument hook for reacting to a back press.
 */
package com.elvatra.ads.qiankun.userservice.interfaces;

public interface FragmentOnBackPressedListener {
	
	void onBackPressed();
}
