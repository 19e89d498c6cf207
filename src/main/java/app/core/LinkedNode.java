/*
 * Holds a value; next and prev start out pointing at the node itself.
 */
package app.core;

import java.util.ArrayList;

public final class LinkedNode {
    public LinkedNode next = this, prev = this;
    public final Object value;
    public ArrayList children;

    public LinkedNode(Object value) {
        this.value = value;
    }
}
