/*
 * Callback taking no argument and producing a result of type R.
 */
package com.elvatra.ads.qiankun.userservice.interfaces.callback;

public interface RCallback<R> {
	
	R callback();
}
