/*
 * Holds typed references to the fragment_support_city layout: a ConstraintLayout root and seven
 * children, among them a DdiButton, two image views, a LetterListView, a ListView, a TextView and
 * a plain View. Both inflate overloads end in bind, which resolves each child once by id in a
 * fixed order. It throws a NullPointerException naming the first id it cannot find, so a returned
 * binding has every field set.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.uavp.sdksource.widget.LetterListView;
import com.huawei.releaseadssdk.R;

public final class FragmentSupportCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DdiButton flSupportCityDdi;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final LetterListView totalCityLettersLv;

  @NonNull
  public final ListView totalCityLv;

  @NonNull
  public final TextView tvKeyword;

  /**
   * Typed only as View, so callers get no subclass methods from it, and bind accepts any view type
   * under v_searchbar.
   */
  @NonNull
  public final View vSearchbar;

  private FragmentSupportCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull DdiButton flSupportCityDdi, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView ivSearchIcon, @NonNull LetterListView totalCityLettersLv,
      @NonNull ListView totalCityLv, @NonNull TextView tvKeyword, @NonNull View vSearchbar) {
    this.rootView = rootView;
    this.flSupportCityDdi = flSupportCityDdi;
    this.imageView2 = imageView2;
    this.ivSearchIcon = ivSearchIcon;
    this.totalCityLettersLv = totalCityLettersLv;
    this.totalCityLv = totalCityLv;
    this.tvKeyword = tvKeyword;
    this.vSearchbar = vSearchbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root handed to bind; the parent only
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_support_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportCityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Seven lookups run in the order the fields are declared, and the first null exits the block
    // with id left pointing at it. For example, if tv_keyword and v_searchbar are both missing,
    // only tv_keyword is reported, since the remaining lookup never runs.
    missingId: {
      id = R.id.fl_support_city_ddi;
      DdiButton flSupportCityDdi = ViewBindings.findChildViewById(rootView, id);
      if (flSupportCityDdi == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.total_city_letters_lv;
      // findChildViewById returns a generic type, so a view of another type under this id fails
      // with ClassCastException at this assignment rather than with the missing-view exception.
      LetterListView totalCityLettersLv = ViewBindings.findChildViewById(rootView, id);
      if (totalCityLettersLv == null) {
        break missingId;
      }

      id = R.id.total_city_lv;
      ListView totalCityLv = ViewBindings.findChildViewById(rootView, id);
      if (totalCityLv == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.v_searchbar;
      View vSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (vSearchbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentSupportCityBinding((ConstraintLayout) rootView, flSupportCityDdi,
          imageView2, ivSearchIcon, totalCityLettersLv, totalCityLv, tvKeyword, vSearchbar);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
