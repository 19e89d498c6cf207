/*
 * Picks the auth type for a bucket. When customAuth is off, every bucket gets defaultAuthType.
 * When it is on, authTypes is looked up by bucket name and defaultAuthType covers any bucket
 * without an entry; the public fields are read afresh on each call.
 */
package app.core;

import com.obs.services.model.AuthTypeEnum;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.logging.Logger;

public final class AuthTypeResolver {
    public AuthTypeEnum defaultAuthType;
    public LinkedHashMap<String, AuthTypeEnum> authTypes;
    public SecureRandom random;
    public AuthContext holder;
    public boolean customAuth;

    static {
        Logger logger = LogProvider.defaultLogger;
        LogProvider.getLogger(AuthTypeResolver.class.getName());
    }

    public final AuthTypeEnum getAuthType(String bucketName) {
        if (!customAuth) {
            return defaultAuthType;
        }

        AuthTypeEnum authType = authTypes.get(bucketName);
        if (authType == null) {
            authType = defaultAuthType;
        }
        return authType;
    }
}
