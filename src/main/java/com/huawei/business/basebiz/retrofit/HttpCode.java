/*
 * HTTP status codes that the networking code compares against, such as SUCCESS in token requests
 * and in response logging.
 */
package com.huawei.business.basebiz.retrofit;

/**
 * Http code
 */
public class HttpCode {

    public static final int SUCCESS = 200;

    /**
     * Created.
     */
    public static final int SUCCESS_CREATED = 201;

    /**
     * No Content.
     */
    public static final int SUCCESS_NO_CONTENT = 204;

    /**
     * token无效
     */
    public static final int REQUEST_TOKEN_INVALID = 401;

    /**
     * 请求限流
     */
    public static final int REQUEST_RATE_LIMIT_CODE_ERROR = 429;
}
