/*
 * Exposes one shared default channel buffer size, read from a named system property.
 */
package app.core;

public final class ChannelConfig {
    public static final ChannelConfig INSTANCE = new ChannelConfig();
    public static final int DEFAULT_BUFFER_SIZE = ((int) CoroutineIntrinsics.getLongProperty(64, 1, 2147483646, "kotlinx.coroutines.channels.defaultBuffer"));
}
