/*
 * An immutable pair of two int values, icon and name, that are equal when both fields match. The
 * hash and the text form follow the same two fields.
 */
package app.core;

public final class IconNamePair {
    public final int icon;
    public final int name;

    public IconNamePair(int icon, int name) {
        this.icon = icon;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconNamePair)) {
            return false;
        }
        IconNamePair other = (IconNamePair) obj;
        if (this.icon != other.icon) {
            return false;
        }
        if (this.name != other.name) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal to 31 * icon + name, because Integer.hashCode returns the value itself. For
        // example, icon 2 and name 5 give 67.
        return Integer.hashCode(this.name) + (Integer.hashCode(this.icon) * 31);
    }

    @Override
    public final String toString() {
        // The label reads Item, not the class name. appendAndBuild receives the name and the
        // closing parenthesis.
        StringBuilder sb = new StringBuilder("Item(icon=");
        sb.append(this.icon);
        sb.append(", name=");
        return StringFormatter.appendAndBuild(sb, this.name, ")");
    }
}
