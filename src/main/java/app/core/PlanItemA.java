package app.core;

/**
 * A plan item of kind A (see PlanItem).
 */
public final class PlanItemA extends PlanItem {
}
