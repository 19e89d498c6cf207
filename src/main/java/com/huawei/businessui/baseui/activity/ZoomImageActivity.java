/*
 * Shows one image full screen, with an opening zoom animation and an optional delete action.
 * start() passes the image path and a delete flag as extras, and onCreate reads them and wires the
 * click listeners. One short animation time later, onCreate runs a DeferredTask of kind 1, which
 * reaches zoomImageFromReplace through onReplaceReady. That method loads the image, maps the
 * placeholder and container rectangles into shared coordinates and computes a start scale, then
 * startExpandedAnima moves and scales the view to full size. A confirmed delete only sets
 * RESULT_OK and finishes; a failed load shows a toast and finishes.
 */
package com.huawei.businessui.baseui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.huawei.businessui.baseui.customizedialog.CommonDialog;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.huawei.businessui.baseui.utils.ToastDisplayer;
import com.huawei.businessui.baseui.utils.glide.GlideBitmapUtil;
import com.huawei.businessui.baseui.widget.ZoomImageView;
import com.huawei.core.base.utils.Logger;
import com.velleria.sdk.R;

import app.core.ImageTarget;
import app.core.ZoomClickListener;
import app.core.ZoomActionListener;
import app.core.ImageLoadListener;
import com.bumptech.glide.load.engine.GlideException;

/**
 * 图片预览页
 *
 */
public class ZoomImageActivity extends BaseActivity {
    private String imgPath; // 图片的path

    private ZoomImageView mExpandedImageView;

    public final static String EXTRA_IMAGE_PATH = "IMAGE_PATH";

    public final static String EXTRA_SUPPORTED_DELETE = "SUPPORTED_DELETE";

    /**
     * Defaults to true, both here and when the extra is missing.
     */
    private boolean supportedDelete = true;

    /**
     * Start scale of the zoom, set in zoomImageFromReplace and read by startExpandedAnima; the end
     * scale is 1.
     */
    private float scale;

    /**
     * The running zoom animation, or null; kept so it can be cancelled before another starts.
     */
    private Animator mCurrentAnimator;

    private int mShortAnimationDuration;

    /**
     * Reused rectangles filled by getGlobalVisibleRect, then shifted by globalOffset into
     * container-relative coordinates.
     */
    private Rect startBounds = new Rect();
    private Rect finalBounds = new Rect();
    private Point globalOffset = new Point();

    private View mReplaceView;

    private View mContainerView;

    /**
     * Delete is enabled by default.
     */
    public static void start(Context mContext, String imgPath) {
        start(mContext, imgPath, true);
    }

    public static void start(Context mContext, String imgPath, boolean supportedDelete) {
        Intent intent = new Intent(mContext, ZoomImageActivity.class);
        intent.putExtra(EXTRA_IMAGE_PATH, imgPath);
        intent.putExtra(EXTRA_SUPPORTED_DELETE, supportedDelete);
        mContext.startActivity(intent);
    }

    /**
     * These static methods forward to private handlers so that other classes can route clicks and
     * dialog results into this activity.
     */
    public static void dispatchCloseClick(ZoomImageActivity activity, View view) {
        activity.onCloseClick(view);
    }

    public static void onReplaceReady(ZoomImageActivity activity) {
        activity.zoomFromReplaceView();
    }

    public static void dispatchDeleteClick(ZoomImageActivity activity, View view) {
        activity.onDeleteClick(view);
    }

    public static void dispatchDeleteConfirmed(ZoomImageActivity activity, String value) {
        activity.onDeleteConfirmed(value);
    }

