/*
 * Coordinates a full-size image request with a thumbnail request so that the full result takes
 * priority. begin starts the thumbnail unless the full request has already succeeded, then starts
 * the full request. Callbacks from either child update the states under the shared lock.
 * isComplete, isRunning and isCleared look only at the full request's state. The canSetImage,
 * canNotifyStatusChanged and canNotifyCleared checks ask the parent first when there is one. The
 * constructor leaves both children null, so they must be assigned before begin, clear, pause or
 * isAnyResourceSet runs, because those methods call them without checks.
 */
package app.core;

import com.bumptech.glide.request.RequestCoordinator;

public final class ThumbRequestCoordinator implements ParentCoordinator, ImageRequest {
    /**
     * True only during begin and reset in its finally block; clear also resets it. begin starts
     * the full request only if this is still true after the thumbnail starts.
     */
    public boolean isRestarting;
    public volatile ImageRequest fullRequest;
    public volatile ImageRequest thumbRequest;
    /**
     * Monitor for every state read and write; it is supplied by the caller, so a parent and this
     * coordinator can lock the same object.
     */
    public final Object lock;
    public RequestCoordinator.RequestState fullState;
    public RequestCoordinator.RequestState thumbState;
    public final ParentCoordinator parentRequest;

    public ThumbRequestCoordinator(Object lock, ParentCoordinator parentRequest) {
        // Both states start CLEARED, so isCleared returns true and isRunning false until begin
        // runs.
        RequestCoordinator.RequestState clearedState = RequestCoordinator.RequestState.CLEARED;
        this.thumbState = clearedState;
        this.fullState = clearedState;
        this.lock = lock;
        this.parentRequest = parentRequest;
    }

    @Override
    public final boolean isAnyResourceSet() {
        boolean anySet;
        synchronized (this.lock) {
            // Short-circuits: the full request is asked only when the thumbnail has no resource
            // set.
            anySet = this.thumbRequest.isAnyResourceSet() || this.fullRequest.isAnyResourceSet();
        }
        return anySet;
    }

    @Override
    public final void onRequestSuccess(ImageRequest request) {
        synchronized (this.lock) {
            // Any request other than the thumbnail, including one this coordinator does not know,
            // is treated as the full request.
            if (!request.equals(this.thumbRequest)) {
                this.fullState = RequestCoordinator.RequestState.SUCCESS;
                ParentCoordinator parent = this.parentRequest;
                if (parent != null) {
                    // The parent is told about this coordinator, not about the child, so it sees
                    // one combined request.
                    parent.onRequestSuccess(this);
                }
                // the full request has finished, so a still running thumbnail is no longer needed
                if (!this.thumbState.isComplete()) {
                    this.thumbRequest.clear();
                }
                return;
            }
            this.thumbState = RequestCoordinator.RequestState.SUCCESS;
        }
    }

