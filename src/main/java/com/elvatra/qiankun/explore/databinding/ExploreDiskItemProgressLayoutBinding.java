/*
 * Holds typed references into an explore_disk_item_progress_layout tree: a title text, a
 * ContentLoadingProgressBar and two status text views. An instance comes from inflate or from bind
 * on an existing view. ExploreDiskBindFragmentLayoutBinding.bind uses the second route, passing in
 * the view it found under speed_progress. bind checks main_text, speed_progress, speed_status and
 * speed_value in that order.
 */
package com.elvatra.qiankun.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.explore.R;

/**
 * 速度测试的progress展示样式
 */
public final class ExploreDiskItemProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mainText;

  /**
   * ContentLoadingProgressBar delays showing itself and stays visible for a minimum time once
   * shown. Calls to show and hide may therefore not change visibility at once.
   */
  @NonNull
  public final ContentLoadingProgressBar speedProgress;

  @NonNull
  public final AppCompatTextView speedStatus;

  @NonNull
  public final AppCompatTextView speedValue;

  private ExploreDiskItemProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mainText, @NonNull ContentLoadingProgressBar speedProgress,
      @NonNull AppCompatTextView speedStatus, @NonNull AppCompatTextView speedValue) {
    this.rootView = rootView;
    this.mainText = mainText;
    this.speedProgress = speedProgress;
    this.speedStatus = speedStatus;
    this.speedValue = speedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreDiskItemProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreDiskItemProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_disk_item_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreDiskItemProgressLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.main_text;
      AppCompatTextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      // In the nested case, the root passed in already has the id speed_progress in the outer
      // layout. This lookup searches only below the root, so it finds the inner progress bar
      // rather than returning the root again.
      id = R.id.speed_progress;
      ContentLoadingProgressBar speedProgress = ViewBindings.findChildViewById(rootView, id);
      if (speedProgress == null) {
        break missingId;
      }

      id = R.id.speed_status;
      AppCompatTextView speedStatus = ViewBindings.findChildViewById(rootView, id);
      if (speedStatus == null) {
        break missingId;
      }

      id = R.id.speed_value;
      AppCompatTextView speedValue = ViewBindings.findChildViewById(rootView, id);
      if (speedValue == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. It comes after the lookups, so a missing child
      // is reported before a wrong root type.
      return new ExploreDiskItemProgressLayoutBinding((ConstraintLayout) rootView, mainText,
          speedProgress, speedStatus, speedValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
