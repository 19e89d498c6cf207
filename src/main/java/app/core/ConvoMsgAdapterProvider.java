package app.core;

import com.elvatra.qiankun.message.ConvoMsgAdapter;

/**
 * Stateless factory for a fresh ConvoMsgAdapter on every call; INSTANCE can be shared freely.
 */
public final class ConvoMsgAdapterProvider extends LambdaBase implements NoArgFunction {
    public static final ConvoMsgAdapterProvider INSTANCE = new ConvoMsgAdapterProvider();

    public ConvoMsgAdapterProvider() {
        super(0);
    }

    @Override
    public final ConvoMsgAdapter invoke() {
        return new ConvoMsgAdapter();
    }
}
