/*
 * Shows a user's profile page: a header with name, signature, follow, fan and like counts, a
 * ViewPager2 of post and favorites fragments driven by a TabLayout, and a follow or block button.
 * init stores the viewed user id from the intent. initData builds the tabs and fills the header
 * from the intent or the cached account. initView sets up the pager adapter, and initListener
 * wires the clicks and asks for the follow relation. Each onStart fires the page, like-count and
 * base-info requests. The counts, relationship and blockRelationship are public fields read by the
 * static refreshFollowButton, which must run after either relation field changes so the button and
 * tabs match it.
 */
package com.elvatra.qiankun.community.user

import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.community.databinding.CommunityUserDetailsActivityBinding
import com.elvatra.qiankun.community.friends.Relationship
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.account.AccountBaseInfo
import com.elvatra.qiankun.model.community.post.PostApi
import com.elvatra.qiankun.model.community.post.QueryPostLikeCountReq
import com.elvatra.qiankun.model.community.post.QueryPostLikeCountResp
import com.elvatra.qiankun.model.friends.FriendsViewModel
import com.elvatra.qiankun.model.friends.interaction.BlockRelationship
import com.elvatra.qiankun.model.friends.interaction.InteractionsApi
import com.elvatra.qiankun.model.friends.interaction.MyPageResp
import com.elvatra.qiankun.model.friends.interaction.UserPageResp
import com.elvatra.qiankun.model.friends.interaction.UserReq
import app.core.AlertDialogBuilder
import app.core.DeleteClickListener
import app.core.Labelled
import app.core.LikeCountCallback
import app.core.ObserverWrapper
import app.core.RelationshipCompanion
import app.core.SwitchableCallback
import app.core.UserDetailsCallback
import app.core.UserDetailsCallback2
import app.core.UserDetailsClickListener
import app.core.UserDetailsObserver
import com.elvatra.qiankun.base.widget.dialog.ShareType
import com.elvatra.qiankun.model.base.Callback
import app.core.AppHelper.adjustTopMargin
import app.core.AppHelper.dpToPxApp
import app.core.AppHelper.getScreenWidthApp
import app.core.ImageLoader
import app.core.gone
import app.core.throttleClicks
import app.core.visible
import app.core.Logger2.logger
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Implements Labelled through getText, which returns the viewed user's id.
 */
class UserDetailsActivity : BindingActivity<CommunityUserDetailsActivityBinding>(), Labelled {

    companion object {
        /**
         * Position used to look up the posts fragment; findChildFragment maps every position
         * except 1 to PostFragment.
         */
        const val ZERO_INDEX = 0

        @JvmStatic
        fun refreshFollowButton(activity: UserDetailsActivity) {
            activity.getViewBinding()?.apply {
                if (activity.blockRelationship.isBlocked) {
                    // A followed user who is now blocked is dropped to NONE locally and in the
                    // friends view model, and one fan is removed, e.g. fansCount 12 becomes 11.
                    if (activity.relationship.isFollowed) {
                        // 拉黑已屏蔽如果不是自己处于不关注状态
                        activity.relationship = Relationship.NONE
                        followButton.isSelected = false
                        activity.friendsViewModel.value.updateRelation(activity.userId, activity.relationship.getValue())
                        activity.fansCount--
                        activity.refreshCounts()
                    }
                    // INVISIBLE rather than GONE, so the tab strip keeps its space and the layout
                    // below does not shift.
                    tabLayout.visibility = View.INVISIBLE
                    val childFragment = activity.findChildFragment(ZERO_INDEX)
                    // The posts fragment may not exist yet; the safe call then skips it, and
                    // createFragment does not pass the block state to new fragments.
                    childFragment?.setBlock(activity.blockRelationship)

                    followButton.isEnabled = false
                    followButton.binding.icon.setImageResource(R.mipmap.ic_blocked)
                    followButton.setIconTintList(null)
                    followButton.binding.text1.setText(R.string.friends_blocked)
                    followButton.setTextColor(
                        ColorStateList.valueOf(
                            activity.getColor(R.color.black_a40)
                        )
                    )
                } else if (activity.blockRelationship.isBlock) {
                    // The button is selected when the user is not followed, and the selector
                    // colour lists below depend on that state.
                    followButton.isSelected = !activity.relationship.isFollowed
                    val childFragment = activity.findChildFragment(ZERO_INDEX)
                    childFragment?.setBlock(activity.blockRelationship)

                    followButton.isEnabled = true
                    tabLayout.visibility = View.INVISIBLE
                    followButton.isEnabled = true
                    followButton.binding.icon.setImageResource(activity.relationship.getIcon())
                    followButton.setIconTintList(
                        activity.getColorStateList(R.color.selector_btn_text_color2)
                    )

                    followButton.binding.text1.setText(activity.relationship.getText())
                    followButton.setTextColor(
                        activity.getColorStateList(R.color.selector_btn_text_color2)
                    )

                } else {
                    followButton.isSelected = !activity.relationship.isFollowed
                    tabLayout.visibility = View.VISIBLE
                    val childFragment = activity.findChildFragment(ZERO_INDEX)
                    childFragment?.setBlock(activity.blockRelationship)

                    followButton.isEnabled = true
                    followButton.binding.icon.setImageResource(activity.relationship.getIcon())
                    followButton.setIconTintList(
                        activity.getColorStateList(R.color.selector_btn_text_color2)
                    )
                    followButton.binding.text1.setText(activity.relationship.getText())
                    followButton.setTextColor(
                        activity.getColorStateList(R.color.selector_btn_text_color2)
                    )
                }
            }
        }
    }


