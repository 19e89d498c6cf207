/*
 * Displays one image in a zoomable view and lets the user save it. onCreate reads the URL or path,
 * the save flag and the save directory from the arguments. onCreateView wraps the ImageView in an
 * HHPhotoViewAttacher for tap and long-press handling, and onViewCreated starts a Glide load. A
 * successful load stores a Bitmap; only when that bitmap exists and saving is allowed does a long
 * press open a confirm dialog that leads to saveImage. Images with a supported scheme are written
 * from the stored bitmap, local files are copied with HHFileUtil.copyFile, and a single tap closes
 * the hosting activity.
 */
package com.huawei.hh.imagepreview.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.huawei.hh.imagepreview.R;
import com.huawei.hh.imagepreview.databinding.HhFragmentImageDetailBinding;
import com.huawei.hh.imagepreview.utils.HHImagePreviewFileUtil;
import com.huawei.hh.imagepreview.utils.HHImagePreviewUriUtil;
import com.huawei.hh.imagepreview.view.HHPhotoViewAttacher;
import com.huawei.hh.tools.common.utils.HHFileUtil;
import com.huawei.hh.tools.common.utils.HHThreadUtil;
import com.huawei.hh.tools.common.utils.HHToastUtil;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * The HHImagePreviewFragment.
 */
public class HHImagePreviewFragment extends Fragment {
    private String imageUrl;
    private HHPhotoViewAttacher viewAttacher;
    private HhFragmentImageDetailBinding viewBinding;
    /**
     * Set only when Glide delivers a BitmapDrawable or a GifDrawable. Its presence gates the
     * long-press save dialog, and it is the source written for scheme URLs.
     */
    private Bitmap bitmap;
    private boolean needDownload;
    private String savePath;

    // Cancel only dismisses the dialog.
    private static void onDialogClick(DialogInterface dialog, int id) {
    }

    /**
     * Glide receives the string itself for a supported scheme and a File for anything else, so
     * plain paths are loaded from disk. An empty url yields null.
     */
    private Object getLoadUrl() {
        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        return HHImagePreviewUriUtil.isSupportScheme(imageUrl) ? imageUrl : new File(imageUrl);
    }

