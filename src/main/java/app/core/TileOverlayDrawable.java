/*
 * Drawable that paints a background color, then a horizontal band holding the whole source bitmap,
 * then a stroked border around the canvas clip bounds, taking every color, size and index from the
 * ek object. draw swallows any Throwable, so a bad value leaves a partly drawn frame instead of an
 * exception.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.amap.api.col._3sl.ek;

public final class TileOverlayDrawable extends Drawable {
	public final ek tileSource;

	public TileOverlayDrawable(ek tileSource) {
		this.tileSource = tileSource;
	}

	/**
	 * The whole bitmap g is scaled into a band f wide that spans rows k*d to (k+1)*d. Example:
	 * d=256, k=2 and f=512 give the destination rectangle (0,512)-(512,768).
	 */
	public final void drawTiles(Canvas canvas) {
		ek tileSettings = this.tileSource;
		Paint paint = new Paint();
		Rect sourceRect = new Rect();
		Rect destRect = new Rect();

		sourceRect.left = 0;
		sourceRect.top = 0;

		int[] targetTileIndices = new int[2];
		targetTileIndices[0] = tileSettings.k * tileSettings.d;
		int[] sourceTileIndices = new int[2];
		sourceRect.right = tileSettings.g.getWidth();
		sourceRect.bottom = tileSettings.g.getHeight();

		destRect.left = 0;
		destRect.top = tileSettings.d * tileSettings.k;
		destRect.right = tileSettings.f;
		sourceTileIndices[0] = tileSettings.k * tileSettings.d;
		targetTileIndices[1] = (tileSettings.k + 1) * tileSettings.d;
		sourceTileIndices[1] = (tileSettings.k + 1) * tileSettings.d;
		destRect.bottom = targetTileIndices[1];

		canvas.drawBitmap(tileSettings.g, sourceRect, destRect, paint);
	}

	@Override
	public void draw(Canvas canvas) {
		ek tileSettings = this.tileSource;
		try {
			// Painting order is background, then bitmap band, then border, so the border is drawn
			// over the bitmap.
			int backgroundColor = tileSettings.h;
			canvas.drawColor(backgroundColor);
			int borderColor = tileSettings.i;
			drawTiles(canvas);
			Paint paint = new Paint();
			Rect clipRect = canvas.getClipBounds();
			paint.setColor(borderColor);
			paint.setStyle(Paint.Style.STROKE);
			// The border outlines the clip bounds, so it follows whatever area the canvas is
			// clipped to.
			float borderWidth = (float) tileSettings.j;
			paint.setStrokeWidth(borderWidth);
			canvas.drawRect(clipRect, paint);
		} catch (Throwable e) {
		}
	}

	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
	}

	@Override
	public int getOpacity() {
		return 0;
	}
}