    /**
     * Set in init from the "id" extra, or an empty string when the extra is missing.
     */
    lateinit var userId: String
    /**
     * The counts are public fields so code outside this class can set them; refreshCounts only
     * shows fansCount and followCount.
     */
    @JvmField var fansCount = 0
    @JvmField var followCount = 0
    @JvmField var likeCount = 0
    /**
     * Lets onStart refresh the child fragments on the first start only.
     */
    var hasRefreshed = false
    /**
     * Built on the first .value access; here it only pushes the local follow state after a block.
     */
    @JvmField val friendsViewModel = lazy { FriendsViewModel() }
    @JvmField var blockRelationship: BlockRelationship = BlockRelationship.NONE
    @JvmField var relationship: Relationship = Relationship.NONE
    val cornerAdapter by lazy {
        UserCornerAdapter().apply {
            // Number of badge icons that fit the row, e.g. a 1008 px screen at 3x density gives
            // (1008 - 360) / 108 = 6.
            maxCount = (getScreenWidthApp() - dpToPxApp(120f)) / dpToPxApp(36f)
        }
    }

    private val appBarOffsetListener: AppBarLayout.OnOffsetChangedListener by lazy {
        object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                val viewBinding = getViewBinding() ?: return
                // Offset 0 means the app bar is fully expanded; any collapse, even by one pixel,
                // moves the name into the toolbar and switches the back icon.
                if (verticalOffset == 0) {
                    viewBinding.toolbarLayout.title = ""
                    viewBinding.tvTitle.visible()
                    viewBinding.toolbar.binding.ivNavigation.setImageResource(R.mipmap.ic_navigation_left_arrow)
                    viewBinding.toolbar.binding.title.text = ""
                } else {
                    viewBinding.tvTitle.gone()
                    viewBinding.toolbarLayout.title = viewBinding.tvTitle.text
                    viewBinding.toolbar.binding.ivNavigation.setImageResource(R.mipmap.ic_navigation_back_contrast)
                    viewBinding.toolbar.binding.title.text = viewBinding.tvTitle.text
                }
            }
        }
    }


    override fun init(savedInstanceState: Bundle?, intent: Intent) {
        // Assigned before super.init so it is set before any setup step runs; initData, initView,
        // initListener and onStart all read it.
        userId = intent.getStringExtra("id") ?: ""
        super.init(savedInstanceState, intent)
    }

    override fun initData(savedInstanceState: Bundle?, intent: Intent) {
        super.initData(savedInstanceState, intent)
        val viewBinding = getViewBinding() ?: return
        val isMe = AccountApi.isMe(userId)
        // Your own profile gets two unselected tabs and then selects the one named by the
        // "position" extra. Any other profile gets a single preselected tab.
        if (isMe) {
            viewBinding.tabLayout.addTab(
                viewBinding.tabLayout.newTab()
                    .setCustomView(R.layout.tab_layout_custom_view)
                    .setText("动态"), false
            )
            viewBinding.tabLayout.addTab(
                viewBinding.tabLayout.newTab()
                    .setCustomView(R.layout.tab_layout_custom_view)
                    .setText("收藏"), false
            )
            val position = intent.getIntExtra("position", 0)
            // If position is out of range, getTabAt returns null.
            viewBinding.tabLayout.selectTab(
                viewBinding.tabLayout.getTabAt(position)
            )

            val accountInfo = AccountApi.getAccountInfo()
            viewBinding.toolbarLayout.title = accountInfo?.nickname
            viewBinding.tvTitle.text = accountInfo?.nickname

            // The signature row is hidden when the cached signature is null or empty.
            if (accountInfo?.signature.isNullOrEmpty()) {
                viewBinding.tvSignature.gone()
            } else {
                viewBinding.tvSignature.visible()
                viewBinding.tvSignature.text = accountInfo?.signature
            }
            viewBinding.tvIp.text = getString(R.string.user_ip, "未知")
        } else {
            // With only one tab, the selection indicator is removed.
            viewBinding.tabLayout.setSelectedTabIndicator(null)
            viewBinding.tabLayout.addTab(
                viewBinding.tabLayout.newTab()
                    .setCustomView(R.layout.tab_layout_custom_view)
                    .setText("TA的动态"), true
            )

            // For other users, the nickname and avatar come from intent extras; the signature
            // stays hidden.
            val nickname = intent.getStringExtra("nickname") ?: ""

            viewBinding.toolbarLayout.title = nickname
            viewBinding.tvTitle.text = nickname
            viewBinding.tvSignature.gone()
            viewBinding.tvIp.text = getString(R.string.user_ip, "未知")
            ImageLoader.loadImage(
                this@UserDetailsActivity,
                intent.getStringExtra("avatarUrl"),
                viewBinding.userPortrait,
                R.drawable.ic_portrait
            )
        }
    }

    override fun initListener(savedInstanceState: Bundle?, intent: Intent) {
        getViewBinding()?.let { viewBinding ->
            viewBinding.toolbar.binding.ivNavigation.throttleClicks {
                finish()
            }
            // On your own profile the menu opens the edit screen with no animation, and the follow
            // button is hidden.
            if (AccountApi.isMe(userId)) {
                viewBinding.toolbar.binding.ivMenu.setImageResource(R.mipmap.ic_edit)
                viewBinding.toolbar.binding.ivMenu.throttleClicks {
                    startActivity(Intent(this, UserInfoActivity::class.java).apply {
                        putExtra("id", userId)
                        addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    })
                }
                viewBinding.followButton.visibility = View.GONE
            } else {
                viewBinding.toolbar.binding.ivMenu.setImageResource(R.mipmap.ic_more)
                viewBinding.toolbar.binding.ivMenu.throttleClicks {
                    // Report, then block or unblock after the current block state.
                    val types = arrayOf(ShareType.REPORT, if (blockRelationship.isBlocked) ShareType.BLOCK_REMOVE else ShareType.BLOCK_ADD)
                    AlertDialog.Builder(this)
                        .setItems(types.map { getString(it.str) }.toTypedArray(), DeleteClickListener(5, types, this))
                        .show()
                }
                //查询关系
                InteractionsApi.api.queryRelations(mutableListOf(userId), object : Callback<MutableMap<String, Int>> {
                    // The result is keyed by user id. With no entry for this user, relationship
                    // stays NONE and the button is not redrawn.
                    override fun onSuccess(data: MutableMap<String, Int>?) {
                        logger.i(logTag, data.toString())
                        data?.get(userId)?.let {
                            relationship = RelationshipCompanion.fromValue(it)
                            refreshFollowButton(this@UserDetailsActivity)
                        }
                    }

                    // A failure is only logged, and the button keeps its default look.
                    override fun onFailure(resultCode: String, message: String?) {
                        logger.e(logTag, "errorCode: $resultCode")
                    }
                })

                // throttleClicks stops rapid repeated taps from sending more than one follow
                // request.
                viewBinding.followButton.throttleClicks {
                    // While blocked, a tap asks for confirmation and only then calls
                    // blockUser(false). Otherwise the tap goes to UserDetailsClickListener.
                    if (blockRelationship.isBlocked) {
                        AlertDialogBuilder(this, R.style.AlertDialog_Fullscreen_a50).apply {
                            setTitle("解除屏蔽？")
                            setMessage("你已屏蔽此用户，确定解除拉黑后，你们将互相关注。", Gravity.CENTER)
                            initButtons()
                            setButton(DialogInterface.BUTTON_NEGATIVE, "取消") { dialog, _ -> dialog.dismiss() }
                            setButton(DialogInterface.BUTTON_POSITIVE, "确定") { dialog, _ ->
                                dialog.dismiss()
                                blockUser(false)
                            }
                            show()
                        }
                    } else {
                        UserDetailsClickListener(this, 2).onClick(it)
                    }
                }
            }
            viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab == null) return
                    // Tab taps move the pager. The page callback below moves the tab back, so both
                    // stay in step in either direction.
                    viewBinding.viewPager.setCurrentItem(tab.position, false) // 切换时，不用动画
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
            viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Keeps the tab indicator following a swipe as it moves.
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    getViewBinding()?.let { viewBinding ->
                        viewBinding.tabLayout?.setScrollPosition(position, positionOffset, true, true)
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    getViewBinding()?.let { viewBinding ->
                        viewBinding.tabLayout?.selectTab(viewBinding.tabLayout.getTabAt(position))
                    }
                    // Every attached ChildFragment, not only the visible one, is re-parented and
                    // told the new page.
                    supportFragmentManager.fragments.forEach {
                        (it as? ChildFragment<*>)?.let { fragment ->
                            fragment.setParent(this@UserDetailsActivity)
                            fragment.onParentSelected(position)
                        }
                    }
                }
            })
            // My own lists open directly; another user's only when that user shows them.
            val isMe = AccountApi.isMe(userId)
            viewBinding.btFollow.setOnClickListener(UserDetailsClickListener(this, if (isMe) 0 else 3))
            viewBinding.btFans.setOnClickListener(UserDetailsClickListener(this, if (isMe) 1 else 4))
        }

        if (AccountApi.isMe(userId)) {
            // On your own profile, account info changes are observed for the life of this
            // activity.
            AccountApi.createAccountViewModel(this@UserDetailsActivity).accountInfo.observe(
                this, ObserverWrapper(UserDetailsObserver(this), 1))
        }
    }

    override fun initView(savedInstanceState: Bundle?, intent: Intent) {
        super.initView(savedInstanceState, intent)
        val viewBinding = getViewBinding() ?: return
        //默认值
        viewBinding.tvFans.text = "0"
        viewBinding.tvFollow.text = "0"
        viewBinding.tvLike.text = "0"
        adjustTopMargin(dpToPxApp(68f), viewBinding.minePortrait)
        viewBinding.toolbar.fitsSystemWindows = true
        viewBinding.actionBar.addOnOffsetChangedListener(appBarOffsetListener)

        // Keeps one page on each side alive, so both of your own tabs stay created after the first
        // swipe.
        viewBinding.viewPager.offscreenPageLimit = 1
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(this@UserDetailsActivity) {
            override fun getItemCount(): Int {
                // The page count follows tabCount, so pages exist only for tabs already added in
                // initData.
                return viewBinding.tabLayout.tabCount
            }

            override fun createFragment(position: Int): Fragment {
                val activity = this@UserDetailsActivity
                // An attached fragment of the right type is reused, for example after recreation.
                // Otherwise a new one is made: position 1 is favorites, and anything else is
                // posts.
                var fragment = activity.findChildFragment(position)
                    ?: if (position ==1) CollectionFragment() else PostFragment()// 当前是我的页面，是动态界面，第二个是收藏界面，自己进自己，是默认展示动态界面，即第一个
                        //如果不是我的页面，只有自己的动态界面
                fragment.setParent(activity)
                // The fragment is told the selected tab, which can differ from its own position; 0
                // is used when the binding is gone.
                val selectedPosition = activity.getViewBinding()?.tabLayout?.selectedTabPosition ?: 0
                fragment.onParentSelected(selectedPosition)
                return fragment
            }
        }
        viewBinding.ivMark.adapter = cornerAdapter
        viewBinding.ivMark.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Sends a block or unblock request under a loading overlay. Local state changes only on
     * success; on failure the overlay is hidden and nothing else changes.
     */
    fun blockUser(block: Boolean) {
        showLoading(msg = "")
        InteractionsApi.api.block(userId, block, object : Callback<Unit> {
            override fun onSuccess(data: Unit?) {
                // Only this side of the block relation changes.
                if (blockRelationship.isBlocked != block) {
                    // Example: isBlocked false with block true flips the state. A repeated request
                    // for the state already held leaves it unchanged.
                    blockRelationship = blockRelationship.inv()
                }
                hideLoading()
                if (blockRelationship.isBlocked) {
                    // Like refreshFollowButton, this drops one fan if the user was followed before
                    // the block.
                    if (relationship.isFollowed) {
                        fansCount--
                        refreshCounts()
                    }
                    relationship = Relationship.NONE
                    // Blocking resets the follow state in the local relation list as well.
                    friendsViewModel.value.updateRelation(userId, relationship.getValue()) // 本地剔除
                    toast(R.string.friends_block)
                } else {
                    toast(R.string.friends_un_block)
                }
                // Redraws the button and tabs from the updated fields, whichever way the request
                // went.
                refreshFollowButton(this@UserDetailsActivity)
            }

            override fun onFailure(resultCode: String, message: String?) {
                hideLoading()
            }
        })
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Screen width changes on rotation, so the badge limit is recomputed and the row is
        // redrawn.
        cornerAdapter.maxCount = (getScreenWidthApp() - dpToPxApp(120f)) / dpToPxApp(36f)
        cornerAdapter.notifyDataSetChanged()
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        val viewBinding = getViewBinding() ?: return
        // Window insets and the top margin are applied again after entering or leaving
        // multi-window mode.
        viewBinding.toolbar.fitsSystemWindows = true
        adjustTopMargin(dpToPxApp(68f), viewBinding.minePortrait)
    }

    override fun onStart() {
        // Runs on every return to the foreground, so counts and header data are fetched again each
        // time.
        super.onStart()
        getViewBinding() ?: return
        // Several requests share one loading indicator; the page reply (my page or the user's
        // page) dismisses it.
        showLoading(msgId = R.string.loading)
        // Your own profile uses the my-page request and reloads account info; other users use the
        // user-page request.
        if (AccountApi.isMe(userId)) {
            InteractionsApi.api.queryMyPage(UserDetailsCallback(this) as Callback<MyPageResp>)
            AccountApi.queryAccountInfo(this@UserDetailsActivity)
        } else {
            InteractionsApi.api.queryUserPage(UserReq(userId), UserDetailsCallback2(this) as Callback<UserPageResp>)
        }
        // The like count and base info are requested for every profile.
        PostApi.api.queryLikedCount(QueryPostLikeCountReq(userId), LikeCountCallback(this) as Callback<QueryPostLikeCountResp>)
        AccountApi.queryAccountBaseInfo(userId, SwitchableCallback(this, 0) as Callback<AccountBaseInfo>)
        // Child fragments refresh themselves only on the first start; later starts update just the
        // header.
        if (!hasRefreshed) {
            supportFragmentManager.fragments.forEach {
                (it as? ChildFragment<*>)?.doRefresh()
            }
            hasRefreshed = true
        }
    }

    /**
     * Looks fragments up by type rather than by pager position: 1 gives CollectionFragment and any
     * other value gives PostFragment. It returns null if none is attached.
     */
    fun findChildFragment(position: Int): ChildFragment<*>? {
        supportFragmentManager.fragments.forEach {
            if (position == 1) {
                if (it is CollectionFragment) {
                    return (it as? ChildFragment<*>)
                }
            } else {
                if (it is PostFragment) {
                    return (it as? ChildFragment<*>)
                }
            }

        }
        return null
    }

    override fun getText(): String {
        return userId
    }

    /**
     * Only the follow and fan labels are updated here; the like label is not.
     */
    fun refreshCounts() {
        getViewBinding()?.let { viewBinding ->
            viewBinding.tvFollow.text = followCount.toString()
            viewBinding.tvFans.text = fansCount.toString()
        }
    }

    /**
     * Adds a count to the tab label. Zero or negative adds nothing, 25 adds " 25", and values of
     * 10000 or more are shown in units of 10000 with one decimal rounded half-down. For example,
     * 12345 gives " 1.2万" and 30000 gives " 3.0万".
     */
    fun updateTabCount(index: Int, count: Int) {
        logger.debug(logTag, "updateCount: index=$index count=$count")
        getViewBinding()?.let { viewBinding ->
            viewBinding.tabLayout?.let { tabLayout ->
                val drawableCount = if (count > 0) {
                    " ${if (count >= 10000) {
                        BigDecimal(count).divide(BigDecimal(10000), 1, RoundingMode.HALF_DOWN).toDouble()
                            .toString() + "万"
                    } else {
                        "$count"
                    }}"
                } else ""
                // Your own tabs are labelled by index (1 is favorites, any other index is posts).
                // On other profiles the single label is used whatever the index.
                if (AccountApi.isMe(userId)){
                    tabLayout.getTabAt(index)?.setText(
                        (when (index) {
                            0 -> {
                                "动态"
                            }
                            1 -> {
                                "收藏"
                            }
                            else -> {
                                "动态"
                            }
                        }) + drawableCount
                    )
                }else {
                    tabLayout.getTabAt(index)?.setText(
                        "TA的动态" + drawableCount
                    )
                }
            }

        }
    }
}
