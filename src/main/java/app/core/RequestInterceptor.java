package app.core;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

/**
 * Gives subclasses a hook to swap the outgoing request before the chain proceeds.
 */
public abstract class RequestInterceptor implements Interceptor2 {
	@Override
	public Response intercept(InterceptorChain chain) {
		Intrinsics.checkNotNullParameter(chain, "chain");
		RealChain real = (RealChain) chain;
		HttpRequest newRequest = this.newRequest(
			real.request
		);
		return real.proceed(newRequest);
	}

	/**
	 * By default the request passes through unchanged.
	 */
	public HttpRequest newRequest(HttpRequest original) {
		Intrinsics.checkNotNullParameter(original, "request");
		return original;
	}
}
