package app.core;

import org.jsoup.nodes.Node;

/**
 * Visitor of a node tree walk: called when a node is entered and after its children are done,
 * with the node's depth. It is a ResultListener2, the visitor that CommonUtils3.traverseNodes walks.
 */
public interface NodeTraversal extends ResultListener2 {
    void beforeNode(int depth, Node node);

    void afterNode(int depth, Node node);

    @Override
    default void onResult(int depth, Node node) {
        beforeNode(depth, node);
    }

    @Override
    default void onEvent(int depth, Node node) {
        afterNode(depth, node);
    }
}
