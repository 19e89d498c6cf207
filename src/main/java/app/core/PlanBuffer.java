package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The plan list of one location fix (CollectHelper.updatePlanCache): its type and id, its items,
 * the active primary and secondary item, the one chosen, and the items to send.
 */
public final class PlanBuffer {
    public byte type;
    public String id;
    public final List<PlanItem> items = new ArrayList<>();
    public PlanItem first;
    public PlanItem second;
    public PlanItem chosen;
    public final List<PlanItem> output = new ArrayList<>();

    public final void clear() {
        type = 0;
        id = null;
        items.clear();
        first = null;
        second = null;
        chosen = null;
        output.clear();
    }

    /** Both null, or the same kind of item with the same keys. */
    public static boolean sameItem(PlanItem a, PlanItem b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.getClass() == b.getClass() && a.isSecondary == b.isSecondary
                && a.primaryKey == b.primaryKey && a.secondaryKey == b.secondaryKey;
    }
}
