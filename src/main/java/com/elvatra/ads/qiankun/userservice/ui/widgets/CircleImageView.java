/*
 * Draws the image set on the view as a center-cropped circle, with an optional solid fill behind
 * it and an optional stroked ring around it. Every image setter turns its input into a Bitmap,
 * stores it in bitmap and calls updateShader. updateShader builds a BitmapShader and a
 * scale-and-translate matrix from the current view size, stroke width and overlay flag, and onDraw
 * then paints up to three circles from those cached values. updateShader does nothing until init
 * has run at the end of the constructor, and it also waits for a nonzero size, so onSizeChanged
 * repeats it once layout gives the view its dimensions.
 */
package com.elvatra.ads.qiankun.userservice.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.common.log.Log;

/**
 * 圆形的ImageView(顺便添加上描边和填充的支持)
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * The only scale type accepted: getScaleType always reports it and setScaleType rejects any
     * other value.
     */
    public static final ImageView.ScaleType scapeType = ImageView.ScaleType.CENTER_CROP;
    /**
     * Stays false while the superclass constructor runs, because it has no initializer. Image
     * setters called from there only set pendingSetup and do not touch the paints, which are still
     * null at that point.
     */
    public boolean isReady;
    public boolean pendingSetup;
    /**
     * Has no field initializer, so a bitmap assigned by an image setter during the superclass
     * constructor is not reset when this class's field initializers run afterwards.
     */
    public Bitmap bitmap;
    public BitmapShader bitmapShader;
    public ColorFilter colorFilter;
    public int borderWidth;
    public int imageWidth, imageHeight;
    /**
     * borderRadius is the radius of the stroke's center line; circleRadius is the radius shared by
     * the image circle and the fill circle.
     */
    public float borderRadius, circleRadius;
    public ColorStateList borderColor, fillColor;
    /**
     * When true, the image extends under the stroke; when false, the image area is shrunk by the
     * stroke width on each side.
     */
    public boolean borderOverlay;

    public final Paint imagePaint, borderPaint, fillPaint;
    public final RectF drawableRect, borderRect;
    public final Matrix shaderMatrix;


    /**
     * Runs as the last constructor step. It forces CENTER_CROP through super.setScaleType, which
     * bypasses the throwing override, marks the view ready and replays any shader update deferred
     * while the superclass constructor set an image.
     */
    public final void init() {
        super.setScaleType(scapeType);
        this.isReady = true;

        if (pendingSetup) {
            // 更新位图缓存
            updateShader();
            pendingSetup = false;
        }
    }

    public CircleImageView(@NonNull Context context) {
        this(context, null);
    }

    public CircleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imagePaint = new Paint();
        borderPaint = new Paint();
        fillPaint = new Paint();
        drawableRect = new RectF();
        borderRect = new RectF();
        shaderMatrix = new Matrix();
        // Reads stroke width, stroke color, fill color and the overlay flag. A missing stroke
        // color becomes black and a missing fill becomes transparent, while a missing width
        // becomes 0, which disables the ring in onDraw.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.common_circle_image_view, defStyleAttr, 0);
        borderWidth = a.getDimensionPixelOffset(R.styleable.common_circle_image_view_common_civ_stroke_width, 0);
        borderColor = a.getColorStateList(R.styleable.common_circle_image_view_common_civ_stroke_color);
        if (borderColor == null) borderColor = ColorStateList.valueOf(Color.BLACK);
        fillColor = a.getColorStateList(R.styleable.common_circle_image_view_common_civ_fill_color);
        if (fillColor == null) fillColor = ColorStateList.valueOf(Color.TRANSPARENT);
        borderOverlay = a.getBoolean(R.styleable.common_circle_image_view_common_civ_stroke_overlay, false);
        a.recycle();
        // Must come after the paints and rects are created, because a deferred updateShader
        // dereferences them.
        init();
    }

    /**
     * 从 Drawable中获取Bitmap对象
     */
    public static Bitmap getBitmapFromDrawable2(Drawable drawable) {
        // Returns a bitmap with the drawable rendered into it, or null for a null drawable or a
        // BitmapDrawable without a bitmap. ColorDrawables and drawables without an intrinsic size
        // get a 2x2 bitmap, which the CLAMP shader later stretches over the whole circle.
        Bitmap bitmap = null;
        try {
            if (drawable instanceof BitmapDrawable) {
                Bitmap b = ((BitmapDrawable) drawable).getBitmap();
                if (b != null) {
                    // A mutable copy is needed because a Canvas can only draw into a mutable
                    // bitmap.
                    bitmap = b.copy(Bitmap.Config.ARGB_8888, true);
                }
            } else if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
            } else if (drawable != null) {
                int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
                bitmap = (w > 0 && h > 0) ? Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888) : Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
            }

            if (bitmap != null) {
                Canvas canvas = new Canvas(bitmap);
                //设置 Drawable 的边界
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
        } catch (Exception e) {
            // The exception is logged, not rethrown, and whatever bitmap was created so far,
            // possibly blank, is still returned.
            Log.ex("CircleImageView", e, "getBitmapFromDrawable() Catch An Exception");
        }
        return bitmap;
    }

    /**
     * 更新画笔绘制的内容
     */
    public final void updateShader() {
        // Before init, the request is only remembered; init replays it.
        if (!isReady) {
            pendingSetup = true;
            return;
        }

        // 如果还没计算出大小, 直接返回
        if (getWidth() <= 0 || getHeight() <= 0) return;

        // With no bitmap, the paints and geometry keep their previous values and only a redraw is
        // requested; onDraw then draws nothing.
        if (bitmap != null) {
            // 定义位图缓存
            bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // 定义画笔(用于绘制背景)
            imagePaint.setShader(bitmapShader);
            imagePaint.setAntiAlias(true);
            // 定义边框画笔(用于绘制边框)
            borderPaint.setAntiAlias(true);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            // Only the default color of each ColorStateList is used, so drawable state changes do
            // not alter the stroke or fill.
            borderPaint.setColor(borderColor.getDefaultColor());
            // 定义填充画笔(用于绘制填充背景)
            fillPaint.setAntiAlias(true);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(fillColor.getDefaultColor());
            // 计算图片的宽高
            imageWidth = bitmap.getWidth();
            imageHeight = bitmap.getHeight();
            // 图片的绘制区域范围
            borderRect.set(0, 0, getWidth(), getHeight());
            // 内切圆的半径(即圆半径减去描边的宽度除以2的结果)
            borderRadius = Math.min((borderRect.width() - borderWidth) / 2, (borderRect.height() - borderWidth) / 2);
            // 更新绘制区域范围
            drawableRect.set(borderRect);
            // For a 100x100 view with a 4 px stroke, borderRadius is min(96/2, 96/2) = 48, so the
            // stroke spans radii 46 to 50 and touches the view edge. Without overlay, the image
            // rect is inset to 4..96, 92 wide, which gives circleRadius 46, exactly the stroke's
            // inner edge.
            if (!borderOverlay) {
                // 由于边框宽度是可以设置的，那么我们在绘制图片的时候就要考虑到边框的宽度
                // 绘制图片的时候，事先往中心缩小边框宽度的距离
                drawableRect.inset(borderWidth, borderWidth);
            }
            // 内圆的半径
            circleRadius = Math.min(drawableRect.width() / 2, drawableRect.height() / 2);
            // 缩放图片大小, 让它适应内圆的区域
            float scale = Math.max(drawableRect.width() / imageWidth, drawableRect.height() / imageHeight);
            // The larger ratio is used so the bitmap covers the rect on both axes. For example, a
            // 200x100 bitmap in that 92x92 rect gives max(0.46, 0.92) = 0.92, or 184x92, and the
            // translate (4 + (92 - 184) / 2, 4 + 0) = (-42, 4) centers the overflow.
            shaderMatrix.setScale(scale, scale);
            shaderMatrix.postTranslate(drawableRect.left + (drawableRect.width() - imageWidth * scale) / 2,
                    drawableRect.top + (drawableRect.height() - imageHeight * scale) / 2);
            bitmapShader.setLocalMatrix(shaderMatrix);
        }

        // Redraws even when no bitmap is set.
        invalidate();
    }

    public ColorStateList getFillColor() {
        return fillColor;
    }

    /**
     * Reports CENTER_CROP whatever the superclass holds.
     */
    @Override
    public ImageView.ScaleType getScaleType() {
        return scapeType;
    }

    public ColorStateList getStokeColor() {
        return borderColor;
    }

    public int getStrokeWidth() {
        return borderWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Without a bitmap, neither the fill nor the stroke is drawn.
        if (bitmap == null) return;

        // 绘制填充背景
        if (fillColor.getDefaultColor() != Color.TRANSPARENT) {
            // Fill and image share circleRadius, and the image is drawn on top, so the fill shows
            // only where image pixels are transparent.
            canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, circleRadius, fillPaint);
        }

        // 绘制图片
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, circleRadius, imagePaint);

        // 绘制边框
        if (borderWidth > 0) {
            // The stroke is centered on borderRadius, so half its width lies outside that radius.
            canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, borderRadius, borderPaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width and height are zero until layout, so this is where the shader first gets its
        // geometry.
        updateShader();
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        // Only true is rejected; false is accepted but not passed on to the superclass.
        if (adjustViewBounds)
            throw new IllegalArgumentException("adjustViewBounds 不支持");
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        super.setColorFilter(cf);
        // The superclass always receives the filter; the paint update and redraw are skipped only
        // when the same instance is passed again.
        if (colorFilter == cf) return;
        colorFilter = cf;
        imagePaint.setColorFilter(colorFilter);
        invalidate();
    }

    public void setFillColor(ColorStateList fillColor) {
        // Compares by identity, so an equal but distinct ColorStateList still updates the paint.
        // Color alone does not change geometry, so no updateShader is needed.
        if (this.fillColor == fillColor) return;
        this.fillColor = fillColor;
        fillPaint.setColor(this.fillColor.getDefaultColor());
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // A null drawable gives a null bitmap, which makes onDraw draw nothing.
        bitmap = getBitmapFromDrawable2(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Reads back the drawable the superclass resolved from the resource id.
        bitmap = getBitmapFromDrawable2(getDrawable());
        updateShader();
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
        // A null URI clears the bitmap without converting anything.
        bitmap = (uri != null) ? getBitmapFromDrawable2(getDrawable()) : null;
        updateShader();
    }

    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        // CENTER_CROP itself is a no-op here because init already applied it.
        if (scaleType != scapeType) {
            throw new IllegalArgumentException(String.format("ScaleType %s 不支持", scaleType));
        }
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        if (this.borderColor == strokeColor) return;
        this.borderColor = strokeColor;
        borderPaint.setColor(this.borderColor.getDefaultColor());
        invalidate();
    }

    public void setStrokeOverlay(boolean borderOverlay) {
        if (this.borderOverlay == borderOverlay) return;
        this.borderOverlay = borderOverlay;
        // Overlay and width change the image rect and radii, so they go through updateShader,
        // unlike the color setters.
        updateShader();
    }

    public void setStrokeWidth(int strokeWidth) {
        if (this.borderWidth == strokeWidth) return;
        this.borderWidth = strokeWidth;
        updateShader();
    }
}
