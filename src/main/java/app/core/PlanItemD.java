package app.core;

/**
 * A plan item of kind D (see PlanItem).
 */
public final class PlanItemD extends PlanItem {
}
