/*
 * Shows the default space-link panel: a title, a subtitle and an error row that appears only for
 * initial-error data. setTitle and setSubtitle write straight to the binding and may be called
 * before attach. onAttachedToWindow reads SpaceLinkData from the shared view model and fills the
 * error row with a label and a click handler. The binding comes from Kotlin's LazyKt.lazy and the
 * view model from LazyFactory.lazy, so each is created on first access.
 */
package com.elvatra.qiankun.explore.spacelink.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreSpaceDefaultLayoutBinding;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkData;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkState;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkViewModel;

import app.core.ClickListenerWrapper2;
import app.core.DefaultErrorClickHandler;
import app.core.DefaultViewInitializer;
import app.core.SpaceLinkViewModelProvider4;
import app.core.LazyFactory;
import kotlin.LazyKt;
import app.core.Logger;
import app.core.OperateListener;
import app.core.SynchronizedLazy;

public final class DefaultView extends ConstraintLayout {
   public final SynchronizedLazy viewModel$delegate = LazyFactory.lazy(SpaceLinkViewModelProvider4.INSTANCE);
   public OperateListener listener;
   public boolean enabled;
   /**
    * kotlin.Lazy from LazyKt.lazy, which is synchronized when no mode is given. It is created on
    * the first getBinding call, which may come from setTitle before the view is attached.
    */
   public final kotlin.Lazy binding$delegate;

   public DefaultView(Context context) {
      this(context, null, 6, 0);
   }

   public DefaultView(Context context, AttributeSet attrs) {
      this(context, attrs, 4, 0);
   }

   // Default-argument bridge: bit 2 of the mask means attrs was omitted.
   public DefaultView(Context context, AttributeSet attrs, int mask, int marker) {
      this(context, (mask & 2) != 0 ? null : attrs, 0);
   }

   public DefaultView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Set here rather than at the field because the initializer needs the context and this view;
      // all constructors reach this one.
      this.binding$delegate = LazyKt.lazy(new DefaultViewInitializer(context, this));
   }

   public static final SpaceLinkViewModel viewModelOf(DefaultView view) {
      return view.getViewModel();
   }

   private final ExploreSpaceDefaultLayoutBinding getBinding() {
      return (ExploreSpaceDefaultLayoutBinding) this.binding$delegate.getValue();
   }

   private final SpaceLinkViewModel getViewModel() {
      return (SpaceLinkViewModel) this.viewModel$delegate.getValue();
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      Logger.logger.info("DefaultView", "onAttachedToWindow");
      ExploreSpaceDefaultLayoutBinding binding = this.getBinding();
      SpaceLinkData data = this.getViewModel().getSpaceLinkData().getValue();
      // Null data only logs, and the error row keeps its previous visibility and content.
      if (data == null) {
         Logger.logger.info("DefaultView", "update state is null");
      } else {
         // 0 is View.VISIBLE and 8 is View.GONE. For non-error data the row is hidden, but its
         // earlier text and listener stay on the hidden views.
         binding.llErrorMessage.setVisibility(data.isInitialError() ? 0 : 8);
         if (data.isInitialError()) {
            TextView tvErrorOperate = binding.tvErrorOperate;
            SpaceLinkState state = data.getState();
            String operateText;
            // INITIAL_ERROR_NEARBY reuses the devices string. Any other state for which
            // isInitialError is true shows "--".
            switch (state) {
               case INITIAL_ERROR_WLAN:
                  operateText = this.getContext().getString(R.string.explore_default_error_wlan);
                  break;
               case INITIAL_ERROR_BLUETOOTH:
                  operateText = this.getContext().getString(R.string.explore_default_error_bluetooth);
                  break;
               case INITIAL_ERROR_LOCATION:
                  operateText = this.getContext().getString(R.string.explore_default_error_location);
                  break;
               case INITIAL_ERROR_NEARBY:
                  operateText = this.getContext().getString(R.string.explore_default_error_devices);
                  break;
               default:
                  operateText = "--";
                  break;
            }

            tvErrorOperate.setText(operateText);
            View llErrorOperator = binding.llErrorOperator;
            // The handler is built from the data read on this attach; the next attach replaces it
            // with one holding the value current then.
            llErrorOperator.setOnClickListener(new ClickListenerWrapper2(new DefaultErrorClickHandler(data, this), 1));
         }

      }
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      Logger.logger.info("DefaultView", "onDetachedFromWindow");
   }

   public final void setListener(OperateListener listener) {
      this.listener = listener;
   }

   public final void setSubtitle(String subtitle) {
      // Calling this, or setTitle, forces the binding to be created if it does not exist yet.
      this.getBinding().tvDefaultSubtitle.setText(subtitle);
   }

   public final void setTitle(String title) {
      this.getBinding().tvDefaultTitle.setText(title);
   }
}
