package com.elvatra.qiankun.model.base;

import app.core.Logger2;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Forwards every log line from the HTTP client to the app log, as RetrofitUtils' client logs them.
 */
public final class HttpLogger implements HttpLoggingInterceptor.Logger {

	@Override
	public final void log(String d) {
		Logger2.log("HttpLoggingInterceptor", d);
	}
}
