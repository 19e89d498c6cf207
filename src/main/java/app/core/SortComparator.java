/*
 * A Comparator whose kind chooses the element type: kind 0 orders VideoPosInfo objects by their
 * own compareTo, and every other kind orders Strings lexicographically. Elements of the wrong type
 * throw ClassCastException.
 */
package app.core;

import com.elvatra.ivcs.sentryvideo.adapter.model.VideoPosInfo;

import java.util.Comparator;


public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int compare;
        switch (this.kind) {
            case 0:
                compare = ((VideoPosInfo) first).compareTo((VideoPosInfo) second);
                break;
            default:
                compare = ((String) first).compareTo((String) second);
                break;
        }
        return compare;
    }
}
