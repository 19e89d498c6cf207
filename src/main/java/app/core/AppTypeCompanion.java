package app.core;

/** The companion of {@link com.elvatra.qiankun.common.util.AppType}; its callers use no members of it. */
public final class AppTypeCompanion {
}
