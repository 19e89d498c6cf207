package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker interface with no members: implementing it only tags a type.
 */
public interface Marker {
}
