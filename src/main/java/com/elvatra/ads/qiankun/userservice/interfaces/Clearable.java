/*
 * Cleanup hook whose default onCleared only writes an info log entry.
 */
package com.elvatra.ads.qiankun.userservice.interfaces;

import com.elvatra.ads.qiankun.userservice.common.log.Log;

public interface Clearable {
	
	default void onCleared() {
		Log.i("Clearable", "base onCleared called");
	}

}
