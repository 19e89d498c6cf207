/*
 * Combines several filters into one that matches only when every filter in the group matches. It
 * checks them in the group's stored order and stops at the first failure.
 */
package app.core;

import java.util.List;

public final class CompositeFilter extends FilterGroup {
    public CompositeFilter(List list) {
        filters.addAll(list);
        // Called after the list is filled; both match methods read orderedFilters and filterCount
        // rather than filters.
        updateFilters();
    }

    @Override
    public final String toString() {
        // Joins the text of each filter with no separator.
        return StrUtil.join(filters, "");
    }

    @Override
    public final boolean matches(ElementNode x, ElementNode element) {
        // An empty group matches any element, because the loop never runs and true is returned.
        for (int i = 0; i < this.filterCount; i++) {
            if (!((FilterPattern) this.orderedFilters.get(i)).matches(x, element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean matchesWith(ElementNode node, MatchContext context) {
        for (int i = 0; i < this.filterCount; i++) {
            if (!((FilterPattern) this.orderedFilters.get(i)).matchesWith(node, context)) {
                return false;
            }
        }
        return true;
    }
}
