package app.core;

/**
 * A plan item of kind B (see PlanItem).
 */
public final class PlanItemB extends PlanItem {
}
