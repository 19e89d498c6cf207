package app.core;

/**
 * A builder that can also be cloned; buildPartial yields the message it has built.
 */
public interface MessageBuilder extends MessageAccessor, Cloneable {
    MessageDefault buildPartial();
}
