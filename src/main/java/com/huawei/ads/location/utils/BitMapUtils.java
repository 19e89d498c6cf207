/*
 * Bitmap helpers for map markers: scaling by factor, to a target size or into a dp box, mirroring,
 * snapshotting a car icon placed in an inflated layout, and drawing outlined text of at most two
 * lines into a transparent bitmap. Each public method returns a new Bitmap made by
 * Bitmap.createBitmap or createScaledBitmap, and the class keeps no state. Some methods return
 * null for null input, while the others assume a non-null bitmap or context.
 */
package com.huawei.ads.location.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.releaseadssdk.R;

import app.core.MessageFormatting;

/**
 * BitMap Util class for add, scale and flip bit map functions
 */
public class BitMapUtils {

    /**
     * zoomBitmap by factor
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, float factor) {
        // With factor 0.5, a 100×60 bitmap becomes 50×30, since products are truncated to int; a
        // factor small enough to give 0 makes createScaledBitmap throw IllegalArgumentException.
        if (bitmap == null) return null;

        int newWidth = (int) (bitmap.getWidth() * factor);
        int newHeight = (int) (bitmap.getHeight() * factor);
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * Bitmap scaling with width height
     */
    public static Bitmap zoomBitmap(Bitmap icon, int width, int height) {
        int iconWidth = icon.getWidth();
        int iconHeight = icon.getHeight();
        // calc zoom scale
        float widthScale = width * 1.0f / iconWidth;
        float heightScale = height * 1.0f / iconHeight;
        // define matrix
        Matrix matrix = new Matrix();
        matrix.postScale(widthScale, heightScale);
        //generate new Bitmap
        Bitmap newIcon = Bitmap.createBitmap(icon, 0, 0, iconWidth, iconHeight, matrix, true);
        return newIcon;
    }

    /**
     * canvasDraw with stroke
     */
    private static void canvasDraw(Canvas canvas, String text, float x, float y, Paint paint,
                                   Paint strokePaint) {
        // The stroke is drawn first so the fill covers its inner half, leaving a white outline
        // around dark text.
        canvas.drawText(text, x, y, strokePaint);// stroke
        canvas.drawText(text, x, y, paint);// main Paint
    }

    /**
     * createCarWithLight
     */
    public static Bitmap createCarWithLight(Context context, Bitmap selfCar) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View customView = inflater.inflate(R.layout.car_with_light, null);
        AppCompatImageView carImgView = customView.findViewById(R.id.self_car);
        carImgView.setImageBitmap(selfCar);
        // The view is never attached to a window: it is measured with UNSPECIFIED specs at its
        // natural size, laid out at that size, and drawn into an ARGB bitmap of the same size.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        customView.measure(width, height);
        customView.layout(0, 0, customView.getMeasuredWidth(), customView.getMeasuredHeight());
        Bitmap carImgBitmap = Bitmap.createBitmap(customView.getMeasuredWidth(),
                customView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(carImgBitmap);
        customView.draw(canvas);
        return carImgBitmap;
    }

    /**
     * createCarWithLightAndDetectCircle
     */
    public static Bitmap createCarWithLightAndDetectCircle(Context context, Bitmap selfCar) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View customView = inflater.inflate(R.layout.car_with_light, null);
        AppCompatImageView carImgView = customView.findViewById(R.id.self_car);
        View detectCircle = customView.findViewById(R.id.detect_circle);
        // The only difference from createCarWithLight is the visible detect_circle view, which can
        // make the measured layout and so the bitmap larger.
        detectCircle.setVisibility(View.VISIBLE);
        carImgView.setImageBitmap(selfCar);
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        customView.measure(width, height);
        customView.layout(0, 0, customView.getMeasuredWidth(), customView.getMeasuredHeight());
        Bitmap carImgBitmap = Bitmap.createBitmap(customView.getMeasuredWidth(),
                customView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(carImgBitmap);
        customView.draw(canvas);
        return carImgBitmap;
    }

