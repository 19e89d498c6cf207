/*
 * Result callback for the community publish editor, with the mode fixed at construction. In mode 0
 * it reads a picked-media list as JSON from the result intent's "data" extra and adds the items to
 * the editor's adapter. It then refreshes the toolbar menu button's enabled state. Any other mode
 * hands the raw result to TopicAddClickHandler.onSelectResult. A missing intent, a missing extra
 * or malformed JSON all leave the list null, so nothing changes and no error is shown; a JSON
 * syntax error is also logged.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.elvatra.qiankun.base.databinding.ToolbarLayoutBinding;
import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.common.entity.Image;
import com.elvatra.qiankun.community.databinding.CommunityPublishEditActivityBinding;
import com.elvatra.qiankun.community.publish.EditActivity;

import java.util.ArrayList;

/**
 * Mode 0 handles the media picker result; any other mode passes the result to
 * TopicAddClickHandler.
 */
public final class MediaPickResultCallback implements ActivityResultCallback {

    public final int mode;
    public final EditActivity activity;

    public MediaPickResultCallback(EditActivity target, int mode) {
        this.mode = mode;
        activity = target;
    }

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        // The mode is set once in the constructor, so one instance always takes the same branch.
        switch (mode) {
            case 0: {
                Intent data = result.getData();
                View menuButton = null;
                ArrayList images;
                // Each failure path sets images to null, so the single check below covers all of
                // them.
                if (data != null) {
                    String json = data.getStringExtra("data");
                    if (json != null) {
                        try {
                            ImageListTypeToken typeToken = new ImageListTypeToken();
                            images = new Gson().fromJson(json, typeToken);
                        } catch (JsonSyntaxException e) {
                            Logger2.log("MediaSelector", "getImageData()", e, false);
                            images = null;
                        }
                    } else {
                        images = null;
                    }
                } else {
                    images = null;
                }
                // A parsed but empty list still reaches here. In video mode, first() would then
                // throw NoSuchElementException.
                if (images != null) {
                    if (activity.mediaType == 1) {
                        // In video mode only the first item's duration is checked, although the
                        // whole list is appended.
                        Image image = (Image) CollectionsKt.first(images);
                        // 900000 ms: videos of 15 minutes or longer are rejected
                        if (image.duration >= 900000L) {
                            activity.toast("上传失败，请选择15分钟以内的视频", Toast.LENGTH_SHORT);
                        } else {
                            // Example: 899999 ms passes the check and is appended; 900000 ms gets
                            // the toast and nothing is appended.
                            image.setStatus(Image.Status.FAILED);
                            activity.getAdapter().appendItems(images);
                        }
                    } else {
                        activity.getAdapter().appendItems(images);
                    }
                    // Each link in the binding, toolbar and menu-button chain may be null. Any
                    // null skips the button update.
                    CommunityPublishEditActivityBinding viewBinding = activity.getViewBinding();
                    if (viewBinding != null) {
                        AppToolbar toolbar = viewBinding.toolbar;
                        if (toolbar != null) {
                            ToolbarLayoutBinding binding = toolbar.getBinding();
                            if (binding != null) {
                                menuButton = binding.btnMenu;
                            }
                        }
                    }
                    if (menuButton != null) {
                        boolean empty = activity.getAdapter().items.isEmpty();
                        // The button is refreshed even when the video was rejected. It uses the
                        // adapter's current emptiness, so the request's readiness reflects what is
                        // actually listed.
                        menuButton.setEnabled(activity.postReq.ready(empty));
                    }
                }
                break;
            }

            // Non-zero modes do no parsing here; the raw ActivityResult is forwarded.
            default:
                TopicAddClickHandler.onSelectResult(activity, result);
                break;
        }
    }
}
