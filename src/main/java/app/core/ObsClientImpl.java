/*
 * Builds a storage client from an access key, secret key, optional token and an ObsConfiguration.
 * The endpoint is split into host, scheme and port, and settings are copied into an ObsProperties
 * map. That map is read back to set up an HTTP client builder with a dispatcher, connection pool,
 * plain and TLS socket factories, and an optional proxy. The constructor also sizes a request
 * semaphore, may replace the global XML factory class name, and writes an access log entry.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.obs.services.model.AuthTypeEnum;
import com.obs.services.model.HttpProtocolTypeEnum;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.SocketFactory;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import com.obs.services.internal.ObsProperties;

public final class ObsClientImpl extends LoggedAbstractBase {
    /**
     * Serves as both the connection and idle-connection limit, and as the fallback when those
     * properties are missing.
     */
    private static final int DEFAULT_MAX_CONNECTION = 1000;

    static {
        new ConcurrentHashMap<>();
    }

    /**
     * Inside this constructor this.config is the ObsProperties built here, while the parameter
     * config is the caller's ObsConfiguration, which gets mutated: endpoint, ports, enableRetry,
     * useCustomDomain, sslVerify and authType.
     */
    public ObsClientImpl(String accessKey, String secretKey, String token, ObsConfiguration config) {
        this.closed = new AtomicBoolean(false);
        config.getTrimmedEndPoint();
        AnimatableTransform logEntry = new AnimatableTransform("ObsClient");
        AuthTypeResolver authTypeNegotiation = new AuthTypeResolver();
        SecurityTokenOption securityTokenOption = new SecurityTokenOption();
        // Null keys fail before anything else is built; token may be null and is stored as given.
        if (accessKey == null) {
            throw new IllegalArgumentException("accessKey should not be null.");
        }
        if (secretKey == null) {
            throw new IllegalArgumentException("secretKey should not be null.");
        }
        // Credentials are nested as StringTriple inside SecurityTokenOption, which becomes the
        // holder of the AuthTypeResolver.
        StringTriple basicSecurityOption = new StringTriple();
        basicSecurityOption.firstText = accessKey;
        basicSecurityOption.secondText = secretKey;
        basicSecurityOption.thirdText = token;
        securityTokenOption.credentials = basicSecurityOption;
        authTypeNegotiation.holder = securityTokenOption;
        PropertyKey propertyKey = ObsUtils.LOG;
        ObsProperties obsProperties = new ObsProperties();
        String httpEndPoint = config.getTrimmedEndPoint();
        // Strip trailing slashes from the endpoint
        while (true) {
            int index = httpEndPoint.lastIndexOf("/");
            if (index != httpEndPoint.length() - 1) {
                break;
            }
            httpEndPoint = httpEndPoint.substring(0, index);
        }
        if (httpEndPoint.startsWith("http://")) {
            config.enableRetry = false;
            httpEndPoint = httpEndPoint.substring(7);
        } else if (httpEndPoint.startsWith("https://")) {
            config.enableRetry = true;
            httpEndPoint = httpEndPoint.substring(8);
        }
        // Continuing the example, in "host:8443" the ':' sits at index 4, so 8443 becomes
        // httpsPort because enableRetry is true, and the endpoint becomes "host". A non-numeric
        // suffix makes parseInt throw NumberFormatException.
        int portIdx = httpEndPoint.lastIndexOf(":");
        if (portIdx > 0) {
            int port = Integer.parseInt(httpEndPoint.substring(portIdx + 1));
            if (config.enableRetry) {
                config.httpsPort = port;
            } else {
                config.httpPort = port;
            }
            httpEndPoint = httpEndPoint.substring(0, portIdx);
        }
        // A bare IPv4 host turns on useCustomDomain. That flag is written as
        // obs.disable-dns-buckets, which the debug line shows as Path access mode, and it turns
        // sslVerify off and downgrades OBS auth to V2.
        if (ObsUtils.IPV4_PATTERN.matcher(httpEndPoint).matches()) {
            config.useCustomDomain = true;
        }
        if (config.useCustomDomain) {
            config.sslVerify = false;
            if (config.authType == AuthTypeEnum.OBS) {
                config.authType = AuthTypeEnum.V2;
            }
        }
        config.endPoint = httpEndPoint;
        // The HTTP setup below reads only these properties. Several keys come from fields with
        // other names: validate-certificate from useRedirect, keep-alive from useSignature, and
        // auth-type-negotiation from sslVerify.
        obsProperties.setProperty("obs-endpoint", config.getTrimmedEndPoint());
        obsProperties.setProperty("obs-endpoint-http-port", String.valueOf(config.httpPort));
        obsProperties.setProperty("obs.https-only", String.valueOf(config.enableRetry));
        obsProperties.setProperty("obs.disable-dns-buckets", String.valueOf(config.useCustomDomain));
        obsProperties.setProperty("obs-endpoint-https-port", String.valueOf(config.httpsPort));
        // Fixed values: 60000 ms socket timeout, 1000 connections, 3 retries, 20000 ms connect
        // timeout, and -1 for every buffer size, which is passed on to the socket factories.
        obsProperties.setProperty("httpclient.socket-timeout-ms", String.valueOf(60000));
        obsProperties.setProperty("httpclient.max-connections", String.valueOf(DEFAULT_MAX_CONNECTION));
        obsProperties.setProperty("httpclient.retry-max", String.valueOf(3));
        obsProperties.setProperty("httpclient.connection-timeout-ms", String.valueOf(20000));
        obsProperties.setProperty("httpclient.proxy-enable", String.valueOf(Boolean.FALSE));
        obsProperties.setProperty("httpclient.validate-certificate", String.valueOf(config.useRedirect));
        obsProperties.setProperty("obs.verify-content-type", String.valueOf(true));
        obsProperties.setProperty("httpclient.write-buffer-size", String.valueOf(-1));
        obsProperties.setProperty("httpclient.read-buffer-size", String.valueOf(-1));
        obsProperties.setProperty("socket.write-buffer-size", String.valueOf(-1));
        obsProperties.setProperty("socket.read-buffer-size", String.valueOf(-1));
        obsProperties.setProperty("httpclient.strict-hostname-verification", String.valueOf(false));
        obsProperties.setProperty("httpclient.idle-connection-time", String.valueOf(30000));
        obsProperties.setProperty("httpclient.max-idle-connections", String.valueOf(DEFAULT_MAX_CONNECTION));
        obsProperties.setProperty("httpclient.ssl-provider", "");
        obsProperties.setProperty("httpclient.keep-alive", String.valueOf(config.useSignature));
        String signature = config.rootPath;
        // A null rootPath gives "/" as the delimiter, and a null protocol gives HTTP1_1.
        obsProperties.setProperty("filesystem.delimiter", signature == null ? "/" : signature);
        HttpProtocolTypeEnum httpProtocolType = config.protocol;
        obsProperties.setProperty("httpclient.protocol", (httpProtocolType == null ? HttpProtocolTypeEnum.HTTP1_1 : httpProtocolType).getCode());
        obsProperties.setProperty("httpclient.is-cname", String.valueOf(false));
        obsProperties.setProperty("httpclient.auth-type-negotiation", String.valueOf(config.sslVerify));
        String xmlFactoryClassName = config.xmlFactoryClass;
        // The XML factory key is written only for a non-blank class name.
        if (xmlFactoryClassName != null && !xmlFactoryClassName.trim().equals("")) {
            obsProperties.setProperty("obs.xml.document.builder.factory", xmlFactoryClassName);
        }
        authTypeNegotiation.defaultAuthType = config.authType;
        int maxConnections = config.maxConnections;
        authTypeNegotiation.authTypes = new AuthTypeLruCache(authTypeNegotiation, maxConnections, 0.7F, true, maxConnections);
        authTypeNegotiation.random = config.secureRandom;
        this.config = obsProperties;
        authTypeResolver = authTypeNegotiation;
        // Reads back the value taken from sslVerify; the default true applies only if the key were
        // missing.
        if (this.config.getBoolProperty("httpclient.auth-type-negotiation", true)) {
            authTypeResolver.customAuth = true;
        }
        ObsProperties properties = this.config;
        SecureRandom secureRandom = authTypeResolver.random;
        PropertyKey log = UrlEncoder.LOG;
        // HTTP/1.1 is always offered, and HTTP/2 is added only when the protocol code maps to
        // HTTP2_0.
        ArrayList arrayList = new ArrayList<>(2);
        arrayList.add(Protocol.HTTP_1_1);
        if (HttpProtocolTypeEnum.getValueFromCode(properties.getStringProperty("httpclient.protocol",
                HttpProtocolTypeEnum.HTTP1_1.getCode())) == HttpProtocolTypeEnum.HTTP2_0) {
            arrayList.add(Protocol.HTTP_2);
        }
        HttpClientBuilder builder = new HttpClientBuilder();
        PropertyKey log2 = UrlEncoder.LOG;
        int maxConnectionCount = properties.getIntProperty("httpclient.max-connections", DEFAULT_MAX_CONNECTION);
        RequestDispatcher dispatcher = new RequestDispatcher();
        // Both the total and the per-host request limits equal max-connections, 1000 by default.
        dispatcher.setMaxRequests(maxConnectionCount);
        dispatcher.setMaxRequestsPerHost(maxConnectionCount);
        builder.dispatcher = dispatcher;
        int maxIdleConnections = properties.getIntProperty("httpclient.max-idle-connections", DEFAULT_MAX_CONNECTION);
        int keepAlive = properties.getIntProperty("httpclient.idle-connection-time", 30000);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // The pool keeps up to max-idle-connections idle connections, each for
        // idle-connection-time milliseconds (30000 by default).
        RetryExecutorHolder pool = new RetryExecutorHolder(maxIdleConnections, keepAlive, timeUnit);
        SystemDns dns = new SystemDns(0);
        builder.protocols(arrayList);
        builder.followRedirects = false;
        builder.followSslRedirects = false;
        builder.retryOnConnectionFailure = properties.getBoolProperty("httpclient.is-retry-on-connection-failure-in-okhttp", false);
        builder.cache = null;
        builder.connectTimeout(properties.getIntProperty("httpclient.connection-timeout-ms", 20000), timeUnit);
        builder.readTimeout(properties.getIntProperty("httpclient.socket-timeout-ms", 60000), timeUnit);
        builder.writeTimeout(properties.getIntProperty("httpclient.socket-timeout-ms", 60000), timeUnit);
        builder.connectionPool = pool;
        builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        // As in OkHttp's builder, changing dns, socket factory, proxy or proxy authenticator
        // clears routeDatabase, so routes cached under the old setting are not reused.
        if (!Intrinsics.areEqual(dns, builder.dns)) {
            builder.routeDatabase = null;
        }
        builder.dns = dns;
        int readBufferSize = properties.getIntProperty("socket.read-buffer-size", -1);
        int writeBufferSize = properties.getIntProperty("socket.write-buffer-size", -1);
        SocketFactory socketFactory = SocketFactory.getDefault();
        BufferedSocketFactory socketFactory2 = new BufferedSocketFactory(socketFactory, readBufferSize, writeBufferSize);
        // The plain socket factory must not be an SSL factory; TLS goes through sslSocketFactory
        // below.
        if ((Object) socketFactory2 instanceof SSLSocketFactory) {
            throw new IllegalArgumentException("socketFactory instanceof SSLSocketFactory".toString());
        }
        if (!Intrinsics.areEqual(socketFactory2, builder.socketFactory)) {
            builder.routeDatabase = null;
        }
        builder.socketFactory = socketFactory2;
        try {
            // Initializing with a null KeyStore uses the platform's default trust store; only the
            // first trust manager is kept, cast to X509TrustManager.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            TrustManager[] trustManagers = tmf.getTrustManagers();
            X509TrustManager x509TrustManager = (X509TrustManager) trustManagers[0];
            String sslProvider = properties.getStringProperty("httpclient.ssl-provider", "");
            boolean hasSslProvider = ObsUtils.isValid(sslProvider);
            SSLContext sslContext = null;
            // The named provider is tried only when one is configured, falling back from TLSv1.2
            // to TLSv1.1, TLSv1.0, then plain TLS.
            if (hasSslProvider) {
                // Try the newest TLS version the configured provider supports
                try {
                    try {
                        sslContext = SSLContext.getInstance("TLSv1.2", sslProvider);
                    } catch (Exception e) {
                        try {
                            sslContext = SSLContext.getInstance("TLSv1.1", sslProvider);
                        } catch (Exception e2) {
                            try {
                                sslContext = SSLContext.getInstance("TLSv1.0", sslProvider);
                            } catch (Exception e3) {
                                sslContext = SSLContext.getInstance("TLS", sslProvider);
                            }
                        }
                    }
                    sslContext.init(null, trustManagers, secureRandom);
                } catch (Exception e4) {
                    // Any failure in lookup or init with the named provider is logged, and the
                    // context is reset to null so the default-provider chain below runs.
                    if (log2.isWarnEnabled()) {
                        log2.warnWithCause("Exception happened in create ssl context with provider" + sslProvider, e4);
                    }
                    sslContext = null;
                }
            }
            if (sslContext == null) {
                try {
                    sslContext = SSLContext.getInstance("TLSv1.2");
                } catch (Exception e) {
                    try {
                        sslContext = SSLContext.getInstance("TLSv1.1");
                    } catch (Exception e2) {
                        try {
                            sslContext = SSLContext.getInstance("TLSv1.0");
                        } catch (Exception e3) {
                            sslContext = SSLContext.getInstance("TLS");
                        }
                    }
                }
                sslContext.init(null, trustManagers, secureRandom);
            }
            SSLSocketFactory socketFactory3 = sslContext.getSocketFactory();
            // Wraps the TLS factory so TLS sockets get the same read and write buffer sizes as
            // plain sockets.
            BufferedSslSocketFactory configurator = new BufferedSslSocketFactory();
            configurator.delegate = socketFactory3;
            configurator.readBufferSize = readBufferSize;
            configurator.writeBufferSize = writeBufferSize;
            builder.sslSocketFactory(configurator, x509TrustManager);
        } catch (Exception e5) {
            // If any TLS step throws, the builder keeps its own TLS defaults and only a warning is
            // logged.
            if (log2.isWarnEnabled()) {
                log2.warn("Exception happened in HttpClient.configSSL,and e = " + e5);
            }
        }
        if (this.config.getBoolProperty("httpclient.proxy-enable", true)) {
            String proxyAddr = this.config.getStringProperty("httpclient.proxy-host", null);
            int proxyPort = this.config.getIntProperty("httpclient.proxy-port", -1);
            String proxyUname = this.config.getStringProperty("httpclient.proxy-user", null);
            String proxyPasswd = this.config.getStringProperty("httpclient.proxy-password", null);
            // A proxy is installed only when both host and port are present; credentials are
            // attached only for a non-blank user name.
            if (proxyAddr != null && proxyPort != -1) {
                PropertyKey loggerBase = UrlEncoder.LOG;
                if (loggerBase.isInfoEnabled()) {
                    loggerBase.info("Using Proxy: " + proxyAddr + ":" + proxyPort);
                }
                Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyAddr, proxyPort));
                if (!Intrinsics.areEqual(proxy, builder.proxy)) {
                    builder.routeDatabase = null;
                }
                builder.proxy = proxy;
                if (proxyUname != null && !proxyUname.trim().equals("")) {
                    BasicAuthenticator proxyAuthenticator = new BasicAuthenticator(proxyUname, proxyPasswd);
                    if (!Intrinsics.areEqual(proxyAuthenticator, builder.proxyAuthenticator)) {
                        builder.routeDatabase = null;
                    }
                    builder.proxyAuthenticator = proxyAuthenticator;
                }
            }
        }
        this.httpClient = new HttpClient2(builder);
        int maxConnection = this.config.getIntProperty("httpclient.max-connections", DEFAULT_MAX_CONNECTION);
        // Permits equal max-connections, so at most 1000 holders by default.
        this.connectionSemaphore = new Semaphore(maxConnection);
        String xmlFactoryClassName2 = config.xmlFactoryClass;
        String oldFactoryClassName = XmlDocumentConfig.factoryClassName;
        // Replaces a process-wide static, so the choice affects every user of XmlDocumentConfig,
        // not just this client.
        if (xmlFactoryClassName2 != null && !xmlFactoryClassName2.trim().equals("")) {
            XmlDocumentConfig.factoryClassName = xmlFactoryClassName2;
        }
        // The access entry is stamped now with result code "0" and is logged only when info
        // logging is on.
        logEntry.setDate(new Date());
        logEntry.resultCode = "0";
        PropertyKey loggerBase2 = ObsClientBase2.LOG;
        if (loggerBase2.isInfoEnabled()) {
            loggerBase2.logAccess(logEntry);
        }
        if (loggerBase2.isDebugEnabled()) {
            // The endpoint shown follows obs.https-only: https with the HTTPS port (fallback 443)
            // or http with the HTTP port (fallback 80).
            loggerBase2.debug(StringFormatter.newBuilderAppend("[OBS SDK Version=", "3.24.3];[Endpoint=")
                    .append(this.config.getBoolProperty("obs.https-only", true)
                            ? "https://" + getEndpoint() + ":" + this.config.getIntProperty("obs-endpoint-https-port", 443) + "/"
                            : "http://" + getEndpoint() + ":" + this.config.getIntProperty("obs-endpoint-http-port", 80) + "/")
                    .append("];[Access Mode=")
                    .append(this.config.getBoolProperty("obs.disable-dns-buckets", false) ? "Path" : "Virtul Hosting")
                    .append("]"));
        }
    }
}
