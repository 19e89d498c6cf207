/*
 * Maps an integer to a Relationship constant by its position in values().
 */
package app.core;

import com.elvatra.qiankun.community.friends.Relationship;

public final class RelationshipResolver {

    public static Relationship fromIndex(final int index) {
        Relationship[] relationships = Relationship.values();
        // Indexes past the end clamp to the last constant; for example, 9 with four constants
        // gives values()[3]. A negative index still throws.
        if (index > relationships.length - 1) {
            return relationships[relationships.length - 1];
        }
        return relationships[index];
    }
}
