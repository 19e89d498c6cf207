/*
 * Draws an image as a circle, with an optional fill color behind it and an optional ring around
 * it. Every image setter turns its source into a Bitmap and calls setupDraw. setupDraw builds a
 * clamped BitmapShader, sizes the border and image rectangles and their radii from the view size,
 * and then fits the shader with a center-crop matrix. onDraw paints up to three circles from that
 * cached state. A setupDraw call that arrives before init has run is only recorded as pending, and
 * init replays it once the view is ready. Only CENTER_CROP is honoured, and adjustViewBounds
 * cannot be enabled.
 */
package com.huawei.ads.uavp.sdksource.widget;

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

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.releaseadssdk.R;

/**
 * 功能描述：自定义圆形图片。<br>
 * 支持如下设置：<br>
 * 边界颜色、宽度、填充颜色。
 */
public class CircleImageView extends AppCompatImageView {
    private static final String CIRCLE_IMAGE_VIEW_TAG = "CircleImageView";
    private static final int DEFAULT_STROKE_WIDTH = 0;
    private static final boolean DEFAULT_STROKE_OVERLAY = false;
    private static final ScaleType CENTER_CROP = ScaleType.CENTER_CROP;
    /**
     * Side length of the placeholder bitmap made for a ColorDrawable; the color fills it edge to
     * edge, so a tiny size is enough for the shader.
     */
    private static final int COLOR_DRAWABLE_DIMENSION = 2;
    private final Paint mBitmapPaint = new Paint();
    private final Paint mStrokePaint = new Paint();
    private final Paint mFillPaint = new Paint();
    /**
     * Area the image shader covers. It equals mBorderRect, or that rect inset by the stroke width
     * when the stroke is not overlaid.
     */
    private final RectF mDrawableRect = new RectF();
    private final RectF mBorderRect = new RectF();
    private final Matrix mShaderMatrix = new Matrix();
    private int mBitmapWidth;
    private int mBitmapHeight;
    private int mStrokeWidth;
    /**
     * Radius of the ring's center line: half the smaller side minus half the stroke, so the outer
     * edge of the ring touches the view's edge.
     */
    private float mBorderRadius;
    private float mDrawableRadius;
    private Bitmap mBitmap;
    /**
     * Set when setupDraw runs before init has marked the view ready; init then runs the skipped
     * setup.
     */
    private boolean mIsSetupPending;
    private BitmapShader mBitmapShader;
    private ColorStateList mStrokeColor;
    private ColorStateList mFillColor;
    private boolean mStrokeIsOverlay;
    private ColorFilter mColorFilter;
    private boolean mIsReady;

    public CircleImageView(@NonNull Context context) {
        this(context, null);
    }

