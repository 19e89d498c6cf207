/*
 * Holds client source codes as string constants; being compile-time constants, their values are
 * inlined into callers.
 */
package com.elvatra.qiankun.model.event.req;

public final class EventSources {
    public static final EventSources INSTANCE = new EventSources();
    public static final String PHONE = "0";
    public static final String MINI_PROGRAM = "1";
    public static final String H5 = "2";
    public static final String WATCH = "3";
    private EventSources() {
    }
}
