/*
 * Coordinates a primary request and a thumbnail request under one shared lock, tracking a Glide
 * RequestCoordinator state for each. begin starts only the primary; when detach reports a primary
 * failure, the thumbnail is begun instead. contains, remove and canInsert first consult the
 * optional parent about this coordinator, so in a chain every ancestor must agree. primary and
 * thumbnail are public volatile fields set from outside the constructor, and methods such as
 * isEmpty, clear and begin dereference them, so both must be set first.
 */
package app.core;

import com.bumptech.glide.request.RequestCoordinator;

public final class RequestPairCoordinator implements RequestNode, CoordinatedRequest {

    /**
     * Null when this coordinator is the root of its chain.
     */
    public final RequestNode parent;
    /**
     * Supplied from outside, so these synchronized blocks serialize with any other code locking
     * the same object.
     */
    public final Object lock;
    public volatile CoordinatedRequest thumbnail;
    public volatile CoordinatedRequest primary;
    public RequestCoordinator.RequestState primaryState;
    public RequestCoordinator.RequestState thumbnailState;

    public RequestPairCoordinator(Object obj, RequestNode requestNode) {
        this.primaryState = RequestCoordinator.RequestState.CLEARED;
        this.thumbnailState = RequestCoordinator.RequestState.CLEARED;
        this.lock = obj;
        this.parent = requestNode;
    }

    /**
     * True when either child reports empty.
     */
    @Override
    public final boolean isEmpty() {
        boolean z;
        synchronized (lock) {
            z = this.primary.isEmpty() || this.thumbnail.isEmpty();
        }
        return z;
    }

    @Override
    public final void insert(CoordinatedRequest request) {
        synchronized (lock) {
            // Marks the matching child as SUCCESS; a request equal to neither child changes no
            // state, but the parent is still told.
            if (request.equals(this.primary)) {
                primaryState = RequestCoordinator.RequestState.SUCCESS;
            } else if (request.equals(this.thumbnail)) {
                thumbnailState = RequestCoordinator.RequestState.SUCCESS;
            }
            RequestNode root = this.parent;
            if (root != null) {
                root.insert(this);
            }
        }
    }

    /**
     * The request argument is not consulted: the result is true with no parent, otherwise whatever
     * the parent answers for this coordinator.
     */
    @Override

    public final boolean contains(CoordinatedRequest request) {
        synchronized (lock) {
            RequestNode requestNode = parent;
            if (requestNode != null) {
                if (!requestNode.contains(this)) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            RequestCoordinator.RequestState state = RequestCoordinator.RequestState.CLEARED;
            this.primaryState = state;
            // The primary is cleared every time, but the thumbnail only when it is not already
            // CLEARED, so a repeated clear does not clear it twice.
            this.primary.clear();
            if (this.thumbnailState != state) {
                this.thumbnailState = state;
                this.thumbnail.clear();
            }
        }
    }

    @Override
    public final boolean isCleared() {
        boolean z;
        synchronized (this.lock) {
            if (this.primaryState == RequestCoordinator.RequestState.CLEARED) {
                if (this.thumbnailState == RequestCoordinator.RequestState.CLEARED) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean remove(CoordinatedRequest request) {
        synchronized (lock) {
            RequestNode requestNode = this.parent;
            if (requestNode != null) {
                if (!requestNode.remove(this)) {
                    return false;
                }
            }
            // While the primary has not FAILED, only the primary qualifies. After it fails, only a
            // thumbnail in SUCCESS or FAILED does; for example, with the primary FAILED and the
            // thumbnail RUNNING, the thumbnail gets false.
            RequestCoordinator.RequestState requestCoordinator$RequestState = this.primaryState;
            RequestCoordinator.RequestState requestCoordinator$RequestState2 = RequestCoordinator.RequestState.FAILED;
            if (requestCoordinator$RequestState != requestCoordinator$RequestState2) {
                if (request.equals(this.primary)) {
                    return true;
                }
                return false;
            }
            if (request.equals(this.thumbnail)) {
                RequestCoordinator.RequestState requestCoordinator$RequestState3 = this.thumbnailState;
                if (requestCoordinator$RequestState3 == RequestCoordinator.RequestState.SUCCESS || requestCoordinator$RequestState3 == requestCoordinator$RequestState2) {
                    return true;
                }
                return false;
            }
            return false;
        }
    }

    @Override
    public final void detach(CoordinatedRequest request) {
        synchronized (lock) {
            // A thumbnail failure is marked and passed up to the parent. Any other request counts
            // as the primary: it is marked FAILED and the thumbnail is begun unless it is already
            // RUNNING.
            if (request.equals(this.thumbnail)) {
                this.thumbnailState = RequestCoordinator.RequestState.FAILED;
                RequestNode other = this.parent;
                if (other != null) {
                    other.detach(this);
                    return;
                }
                return;
            }
            this.primaryState = RequestCoordinator.RequestState.FAILED;
            if (this.thumbnailState != RequestCoordinator.RequestState.RUNNING) {
                this.thumbnailState = RequestCoordinator.RequestState.RUNNING;
                this.thumbnail.begin();
            }
        }
    }

    @Override
    public final boolean isEquivalentTo(CoordinatedRequest request) {
        boolean z = false;
        // Runs without the lock and needs both children to match pairwise with another
        // coordinator's.
        if (request instanceof RequestPairCoordinator) {
            RequestPairCoordinator other = (RequestPairCoordinator) request;
            if (primary.isEquivalentTo(other.primary) && this.thumbnail.isEquivalentTo(other.thumbnail)) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final RequestNode getRoot() {
        RequestNode me;
        synchronized (this.lock) {
            // Walks up through parents recursively and returns the topmost node, or this
            // coordinator when it has no parent.
            RequestNode node = this.parent;
            if (node != null) {
                me = node.getRoot();
            } else {
                me = this;
            }
        }
        return me;
    }

    @Override
    public final boolean isAnyComplete() {
        boolean z;
        synchronized (this.lock) {
            // True when either child reached SUCCESS.
            if (this.primaryState != RequestCoordinator.RequestState.SUCCESS) {
                if (this.thumbnailState == RequestCoordinator.RequestState.SUCCESS) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean canInsert(CoordinatedRequest request) {
        boolean z = true;
        boolean equals;
        synchronized (this.lock) {
            RequestNode requestNode = this.parent;
            if (requestNode != null) {
                z = requestNode.canInsert(this);
            }
            // Only the primary may insert, and only when the parent, if present, also allows it.
            equals = z && request.equals(this.primary);
        }
        return equals;
    }

    @Override
    public final boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            if (this.primaryState != RequestCoordinator.RequestState.RUNNING) {
                if (this.thumbnailState == RequestCoordinator.RequestState.RUNNING) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void begin() {
        synchronized (lock) {
            // The guard keeps a running primary from being restarted; the thumbnail is not touched
            // here.
            if (this.primaryState != RequestCoordinator.RequestState.RUNNING) {
                this.primaryState = RequestCoordinator.RequestState.RUNNING;
                this.primary.begin();
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Pauses only children that are currently RUNNING; for example, a thumbnail in SUCCESS
            // stays SUCCESS.
            if (this.primaryState == RequestCoordinator.RequestState.RUNNING) {
                this.primaryState = RequestCoordinator.RequestState.PAUSED;
                this.primary.pause();
            }
            if (this.thumbnailState == RequestCoordinator.RequestState.RUNNING) {
                this.thumbnailState = RequestCoordinator.RequestState.PAUSED;
                this.thumbnail.pause();
            }
        }
    }
}
