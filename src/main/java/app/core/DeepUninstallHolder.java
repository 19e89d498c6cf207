package app.core;

import com.elvatra.qiankun.other.ui.DeepUninstallActivity;

/**
 * Holds a DeepUninstallActivity reference behind the EmptyMarker6 type.
 */
public final class DeepUninstallHolder implements EmptyMarker6 {
    public final DeepUninstallActivity activity;

    public DeepUninstallHolder(DeepUninstallActivity activity) {
        this.activity = activity;
    }
}
