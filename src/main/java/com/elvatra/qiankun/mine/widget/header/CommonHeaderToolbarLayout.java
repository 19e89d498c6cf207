/*
 * Builds a toolbar header whose content comes from a lazily inflated layout, set up from XML
 * attributes: an optional expandable text, an extra content view and a menu. It also owns a
 * vehicle-switch pop-up and routes the pop-up's item clicks and dismissal through handlers that
 * hold this view. setPopupData sizes the pop-up from the number of vehicles.
 * setVehicleSwitchBackground gives the pop-up an image look and setVehicleSwitchBackgroundColor a
 * plain-color look. The inner toolbar's padding is adjusted when inflation finishes, on a
 * configuration change, and on request.
 */
package com.elvatra.qiankun.mine.widget.header;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.elvatra.qiankun.base.databinding.VehicleCtrlSwitchVehicleBinding;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.textview.ExpandTextView;
import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.MineCommonHeaderLayoutBinding;
import com.elvatra.qiankun.mine.widget.header.popupview.VehicleSwitchPopupWindow;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;

import app.core.AppHelper;
import app.core.AppHolder;
import core.BackgroundLoadCallback;
import app.core.ClickListenerWrapper2;
import app.core.CommonHeaderInflater;
import core.ExpandClickListener;
import app.core.ImageLoader;
import app.core.ItemClickHandler;
import app.core.LazyFactory;
import kotlin.Lazy;
import app.core.Logger2;
import app.core.MineClickListener;
import app.core.PopupDismissListener;
import kotlin.Lazy;
import core.VehicleSwitchListener;

import java.util.List;

public final class CommonHeaderToolbarLayout extends Toolbar {
   /**
    * Lazily inflated header layout. It is assigned in the main constructor before any getBinding
    * call, which the attribute handling below depends on.
    */
   public final Lazy binding;
   public final VehicleSwitchPopupWindow popupWindow;
   /**
    * Read from XML; it stays false when no attribute set is given, and it is passed to the pop-up
    * when the pop-up is built.
    */
   public boolean isUseDefault;
   public VehicleSwitchListener switchPopupListener;

   public CommonHeaderToolbarLayout(Context context) {
      // Mask 6 has bit 2 set, so the attribute set becomes null; the marker argument plays no
      // part.
      this(context, (AttributeSet)null, 6, 0);
   }

   public CommonHeaderToolbarLayout(Context context, AttributeSet attrs) {
      // Mask 4 leaves bit 2 clear, so attrs passes through; both paths end with defStyleAttr 0.
      this(context, attrs, 4, 0);
   }

   public CommonHeaderToolbarLayout(Context context, AttributeSet attrs, int mask, int marker) {
      // Bit 2 of the mask means the attribute set falls back to null.
      this(context, (mask & 2) != 0 ? null : attrs, 0);
   }

   public CommonHeaderToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.binding = LazyFactory.lazy(new CommonHeaderInflater(context, this));
      if (attrs != null) {
         // Both resource ids default to -1, which below means no extra content view and no menu.
         TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbarLayout);
         boolean isShowContent = array.getBoolean(R.styleable.CommonHeaderToolbarLayout_is_show_content, false);
         int contentResId = array.getResourceId(R.styleable.CommonHeaderToolbarLayout_content_res_id, -1);
         int menuResId = array.getResourceId(R.styleable.CommonHeaderToolbarLayout_menu_res_id, -1);
         this.isUseDefault = array.getBoolean(R.styleable.CommonHeaderToolbarLayout_is_use_default, false);
         array.recycle();
         MineCommonHeaderLayoutBinding headerBinding = this.getBinding();
         this.getBinding().layoutHead.setOnHeadImgClickListener(new MineClickListener(context));
         ExpandTextView expandView = headerBinding.tvExpand;
         // 0 is VISIBLE and 8 is GONE; the click listener is attached only when the text is shown.
         byte visibility;
         if (isShowContent) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         expandView.setVisibility(visibility);
         if (isShowContent) {
            expandView = headerBinding.tvExpand;
            ExpandClickListener expandClickListener = new ExpandClickListener(headerBinding, this);
            expandView.setOnClickListener(new ClickListenerWrapper2(expandClickListener, 1));
         }

