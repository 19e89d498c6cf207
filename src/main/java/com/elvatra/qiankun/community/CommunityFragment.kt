package com.elvatra.qiankun.community

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.SparseArray
import android.view.Gravity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.elvatra.qiankun.base.R.color
import com.elvatra.qiankun.base.R.dimen
import com.elvatra.qiankun.base.R.integer
import com.elvatra.qiankun.base.R.string
import com.elvatra.qiankun.base.R.style
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.base.databinding.MessageActionViewBinding
import com.elvatra.qiankun.base.viewpager.FragmentPagerAdapter
import com.elvatra.qiankun.base.widget.MessageActionProvider
import com.elvatra.qiankun.community.databinding.CommunityFragmentBinding
import com.elvatra.qiankun.community.post.PostFragment
import com.elvatra.qiankun.community.qiankun.QiankunFragment
import app.core.PublishMenuFactory
import com.elvatra.qiankun.community.recommend.RecommendFragment
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.EventManager
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.message.MessageApi
import app.core.AppHolder
import app.core.AvatarUpdater
import app.core.CommonDialog2
import app.core.CommunityLoginStateHandler
import app.core.HeadImgClickHandler
import app.core.Logger2
import app.core.MapBuilder
import app.core.PageSelectionListener
import app.core.PermissionDeniedCallback
import app.core.ScanCodeLauncher
import app.core.SubTabChangeListener
import app.core.UnreadBadgeObserver
import app.core.ObserverWrapper
import app.core.AppHelper

/**
 * Hosts three tabbed pages in a ViewPager2 and fades the toolbar from transparent to the theme
 * colour as the current page reports scroll progress.
 */
