/*
 * Holds typed references to the fifteen views of the adsc_vehicle_activity_voc_item layout and
 * offers static factories that either inflate that layout or bind a view already inflated from it.
 * A concrete subclass hands the views to the constructor, and each factory returns the
 * library-created binding cast to this type. No binding variables are declared, so callers work
 * with the view fields directly.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.qiankun.userservice.R;

public abstract class AdscVehicleActivityVocItemBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned exactly once in the constructor, so the references
     * stay fixed for the binding's life.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actVocTvDescriptionCount;
    @NonNull
    public final android.widget.LinearLayout llVocReplies;
    @NonNull
    public final android.widget.ScrollView svVocItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConsolation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReportContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReportTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStatusExplain;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStatusTitle;
    @NonNull
    public final android.widget.TextView tvVocHeader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vocClRecycle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText vocEditMessage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vocItemClInput;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vocItemClTop;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView vocItemIvBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView vocItemTvTitle;
  /**
   * Views arrive in field order. Several neighbours share a type, such as the AppCompatTextView
   * fields, so a subclass that swaps two of them still compiles and binds the wrong views.
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields.
   */
  public AdscVehicleActivityVocItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView actVocTvDescriptionCount
        , android.widget.LinearLayout llVocReplies
        , android.widget.ScrollView svVocItem
        , androidx.appcompat.widget.AppCompatTextView tvConsolation
        , androidx.appcompat.widget.AppCompatTextView tvReportContent
        , androidx.appcompat.widget.AppCompatTextView tvReportTime
        , androidx.appcompat.widget.AppCompatTextView tvStatusExplain
        , androidx.appcompat.widget.AppCompatTextView tvStatusTitle
        , android.widget.TextView tvVocHeader
        , androidx.constraintlayout.widget.ConstraintLayout vocClRecycle
        , androidx.appcompat.widget.AppCompatEditText vocEditMessage
        , androidx.constraintlayout.widget.ConstraintLayout vocItemClInput
        , androidx.constraintlayout.widget.ConstraintLayout vocItemClTop
        , androidx.appcompat.widget.AppCompatImageView vocItemIvBack
        , androidx.appcompat.widget.AppCompatTextView vocItemTvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actVocTvDescriptionCount = actVocTvDescriptionCount;
        this.llVocReplies = llVocReplies;
        this.svVocItem = svVocItem;
        this.tvConsolation = tvConsolation;
        this.tvReportContent = tvReportContent;
        this.tvReportTime = tvReportTime;
        this.tvStatusExplain = tvStatusExplain;
        this.tvStatusTitle = tvStatusTitle;
        this.tvVocHeader = tvVocHeader;
        this.vocClRecycle = vocClRecycle;
        this.vocEditMessage = vocEditMessage;
        this.vocItemClInput = vocItemClInput;
        this.vocItemClTop = vocItemClTop;
        this.vocItemIvBack = vocItemIvBack;
        this.vocItemTvTitle = vocItemTvTitle;
    }
  //inflate
    @NonNull
    public static AdscVehicleActivityVocItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and gives the view no parent, so it is not attached
        // anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
      public static AdscVehicleActivityVocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // A null parent with attachToRoot false means layout params on the layout's root
            // element are not resolved against any container.
            return (AdscVehicleActivityVocItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adsc_vehicle_activity_voc_item, null, false, component);
        }
        @NonNull
        public static AdscVehicleActivityVocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
      public static AdscVehicleActivityVocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // The layout id fixes which layout is inflated, and the cast assumes the binding
            // created for it is of this type.
            return (AdscVehicleActivityVocItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adsc_vehicle_activity_voc_item, root, attachToRoot, component);
        }
  //bind
    public static AdscVehicleActivityVocItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
      public static AdscVehicleActivityVocItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as inflate, so binding and inflating agree on the view
        // structure.
        return (AdscVehicleActivityVocItemBinding)bind(component, view, R.layout.adsc_vehicle_activity_voc_item);
      }
}
