/*
 * An immutable context stored as a flat array of alternating keys and values. put() never changes
 * an array in place; it returns either this or a new instance.
 */
package app.core;

import java.util.Arrays;
import io.opentelemetry.context.ContextKey;

public final class TraceContextImpl implements TraceContext {
    public static final TraceContextImpl EMPTY = new TraceContextImpl(new Object[0]);
    public static final TraceContextImpl ROOT = EMPTY;
    public final Object[] entries;

    public TraceContextImpl(Object[] objArr) {
        this.entries = objArr;
    }

    /**
     * Keys and values are compared by reference. Example: EMPTY.put(k, v) gives [k, v], and
     * calling put(k, v) again returns the same instance. put(k, w) copies the array to [k, w], and
     * a new key is appended, growing the array by two.
     */
    public final TraceContextImpl put(ContextKey spanContextKey, Object obj) {
        int i = 0;
        while (true) {
            Object[] objArr = this.entries;
            if (i >= objArr.length) {
                Object[] objArr2 = Arrays.copyOf(objArr, objArr.length + 2);
                objArr2[objArr2.length - 2] = spanContextKey;
                objArr2[objArr2.length - 1] = obj;
                return new TraceContextImpl(objArr2);
            }
            int i2 = i + 1;
            Object[] objArr3 = this.entries;
            if (objArr3[i] == spanContextKey) {
                if (objArr3[i2] == obj) {
                    return this;
                }
                Object[] objArr4 = objArr3.clone();
                objArr4[i2] = obj;
                return new TraceContextImpl(objArr4);
            }
            i += 2;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        int i = 0;
        while (true) {
            Object[] objArr = this.entries;
            if (i >= objArr.length) {
                break;
            }
            sb.append(objArr[i]);
            sb.append('=');
            sb.append(objArr[i + 1]);
            sb.append(", ");
            i += 2;
        }
        // Trims the trailing ", ", so two entries print as {a=1, b=2}, while an empty context
        // stays "{}".
        if (sb.length() > 1) {
            sb.setLength(sb.length() - 2);
        }
        sb.append('}');
        return sb.toString();
    }
}
