/*
 * Adds a volatile state slot to a channel segment, plus one shared atomic field updater. Callers
 * use the updater to compare-and-set that slot without locking.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelSegmentState extends ChannelSegmentBase {
    public static final AtomicReferenceFieldUpdater stateUpdater;
    private volatile Object _state;

    static {
        Class<ChannelSegmentState> cls = ChannelSegmentState.class;
        Class<Object> cls2 = Object.class;
        stateUpdater = AtomicReferenceFieldUpdater.newUpdater(cls, cls2, "_state");
    }
}
