/*
 * Cloneable message builder that can produce a partially built message.
 */
package app.core;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageBuilder extends MessageLiteOrBuilder, Cloneable {
    MessageLite buildPartial();
}
