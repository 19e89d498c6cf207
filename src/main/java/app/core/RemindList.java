package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects vehicle reminders in the order they are added; build() hands out a read-only copy.
 */
public final class RemindList extends ArrayList<RemindItem> {
    public List<RemindItem> build() {
        return Collections.unmodifiableList(new ArrayList<>(this));
    }
}
