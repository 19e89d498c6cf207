/*
 * Binds the views of the explore_disk_bind_fragment_layout layout into one object of typed,
 * non-null references, so callers need no id lookups of their own. Either inflate overload turns
 * the layout resource into a view tree and hands its root to bind. bind finds each required child
 * by id, wraps the speed_progress child in its own ExploreDiskItemProgressLayoutBinding, and only
 * then calls the private constructor. A caller that already holds an inflated tree can call bind
 * directly. The root must be a ConstraintLayout and every listed id must be present, or bind
 * throws before any binding exists.
 */
package com.elvatra.qiankun.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.widget.ExploreDiskItemLayout;

public final class ExploreDiskBindFragmentLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the view passed to bind, cast to ConstraintLayout, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView detectDetail;

  @NonNull
  public final AppCompatTextView detectTime;

  @NonNull
  public final ConstraintLayout exploreDiskFilesystem;

  @NonNull
  public final ConstraintLayout exploreDiskMount;

  @NonNull
  public final AppCompatTextView exploreDiskRedirect;

  @NonNull
  public final ConstraintLayout exploreDiskSpeed;

  @NonNull
  public final ConstraintLayout exploreDiskStorage;

  @NonNull
  public final ExploreDiskItemLayout exploreItemFilesystem;

  @NonNull
  public final ExploreDiskItemLayout exploreItemMount;

  @NonNull
  public final ExploreDiskItemLayout exploreItemSpeed;

  @NonNull
  public final ExploreDiskItemLayout exploreItemStorage;

  @NonNull
  public final ExploreDiskItemLayout exploreItemVideo;

  @NonNull
  public final AppCompatImageView filesystemExceptionIcon;

  @NonNull
  public final AppCompatTextView filesystemExceptionTips;

  @NonNull
  public final View lineFilesystem;

  @NonNull
  public final View lineMount;

  @NonNull
  public final View lineSpeed;

  @NonNull
  public final View lineStorage;

  @NonNull
  public final View lineVideo;

  @NonNull
  public final AppCompatImageView mountExceptionIcon;

  @NonNull
  public final AppCompatImageView mountExceptionImg;

  @NonNull
  public final AppCompatTextView mountExceptionTips;

  /**
   * This is the binding of the included progress block, not a view. Its own fields reach the views
   * inside it, so the progress bar itself is speedProgress.speedProgress.
   */
  @NonNull
  public final ExploreDiskItemProgressLayoutBinding speedProgress;

  @NonNull
  public final AppCompatTextView tipsContent1;

  @NonNull
  public final AppCompatTextView tipsContent2;

  @NonNull
  public final AppCompatTextView tipsTitle;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references at once, so
   * hiding or showing it changes them together.
   */
  @NonNull
  public final Group videoExceptionGroup;

  @NonNull
  public final AppCompatImageView videoExceptionIcon;

  @NonNull
  public final AppCompatTextView videoExceptionTips;

  private ExploreDiskBindFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detectDetail, @NonNull AppCompatTextView detectTime,
      @NonNull ConstraintLayout exploreDiskFilesystem, @NonNull ConstraintLayout exploreDiskMount,
      @NonNull AppCompatTextView exploreDiskRedirect, @NonNull ConstraintLayout exploreDiskSpeed,
      @NonNull ConstraintLayout exploreDiskStorage,
      @NonNull ExploreDiskItemLayout exploreItemFilesystem,
      @NonNull ExploreDiskItemLayout exploreItemMount,
      @NonNull ExploreDiskItemLayout exploreItemSpeed,
      @NonNull ExploreDiskItemLayout exploreItemStorage,
      @NonNull ExploreDiskItemLayout exploreItemVideo,
      @NonNull AppCompatImageView filesystemExceptionIcon,
      @NonNull AppCompatTextView filesystemExceptionTips, @NonNull View lineFilesystem,
      @NonNull View lineMount, @NonNull View lineSpeed, @NonNull View lineStorage,
      @NonNull View lineVideo, @NonNull AppCompatImageView mountExceptionIcon,
      @NonNull AppCompatImageView mountExceptionImg, @NonNull AppCompatTextView mountExceptionTips,
      @NonNull ExploreDiskItemProgressLayoutBinding speedProgress,
      @NonNull AppCompatTextView tipsContent1, @NonNull AppCompatTextView tipsContent2,
      @NonNull AppCompatTextView tipsTitle, @NonNull Group videoExceptionGroup,
      @NonNull AppCompatImageView videoExceptionIcon,
      @NonNull AppCompatTextView videoExceptionTips) {
    this.rootView = rootView;
    this.detectDetail = detectDetail;
    this.detectTime = detectTime;
    this.exploreDiskFilesystem = exploreDiskFilesystem;
    this.exploreDiskMount = exploreDiskMount;
    this.exploreDiskRedirect = exploreDiskRedirect;
    this.exploreDiskSpeed = exploreDiskSpeed;
    this.exploreDiskStorage = exploreDiskStorage;
    this.exploreItemFilesystem = exploreItemFilesystem;
    this.exploreItemMount = exploreItemMount;
    this.exploreItemSpeed = exploreItemSpeed;
    this.exploreItemStorage = exploreItemStorage;
    this.exploreItemVideo = exploreItemVideo;
    this.filesystemExceptionIcon = filesystemExceptionIcon;
    this.filesystemExceptionTips = filesystemExceptionTips;
    this.lineFilesystem = lineFilesystem;
    this.lineMount = lineMount;
    this.lineSpeed = lineSpeed;
    this.lineStorage = lineStorage;
    this.lineVideo = lineVideo;
    this.mountExceptionIcon = mountExceptionIcon;
    this.mountExceptionImg = mountExceptionImg;
    this.mountExceptionTips = mountExceptionTips;
    this.speedProgress = speedProgress;
    this.tipsContent1 = tipsContent1;
    this.tipsContent2 = tipsContent2;
    this.tipsTitle = tipsTitle;
    this.videoExceptionGroup = videoExceptionGroup;
    this.videoExceptionIcon = videoExceptionIcon;
    this.videoExceptionTips = videoExceptionTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call.
    return rootView;
  }

  @NonNull
  public static ExploreDiskBindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from. The root's
    // layout_ attributes are therefore dropped until it is added to a parent that assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreDiskBindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater create
    // LayoutParams of the parent's type, while adding the view is left to the explicit step below.
    View root = inflater.inflate(R.layout.explore_disk_bind_fragment_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null or this call
      // throws NullPointerException. The view is added before bind runs, so a failed bind leaves
      // it already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreDiskBindFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // break missingId jumps past the return to the code after this block, with id still set to the
    // id that failed. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.detect_detail;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing with the id is found.
      AppCompatTextView detectDetail = ViewBindings.findChildViewById(rootView, id);
      if (detectDetail == null) {
        break missingId;
      }

      id = R.id.detect_time;
      AppCompatTextView detectTime = ViewBindings.findChildViewById(rootView, id);
      if (detectTime == null) {
        break missingId;
      }

      id = R.id.explore_disk_filesystem;
      ConstraintLayout exploreDiskFilesystem = ViewBindings.findChildViewById(rootView, id);
      if (exploreDiskFilesystem == null) {
        break missingId;
      }

      id = R.id.explore_disk_mount;
      ConstraintLayout exploreDiskMount = ViewBindings.findChildViewById(rootView, id);
      if (exploreDiskMount == null) {
        break missingId;
      }

      id = R.id.explore_disk_redirect;
      AppCompatTextView exploreDiskRedirect = ViewBindings.findChildViewById(rootView, id);
      if (exploreDiskRedirect == null) {
        break missingId;
      }

      id = R.id.explore_disk_speed;
      ConstraintLayout exploreDiskSpeed = ViewBindings.findChildViewById(rootView, id);
      if (exploreDiskSpeed == null) {
        break missingId;
      }

      id = R.id.explore_disk_storage;
      ConstraintLayout exploreDiskStorage = ViewBindings.findChildViewById(rootView, id);
      if (exploreDiskStorage == null) {
        break missingId;
      }

      id = R.id.explore_item_filesystem;
      ExploreDiskItemLayout exploreItemFilesystem = ViewBindings.findChildViewById(rootView, id);
      if (exploreItemFilesystem == null) {
        break missingId;
      }

      id = R.id.explore_item_mount;
      ExploreDiskItemLayout exploreItemMount = ViewBindings.findChildViewById(rootView, id);
      if (exploreItemMount == null) {
        break missingId;
      }

      id = R.id.explore_item_speed;
      ExploreDiskItemLayout exploreItemSpeed = ViewBindings.findChildViewById(rootView, id);
      if (exploreItemSpeed == null) {
        break missingId;
      }

      id = R.id.explore_item_storage;
      ExploreDiskItemLayout exploreItemStorage = ViewBindings.findChildViewById(rootView, id);
      if (exploreItemStorage == null) {
        break missingId;
      }

      id = R.id.explore_item_video;
      ExploreDiskItemLayout exploreItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (exploreItemVideo == null) {
        break missingId;
      }

      id = R.id.filesystem_exception_icon;
      AppCompatImageView filesystemExceptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (filesystemExceptionIcon == null) {
        break missingId;
      }

      id = R.id.filesystem_exception_tips;
      AppCompatTextView filesystemExceptionTips = ViewBindings.findChildViewById(rootView, id);
      if (filesystemExceptionTips == null) {
        break missingId;
      }

      id = R.id.line_filesystem;
      View lineFilesystem = ViewBindings.findChildViewById(rootView, id);
      if (lineFilesystem == null) {
        break missingId;
      }

      id = R.id.line_mount;
      View lineMount = ViewBindings.findChildViewById(rootView, id);
      if (lineMount == null) {
        break missingId;
      }

      id = R.id.line_speed;
      View lineSpeed = ViewBindings.findChildViewById(rootView, id);
      if (lineSpeed == null) {
        break missingId;
      }

      id = R.id.line_storage;
      View lineStorage = ViewBindings.findChildViewById(rootView, id);
      if (lineStorage == null) {
        break missingId;
      }

      id = R.id.line_video;
      View lineVideo = ViewBindings.findChildViewById(rootView, id);
      if (lineVideo == null) {
        break missingId;
      }

      id = R.id.mount_exception_icon;
      AppCompatImageView mountExceptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (mountExceptionIcon == null) {
        break missingId;
      }

      id = R.id.mount_exception_img;
      AppCompatImageView mountExceptionImg = ViewBindings.findChildViewById(rootView, id);
      if (mountExceptionImg == null) {
        break missingId;
      }

      id = R.id.mount_exception_tips;
      AppCompatTextView mountExceptionTips = ViewBindings.findChildViewById(rootView, id);
      if (mountExceptionTips == null) {
        break missingId;
      }

      id = R.id.speed_progress;
      // Looked up as a plain View because only its children are needed; the typed views come from
      // the nested binding below.
      View speedProgress = ViewBindings.findChildViewById(rootView, id);
      if (speedProgress == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the speed_progress view and throws on its own
      // if one is missing. A fault there is reported before any id checked after this line; for
      // example, a missing speed_status is reported as speed_status, not speed_progress.
      ExploreDiskItemProgressLayoutBinding binding_speedProgress = ExploreDiskItemProgressLayoutBinding.bind(speedProgress);

      id = R.id.tips_content_1;
      AppCompatTextView tipsContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tipsContent1 == null) {
        break missingId;
      }

      id = R.id.tips_content_2;
      AppCompatTextView tipsContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsContent2 == null) {
        break missingId;
      }

      id = R.id.tips_title;
      AppCompatTextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      id = R.id.video_exception_group;
      Group videoExceptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoExceptionGroup == null) {
        break missingId;
      }

      id = R.id.video_exception_icon;
      AppCompatImageView videoExceptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoExceptionIcon == null) {
        break missingId;
      }

      id = R.id.video_exception_tips;
      AppCompatTextView videoExceptionTips = ViewBindings.findChildViewById(rootView, id);
      if (videoExceptionTips == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of another type makes this throw
      // ClassCastException even though all children were found.
      return new ExploreDiskBindFragmentLayoutBinding((ConstraintLayout) rootView, detectDetail,
          detectTime, exploreDiskFilesystem, exploreDiskMount, exploreDiskRedirect, exploreDiskSpeed,
          exploreDiskStorage, exploreItemFilesystem, exploreItemMount, exploreItemSpeed,
          exploreItemStorage, exploreItemVideo, filesystemExceptionIcon, filesystemExceptionTips,
          lineFilesystem, lineMount, lineSpeed, lineStorage, lineVideo, mountExceptionIcon,
          mountExceptionImg, mountExceptionTips, binding_speedProgress, tipsContent1, tipsContent2,
          tipsTitle, videoExceptionGroup, videoExceptionIcon, videoExceptionTips);
    }
    // id still holds the last value assigned before the break. For example, if detect_detail is
    // found but detect_time is not, id is R.id.detect_time and the message names it in the form
    // package:id/detect_time.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate overloads end without a binding rather
    // than returning one with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
