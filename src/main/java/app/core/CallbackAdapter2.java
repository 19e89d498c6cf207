/*
 * One adapter object serves as several unrelated listeners, and each method casts the shared
 * target and argument fields to the types its callback expects. Which interface an instance is
 * registered as therefore decides which casts hold. Digital-key engine start and key-status events
 * go to a BaseManager target. The two control responses go to a callback stored in the argument.
 * Dialog clicks and unzip completion go to a SentryVideoPreviewActivity target, and toolbar clicks
 * go to a CommunityFragmentBinding argument. A mismatch between the registered listener and the
 * field types raises a ClassCastException.
 */
package app.core;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.IDigitalKeyEngine;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.DigitalKeyManagerCallback;
import com.elvatra.ivcs.cloudbase.dialog.CommonDialog;
import com.elvatra.ivcs.sentryvideo.SentryVideoPreviewActivity;
import com.elvatra.ivcs.sentryvideo.adapter.model.VideoPosInfo;
import com.elvatra.ivcs.sentryvideo.download.DownloadManager;
import com.elvatra.qiankun.community.CommunityFragment;
import com.elvatra.qiankun.community.databinding.CommunityFragmentBinding;
import com.elvatra.qiankun.model.digitalkey.BaseManager;
import com.elvatra.qiankun.model.digitalkey.DigitalKeyManager;

public final class CallbackAdapter2 implements
        DownloadManager.OnUnzipListener, CommonDialog.OnCommonClickListener,
        Toolbar.OnMenuItemClickListener, DigitalKeyEngineCallback.StartServiceCallback, DigitalKeyManagerCallback.KeyStatusCallback,
        DigitalKeyEngineCallback.RKEControlCallback, DigitalKeyEngineCallback.RPAControlCallback {
    /**
     * Both fields are fixed at construction and are cast without checks, so their runtime types
     * must suit whichever listener this instance is handed to.
     */
    public final Object target, argument;

    public CallbackAdapter2(Object target, Object arg) {
        this.target = target;
        this.argument = arg;
    }

    /**
     * {@link DigitalKeyEngineCallback.StartServiceCallback}
     */
    @Override
    public final void bindService(String arg1, long arg2, String arg3, boolean arg4) {
        BaseManager manager = (BaseManager) this.target;
        // The manager's engine start callback: vin, account id (unused), device type, started.
        manager.onEngineStarted((IDigitalKeyEngine) argument, arg1, arg3, arg4);
    }

    /**
     * {@link DigitalKeyManagerCallback.KeyStatusCallback}
     */
    @Override
    public final void onChanged(String arg1, String arg2, int arg3) {
        BaseManager manager = (BaseManager) this.target;
        // The argument here is the string supplied at construction, and it is passed between the
        // callback's two strings.
        String key = (String) this.argument;
        // The manager's key-state listener: vin, the vehicle id passed through, device type, state.
        manager.onKeyState(arg1, key, arg2, arg3);
    }

    /**
     * {@link DigitalKeyEngineCallback.RPAControlCallback}
     */
    @Override
    public final void onResponse(int arg1, byte[] arg2, byte[] arg3) {
        DigitalKeyEngineCallback.RPAControlCallback callback = (DigitalKeyEngineCallback.RPAControlCallback) this.argument;
        // A null argument drops the response quietly instead of failing.
        if (callback != null) {
            callback.onResponse(arg1, arg2, arg3);
        }
    }

    /**
     * {@link DigitalKeyEngineCallback.RKEControlCallback}
     */
    @Override
    public final void onResponse(int arg1) {
        // Same null guard as the three-argument overload: the result code is forwarded only when a
        // callback was supplied.
        DigitalKeyEngineCallback.RKEControlCallback callback = (DigitalKeyEngineCallback.RKEControlCallback) this.argument;
        if (callback != null) {
            callback.onResponse(arg1);
        }
    }

    /**
     * {@link CommonDialog.OnCommonClickListener}
     */
    @Override
    public final void onClick(View v) {
        // The clicked view is passed with the video position held in the argument to the
        // activity's static export handler.
        SentryVideoPreviewActivity.onExportClick(
                (SentryVideoPreviewActivity) target,
                (VideoPosInfo) argument, v);
    }

    /**
     * {@link DownloadManager.OnUnzipListener}
     */
    @Override
    public final void onFinish() {
        // On unzip completion, the argument is cast to a string and handed, together with the
        // activity, to its static UI-side handler.
        SentryVideoPreviewActivity.unzipFileOnUi(
                (SentryVideoPreviewActivity) target,
                (String) argument);
    }

    /**
     * {@link Toolbar.OnMenuItemClickListener}
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The fragment's toolbar handles its own menu items: the item's action is run through the
        // toolbar's menu, which hands it to the listener CommunityFragment set there.
        return ((CommunityFragmentBinding) argument).toolbar.getMenu().performIdentifierAction(item.getItemId(), 0);
    }
}
