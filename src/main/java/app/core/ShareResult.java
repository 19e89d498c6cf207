/*
 * Value object holding an integer code and a nullable message, compared field by field.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ShareResult {
    public final int code;
    public final String msg;

    public ShareResult(int i, String str) {
        this.code = i;
        this.msg = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShareResult) {
            ShareResult result = (ShareResult) obj;
            return this.code == result.code && Intrinsics.areEqual(this.msg, result.msg);
        }
        return false;
    }

    public int hashCode() {
        // Uses the same two fields as equals, so equal results hash alike; code 1 with a null msg
        // gives 31.
        return Integer.hashCode(this.code) * 31 + (this.msg == null ? 0 : this.msg.hashCode());
    }

    public String toString() {
        return "Result(code=" + this.code + ", msg=" + this.msg + ")";
    }
}
