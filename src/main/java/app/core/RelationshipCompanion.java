package app.core;

import com.elvatra.qiankun.community.friends.Relationship;

/** Looks a follow state up by its value bits; a value that matches none counts as NONE. */
public final class RelationshipCompanion {
    public static Relationship fromValue(int value) {
        for (Relationship relationship : Relationship.values()) {
            if (relationship.getValue() == value) {
                return relationship;
            }
        }
        return Relationship.NONE;
    }
}
