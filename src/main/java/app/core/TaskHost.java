package app.core;

/**
 * The host of a ShutdownTask: target holds the two stop steps the task runs, i when the task's
 * value is 0 and h for any other value.
 */
public final class TaskHost {
    public final Target target;

    public TaskHost(Target target) {
        this.target = target;
    }

    /** The component whose stop steps a ShutdownTask runs. */
    public static final class Target {
        public final Step i;
        public final Step h;

        public Target(Step i, Step h) {
            this.i = i;
            this.h = h;
        }
    }

    /** One stop step. */
    public interface Step {
        void a();
    }
}
