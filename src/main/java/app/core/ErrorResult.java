/*
 * A ModelState holding an error message, with value equality. Two ErrorResults are equal when
 * their messages are equal, null messages included, and toString renders Error(message=...).
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends ModelState {
    public final String message;

    public ErrorResult(String str) {
        this.message = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ErrorResult) other).message);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null message makes this throw NullPointerException, while equals accepts null
        // messages.
        return this.message.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringFormatter.appendTwo(new StringBuilder("Error(message="), this.message, ")");
    }
}
