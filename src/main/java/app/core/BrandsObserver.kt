package app.core

import android.view.View
import com.elvatra.qiankun.community.databinding.CommunityRecommendFragmentBinding
import com.elvatra.qiankun.community.recommend.RecommendFragment
import com.elvatra.qiankun.model.community.brand.CommunityBrandFactory

/**
 * Brand list change on the recommend page: relabels the brand tabs (adding or dropping tabs to
 * match), keeps the pager on the selected brand and project, and shows the sort button and tab
 * row only when there is more than one brand. As PostFragment's BrandListObserver, for the
 * recommend brands.
 */
class BrandsObserver(
    private val binding: CommunityRecommendFragmentBinding,
    private val fragment: RecommendFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val instance = CommunityBrandFactory.INSTANCE.recommendInstance()
        val brandList = instance.brandList
        Logger2.log(RecommendFragment.TAG, "observe the new brand list is $brandList")
        val tabs = binding.brandTabLayout
        while (tabs.tabCount > 0 && tabs.tabCount > brandList.size) {
            tabs.getTabAt(0)?.let { tabs.removeTab(it) }
        }
        brandList.forEachIndexed { index, brand ->
            if (index < tabs.tabCount) {
                tabs.getTabAt(index)?.text = brand.name
            } else {
                tabs.addTab(tabs.newTab().setText(brand.name))
            }
        }
        val current = fragment.currentBrandProjectInfo
        val newIndex = instance.brandProjectList.indexOfFirst {
            current != null && it.brandCode == current.brandCode && it.projectCode == current.projectCode
        }
        if (newIndex != -1) {
            if (binding.brandViewPager.currentItem != newIndex) {
                binding.brandViewPager.setCurrentItem(newIndex, false)
            }
            val visibility = if (brandList.size <= 1) View.GONE else View.VISIBLE
            binding.btBrandSort.visibility = visibility
            binding.tabLayout.visibility = visibility
            fragment.currentBrandProjectInfo = instance.brandProjectList[newIndex]
        }
    }
}
