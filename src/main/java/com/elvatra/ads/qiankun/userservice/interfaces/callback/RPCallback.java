/*
 * Callback mapping one argument of type P to a result of type R.
 */
package com.elvatra.ads.qiankun.userservice.interfaces.callback;

public interface RPCallback<R, P> {
	
	R callback(P p);
}
