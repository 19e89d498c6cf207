/*
 * Supplies default lists: a single ConverterFactory built with 2, and a BasicAdapterFactory
 * followed by a CallAdapterFactory bound to the given executor.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DefaultContentFactory extends SafeCodeHelper {

    @Override
    public final List emptyList() {
        ConverterFactory converterFactory = new ConverterFactory(2);
        return Collections.singletonList(converterFactory);
    }

    @Override
    public final List wrapAsList(java.util.concurrent.Executor config) {
        AdapterFactory t1 = new BasicAdapterFactory();

        AdapterFactory t2 = new CallAdapterFactory(config);

        return Arrays.asList(t1, t2);
    }
}
