/*
 * Callback for a changed comment, given the item key, its list position and feedback details that
 * may be null.
 */
package com.elvatra.ads.qiankun.userservice.ui.listener;

import androidx.annotation.Nullable;

import com.elvatra.ads.qiankun.userservice.model.VocFeedbackDetails;

public interface IVocCommentListener {

    void onCommentChanged(String key,
                          int position,
                          @Nullable VocFeedbackDetails report);
}
