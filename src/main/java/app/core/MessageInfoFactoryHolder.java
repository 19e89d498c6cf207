/*
 * Builds the protobuf MessageInfoFactory used for message schema lookup as a composite that asks
 * the built-in factory first and a descriptor-based factory second.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import com.google.protobuf.MessageInfoFactory;

public final class MessageInfoFactoryHolder {
    public static final FallbackMessageInfoFactory fallbackFactory = new FallbackMessageInfoFactory();
    public final MessageInfoFactory factory;

    public MessageInfoFactoryHolder() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        MessageInfoFactory descriptorFactory;
        MessageInfoFactory builtInFactory = BuiltInMessageInfoFactory.INSTANCE;
        try {
            // The descriptor factory is found by reflection. If the class or its getInstance
            // method is absent or throws, the shared fallback factory is used instead, so
            // construction still succeeds.
            descriptorFactory = (MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception e) {
            descriptorFactory = fallbackFactory;
        }
        // Order matters here, because the built-in factory is consulted before the descriptor one.
        MessageInfoFactory[] factories = {builtInFactory, descriptorFactory};
        CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory();
        composite.factories = factories;
        Charset charset = ProtoCharsets.DEFAULT;
        this.factory = composite;
    }
}
