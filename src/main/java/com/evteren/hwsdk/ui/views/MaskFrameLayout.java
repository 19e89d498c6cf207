/*
 * Dims this layout with a translucent mask everywhere except the first child's rectangle, then
 * draws the children on top. Insets are computed once at construction and shrink the unmasked
 * hole.
 */
package com.evteren.hwsdk.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.core.AppContext;

public final class MaskFrameLayout extends FrameLayout { //  UI内容布局

	public final Paint maskPaint;
	public final int verticalInset;

	public final int horizontalInset;

	public MaskFrameLayout(final Context context) {
		this(context, null);
	}

	public MaskFrameLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);

		final float density = AppContext.getContext().getResources().getDisplayMetrics().density;
		// 0 * density + 0.5f truncates to 0 for any density (e.g. 3.0 gives 0.5, then 0), so the
		// hole matches the child bounds exactly.
		horizontalInset = (int) (0 * density + 0.5f);
		verticalInset = (int) (0 * density + 0.5f);

		maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		maskPaint.setColor(0x88000000);
		maskPaint.setStyle(Paint.Style.FILL);
	}

	/* Darkens everything outside the bounds of the first child. */
	@Override
	public final void dispatchDraw(final Canvas canvas) {
		final View child = getChildAt(0);
		if (null == child) return;

		final RectF clip = new RectF(child.getLeft() + horizontalInset, child.getTop() + verticalInset,
				child.getRight() - horizontalInset, child.getBottom() - verticalInset);

		// The save/restore pair stops the DIFFERENCE clip from hiding the children drawn
		// afterwards.
		canvas.save();
		canvas.clipRect(clip, Region.Op.DIFFERENCE);
		canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
		canvas.restore();

		// Children draw after the mask, so they stay undimmed.
		super.dispatchDraw(canvas);
	}
}
