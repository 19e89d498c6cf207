package app.core;

/**
 * Visitor of a node tree walk: called when a node is entered and after its children are done,
 * with the node's depth.
 */
public interface NodeTraversal {
    void beforeNode(int depth, NodeBase node);

    void afterNode(int depth, NodeBase node);
}
