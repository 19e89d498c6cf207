/*
 * One call that posts a parameter map under a method name with a vToken and returns a string.
 */
package com.elvatra.ads.qiankun.userservice.common.net.httprequest;

import java.util.Map;

public interface NetworkMethod {
     String postSync(Map<String,Object> params,String methodName,String vToken);
}
