/*
 * Answers whether a usable network exists, using a lazily created connectivity manager.
 * getTransport holds the one real check, and every availability method ends in it. The
 * context-free methods first fetch the global application. A network counts as usable only when
 * its capabilities report both internet access and validation; the transport then classifies it as
 * Wi-Fi, cellular or unknown.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.elvatra.qiankun.network.util.Transport;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class NetworkUtils2 {
  /**
   * Created on first use by its provider. getTransport copes with a null value by reporting
   * UNAVAILABLE.
   */
  public static final SynchronizedLazy connectivityManager = ArrayUtils2.lazy((Function0)ConnectivityManagerProvider.INSTANCE);

  public static final SynchronizedLazy fallbackLazy = ArrayUtils2.lazy((Function0)WifiManagerProvider.INSTANCE);

  /** The connectivity manager's lazy under the names its readers use. */
  public static final SynchronizedLazy lazyValue = connectivityManager;
  /**
   * Like lazyValue, this field and the next two are the same object as connectivityManager, not
   * separate lazies.
   */
  public static final SynchronizedLazy lazyState = connectivityManager;
  public static final SynchronizedLazy lazy = connectivityManager;
  public static final SynchronizedLazy lazyInstance = connectivityManager;

  public static final Transport getTransport() {
    // The result is UNAVAILABLE when the manager is null, there is no active network, or the
    // network's capabilities are null.
    ConnectivityManager connectivityManager2 = (ConnectivityManager)connectivityManager.getValue();
    Network network = (connectivityManager2 != null) ? connectivityManager2.getActiveNetwork() : null;
    if (network != null) {
      ConnectivityManager cm = (ConnectivityManager)connectivityManager.getValue();
      NetworkCapabilities caps = (cm != null) ? cm.getNetworkCapabilities(network) : null;
      if (caps != null) {
        boolean validated, internet;
        // In Android's NetworkCapabilities, 12 is internet access and 16 is validated, as the log
        // line shows. Both must hold, so a connected Wi-Fi network that is not yet validated still
        // yields UNAVAILABLE.
        internet = caps.hasCapability(12);
        validated = caps.hasCapability(16);
        Logger2.INSTANCE.debugArgs("Network", new String[] { (new StringBuilder()).append("internet=").append(internet).append(" validated=").append(validated).toString() });
        // In Android's constants, transport 1 is Wi-Fi and 0 is cellular. Wi-Fi is tested first,
        // so a network reporting both counts as WIFI; any other transport gives UNKNOWN.
        return (!internet || !validated) ? Transport.UNAVAILABLE : (caps.hasTransport(1) ? Transport.WIFI : (caps.hasTransport(0) ? Transport.CELLULAR : Transport.UNKNOWN));
      }
    }
    return Transport.UNAVAILABLE;
  }

  public static boolean isNetworkAvailable(Context context) {
    // The context is only null-checked; the answer comes from the shared manager.
    Intrinsics.checkNotNullParameter(context, "context");
    return (getTransport() != Transport.UNAVAILABLE);
  }

  /** The same check under the names its callers use. */
  public static boolean isNetworkConnected(Context context) {
    return isNetworkAvailable(context);
  }

  public static boolean isOnline(Context context) {
    return isNetworkAvailable(context);
  }

  public static boolean isAvailable(Context context) {
    return isNetworkAvailable(context);
  }

  public static boolean isNetworkConnected() {
    return isConnected();
  }

  public static boolean isAvailable() {
    return isConnected();
  }

  public static boolean isNetworkAvailable() {
    return isConnected();
  }

  public static boolean isConnected(Context context) {
    return isNetworkAvailable(context);
  }

  /** A network error is worth showing only while no usable network is there. */
  public static boolean shouldShowNetworkError(Context context) {
    return !isNetworkAvailable(context);
  }

  public static boolean isConnected() {
    // AppHolder.application must be set before this call. If it is null, a Kotlin
    // uninitialized-property exception is thrown and the throw after it is never reached.
    Application application = AppHolder.application;
    if (application != null)
      return isNetworkAvailable((Context)application); 
    Intrinsics.throwUninitializedPropertyAccessException("mApplication");
    throw null;
  }
}