         if (contentResId != -1) {
            // The content is inflated without a parent, then added with -2 (WRAP_CONTENT) for both
            // width and height.
            View contentView = LayoutInflater.from(context).inflate(contentResId, null, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            this.getBinding().layoutContainer.addView(contentView, params);
         }

         if (menuResId != -1) {
            this.setToolbarMenu(menuResId);
         }
      }

      // Built after the attributes are read so that it receives the XML value of isUseDefault.
      // This runs on every constructor path, and without attributes isUseDefault is false here.
      this.popupWindow = new VehicleSwitchPopupWindow(context, new ItemClickHandler(this, 20), this.isUseDefault);
      this.popupWindow.setOnDismissListener(new PopupDismissListener(this, 2));
   }

   /**
    * Sets the expand arrow back to its unrotated position.
    */
   public static void resetExpandIcon(CommonHeaderToolbarLayout headerView) {
      headerView.getBinding().tvExpand.getBinding().selectedIcon.setRotation(0.0F);
   }

   private MineCommonHeaderLayoutBinding getBinding() {
      return (MineCommonHeaderLayoutBinding)this.binding.getValue();
   }

   public final void setHeadImage(String url) {
      this.getBinding().layoutHead.loadHeadImage(url);
   }

   /**
    * Same padding step as on inflate finish and on configuration change, applied to the inner
    * toolbar.
    */
   public final void updateToolbarPadding() {
      Toolbar toolbar = this.getBinding().toolbar;
      AppHelper.adjustPadding(0, toolbar);
   }

   /**
    * Turns on the pop-up's image background layers and gives the list the image-theme drawable.
    * The top offset is the status bar height plus a 56 dp toolbar; a 72 px status bar at density 3
    * gives 72 + 168 = 240. A non-empty url loads the bitmap asynchronously and hands the offset
    * and the screen width to the callback. A null or empty url uses the pop-up's default
    * background.
    */
   public final void setVehicleSwitchBackground(String url, CommonHeaderToolbarLayout layout) {
      VehicleSwitchPopupWindow popup = this.popupWindow;
      if (popup != null) {
         VehicleCtrlSwitchVehicleBinding switchBinding = popup.getBinding();
         switchBinding.viewBottomThemeBg.setVisibility(0);
         switchBinding.ivBackground.setVisibility(0);
         View list = switchBinding.list;
         int backgroundRes = com.elvatra.qiankun.base.R.drawable.vehicle_switch_vehicle_background;
         Context popupContext = popup.getContext();
         list.setBackgroundDrawable(ContextCompat.getDrawable(popupContext, backgroundRes));
         int toolbarHeight = AppHelper.dpToPx(popupContext, 56.0F);
         Application application = AppHolder.mApplication;
         float parentToTopHeight = AppHelper.getStatusBarHeight(application) + toolbarHeight;
         float screenWidth = AppHelper.getScreenWidthApp();
         Logger2.INSTANCE.log("VehicleSwitchPopupWindow", new String[]{"[setVehicleSwitchBackground] url: " + url + ", parentToTopHeight: " + parentToTopHeight + ", screenWidth:" + screenWidth});
         if (url != null && url.length() != 0) {
            ImageLoader.loadBitmap(popupContext, url, null, new BackgroundLoadCallback(popup, parentToTopHeight, screenWidth));
         } else {
            popup.setDefaultBackground();
         }
      }

   }

   @Override
   public void onConfigurationChanged(Configuration configuration) {
      super.onConfigurationChanged(configuration);
      Toolbar toolbar = this.getBinding().toolbar;
      AppHelper.adjustPadding(0, toolbar);
   }

   @Override
   public void onFinishInflate() {
      super.onFinishInflate();
      Toolbar toolbar = this.getBinding().toolbar;
      AppHelper.adjustPadding(0, toolbar);
   }

   /**
    * Shows fixed text with no arrow and disables the view, so its click listener does not fire.
    */
   public final void setDefaultContent(String text) {
      ExpandTextView expandView = this.getBinding().tvExpand;
      expandView.setText(text);
      expandView.setExpand(null);
      expandView.setEnabled(false);
   }

   /**
    * The arrow is set only if the drawable resolves, but the text is enabled either way.
    */
   public final void setExpandContentText(String text) {
      this.getBinding().tvExpand.setText(text);
      Drawable arrow = AppCompatResources.getDrawable(this.getContext(), com.elvatra.qiankun.base.R.drawable.ic_arrow_down);
      if (arrow != null) {
         this.getBinding().tvExpand.setExpand(arrow);
      }

      this.getBinding().tvExpand.setEnabled(true);
   }

   /**
    * Besides showing or hiding the text, this also restores the arrow and re-enables the text,
    * undoing setDefaultContent.
    */
   public final void setExpandVisible(boolean visible) {
      this.getBinding().tvExpand.setVisibility(visible ? 0 : 8);
      Drawable arrow = AppCompatResources.getDrawable(this.getContext(), com.elvatra.qiankun.base.R.drawable.ic_arrow_down);
      if (arrow != null) {
         this.getBinding().tvExpand.setExpand(arrow);
      }

      this.getBinding().tvExpand.setEnabled(true);
   }

   public final void setMessageShow(int count) {
      this.getBinding().layoutHead.setMessageShow(count);
   }

   public final void setOnSwitchPopupListener(VehicleSwitchListener listener) {
      this.switchPopupListener = listener;
   }

   /**
    * Requires non-null data. Heights grow with the number of vehicles, and once the list is capped
    * the background image wraps its content.
    */
   public final void setPopupData(List<TspVehicle> data) {
      VehicleSwitchPopupWindow popup = this.popupWindow;
      if (popup != null) {
         BaseAdapter vehicleAdapter = popup.getVehicleAdapter();
         vehicleAdapter.replaceItems(data, false);
         int size = data.size();
         Context popupContext = popup.getContext();
         int itemsHeight = AppHelper.dpToPx(popupContext, 124.0F) * size;
         // Height is 8 dp plus 124 dp per vehicle. Two vehicles at density 2 give 16 + 496 = 512
         // px, under the 896 px cap of 448 dp.
         int listHeight = AppHelper.dpToPx(popupContext, 8.0F) + itemsHeight;
         int maxHeight = AppHelper.dpToPx(popupContext, 448.0F);
         VehicleCtrlSwitchVehicleBinding switchBinding = popup.getBinding();
         int height;
         // More than three vehicles are capped at the maximum height.
         ViewGroup.LayoutParams listParams = switchBinding.list.getLayoutParams();
         if (listParams != null) {
            if (data.size() > 3) {
               height = maxHeight;
            } else {
               height = listHeight;
            }

            listParams.height = height;
         }

         ViewGroup.LayoutParams cardParams = switchBinding.cardView.getLayoutParams();
         if (cardParams != null) {
            if (data.size() <= 3) {
               height = listHeight;
            } else {
               height = maxHeight;
            }

            cardParams.height = height;
         }

         ViewGroup.LayoutParams backgroundParams = switchBinding.ivBackground.getLayoutParams();
         if (backgroundParams != null) {
            if (data.size() > 3) {
               height = -2;
            } else {
               height = listHeight;
            }

            backgroundParams.height = height;
         }

         // The layout params are changed in place, and the new items are then announced with a
         // full data-set change.
         vehicleAdapter.notifyDataSetChanged();
      }

   }

   /**
    * Inflates into the inner toolbar's menu; each call adds the menu's items to those already
    * there.
    */
   public final void setToolbarMenu(int menuResId) {
      this.getBinding().toolbar.inflateMenu(menuResId);
   }

   /**
    * Plain-color counterpart of setVehicleSwitchBackground: it hides both image layers and sets a
    * different drawable on the list.
    */
   public final void setVehicleSwitchBackgroundColor(int color) {
      VehicleSwitchPopupWindow popup = this.popupWindow;
      if (popup != null) {
         VehicleCtrlSwitchVehicleBinding switchBinding = popup.getBinding();
         switchBinding.cardView.setCardBackgroundColor(color);
         switchBinding.viewBottomThemeBg.setVisibility(8);
         switchBinding.ivBackground.setVisibility(8);
         switchBinding.list.setBackgroundDrawable(ContextCompat.getDrawable(popup.getContext(), com.elvatra.qiankun.base.R.drawable.vehicle_switch_explore_background));
      }

   }
}
