/*
 * Keeps an EditActivity's post request in step with one of its text fields as the user types. Only
 * afterTextChanged acts; the other two callbacks are empty. Both kinds run the same three steps
 * and differ only in which request field and which length label they touch.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.elvatra.qiankun.community.databinding.CommunityPublishEditActivityBinding;
import com.elvatra.qiankun.community.publish.EditActivity;

import java.util.Arrays;

/**
 * Watches the title (kind 0) or the post content (any other kind): stores the text in the
 * post request, shows its length against the limit and refreshes the toolbar menu button.
 */
public final class PublishTextWatcher implements TextWatcher {
    public final int kind;
    public final EditActivity activity;
    public final CommunityPublishEditActivityBinding binding;
    public final int maxLength;

    public PublishTextWatcher(EditActivity editActivity, CommunityPublishEditActivityBinding communityPublishEditActivityBinding, int maxLength, int kind) {
        this.kind = kind;
        this.activity = editActivity;
        this.binding = communityPublishEditActivityBinding;
        this.maxLength = maxLength;
    }

    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        int maxLength = this.maxLength;
        CommunityPublishEditActivityBinding communityPublishEditActivityBinding = this.binding;
        EditActivity editActivity = this.activity;
        switch (kind) {
            case 0:
                // The request is updated before the button check, so ready sees the new title.
                editActivity.postReq.setTitle(String.valueOf(editable));
                // Example: 12 characters with maxLength 50 shows "12/50". Length counts UTF-16
                // chars, and the limit is only displayed here, not enforced.
                communityPublishEditActivityBinding.tvTitleLength.setText(String.format("%s/%s", Arrays.copyOf(new Object[]{Integer.valueOf(String.valueOf(editable).length()), Integer.valueOf(maxLength)}, 2)));
                // The menu button is enabled when postReq.ready accepts the current text together
                // with whether the adapter holds no items.
                communityPublishEditActivityBinding.toolbar.getBinding().btnMenu.setEnabled(editActivity.postReq.ready(editActivity.getAdapter().items.isEmpty()));
                return;
            default:
                // Same steps as kind 0, but for the content field and its length label.
                editActivity.postReq.setPostContent(String.valueOf(editable));
                communityPublishEditActivityBinding.tvContentLength.setText(String.format("%s/%s", Arrays.copyOf(new Object[]{Integer.valueOf(String.valueOf(editable).length()), Integer.valueOf(maxLength)}, 2)));
                communityPublishEditActivityBinding.toolbar.getBinding().btnMenu.setEnabled(editActivity.postReq.ready(editActivity.getAdapter().items.isEmpty()));
                return;
        }
    }

    /**
     * Left empty: all work happens after the edit.
     */
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
