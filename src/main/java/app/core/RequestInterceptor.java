/*
 * OkHttp interceptor base: intercept runs each chain request through newRequest and proceeds with
 * what it returns. Subclasses override newRequest to rewrite requests; by default they pass
 * unchanged.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class RequestInterceptor implements Interceptor2 {
	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Intrinsics.checkNotNullParameter(chain, "chain");
		Request newRequest = this.newRequest(
			chain.request()
		);
		return chain.proceed(newRequest);
	}

	public Request newRequest(Request original) {
		Intrinsics.checkNotNullParameter(original, "request");
		return original;
	}
}
