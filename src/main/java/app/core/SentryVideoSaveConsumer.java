/*
 * Adapts the activity's static collectVideoFile to a java.util.function.Consumer of File. Each
 * File passed to accept is handed on together with the activity, a list and four AtomicReference
 * holders captured at construction.
 */
package app.core;

import com.elvatra.ivcs.sentryvideo.SentryVideoPreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class SentryVideoSaveConsumer implements Consumer {
    public final SentryVideoPreviewActivity f$0;
    public final List f$1;
    /**
     * The holders are shared by reference, so values the static method sets in them persist across
     * files and are visible to whoever created them.
     */
    public final AtomicReference f$2;
    public final AtomicReference f$3;
    public final AtomicReference f$4;
    public final AtomicReference f$5;

    public SentryVideoSaveConsumer(SentryVideoPreviewActivity sentryVideoPreviewActivity, ArrayList arrayList, AtomicReference atomicReference, AtomicReference atomicReference2, AtomicReference atomicReference3, AtomicReference atomicReference4) {
        this.f$0 = sentryVideoPreviewActivity;
        this.f$1 = arrayList;
        this.f$2 = atomicReference;
        this.f$3 = atomicReference2;
        this.f$4 = atomicReference3;
        this.f$5 = atomicReference4;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        SentryVideoPreviewActivity.collectVideoFile(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (File) obj);
    }
}
