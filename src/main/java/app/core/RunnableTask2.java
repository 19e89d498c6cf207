/*
 * Wraps a Runnable, rejects null at construction, and describes itself as task=[delegate].
 */
package app.core;

public final class RunnableTask2 extends Predicate2 implements Runnable {
    public final Runnable delegate;

    public RunnableTask2(Runnable delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final String describe() {
        String valueOf = String.valueOf(this.delegate);
        return ListUtils.concat(valueOf.length() + 7, "task=[", valueOf, "]");
    }

    @Override
    public final void run() {
        try {
            this.delegate.run();
        } catch (Throwable t) {
            setException(t);
            ErrorReporter.report(t);
            throw new RuntimeException(t);
        }
    }
}
