package app.core;

import java.util.Objects;

/**
 * An ItemSource operator that works on one upstream ItemSource.
 */
public abstract class FlowableSource extends ItemSource {
    public final ItemSource source;

    public FlowableSource(ItemSource source) {
        this.source = Objects.requireNonNull(source, "source is null");
    }
}