    private void loadImage() {
        if (getActivity() == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        // Only scheme URLs get the loading animation as placeholder; local files pass 0 instead.
        // The listener below runs before Glide updates the target.
        Glide.with(activity).load(getLoadUrl())
                .placeholder(HHImagePreviewUriUtil.isSupportScheme(imageUrl) ? R.drawable.hh_loading_anim : 0)
                .error(R.drawable.hh_image_load_fail).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException resource, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                // Only while the host activity is alive does it purge the memory and disk caches
                // and return false, which lets Glide show the error drawable. Once the activity is
                // finishing or gone, it returns true, so Glide leaves the target untouched.
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                    Glide glide = Glide.get(getActivity());
                    glide.clearMemory();
                    // The disk cache may only be cleared off the main thread.
                    HHThreadUtil.postOnBackground(() -> {
                        // This runs later on a background thread, so the Glide instance is taken
                        // beforehand instead of through getActivity().
                        // clearDiskCache rejects running on the main thread.
                        glide.clearDiskCache();
                    });
                    return false;
                }
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource source,
                                           boolean isFirstResource) {
                // Uses the same liveness check as failures. False lets Glide also set the drawable
                // on the target; true skips that for a dying activity.
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                    if (resource instanceof BitmapDrawable) {
                        bitmap = ((BitmapDrawable) resource).getBitmap();
                    }
                    // For a GIF only the first frame is kept, so saving an animated image writes a
                    // single still frame.
                    if (resource instanceof GifDrawable) {
                        bitmap = ((GifDrawable) resource).getFirstFrame();
                    }
                    // The binding may already be null if the view was destroyed while the request
                    // was in flight.
                    if (viewBinding != null) {
                        viewBinding.image.setImageDrawable(resource);
                    }
                    viewAttacher.update();
                    viewAttacher.forceRefresh();
                    return false;
                }
                return true;
            }
        }).into(viewBinding.image);
    }

    /**
     * New instance image preview fragment.
     *
     * @param imageUrl the image url or file path
     * @param needDownload whether the image may be saved
     * @param savePath the directory to save into
     * @return the image preview fragment
     */
    public static HHImagePreviewFragment newInstance(String imageUrl, boolean needDownload, String savePath) {
        // All state travels in arguments so that a fragment recreated by the framework gets the
        // same url, flag and path.
        HHImagePreviewFragment f = new HHImagePreviewFragment();
        Bundle args = new Bundle();
        args.putString("image_url", imageUrl);
        args.putBoolean("needDownload", needDownload);
        args.putString("save_path", savePath);
        f.setArguments(args);
        return f;
    }

    private void onLongClickEvent() {
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getResources().getString(R.string.hh_image_preview_save_img));
        builder.setNegativeButton(getResources().getString(R.string.hh_image_preview_cancel),
                HHImagePreviewFragment::onDialogClick);
        builder.setPositiveButton(getResources().getString(R.string.hh_image_preview_confirm),
                (dialog, id) -> {
                    // An empty url skips the save silently.
                    if (!TextUtils.isEmpty(imageUrl)) {
                        saveImage();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(
                    AppCompatResources.getDrawable(getActivity(), R.drawable.hh_adapter_dialog_image_save_bg));
        }
    }

    /**
     * Rejects empty or null names and the "." and ".." entries, which would resolve to the save
     * directory itself or its parent rather than a file inside it.
     */
    private static boolean isPlainFileName(String name) {
        return !TextUtils.isEmpty(name) && !".".equals(name) && !"..".equals(name);
    }

    private void onPhotoTapEvent() {
        if (getActivity() == null) {
            return;
        }
        getActivity().finish();
    }

    private void saveImage() {
        // Without a target directory nothing is written and the failure toast is shown.
        if (TextUtils.isEmpty(savePath)) {
            HHToastUtil.show(getString(R.string.hh_image_preview_save_failed));
            return;
        }
        File file = null;
        boolean saveResult = false;
        if (HHImagePreviewUriUtil.isSupportScheme(imageUrl)) {
            // The name comes from the URL's last path segment, so a URL ending in /pics/cat.png
            // yields cat.png. If no usable segment exists, the timestamped "MC_<millis>.png" name
            // is used.
            String fileName = Uri.parse(imageUrl).getLastPathSegment();
            String defaultName = "MC_" + System.currentTimeMillis() + ".png";
            if (fileName != null) {
                // getLastPathSegment returns a decoded segment, so an encoded slash could leave
                // separators in it. Keeping only the final name component places the file directly
                // inside savePath.
                fileName = new File(fileName).getName();
            }
            // Also catches a null name, because TextUtils.isEmpty is true for null.
            if (!isPlainFileName(fileName)) {
                fileName = defaultName;
            }
            file = HHFileUtil.getFileByPath(savePath + File.separator + fileName);
            // What gets written is the loaded bitmap, not the downloaded bytes.
            saveResult = HHImagePreviewFileUtil.saveBitmapToFile(bitmap, file);
        } else {
            // Local paths keep their own file name and are copied. An unusable name leaves
            // saveResult false, which shows the failure toast.
            File preFile = new File(imageUrl);
            if (isPlainFileName(preFile.getName())) {
                file = HHFileUtil.getFileByPath(savePath + File.separator + preFile.getName());
                saveResult = HHFileUtil.copyFile(preFile, file);
            }
        }
        // file is non-null whenever saveResult is true, because each branch that sets saveResult
        // assigns file first.
        if (saveResult) {
            HHToastUtil.show(
                    getString(R.string.hh_image_preview_save_success) + " :" + HHFileUtil.getCanonicalPath(file));
        } else {
            HHToastUtil.show(getString(R.string.hh_image_preview_save_failed));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave imageUrl and savePath null and needDownload false, which
        // disables the save dialog.
        if (getArguments() != null) {
            imageUrl = getArguments().getString("image_url");
            needDownload = getArguments().getBoolean("needDownload");
            savePath = getArguments().getString("save_path");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = HhFragmentImageDetailBinding.inflate(inflater, container, false);
        viewAttacher = new HHPhotoViewAttacher(viewBinding.image);
        viewAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The dialog appears only when saving is enabled and a bitmap has loaded, so a failed or
        // pending load never offers saving.
        viewAttacher.setOnLongClickListener((v) -> {
            if (needDownload && bitmap != null) {
                onLongClickEvent();
            }
            return false;
        });
        // A single tap on the photo closes the whole preview activity, not just this page.
        viewAttacher.setOnPhotoTapListener((view, x, y) -> onPhotoTapEvent());
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding and bitmap are released with the view; a new view reloads through
        // onViewCreated, which sets the bitmap again on success.
        if (viewBinding != null) {
            viewBinding = null;
        }
        if (bitmap != null) {
            bitmap = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only once the view exists, because the request targets viewBinding.image
        // and the listener uses viewAttacher, both created in onCreateView.
        loadImage();
    }
}
