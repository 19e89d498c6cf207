package app.core;

import java.util.ArrayDeque;

/**
 * Released per-key lock counters kept for reuse (ObjectHolder kind 5 returns at most 10 here).
 */
public final class LockPool {
    public final int kind;
    public final ArrayDeque<Object> pool = new ArrayDeque<>();

    public LockPool(int kind) {
        this.kind = kind;
    }
}