    /**
     * flipBitmapHorizontally
     */
    public static Bitmap flipBitmapHorizontally(Bitmap source) {
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // A scale of -1 on x mirrors the image; createBitmap shifts the mapped bounds back to
        // positive coordinates, so the result keeps the source size. On failure the error is
        // logged and null returned.
        matrix.setScale(-1f, 1f);
        Bitmap newBitmap = null;
        try {
            newBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
                    source.getHeight(), matrix, true);
        } catch (Exception e) {
            AdsLocLogManager.getLog().e("LocBitmapUtils", "cannot flip bitmap");
        }
        return newBitmap;
    }

    /**
     * flipBitmapVertically
     */
    public static Bitmap flipBitmapVertically(Bitmap source) {
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // Same as the horizontal flip, but a scale of -1 on y mirrors top to bottom.
        matrix.setScale(1f, -1f);
        Bitmap newBitmap = null;
        try {
            newBitmap = Bitmap.createBitmap(source, 0, 0,
                    source.getWidth(), source.getHeight(), matrix, true);
        } catch (Exception e) {
            AdsLocLogManager.getLog().e("LocBitmapUtils",
                    "cannot flipBitmapVertically bitmap");
        }
        return newBitmap;
    }

    /**
     * getDPBitmap by assign width and height in dp
     */
    public static Bitmap getDPBitmap(Context context, int resourceId, int dpWidth, int dpHeight) {
        // If the resource cannot be decoded as a bitmap, decodeResource returns null and getWidth
        // below throws NullPointerException.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Convert dp to pixels
        int pixelWidth = (int) (dpWidth * metrics.density);
        int pixelHeight = (int) (dpHeight * metrics.density);
        // Calculate the scaling ratios
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        float scaleX = (float) pixelWidth / originalWidth;
        float scaleY = (float) pixelHeight / originalHeight;
        // The smaller ratio fits the image inside the box while keeping its aspect ratio: 24×24 dp
        // at density 2 is 48×48 px, and a 100×50 source gets min(0.48, 0.96) = 0.48, giving 48×24.
        float scale = Math.min(scaleX, scaleY);
        // Create the transformation matrix
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // Create the scaled bitmap
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, originalWidth, originalHeight,
                matrix, true);
        return scaledBitmap;
    }

    private static Paint getTextMainPaint(int textSize) {
        Paint paint = new Paint();
        paint.setColor(Color.rgb(32, 32, 32));
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.SANS_SERIF);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        return paint;
    }

    private static Paint getTextStrokePaint(int textSize, int strokeWidth) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.SANS_SERIF);
        paint.setStyle(Paint.Style.STROKE);// set stroke
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * textToBitmap
     */
    public static Bitmap textToBitmap(@Nullable String text, int textSize, int strokeWidth,
                                      int maxWidth, int paddingTop) {
        // Null or empty text is replaced by a single space so there is always something to measure
        // and draw.
        if (text == null || text.isEmpty()) {
            text = " ";
        }
        Paint mainPaint = getTextMainPaint(textSize);
        // calc text split; not use layout now
        boolean isBreak = false;
        int breakPoint = 0;
        int breakIndex;
        // Stops at the first index whose prefix, excluding that index, is wider than maxWidth, so
        // the first line keeps the character that crossed the limit. With 30 px characters and
        // maxWidth 100, prefixes measure 0, 30, 60, 90, 120, so the break is at 4 and the first
        // line is 120 px wide. If no prefix is too wide, breakIndex ends at text.length() and
        // everything fits on one line.
        for (breakIndex = 0; breakIndex < text.length(); breakIndex++) {
            float measureLen = mainPaint.measureText(text, 0, breakIndex);
            if (measureLen > maxWidth) {
                isBreak = true;
                break;
            }
        }
        breakPoint = breakIndex;

        // calc text size
        String firstLine = text.substring(0, breakPoint);
        float firstLineWidth = mainPaint.measureText(firstLine);

        // One line is textSize + 20 px tall; with a break this doubles and adds 7 more below.
        int fixedHeight = textSize + 20;
        String secondLine = null;
        float secondLineX = 0f;

        if (isBreak) {
            // second line ends where it gets wider than the first line
            int endIndex;
            // The second line grows while it is no wider than the first line, stopping at the
            // first end index that makes it wider, or at the end of the text.
            for (endIndex = breakPoint; endIndex < text.length(); endIndex++) {
                float measureLen = mainPaint.measureText(text, breakPoint, endIndex);
                if (measureLen > firstLineWidth) {
                    break;
                }
            }
            // When text remains, the last two measured characters are dropped and "..." is
            // appended; endIndex = breakPoint + 5 keeps 3 characters plus "...".
            secondLine = endIndex < text.length() ?
                    text.substring(breakPoint, endIndex - 2) + "..." :
                    text.substring(breakPoint, endIndex);
            // Centres the second line horizontally under the first.
            secondLineX = (firstLineWidth - mainPaint.measureText(secondLine)) / 2f;
            fixedHeight = fixedHeight * 2;
        }

        int bitmapHeight = isBreak ? fixedHeight + 7 : fixedHeight;

        // The width is the first line's truncated width, so anything wider is clipped; paddingTop
        // adds blank space above the text.
        Bitmap bitmap = Bitmap.createBitmap(
                (int) firstLineWidth,
                bitmapHeight + paddingTop,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // The first baseline sits textSize below the padding, using the text size as an estimate
        // of the ascent.
        canvasDraw(canvas, firstLine, 0f,
                (float) (textSize + paddingTop),
                mainPaint, getTextStrokePaint(textSize, strokeWidth));
        if (isBreak) {
            canvasDraw(canvas, secondLine, secondLineX,
                    MessageFormatting.linearIndex(textSize, 2, paddingTop, 7),
                    mainPaint, getTextStrokePaint(textSize, strokeWidth));
        }
        return bitmap;
    }
}
