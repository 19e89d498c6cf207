/*
 * Keeps the result pager in step with the tab row. Selecting a tab moves the pager to the page
 * with the same index, and unselecting or reselecting a tab does nothing.
 */
package app.core

import com.elvatra.qiankun.search.databinding.SearchResultBinding
import com.google.android.material.tabs.TabLayout

/** A tab of the search results selects the matching result page. */
class ResultTabSelectedListener(private val binding: SearchResultBinding) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Setting the page is skipped when the pager already shows it.
        if (binding.viewPager.currentItem != tab.position) {
            binding.viewPager.currentItem = tab.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
