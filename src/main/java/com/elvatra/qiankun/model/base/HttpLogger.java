package com.elvatra.qiankun.model.base;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Forwards every log line from the HTTP client to RetrofitUtils$client$2.logMessage.
 */
public final class HttpLogger implements HttpLoggingInterceptor.Logger {

	@Override
	public final void log(String d) {
		RetrofitUtils$client$2.logMessage(d);
	}
}