    @Override
    public final boolean canSetImage(ImageRequest request) {
        boolean canSet;
        synchronized (this.lock) {
            ParentCoordinator parent = this.parentRequest;
            // Example: once the full request has succeeded, the thumbnail gets false while the
            // full request still gets true, so a late thumbnail cannot replace the full image.
            canSet = (parent == null || parent.canSetImage(this))
                    && (request.equals(this.fullRequest) || this.fullState != RequestCoordinator.RequestState.SUCCESS);
        }
        return canSet;
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.isRestarting = false;
            this.fullState = RequestCoordinator.RequestState.CLEARED;
            this.thumbState = RequestCoordinator.RequestState.CLEARED;
            // The states are reset before the children are cleared, so any query made on this
            // coordinator while they clear already sees CLEARED.
            this.thumbRequest.clear();
            this.fullRequest.clear();
        }
    }

    @Override
    public final boolean isCleared() {
        synchronized (this.lock) {
            return this.fullState == RequestCoordinator.RequestState.CLEARED;
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(ImageRequest request) {
        boolean canNotify;
        synchronized (this.lock) {
            ParentCoordinator parent = this.parentRequest;
            // Only the full request may report status changes, and only while neither child has
            // set a resource; isAnyResourceSet takes the same lock again, which Java monitors
            // allow.
            canNotify = (parent == null || parent.canNotifyStatusChanged(this)) && request.equals(this.fullRequest) && !isAnyResourceSet();
        }
        return canNotify;
    }

    @Override
    public final void onRequestFailed(ImageRequest request) {
        synchronized (this.lock) {
            // A full-request failure is passed to the parent; a thumbnail failure is only
            // recorded.
            if (request.equals(this.fullRequest)) {
                this.fullState = RequestCoordinator.RequestState.FAILED;
                ParentCoordinator parent = this.parentRequest;
                if (parent != null) {
                    parent.onRequestFailed(this);
                }
                return;
            }
            this.thumbState = RequestCoordinator.RequestState.FAILED;
        }
    }

    @Override
    public final boolean isEquivalentTo(ImageRequest request) {
        boolean equivalent = false;
        // Compares structure, not state: two coordinators are equivalent when their full and
        // thumbnail children are equivalent pair by pair, with null matching only null. No lock is
        // taken.
        if (request instanceof ThumbRequestCoordinator) {
            ThumbRequestCoordinator other = (ThumbRequestCoordinator) request;
            if ((this.fullRequest == null ? other.fullRequest == null : this.fullRequest.isEquivalentTo(other.fullRequest))
                    && (this.thumbRequest == null ? other.thumbRequest == null : this.thumbRequest.isEquivalentTo(other.thumbRequest))) {
                equivalent = true;
            }
        }
        return equivalent;
    }

    @Override
    public final ParentCoordinator getRoot() {
        ParentCoordinator root;
        synchronized (this.lock) {
            ParentCoordinator parent = this.parentRequest;
            // Walks up through the parents to the top coordinator, or returns this one when there
            // is no parent.
            root = parent != null ? parent.getRoot() : this;
        }
        return root;
    }

    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.fullState == RequestCoordinator.RequestState.SUCCESS;
        }
    }

    @Override
    public final boolean canNotifyCleared(ImageRequest request) {
        boolean canNotify;
        synchronized (this.lock) {
            ParentCoordinator parent = this.parentRequest;
            // Only the full request may report that it was cleared, and the check returns false
            // while the full request is paused.
            canNotify = (parent == null || parent.canNotifyCleared(this)) && request.equals(this.fullRequest)
                    && this.fullState != RequestCoordinator.RequestState.PAUSED;
        }
        return canNotify;
    }

    @Override
    public final boolean isRunning() {
        synchronized (this.lock) {
            return this.fullState == RequestCoordinator.RequestState.RUNNING;
        }
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            // If thumbRequest.begin triggers clear on this thread, the reentrant lock lets clear
            // reset this flag, and the full request then is not started.
            this.isRestarting = true;
            try {
                // The thumbnail is skipped once the full request has succeeded, and a child
                // already RUNNING is not begun a second time.
                if (this.fullState != RequestCoordinator.RequestState.SUCCESS) {
                    RequestCoordinator.RequestState thumbState = this.thumbState;
                    RequestCoordinator.RequestState runningState = RequestCoordinator.RequestState.RUNNING;
                    if (thumbState != runningState) {
                        this.thumbState = runningState;
                        this.thumbRequest.begin();
                    }
                }
                if (this.isRestarting) {
                    RequestCoordinator.RequestState fullState = this.fullState;
                    RequestCoordinator.RequestState runningState = RequestCoordinator.RequestState.RUNNING;
                    if (fullState != runningState) {
                        this.fullState = runningState;
                        this.fullRequest.begin();
                    }
                }
            } finally {
                // Resets the flag even if a child's begin throws.
                this.isRestarting = false;
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Only unfinished children are paused; children that are already complete keep their
            // state.
            if (!this.thumbState.isComplete()) {
                this.thumbState = RequestCoordinator.RequestState.PAUSED;
                this.thumbRequest.pause();
            }
            if (!this.fullState.isComplete()) {
                this.fullState = RequestCoordinator.RequestState.PAUSED;
                this.fullRequest.pause();
            }
        }
    }
}
