package app.core

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.elvatra.qiankun.mine.databinding.MineBindingVehicleDialogBinding
import com.elvatra.qiankun.mine.function.myvehicle.dialog.BindingVehicleDialogAdapter

/**
 * The bottom dialog listing sale vehicles to bind: its layout's sync button is the positive button
 * and the bind-new-vehicle button the negative one.
 */
class VehicleDialogHolder(val context: Context) : DialogInterface {
    private val bindingLazy = lazy { MineBindingVehicleDialogBinding.inflate(LayoutInflater.from(context)) }

    var adapter: BindingVehicleDialogAdapter? = null

    val dialog: AlertDialog by lazy { AlertDialog.Builder(context).setView(binding().root).create() }

    fun binding(): MineBindingVehicleDialogBinding = bindingLazy.value

    /** An empty text keeps the layout's own label; the listener is told with this holder as the dialog. */
    fun addButton(which: Int, text: String, listener: DialogInterface.OnClickListener) {
        val button = if (which == DialogInterface.BUTTON_POSITIVE) binding().btnSync else binding().btnBindNewVehicle
        if (text.isNotEmpty()) {
            button.text = text
        }
        button.setOnClickListener { listener.onClick(this, which) }
    }

    /** Shows the dialog at the bottom, full width, with the given window animation; a showing dialog is left as it is. */
    fun show(animationStyle: Int) {
        if (dialog.isShowing) {
            return
        }
        dialog.show()
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(animationStyle)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun cancel() = dialog.cancel()

    override fun dismiss() = dialog.dismiss()
}
