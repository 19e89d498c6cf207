/*
 * Gives typed access to the ota_version_fragment layout: a LinearLayout root with a vehicle image,
 * a release-notes container and five text views, among them a tip line. The inflate overloads
 * build the tree and pass it to bind; bind resolves the seven children by id and stores them in
 * final fields. If a child is missing, bind throws a NullPointerException with that child's
 * resource name instead of returning a partial object.
 */
package com.elvatra.qiankun.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.ota.R;

public final class OtaVersionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buttonTextView;

  @NonNull
  public final AppCompatTextView itemsTextView;

  @NonNull
  public final FrameLayout releaseNotesLayout;

  @NonNull
  public final AppCompatTextView subTextView;

  @NonNull
  public final AppCompatTextView tipTextView;

  /**
   * A plain ImageView, unlike the AppCompat views around it; the lookup in bind assigns to this
   * type.
   */
  @NonNull
  public final ImageView vehicleImageView;

  @NonNull
  public final AppCompatTextView versionTextView;

  /**
   * Private, so only a bind call that found all seven views can build the object.
   */
  private OtaVersionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonTextView, @NonNull AppCompatTextView itemsTextView,
      @NonNull FrameLayout releaseNotesLayout, @NonNull AppCompatTextView subTextView,
      @NonNull AppCompatTextView tipTextView, @NonNull ImageView vehicleImageView,
      @NonNull AppCompatTextView versionTextView) {
    this.rootView = rootView;
    this.buttonTextView = buttonTextView;
    this.itemsTextView = itemsTextView;
    this.releaseNotesLayout = releaseNotesLayout;
    this.subTextView = subTextView;
    this.tipTextView = tipTextView;
    this.vehicleImageView = vehicleImageView;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaVersionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the XML root are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaVersionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by the addView below, not by the inflater; attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.ota_version_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaVersionFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups stop at the first miss; with tipTextView absent, id holds R.id.tip_text_view, so the
    // vehicle image and version text are never searched.
    missingId: {
      id = R.id.button_text_view;
      AppCompatTextView buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.items_text_view;
      AppCompatTextView itemsTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemsTextView == null) {
        break missingId;
      }

      id = R.id.release_notes_layout;
      FrameLayout releaseNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (releaseNotesLayout == null) {
        break missingId;
      }

      id = R.id.sub_text_view;
      AppCompatTextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.tip_text_view;
      AppCompatTextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      id = R.id.vehicle_image_view;
      // findChildViewById is generic, so the view is cast to ImageView on assignment and a view of
      // an unrelated class would throw ClassCastException.
      ImageView vehicleImageView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImageView == null) {
        break missingId;
      }

      id = R.id.version_text_view;
      AppCompatTextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new OtaVersionFragmentBinding((LinearLayout) rootView, buttonTextView, itemsTextView,
          releaseNotesLayout, subTextView, tipTextView, vehicleImageView, versionTextView);
    }
    // id is the first missing view; getResourceName gives its package:id/entry name and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
