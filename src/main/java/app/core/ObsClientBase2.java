/*
 * Base client that runs bucket-scoped requests and shuts down once. executeRequest checks the
 * bucket name and that the client is open, negotiates the auth type if enabled, runs the task, and
 * logs an access record with result code and elapsed time. Service failures are converted to
 * client exceptions, logged, and rethrown. close() delegates to shutdown2(), which releases
 * credentials, properties and the HTTP client only on the first call.
 */
package app.core;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.logging.Logger;

public abstract class ObsClientBase2 extends FormFieldWhitelist implements Closeable {
   /**
    * Class-wide logger, created once in the static block from this class's name.
    */
   public static final PropertyKey LOG;

   static {
      Logger rootLogger = LogFactory.ROOT;
      LOG = LogFactory.getLogger(ObsClientBase2.class.getName());
   }

   @Override
   public final void close() {
      this.shutdown2();
   }

   public final void shutdown2() {
      LOG.logMessage("client closing");
      LogContext.clear();
      // compareAndSet makes teardown run only once, even when close is called repeatedly or from
      // several threads; later calls only write the log lines.
      if (this.closed.compareAndSet(false, true)) {
         this.credentials = null;
         this.properties = null;
         if (this.httpClient != null) {
            // shut down the HTTP client's executor, reached through reflection
            try {
               Method method = RestHttpClient.class.getMethod("a");
               if (method != null) {
                  Object executor = method.invoke(this.httpClient).getClass().getDeclaredMethod("executorService").invoke(this.httpClient.executorOwner);
                  if (executor instanceof ExecutorService) {
                     ((ExecutorService) executor).shutdown();
                  }
               }
            } catch (Exception e) {
               // A failure to reach or stop the executor is only logged as a warning, so teardown
               // still cleans the pool and drops the client.
               PropertyKey httpLog = HttpLogs.LOG;
               if (httpLog.isWarnEnabled()) {
                  httpLog.warn("shows some exceptions at the time of shutdown httpClient. ", e);
               }
            }

            PoolCleaner poolCleaner = this.httpClient.poolCleaner;
            if (poolCleaner != null) {
               poolCleaner.cleanUp();
            }

            this.httpClient = null;
         }
      }

      LOG.logMessage("client closed");
      LogContext.clear();
   }

   public final Object executeRequest(String action, String bucketName, ObjectTask task) {
      // The bucket name is required unless 'httpclient.is-cname' is true. In that case the
      // validity check is skipped entirely and any name passes.
      if (!this.properties.getBoolProperty("httpclient.is-cname", false) && !ClientUtils.isValid(bucketName)) {
         throw new IllegalArgumentException("bucketName is null");
      }

      this.ensureOpen();
      AccessLogRecord record = new AccessLogRecord(action);
      Object result;
      try {
         long startTime = System.currentTimeMillis();
         // Negotiation is on by default when the property is unset.
         if (this.properties.getBoolProperty("httpclient.auth-type-negotiation", true)) {
            task.negotiateAuthType(bucketName);
         }

         // Timing and the info record are written only on success. The cost is measured from
         // before negotiation, so it includes the negotiation time.
         result = task.execute();
         record.setResponseTime(new Date());
         record.resultCode = "0";
         if (LOG.isInfoEnabled()) {
            LOG.infoRecord(record);
            LOG.info("ObsClient [" + action + "] cost " + (System.currentTimeMillis() - startTime) + " ms");
         }
      } catch (ServiceRequestException e) {
         ObsClientException exception = ClientUtils.toClientException(e);
         // Codes 400 to 499 are logged at warn; all other codes are logged at error. The record is
         // filled only when that level is enabled. Exceptions other than ServiceRequestException
         // pass through with no access record.
         if (exception.getResponseCode() >= 400 && exception.getResponseCode() < 500) {
            if (LOG.isWarnEnabled()) {
               record.setResponseTime(new Date());
               record.resultCode = String.valueOf(e.getResponseCode());
               LOG.warnRecord(record);
            }
         } else if (LOG.isErrorEnabled()) {
            record.setResponseTime(new Date());
            record.resultCode = String.valueOf(exception.getResponseCode());
            LOG.errorRecord(record);
         }

         throw exception;
      } finally {
         // The finally block clears LogContext on success and on failure alike.
         LogContext.clear();
      }

      return result;
   }
}
