/*
 * Receives one of three outcomes of an API call: business error info, a transport throwable, or
 * the typed success result.
 */
package com.elvatra.ads.qiankun.userservice.interfaces;

import com.elvatra.ads.qiankun.userservice.model.report.BusinessErrInfo;

public interface AdsApiCallback<T> {
	void onBusinessError(BusinessErrInfo businessErrInfo);
	
	void onHttpError(Throwable t);
	
	void onSuccess(T t);
}
