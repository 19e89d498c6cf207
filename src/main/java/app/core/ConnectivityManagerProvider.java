/*
 * Supplies the system ConnectivityManager from the application context held in AppHolder, through
 * one shared stateless INSTANCE.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityManagerProvider extends Lambda implements ValueSupplier3 {
	public static final ConnectivityManagerProvider INSTANCE = new ConnectivityManagerProvider();

	public ConnectivityManagerProvider() {
		super(0);
	}

	@Override
	public final ConnectivityManager invoke() {
		Context appOrNull = AppHolder.application;
		if (appOrNull != null) {
			Object systemService = appOrNull.getSystemService("connectivity");
			// Returns null rather than failing when the service is missing or has another type.
			if (!(systemService instanceof ConnectivityManager)) {
				systemService = null;
			}
			return (ConnectivityManager) systemService;
		}
		// With no application set yet, this call always throws, so the next throw is never
		// reached.
		Intrinsics.throwUninitializedPropertyAccessException("mApplication");
		throw null;
	}
}
