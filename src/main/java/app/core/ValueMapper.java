/*
 * Single-argument mapping contract; equals is redeclared with a nullable annotation.
 */
package app.core;

import javax.annotation.CheckForNull;

public interface ValueMapper {
    Object apply(Object value);

    @Override
    boolean equals(@CheckForNull Object other);
}
