/*
 * Outline provider that clips a step-progress card to its full bounds with rounded corners.
 */
package app.core;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.elvatra.qiankun.base.widget.StepProgressCardView;
import kotlin.jvm.internal.Intrinsics;

public final class RoundCornerOutline extends ViewOutlineProvider {

    public final StepProgressCardView cardView;

    public RoundCornerOutline(StepProgressCardView stepProgressCardView) {
        this.cardView = stepProgressCardView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        // Takes the view's current size, so the outline matches whatever bounds the view has when
        // asked.
        int width = view.getWidth();
        int height = view.getHeight();
        // For example, density 3.0 gives 6.5, cast to 6 px, and density 2.625 gives 5.75, cast to
        // 5 px. With no context or resources the radius is 0 and the corners are square.
        Context context = this.cardView.getContext();
        // 2dp corner radius, rounded to the nearest pixel
        outline.setRoundRect(0, 0, width, height,
                context != null && context.getResources() != null
                        ? (int) (2.0F * context.getResources().getDisplayMetrics().density + 0.5F) : 0);
    }
}
