/*
 * Callback with neither argument nor result, for plain notifications.
 */
package com.elvatra.ads.qiankun.userservice.interfaces.callback;

public interface Callback {
	
	void callback();
}
