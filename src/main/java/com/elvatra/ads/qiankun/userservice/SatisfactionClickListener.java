/*
 * Handles satisfaction ratings for one reply row. The constructor finds the satisfy and unsatisfy
 * icons, makes itself their click listener, shows the current rating and registers an activity
 * result launcher. A tap while online on a reply with no rating works in one of two ways. The
 * satisfy icon reports rating 1 to the activity at once. The other icon opens
 * VocFeedbackDetailsActivity, and rating 2 is reported only when that screen comes back with
 * submitted details. Ratings 1 and 2 also choose which checked icon refreshIcons shows.
 */
package com.elvatra.ads.qiankun.userservice;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.model.VocFeedbackDetails;
import com.elvatra.ads.qiankun.userservice.model.VocReplyBo;
import com.elvatra.ads.qiankun.userservice.ui.activities.VocFeedbackDetailsActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.VocItemActivity;

public final class SatisfactionClickListener implements View.OnClickListener {

    /**
     * Registered through registerForActivityResult in the constructor. AndroidX accepts
     * registration only before the activity reaches STARTED, so instances must be built before
     * then.
     */
    public final ActivityResultLauncher resultLauncher;
    public final VocItemActivity activity;
    public final VocReplyBo reply;
    public final AppCompatImageView satisfyIcon;
    public final AppCompatImageView unsatisfyIcon;

    /**
     * -1 is Activity.RESULT_OK. The result counts only when it is OK, has an Intent, and has
     * FINISH_SUBMIT set to true. Cancelling or backing out changes nothing.
     */
    public final void onFeedbackResult(@NonNull ActivityResult activityResult) {
        Log.i("e4", "intentActivityResultLauncher result:" + activityResult.getResultCode());
        if (-1 == activityResult.getResultCode() && activityResult.getData() != null
                && activityResult.getData()
                .getBooleanExtra("FINISH_SUBMIT", false)) {
            VocFeedbackDetails feedbackDetails = AppUtil.getParcelableFromIntent(
                    activityResult.getData(), "vocFeedbackDetails", VocFeedbackDetails.class);
            // Without the parcelable details the rating is left unchanged and only a warning is
            // logged.
            if (feedbackDetails == null) {
                Log.w("e4", "vocFeedbackDetails null");
            } else {
                // 2 is the unsatisfied rating, the same value refreshIcons checks.
                this.activity.onCommentChanged(this.reply.getReplyId(), 2, feedbackDetails);
            }
        }

    }

    /**
     * Rating 1 shows only the checked satisfy icon and rating 2 only the checked unsatisfy icon; 8
     * is View.GONE and 0 is View.VISIBLE. Any other value, 0 included, shows both icons unchecked.
     */
    public final void refreshIcons() {
        int replyComment = this.reply.getReplyComment();
        if (replyComment == 1) {
            this.satisfyIcon.setVisibility(0);
            this.satisfyIcon.setImageResource(R.mipmap.adsc_vehicle_satisfy_checked);
            this.unsatisfyIcon.setVisibility(8);
        } else if (replyComment == 2) {
            this.satisfyIcon.setVisibility(8);
            this.unsatisfyIcon.setVisibility(0);
            this.unsatisfyIcon.setImageResource(R.mipmap.adsc_vehicle_unsatisfy_checked);
        } else {
            this.satisfyIcon.setVisibility(0);
            this.satisfyIcon.setImageResource(R.mipmap.adsc_vehicle_satisfy_unchecked);
            this.unsatisfyIcon.setVisibility(0);
            this.unsatisfyIcon.setImageResource(R.mipmap.adsc_vehicle_unsatisfy_unchecked);
        }

    }

    @Override
    public final void onClick(View v) {
        boolean networkAvailable = NetworkUtils.isNetworkAvailable();
        // Stays 0 when the reply already has a rating. Such a tap then reaches onCommentChanged
        // with 0 and a null details object.
        int dstType = 0;

        // Offline, a toast is posted and the following check returns before any rating logic runs.
        if (!networkAvailable) {
            ToastUtils.postMessage(0, ResourceUtils.getString2(R.string.adsc_common_network_not_connect));
        }

        if (!networkAvailable) {
            return;
        }

        // Only a reply without an existing rating takes the tapped icon as the new rating
        if (this.reply.getReplyComment() == 0) {
            // Only the two icons carry this listener, so any id that is not the satisfy icon means
            // the unsatisfy icon.
            if (v.getId() == this.satisfyIcon.getId()) {
                dstType = 1;
            } else {
                dstType = 2;
            }
        }

        // The unsatisfied rating is not applied here. It arrives later through onFeedbackResult,
        // once feedback has been submitted.
        if (dstType == 2) {
            Intent intent = new Intent(this.activity, VocFeedbackDetailsActivity.class);
            // The feedback screen gets the reply id under REPLY_ID.
            intent.putExtra("REPLY_ID", this.reply.getReplyId());
            this.resultLauncher.launch(intent);
        } else {
            this.activity.onCommentChanged(this.reply.getReplyId(), dstType, null);
        }
    }

    public SatisfactionClickListener(@NonNull VocItemActivity activity, @NonNull ViewGroup viewGroup, @NonNull VocReplyBo reply) {
        this.activity = activity;
        this.reply = reply;
        this.satisfyIcon = (AppCompatImageView) viewGroup.findViewById(R.id.iv_satisfy);
        this.satisfyIcon.setOnClickListener(this);
        this.unsatisfyIcon = (AppCompatImageView) viewGroup.findViewById(R.id.iv_unsatisfy);
        this.unsatisfyIcon.setOnClickListener(this);
        // Shows the rating the reply already has as soon as the icons are bound.
        this.refreshIcons();
        // onFeedbackResult is the callback, so results come back to this instance and are applied
        // to its reply.
        this.resultLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onFeedbackResult);
    }
}
