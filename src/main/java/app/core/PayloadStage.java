package app.core;

import android.util.Base64;

/**
 * One encoding stage of the upload header, chained over an inner stage: kind 2 is Base64, kind 3
 * gzip, other kinds leave the bytes as they are. The inner stage runs first.
 */
public final class PayloadStage {
    public final int kind;
    public final PayloadStage inner;

    public PayloadStage(int kind) {
        this(null, kind);
    }

    public PayloadStage(PayloadStage inner, int kind) {
        this.inner = inner;
        this.kind = kind;
    }

    public final byte[] transformRecursive(byte[] bytes) {
        byte[] in = inner != null ? inner.transformRecursive(bytes) : bytes;
        if (in == null) {
            return null;
        }
        switch (kind) {
            case 2:
                return Base64.encode(in, Base64.NO_WRAP);
            case 3:
                try {
                    return CryptoUtils.compress(in);
                } catch (java.io.IOException e) {
                    return in;
                }
            default:
                return in;
        }
    }
}
