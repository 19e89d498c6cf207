package app.core;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Boolean flags by id, cleared one by one through PropertyKey.clearFlag.
 */
public final class FlagRegistry {
    public final ConcurrentHashMap<Long, AtomicBoolean> flags = new ConcurrentHashMap<>();
}
