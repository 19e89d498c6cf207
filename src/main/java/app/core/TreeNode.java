/*
 * Contract for a node holding Glide requests, with insert, lookup, removal, detachment and access
 * to the root.
 */
package app.core;

import com.bumptech.glide.request.Request;

public interface TreeNode {
    boolean isEmpty();

    void insert(Request request);

    boolean contains(Request request);

    boolean remove(Request request);

    void detach(Request request);

    TreeNode getRoot();

    boolean canInsert(Request request);
}
