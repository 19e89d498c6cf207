/*
 * Declares typed access to the eleven views of the adsc_vehicle_activity_voc_new layout, plus two
 * bindable variables: a VocNewActivity and a VocViewModel. Storing them is left to a concrete
 * subclass through the abstract setters, while the getters here return whatever is held in mV and
 * mVm. The static inflate and bind factories return the library-created binding cast to this type.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ui.activities.VocNewActivity;
import com.elvatra.ads.qiankun.userservice.ui.viewmodel.VocViewModel;

public abstract class AdscVehicleActivityVocNewBinding extends ViewDataBinding {
    @Bindable
    protected VocNewActivity mV;
    @Bindable
    protected VocViewModel mVm;
    /**
     * View fields are final and assigned once in the constructor, in parameter order.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actVocIvBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actVocTvAdvices;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actVocTvTitle;
    @NonNull
    public final android.widget.ProgressBar commLoading;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView errLoading;
    @NonNull
    public final android.widget.LinearLayout loading;
    @NonNull
    public final android.widget.LinearLayout networkError;
    @NonNull
    public final android.widget.ProgressBar pbVocLoading;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tlVocTab;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView vocTvCount;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpVocContentPage;
  /**
   * The subclass must pass views in exactly this order. Same-typed neighbours such as
   * actVocTvAdvices and actVocTvTitle, commLoading and pbVocLoading, or loading and networkError
   * would swap without a compile error.
   */
  public AdscVehicleActivityVocNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView actVocIvBack
        , androidx.appcompat.widget.AppCompatTextView actVocTvAdvices
        , androidx.appcompat.widget.AppCompatTextView actVocTvTitle
        , android.widget.ProgressBar commLoading
        , androidx.appcompat.widget.AppCompatImageView errLoading
        , android.widget.LinearLayout loading
        , android.widget.LinearLayout networkError
        , android.widget.ProgressBar pbVocLoading
        , com.google.android.material.tabs.TabLayout tlVocTab
        , androidx.appcompat.widget.AppCompatTextView vocTvCount
        , androidx.viewpager.widget.ViewPager vpVocContentPage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actVocIvBack = actVocIvBack;
        this.actVocTvAdvices = actVocTvAdvices;
        this.actVocTvTitle = actVocTvTitle;
        this.commLoading = commLoading;
        this.errLoading = errLoading;
        this.loading = loading;
        this.networkError = networkError;
        this.pbVocLoading = pbVocLoading;
        this.tlVocTab = tlVocTab;
        this.vocTvCount = vocTvCount;
        this.vpVocContentPage = vpVocContentPage;
    }
  //variables
    public abstract void setV(@Nullable com.elvatra.ads.qiankun.userservice.ui.activities.VocNewActivity v);
    /**
     * Returns the stored activity, or null when none has been set.
     */
    @Nullable
    public com.elvatra.ads.qiankun.userservice.ui.activities.VocNewActivity getV() {
        return mV;
    }
    /**
     * Abstract: storing the view model and any view update are up to the subclass.
     */
    public abstract void setVm(@Nullable com.elvatra.ads.qiankun.userservice.ui.viewmodel.VocViewModel vm);
    /**
     * Null until a view model has been stored in mVm.
     */
    @Nullable
    public com.elvatra.ads.qiankun.userservice.ui.viewmodel.VocViewModel getVm() {
        return mVm;
    }

  //inflate
    @NonNull
    public static AdscVehicleActivityVocNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
      public static AdscVehicleActivityVocNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // With a null parent and attachToRoot false, the view is returned unattached.
            return (AdscVehicleActivityVocNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adsc_vehicle_activity_voc_new, null, false, component);
        }
        @NonNull
        public static AdscVehicleActivityVocNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
      public static AdscVehicleActivityVocNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return (AdscVehicleActivityVocNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adsc_vehicle_activity_voc_new, root, attachToRoot, component);
        }
  //bind
    public static AdscVehicleActivityVocNewBinding bind(@NonNull View view) {
        // Binds a view already inflated from adsc_vehicle_activity_voc_new, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
      public static AdscVehicleActivityVocNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding created for this layout id is of this type.
        return (AdscVehicleActivityVocNewBinding)bind(component, view, R.layout.adsc_vehicle_activity_voc_new);
      }
}
