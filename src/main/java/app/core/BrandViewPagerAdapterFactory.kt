package app.core

import com.elvatra.qiankun.base.BaseSupportFragment
import com.elvatra.qiankun.community.postviewpager.PostViewPagerAdapter
import com.elvatra.qiankun.model.community.post.PostType

/** Makes the brand pager adapter of a community page, holding that page's post type. */
class BrandViewPagerAdapterFactory(
    private val fragment: BaseSupportFragment,
    private val postType: PostType = PostType.DYNAMIC
) : () -> PostViewPagerAdapter {
    override fun invoke(): PostViewPagerAdapter = PostViewPagerAdapter(postType, fragment)
}
