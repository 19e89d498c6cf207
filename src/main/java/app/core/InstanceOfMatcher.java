/*
 * Node matcher that accepts any node that is an instance of a given class, with a fixed priority
 * of 1 and a "::"-prefixed label.
 */
package app.core;

public final class InstanceOfMatcher extends NodeMatcher {
    public final Class<?> type;

    public final String label;

    @Override
    public final boolean matches(JsoupNode node) {
        // isInstance also covers subclasses and returns false for null.
        return this.type.isInstance(node);
    }

    @Override
    public final int priority() {
        return 1;
    }

    @Override
    public final String toString() {
        return this.label;
    }

    public InstanceOfMatcher(Class<?> type, String nodeName) {
        this.type = type;
        // For example, the node name "text" gives the label "::text".
        this.label = "::".concat(nodeName);
    }
}
