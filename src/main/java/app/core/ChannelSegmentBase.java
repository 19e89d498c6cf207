package app.core;

/**
 * Base of a channel segment's state holder; its subclasses use no members of it.
 */
public abstract class ChannelSegmentBase {
}
