package app.core

import android.content.Context
import android.view.LayoutInflater
import com.elvatra.qiankun.explore.R
import com.elvatra.qiankun.explore.databinding.ExploreSpaceConnectingBinding
import com.elvatra.qiankun.explore.spacelink.widget.ConnectingView

/** Inflates the connecting layout into the view, attached, then binds the binding to that view. */
class ConnectingViewInflater(
    private val context: Context,
    private val view: ConnectingView,
) : () -> ExploreSpaceConnectingBinding {
    override fun invoke(): ExploreSpaceConnectingBinding {
        // Attaching to view is required for bind(view) to find the inflated children.
        LayoutInflater.from(context).inflate(R.layout.explore_space_connecting, view, true)
        return ExploreSpaceConnectingBinding.bind(view)
    }
}
