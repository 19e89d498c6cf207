package app.core;

/**
 * Something that collects span attributes: the map is created on first use, bounded by the limits
 * (a LogAttributeLimits) that it holds.
 */
public class AttributeHolder {
    public AttributeMap attributes;
    public Object limits;
}
