/*
 * Holds a single shared SpanLimitsValue instance, created when the class loads.
 */
package app.core;

public abstract class Holder {
    public static final SpanLimitsValue INSTANCE = new SpanLimitsValue();
}
