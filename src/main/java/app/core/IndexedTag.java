/*
 * Holds one tag together with the header string it came from and its position there, plus an
 * AtomicInteger counter that starts at zero.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class IndexedTag {
    public final int headerPosition;
    public final String tag;
    public final AtomicInteger tagCount;
    public final String tagsHeader;

    public IndexedTag(int headerPosition, String tagsHeader, String tag) {
        this.tagsHeader = tagsHeader;
        this.tag = tag;
        this.headerPosition = headerPosition;
        this.tagCount = new AtomicInteger(0);
    }
}
