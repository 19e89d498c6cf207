/*
 * Activity result contract that sends an image Uri to CropActivity and turns what comes back into
 * an Image. createIntent copies the config's aspect and output sizes into extras and adds an
 * output path, which getAppDir builds from the directory name image_crop and a
 * millisecond-timestamp .jpg name. parseResult takes a File from the result's data extra and
 * builds an Image whose width and height come from the same config rather than from the file. Both
 * methods rethrow any failure unchanged through sneakyThrow.
 */
package com.elvatra.qiankun.media.contract;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.contract.ActivityResultContract;

import com.elvatra.qiankun.common.entity.Image;
import com.elvatra.qiankun.media.bean.CropConfig;
import com.elvatra.qiankun.media.image.CropActivity;

import app.core.Logger2;
import app.core.SafeCodeHelper;

import java.io.File;
import java.io.Serializable;

public final class CropPicture extends ActivityResultContract<Uri, Image> {
    /**
     * Both methods read this field, so the requested sizes and the sizes reported in the result
     * always match.
     */
    public final CropConfig config;

    public CropPicture() {
        this(new CropConfig());
    }

    public CropPicture(CropConfig config) {
        this.config = config;
    }

    @Override
    public Intent createIntent(Context context, Uri input) {
        try {
            Intent intent = new Intent(context, CropActivity.class);
            intent.setDataAndType(input, "image/*");
            // crop is sent as the string "true", not as a boolean extra.
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", config.aspectX);
            intent.putExtra("aspectY", config.aspectY);
            intent.putExtra("outputX", config.outputX);
            intent.putExtra("outputY", config.outputY);
            // the trailing 24 is the mask of arguments left at their defaults
            File outputFile = SafeCodeHelper.getAppDir(
                    context,
                    "image_crop",
                    System.currentTimeMillis() + ".jpg",
                    false,
                    24);
            // When getAppDir yields null, the output extra is stored as a null String;
            // getCanonicalPath can throw IOException, which the catch below rethrows.
            intent.putExtra("output", outputFile != null ? outputFile.getCanonicalPath() : null);
            return intent;
        } catch (Throwable e) {
            // The caught throwable is rethrown as the same object, so callers see the original
            // type, such as IOException, even though no throws clause declares it.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Image parseResult(int resultCode, Intent intent) {
        try {
            Logger2.logger.debug("CropPicture", "resultCode=" + resultCode);

            File file;
            // From TIRAMISU on, the file is read with the typed getSerializableExtra. Earlier releases use
            // the untyped getSerializableExtra, and the instanceof check drops anything that is
            // not a File.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // A null result intent leaves file null, and the method then returns null.
                file = intent != null ? intent.getSerializableExtra("data", File.class) : null;
            } else {
                Serializable obj = intent != null ? intent.getSerializableExtra("data") : null;
                file = obj instanceof File ? (File) obj : null;
            }

            // resultCode is only logged; a File in the data extra is the only thing that decides
            // whether an Image is returned.
            if (file != null) {
                // Name, path and length come from the file, the MIME type is fixed as image/jpeg,
                // the size comes from config, and the last value is the time of parsing.
                return new Image(
                        0L,
                        file.getName(),
                        file.getCanonicalPath(),
                        file.length(),
                        "image/jpeg",
                        0L,
                        0,
                        config.outputX,
                        config.outputY,
                        System.currentTimeMillis());
            }

            return null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original exception escapes as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
