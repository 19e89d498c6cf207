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
  public static final SynchronizedLazy connectivityManager = LazyFactory.lazy((Function0)ConnectivityManagerProvider.INSTANCE);

  public static final SynchronizedLazy fallbackLazy = LazyFactory.lazy((Function0)WifiManagerProvider.INSTANCE);

  /**
   * This returns UNAVAILABLE unless the active network has both INTERNET (12) and VALIDATED (16).
   * It then prefers WIFI (transport 1) over CELLULAR (transport 0), or else returns UNKNOWN. A
   * missing manager, network or capabilities also gives UNAVAILABLE.
   */
  public static final Transport getTransport() {
    ConnectivityManager connectivityManager2 = (ConnectivityManager)connectivityManager.getValue();
    Network network = (connectivityManager2 != null) ? connectivityManager2.getActiveNetwork() : null;
    if (network != null) {
      ConnectivityManager cm = (ConnectivityManager)connectivityManager.getValue();
      NetworkCapabilities caps = (cm != null) ? cm.getNetworkCapabilities(network) : null;
      if (caps != null) {
        boolean validated, internet;
        internet = caps.hasCapability(12);
        validated = caps.hasCapability(16);
        Logger2.INSTANCE.debugArgs("Network", new String[] { (new StringBuilder()).append("internet=").append(internet).append(" validated=").append(validated).toString() });
        return (!internet || !validated) ? Transport.UNAVAILABLE : (caps.hasTransport(1) ? Transport.WIFI : (caps.hasTransport(0) ? Transport.CELLULAR : Transport.UNKNOWN));
      }
    }
    return Transport.UNAVAILABLE;
  }

  /**
   * The context is only null-checked. The result comes from the shared connectivity manager, not
   * from this context.
   */
  public static boolean isNetworkAvailable(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    return (getTransport() != Transport.UNAVAILABLE);
  }

  /**
   * This throws while AppHolder.application is still unassigned.
   */
  public static boolean isConnected() {
    Application application = AppHolder.application;
    if (application != null)
      return isNetworkAvailable((Context)application); 
    Intrinsics.throwUninitializedPropertyAccessException("mApplication");
    throw null;
  }
}
