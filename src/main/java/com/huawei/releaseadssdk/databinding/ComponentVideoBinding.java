/*
 * Binds the component_video layout to typed fields covering text, image, loading, guideline and
 * point-selection views, plus a nested binding for an included pose-label group. inflate creates
 * the tree and passes it to bind. bind searches it for each required id in a fixed order, breaks
 * out at the first one absent, and otherwise builds the instance through the private constructor.
 * The included view is handed to ThemeVideoPagePoseLabelgroupBinding.bind in the middle of that
 * sequence. rootView and videoRootLayout hold the same root object, which getRoot returns typed as
 * ConstraintLayout.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.BoarderTextView;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.PointSelectedView;
import com.huawei.ads.uavp.sdksource.widget.RadioLayoutGroup;
import com.huawei.releaseadssdk.R;

@SuppressWarnings("all")
public final class ComponentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomDistance;

  @NonNull
  public final FrameLayout flStream;

  @NonNull
  public final Guideline guideline34Vertical;

  @NonNull
  public final LinearLayout hsSelectPose;

  /**
   * A binding object rather than a view, built from the view found under the
   * include_select_park_pose id.
   */
  @NonNull
  public final ThemeVideoPagePoseLabelgroupBinding includeSelectParkPose;

  @NonNull
  public final AppCompatImageView ivCar;

  @NonNull
  public final AppCompatImageView ivMirrorLeft;

  @NonNull
  public final AppCompatImageView ivMirrorRight;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final HwLoadingProgressView loadingIv;

  @NonNull
  public final RadioLayoutGroup rgPoint;

  @NonNull
  public final PointSelectedView selectBack;

  @NonNull
  public final PointSelectedView selectFront;

  @NonNull
  public final PointSelectedView selectRound;

  @NonNull
  public final AppCompatTextView topDistance;

  @NonNull
  public final BoarderTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVideoLoadingTips;

  /**
   * The same object as rootView; bind fills it by casting the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout videoRootLayout;

  private ComponentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomDistance, @NonNull FrameLayout flStream,
      @NonNull Guideline guideline34Vertical, @NonNull LinearLayout hsSelectPose,
      @NonNull ThemeVideoPagePoseLabelgroupBinding includeSelectParkPose,
      @NonNull AppCompatImageView ivCar, @NonNull AppCompatImageView ivMirrorLeft,
      @NonNull AppCompatImageView ivMirrorRight, @NonNull LinearLayout llLoading,
      @NonNull HwLoadingProgressView loadingIv, @NonNull RadioLayoutGroup rgPoint,
      @NonNull PointSelectedView selectBack, @NonNull PointSelectedView selectFront,
      @NonNull PointSelectedView selectRound, @NonNull AppCompatTextView topDistance,
      @NonNull BoarderTextView tvTitle, @NonNull AppCompatTextView tvVideoLoadingTips,
      @NonNull ConstraintLayout videoRootLayout) {
    this.rootView = rootView;
    this.bottomDistance = bottomDistance;
    this.flStream = flStream;
    this.guideline34Vertical = guideline34Vertical;
    this.hsSelectPose = hsSelectPose;
    this.includeSelectParkPose = includeSelectParkPose;
    this.ivCar = ivCar;
    this.ivMirrorLeft = ivMirrorLeft;
    this.ivMirrorRight = ivMirrorRight;
    this.llLoading = llLoading;
    this.loadingIv = loadingIv;
    this.rgPoint = rgPoint;
    this.selectBack = selectBack;
    this.selectFront = selectFront;
    this.selectRound = selectRound;
    this.topDistance = topDistance;
    this.tvTitle = tvTitle;
    this.tvVideoLoadingTips = tvVideoLoadingTips;
    this.videoRootLayout = videoRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's layout attributes are not applied
   * against any parent and the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static ComponentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says; attachment happens below
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one sets id first, so a break leaves id naming the first
    // missing child. For example, if every view exists except ll_loading, the eight earlier checks
    // pass and the exception names ll_loading.
    missingId: {
      id = R.id.bottom_distance;
      AppCompatTextView bottomDistance = ViewBindings.findChildViewById(rootView, id);
      if (bottomDistance == null) {
        break missingId;
      }

      id = R.id.fl_stream;
      FrameLayout flStream = ViewBindings.findChildViewById(rootView, id);
      if (flStream == null) {
        break missingId;
      }

      id = R.id.guideline_3_4_vertical;
      Guideline guideline34Vertical = ViewBindings.findChildViewById(rootView, id);
      if (guideline34Vertical == null) {
        break missingId;
      }

      id = R.id.hs_select_pose;
      LinearLayout hsSelectPose = ViewBindings.findChildViewById(rootView, id);
      if (hsSelectPose == null) {
        break missingId;
      }

      id = R.id.include_select_park_pose;
      // Fetched as a plain View because only the included root is needed here; its typed children
      // come from the nested bind call below.
      View includeSelectParkPose = ViewBindings.findChildViewById(rootView, id);
      if (includeSelectParkPose == null) {
        break missingId;
      }
      // Runs before iv_car and the later ids are looked up, so anything this nested bind throws
      // surfaces ahead of their checks.
      ThemeVideoPagePoseLabelgroupBinding binding_includeSelectParkPose = ThemeVideoPagePoseLabelgroupBinding.bind(includeSelectParkPose);

      id = R.id.iv_car;
      AppCompatImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_mirror_left;
      AppCompatImageView ivMirrorLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMirrorLeft == null) {
        break missingId;
      }

      id = R.id.iv_mirror_right;
      AppCompatImageView ivMirrorRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMirrorRight == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.loading_iv;
      HwLoadingProgressView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.rg_point;
      RadioLayoutGroup rgPoint = ViewBindings.findChildViewById(rootView, id);
      if (rgPoint == null) {
        break missingId;
      }

      id = R.id.select_back;
      PointSelectedView selectBack = ViewBindings.findChildViewById(rootView, id);
      if (selectBack == null) {
        break missingId;
      }

      id = R.id.select_front;
      PointSelectedView selectFront = ViewBindings.findChildViewById(rootView, id);
      if (selectFront == null) {
        break missingId;
      }

      id = R.id.select_round;
      PointSelectedView selectRound = ViewBindings.findChildViewById(rootView, id);
      if (selectRound == null) {
        break missingId;
      }

      id = R.id.top_distance;
      AppCompatTextView topDistance = ViewBindings.findChildViewById(rootView, id);
      if (topDistance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoarderTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_loading_tips;
      AppCompatTextView tvVideoLoadingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLoadingTips == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even though all
      // the child lookups succeeded.
      ConstraintLayout videoRootLayout = (ConstraintLayout) rootView;

      return new ComponentVideoBinding((ConstraintLayout) rootView, bottomDistance, flStream,
          guideline34Vertical, hsSelectPose, binding_includeSelectParkPose, ivCar, ivMirrorLeft,
          ivMirrorRight, llLoading, loadingIv, rgPoint, selectBack, selectFront, selectRound,
          topDistance, tvTitle, tvVideoLoadingTips, videoRootLayout);
    }
    // Reached only through a break; getResourceName turns the id recorded above into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
