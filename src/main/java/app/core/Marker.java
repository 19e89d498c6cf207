package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Has no members; types mark themselves by implementing it.
 */
public interface Marker {
}
