package app.core;

public final class ShutdownTask implements Runnable {
    public final int i;
    public final TaskHost owner;
    /** Cleared when the shutdown starts (ActionRunnable2 kind 15). */
    public volatile boolean active = true;
    /** The sender that ActionRunnable2 kind 15 shuts down. */
    public Transport2 service;
    public ShutdownTask(TaskHost owner, int i) {
        super();
        this.i = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Value 0 shuts down through i; every other value goes through h.
        switch (this.i) {
            case 0: {
                this.owner.target.i.a();
                return;
            }
        }
        this.owner.target.h.a();
    }
}
