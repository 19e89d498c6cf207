/*
 * Result-producing callback like RCallback, but allowed to throw any checked Exception.
 */
package com.elvatra.ads.qiankun.userservice.interfaces.callback;

public interface RECallback<R> {
	
	R callback() throws Exception;
}