    public static void dispatchBackClick(ZoomImageActivity activity, View view) {
        activity.onBackClick(view);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onDeleteClick(View view) {
        showDelConfirmDialog();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void zoomFromReplaceView() {
        zoomImageFromReplace(mReplaceView);
    }

    /**
     * The confirmed value is ignored.
     */
    private void onDeleteConfirmed(String value) {
        deletePic();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baseui_zoom_activity);

        if (getIntent() != null) {
            imgPath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
            supportedDelete = getIntent().getBooleanExtra(EXTRA_SUPPORTED_DELETE, true);
        }
        findViewById(R.id.back_iv).setOnClickListener(new ZoomClickListener(this, 0));
        findViewById(R.id.del_iv).setOnClickListener(new ZoomClickListener(this, 1));
        // The whole delete area is hidden when delete is not supported.
        findViewById(R.id.delete_layout).setVisibility(supportedDelete ? View.VISIBLE : View.GONE);

        mReplaceView = findViewById(R.id.replace_view);

        mExpandedImageView = findViewById(R.id.expanded_image);
        mExpandedImageView.setOnImageClickListener(new ZoomActionListener(this));

        mContainerView = findViewById(R.id.container);

        // Retrieve and cache the system's default "short" animation time.
        mShortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // 等待布局完成后再执行放大动画
        new Handler().postDelayed(new DeferredTask(this, 1), mShortAnimationDuration);
    }

    /**
     *  放大动画
     */
    private void startExpandedAnima() {
        // Animate the four positioning/sizing properties in parallel.
        AnimatorSet set = new AnimatorSet();
        // X and Y run from the adjusted start corner to the container's corner, while both scales
        // run from scale to 1.
        set.play(ObjectAnimator.ofFloat(mExpandedImageView, View.X, startBounds.left, finalBounds.left))
                .with(ObjectAnimator.ofFloat(mExpandedImageView, View.Y, startBounds.top, finalBounds.top))
                .with(ObjectAnimator.ofFloat(mExpandedImageView, View.SCALE_X, scale, 1f))
                .with(ObjectAnimator.ofFloat(mExpandedImageView, View.SCALE_Y, scale, 1f));
        set.setDuration(mShortAnimationDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared on end or cancel, so zoomImageFromReplace only cancels a live animation.
                mCurrentAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCurrentAnimator = null;
            }
        });
        set.start();
        // Stored so that a later zoom can cancel this one.
        mCurrentAnimator = set;
    }

    /**
     * 进入动画
     * @param replaceView 动画起始位置的占位view
     */
    private void zoomImageFromReplace(final View replaceView) {
        // If there's an animation in progress, cancel it
        // immediately and proceed with this one.
        if (mCurrentAnimator != null) {
            mCurrentAnimator.cancel();
        }

        GlideBitmapUtil.loadImage(this, mExpandedImageView, imgPath, new ImageLoadListener() {
            @Override
            public boolean onResourceReady(Object resource, Object model, ImageTarget target, DataSource dataSource, boolean isFirstResource) {
                // Casts the resource to Drawable, so any other resource type fails with a
                // ClassCastException; returning false leaves displaying the image to the loader.
                return onResourceReady((Drawable)resource, model, target, dataSource,isFirstResource);
            }

            public boolean onResourceReady(Drawable resource, Object model, ImageTarget target,
                                           DataSource dataSource, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, ImageTarget target, boolean isFirstResource) {
                // There is nothing to preview, so the screen closes after the toast.
                ToastDisplayer.showToast(R.string.baseui_load_image_failed);
                ZoomImageActivity.this.finish();
                return false;
            }
        });
        // Calculate the starting and ending bounds for the expanded view
        replaceView.getGlobalVisibleRect(startBounds);
        // globalOffset receives the container's screen offset; subtracting it from both rectangles
        // puts them in the coordinates that the X and Y animation uses.
        mContainerView.getGlobalVisibleRect(finalBounds, globalOffset);
        startBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);

        // Adjust the start bounds to be the same aspect ratio as the final
        // bounds using the "center crop" technique. This prevents undesirable
        // stretching during the animation. Also calculate the start scaling
        // factor (the end scaling factor is always 1.0).
        if ((float) finalBounds.width() / finalBounds.height() > (float) startBounds.width() / startBounds.height()) {
            // Extend start bounds horizontally
            scale = (float) startBounds.height() / finalBounds.height();
            // Example: a 100×400 placeholder and a 1080×1920 container give 0.5625 > 0.25, so
            // scale = 400/1920 ≈ 0.208, startWidth ≈ 225 and deltaWidth ≈ 62.5 on each side.
            float startWidth = scale * finalBounds.width();
            float deltaWidth = (startWidth - startBounds.width()) / 2;
            startBounds.left -= deltaWidth;
            startBounds.right += deltaWidth;
        } else {
            // Extend start bounds vertically
            scale = (float) startBounds.width() / finalBounds.width();
            // Example: a 200×200 placeholder and a 1080×1920 container give 0.5625, which is not
            // above 1, so scale = 200/1080 ≈ 0.185, startHeight ≈ 355.6 and deltaHeight ≈ 77.8.
            float startHeight = scale * finalBounds.height();
            float deltaHeight = (startHeight - startBounds.height()) / 2;
            // The compound assignment casts back to int, so a top of 500 becomes 422 and a bottom
            // of 700 becomes 777, dropping the fractions.
            startBounds.top -= deltaHeight;
            startBounds.bottom += deltaHeight;
        }

        // Hide the thumbnail and show the zoomed-in view. When the animation
        // begins, it will position the zoomed-in view in the place of the
        // thumbnail.
        replaceView.setAlpha(0f);
        // The placeholder is made invisible so that only the expanded image is seen growing from
        // its place.
        mExpandedImageView.setVisibility(View.VISIBLE);

        // Set the pivot point for SCALE_X and SCALE_Y transformations
        // to the top-left corner of the zoomed-in view (the default
        // is the center of the view).
        mExpandedImageView.setPivotX(0f);
        // A top-left pivot keeps the view's X/Y corner fixed while scaling, which is the corner
        // the start bounds describe.
        mExpandedImageView.setPivotY(0f);

        startExpandedAnima();
    }

    /**
     * Deletes no file itself; the caller learns of the delete only from RESULT_OK and an empty
     * result intent.
     */
    private void deletePic() {
        setResult(RESULT_OK, new Intent());
        finish();
        Logger.i("ZoomImageActivity", "deletePic");
    }

    /**
     * The delete button uses the warning color and routes its action through a ZoomActionListener;
     * the cancel button has no action set here.
     */
    private void showDelConfirmDialog(){
        CommonDialog.Builder.create()
                .from(this)
                .title(ResUtils.getString(R.string.baseui_prompt))
                .subtitle(ResUtils.getString(R.string.baseui_del_pic_confirm))
                .rightBtn(R.string.baseui_normal_dialog_delete)
                .rightBtnColor(ResUtils.getColor(R.color.baseui_waring_color))
                .rightAction(new ZoomActionListener(this))
                .leftBtn(R.string.baseui_cancel)
                .build()
                .show();
    }
}
