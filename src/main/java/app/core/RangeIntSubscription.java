/*
 * Emits the ints from start up to but not including end to one subscriber, then signals completion
 * unless it has been cancelled. fastPath sends every value without counting requests. slowPath
 * honours the outstanding request count, read through get and addAndGet, and saves its position in
 * index between rounds.
 */
package app.core;

public final class RangeIntSubscription extends AbstractRangeSubscription {
    private static final long serialVersionUID = 2587302975077663557L;
    final Subscriber2 downstream;

    public RangeIntSubscription(Subscriber2 downstream, int start, int end) {
        super(start, end);
        this.downstream = downstream;
    }

    @Override
    public void fastPath() {
        int end = this.end;
        Subscriber2 downstream = this.downstream;
        for (int i = this.index; i != end; i++) {
            if (this.cancelled) {
                return;
            }
            downstream.onNext(i);
        }
        if (this.cancelled) {
            return;
        }
        downstream.onComplete();
    }

    @Override
    public void slowPath(long requested) {
        int end = this.end;
        int idx = this.index;
        Subscriber2 downstream = this.downstream;
        long emitted = 0L;

        while (true) {
            if (emitted != requested && idx != end) {
                if (this.cancelled) {
                    return;
                }

                downstream.onNext(idx);
                ++emitted;
                ++idx;
            } else {
                if (idx == end) {
                    if (!this.cancelled) {
                        downstream.onComplete();
                    }

                    return;
                }

                // Before stopping, the request count is read again so that requests made meanwhile
                // keep the loop going. For example, with 3 requested, values 0, 1 and 2 are sent;
                // if the count is still 3, index becomes 3, 3 is subtracted leaving 0, and the
                // method returns, so a later request resumes at 3.
                requested = this.get();
                if (emitted == requested) {
                    this.index = idx;
                    requested = this.addAndGet(-emitted);
                    emitted = 0L;
                    if (requested == 0L) {
                        return;
                    }
                }
            }
        }
    }
}
