/*
 * Callback taking two arguments, P then T, and returning nothing.
 */
package com.elvatra.ads.qiankun.userservice.interfaces.callback;

public interface PTCallback<P, T> {
	void callback(P p, T t);
}
