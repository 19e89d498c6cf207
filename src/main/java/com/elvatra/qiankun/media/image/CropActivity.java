/*
 * Screen for cropping an image. It resolves the image from the launching intent's content Uri
 * through MediaHelper, reads the output path and output size from extras, and passes the path and
 * size to ClipViewLayout once the clip view has been laid out. initView fills the fields that
 * onConfigurationChanged later reuses, so the same image and size are applied again after a
 * configuration change. The navigation icon closes the screen, and the submit button's click is
 * handed to CropImageClickHandler along with the binding.
 */
package com.elvatra.qiankun.media.image;

import android.content.ContentUris;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.common.entity.Image;
import com.elvatra.qiankun.media.databinding.MediaImageCropActivityBinding;
import com.elvatra.qiankun.media.widget.ClipViewLayout;

import app.core.CropImageClickHandler;
import app.core.ClipLayoutListener;
import app.core.Logger2;
import app.core.ClickListenerWrapper2;
import app.core.MessageFormatting;
import kotlin.jvm.internal.Intrinsics;
import app.core.StringConcat;
import app.core.FinishOnClick;
import app.core.MediaHelper;

public final class CropActivity extends BindingActivity<MediaImageCropActivityBinding> {
    public static final int DEFAULT_MODE = 0;

    /**
     * This stays null when the intent carries no data Uri or MediaHelper finds no image for its
     * id.
     */
    public String inputPath;
    public String outputPath;
    /**
     * The defaults of 200 match the fallback values that initView passes to getIntExtra.
     */
    public int outputX = 200;
    public int outputY = 200;

    @Override
    public final int navigationBarColor() {
        // getBind() serves as the Context for resolving the color here.
        return ContextCompat.getColor(getBind(), R.color.black_a90);
    }

    @Override
    public final boolean isLightStatusBar() {
        return false;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Intrinsics throws if the framework passes a null configuration.
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // When no binding is available, the configuration change is handled by super alone and the
        // image is not reloaded.
        MediaImageCropActivityBinding binding2 = getViewBinding();
        if (binding2 != null) {
            Logger2.INSTANCE.log(getLogTag(), StringConcat.concat("setImageSrc input=", inputPath, " output=", outputPath));
            // The path and size come from the fields set in initView, so a new listener loads the
            // same image at the same output size.
            ClipViewLayout clipLayout = binding2.clipLayout;
            // Load the image once the clip view has been laid out
            clipLayout.clipView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ClipLayoutListener(clipLayout, inputPath, outputX, outputY));
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.initView(savedInstanceState, intent);
        MediaImageCropActivityBinding binding2 = getViewBinding();
        if (binding2 != null) {
            View ivNavigation = binding2.toolbar.getBinding().ivNavigation;
            Intrinsics.checkNotNullExpressionValue(ivNavigation, "toolbar.binding.ivNavigation");
            ivNavigation.setOnClickListener(new ClickListenerWrapper2(new FinishOnClick(this), 1));
            // When the intent has no data, the activity still starts, but with no input image.
            Uri uri = intent.getData();
            // parseId reads the trailing numeric path segment, so a Uri ending in /42 gives image
            // id 42.
            Image image2 = uri == null ? null : MediaHelper.INSTANCE.findImageById(getBind(), ContentUris.parseId(uri));
            inputPath = image2 == null ? null : image2.path;
            // This is null when the caller supplies no "output" extra.
            outputPath = intent.getStringExtra("output");
            Logger2.INSTANCE.log(getLogTag(), StringConcat.concat("input=", inputPath, " output=", outputPath));
            // If the extras are absent, both sizes fall back to 200, which gives a 200 by 200
            // output.
            outputX = intent.getIntExtra("outputX", 200);
            outputY = intent.getIntExtra("outputY", 200);
            Logger2.INSTANCE.log(getLogTag(), MessageFormatting.formatPair("setImageSrc outputX=", outputX, " outputY=", outputY));
            ClipViewLayout clipLayout = binding2.clipLayout;
            // The image is loaded through a global layout listener rather than right away.
            clipLayout.clipView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ClipLayoutListener(clipLayout, inputPath, outputX, outputY));
            binding2.btnSubmit.setText("确认");
            View btnSubmit = binding2.btnSubmit;
            Intrinsics.checkNotNullExpressionValue(btnSubmit, "btnSubmit");
            // The handler receives both the activity and the binding, so the submit click can
            // reach the clip layout and the activity's fields.
            btnSubmit.setOnClickListener(new ClickListenerWrapper2(new CropImageClickHandler(this, binding2), 1));
        }
    }
}
