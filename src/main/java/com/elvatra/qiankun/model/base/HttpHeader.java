/*
 * Constant holder for HTTP header names (Key), fixed header values (Def) and other string values
 * (Value), each nested class being a singleton with a private constructor. HeaderInterceptor uses
 * the Key names to set and strip headers.
 */
package com.elvatra.qiankun.model.base;

public final class HttpHeader {
    public static final HttpHeader INSTANCE = new HttpHeader();

    /**
     * Def holds literal header values such as the JSON content type and the Connection settings.
     */
    public static final class Def {
        public static final String CLOSE = "close";
        public static final String JSON = "application/json; charset=utf-8";
        public static final String KEEP_ALIVE = "Keep-Alive";
        public static final Def INSTANCE = new Def();

        private Def() {
        }
    }

    public static final class Key {
        public static final String ACCEPT_LANGUAGE = "Accept-Language";
        public static final String AUTHORIZATION = "Authorization";
        public static final String BRAND = "Brand";
        public static final String CACHE_CONTROL = "Cache-Control";
        public static final String CONNECTION = "Connection";
        public static final String MODEL = "Model";
        public static final String OS_VERSION = "OSVersion";
        /**
         * Used only on the request side: HeaderInterceptor removes this header and turns its
         * values into an Authorization header.
         */
        public static final String TOKEN_TYPE = "token_type";
        public static final String USER_AGENT = "User-Agent";
        public static final String US_CLIENT_VERSION = "Us-Client-Version";
        /**
         * HeaderInterceptor removes these three X-Cache-* headers before a request is sent, so the
         * server does not see them.
         */
        public static final String X_CACHE_CONTROL = "X-Cache-Control";
        public static final String X_CACHE_TTL = "X-Cache-TTL";
        public static final String X_CACHE_UNIQUE_SUFFIX = "X-Cache-Unique-Suffix";
        public static final String X_CLIENT_LANGUAGE = "X-Client-Language";
        public static final String X_CLIENT_MODEL = "X-Client-Model";
        public static final String X_CLIENT_TYPE = "X-Client-Type";
        public static final String X_CLIENT_VERSION = "X-Client-Version";
        public static final String X_CREATED = "X-Created";
        public static final String X_DEVICE_ID = "X-Device-Id";
        public static final String X_NONCE = "X-Nonce";
        /**
         * Not set by HeaderInterceptor, unlike the other X-* client headers.
         */
        public static final String X_TRACE_ID = "X-Trace-Id";
        public static final Key INSTANCE = new Key();

        private Key() {
        }
    }

    /**
     * Plain string values kept apart from header names; renaming one changes the exact text sent
     * or compared.
     */
    public static final class Value {
        public static final String ACCESS_TOKEN = "access_token";
        public static final String APP_TOKEN = "app_token";
        public static final String APP_TOKEN_EXPAND = "app_token_expand";
        public static final String CACHED = "cached";
        public static final String NO_CACHE = "noCache";
        public static final String ONLY_IF_CACHED = "onlyIfCached";
        public static final String ONLY_WRITE = "onlyWrite";
        public static final String QK_TOKEN = "qk_token";
        public static final Value INSTANCE = new Value();

        private Value() {
        }
    }

    private HttpHeader() {
    }
}
