/*
 * Runs when the crop screen's confirm view is clicked. It renders the clip layout's content view
 * into a bitmap, cuts out the clip rectangle, scales it to the layout's output size, saves it as a
 * file, and finishes the activity with that file as the result. The bitmap steps yield null when
 * the clip rectangle is empty or a scale factor is zero, and then no file is written. Unless an
 * exception escapes, the activity finishes with RESULT_OK, and the "data" extra is null when
 * nothing was saved.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;

import com.elvatra.qiankun.media.databinding.MediaImageCropActivityBinding;
import com.elvatra.qiankun.media.image.CropActivity;
import com.elvatra.qiankun.media.widget.ClipViewLayout;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CropImageClickHandler extends Lambda implements Function1 {
    final CropActivity $cropActivity;
    final MediaImageCropActivityBinding $this_initBinding;

    public CropImageClickHandler(CropActivity cropActivity, MediaImageCropActivityBinding mediaImageCropActivityBinding) {
        super(1);
        this.$cropActivity = cropActivity;
        this.$this_initBinding = mediaImageCropActivityBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        File file;
        try {
            Intrinsics.checkNotNullParameter(it, "it");
            Activity activity = this.$cropActivity;
            Intent intent = new Intent();
            MediaImageCropActivityBinding mediaImageCropActivityBinding = this.$this_initBinding;
            CropActivity cropActivity = this.$cropActivity;
            ClipViewLayout clipViewLayout = mediaImageCropActivityBinding.clipLayout;
            Rect clipRect = clipViewLayout.clipView.getClipRect();
            int width = clipRect.width();
            int height = clipRect.height();
            Bitmap bitmap = null;
            // An empty clip rectangle skips rendering altogether and leaves bitmap null.
            if (!(width == 0 || height == 0)) {
                View view = clipViewLayout.contentView;
                // 1073741824 is MeasureSpec.EXACTLY, so the view is re-measured and laid out at
                // its current measured size at the origin. This makes getWidth and getHeight match
                // the size drawn below.
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), 1073741824));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(view.width,… Bitmap.Config.ARGB_8888)");
                view.draw(new Canvas(createBitmap));
                // Cuts the clip rectangle, at its left and top offsets, out of the full rendering
                // of the content view.
                Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap, clipRect.left, clipRect.top, width, height);
                Intrinsics.checkNotNullExpressionValue(createBitmap2, "createBitmap(drawingCach…pRect.top, width, height)");
                int i = clipViewLayout.outputWidth;
                int i2 = clipViewLayout.outputHeight;
                int width2 = createBitmap2.getWidth();
                int height2 = createBitmap2.getHeight();
                Matrix matrix = new Matrix();
                // The scale factors map the crop onto the output size. For a 200x100 crop and a
                // 400x200 output both factors are 2.0, giving a 400x200 result. An output width of
                // 0 gives a zero factor and no bitmap.
                float f = (float) i / width2;
                float f2 = (float) i2 / height2;
                if (!(f2 == 0.0f || f == 0.0f)) {
                    matrix.postScale(f, f2);
                    bitmap = Bitmap.createBitmap(createBitmap2, 0, 0, width2, height2, matrix, false);
                }
                // The unscaled crop is released once the scaled copy exists, or once scaling is
                // skipped.
                createBitmap2.recycle();
            }
            if (bitmap != null) {
                Logger2 logger2 = Logger2.INSTANCE;
                int flag = CropActivity.DEFAULT_MODE;
                String logTag = cropActivity.getLogTag();
                int width3 = bitmap.getWidth();
                int height3 = bitmap.getHeight();
                StringBuilder sb = new StringBuilder("width=");
                sb.append(width3);
                sb.append(" height=");
                sb.append(height3);
                logger2.log(logTag, sb.toString());
                File targetFile;
                // A caller-supplied outputPath wins; otherwise a timestamped .jpg name under an
                // image_crop app directory is used.
                if (cropActivity.outputPath != null) {
                    String str = cropActivity.outputPath;
                    Intrinsics.checkNotNull(str);
                    targetFile = new File(str);
                } else {
                    targetFile = SafeCodeHelper.getAppDir(cropActivity.getBind_2(), "image_crop", System.currentTimeMillis() + ".jpg", false, 24);
                }
                if (targetFile != null) {
                    String canonicalPath = targetFile.getCanonicalPath();
                    Intrinsics.checkNotNullExpressionValue(canonicalPath, "it.canonicalPath");
                    file = CoolHeatBoxHelper.saveBitmap(bitmap, canonicalPath);
                } else {
                    file = null;
                }
                // The bitmap is released after writing, and the guard keeps an already recycled
                // bitmap from being recycled twice.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            } else {
                file = null;
            }
            Logger2 logger22 = Logger2.INSTANCE;
            int flag2 = CropActivity.DEFAULT_MODE;
            logger22.log(cropActivity.getLogTag(), StringFormatter.concat("outputFile=", file != null ? file.getCanonicalPath() : null));
            // The file may be null here, so receivers of the result must handle a null "data"
            // extra.
            intent.putExtra("data", file);
            activity.setResult(-1, intent);
            this.$cropActivity.finish();
        } catch (Throwable th) {
            // Checked exceptions, such as an IOException from getCanonicalPath, are rethrown
            // unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
