package app.core

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.elvatra.qiankun.vehiclectrl.status.VehicleStatusActivity

/**
 * One click listener for views and dialog buttons; kind picks what a click does: 9 opens the
 * vehicle status page on its tire tab from the model area of the VehicleMainBodyViewHolder given as
 * target, any other view click is only taken (3: the plate keyboard's layout keeps taps from
 * reaching the dialog behind it), and a dialog button (12: cancel) dismisses its dialog.
 */
class IndexedClickListener(val target: Any?, val kind: Int) : View.OnClickListener, DialogInterface.OnClickListener {
    constructor(kind: Int) : this(null, kind)

    override fun onClick(v: View) {
        if (kind == 9) {
            val holder = target as VehicleMainBodyViewHolder
            holder.context.startActivity(Intent(holder.context, VehicleStatusActivity::class.java).putExtra("position", 1))
        }
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
