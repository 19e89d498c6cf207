/*
 * Adds one entry to a shared StringJoiner for each key/value pair it is given, so it can be passed
 * to a map's forEach.
 */
package app.core;

import java.util.StringJoiner;
import java.util.function.BiConsumer;

public final class PairJoiner implements BiConsumer {
    public final int mode;
    public final StringJoiner joiner;

    public PairJoiner(StringJoiner joiner, int mode) {
        this.mode = mode;
        this.joiner = joiner;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object key, Object value) {
        switch (this.mode) {
            case 0:
                StringJoiner stringJoiner = this.joiner;
                String str = (String) key;
                stringJoiner.add(str + "=OBFUSCATED");
                return;
            default:
                StringJoiner stringJoiner2 = this.joiner;
                String str2 = (String) key;
                stringJoiner2.add(str2 + "=OBFUSCATED");
                return;
        }
    }
}
