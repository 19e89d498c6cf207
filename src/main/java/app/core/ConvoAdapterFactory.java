/*
 * Shared zero-argument function that returns a fresh ConvoMsgAdapter on every call, so callers
 * never share an adapter instance.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.message.ConvoMsgAdapter;
import kotlin.jvm.functions.Function0;

public final class ConvoAdapterFactory extends Lambda<ConvoMsgAdapter> implements Function0<ConvoMsgAdapter> {
    public static final ConvoAdapterFactory INSTANCE = new ConvoAdapterFactory();

    @Override
    public final ConvoMsgAdapter invoke() {
        return new ConvoMsgAdapter();
    }

    public ConvoAdapterFactory() {
        super(0);
    }
}
