/*
 * Holds a stateless zero-argument Kotlin lambda whose shared INSTANCE creates a new MessageAdapter
 * on each invoke.
 */
package app.core;

import com.elvatra.qiankun.message.MessageAdapter;
import kotlin.jvm.internal.Lambda;

public final class MessageAdapterProvider extends Lambda implements ValueSupplier3 {

    public static final MessageAdapterProvider INSTANCE = new MessageAdapterProvider();

    public MessageAdapterProvider() {
        // The 0 passed to Lambda is the lambda's arity.
        super(0);
    }

    @Override
    public final MessageAdapter invoke() {
        return new MessageAdapter();
    }
}
