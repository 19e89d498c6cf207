/*
 * Stateless one-argument lambda that wraps a string in hash marks, so "tag" becomes "#tag#"; one
 * shared instance is enough.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class HashWrapper extends Lambda implements Function1 {
    public static final HashWrapper INSTANCE = new HashWrapper();

    public HashWrapper() {
        // super指定参数个数
        super(1);
    }

    public final CharSequence invoke(String it) {
        // A null string throws instead of producing "#null#".
        Intrinsics.checkNotNullParameter(it, "it");
        return "#" + it + "#";
    }

    @Override
    public Object invoke(Object o) {
        return invoke((String) o);
    }
}
