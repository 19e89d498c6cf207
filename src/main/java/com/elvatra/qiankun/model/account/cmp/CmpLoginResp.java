/*
 * Immutable holder for a login response with account id, new-account flag, access and refresh
 * tokens and an integer expiry. No field is null-checked, so any field may be null or left at its
 * default.
 */
package com.elvatra.qiankun.model.account.cmp;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CmpLoginResp {
    private final String accessToken;
    private final String accountId;
    private final int expiresAt;
    private final boolean newAccount;
    private final String refreshToken;

    public CmpLoginResp() {
        // Mask 31 is 1 | 2 | 4 | 8 | 16, so every field takes its default: null strings, false and
        // 0.
        this(null, false, null, 0, null, 31, null);
    }

    public CmpLoginResp(String accountId, boolean newAccount, String accessToken, int expiresAt, String refreshToken) {
        this.accountId = accountId;
        this.newAccount = newAccount;
        this.accessToken = accessToken;
        this.expiresAt = expiresAt;
        this.refreshToken = refreshToken;
    }

    public CmpLoginResp(String accountId, boolean newAccount, String accessToken, int expiresAt, String refreshToken, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one parameter, in order: 1 account id, 2 new-account flag, 4
        // access token, 8 expiry, 16 refresh token.
        this((mask & 1) != 0 ? null : accountId, (mask & 2) != 0 ? false : newAccount, (mask & 4) != 0 ? null : accessToken, (mask & 8) != 0 ? 0 : expiresAt, (mask & 16) != 0 ? null : refreshToken);
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final int getExpiresAt() {
        return this.expiresAt;
    }

    public final boolean getNewAccount() {
        return this.newAccount;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }
}
