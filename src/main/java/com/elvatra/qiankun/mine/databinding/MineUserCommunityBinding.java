/*
 * Gives typed access to the mine_user_community layout: a GridLayout root with four LinearLayout
 * containers for collection, fans, follow and post, plus four HwTextView counters. inflate creates
 * the tree, adds it to a parent only when asked, and passes it to bind. bind resolves all eight
 * children by id, containers first and then text views. It stops at the first id not found and
 * reports it in the exception. The post container pairs with the tvPublish field rather than a
 * field named after post.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.mine.R;

public final class MineUserCommunityBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llPost;

  /**
   * The four counters are HwTextView from the Huawei UI kit, so the layout must declare that class
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HwTextView tvCollection;

  @NonNull
  public final HwTextView tvFans;

  @NonNull
  public final HwTextView tvFollow;

  @NonNull
  public final HwTextView tvPublish;

  private MineUserCommunityBinding(@NonNull GridLayout rootView,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llPost,
      @NonNull HwTextView tvCollection, @NonNull HwTextView tvFans,
      @NonNull HwTextView tvFollow, @NonNull HwTextView tvPublish) {
    this.rootView = rootView;
    this.llCollection = llCollection;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llPost = llPost;
    this.tvCollection = tvCollection;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineUserCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineUserCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the LayoutParams match its type; attaching happens through addView,
    // so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.mine_user_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineUserCommunityBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups share this block; for example, if ll_follow is missing, id is left as
    // R.id.ll_follow and ll_post and the four text views are never queried.
    missingId: {
      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_post;
      LinearLayout llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      // From here on, the found views must be HwTextView instances; a plain TextView with this id
      // passes the null check but fails the cast.
      HwTextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      HwTextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      HwTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      HwTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires a GridLayout root.
      return new MineUserCommunityBinding((GridLayout) rootView, llCollection, llFans, llFollow,
          llPost, tvCollection, tvFans, tvFollow, tvPublish);
    }
    // getResourceName turns the id of the first missing view into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
