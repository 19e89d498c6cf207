/*
 * Sends one stored float to the listener reached through the owner's target; that chain is read
 * only when the task runs.
 */
package app.core;

public final class FloatSetterTask implements Runnable {
    public final float value;
    public final FloatTaskOwner owner;

    public FloatSetterTask(FloatTaskOwner owner, float value) {
        this.owner = owner;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.target.listener.onFloatChanged(this.value);
    }
}
