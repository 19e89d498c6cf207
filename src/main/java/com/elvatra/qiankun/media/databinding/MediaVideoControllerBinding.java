/*
 * Binds the views of the media_video_controller layout, which is inflated directly into a
 * caller-supplied parent. The parent is therefore the binding's root, and it is the view that bind
 * searches. bind looks up five views by ids from the media3 UI library: the center controls, the
 * duration and position texts, the play/pause button and the DefaultTimeBar. It also looks up two
 * views by this module's ids, and it wraps ll_bottom_layout in a nested
 * MediaImageSelectControllerBinding. Lookups run in a fixed order, and the first missing id ends
 * the method with a NullPointerException that names it.
 */
package com.elvatra.qiankun.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.media.R;

public final class MediaVideoControllerBinding implements ViewBinding {
  /**
   * This is typed as View, not as a layout class, because it is whatever parent the layout was
   * inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout exoCenterControls;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * The bottom bar's own child views are reached through this nested binding, not through fields
   * of this class.
   */
  @NonNull
  public final MediaImageSelectControllerBinding llBottomLayout;

  @NonNull
  public final LinearLayout timeContainer;

  private MediaVideoControllerBinding(@NonNull View rootView,
      @NonNull LinearLayout exoCenterControls, @NonNull TextView exoDuration,
      @NonNull ImageButton exoPlayPause, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress,
      @NonNull MediaImageSelectControllerBinding llBottomLayout,
      @NonNull LinearLayout timeContainer) {
    this.rootView = rootView;
    this.exoCenterControls = exoCenterControls;
    this.exoDuration = exoDuration;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.llBottomLayout = llBottomLayout;
    this.timeContainer = timeContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout has nowhere to go without one. The explicit check
    // reports a null parent as "parent" instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. The next line then binds
    // parent itself rather than the returned view.
    inflater.inflate(R.layout.media_video_controller, parent);
    return bind(parent);
  }

  @NonNull
  public static MediaVideoControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids come from androidx.media3.ui.R, not from this module's R, so the layout must use
      // the media3 UI ids for these five views.
      id = androidx.media3.ui.R.id.exo_center_controls;
      LinearLayout exoCenterControls = ViewBindings.findChildViewById(rootView, id);
      if (exoCenterControls == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      View llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind. Its sub-views are then exposed
      // through llBottomLayout.
      MediaImageSelectControllerBinding binding_llBottomLayout = MediaImageSelectControllerBinding.bind(llBottomLayout);

      id = R.id.time_container;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View that contains the required children is
      // accepted.
      return new MediaVideoControllerBinding(rootView, exoCenterControls, exoDuration, exoPlayPause,
          exoPosition, exoProgress, binding_llBottomLayout, timeContainer);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
