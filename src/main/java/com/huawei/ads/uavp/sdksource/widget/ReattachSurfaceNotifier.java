/*
 * Bridges surface re-attach requests from GLRenderProxy to a RoundCornerVideoLayout:
 * reqReattachSurface logs and posts a dispatch task to the main thread, and the static
 * dispatchReattachSurface re-inserts the layout's decode view through reAddVideoView. The surface
 * name argument is not used.
 */
package com.huawei.ads.uavp.sdksource.widget;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.glrender.GLRenderProxy;

import app.core.DispatchRunnable3;

/**
 * Re-attach surface
 */
public class ReattachSurfaceNotifier implements GLRenderProxy.ReFreshSurfaceNotifier {
    private final RoundCornerVideoLayout videoLayout;

    public ReattachSurfaceNotifier(RoundCornerVideoLayout layout) {
        videoLayout = layout;
    }

    public static void dispatchReattachSurface(ReattachSurfaceNotifier notifier) {
        notifier.reattachVideoView();
    }

    private void reattachVideoView() {
        videoLayout.reAddVideoView(videoLayout.mDecodeView);
    }

    @Override
    public void reqReattachSurface(String surfaceName) {
        LogUtil2.i("RoundCornerVideoLayout", "vpd reqReattachSurface");
        ThreadUtils.runOnMain(new DispatchRunnable3(this, 6));
    }
}
