/*
 * Opens Android share choosers for an image file or plain text and sends the outcome to a
 * replaceable result callback. shareText starts the chooser with a fixed request code and marks a
 * share as in progress. The host activity must pass its results to onActivityResult, which maps
 * the result code to success, cancel or failure and clears that mark. shareImage exposes the file
 * through a FileProvider content URI. It reports a failure for invalid input, a file the provider
 * cannot map, or no app that can handle the share.
 */
package com.huawei.ads.embed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

public class ShareManager {
    private static final String TAG = "ShareManager";
    /**
     * Only shareText launches with this code, so results from shareImage's plain startActivity
     * never match it in onActivityResult.
     */
    private static final int REQUEST_CODE_SHARE = 1002;
    private final Context mContext;
    /**
     * Set when a chooser opens and cleared by onActivityResult or release; while it is false,
     * results with the share code are ignored.
     */
    private boolean isSharing = false;
    /**
     * A do-nothing callback so mResultCallback is never null; release and a null passed to
     * setShareResultCallback both restore it.
     */
    private ShareResultCallback mDefaultCallback = new ShareResultCallback() {
        public void onShareSuccess() {
        }

        public void onShareFailed() {
        }

        public void onShareCanceled() {
        }
    };
    private ShareResultCallback mResultCallback;

    public ShareManager(Context context) {
        mContext = context;
        mResultCallback = mDefaultCallback;
    }

    /**
     * Returns null when the file lies outside the paths configured for this FileProvider
     * authority; callers then report a failed share.
     */
    private static Uri getSafeUri(Context context, File file) {
        Uri uri = null;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".adssdk.fileprovider", file);
            return uri;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();

            return uri;
        }
    }

    /**
     * Returns true only when it consumed the result. RESULT_OK gives success, RESULT_CANCELED
     * gives cancel, and any other code, for example 5, gives onShareFailed.
     */
    public boolean onActivityResult(int requestCode, int resultCode) {
        if (requestCode == REQUEST_CODE_SHARE && isSharing) {

            switch (resultCode) {
                case Activity.RESULT_OK:
                    mResultCallback.onShareSuccess();
                    break;
                case Activity.RESULT_CANCELED:
                    mResultCallback.onShareCanceled();
                    break;
                default:
                    mResultCallback.onShareFailed();
            }
            isSharing = false;
            return true;
        }
        return false;
    }

    /**
     * Drops the caller's callback, so a result that arrives later goes to the no-op callback or,
     * with the flag cleared, is ignored.
     */
    public void release() {
        mResultCallback = mDefaultCallback;
        isSharing = false;
    }

    public void setShareResultCallback(ShareResultCallback callback) {
        mResultCallback = callback != null ? callback : mDefaultCallback;
    }

    public void shareImage(final Activity activity, final File imgFile, String title, SimpleCallback2 simplecallBack2) {
        // A missing file fails at once, before any URI lookup or chooser.
        if (activity == null || imgFile == null || !imgFile.exists()) {
            LogUtil2.e(TAG, "分享参数非法：Activity为空或图片不存在");
            mResultCallback.onShareFailed();
            return;
        }

        final Uri uri = getSafeUri(activity, imgFile);
        if (uri == null) {
            mResultCallback.onShareFailed();
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant, the receiving app could not read the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // resolveActivity returns null when no installed app accepts the intent, so the chooser
        // opens only when there is at least one target.
        if (shareIntent.resolveActivity(mContext.getPackageManager()) != null) {
            isSharing = true;
            activity.startActivity(Intent.createChooser(shareIntent, title));
            // Runs right after the chooser starts, not when the share completes.
            simplecallBack2.callback();
        } else {
            LogUtil2.w(TAG, "无支持分享图片的应用");
            mResultCallback.onShareFailed();
        }
    }

    public void shareText(final Activity activity, String txt) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, txt);
        // The same text also serves as subject and chooser title.
        intent.putExtra(Intent.EXTRA_SUBJECT, txt);
        // NEW_TASK lets the intent start even when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            isSharing = true;
            activity.startActivityForResult(Intent.createChooser(intent, txt), REQUEST_CODE_SHARE);
        } else {
            Toast.makeText(mContext, "暂无支持分享的应用", Toast.LENGTH_SHORT).show();
        }
    }

    public interface ShareResultCallback {
        void onShareSuccess();

        void onShareFailed();

        void onShareCanceled();
    }
}
