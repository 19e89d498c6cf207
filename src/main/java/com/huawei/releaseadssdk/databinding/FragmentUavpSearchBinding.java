/*
 * Inflates one layout resource and keeps typed references to its ConstraintLayout root and
 * fourteen child views, so callers reach them without repeated id lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by id in a fixed order
 * and builds the binding only when every lookup succeeds. The first missing child ends the lookup
 * and is reported by its resource name. All fields are final and set once, so a binding never
 * changes after construction.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup;
import com.huawei.ads.uavp.viewcommon.itemdecoration.DRecycleView;
import com.huawei.releaseadssdk.R;

public final class FragmentUavpSearchBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; typed as ConstraintLayout because bind casts the
   * view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyDataLlr;

  @NonNull
  public final DdiButton flSearchDdi;

  @NonNull
  public final HorizontalScrollView hsRadio;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  /**
   * Typed as CancelledRadioGroup, so the view under this id in the layout must be that class or a
   * subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CancelledRadioGroup radio;

  @NonNull
  public final CheckBox rbCharging;

  @NonNull
  public final CheckBox rbElevator;

  @NonNull
  public final CheckBox rbStair;

  @NonNull
  public final DRecycleView recyclerView;

  @NonNull
  public final LinearLayout searhcLabelsLlr;

  @NonNull
  public final LinearLayout svsMyPosition;

  @NonNull
  public final EditText tvKeyword;

  @NonNull
  public final View vSearchbar;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view,
   * which is what keeps the NonNull annotations on the fields true.
   */
  private FragmentUavpSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyDataLlr, @NonNull DdiButton flSearchDdi,
      @NonNull HorizontalScrollView hsRadio, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView ivSearchIcon, @NonNull CancelledRadioGroup radio,
      @NonNull CheckBox rbCharging, @NonNull CheckBox rbElevator, @NonNull CheckBox rbStair,
      @NonNull DRecycleView recyclerView, @NonNull LinearLayout searhcLabelsLlr,
      @NonNull LinearLayout svsMyPosition, @NonNull EditText tvKeyword, @NonNull View vSearchbar) {
    this.rootView = rootView;
    this.emptyDataLlr = emptyDataLlr;
    this.flSearchDdi = flSearchDdi;
    this.hsRadio = hsRadio;
    this.imageView2 = imageView2;
    this.ivSearchIcon = ivSearchIcon;
    this.radio = radio;
    this.rbCharging = rbCharging;
    this.rbElevator = rbElevator;
    this.rbStair = rbStair;
    this.recyclerView = recyclerView;
    this.searhcLabelsLlr = searhcLabelsLlr;
    this.svsMyPosition = svsMyPosition;
    this.tvKeyword = tvKeyword;
    this.vSearchbar = vSearchbar;
  }

  /**
   * Returns the same root that bind received; nothing is inflated again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the caller decides where the root goes and when it is
   * added.
   */
  @NonNull
  public static FragmentUavpSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that inflate returns the layout's own root rather than
   * parent, which is what bind needs; the root is added to parent by hand afterwards, so parent
   * must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentUavpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_uavp_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assigns id before every lookup, so whenever a lookup returns null, id still holds the id of
   * the view that was not found.
   */
  @NonNull
  public static FragmentUavpSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this labelled block, skips the constructor call and falls through to the
    // error path; the return inside the block is the only way bind succeeds.
    missingId: {
      id = R.id.empty_data_llr;
      // Lookups run in the constructor's parameter order, so if several views are absent only the
      // first one in this order is reported.
      LinearLayout emptyDataLlr = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataLlr == null) {
        break missingId;
      }

      id = R.id.fl_search_ddi;
      DdiButton flSearchDdi = ViewBindings.findChildViewById(rootView, id);
      if (flSearchDdi == null) {
        break missingId;
      }

      id = R.id.hs_radio;
      HorizontalScrollView hsRadio = ViewBindings.findChildViewById(rootView, id);
      if (hsRadio == null) {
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

      id = R.id.radio;
      CancelledRadioGroup radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.rb_charging;
      CheckBox rbCharging = ViewBindings.findChildViewById(rootView, id);
      if (rbCharging == null) {
        break missingId;
      }

      id = R.id.rb_elevator;
      CheckBox rbElevator = ViewBindings.findChildViewById(rootView, id);
      if (rbElevator == null) {
        break missingId;
      }

      id = R.id.rb_stair;
      CheckBox rbStair = ViewBindings.findChildViewById(rootView, id);
      if (rbStair == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searhc_labels_llr;
      LinearLayout searhcLabelsLlr = ViewBindings.findChildViewById(rootView, id);
      if (searhcLabelsLlr == null) {
        break missingId;
      }

      id = R.id.svs_my_position;
      LinearLayout svsMyPosition = ViewBindings.findChildViewById(rootView, id);
      if (svsMyPosition == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      EditText tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.v_searchbar;
      View vSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (vSearchbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast still throws ClassCastException
      // if the passed root is not a ConstraintLayout.
      return new FragmentUavpSearchBinding((ConstraintLayout) rootView, emptyDataLlr, flSearchDdi,
          hsRadio, imageView2, ivSearchIcon, radio, rbCharging, rbElevator, rbStair, recyclerView,
          searhcLabelsLlr, svsMyPosition, tvKeyword, vSearchbar);
    }
    // Turns the numeric id into its full resource name so the message is readable; for example, if
    // only the tv_keyword lookup fails, the name ends in id/tv_keyword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
