/*
 * Binds the publish editor screen: a ConstraintLayout holding title and content edit fields with
 * their length labels, a topic add button, a flow layout, a recycler grid, a location selector, a
 * scroll container and the toolbar. The inflate overloads load the layout and defer to bind. bind
 * resolves the eleven child views by id in a fixed order and passes them to the private
 * constructor, so a returned binding never holds a missing view. The fields are final and set
 * once, so each binding stays tied to the view tree it was built from.
 */
package com.elvatra.qiankun.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.base.widget.flow.FlowLayout;
import com.elvatra.qiankun.base.widget.textview.SelectTextView;
import com.elvatra.qiankun.community.R;

public final class CommunityPublishEditActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnTopicAdd;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final AppCompatEditText editTitle;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final NestedScrollView listContainer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final SelectTextView tvLocation;

  @NonNull
  public final TextView tvTitleLength;

  @NonNull
  public static CommunityPublishEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout params from, so layout_
    // attributes on the root are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPublishEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding manually keeps one code path for both cases. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.community_publish_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, narrowing the ViewBinding return type so callers
    // need no cast.
    return rootView;
  }

  private CommunityPublishEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnTopicAdd, @NonNull AppCompatEditText editContent,
      @NonNull AppCompatEditText editTitle, @NonNull FlowLayout flowLayout,
      @NonNull RecyclerView gridView, @NonNull NestedScrollView listContainer,
      @NonNull LinearLayout llTitle, @NonNull AppToolbar toolbar,
      @NonNull TextView tvContentLength, @NonNull SelectTextView tvLocation,
      @NonNull TextView tvTitleLength) {
    this.rootView = rootView;
    this.btnTopicAdd = btnTopicAdd;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.flowLayout = flowLayout;
    this.gridView = gridView;
    this.listContainer = listContainer;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.tvContentLength = tvContentLength;
    this.tvLocation = tvLocation;
    this.tvTitleLength = tvTitleLength;
  }

  @NonNull
  public static CommunityPublishEditActivityBinding bind(@NonNull View rootView) {
    // For example, if btn_topic_add is found but edit_content is not, id still holds
    // R.id.edit_content when the block breaks, so the message names that view and no later lookup
    // runs.
    int id;
    missingId: {
      id = R.id.btn_topic_add;
      // findChildViewById searches only below rootView, so an id carried by the root itself is
      // never matched here.
      AppCompatTextView btnTopicAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnTopicAdd == null) {
        break missingId;
      }

      id = R.id.edit_content;
      AppCompatEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_title;
      AppCompatEditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.grid_view;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.list_container;
      NestedScrollView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView tvContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLength == null) {
        break missingId;
      }

      id = R.id.tv_location;
      SelectTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title_length;
      TextView tvTitleLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLength == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout, even when
      // every child id is found.
      return new CommunityPublishEditActivityBinding((ConstraintLayout) rootView, btnTopicAdd,
          editContent, editTitle, flowLayout, gridView, listContainer, llTitle, toolbar,
          tvContentLength, tvLocation, tvTitleLength);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
