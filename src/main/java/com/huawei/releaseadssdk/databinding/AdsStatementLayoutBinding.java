/*
 * Binds the ads_statement_layout screen, a ConstraintLayout containing agree and cancel text
 * views, several text views, nested layouts and a plain View, and exposes eleven children as final
 * fields. The inflate overloads create the tree and pass it to bind. bind resolves every child by
 * id in a fixed order and stops with a NullPointerException naming the first id it cannot find.
 * The object is built only after all eleven lookups succeed, so every field is non-null.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsStatementLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView agreeBtn;

    @NonNull
    public final ConstraintLayout agreeChoiceLy;

    @NonNull
    public final LinearLayout bottomTxtCard;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView detailTxt;

    /**
     * mainPage comes from a child lookup, so it is a ConstraintLayout nested below the root, not
     * the root that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout mainPage;

    @NonNull
    public final LinearLayout mainTitle;

    @NonNull
    public final TextView mainTitleTxt;

    @NonNull
    public final TextView mentionTxt;

    @NonNull
    public final TextView titleTxt;

    /**
     * This field is typed only as View, so any widget carrying the view id satisfies the lookup,
     * and callers get no type-specific methods from it.
     */
    @NonNull
    public final View view;

    private AdsStatementLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeBtn,
            @NonNull ConstraintLayout agreeChoiceLy, @NonNull LinearLayout bottomTxtCard, @NonNull TextView cancelBtn,
            @NonNull TextView detailTxt, @NonNull ConstraintLayout mainPage, @NonNull LinearLayout mainTitle,
            @NonNull TextView mainTitleTxt, @NonNull TextView mentionTxt, @NonNull TextView titleTxt,
            @NonNull View view) {
        this.rootView = rootView;
        this.agreeBtn = agreeBtn;
        this.agreeChoiceLy = agreeChoiceLy;
        this.bottomTxtCard = bottomTxtCard;
        this.cancelBtn = cancelBtn;
        this.detailTxt = detailTxt;
        this.mainPage = mainPage;
        this.mainTitle = mainTitle;
        this.mainTitleTxt = mainTitleTxt;
        this.mentionTxt = mentionTxt;
        this.titleTxt = titleTxt;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsStatementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent-derived layout params, and the caller attaches
        // it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsStatementLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only to shape layout params while attachment is deferred. When
        // attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.ads_statement_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsStatementLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be named in the exception.
        int id;
        missingId: {
            // The order of these checks decides which id is reported. For example, if both
            // cancel_btn and title_txt are missing, only cancel_btn is named, because the block
            // exits at the first failure.
            id = R.id.agree_btn;
            TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
            if (agreeBtn == null) {
                break missingId;
            }

            id = R.id.agree_choice_ly;
            ConstraintLayout agreeChoiceLy = ViewBindings.findChildViewById(rootView, id);
            if (agreeChoiceLy == null) {
                break missingId;
            }

            id = R.id.bottom_txt_card;
            LinearLayout bottomTxtCard = ViewBindings.findChildViewById(rootView, id);
            if (bottomTxtCard == null) {
                break missingId;
            }

            id = R.id.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.detail_txt;
            TextView detailTxt = ViewBindings.findChildViewById(rootView, id);
            if (detailTxt == null) {
                break missingId;
            }

            // The helper searches the root's descendants, so a root that itself carries main_page
            // does not satisfy this lookup.
            id = R.id.main_page;
            ConstraintLayout mainPage = ViewBindings.findChildViewById(rootView, id);
            if (mainPage == null) {
                break missingId;
            }

            id = R.id.main_title;
            LinearLayout mainTitle = ViewBindings.findChildViewById(rootView, id);
            if (mainTitle == null) {
                break missingId;
            }

            id = R.id.main_title_txt;
            TextView mainTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (mainTitleTxt == null) {
                break missingId;
            }

            id = R.id.mention_txt;
            TextView mentionTxt = ViewBindings.findChildViewById(rootView, id);
            if (mentionTxt == null) {
                break missingId;
            }

            id = R.id.title_txt;
            TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
            if (titleTxt == null) {
                break missingId;
            }

            // This is the last of eleven checks, so a layout that lacks only this view still fails
            // after ten successful lookups.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise the cast throws after all lookups
            // have already succeeded.
            return new AdsStatementLayoutBinding((ConstraintLayout) rootView, agreeBtn, agreeChoiceLy, bottomTxtCard,
                    cancelBtn, detailTxt, mainPage, mainTitle, mainTitleTxt, mentionTxt, titleTxt, view);
        }
        // id still holds the failing lookup's value, and its resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
