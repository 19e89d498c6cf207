/*
 * Client connection settings, with defaults set in the constructor: HTTP port 80, HTTPS port 443,
 * retry on, SSL verification on, signing on, root path '/', HTTP/1.1, 50 maximum connections and
 * an empty endpoint. clone() is Object's shallow field copy, so a copy shares the SecureRandom and
 * all references with the original.
 */
package app.core;

import com.obs.services.model.AuthTypeEnum;
import com.obs.services.model.HttpProtocolTypeEnum;

import java.security.SecureRandom;

public class ObsConfiguration implements Cloneable {
   public final int maxConnections;
   public final String xmlFactoryClass;
   public boolean enableRetry;
   public String endPoint;
   public final String rootPath;
   public boolean sslVerify;
   public final SecureRandom secureRandom;
   public boolean useCustomDomain;
   public int httpPort;
   public final boolean useSignature;
   public AuthTypeEnum authType;
   public int httpsPort;
   public boolean useRedirect;
   public final HttpProtocolTypeEnum protocol;

   /**
    * The default empty endpoint, or a blank one, throws IllegalArgumentException, so the endpoint
    * must be set before this is called. Otherwise it returns the endpoint without surrounding
    * whitespace, e.g. ' host ' becomes 'host'.
    */
   public final String getTrimmedEndPoint() {
      String endPoint = this.endPoint;
      if (endPoint != null && !endPoint.trim().equals("")) {
         return this.endPoint.trim();
      } else {
         IllegalArgumentException exception = new IllegalArgumentException("EndPoint is not set");
         throw exception;
      }
   }

   @Override
   public final Object clone() throws CloneNotSupportedException {
      ObsConfiguration copy = (ObsConfiguration)super.clone();
      return copy;
   }

   public ObsConfiguration() {
      this.httpPort = 80;
      this.httpsPort = 443;
      this.enableRetry = true;
      this.endPoint = "";
      this.useCustomDomain = false;
      this.useRedirect = false;
      this.authType = AuthTypeEnum.OBS;
      this.useSignature = true;
      this.sslVerify = true;
      this.rootPath = "/";
      this.protocol = HttpProtocolTypeEnum.HTTP1_1;
      this.xmlFactoryClass = "com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl";
      this.maxConnections = 50;
      this.secureRandom = new SecureRandom();
   }
}
