/*
 * Builds the main-thread scheduler once, in the static initializer, from MainSchedulerCallable. It
 * is exposed through two fields that hold the same instance and through mainThread().
 */
package app.core;

public abstract class AndroidSchedulers {
    public static final DefaultValue MAIN_THREAD;
    public static final DefaultValue scheduler;

    static {
        MainSchedulerCallable callable = new MainSchedulerCallable();
        DefaultValue created;
        try {
            created = callable.call();
            if (created == null) {
                // Thrown inside the try so the catch below routes it through
                // ExceptionUtils.propagate like any other failure of the callable.
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw ExceptionUtils.propagate(e);
        }
        MAIN_THREAD = created;
        scheduler = created;
    }

    public static DefaultValue mainThread() {
        DefaultValue defaultValue = MAIN_THREAD;
        if (defaultValue == null) {
            throw new NullPointerException("scheduler == null");
        }
        return defaultValue;
    }
}
