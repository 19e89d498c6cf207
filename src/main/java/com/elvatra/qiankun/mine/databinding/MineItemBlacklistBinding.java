/*
 * Binds the blacklist item layout, a LinearLayout root with three image views, a nested linear
 * layout and a text view, to typed fields. inflate turns the layout resource into views and passes
 * the root to bind. bind resolves the five children by id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. Otherwise it returns an instance
 * whose fields all hold views found under the root, which getRoot returns for adding to a list or
 * screen.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mine.R;

/**
 * 功能：我的黑名单item
 */
public final class MineItemBlacklistBinding implements ViewBinding {
    /**
     * Top-level view of the layout, set only by the constructor and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivMark;

    @NonNull
    public final AppCompatImageView ivMark2;

    @NonNull
    public final LinearLayout llRemove;

    @NonNull
    public final AppCompatTextView tvNickname;

    @NonNull
    public static MineItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineItemBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToParent false makes inflate return the inflated root itself; with true it would
        // return parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.mine_item_blacklist, parent, false);
        // parent must be non-null here, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private constructor: bind is the only path in, so each field is checked non-null before it
     * is stored.
     */
    private MineItemBlacklistBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivAvatar,
                                     @NonNull AppCompatImageView ivMark, @NonNull AppCompatImageView ivMark2,
                                     @NonNull LinearLayout llRemove, @NonNull AppCompatTextView tvNickname) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivMark = ivMark;
        this.ivMark2 = ivMark2;
        this.llRemove = llRemove;
        this.tvNickname = tvNickname;
    }

    @NonNull
    public static MineItemBlacklistBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Each step records the id before looking it up, so a break always reports the id just
        // tried; e.g. if iv_avatar, iv_mark and iv_mark2 are found but ll_remove is not, the
        // message names ll_remove and tv_nickname is never looked up.
        missingId: {
            id = R.id.iv_avatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_mark;
            AppCompatImageView ivMark = ViewBindings.findChildViewById(rootView, id);
            if (ivMark == null) {
                break missingId;
            }

            id = R.id.iv_mark2;
            AppCompatImageView ivMark2 = ViewBindings.findChildViewById(rootView, id);
            if (ivMark2 == null) {
                break missingId;
            }

            id = R.id.ll_remove;
            LinearLayout llRemove = ViewBindings.findChildViewById(rootView, id);
            if (llRemove == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new MineItemBlacklistBinding((LinearLayout) rootView, ivAvatar, ivMark, ivMark2, llRemove,
                    tvNickname);
        }
        // getResourceName yields a name of the form package:id/entry, which makes the message
        // readable; it can itself throw if the id has no resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
