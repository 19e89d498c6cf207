/*
 * Exception with code 401 whose message puts a fixed token-invalid prefix before the given detail.
 */
package com.elvatra.ads.qiankun.userservice;

import app.core.StringFormatter;

public final class TokenInvalidException extends BaseException {
    private static final long serialVersionUID = 1;

    public TokenInvalidException(String detail) {
        super(401, StringFormatter.concat("Token无效: ", detail));
    }
}