    public CircleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Only the default color of each ColorStateList is ever applied to a paint, so
        // state-dependent colors in these attributes have no visible effect.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView,
                defStyleAttr, 0);

        mStrokeWidth = attributes.getDimensionPixelOffset(R.styleable.CircleImageView_civ_stroke_width,
                DEFAULT_STROKE_WIDTH);
        mStrokeColor = attributes.getColorStateList(R.styleable.CircleImageView_civ_stroke_color);

        // 如果没有配置边界颜色，则默认设置为黑色
        if (mStrokeColor == null) {
            mStrokeColor = ColorStateList.valueOf(Color.BLACK);
        }

        mFillColor = attributes.getColorStateList(R.styleable.CircleImageView_civ_fill_color);

        // 如果没有配置填充颜色，则默认设置为透明色
        if (mFillColor == null) {
            mFillColor = ColorStateList.valueOf(Color.TRANSPARENT);
        }

        mStrokeIsOverlay = attributes.getBoolean(R.styleable.CircleImageView_civ_stroke_overlay,
                DEFAULT_STROKE_OVERLAY);
        attributes.recycle();

        init();
    }

    /**
     * Returns null for a null drawable or when rendering fails. Bitmap.createBitmap throws for a
     * zero or negative intrinsic size, which is caught and logged, so such drawables end up with
     * no bitmap and draw nothing.
     */
    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        Bitmap bitmap = null;
        try {
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(COLOR_DRAWABLE_DIMENSION, COLOR_DRAWABLE_DIMENSION,
                        Bitmap.Config.ARGB_8888);
            } else if (drawable != null) {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
            }

            // Redraws the drawable into the bitmap at the bitmap's full size; for an existing
            // BitmapDrawable this also resets that drawable's bounds.
            if (bitmap != null) {
                // 将drawable绘制到位图上
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
        } catch (Exception exception) {
            LogUtil2.logException(CIRCLE_IMAGE_VIEW_TAG, exception,
                    "getBitmapFromDrawable() Catch An Exception");
        }
        return bitmap;
    }

    /**
     * Must run last in the constructor. It calls super.setScaleType directly because the
     * overridden setScaleType only logs and never forwards.
     */
    private void init() {
        // 默认以居中裁剪方式显示
        super.setScaleType(CENTER_CROP);
        mIsReady = true;

        if (mIsSetupPending) {
            setupDraw();
            mIsSetupPending = false;
        }
    }

    /**
     * Recomputes all drawing state. It is called on size changes, image changes and stroke width
     * or overlay changes, because each of these moves the radii or the shader matrix.
     */
    private void setupDraw() {
        // Until init sets mIsReady, this only records the request. It also avoids touching the
        // paint fields before their initializers have run.
        if (!mIsReady) {
            mIsSetupPending = true;
            return;
        }

        // 判断View的宽高是否有效
        if ((getWidth() <= 0) || (getHeight() <= 0)) {
            // Nothing to lay out yet; onSizeChanged calls back here once the view has real
            // dimensions.
            return;
        }

        if (mBitmap == null) {
            // With no bitmap, onDraw returns early, so invalidating clears whatever image was
            // shown before.
            invalidate();
            return;
        }

        mBitmapShader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // 画笔初始化
        mBitmapPaint.setShader(mBitmapShader);
        mBitmapPaint.setAntiAlias(true);

        // 边界画笔初始化
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(mStrokeWidth);
        mStrokePaint.setColor(mStrokeColor.getDefaultColor());

        // 填充画笔初始化
        mFillPaint.setAntiAlias(true);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(mFillColor.getDefaultColor());

        mBitmapWidth = mBitmap.getWidth();
        mBitmapHeight = mBitmap.getHeight();
        mBorderRect.set(0, 0, getWidth(), getHeight());
        // Example: a 100x80 view with a 4px stroke gives min(48, 38) = 38. The 4px ring then spans
        // radius 36 to 40, and 40 is half the 80px height.
        mBorderRadius = Math.min((mBorderRect.width() - mStrokeWidth) / 2.0f,
                (mBorderRect.height() - mStrokeWidth) / 2.0f);
        mDrawableRect.set(mBorderRect);

        // When not overlaid, the image shrinks by the full stroke width on each side. With the
        // 100x80 example, the rect becomes 92x72 and mDrawableRadius is 36, the ring's inner edge.
        if (!mStrokeIsOverlay) {
            mDrawableRect.inset(mStrokeWidth, mStrokeWidth);
        }

        mDrawableRadius = Math.min(mDrawableRect.width() / 2.0f, mDrawableRect.height() / 2.0f);
        updateShaderMatrix();
        invalidate();
    }

    /**
     * Center-crop fit: scale the bitmap until it covers both sides of mDrawableRect, then center
     * it. Example: a 200x100 bitmap in a 92x72 rect at (4,4) gives scale = max(0.46, 0.72) = 0.72
     * and a 144x72 scaled size. That makes dx = -26 and dy = 0, so the final translation is (-22,
     * 4). Requires mBitmapShader and nonzero bitmap sizes, which setupDraw guarantees.
     */
    private void updateShaderMatrix() {
        float scale;

        // 裁剪方式为居中裁剪
        scale = Math.max(mDrawableRect.width() / mBitmapWidth, mDrawableRect.height() / mBitmapHeight);
        float dx = (mDrawableRect.width() - mBitmapWidth * scale) / 2.0f;
        float dy = (mDrawableRect.height() - mBitmapHeight * scale) / 2.0f;
        mShaderMatrix.setScale(scale, scale);
        mShaderMatrix.postTranslate(dx + mDrawableRect.left, dy + mDrawableRect.top);
        mBitmapShader.setLocalMatrix(mShaderMatrix);
    }

    /**
     * 获取填充颜色的状态集合。
     *
     * @return ColorStateList
     */
    public ColorStateList getFillColor() {
        return mFillColor;
    }

    /**
     * 获取裁剪模式。
     *
     * @return ScaleType
     */
    @Override
    public ScaleType getScaleType() {
        // Always reports CENTER_CROP, whatever was requested, since that is the only mode the
        // shader matrix implements.
        return CENTER_CROP;
    }

    /**
     * 获取边界颜色的状态集合。
     *
     * @return ColorStateList
     */
    public ColorStateList getStokeColor() {
        return mStrokeColor;
    }

    /**
     * 获取边界宽度（默认0）。
     *
     * @return int
     */
    public int getStrokeWidth() {
        return mStrokeWidth;
    }

    /**
     * 边界是否叠加。
     *
     * @return boolean
     */
    public boolean isStrokeOverlay() {
        return mStrokeIsOverlay;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }

        // 绘制填充色
        if (mFillColor.getDefaultColor() != Color.TRANSPARENT) {
            canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, mDrawableRadius, mFillPaint);
        }

        // 绘制图片
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, mDrawableRadius, mBitmapPaint);

        // 绘制边界
        if (mStrokeWidth > 0) {
            canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, mBorderRadius, mStrokePaint);
        }
    }

    @Override
    public void onSizeChanged(int wide, int high, int oldWide, int oldHigh) {
        super.onSizeChanged(wide, high, oldWide, oldHigh);
        setupDraw();
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        // Only true is rejected; false is silently ignored rather than passed to the superclass.
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds 不支持");
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        super.setColorFilter(colorFilter);

        if (mColorFilter == colorFilter) {
            return;
        }

        mColorFilter = colorFilter;
        mBitmapPaint.setColorFilter(colorFilter);
        invalidate();
    }

    /**
     * 配置填充颜色，并刷新View。
     *
     * @param stateList 填充颜色的状态集合
     */
    public void setFillColor(ColorStateList stateList) {
        // Compared by reference, so an equal but distinct ColorStateList still repaints. A null
        // argument fails at getDefaultColor. Only invalidate is needed because the geometry does
        // not change.
        if (mFillColor == stateList) {
            // 与当前填充颜色相同，则不作处理
            return;
        }

        mFillColor = stateList;
        mFillPaint.setColor(stateList.getDefaultColor());
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        mBitmap = bitmap;
        setupDraw();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        mBitmap = getBitmapFromDrawable(drawable);
        setupDraw();
    }

    @Override
    public void setImageResource(@DrawableRes int resourceId) {
        super.setImageResource(resourceId);
        mBitmap = getBitmapFromDrawable(getDrawable());
        setupDraw();
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
        // A null URI clears the bitmap instead of reading back the current drawable.
        mBitmap = uri != null ? getBitmapFromDrawable(getDrawable()) : null;
        setupDraw();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Never forwards to the superclass, so the scale type stays CENTER_CROP.
        if (scaleType != CENTER_CROP) {
            LogUtil2.error(CIRCLE_IMAGE_VIEW_TAG, "ScaleType " + scaleType + " 不支持");
        }
    }

    /**
     * 配置边界颜色，并刷新View。
     *
     * @param stateList 边界颜色的状态集合
     */
    public void setStrokeColor(ColorStateList stateList) {
        // Same rules as setFillColor: a reference comparison, a non-null argument, and a repaint
        // without recomputing geometry.
        if (mStrokeColor == stateList) {
            // 与当前边界颜色相同，则不作处理
            return;
        }

        mStrokeColor = stateList;
        mStrokePaint.setColor(stateList.getDefaultColor());
        invalidate();
    }

    /**
     * 配置边界颜色，并刷新View。
     *
     * @param resourceId 边界颜色的资源ID
     */
    public void setStrokeColorResource(@ColorRes int resourceId) {
        setStrokeColor(ColorStateList.valueOf(getContext().getResources().getColor(resourceId)));
    }

    /**
     * 配置边界叠加显示，并刷新View。
     *
     * @param overlay true,边界叠加在图片上
     */
    public void setStrokeOverlay(boolean overlay) {
        // Overlay changes the image rect and radius, so this goes through setupDraw rather than
        // just invalidate.
        if (mStrokeIsOverlay == overlay) {
            return;
        }

        mStrokeIsOverlay = overlay;
        setupDraw();
    }

    /**
     * 配置边界宽度，并刷新View。
     *
     * @param strokeWidth 边界宽度
     */
    public void setStrokeWidth(int strokeWidth) {
        // The stroke width feeds both radii, so the whole layout is recomputed.
        if (mStrokeWidth == strokeWidth) {
            return;
        }

        mStrokeWidth = strokeWidth;
        setupDraw();
    }
}
