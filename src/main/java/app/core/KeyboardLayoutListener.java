/*
 * A layout listener whose behavior depends on type. Type 0 passes the activity to the workaround
 * object's own onGlobalLayout. Any other type resizes a conversation screen's content view as the
 * soft keyboard opens or closes. It works out how much of the root view the window frame hides and
 * shrinks the view to the visible part. On close it restores the height saved before shrinking,
 * and it keeps the last handled height on the activity.
 */
package app.core;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.huawei.it.wmcore.utils.WmAndroidBug5497Workaround;
import com.elvatra.qiankun.message.ConvoMsgActivity;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.ScreenUtils;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final Object target;
    public final Activity activity;

    public KeyboardLayoutListener(Object obj, int type, Activity activity) {
        this.type = type;
        this.target = obj;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        int type = this.type;
        Activity activity = this.activity;
        Object obj = this.target;
        // The target's runtime type must match the branch: WmAndroidBug5497Workaround for type 0,
        // otherwise a View with a ConvoMsgActivity.
        switch (type) {
            case 0:
                ((WmAndroidBug5497Workaround) obj).onGlobalLayout(activity);
                return;
            default:
                View view = (View) obj;
                ConvoMsgActivity convoMsgActivity = (ConvoMsgActivity) activity;
                int initialIndex = ConvoMsgActivity.initialIndex;
                Intrinsics.checkNotNullParameter(view, "$childOfContent");
                Intrinsics.checkNotNullParameter(convoMsgActivity, "this$0");
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                // Height of the window area left visible, which excludes the part the keyboard
                // covers.
                int visibleHeight = rect.bottom - rect.top;
                int statusBarHeight = 0;
                // The status bar is counted only in full-screen mode; in multi-window mode it adds
                // 0.
                if (!convoMsgActivity.isInMultiWindowMode()) {
                    Resources resources = convoMsgActivity.getResources();
                    int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
                    // getIdentifier returns 0 when the platform resource is missing, so the status
                    // bar height stays 0.
                    if (identifier > 0) {
                        statusBarHeight = resources.getDimensionPixelSize(identifier);
                    }
                    Logger2.INSTANCE.info("ScreenUtils", StringFormatter.concat("getStatusBarHeight status_bar_height=", statusBarHeight));
                }
                int totalHeight = visibleHeight + statusBarHeight;
                // Layout callbacks that report the same height as last time are ignored, so the
                // view is not resized over and over.
                if (totalHeight != convoMsgActivity.lastVisibleHeight) {
                    int height = view.getRootView().getHeight();
                    int hiddenHeight = height - totalHeight;
                    // A large hidden area means the soft keyboard is shown
                    if (hiddenHeight > height / 4) {
                        // The height is saved only on the first shrink, so later resizes while the
                        // keyboard stays open keep the value from before it opened.
                        if (convoMsgActivity.originalHeight == 0) {
                            convoMsgActivity.originalHeight = view.getLayoutParams().height;
                        }
                        view.getLayoutParams().height = height - hiddenHeight;
                    } else {
                        convoMsgActivity.hideInputBox();
                        int originalHeight = convoMsgActivity.originalHeight;
                        // 0 means no saved height; the value is reset afterwards so that a second
                        // close does not restore it again.
                        if (originalHeight != 0) {
                            view.getLayoutParams().height = originalHeight;
                            convoMsgActivity.originalHeight = 0;
                        }
                    }
                    // Changing the layout params does nothing on screen until a layout is
                    // requested.
                    view.requestLayout();
                    convoMsgActivity.lastVisibleHeight = totalHeight;
                    return;
                }
                return;
        }
    }
}
