package core;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.elvatra.qiankun.base.widget.Banner;

/**
 * Ties a started banner's auto-scroll to its owner: paused while the owner is paused, resumed with
 * it, stopped when it is destroyed.
 */
public final class BannerLifecycleObserver implements LifecycleEventObserver {
    public final Banner banner;
    public final int kind;

    public BannerLifecycleObserver(Banner banner, int kind) {
        this.banner = banner;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            banner.resume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            banner.pause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            banner.stop(source);
        }
    }
}
