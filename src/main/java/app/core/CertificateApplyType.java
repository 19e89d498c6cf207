package app.core;

/**
 * How a certificate apply of RemoteProtectManager2 is sent: kind 0 directly, any other kind with
 * the SMS verify code the manager holds.
 */
public final class CertificateApplyType {
    public final RemoteProtectManager2 source;
    public final int kind;

    public CertificateApplyType(RemoteProtectManager2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
