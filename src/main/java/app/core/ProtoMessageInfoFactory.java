/*
 * Gives protobuf the message info for StreamSource subclasses, built from each class's default
 * instance.
 */
package app.core;
import com.google.protobuf.MessageInfoFactory;

public final class ProtoMessageInfoFactory implements MessageInfoFactory {
    public static final ProtoMessageInfoFactory INSTANCE = new ProtoMessageInfoFactory();

    public final boolean isSupported(Class cls) {
        return StreamSource.class.isAssignableFrom(cls);
    }

    /**
     * A failure while building is wrapped in a RuntimeException that names the class. Other
     * classes get an IllegalArgumentException, so callers should check isSupported first.
     */
    public final MessageInfo2 messageInfoFor(Class cls) {
        if (StreamSource.class.isAssignableFrom(cls)) {
            try {
                return (MessageInfo2) StreamSource.getDefaultInstance(cls.asSubclass(StreamSource.class)).buildMessageInfo();
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for " + cls.getName(), e);
            }
        } else {
            throw new IllegalArgumentException("Unsupported message type: " + cls.getName());
        }
    }
}
