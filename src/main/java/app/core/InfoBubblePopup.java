/*
 * Shows a text info bubble in a popup window placed just above an anchor image view. The
 * constructor builds the bubble view, sets its text and triangle position, and configures the
 * window to wrap its content, take focus and close on outside touch. showAtAnchor measures the
 * bubble and lines its triangle tip up with the anchor's horizontal center. That position is
 * clamped so the bubble's right edge stays on screen.
 */
package app.core;

import kotlin.ranges.RangesKt;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.elvatra.qiankun.base.widget.dialog.infoBubble.InfoBubbleView;
import com.elvatra.qiankun.base.widget.dialog.infoBubble.TrianglePosition;
import kotlin.jvm.internal.Intrinsics;

public final class InfoBubblePopup extends PopupWindow {
    public final Context context;
    public final View parentView;
    public final InfoBubbleView bubbleView;

    public InfoBubblePopup(Context context, HwImageView hwImageView, String str) {
        this(context, hwImageView, str, TrianglePosition.LEFT);
    }

    public InfoBubblePopup(Context context, HwImageView hwImageView, String str, TrianglePosition trianglePosition) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hwImageView, "parentView");
        Intrinsics.checkNotNullParameter(str, "infoStr");
        Intrinsics.checkNotNullParameter(trianglePosition, "trianglePosition");
        this.context = context;
        this.parentView = hwImageView;
        InfoBubbleView infoBubbleView = new InfoBubbleView(context, null, 6, 0);
        infoBubbleView.setText(str);
        TrianglePosition position;
        // Maps each TrianglePosition to itself; a value outside the three cases raises
        // NoWhenBranchMatchedException.
        switch (trianglePosition) {
            case LEFT:
                position = TrianglePosition.LEFT;
                break;
            case CENTER:
                position = TrianglePosition.CENTER;
                break;
            case RIGHT:
                position = TrianglePosition.RIGHT;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        infoBubbleView.setTrianglePosition(position);
        this.bubbleView = infoBubbleView;
        setContentView(this.bubbleView);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the window sizes itself to the measured
        // bubble.
        setWidth(-2);
        setHeight(-2);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public final void showAtAnchor() {
        // Mode 0 is MeasureSpec.UNSPECIFIED, letting the bubble report its natural size before it
        // is placed.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        this.bubbleView.measure(makeMeasureSpec, makeMeasureSpec2);
        int measuredWidth = this.bubbleView.getMeasuredWidth();
        int measuredHeight = this.bubbleView.getMeasuredHeight();
        int[] iArr = new int[2];
        this.parentView.getLocationInWindow(iArr);
        int i = iArr[0];
        int width = i + (this.parentView.getWidth() / 2);
        InfoBubbleView infoBubbleView = this.bubbleView;
        // Example: an anchor at x 100 with width 40 gives center 120, and a tip at 20 yields x
        // 100. The cap is the 1080 screen width minus a 300-wide bubble, 780, so x stays 100. The
        // y position is the anchor top minus the bubble height.
        showAtLocation(this.parentView, 0, RangesKt.coerceAtMost(width - ((int) infoBubbleView.getTriangleTipX()), this.context.getResources().getDisplayMetrics().widthPixels - measuredWidth), iArr[1] - measuredHeight);
    }
}
