package app.core;

/**
 * Something that collects span attributes: the map is created on first use, bounded by the limits
 * (an AttributeLimits) that it holds.
 */
public class AttributeHolder {
    public AttributeMap attributes;
    public Object limits;
}
