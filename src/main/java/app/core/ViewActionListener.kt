package app.core

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.provider.Settings

/**
 * What the space-link banner's default and permission-error views ask of their controller: a click
 * on the default view starts a search once the prerequisites hold; a Bluetooth error asks to switch
 * Bluetooth on and a WLAN error opens the WLAN panel, and the view's action runs after that.
 */
class ViewActionListener(val controller: SpaceLinkBannerController, val view: Any) : OperateListener {
    constructor(view: Any, controller: SpaceLinkBannerController) : this(controller, view)

    override fun isEnabled(): Boolean = controller.checkPrerequisites()

    override fun setListener(listener: SourceParams) {
        if (controller.checkPrerequisites()) {
            controller.viewModel.refreshDeviceList()
        }
    }

    override fun bindOperate(op: ValueSupplier3<*>) {
        controller.fragment.launcher(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)) {
            if (it.resultCode == Activity.RESULT_OK) {
                op.invoke()
            }
        }
    }

    override fun unbindOperate(op: ValueSupplier3<*>) {
        controller.fragment.launcher(Intent(Settings.Panel.ACTION_WIFI)) { op.invoke() }
    }
}
