package app.core;

/**
 * One item of a collected plan list (CollectHelper.updatePlanCache): its two key parts, the value
 * recorded with it, and whether it is a secondary item and active. The four kinds are PlanItemA
 * to PlanItemD; CommonUtils3.submitPlanList turns each into a PlanEntry.
 */
public abstract class PlanItem implements Cloneable {
    public int primaryKey;
    public int secondaryKey;
    public int timestamp;
    public boolean isSecondary;
    public boolean isActive;
    /** When this copy was taken (elapsed realtime). */
    public long timeMillis;

    public final PlanItem copy() {
        try {
            return (PlanItem) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
