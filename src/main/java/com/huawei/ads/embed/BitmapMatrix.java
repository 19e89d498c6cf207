/*
 * Positions a bitmap on a canvas through one shared Matrix. builder() resets the matrix, stores
 * the bitmap and translates it so the chosen anchor point of the bitmap lands on (x, y). Callers
 * may then chain postRotate, postScale or fixedSize before draw() paints with that matrix. Every
 * builder() call reuses the same MatrixBuilder and Matrix, so one bitmap must be drawn before the
 * next is started. The factor stored by scale() affects only fixedSize, which applies its
 * reciprocal about a pivot.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Bitmap matrix
 *
 */
public class BitmapMatrix {
    /**
     * Public and shared with the builder; every post call accumulates into it until the next
     * builder() call resets it.
     */
    public final Matrix mMatrix = new Matrix();

    private final MatrixBuilder mMatrixBuilder = new MatrixBuilder();

    /**
     * Starts at 1, so fixedSize scales by 1 until scale() changes it.
     */
    public float mScaleValue = 1.0f;

    /**
     * Each call discards earlier transforms, since startBuild resets the matrix before the anchor
     * translation is added.
     */
    @NonNull
    public MatrixBuilder builder(@NonNull Bitmap bitmap, @Anchor int anchor, float x, float y) {
        return mMatrixBuilder.startBuild(bitmap).postPosition(anchor, x, y);
    }

    /**
     * Only records the factor for fixedSize; the pivot arguments are unused and the matrix is not
     * touched.
     */
    public void scale(float scale, float pivotX, float pivotY) {
        this.mScaleValue = scale;
    }

    /**
     * Bitmap builder: provides a brief function chain setting mode
     *
     */
    public class MatrixBuilder {
        /**
         * Set by startBuild; draw and postPosition read it, so the builder must be obtained
         * through builder() first.
         */
        private Bitmap mBitmap;

        public void draw(@NonNull Canvas canvas) {
            draw(canvas, null);
        }

        public void draw(@NonNull Canvas canvas, Paint paint) {
            canvas.drawBitmap(this.mBitmap, mMatrix, paint);
        }

        private MatrixBuilder startBuild(@NonNull Bitmap bitmap) {
            this.mBitmap = bitmap;
            mMatrix.reset();
            return this;
        }

        public MatrixBuilder fixedSize(float pivotX, float pivotY) {
            // Reciprocal of the stored scale: with mScaleValue 2.0 the bitmap is scaled by 0.5
            // around (pivotX, pivotY); being post-applied, the pivot is in canvas coordinates
            // after the anchor translation.
            float scale = (1 / mScaleValue);
            postScale(scale, scale, pivotX, pivotY);
            return this;
        }

        public MatrixBuilder postPosition(@Anchor int anchor, float x, float y) {
            // Shifts (x, y) back by the part of the bitmap left of and above the anchor, so the
            // translation puts that anchor on the given point; a 100 by 40 bitmap at (200, 100)
            // with CENTER is translated by (150, 80).
            switch (anchor) {
                case Anchor.CENTER:
                    x = x - this.mBitmap.getWidth() / 2.0f;
                    y = y - this.mBitmap.getHeight() / 2.0f;
                    break;
                case Anchor.CENTER_TOP:
                    x -= this.mBitmap.getWidth() / 2.0f;
                    break;
                case Anchor.CENTER_BOTTOM:
                    x -= this.mBitmap.getWidth() / 2.0f;
                    y -= this.mBitmap.getHeight();
                    break;
                // CENTER_LEFT and CENTER_RIGHT center the bitmap vertically on y.
                case Anchor.CENTER_LEFT:
                    // x stays as given, so the bitmap's left edge starts at x.
                    y -= this.mBitmap.getHeight() / 2.0f;
                    break;
                case Anchor.CENTER_RIGHT:
                    x -= this.mBitmap.getWidth();
                    y -= this.mBitmap.getHeight() / 2.0f;
                    break;
                case Anchor.LEFT_TOP:
                    break;
                case Anchor.RIGHT_TOP:
                    x -= this.mBitmap.getWidth();
                    break;
                case Anchor.LEFT_BOTTOM:
                    y -= this.mBitmap.getHeight();
                    break;
                case Anchor.RIGHT_BOTTOM:
                    x -= this.mBitmap.getWidth();
                    y -= this.mBitmap.getHeight();
                    break;
                case Anchor.HALF_LEFT_BOTTOM:
                    // Both HALF_LEFT anchors shift left by a fifth of the width: a 100-pixel-wide
                    // bitmap moves 20 pixels.
                    x -= this.mBitmap.getWidth() / 5.0f;
                    y -= this.mBitmap.getHeight();
                    break;
                case Anchor.HALF_LEFT_TOP:
                    x -= this.mBitmap.getWidth() / 5.0f;
                    break;
                // Values outside the constants get no offset, the same as LEFT_TOP.
                default:
                    break;
            }
            return postTranslate(x, y);
        }

        /**
         * Post operations come after the anchor translation, so the pivot (x, y) is in canvas
         * coordinates.
         */
        public MatrixBuilder postRotate(float degree, float x, float y) {
            mMatrix.postRotate(degree, x, y);
            return this;
        }

        public MatrixBuilder postScale(float sX, float sY, float px, float py) {
            mMatrix.postScale(sX, sY, px, py);
            return this;
        }

        public MatrixBuilder postTranslate(float dx, float dy) {
            mMatrix.postTranslate(dx, dy);
            return this;
        }
    }

    /**
     * Anchor: determines the relative position of bitmap and (x, y): left top or right bottom
     *
     */
    @IntDef({
            Anchor.CENTER,
            Anchor.CENTER_TOP,
            Anchor.CENTER_BOTTOM,
            Anchor.CENTER_LEFT,
            Anchor.CENTER_RIGHT,
            Anchor.LEFT_TOP,
            Anchor.RIGHT_TOP,
            Anchor.LEFT_BOTTOM,
            Anchor.RIGHT_BOTTOM
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Anchor {
        // Source-retained int constants 0 to 10; postPosition's switch maps each to its offset.
        int CENTER = 0;

        int CENTER_TOP = 1;

        int CENTER_BOTTOM = 2;

        int CENTER_LEFT = 3;

        int CENTER_RIGHT = 4;

        int LEFT_TOP = 5;

        int RIGHT_TOP = 6;

        int LEFT_BOTTOM = 7;

        int RIGHT_BOTTOM = 8;

        int HALF_LEFT_TOP = 9;

        int HALF_LEFT_BOTTOM = 10;
    }
}
