// Stand-in for com.huawei.coauth.auth.CoAuthType of Huawei CoAuth (system API, not served by any registry): the
// kind of credential a co-authentication uses.
package com.huawei.coauth.auth;

public enum CoAuthType {
    PIN,
    FACE,
    FINGERPRINT
}