class CommunityFragment : BindingFragment<CommunityFragmentBinding>() {
    private val fragmentAdapter by lazy {
        object : FragmentPagerAdapter(bind) {
            /**
             * The page count follows the sub tabs, so the adapter is empty until initView adds
             * them.
             */
            override fun getItemCount() = viewBinding?.tabLayout?.subTabCount ?: 0
            override fun newPageFragment(position: Int): Fragment {
                Logger2.info(this@CommunityFragment.logTag, "createNewFragment positon=$position")
                return when (position) {
                    1 -> PostFragment()
                    2 -> QiankunFragment()
                    else -> RecommendFragment()
                }
            }
        }
    }
    /**
     * -1 until the first page is selected, so the first lookup of a previous page there finds
     * nothing to notify.
     */
    var currentPosition = -1
    /**
     * Last scroll percent reported by each page, replayed when that page becomes current so the
     * toolbar matches it at once.
     */
    private val mPercent = SparseArray<Float>()
    val publishPop by lazy(PublishMenuFactory(this))
    /**
     * Lets onStart skip the unread query on the first start only.
     */
    private var isFirst = true

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        viewBinding?.run {
            AppHelper.adjustTopMargin(0, toolbar)
        }
    }

    override fun initListener(arguments: Bundle?, savedInstanceState: Bundle?) {
        super.initListener(arguments, savedInstanceState)

        viewBinding?.apply {
            (MenuItemCompat.getActionProvider(toolbar.menu.findItem(R.id.message))
                    as? MessageActionProvider)?.setClickListener {
                EventManager.onEvent("click", "community_tab", MapBuilder().apply {
                    put("type", 7)
                }.build())

                Router.native(context, "qiankun-message/message-center")
            }

            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_search -> {
                        EventManager.onEvent("click", "community_tab", MapBuilder().apply {
                            put("type", 5)
                        }.build())

                        Router.native(context, "qiankun-search/aggregate-search")
                        true
                    }
                    R.id.menu_add -> {
                        val app = AppHolder.mApplication
                        val count = app.resources.getInteger(integer.post_span_count)
                        val padding = app.resources.getDimensionPixelSize(dimen.content_padding) * 2
                        // Horizontal space taken by both paddings and the gaps between columns
                        val occupied =
                            (count - 1) * app.resources.getDimensionPixelSize(dimen.content_spacing) + padding
                        // Column width is the screen width minus both paddings and the gaps, split
                        // evenly; e.g. 1080 px, 2 columns, 24 px padding and 12 px spacing give
                        // (1080 - 60) / 2 = 510 px.
                        val windowManager = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        // Window metrics replace the deprecated display metrics from API 30 on.
                        val screenWidth = if (Build.VERSION.SDK_INT >= 30) {
                            windowManager.currentWindowMetrics.bounds.width()
                        } else {
                            val metrics = DisplayMetrics()
                            windowManager.defaultDisplay.getMetrics(metrics)
                            metrics.widthPixels
                        }
                        publishPop.listWidth = (screenWidth - occupied) / count
                        publishPop.showAtLocation(toolbar, Gravity.NO_GRAVITY, 0, 0)
                        true
                    }
                    else -> false
                }
            }

            layoutHeadImg.setOnHeadImgClickListener(HeadImgClickHandler(this@CommunityFragment))
        }

        initObserver()
    }

    override fun initView(arguments: Bundle?, savedInstanceState: Bundle?) {
        super.initView(arguments, savedInstanceState)

        viewBinding?.run {
            AppHelper.adjustTopMargin(0, toolbar)
            // Keeps the two pages next to the visible one alive, so all three pages stay created.
            viewPager.offscreenPageLimit = 2
            viewPager.adapter = fragmentAdapter
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    Logger2.info(logTag, "onPageSelected position:$position")

                    // Tell the page being left first, while currentPosition still points at it,
                    // then the page being entered.
                    fragmentAdapter.findFragmentByPosition(currentPosition).let {
                        (it as? PageSelectionListener)
                    }?.onPageSelected(position)

                    currentPosition = position

                    fragmentAdapter.findFragmentByPosition(currentPosition).let {
                        (it as? PageSelectionListener)
                    }?.onPageSelected(position)

                    // Keeps the tab strip in step when the page changes by swiping.
                    tabLayout.selectSubTab(tabLayout.getSubTabAt(position))

                    // A page that never reported an offset is treated as scrolled to the top.
                    mPercent.get(position).let {
                        if (it != null) {
                            onOffsetChanged(position, it)
                        } else {
                            onOffsetChanged(position, 0F)
                        }
                    }

                    when (position) {
                        1 -> EventManager.onEvent("click", "community_tab", MapBuilder().apply {
                            put("type", 3)
                        }.build())
                        2 -> EventManager.onEvent("click", "community_tab", MapBuilder().apply {
                            put("type", 4)
                        }.build())
                        else -> EventManager.onEvent("click", "community_tab", MapBuilder().apply {
                            put("type", 2)
                        }.build())
                    }

                }
            })
            tabLayout.setOnSubTabChangeListener(SubTabChangeListener(this@CommunityFragment, this))

            // Only the first tab starts selected.
            tabLayout.addSubTab(tabLayout.newSubTab("推荐"), true)
            tabLayout.addSubTab(tabLayout.newSubTab("动态"), false)
            tabLayout.addSubTab(tabLayout.newSubTab("乾崑"), false)
        }
    }

    override fun permissions(): Array<String> =
        arrayOf(Manifest.permission.CAMERA)

    fun checkScanPermission() {
        Logger2.info("CodeScanActivity", "checkPermission")
        checkPermission(
            permissions(),
            getString(string.permission_camera),
            ScanCodeLauncher(this),
            PermissionDeniedCallback(this)
        )
    }

    override fun showPermissionDeniedDialog(tips: String) {
        Logger2.info("CodeScanActivity", "showPermissionDeniedDialog")
        CommonDialog2(requireActivity(), style.AlertDialog_Fullscreen_a50).run {
            disableCancelOnTouchOutside()
            setCenteredTitle("请开启相机权限")
            setContent(
                "该权限将被用于扫描二维码、拍照和实名认证等功能。"
            )
            setButton(DialogInterface.BUTTON_NEGATIVE, "取消") { dialog, _ ->
                dialog.dismiss()
            }
            setButton(DialogInterface.BUTTON_POSITIVE, "去开启") { dialog, _ ->
                dialog.dismiss()
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // Opens this app's own details screen in system settings so the user can grant the
                // camera permission there.
                intent.data = Uri.fromParts("package", this@CommunityFragment.requireActivity().packageName, null)
                this@CommunityFragment.bind.startActivity(intent)
            }
            show()
        }
    }

    private fun initObserver() {
        AccountApi.accountViewModel.loginState().observe(bind, CommunityLoginStateHandler(this))
        MessageApi.messageViewModel.getConversations().observe(bind, ObserverWrapper(UnreadBadgeObserver(this), 1))
        AccountApi.accountViewModel.accountInfo.observe(bind, AvatarUpdater(this))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            MessageApi.queryConversationsUnread()
        }
    }

    override fun onStart() {
        super.onStart()
        // The first start comes from the initial show; the unread count is then loaded through the
        // observers set up in initObserver.
        if (isFirst) {
            isFirst = false
            return
        }
        if (!isHidden) {
            MessageApi.queryConversationsUnread()
        }
    }

    fun onOffsetChanged(position: Int, percent: Float) {
        // Offsets from pages that are not current are only stored, to be applied once that page is
        // selected.
        if (position != currentPosition) {
            mPercent.put(position, percent)
            return
        } else {
            viewBinding?.run {

                Logger2.debug(logTag, "percent=$percent")

                val theme =
                    ContextCompat.getColor(toolbar.context, color.theme_bg)

                val bgColor =
                    if (percent > 0.1F)
                        Color.argb(
                            (percent * 255F).toInt(),
                            (theme shr 16) and 0xff,
                            (theme shr 8) and 0xff,
                            theme and 0xff
                        ) else Color.TRANSPARENT

                toolbar.setBackgroundColor(bgColor)


                // Text and icons switch from light to dark once the background shows, at the same
                // 10% threshold.
                val textColor = ContextCompat.getColor(
                    toolbar.context,
                    if (percent > 0.1F) color.black_a90 else color.white_a90
                )

                for (i in 0 until tabLayout.subTabCount) {
                    tabLayout.getSubTabViewAt(i).setSubTabColor(ColorStateList.valueOf(textColor))
                }

                toolbar.menu.findItem(R.id.menu_search).icon?.setTint(textColor)

                (MenuItemCompat.getActionProvider(toolbar.menu.findItem(R.id.message))
                        as? MessageActionProvider)?.run {
                    (binding.value as MessageActionViewBinding).icon.imageTintList =
                        ColorStateList.valueOf(textColor)
                }

                toolbar.menu.findItem(R.id.menu_add).icon?.setTint(textColor)
            }
        }

        // Also records the current page's offset so returning to it later restores the same
        // toolbar look.
        mPercent.put(position, percent)
    }
}
