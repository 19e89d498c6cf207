/*
 * Wraps a DataReader with an id taken from a counter shared by all instances. Equality, hash code
 * and toString use only that id, so two wrappers around the same reader have different ids and are
 * not equal.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.media3.common.DataReader;

public final class RegisteredReader {
    /**
     * Starts at 1 and is incremented before use, so the first reader gets id 2; AtomicInteger
     * keeps concurrent constructions from getting the same id.
     */
    public static final AtomicInteger idCounter = new AtomicInteger(1);
    public final DataReader reader;
    public final int readerId;

    public RegisteredReader(DataReader reader) {
        this.readerId = idCounter.incrementAndGet();
        this.reader = reader;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisteredReader)) {
            return false;
        }
        return this.readerId == ((RegisteredReader) obj).readerId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.readerId;
    }

    @Override
    public final String toString() {
        return StringFormatter.appendAndBuild(new StringBuilder("RegisteredReader{"), this.readerId, "}");
    }
}
