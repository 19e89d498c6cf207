// Stand-in for com.huawei.hms.hmsscankit.RemoteView of HMS ScanKit (not served by any registry): the scan view. It
// follows its host's lifecycle and reports results while resumed; there is no camera here, so results come only
// from ScanUtil.feed, and the torch is a state without a lamp.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.ArrayList;
import java.util.List;

public class RemoteView extends FrameLayout {
    private static final List<RemoteView> RUNNING = new ArrayList<>();

    private final Rect boundingBox;
    private final boolean continuouslyScan;
    private final int formats;
    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightVisibleCallback;
    private boolean lightOn;
    private boolean scanPaused;

    RemoteView(Context context, Rect boundingBox, boolean continuouslyScan, int formats) {
        super(context);
        this.boundingBox = boundingBox;
        this.continuouslyScan = continuouslyScan;
        this.formats = formats;
    }

    public static class Builder {
        private Context context;
        private Rect boundingBox;
        private boolean continuouslyScan = true;
        private int formats = HmsScanBase.ALL_SCAN_TYPE;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        public Builder setContinuouslyScan(boolean continuouslyScan) {
            this.continuouslyScan = continuouslyScan;
            return this;
        }

        public Builder setFormat(int format, int... moreFormats) {
            formats = format;
            for (int more : moreFormats) {
                formats |= more;
            }
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox, continuouslyScan, formats);
        }
    }

    static synchronized boolean deliverToRunning(HmsScan[] scans) {
        boolean taken = false;
        for (RemoteView view : new ArrayList<>(RUNNING)) {
            taken |= view.deliver(scans);
        }
        return taken;
    }

    private boolean deliver(HmsScan[] scans) {
        if (scanPaused || resultCallback == null) {
            return false;
        }
        HmsScan[] found = HmsScan.filter(scans, formats);
        if (found.length == 0) {
            return false;
        }
        if (!continuouslyScan) {
            scanPaused = true;
        }
        resultCallback.onResult(found);
        return true;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.resultCallback = callback;
    }

    /**
     * This stub only stores the callback and never calls it, unlike ScanKit, which calls it as the
     * light around the camera turns dim or bright so the torch button can show or hide.
     */
    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        this.lightVisibleCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
        scanPaused = false;
    }

    /**
     * Empty in this stub, which has no camera; in ScanKit the view's lifecycle calls drive the
     * camera.
     */
    public void onStart() {
    }

    public void onResume() {
        synchronized (RemoteView.class) {
            if (!RUNNING.contains(this)) {
                RUNNING.add(this);
            }
        }
    }

    public void onPause() {
        synchronized (RemoteView.class) {
            RUNNING.remove(this);
        }
    }

    public void onStop() {
        onPause();
    }

    public void onDestroy() {
        onPause();
        resultCallback = null;
        lightVisibleCallback = null;
        lightOn = false;
    }

    /** Turns the torch on when off and off when on. */
    public void switchLight() {
        // Only the flag flips here; ScanKit's RemoteView switches the camera flashlight itself.
        lightOn = !lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public void pauseContinuouslyScan() {
        scanPaused = true;
    }

    public void resumeContinuouslyScan() {
        scanPaused = false;
    }
}
