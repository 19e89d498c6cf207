// Stand-in for com.huawei.wisesecurity.ucs.credential.Credential of the Huawei UCS credential SDK (not served by any
// registry): an app credential the service issued, its access key and its signing secret.
package com.huawei.wisesecurity.ucs.credential;

public class Credential {
    private final String accessKey;
    private final byte[] secretKey;

    public Credential(String accessKey, byte[] secretKey) {
        this.accessKey = accessKey;
        this.secretKey = secretKey.clone();
    }

    public String getAccessKey() {
        return accessKey;
    }

    /** The signing secret (a copy). */
    public static byte[] secretOf(Credential credential) {
        return credential.secretKey.clone();
    }
}
