/*
 * Wraps a supplier of checksum objects as a hash function whose output width is 32 or 64 bits. The
 * constructor null-checks the supplier and the label and passes the width test to checkArgument.
 * Each newHasher call casts whatever the supplier returns to Checksum and hands it, with this
 * function, to a ChecksumHasher. toString returns the stored label rather than a generated
 * description.
 */
package app.core;

import java.io.Serializable;
import java.util.zip.Checksum;
import com.google.common.hash.Hasher;

public final class ChecksumHashFunction extends BaseHashFunction implements Serializable {
    private static final long serialVersionUID = 0;
    private final ValueSupplier checksumSupplier;
    final int bits;
    private final String toString;

    public ChecksumHashFunction(ValueSupplier checksumSupplier, int bits, String toString) {
        // getClass() here serves only as a null check: a null supplier throws NullPointerException
        // before any field is set.
        checksumSupplier.getClass();
        this.checksumSupplier = checksumSupplier;
        // z ends up true only for 32 or 64; for example 16 leaves it false, and that result goes
        // to checkArgument with the message template.
        boolean z = true;
        if (!(bits == 32 || bits == 64)) {
            z = false;
        }
        AmapJsonParser.checkArgument(bits, "bits (%s) must be either 32 or 64", z);
        this.bits = bits;
        // Same getClass() null check, applied to the label that toString returns.
        toString.getClass();
        this.toString = toString;
    }

    public final int bits() {
        return this.bits;
    }

    @Override
    public final Hasher newHasher() {
        // A supplier result that is not a Checksum fails here with ClassCastException, at hasher
        // creation rather than at construction.
        return new ChecksumHasher(this, (Checksum) this.checksumSupplier.get());
    }

    @Override
    public final String toString() {
        return this.toString;
    }
}
