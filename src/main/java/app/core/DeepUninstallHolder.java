package app.core;

import com.elvatra.qiankun.other.ui.DeepUninstallActivity;

/**
 * Holds a DeepUninstallActivity reference behind the BackClickListener type.
 */
public final class DeepUninstallHolder implements BackClickListener {
    public final DeepUninstallActivity activity;

    public DeepUninstallHolder(DeepUninstallActivity activity) {
        this.activity = activity;
    }
}
