package app.core;

/**
 * The companion of {@link com.elvatra.qiankun.constants.NotifyChannel}; the channels are read
 * through the enum itself, so it holds no members.
 */
public final class Companion {
}
