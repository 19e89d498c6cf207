/*
 * Builds a new ConvoMsgAdapter on every call through the shared, stateless INSTANCE, for code that
 * expects a Kotlin zero-argument function.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.message.ConvoMsgAdapter;
import kotlin.jvm.functions.Function0;

public final class ConvoMsgAdapterProvider extends Lambda<ConvoMsgAdapter> implements Function0<ConvoMsgAdapter> {
    public static final ConvoMsgAdapterProvider INSTANCE = new ConvoMsgAdapterProvider();

    public ConvoMsgAdapterProvider() {
        super(0);
    }

    @Override
    public final ConvoMsgAdapter invoke() {
        return new ConvoMsgAdapter();
    }
}
