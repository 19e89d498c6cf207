/*
 * Emits the ints from index up to end, excluding end, to a conditional downstream. fastPath emits
 * them all at once, slowPath emits them within the requested amount. Either path then signals
 * completion unless cancelled.
 */
package app.core;

public final class IntRangeSubscription extends AbstractRangeSubscription {
    private static final long serialVersionUID = 2587302975077663557L;
    final Handler2 downstream;

    public IntRangeSubscription(Handler2 actual, int index, int end) {
        super(index, end);
        this.downstream = actual;
    }

    @Override
    public void fastPath() {
        int end = this.end;
        int index = this.index;
        Handler2 s = this.downstream;
        while (index != end) {
            if (!cancelled) {
                ((ConditionalHandler) s).tryEmit(Integer.valueOf(index));
                index++;
            } else {
                return;
            }
        }
        if (!cancelled) {
            ((ConditionalHandler) s).onComplete();
        }
    }

    @Override
    public void slowPath(long r) {
        // e counts only the items tryEmit accepted, while f advances on every attempt, so rejected
        // values do not use up demand.
        long e = 0;
        int end = this.end;
        int f = this.index;
        Handler2 s = this.downstream;
        while (true) {
            if (e == r || f == end) {
                if (f == end) {
                    if (!cancelled) {
                        ((ConditionalHandler) s).onComplete();
                    }
                    return;
                }
                // E.g. r=2, start 0, end 5, tryEmit true,false,true: at f=3 e is 2; if get() still
                // reads 2, index becomes 3, demand drops to 0 and the loop returns.
                long r2 = get();
                if (r2 == e) {
                    this.index = f;
                    // Progress is saved before the consumed demand is given back, so a later call
                    // resumes at f.
                    r = addAndGet(-e);
                    if (r != 0) {
                        e = 0;
                    } else {
                        return;
                    }
                } else {
                    r = r2;
                }
            } else if (!cancelled) {
                if (((ConditionalHandler) s).tryEmit(Integer.valueOf(f))) {
                    e++;
                }
                f++;
            } else {
                return;
            }
        }
    }
}
