/*
 * Loads an image file into a clip view once layout has given the views their sizes. It decodes a
 * downsampled bitmap and rotates it by its EXIF orientation. It sets the clip box's aspect ratio
 * from picWidth over videoCoverWidth. It then scales and centers the bitmap in the layout's
 * ImageView through the layout's matrix. It removes itself from the image view's tree observer on
 * the first callback.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.elvatra.qiankun.media.widget.ClipViewLayout;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class ClipLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ClipViewLayout clipView;
    public final String path;
    public final int videoCoverWidth;
    public final int picWidth;

    public ClipLayoutListener(ClipViewLayout clipView, String path, int videoCoverWidth, int picWidth) {
        this.clipView = clipView;
        this.path = path;
        this.videoCoverWidth = videoCoverWidth;
        this.picWidth = picWidth;
    }

    @Override
    public final void onGlobalLayout() {
        ClipViewLayout layout = this.clipView;
        // Removed first so the decode and matrix setup run only once; later layout passes would
        // otherwise post-scale the same matrix again.
        layout.imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        String path = this.path;
        // A null or empty path leaves the view untouched.
        if (path != null && path.length() != 0) {
            Bitmap bm0 = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            // Read only the image bounds so the sample size can be computed
            BitmapFactory.decodeFile(path, options);
            int w = options.outWidth;
            int h = options.outHeight;
            int li = 1;
            // The sample size targets about 720x1280: each axis ratio is rounded and the smaller
            // one is kept. For example, 2880x5120 gives 4 on both axes, so the sample size is 4.
            if (h > 1280 || w > 720) {
                float value = h / (float) 1280;
                float width = w / (float) 720;
                li = Math.round(value);
                int widthRatio = Math.round(width);
                if (li >= widthRatio) {
                    li = widthRatio;
                }

                // Ratios from 3 to 6 become 4, and 7 becomes 8; 8 and above stay as computed. For
                // example, 5040x9000 rounds to 7 and is decoded with 8.
                if (li >= 3) {
                    if (li < 6.5) {
                        li = 4;
                    } else if (li < 8) {
                        li = 8;
                    }
                }
            }

            options.inSampleSize = li;
            options.inJustDecodeBounds = false;

            // Decode failures, including out-of-memory, are only logged; bm0 then stays null and
            // nothing is shown.
            try {
                bm0 = BitmapFactory.decodeFile(path, options);
            } catch (Exception e) {
                Logger2.INSTANCE.errorArgs("ClipViewLayout", StringFormatter.concat("[decodeSampledBitmap] error = ", e.getMessage()));
            } catch (OutOfMemoryError e) {
                Logger2.INSTANCE.errorArgs("ClipViewLayout", StringFormatter.concat("[decodeSampledBitmap] error = ", e.getMessage()));
            }

            if (bm0 != null) {
                int width = bm0.getWidth();
                int height = bm0.getHeight();
                if (width != 0 && height != 0) {
                    int w1 = videoCoverWidth;
                    layout.videoCoverWidth = w1;
                    int widthA = picWidth;
                    layout.picWidth = widthA;
                    ExifInterface exif = null;

                    try {
                        exif = new ExifInterface(path);
                    } catch (IOException e) {
                        Logger2.INSTANCE.errorArgs("ClipViewLayout", "getExifOrientation  Exception");
                    }

                    // EXIF orientations 3, 6 and 8 map to 180, 90 and 270 degrees. A missing tag,
                    // an unreadable file or any other value leaves the bitmap unrotated.
                    int rotation = 0;
                    if (exif != null) {
                        int orientation = exif.getAttributeInt("Orientation", -1);
                        if (orientation != -1) {
                            switch (orientation) {
                                case 3:
                                    rotation = 180;
                                    break;
                                case 6:
                                    rotation = 90;
                                    break;
                                case 8:
                                    rotation = 270;
                                    break;
                                default:
                                    Logger2.INSTANCE.infoArgs("ClipViewLayout", "getExifOrientation Default");
                            }
                        }
                    }

                    Matrix mtx = new Matrix();
                    mtx.setRotate((float) rotation);
                    // After a 90 or 270 degree rotation the result's width and height are swapped,
                    // so everything below measures rotatedBitmap rather than width and height.
                    Bitmap rotatedBitmap = Bitmap.createBitmap(bm0, 0, 0, width, height, mtx, true);
                    Intrinsics.checkNotNullExpressionValue(rotatedBitmap, "createBitmap(sampledBitm\u2026width, height, mtx, true)");
                    // The clip box aspect is picWidth divided by videoCoverWidth; for example,
                    // 1080 over 1920 gives 0.5625. A zero videoCoverWidth is logged and passes 0.
                    float ratio = widthA * 1.0F;
                    if (w1 != 0) {
                        ratio /= w1;
                    } else {
                        Logger2.INSTANCE.errorArgs("ClipViewLayout", " initSrcPicture  videoCoverWidth == 0 ");
                        ratio = 0.0F;
                    }

                    layout.setClipViewWidthHeightRatio(ratio);
                    ImageView imageView = layout.imageView;
                    int viewWidth = imageView.getWidth();
                    float scale = viewWidth / (float) rotatedBitmap.getWidth();
                    Rect clipRect = layout.clipView.getClipRect();
                    int pH = clipRect.height();
                    float value = pH / (float) rotatedBitmap.getHeight();
                    int pW = clipRect.width();
                    float width2 = pW / (float) rotatedBitmap.getWidth();
                    // minScale is the larger of the two clip-to-bitmap ratios, so the scaled
                    // bitmap covers the whole clip rectangle. For example, a 900x900 clip on a
                    // 720x1280 bitmap gives 0.70 and 1.25, so 1.25.
                    if (!(value >= width2)) {
                        value = width2;
                    }

                    layout.minScale = value;
                    // The fit-to-width scale is raised just past minScale when it would leave the
                    // clip area uncovered. For example, a 1080 view on a 720 bitmap gives 1.5,
                    // which is kept because it exceeds 1.25.
                    if (scale < value) {
                        scale = 0.01F + value;
                    }

                    Matrix matrix = layout.matrix;
                    // postScale and postTranslate compose onto whatever layout.matrix already
                    // holds.
                    matrix.postScale(scale, scale);
                    int centerX = imageView.getWidth();
                    int centerY = imageView.getHeight();
                    int bitmapHeight = rotatedBitmap.getHeight();
                    value = rotatedBitmap.getWidth() * scale;
                    int width4 = 2;
                    // The translation centers the scaled bitmap: a 1080x1920 view showing a
                    // 1080x1920 scaled image gives half-sizes of 540 and 960 and a translation of
                    // 0,0.
                    int offsetX = (int) (value / width4);
                    int offsetY = (int) (bitmapHeight * scale / (float) width4);
                    centerX = centerX / width4 - offsetX;
                    centerY = centerY / width4 - offsetY;
                    matrix.postTranslate((float) centerX, (float) centerY);
                    imageView.setScaleType(ImageView.ScaleType.MATRIX);
                    imageView.setImageMatrix(matrix);
                    imageView.setImageBitmap(rotatedBitmap);
                }
            }
        }
    }
}
