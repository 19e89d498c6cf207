package app.core;

/** Told when the switch of a departure-plan config row (PrepareConfigLayout) is toggled. */
public interface OnSwitchChangedListener {
    void onSwitchChanged(boolean checked);
}
