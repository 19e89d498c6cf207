package app.core;

/**
 * Both type values run the same toggle update, so the type does not change behaviour.
 */
public final class ToggleTask implements Action {
    public final int type;
    public final PrepareImmediateViewHolder holder;

    public ToggleTask(PrepareImmediateViewHolder prepareImmediateViewHolder, int i) {
        this.type = i;
        this.holder = prepareImmediateViewHolder;
    }

    @Override
    public final void perform() {
        int i = this.type;
        PrepareImmediateViewHolder prepareImmediateViewHolder = this.holder;
        switch (i) {
            case 0:
                // The toggle is driven with the inverse of isStarting, so it reflects the state
                // the holder is about to move to.
                PrepareImmediateViewHolder.updateToggle(prepareImmediateViewHolder, prepareImmediateViewHolder.activity.toggleView, !prepareImmediateViewHolder.isStarting);
                return;
            default:
                PrepareImmediateViewHolder.updateToggle(prepareImmediateViewHolder, prepareImmediateViewHolder.activity.toggleView, !prepareImmediateViewHolder.isStarting);
                return;
        }
    }
}
