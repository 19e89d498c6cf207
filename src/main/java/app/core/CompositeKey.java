/*
 * Bundles a list of items, a separator, a weight, a name and a tag. Only the separator, the tag
 * and the name feed hashCode, so changing items or weight leaves the hash unchanged.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class CompositeKey {
    public final List items;
    public final char separator;
    public final double weight;
    public final String name;
    public final String tag;

    public CompositeKey(ArrayList items, char separator, double weight, String name, String tag) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.name = name;
        this.tag = tag;
    }

    public static int hashOf(char separator, String tag, String name) {
        // Seeds HashUtils.stringHash with separator * 31 and multiplier 31, so ',' (44) gives a
        // seed of 1364. The name's own hash is then added, and a null name throws
        // NullPointerException.
        int hash = HashUtils.stringHash(tag, separator * 31, 31);
        return name.hashCode() + hash;
    }

    @Override
    public final int hashCode() {
        String tag = this.tag;
        String name = this.name;
        char type = this.separator;
        return hashOf(type, tag, name);
    }
}
