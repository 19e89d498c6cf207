/*
 * Function that hands back the line it is given, unchanged. The untyped invoke casts its argument
 * to String, and Kotlin's parameter check rejects a null line.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class IdentityLine extends Lambda implements Function1 {
    public static final IdentityLine INSTANCE = new IdentityLine();

    @Override
    public Object invoke(Object obj) {
        return invoke((String) obj);
    }

    public final String invoke(String line) {
        Intrinsics.checkNotNullParameter(line, "line");
        return line;
    }

    public IdentityLine() {
        super(1);
    }
}
