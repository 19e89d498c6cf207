package app.core;

/**
 * A plan item of kind C (see PlanItem).
 */
public final class PlanItemC extends PlanItem {
}
