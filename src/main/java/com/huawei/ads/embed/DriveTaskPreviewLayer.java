/*
 * Builds a static preview of a drive route. Source coordinates are multiplied by a fixed
 * coefficient. A bounding box, grown for the point dots, the car icon and a padding, becomes the
 * layer's own coordinate space, and the route path is built relative to its top-left corner. The
 * constructor computes all of this once. scale() fits the layer into a requested width and height
 * and resizes the paints, and onDrawSelf() then draws the dotted route, a ring at the first point
 * and the rotated car on top, all under one canvas scale about the route centre.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class DriveTaskPreviewLayer {

    private static final String TAG = "DriveTaskPreviewLayer";
    /**
     * The layer's own list of the route points given to the constructor; when it is empty, neither
     * the path nor the start ring is drawn.
     */
    private final List<UAvpPoint> mData = new ArrayList<>();
    /**
     * 行驶路径
     */
    private final Path mPath = new Path();
    private final Path mCirclePath = new Path();
    /**
     * line paint
     */
    private final Paint mPaint = new Paint(Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirlcePaint = new Paint(Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
    /**
     * Box of the scaled route points grown by the dot radius. It stays empty when there is no
     * route, so its width and height count as 0 in the centre and scale maths.
     */
    private final RectF mSourceBoundary = new RectF();
    private final BitmapMatrix mBitmapHelper;
    /**
     * Source box further grown by half the car icon size and by mPadding. Its top-left is the
     * origin of every coordinate in mPath and onDrawSelf, and getBoundary() returns this same
     * object.
     */
    private final RectF mComputeBoundary = new RectF();
    private final float mStartCircleRadius = DisplayUtils.dp2px(6f);
    private final float mPointCircleRadius = DisplayUtils.dp2px(2f);
    private final float mStrokeWidth = DisplayUtils.dp2px(2f);
    private final float mPadding = DisplayUtils.dp2px(4f);
    /**
     * 车图标
     */
    private final Bitmap mCarBitmap;
    /**
     * 车偏转角度
     */
    private final float mCarDegrees;
    /**
     * 点中线路中的车
     */
    private final UAvpPoint mCarPoint;
    /**
     * 缩放中心
     */
    private final float mCenterX;
    private final float mCenterY;
    /**
     * Canvas scale used by onDrawSelf; it stays 1 unless scale() finds the layer larger than the
     * requested size.
     */
    private float mScaleValue = 1f;

    /**
     * Order matters: paints are set up before setChangeablePaintProperty(1), and the boundaries
     * must be final before mCenterX and mCenterY are derived. initLayer runs last because it
     * shifts points by the finished boundary.
     */
    public DriveTaskPreviewLayer(@Nullable List<UAvpPoint> points, UAvpPoint carPoint, float carDegrees) {
        LogUtil2.info(TAG, "DriveTaskPreviewLayer init, carDegrees=" + carDegrees + ", points.size" + (points == null ? "null" : points.size()));
        mCarBitmap = processCarBitmap(MapConfig.getInstance().getDefaultResource(3));
        mCarDegrees = carDegrees;
        if (points != null) {
            mData.addAll(points);
        }
        // 数据为空，且没有 carPoint
        if (ValidationUtils.isEmpty(points) && (carPoint == null || mCarBitmap == null)) {
            mCarPoint = null;
            mBitmapHelper = null;
            mCenterX = 0;
            mCenterY = 0;
            return;
        }
        mBitmapHelper = mCarBitmap != null ? new BitmapMatrix() : null;
        mCirlcePaint.setStyle(Paint.Style.STROKE);
        mCirlcePaint.setColor(MapConfig.getInstance().getPreviewStartPointColor());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(MapConfig.getInstance().getPreviewRouteColor());
        setChangeablePaintProperty(1);
        final RectF boundary;
        if (ValidationUtils.isNotEmpty(points)) {
            LogUtil2.info(TAG, "DriveTaskPreviewLayer => points.size = ", points.size());
            boundary = computeBoundary(points);
            mCarPoint = ListUtils.get(points, 1);
            // 结算 circle boundary
            boundary.set(
                    boundary.left - mPointCircleRadius, boundary.top - mPointCircleRadius,
                    boundary.right + mPointCircleRadius, boundary.bottom + mPointCircleRadius
            );
            LogUtil2.info(TAG, "mSourceBoundary (", boundary.width(), ", ", boundary.height(), ")");
            mSourceBoundary.set(boundary);
        } else {
            mCarPoint = carPoint;
            // A zero-size rectangle at the car position so the car padding below grows from it; with no route,
            // mSourceBoundary stays empty and the centre falls on the computed boundary's offset.
            float carX = getScaleCoord(carPoint.getSourceX());
            float carY = getScaleCoord(carPoint.getSourceY());
            boundary = new RectF(carX, carY, carX, carY);
        }
        // 结算车图标 boundary
        if (mCarBitmap != null && mCarPoint != null) {
            LogUtil2.info(TAG, "CarBitmap (", mCarBitmap.getWidth(), ", ", mCarBitmap.getHeight(), ")");
            // Half the icon's longer side is added on every side, so the icon fits at any
            // rotation; for the 128x64 bitmap from processCarBitmap this is 64 px.
            float w = Math.max(mCarBitmap.getWidth(), mCarBitmap.getHeight()) / 2f;
            boundary.set(
                    boundary.left - w, boundary.top - w,
                    boundary.right + w, boundary.bottom + w
            );
            LogUtil2.info(TAG, "boundary (", boundary.width(), ", ", boundary.height(), ")");
        }
        // 增加一个 padding
        computePaddingBoundary(boundary);
        mComputeBoundary.set(boundary);
        LogUtil2.info(TAG, "mComputeBoundary (", mComputeBoundary.width(), ", ", mComputeBoundary.height(), ")");
        // Centre of the source box, measured from the computed box's top-left, which is the pivot
        // of the canvas scale. For example, compute left 80, source left 96 and source width 50
        // give 16 + 25 = 41.
        mCenterX = Math.abs(mComputeBoundary.left - mSourceBoundary.left) + mSourceBoundary.width() / 2f;
        mCenterY = Math.abs(mComputeBoundary.top - mSourceBoundary.top) + mSourceBoundary.height() / 2f;
        initLayer(boundary);
    }

    /**
     * compute the boundary of the points.
     *
     * @return boundary of this path.
     */
    @NonNull
    private static RectF computeBoundary(@NonNull List<UAvpPoint> points) {
        if (points.isEmpty()) {
            return new RectF();
        }
        float l, t, r, b;
        // Seeding with the first point keeps the origin out of the box. For example, sources (1,
        // 2) and (3, 0) scale to (11.6, 23.2) and (34.8, 0), giving left 11.6, top 0, right 34.8
        // and bottom 23.2.
        l = r = getScaleCoord(points.get(0).getSourceX());
        t = b = getScaleCoord(points.get(0).getSourceY());
        for (UAvpPoint point : points) {
            float sourceX = getScaleCoord(point.getSourceX());
            float sourceY = getScaleCoord(point.getSourceY());
            l = Math.min(l, sourceX);
            r = Math.max(r, sourceX);
            t = Math.min(t, sourceY);
            b = Math.max(b, sourceY);
        }
        return new RectF(l, t, r, b);
    }

    private void computePaddingBoundary(@NonNull RectF boundary) {
        boundary.set(
                boundary.left - mPadding, boundary.top - mPadding,
                boundary.right + mPadding, boundary.bottom + mPadding
        );
    }

    /**
     * distance * SCALE_COEFFICIENT
     *
     * @return scale coordinate value
     */
    private static float getScaleCoord(double distance) {
        // 经验值
        float MAGIC_NUMBER_SCALE_COEFFICIENT = 11.6f;
        // Linear, so a source value of 10 becomes 116; every route and car coordinate goes through
        // here, which keeps the path, the boxes and the car consistent.
        return (float) (distance * MAGIC_NUMBER_SCALE_COEFFICIENT);
    }

    /**
     * Rotates the source by 90 degrees, forces it to 800x400 and shrinks it by 0.16, which gives a
     * 128x64 bitmap whatever the source size; a null source yields null, which disables the car
     * icon.
     */
    private static Bitmap processCarBitmap(Bitmap src) {
        if (src == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap bigger = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bigger, 800, 400, true);
        // scale
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.postScale(0.16f, 0.16f);
        return Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), scaleMatrix, true);
    }

    /**
     * Sizes are divided by the scale so that after canvas.scale they keep their dp size on screen;
     * at scale 0.5 the 2 dp ring stroke becomes 4 dp in layer units and is drawn at 2 dp.
     */
    private void setChangeablePaintProperty(float scale) {
        // 变更可变属性, stroke width
        mCirlcePaint.setStrokeWidth(mStrokeWidth * (1 / scale));
        // 变更可变属性, line effect of dash
        mCirclePath.reset();
        mCirclePath.addCircle(0, 0, mPointCircleRadius * (1 / scale), Path.Direction.CW);
        // The route is stamped with circle dots from mCirclePath every 8 dp along the path,
        // starting at phase 24 dp, both divided by the scale like the dot radius.
        mPaint.setPathEffect(new PathDashPathEffect(mCirclePath, DisplayUtils.dp2px(8f) * (1 / scale), DisplayUtils.dp2px(24f) * (1 / scale), PathDashPathEffect.Style.TRANSLATE));
    }

    @NonNull
    public RectF getBoundary() {
        // Returns the internal rectangle rather than a copy, so any change a caller makes affects
        // this layer.
        return mComputeBoundary;
    }

    /**
     * init path of self.
     *
     * @param boundary the boundary the points are relative to.
     */
    public final void initLayer(@NonNull RectF boundary) {
        if (mData.isEmpty()) {
            return;
        }
        // add points
        mPath.reset();
        for (int i = 0; i < mData.size(); i++) {
            UAvpPoint point = mData.get(i);
            // Shifting by the boundary's top-left maps the box corner to (0, 0) of the layer.
            float x = getScaleCoord(point.getSourceX()) - boundary.left;
            float y = getScaleCoord(point.getSourceY()) - boundary.top;
            // moveTo
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                // lineTo
                mPath.lineTo(x, y);
            }
        }
    }

    public void onDrawSelf(@NonNull Canvas canvas, @NonNull RectF boundary) {
        // The scale stays on the canvas after return; this method neither saves nor restores the
        // canvas. The boundary passed in must be the one given to initLayer, or the ring and the
        // car are offset from the path.
        canvas.scale(mScaleValue, mScaleValue, mCenterX, mCenterY);
        // draw path
        if (!mPath.isEmpty()) {
            canvas.drawPath(mPath, mPaint);
        }
        // draw start point circle
        if (ValidationUtils.isNotEmpty(mData)) {
            UAvpPoint p = mData.get(0);
            float x = getScaleCoord(p.getSourceX()) - boundary.left;
            float y = getScaleCoord(p.getSourceY()) - boundary.top;
            // Dividing the radius by mScaleValue keeps the 6 dp ring at the same on-screen size
            // under the canvas scale.
            canvas.drawCircle(x, y, 1F / mScaleValue * mStartCircleRadius, mCirlcePaint);
        }
        // 最后绘制车图标
        if (mBitmapHelper != null && mCarBitmap != null && mCarPoint != null) {
            float x = getScaleCoord(mCarPoint.getSourceX()) - boundary.left;
            float y = getScaleCoord(mCarPoint.getSourceY()) - boundary.top;
            // Drawn last so it covers the route, rotated by mCarDegrees about its own position.
            mBitmapHelper.builder(mCarBitmap, 0, x, y).postRotate(mCarDegrees, x, y).fixedSize(x, y).draw(canvas);
        }
    }

    /**
     * 缩放
     */
    public void scale(int i, int j) {
        LogUtil2.info(TAG, "scale => expectedWH (", i, ", ", j, ")");
        if (mComputeBoundary.isEmpty()) {
            return;
        }
        // Only ever shrinks: when the box already fits within i by j, mScaleValue is left
        // unchanged.
        if (mComputeBoundary.width() > i || mComputeBoundary.height() > j) {
            float scaleValue;
            LogUtil2.info(TAG, "scale => pathExceptedWH (",
                    i - (mComputeBoundary.width() - mSourceBoundary.width()) - mPadding * 2, ", ",
                    j - (mComputeBoundary.height() - mSourceBoundary.height()) - mPadding * 2, ")");
            // Room for the route is the target size, minus the car-and-padding margin (computed
            // size minus source size), minus two more paddings, divided by the route size. For
            // example, i = 300, compute width 400, source width 200 and a 12 px padding give (300
            // - 200 - 24) / 200 = 0.38.
            float scaleK1 = (i - (mComputeBoundary.width() - mSourceBoundary.width()) - mPadding * 2) / (mSourceBoundary.width());
            float scaleK2 = (j - (mComputeBoundary.height() - mSourceBoundary.height()) - mPadding * 2) / (mSourceBoundary.height());
            // Taking the smaller factor makes both axes fit.
            scaleValue = Math.min(scaleK1, scaleK2);

            LogUtil2.info(TAG, "scale => scaleValue = ", scaleValue);
            mScaleValue = scaleValue;
            // The pivot 0, 0 reaches only the bitmap helper; the canvas scale in onDrawSelf pivots
            // on mCenterX and mCenterY.
            scaleSelf(scaleValue, 0, 0);
        }
    }

    /**
     * Updates the bitmap helper and the paint sizes but not mScaleValue, which only scale() sets,
     * so calling this alone leaves the canvas scale unchanged.
     */
    public void scaleSelf(float scaleValue, float centerX, float centerY) {
        if (mBitmapHelper != null) {
            mBitmapHelper.scale(scaleValue, centerX, centerY);
        }
        setChangeablePaintProperty(scaleValue);
    }
}
