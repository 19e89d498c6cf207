/*
 * Adds a default helper that stores a string-typed attribute under a name and returns the receiver
 * for chaining; the receiver must be a PathSegmentList.
 */
package app.core;

import io.opentelemetry.api.common.AttributeType;

public interface AttributesAware {
  default PathSegmentList putStringAttribute(String name, String value) {
    TypedAttributeKey key = new TypedAttributeKey(AttributeType.STRING, name);
    PathSegmentList attributes = (PathSegmentList) this;
    attributes.put(key, value);
    return attributes;
  }
}
