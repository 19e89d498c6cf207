/*
 * Shows the connection-failure panel. When the view is attached, it reads the current
 * ConnectStatus from the shared SpaceLinkViewModel and picks a tip string from the first error
 * flag that holds. It then rearranges the reconnect and connect-others buttons with a
 * ConstraintSet. The view model and the generated binding sit in SynchronizedLazy delegates, so
 * each is created on the first getViewModel or getBinding call. The content is set only in
 * onAttachedToWindow, so a status change while the view stays attached shows up only after the
 * next attach.
 */
package com.elvatra.qiankun.explore.spacelink.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreSpaceConnectedErrorBinding;
import com.elvatra.qiankun.model.explore.spacelink.ConnectStatus;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkViewModel;

import app.core.ConnectedErrorBindingInitializer;
import app.core.SpaceLinkViewModelProvider4;
import app.core.LazyFactory;
import app.core.Logger;
import app.core.OperateListener;
import app.core.SynchronizedLazy;

public final class ConnectedErrorView extends ConstraintLayout {
   /**
    * Resolved on the first getViewModel call, from whatever SpaceLinkViewModelProvider4.INSTANCE
    * supplies to LazyFactory.lazy.
    */
   public final SynchronizedLazy viewModel$delegate = LazyFactory.lazy(SpaceLinkViewModelProvider4.INSTANCE);
   public OperateListener listener;
   /**
    * Assigned in the three-argument constructor because its initializer needs both the context and
    * this view. Every other constructor reaches that constructor through this(...).
    */
   public final SynchronizedLazy binding$delegate;

   public ConnectedErrorView(Context context) {
      // Mask 6 has bit 2 set, so the bridge passes attrs on as null with defStyleAttr 0.
      this(context, null, 6, 0);
   }

   public ConnectedErrorView(Context context, AttributeSet attrs) {
      // Mask 4 has bit 2 clear (4 & 2 = 0), so attrs reaches the base constructor unchanged.
      this(context, attrs, 4, 0);
   }

   // Default-argument bridge: bit 2 of the mask means attrs was omitted.
   public ConnectedErrorView(Context context, AttributeSet attrs, int mask, int marker) {
      // The marker argument is ignored, and defStyleAttr is always 0 on this path, whatever mask
      // is given.
      this(context, (mask & 2) != 0 ? null : attrs, 0);
   }

   public ConnectedErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.binding$delegate = LazyFactory.lazy(new ConnectedErrorBindingInitializer(context, this));
   }

   /**
    * Static accessor that lets code outside the class reach the private, lazily created view
    * model.
    */
   public static final SpaceLinkViewModel viewModelOf(ConnectedErrorView view) {
      return view.getViewModel();
   }

   private final ExploreSpaceConnectedErrorBinding getBinding() {
      return (ExploreSpaceConnectedErrorBinding) this.binding$delegate.getValue();
   }

   private final SpaceLinkViewModel getViewModel() {
      return (SpaceLinkViewModel) this.viewModel$delegate.getValue();
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      Logger.logger.info("ConnectedErrorView", "onAttachedToWindow");
      ExploreSpaceConnectedErrorBinding binding = this.getBinding();
      // The LiveData value is read once. If nothing has been posted yet it is null, and the view
      // keeps whatever text and layout it already had.
      ConnectStatus status = this.getViewModel().getConnectStatusLiveData().getValue();
      if (status != null) {
         String tips;
         // Flags are tested in a fixed order and the first true one wins, so a status that is both
         // auth-busy and pin-failed shows the busy text. A status with none of these flags falls
         // back to the search tip.
         if (status.isOtherConnectAgainError()) {
            tips = this.getContext().getString(R.string.explore_connect_error_again);
         } else if (status.isAuthBusy()) {
            tips = this.getContext().getString(R.string.explore_connect_error_busy);
         } else if (status.isVerifyTimeout()) {
            tips = this.getContext().getString(R.string.explore_connect_error_timeout);
         } else if (status.isPinFailed()) {
            tips = this.getContext().getString(R.string.explore_connect_error_pin);
         } else if (status.isConnectCountExceeded()) {
            tips = this.getContext().getString(R.string.explore_connect_error_count);
         } else if (status.isAppNeedUpdate()) {
            tips = this.getContext().getString(R.string.explore_connect_error_need_update);
         } else {
            tips = this.getContext().getString(R.string.explore_space_link_search_tips);
         }

         binding.tvTips.setText(tips);
         // isAppNeedUpdate is tested again here, separately from the chain above. If an earlier
         // flag such as isAuthBusy also holds, the tip shows the busy text but the layout still
         // switches to the single-button form.
         if (status.isAppNeedUpdate()) {
            // Reconnect is hidden, so center the remaining button on the guideline.
            binding.tvReconnect.setVisibility(8);
            // Cloning first copies the layout's current constraints, so only the tvConnectOthers
            // edges change. In these calls 6 is ConstraintSet.START and 7 is END, and visibility 8
            // is View.GONE.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.rootLayout);
            constraintSet.clear(binding.tvConnectOthers.getId(), 7);
            // Tying START to the guideline's START and END to its END makes the two pulls balance,
            // which centres the button on the centerVertical guideline.
            constraintSet.connect(binding.tvConnectOthers.getId(), 6, binding.centerVertical.getId(), 6);
            constraintSet.connect(binding.tvConnectOthers.getId(), 7, binding.centerVertical.getId(), 7);
            constraintSet.applyTo(binding.rootLayout);
         } else {
            // 0 is View.VISIBLE. This brings the reconnect button back after an earlier
            // update-needed pass hid it.
            binding.tvReconnect.setVisibility(0);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.rootLayout);
            // Both sides are cleared so the START link from the update-needed branch cannot
            // survive. Only END to the guideline's START then remains, which puts the button's end
            // edge on the guideline and the button in the half before it.
            constraintSet.clear(binding.tvConnectOthers.getId(), 6);
            constraintSet.clear(binding.tvConnectOthers.getId(), 7);
            constraintSet.connect(binding.tvConnectOthers.getId(), 7, binding.centerVertical.getId(), 6);
            constraintSet.applyTo(binding.rootLayout);
         }
      }
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      Logger.logger.info("ConnectedErrorView", "onDetachedFromWindow");
   }

   public final void setListener(OperateListener listener) {
      this.listener = listener;
   }
}
