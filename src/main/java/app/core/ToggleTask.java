package app.core;

/**
 * Both type values start the selected plan, or stop it while it runs, so the type does not change behaviour.
 */
public final class ToggleTask implements Action {
    public final int type;
    public final PrepareImmediateViewHolder holder;

    public ToggleTask(PrepareImmediateViewHolder prepareImmediateViewHolder, int i) {
        this.type = i;
        this.holder = prepareImmediateViewHolder;
    }

    @Override
    public final void execute() {
        int i = this.type;
        PrepareImmediateViewHolder prepareImmediateViewHolder = this.holder;
        switch (i) {
            case 0:
                // The toggle is driven with the inverse of isStarting, so it reflects the state
                // the holder is about to move to.
                PrepareImmediateViewHolder.startOrStopNow(prepareImmediateViewHolder, prepareImmediateViewHolder.selectedPlanId, !prepareImmediateViewHolder.isStarting);
                return;
            default:
                PrepareImmediateViewHolder.startOrStopNow(prepareImmediateViewHolder, prepareImmediateViewHolder.selectedPlanId, !prepareImmediateViewHolder.isStarting);
                return;
        }
    }
}
