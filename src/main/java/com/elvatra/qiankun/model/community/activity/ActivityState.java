/*
 * Maps numeric activity states 1 to 5 to named constants, with OTHER (99) as the catch-all.
 * stateOf scans the constants in declaration order and returns the first whose code matches. Any
 * unmatched number gives OTHER, so it never returns null.
 */
package com.elvatra.qiankun.model.community.activity;

import app.core.ContentBase;

public enum ActivityState {

    REGISTRATION_IN_PROGRESS(1),

    REGISTERED(2),

    REGISTER_CLOSED(3),

    ACTIVITY_IN_PROGRESS(4),

    ACTIVITY_CLOSED(5),

    OTHER(99);

    public static final Companion Companion = new Companion(null);

    private final int state;

    private ActivityState(int state) {
        this.state = state;
    }

    public final int getState() {
        return state;
    }


    /** The Kotlin callers' form of {@link Companion#stateOf(int)}. */
    public static ActivityState stateOf(int state) {
        return Companion.stateOf(state);
    }

    public static final class Companion {

        // marker-argument constructor used for the singleton instance
        public Companion(ContentBase marker) {
            this();
        }

        private Companion() {}

        public final ActivityState stateOf(int state) {
            ActivityState result = null;
            for (ActivityState candidate : values()) {
                if (state == candidate.getState()) {
                    result = candidate;
                    break;
                }
            }
            // For example, stateOf(3) returns REGISTER_CLOSED, while stateOf(0) and stateOf(99)
            // both return OTHER.
            return result == null ? ActivityState.OTHER : result;
        }

    }

}
