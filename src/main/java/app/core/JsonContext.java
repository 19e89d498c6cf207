/*
 * Tracks one level of nesting in a JSON document. type says whether the level is the root, an
 * array or an object, and index is the element position shown for arrays. toString renders the
 * level as a short path step such as "/", "[2]" or "{\"name\"}", with subclasses supplying the
 * current field name.
 */
package app.core;

/**
 * A context in the hierarchical position within a JSON document.
 * Used to keep track of the location within a document.
 */
public abstract class JsonContext {
    /**
     * 0 is root, 1 is array and 2 is object. Any other value renders like an object in toString
     * but as "?" in getTypeName.
     */
    public int type;

    public int index;

    public int size;

    public abstract String getCurrentName();

    public final String getTypeName() {
        switch (this.type) {
            case 0:
                return "root";
            case 1:
                return "Array";
            case 2:
                return "Object";
            default:
                return "?";
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        switch (this.type) {
            case 0:
                sb.append("/");
                break;
            case 1:
                sb.append('[');
                // A negative index prints as 0, so an index of -1 gives "[0]".
                sb.append(this.index >= 0 ? this.index : 0);
                sb.append(']');
                break;
            default:
                sb.append('{');
                String currentName = getCurrentName();
                if (currentName != null) {
                    sb.append('\"');
                    int[] escapes = HexAndEscapeTables.JSON_ESCAPES;
                    int length = escapes.length;
                    int length2 = currentName.length();
                    for (int i = 0; i < length2; i++) {
                        char charAt = currentName.charAt(i);
                        // A character is escaped only if it is below the table's length and its
                        // table entry is nonzero. A negative entry writes "u00" plus the
                        // character's high and low four bits looked up in HEX_UPPER_CHARS. A
                        // positive entry is written as the character that follows the backslash.
                        // Characters at or beyond the table's length are copied as they are.
                        if (charAt < length && escapes[charAt] != 0) {
                            sb.append('\\');
                            int escape = escapes[charAt];
                            if (escape < 0) {
                                sb.append("u00");
                                char[] hexChars = HexAndEscapeTables.HEX_UPPER_CHARS;
                                sb.append(hexChars[charAt >> 4]);
                                sb.append(hexChars[charAt & 15]);
                            } else {
                                sb.append((char) escape);
                            }
                        } else {
                            sb.append(charAt);
                        }
                    }
                    sb.append('\"');
                } else {
                    // An object level that has no current name renders as "{?}".
                    sb.append('?');
                }
                sb.append('}');
                break;
        }
        return sb.toString();
    }
}
