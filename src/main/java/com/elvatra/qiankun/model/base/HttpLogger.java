package com.elvatra.qiankun.model.base;

import app.core.MessageLogger;

/**
 * Forwards every log line from the HTTP client to RetrofitUtils$client$2.logMessage.
 */
public final class HttpLogger implements MessageLogger {

	@Override
	public final void log(String d) {
		RetrofitUtils$client$2.logMessage(d);
	}
}
