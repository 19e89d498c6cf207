/*
 * Callback taking one argument of type P and returning nothing.
 */
package com.elvatra.ads.qiankun.userservice.interfaces.callback;

public interface PCallback<P> {
	
	void callback(P p);
}
