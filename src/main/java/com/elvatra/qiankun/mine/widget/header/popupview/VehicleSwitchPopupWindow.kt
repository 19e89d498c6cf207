/*
 * Shows a full-screen, focusable, transparent popup that lists vehicles. Everything is set up in
 * init: the binding is inflated on first access, and the adapter, divider, caller's item click
 * handler, container tap-to-dismiss and rounded bottom corners of the card are attached.
 * setDefaultBackground can be called afterwards to fit a vector background to the status bar plus
 * header area. The drop-down override places the window below the anchor and sizes it to fill the
 * rest of the screen.
 */
package com.elvatra.qiankun.mine.widget.header.popupview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.VectorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.material.shape.ShapeAppearanceModel
import com.huawei.businessui.baseui.utils.ScreenUtil
import com.elvatra.qiankun.base.databinding.VehicleCtrlSwitchVehicleBinding
import com.elvatra.qiankun.base.widget.decoration.LinearDividerItemDecoration
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import app.core.AppHelper
import app.core.AppHolder
import app.core.ClickListenerWrapper2
import app.core.ItemClickHandler
import app.core.LazyFactory
import app.core.Logger2
import app.core.PopupDismissHandler
import app.core.PopupTouchInterceptor

class VehicleSwitchPopupWindow(val context: Context, itemClickHandler: ItemClickHandler, vicinityExpendable: Boolean) : PopupWindow() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Inflated lazily, the first time init reads binding.root, so the layout exists before the
     * content view is assigned.
     */
    val binding: VehicleCtrlSwitchVehicleBinding by lazy {
        VehicleCtrlSwitchVehicleBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * Created on first use inside init, after the vicinityExpendable constructor argument is
     * available; it decides whether the selection follows the default or the current vehicle.
     */
    val vehicleAdapter: BaseAdapter<*> by lazy { `VehicleSwitchPopupWindow$vehicleAdapter$2`(vicinityExpendable, this).invoke() as BaseAdapter<*> }

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // With clipping disabled, the window may extend past the screen edges, which the
        // full-height sizing relies on.
        isClippingEnabled = false
        isFocusable = true
        // Outside touches dismiss only because a background drawable is set a few lines below.
        isOutsideTouchable = true
        this.isTouchable = true
        this.setTouchInterceptor(PopupTouchInterceptor())
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        // Reading vehicleAdapter here is what triggers its lazy creation.
        binding.list.adapter = vehicleAdapter

        // 8sp divider spacing
        var itemDecoration = LinearDividerItemDecoration(
                context,
                if (context.resources == null) 0 else (8f * context.resources.displayMetrics.scaledDensity).toInt(),
                com.elvatra.qiankun.base.R.color.transparent);
        // The gap is 8 times scaledDensity, truncated; for example, 16 px at scaledDensity 2.0, or
        // 0 when resources is null. The color is transparent, so only spacing shows.
        binding.list.addItemDecoration(itemDecoration)

        // Assigned after the adapter is attached; item taps go to the caller's handler.
        vehicleAdapter.onItemClickListener = itemClickHandler
        binding.listContainer.setOnClickListener(ClickListenerWrapper2(PopupDismissHandler(this), 1))

        // Each radius is 6 dp rounded to whole pixels; for example, density 3.0 gives 18.5, which
        // truncates to 18 px.
        val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                // 只设置下左和下右圆角
                .setBottomLeftCornerSize((if (context.resources == null) 0 else (context.resources.displayMetrics.density * 6f + 0.5f).toInt()).toFloat())
                .setBottomRightCornerSize((if (context.resources == null) 0 else (6f * context.resources.displayMetrics.density + 0.5f).toInt()).toFloat())
                .build()
        binding.cardView.shapeAppearanceModel = shapeAppearanceModel
    }

    /**
     * The target height is the status bar height plus 56 dp; for example, a 72 px status bar plus
     * a 168 px header gives 240. Only a VectorDrawable is rasterized and resized to that height
     * and the screen width. Any other result, including null, clears the background.
     */
    fun setDefaultBackground() {
        val backgroundDrawable = ContextCompat.getDrawable(context, com.elvatra.qiankun.base.R.drawable.vehicle_ctrl_background_default)
        val headerImageViewHeight = 56f
        val screenWidth = AppHelper.getScreenWidthApp().toFloat()
        val statusBarHeight = AppHelper.getStatusBarHeight(AppHolder.mApplication)
        val parentToTopHeight = (statusBarHeight + AppHelper.dpToPx(context, headerImageViewHeight)).toFloat()
        Logger2.log("VehicleSwitchPopupWindow", "[setDefaultBackground] parentToTopHeight: $parentToTopHeight, screenWidth: $screenWidth")
        if (backgroundDrawable is VectorDrawable) {
            val resizedDrawableByParent = LazyFactory.resizeDrawableByParent(context, backgroundDrawable.toBitmap(), parentToTopHeight, screenWidth)
            binding.ivBackground.setBackgroundDrawable(resizedDrawableByParent)
        } else {
            Logger2.log("VehicleSwitchPopupWindow", "backgroundDrawable is not VectorDrawable")
            binding.ivBackground.setBackgroundDrawable(null)
        }

    }

    /**
     * This override does not use the framework's drop-down placement. The window starts at y =
     * anchor height + yoff from the top and spans the remaining screen height. For example, a 2400
     * px screen, a 200 px anchor and yoff 10 give y 210 and height 2190. A null anchor counts as
     * height 0.
     */
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        val location = IntArray(2)
        anchor?.getLocationOnScreen(location)
        val h = anchor?.height ?: 0
        height = ScreenUtil.getScreenHeight() - h - yoff
        showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, h + yoff)
    }

}
