/*
 * A single process-wide registry of upload listeners. Buttons and dialogs register through add and
 * unregister through remove. Each of the three broadcast methods then calls the matching callback
 * on every listener registered at that moment, in registration order.
 */
package com.huawei.ads.ddi.dialog.service;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the DDI buttons and dialogs of the visible pages and tells each of them about the feedback
 * upload.
 */
public final class DdiBtnManage {
    private static final DdiBtnManage INSTANCE = new DdiBtnManage();

    /**
     * CopyOnWriteArrayList iterates over a snapshot, so a listener may remove itself or add
     * another during a broadcast without ConcurrentModificationException. The change takes effect
     * from the next broadcast.
     */
    private final List<DdiBtnCanClickInterface> canClickInterfaces = new CopyOnWriteArrayList<>();

    private DdiBtnManage() {
    }

    public static DdiBtnManage getInstance() {
        return INSTANCE;
    }

    public void addDdiBtnCanClickInterface(DdiBtnCanClickInterface canClickInterface) {
        // Null and already-registered listeners are ignored, so each listener gets at most one
        // callback per broadcast.
        if (canClickInterface != null && !canClickInterfaces.contains(canClickInterface)) {
            canClickInterfaces.add(canClickInterface);
        }
    }

    public void removeDdiBtnCanClickInterface(DdiBtnCanClickInterface canClickInterface) {
        // Removing a listener that was never added, or null, leaves the list unchanged.
        canClickInterfaces.remove(canClickInterface);
    }

    public void overUpload() {
        for (DdiBtnCanClickInterface canClickInterface : canClickInterfaces) {
            canClickInterface.overUpload();
        }
    }

    public void onUploadSucceed() {
        for (DdiBtnCanClickInterface canClickInterface : canClickInterfaces) {
            canClickInterface.onUploadSucceed();
        }
    }

    public void onUploadFailed() {
        for (DdiBtnCanClickInterface canClickInterface : canClickInterfaces) {
            canClickInterface.onUploadFailed();
        }
    }
}
