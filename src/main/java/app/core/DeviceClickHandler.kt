/*
 * Handles child clicks in two lists, and the constructor used decides which. In car-list mode a
 * device click, but not a label click, makes that device the only selected one. A first connection
 * also shows a confirm dialog, and the view model connects when the view's listener is enabled. In
 * navigation-app mode the dialog closes and, if a current location is known, map navigation starts
 * to it with the app type at the clicked position. The untyped source and target fields hold
 * different objects in each mode and are cast back on every click.
 */
package app.core

import android.content.Context
import android.view.View
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.common.util.AppType
import com.elvatra.qiankun.explore.R
import com.elvatra.qiankun.explore.spacelink.CarListAdapter
import com.elvatra.qiankun.explore.spacelink.widget.SelectCarListView
import com.elvatra.qiankun.model.explore.spacelink.DeviceDisplayType
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkDeviceInfo
import com.elvatra.qiankun.model.map.MapSdk
import com.elvatra.qiankun.model.map.location.LatLon
import java.util.ArrayList

class DeviceClickHandler : OnItemChildClickListener2 {

    constructor(adapter: CarListAdapter, listView: SelectCarListView, activity: Context) {
        mode = 0; source = adapter; target = listView; context = activity
    }

    constructor(dialog: FullscreenDialog, activity: Context, typeList: ArrayList<*>) {
        mode = 1; source = dialog; context = activity; target = typeList
    }

    override fun onItemChildClick(
        adapter: BaseAdapter<*>,
        viewHolder: BaseViewHolder<*>,
        view: View
    ) {
        when (mode) {
            0 -> {
                val carListAdapter = source as CarListAdapter
                // The item is read from the constructor's adapter, not the clicked one, at the
                // holder's current bound position; null items and label rows are ignored.
                val bindingAdapterPosition = viewHolder.bindingAdapterPosition
                val item = carListAdapter.getItem(bindingAdapterPosition) as SpaceLinkDeviceInfo?
                if (item != null && item.type != DeviceDisplayType.LABEL) {
                    val this_ = target as SelectCarListView
                    if (item.firstConnect) {
                        // A dialog still open is dismissed before the new one replaces it, so the
                        // view tracks only one at a time.
                        this_.confirmDialog?.dismiss()
                        this_.confirmDialog = CarConfirmDialog(context).apply {
                            setMessage("\u8bf7\u5728\u8f66\u673a\u5c4f\u786e\u8ba4\u8fde\u63a5")
                            getBinding().ivImage.apply {
                                visibility = View.VISIBLE
                                setImageResource(R.mipmap.explore_connect_dialog_iv)
                            }
                            CarConfirmDialog.applyClickListener(this) {
                                this_.confirmDialog?.dismiss()
                            }
                        }.also {
                            it.show()
                        }
                    }
                    SelectCarListView.adapterOf(this_).apply {
                        // Identity comparison marks exactly the clicked item selected and clears
                        // every other device, then a full refresh redraws all rows.
                        items.forEach { (it as? SpaceLinkDeviceInfo)?.selectedDevice = it === item }
                        notifyDataSetChanged()
                    }
                    // The selection changes even when the connect call is skipped because no
                    // listener is enabled.
                    if (this_.listener?.isEnabled() == true) {
                        SelectCarListView.viewModelOf(this_).connect(item)
                    }
                }
            }
            else -> {
                val typeList = target as List<*>
                val myHomeDialog = source as FullscreenDialog
                // The dialog closes before navigation starts, even if the location lookup below
                // finds nothing.
                myHomeDialog.dismiss()
                // Does nothing if no location, latitude or longitude is known.
                val latLon = CommonUtils.huaweiLocation?.location?.run {
                    LatLon(latitude ?: return, longitude ?: return)
                } ?: return
                // The clicked position indexes the type list, so that list must line up with the
                // dialog's rows.
                MapSdk.navi(
                    context = context,
                    endPoint = latLon,
                    mapType = typeList[viewHolder.bindingAdapterPosition] as AppType
                )
            }
        }
    }

    // 0: car list item, 1: navigation app list item
    val mode: Int
    /**
     * Car-list adapter in mode 0, dialog in mode 1.
     */
    val source: Any
    /**
     * Car list view in mode 0, app type list in mode 1.
     */
    val target: Any
    val context: Context
}
