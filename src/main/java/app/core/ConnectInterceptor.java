/*
 * Opens the network connection for a call inside an interceptor chain. It checks the call's state
 * flags under the call's lock, asks the call's connection finder for a connection and a codec,
 * wraps them in a CallExchange stored on the call, then passes the request on through a copy of
 * the chain. Connect failures are recorded on the finder before they leave, and the flags set here
 * make a second pass over the same call fail.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import okhttp3.Response;

public final class ConnectInterceptor implements ChainInterceptor {
   public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

   @Override
   public final Response intercept(InterceptorChain chain) {
      try {
		// The chain must be a RealChain; any other implementation fails this cast.
		RealChain realChain = (RealChain) chain;
		ActiveCall call = realChain.call;
		// Throws NullPointerException here if the chain holds no call.
		call.getClass();
		synchronized (call) {
			if (call.released) {
				throw new IllegalStateException("released".toString());
			}
			// A call that has already executed or acquired a connection cannot connect again, so
			// this runs at most once per call.
			if (call.executed) {
				throw new IllegalStateException("Check failed.".toString());
			}
			if (call.connectionAcquired) {
				throw new IllegalStateException("Check failed.".toString());
			}
		}
		ConnectionFinder exchangeFinder = call.exchangeFinder;
		Intrinsics.checkNotNull(exchangeFinder);
		NetworkClient client = call.client;
		Intrinsics.checkNotNullParameter(client, "client");

		StreamCodec codec;
		try {
			// Extensive health checks are requested for every method except GET: a POST passes
			// true, a GET passes false.
			codec = exchangeFinder.find(
							realChain.connectTimeout,
							realChain.readTimeout,
							realChain.writeTimeout,
							client.pingIntervalMillis,
							client.retryOnConnectionFailure,
							!Intrinsics.areEqual(realChain.request.method, "GET"))
					.newCodec(client, realChain);
		} catch (ConnectFailureException connectFailure) {
			// Records the last underlying connect exception rather than the wrapper, then rethrows
			// the wrapper unchanged.
			exchangeFinder.trackFailure(connectFailure.getLastConnectException());
			throw connectFailure;
		} catch (IOException ioException) {
			exchangeFinder.trackFailure(ioException);
			// Any other I/O failure is recorded too, then wrapped so callers see a single failure
			// type.
			throw new ConnectFailureException(ioException);
		}
		CallExchange exchange = new CallExchange(call, call.eventListener, exchangeFinder, codec);
		call.exchange = exchange;
		call.interceptorScopedExchange = exchange;
		// Both flags are set under the same lock that guards the checks above.
		synchronized (call) {
			call.connectionAcquired = true;
			call.executed = true;
		}
		// A cancel that arrives while connecting stops the call before the request goes on down
		// the chain.
		if (call.canceled) {
			throw new IOException("Canceled");
		}
		return RealChain.copy(realChain, 0, exchange, null, 61).proceed(realChain.request);
      } catch (Throwable thrown) {
         // Checked exceptions such as IOException pass through unchanged, even though intercept
         // declares none.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, including checked ones, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
