package app.core;

/**
 * Told when a space-link control's level switch did not take effect; kind names the control:
 * 0 air conditioning, 1 light, 2 seat massage, 3 seat heat, 4 seat ventilation. The button
 * itself redraws its last level, so the failure is only logged here.
 */
public final class RatingCallback implements StatusCallback {
    private static final String[] CONTROLS = {"air condition", "light", "seat massage", "seat heat", "seat ventilation"};
    public final int kind;

    public RatingCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailed() {
        String control = this.kind >= 0 && this.kind < CONTROLS.length ? CONTROLS[this.kind] : String.valueOf(this.kind);
        Logger2.INSTANCE.log("OperateListAdapter", control + " set failed");
    }
}
