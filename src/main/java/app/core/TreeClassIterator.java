/*
 * Walks a jsoup node subtree in depth-first document order and returns only nodes that are
 * instances of the requested class. The root itself is first when it matches. findNext finds the
 * next match lazily and caches it in next, so repeated hasNext calls never skip a node. next
 * records the returned node in current and the one before it in previous. After remove detaches
 * current, the following search resumes from previous.
 */
package app.core;

import org.jsoup.helper.Validate;
import java.util.Iterator;
import java.util.NoSuchElementException;
import org.jsoup.nodes.Node;

public final class TreeClassIterator implements Iterator {
    public final Class type;
    public Node next;
    public Node current;
    public Node previous;
    public Node root;
    public Node currentParent;

    /**
     * A null root is rejected before any field is set. The root is queued as the first result only
     * if it already matches the type.
     */
    public TreeClassIterator(Node jsoupNode, Class cls) {
        Validate.notNull(jsoupNode);
        this.type = cls;
        if (cls.isInstance(jsoupNode)) {
            this.next = jsoupNode;
        }
        this.current = jsoupNode;
        this.previous = jsoupNode;
        this.root = jsoupNode;
        this.currentParent = jsoupNode.parent();
    }

    // Walks depth-first below the root until a node of the requested type is found.
    public final void findNext() {
        // A cached match is kept until next consumes it, so hasNext can be called any number of
        // times without advancing.
        if (this.next != null) {
            return;
        }
        // The current node has been detached, so continue from the one before it.
        if (this.currentParent != null && this.current.parent() == null) {
            this.current = this.previous;
        }
        Node node = this.current;
        Node found;
        while (true) {
            int childCount = node.childNodeSize();
            found = null;
            if (childCount > 0) {
                node = node.childNode(0);
            } else if (this.root.equals(node)) {
                node = null;
            } else if (node.nextSibling() == null) {
                // Climbs until an ancestor has a following sibling. Reaching the root or a node
                // with no parent ends the search with no match, so the walk never leaves the
                // subtree.
                do {
                    node = node.parent();
                    if (node == null || this.root.equals(node)) {
                        this.next = found;
                        return;
                    }
                } while (node.nextSibling() == null);
                node = node.nextSibling();
            } else {
                node = node.nextSibling();
            }
            if (node == null) {
                break;
            }
            // Every node reached, by descending or by moving to a sibling, is tested. For example,
            // asking for Element under a div holding a text node and a p yields the div, then the
            // p, and skips the text node.
            if (this.type.isInstance(node)) {
                found = node;
                break;
            }
        }
        this.next = found;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        findNext();
        return this.next != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        findNext();
        Node node = this.next;
        if (node != null) {
            // Saving the predecessor gives findNext a place to resume if the node returned now is
            // later removed.
            this.previous = this.current;
            this.current = node;
            this.currentParent = node.parent();
            this.next = null;
            return node;
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Detaches current from its parent. Before the first next call, current is the root.
        this.current.remove();
    }
}
