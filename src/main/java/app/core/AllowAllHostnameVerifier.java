package app.core;

import org.conscrypt.ConscryptHostnameVerifier;

public final class AllowAllHostnameVerifier implements ConscryptHostnameVerifier {
    /**
     * Single shared instance; the class declares no members of its own.
     */
    public static final AllowAllHostnameVerifier INSTANCE = new AllowAllHostnameVerifier();
}
