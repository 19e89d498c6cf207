/*
 * Provides one shared thread pool. The static initializer builds a named config with the shared
 * default factory and stores the instance, and getInstance builds a new, unnamed one only if that
 * field has been set to null. The constructor creates a task map and a listener, then a
 * ThreadPoolExecutor sized from the config, with the config itself passed as the executor's final
 * argument.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AmapThreadPool extends ThreadPoolBase {
   public static final DefaultPoolFactory defaultFactory;
   public static AmapThreadPool instance;

   static {
      defaultFactory = new DefaultPoolFactory();
      PoolConfigBuilder builder = new PoolConfigBuilder();
      builder.factory = defaultFactory;
      builder.name = "amap-global-threadPool";
      instance = new AmapThreadPool(builder.build());
   }

   public AmapThreadPool(PoolConfig config) {
      this.tasks = new ConcurrentHashMap();
      this.listener = new LocationManager2(this);
      try {
         this.executor = new ThreadPoolExecutor(config.corePoolSize, config.maximumPoolSize, config.keepAliveSeconds, TimeUnit.SECONDS, config.workQueue, config);
         // Lets core threads end too after keepAliveSeconds of idleness, so an unused pool can
         // shrink to zero threads.
         this.executor.allowCoreThreadTimeOut(true);
      } catch (Throwable e) {
         // A failure while building the executor is logged and printed instead of being thrown, so
         // the object is still returned.
         Logger3.logError(e, "TPool", "ThreadPool");
         e.printStackTrace();
      }
   }

   public static synchronized AmapThreadPool getInstance() {
      if(instance == null) {
         PoolConfigBuilder builder = new PoolConfigBuilder();
         builder.factory = defaultFactory;
         instance = new AmapThreadPool(builder.build());
      }

      return instance;
   }
}
