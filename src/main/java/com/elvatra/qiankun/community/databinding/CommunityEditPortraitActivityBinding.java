/*
 * Wraps the inflated portrait-editing layout in one object whose public fields give typed access
 * to its card, two linear layouts, toolbar and image view. inflate builds the layout and passes
 * its root to bind, and bind can also be called on a tree inflated elsewhere. bind looks each
 * child up by id in a fixed order and throws on the first one absent, so any instance it returns
 * has every field set.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.community.R;

public final class CommunityEditPortraitActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView flPortrait;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llTake;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final AppCompatImageView userPortrait;

  @NonNull
  public static CommunityEditPortraitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout parameters are generated for the root, so layout attributes on
    // the layout's root element are ignored; a container it is later added to gives it default
    // parameters instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityEditPortraitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attaching is done by
    // hand below, which lets the method return the binding in both cases.
    View root = inflater.inflate(R.layout.community_edit_portrait_activity, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private CommunityEditPortraitActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView flPortrait, @NonNull LinearLayout llPicture, @NonNull LinearLayout llTake,
      @NonNull AppToolbar toolbar, @NonNull AppCompatImageView userPortrait) {
    this.rootView = rootView;
    this.flPortrait = flPortrait;
    this.llPicture = llPicture;
    this.llTake = llTake;
    this.toolbar = toolbar;
    this.userPortrait = userPortrait;
  }

  @NonNull
  public static CommunityEditPortraitActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_portrait;
      CardView flPortrait = ViewBindings.findChildViewById(rootView, id);
      if (flPortrait == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.ll_take;
      LinearLayout llTake = ViewBindings.findChildViewById(rootView, id);
      if (llTake == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_portrait;
      AppCompatImageView userPortrait = ViewBindings.findChildViewById(rootView, id);
      if (userPortrait == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException even when all five children were found.
      return new CommunityEditPortraitActivityBinding((ConstraintLayout) rootView, flPortrait,
          llPicture, llTake, toolbar, userPortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
