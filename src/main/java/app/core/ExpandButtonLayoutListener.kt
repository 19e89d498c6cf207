/*
 * Runs on the next global layout of the search-history FlowLayout. When collapsed, it trims the
 * chips past the stored index. It then appends an arrow button whose click listener is built with
 * the current expanded flag.
 */
package app.core

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.elvatra.qiankun.base.widget.flow.FlowLayout
import com.elvatra.qiankun.search.R
import com.elvatra.qiankun.search.SearchActivity

class ExpandButtonLayoutListener(
    val flowLayout: FlowLayout,
    val expandIndexRef: IntWrapper,
    val historyItems: List<*>,
    val expanded: Boolean,
    val activity: SearchActivity,
    val hideArrow: Boolean
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Detaching first makes this run once; otherwise every relayout would append another
        // arrow.
        flowLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // The arrow is added only if some items lie past expandIndex or the chips wrap onto more
        // than two lines.
        if (expandIndexRef.element < historyItems.size || flowLayout.getLines() > 2) {
            Logger2.log(
                "GlobalSearch",
                "addExpand expandIndex=${expandIndexRef.element}"
            )
            // When collapsed, the views from the index to the end are removed; for example, 10
            // items with index 6 removes 4 views starting at position 6.
            if (!expanded && expandIndexRef.element < historyItems.size) {
                flowLayout.removeViews(
                    expandIndexRef.element,
                    historyItems.size - expandIndexRef.element
                )
            }
            val btn = activity.layoutInflater.inflate(
                R.layout.search_history_end_expand,
                flowLayout,
                false
            ) as ImageView
            btn.setRotation(if (expanded) 180f else 0f)
            val mListener = SearchHistoryClickListener(activity, expanded)
            btn.setOnClickListener(ClickListenerWrapper2(mListener, 1))
            // A hidden arrow is still added, but GONE gives it no layout space.
            if (hideArrow) {
                btn.setVisibility(View.GONE)
            }
            flowLayout.addView(btn)
        }
    }
}
