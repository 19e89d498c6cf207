/*
 * Preloads poster tab images into Glide's cache while the main looper is idle. For each poster it
 * takes the first content entry of every tab. It requests the fold image on foldable or tablet
 * devices, otherwise the background image.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.MessageQueue;

import com.bumptech.glide.RequestBuilder;
import com.elvatra.qiankun.model.vehicle.poster.Poster;
import com.elvatra.qiankun.model.vehicle.poster.PosterTab;
import com.elvatra.qiankun.model.vehicle.poster.TabContent;

import java.util.Iterator;
import java.util.List;

public final class PosterPreloadIdleHandler implements MessageQueue.IdleHandler {
    public final List<Poster> posters;

    public PosterPreloadIdleHandler(List<Poster> posters) {
        this.posters = posters;
    }

    @Override
    public final boolean queueIdle() {

        Activity foregroundActivity = ActivityStack.currentActivity();

        // Returning true keeps this handler registered, so preloading is retried on a later idle
        // pass once an activity is in front.
        if (foregroundActivity == null) {
            return true;
        } else {
            TabContent tab;
            boolean isFoldOrTablet = AppHelper.spareInstance.isFoldOrTablet();
            Iterator tabIterator;
            if (posters != null) {
                for (Poster poster : posters) {
                    tabIterator = poster.getContent().iterator();
                    while (tabIterator.hasNext()) {
                        // Kotlin's first throws NoSuchElementException on an empty list, so each
                        // tab needs at least one content entry.
                        tab = CollectionsKt.first(((PosterTab) tabIterator.next()).getTabContent());

                        String tabImageUrl;
                        if (tab != null) {
                            if (isFoldOrTablet) {
                                tabImageUrl = tab.getFoldImageUrl();
                            } else {
                                tabImageUrl = tab.getBackgroundImageUrl();
                            }
                            RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(foregroundActivity).asDrawable().load(tabImageUrl);


                            // 发起请求
                            requestBuilder.preload();
                        }
                    }
                }
            }
            // Returning false removes the handler after one full pass, even when posters is null.
            return false;
        }
    }
}
