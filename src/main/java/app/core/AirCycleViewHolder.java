package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One item of the vehicle-control page (quick controls, air conditioner, seats, location page,
 * window popup): how it may be started, what it shows ({@link #state}) and its three actions.
 * onRegister is called with the page's LifecycleOwner to start observing the vehicle data that
 * updates the state, onUnregister removes those observers again, and action is called with the
 * layout's result callback when the user starts the control.
 */
public final class AirCycleViewHolder {
    /** The control can also run over the digital-key (Bluetooth) link. */
    public Boolean supportsDirectLink;
    /** The control asks for the safe code before it runs. */
    public Boolean needsSafeCode;
    /** The control is refused while its lock state is 1 (only manual operation closes it). */
    public Boolean lockRestricted;
    public final ActionState state;
    public Function1 action;
    public Function1 onRegister;
    public Function0 onUnregister;

    /**
     * defaults marks the arguments a caller left at their defaults (a flag left out is null, which
     * counts as false); the given values are kept as they are.
     */
    public AirCycleViewHolder(Boolean supportsDirectLink, Boolean needsSafeCode, Boolean lockRestricted,
            ActionState state, Function1 action, int defaults) {
        this.supportsDirectLink = supportsDirectLink;
        this.needsSafeCode = needsSafeCode;
        this.lockRestricted = lockRestricted;
        this.state = state;
        this.action = action;
    }
}
