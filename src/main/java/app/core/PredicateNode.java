/*
 * Selector step that matches a node when the sibling just before it satisfies the inner evaluator.
 */
package app.core;

public final class PredicateNode extends StructuralPredicate {
    @Override
    public final int cost() {
        return this.inner.cost() + 2;
    }

    @Override
    public final boolean matches(ElementNode root, JsoupNode node) {
        JsoupNode e;
        // The root itself is never matched.
        if (root == node) {
            return false;
        }
        // With anyNode set, the immediately previous node counts even if it is not an element.
        // Otherwise non-element nodes are skipped back to the nearest element sibling, and null
        // means no such sibling exists.
        if (this.anyNode) {
            e = node.previousSibling();
        } else {
            // skip non-element nodes
            while (true) {
                node = node.previousSibling();
                if (node == null) {
                    e = null;
                    break;
                } else if (node instanceof ElementNode) {
                    e = (ElementNode) node;
                    break;
                }
            }
        }
        if (e == null || !matchesInner(root, e)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return String.format("%s + ", this.inner);
    }

    public PredicateNode(NodeEvaluator evaluator) {
        super(evaluator);
    }
}
