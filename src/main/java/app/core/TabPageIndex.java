/*
 * Flattens a two-level tab structure into one linear page list: each primary title gives one page
 * per child title, or a single page when it has none. pageItems holds (primaryIndex, childIndex)
 * pairs in that order, and indexOfPage maps a pair back to its position. The factory and keeper
 * functions are only stored here.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TabPageIndex {
    public final List primaryTitles;
    public final Map childTitles;
    public final TwoArgFunction fragmentFactory;
    public final TwoArgFunction pageFactory;
    public final PageKeeperFunction pageKeeper;
    public final ArrayList pageItems;

    public TabPageIndex(List primaryTitles, Map childTitles, TwoArgFunction fragmentFactory, TwoArgFunction pageFactory, PageKeeperFunction pageKeeper) {
        Intrinsics.checkNotNullParameter(primaryTitles, "primaryTitles");
        Intrinsics.checkNotNullParameter(fragmentFactory, "fragmentFactory");
        this.primaryTitles = primaryTitles;
        this.childTitles = childTitles;
        this.fragmentFactory = fragmentFactory;
        this.pageFactory = pageFactory;
        this.pageKeeper = pageKeeper;
        ArrayList pageItems = new ArrayList();
        int pageCount = this.primaryTitles.size();
        for (int primaryIndex = 0; primaryIndex < pageCount; ++primaryIndex) {
            int childCount = this.childCount(primaryIndex);
            // A primary with no children still gets one slot, with child index 0; child counts [0,
            // 3] yield (0,0), (1,0), (1,1), (1,2).
            int slotCount = Math.max(1, childCount);
            for (int childIndex = 0; childIndex < slotCount; ++childIndex) {
                pageItems.add(new ObjectPair(Integer.valueOf(primaryIndex), Integer.valueOf(childIndex)));
            }
        }
        this.pageItems = pageItems;
    }

    /**
     * Linear scan that returns -1 for a pair not in the list, such as (0,1) when primary 0 has no
     * children.
     */
    public final int indexOfPage(int primaryIndex, int childIndex) {
        int cursor = 0;
        Iterator page = this.pageItems.iterator();
        while (page.hasNext()) {
            ObjectPair pageItem = (ObjectPair) page.next();
            if (((Number) pageItem.getFirst()).intValue() == primaryIndex
                && ((Number) pageItem.getSecond()).intValue() == childIndex) {
                return cursor;
            }
            ++cursor;
        }
        return -1;
    }

    public final int childCount(int primaryIndex) {
        // childTitles is keyed by the boxed index; a missing or null entry counts as zero
        // children.
        List children = (List) this.childTitles.get(primaryIndex);
        return children != null ? children.size() : 0;
    }
}
