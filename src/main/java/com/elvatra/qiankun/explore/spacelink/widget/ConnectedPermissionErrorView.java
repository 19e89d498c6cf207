/*
 * Shows the permission-failure panel of the space-link flow. On attach it reads the current
 * SpaceLinkData from the shared view model and maps its SpaceLinkState to a WLAN, Bluetooth,
 * location or devices label. It then installs a click handler on the operator row, built from that
 * data and this view. The view model and the binding are created lazily on first use through
 * SynchronizedLazy delegates, and the content is set only when the view is attached.
 */
package com.elvatra.qiankun.explore.spacelink.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreSpaceConnectedCheckErrorBinding;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkData;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkState;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkViewModel;

import app.core.ClickListenerWrapper2;
import app.core.ConnectedPermissionBindingInitializer;
import app.core.LazyFactory;
import app.core.Logger;
import app.core.OperateListener;
import app.core.PermissionErrorClickHandler;
import app.core.SpaceLinkViewModelSupplier;
import app.core.SynchronizedLazy;

public final class ConnectedPermissionErrorView extends ConstraintLayout {
   /**
    * Resolved on the first getViewModel call, from what SpaceLinkViewModelSupplier.INSTANCE
    * supplies.
    */
   public final SynchronizedLazy viewModel$delegate = LazyFactory.lazy(SpaceLinkViewModelSupplier.INSTANCE);
   public OperateListener operateListener;
   /**
    * Set in the three-argument constructor, which every other constructor reaches, because its
    * initializer needs the context and this view.
    */
   public final SynchronizedLazy binding$delegate;

   public ConnectedPermissionErrorView(Context context) {
      // Mask 6 has bit 2 set, so attrs is passed on as null with defStyleAttr 0.
      this(context, null, 6, 0);
   }

   public ConnectedPermissionErrorView(Context context, AttributeSet attrs) {
      // Mask 4 leaves bit 2 clear, so the given attrs is kept.
      this(context, attrs, 4, 0);
   }

   // Default-argument bridge: bit 2 of the mask means attrs was omitted.
   public ConnectedPermissionErrorView(Context context, AttributeSet attrs, int mask, int marker) {
      // The marker is ignored, and defStyleAttr is always 0 here.
      this(context, (mask & 2) != 0 ? null : attrs, 0);
   }

   public ConnectedPermissionErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.binding$delegate = LazyFactory.lazy(new ConnectedPermissionBindingInitializer(context, this));
   }

   /**
    * Static accessor that lets code outside the class obtain the private, lazily created view
    * model.
    */
   public static final SpaceLinkViewModel access$getViewModel(ConnectedPermissionErrorView view) {
      return view.getViewModel();
   }

   private final ExploreSpaceConnectedCheckErrorBinding getBinding() {
      return (ExploreSpaceConnectedCheckErrorBinding) this.binding$delegate.getValue();
   }

   private final SpaceLinkViewModel getViewModel() {
      return (SpaceLinkViewModel) this.viewModel$delegate.getValue();
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      Logger.logger.info("ConnectedPermissionErrorView", "onAttachedToWindow");
      ExploreSpaceConnectedCheckErrorBinding binding = this.getBinding();
      // A null value, as before any data is posted, leaves both the label and the click listener
      // unset.
      SpaceLinkData data = this.getViewModel().getSpaceLinkData().getValue();
      if (data != null) {
         TextView tvErrorOperate = binding.tvErrorOperate;
         SpaceLinkState state = data.getState();
         String operateText;
         // Only the four CONNECT_PERMISSION_ERROR_* states have a label. Any other state, for
         // example an INITIAL_ERROR_* one, shows the placeholder "--".
         switch (state) {
            case CONNECT_PERMISSION_ERROR_WLAN:
               operateText = this.getContext().getString(R.string.explore_default_error_wlan);
               break;
            case CONNECT_PERMISSION_ERROR_BLUETOOTH:
               operateText = this.getContext().getString(R.string.explore_default_error_bluetooth);
               break;
            case CONNECT_PERMISSION_ERROR_LOCATION:
               operateText = this.getContext().getString(R.string.explore_default_error_location);
               break;
            case CONNECT_PERMISSION_ERROR_DEVICES:
               operateText = this.getContext().getString(R.string.explore_default_error_devices);
               break;
            default:
               operateText = "--";
               break;
         }

         tvErrorOperate.setText(operateText);
         View llErrorOperator = binding.llErrorOperator;
         // The handler receives the data read on this attach. A later attach replaces the listener
         // with one built from the value current at that time.
         llErrorOperator.setOnClickListener(new ClickListenerWrapper2(new PermissionErrorClickHandler(data, this), 1));
      }
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      Logger.logger.info("ConnectedPermissionErrorView", "onDetachedFromWindow");
   }

   public final void setListener(OperateListener listener) {
      this.operateListener = listener;
   }
}
