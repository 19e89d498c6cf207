package app.core;

public final class ShutdownTask implements Runnable {
    public final int i;
    public final TaskHost owner;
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
