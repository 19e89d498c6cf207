/*
 * Runnable that forwards a surface size change to a trajectory renderer as a unit of work that can
 * be posted to a thread.
 */
package app.core;

import com.huawei.ads.ipm.render.TrajectoryRenderer;

public final class TrajectoryTask implements Runnable {

    // selects which renderer callback runs
    public final int kind;
    public final TrajectoryRenderer renderer;
    /**
     * Both values are passed to the renderer unchanged and in this order.
     */
    public final int firstValue;
    public final int secondValue;

    public TrajectoryTask(TrajectoryRenderer renderer, int firstValue, int secondValue, int kind) {
        this.kind = kind;
        this.renderer = renderer;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        // Kind 0 resizes for the texture surface; every other kind for the EGL surface.
        switch (this.kind) {
            case 0:
                TrajectoryRenderer.surfaceChangedFromTexture(this.renderer, this.firstValue, this.secondValue);
                return;
            default:
                TrajectoryRenderer.surfaceChangedFromEgl(this.renderer, this.firstValue, this.secondValue);
                return;
        }
    }
}
