/*
 * Adds one inflated row per reply to a LinearLayout. A reply with a non-empty reply id gets the
 * reply layout, showing content and time plus a SatisfactionClickListener for rating, which is
 * kept in holders. Any other reply gets the supplement layout, showing supplement text and time
 * plus the current user's nickname and avatar from ProviderHolder.provider.userBo. The avatar is
 * loaded with Glide. Every row ends up full width, wrap height, with a 16dp top margin, and is
 * appended after the rows already there.
 */
package com.elvatra.ads.qiankun.userservice;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvatra.ads.qiankun.userservice.model.VocReplyBo;
import com.elvatra.ads.qiankun.userservice.model.bo.UserBo;
import com.elvatra.ads.qiankun.userservice.ui.activities.VocItemActivity;
import com.elvatra.ads.qiankun.userservice.ui.widgets.CircleImageView;

import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public final class VocReplyViewBuilder {
    public final VocItemActivity activity;

    /**
     * Keeps a reference to each reply row's rating listener, in the order rows were added;
     * supplement rows add nothing.
     */
    public final ArrayList holders;

    public VocReplyViewBuilder(@NonNull VocItemActivity activity) {
        this.activity = activity;
        this.holders = new ArrayList();
    }

    public final void addReplyView(@NonNull VocReplyBo reply, @NonNull LinearLayout layout) {
        View view;
        // The reply id alone decides the layout. An empty or null id is treated as the user's own
        // supplement.
        if (!TextUtils.isEmpty((CharSequence) reply.getReplyId())) {
            // Inflating with a null parent drops the root layout params from XML, so new params
            // are set before the view is added.
            view = LayoutInflater.from(this.activity).inflate(R.layout.adsc_vehicle_activity_voc_reply, (ViewGroup) null);
            View child = view.findViewById(R.id.tv_reply_content);
            TextView replyContent = (TextView) child;
            replyContent.setText((CharSequence) reply.getReplyContent());
            child = view.findViewById(R.id.tv_reply_time);
            TextView replyTime = (TextView) child;
            replyTime.setText((CharSequence) reply.getReplyTime());
            ViewGroup vg = (ViewGroup) view.findViewById(R.id.vg_reply);
            // Building the listener registers an activity result launcher, so reply rows must be
            // added before the activity reaches STARTED.
            SatisfactionClickListener holder = new SatisfactionClickListener(this.activity, vg, reply);
            this.holders.add(holder);
        } else {
            view = LayoutInflater.from(this.activity).inflate(R.layout.adsc_vehicle_activity_voc_supplement, (ViewGroup) null);
            View child = view.findViewById(R.id.tv_supplement_content);
            TextView supplementContent = (TextView) child;
            supplementContent.setText((CharSequence) reply.getSupplementText());
            child = view.findViewById(R.id.tv_supplement_time);
            TextView tvSupplementTime = (TextView) child;
            tvSupplementTime.setText((CharSequence) reply.getSupplementTime());
            TextView avatarName = (TextView) view.findViewById(R.id.tv_voc_user_name);
            // With no user, or blank fields, the name and avatar keep whatever the layout shows.
            UserBo user = ProviderHolder.provider.userBo;
            if (user != null && StringUtil.isNotEmpty(user.getNickname())) {
                avatarName.setText(user.getNickname());
            }

            if (user != null && StringUtil.isNotEmpty(user.getAvatarUri())) {
                CircleImageView iv = (CircleImageView) view.findViewById(R.id.iv_user_profile_picture);
                VocItemActivity context = this.activity;
                String avatarUri = user.getAvatarUri();
                RequestBuilder builder = com.bumptech.glide.Glide.with(context).load(avatarUri);
                // The Glide request goes through DrawableWrapper. Its target gets the 0, 0
                // override and is then loaded into the circular image view.
                DrawableWrapper wrapper = new DrawableWrapper(builder).asSelf();
                wrapper.target.override(0, 0);
                wrapper.target.into(iv);
            }
        }

        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so each row fills the width and sizes its
        // height to content.
        ViewGroup.MarginLayoutParams marginParams = new LinearLayout.LayoutParams(-1, -2);
        // Only the top margin is set, from DensityUtils.dpToPx(16.0F), which spaces the stacked
        // rows apart.
        marginParams.setMargins(0, DensityUtils.dpToPx(16.0F), 0, 0);
        view.setLayoutParams(marginParams);
        layout.addView(view);
    }

    public static final int defaultViewType = 0;
}
