package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A holder whose fields each caller reads under its own cast: a layer's drop shadow (the
 * animatable color, opacity, direction, distance and radius), a haptic pattern player (player,
 * state, handler, executor) or CollectHelper's plan cache (planState, the last sent items and
 * location, itemCache).
 */
public final class ShadowSources {
    /** The most items itemCache keeps; the oldest go first. */
    private static final int MAX_CACHED_ITEMS = 40;

    public final int kind;
    public Object color;
    public Object opacity;
    public Object direction;
    public Object distance;
    public Object radius;
    public Object player;
    public Object state;
    public Object handler;
    public Object executor;
    public Object planState;
    public Object previousLocation;
    public Object previousFirst;
    public Object previousSecond;
    public Object itemCache;

    public ShadowSources(int kind) {
        this.kind = kind;
        if (kind == 2) {
            planState = new PlanBuffer();
            itemCache = new ArrayList<PlanItem>();
        }
    }

    /** Puts an item in itemCache in place of the one with the same keys. */
    public final void addItem(PlanItem item) {
        List<PlanItem> cache = (List<PlanItem>) itemCache;
        Iterator<PlanItem> iter = cache.iterator();
        while (iter.hasNext()) {
            if (PlanBuffer.sameItem(iter.next(), item)) {
                iter.remove();
            }
        }
        cache.add(item);
        while (cache.size() > MAX_CACHED_ITEMS) {
            cache.remove(0);
        }
    }
}
