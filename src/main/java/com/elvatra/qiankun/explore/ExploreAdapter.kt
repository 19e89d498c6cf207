/*
 * Binds ExploreItem rows for the explore screen into a medium feature card, a large storage-health
 * card or a banner, and falls back to an empty layout for other view types. Each item computes its
 * own view type, which picks the layout in getLayoutId and the branch in onBindViewHolder. Inside
 * a card, the item's code sets text, icons and the click handler; storage rows also read the
 * shared storageHealth field and the showHealth flag, and the large card takes icon URLs from
 * iconUrls. Those values are read only while binding, so a change appears once the row is bound
 * again. All banner rows share one lazily created controller that is pointed at each banner row as
 * it binds.
 */
package com.elvatra.qiankun.explore

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.core.ClickListenerWrapper2
import app.core.EasyFindAction
import app.core.ExploreAdapterClickHandler
import app.core.ExploreDiskClickAction
import app.core.ExploreItemClickListener
import app.core.ImageLoader
import app.core.ExploreClickHandler
import app.core.ExploreClickHandler2
import app.core.ExploreDiskClickHandler
import app.core.ExploreItemClickListener2
import app.core.StorageHealthClickHandler
import app.core.SpaceLinkObserverProvider
import app.core.StorageEmptyAction
import com.elvatra.qiankun.base.BaseSupportFragment
import com.elvatra.qiankun.base.R as BaseR
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.explore.databinding.ExploreBannerItemBinding
import com.elvatra.qiankun.explore.databinding.ExploreFeatureItemBinding
import com.elvatra.qiankun.explore.databinding.ExploreLargeHealthBinding
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.explore.ExploreItem
import com.elvatra.qiankun.model.explore.QuickItemType
import com.elvatra.qiankun.model.explore.StorageHealth
import com.elvatra.qiankun.model.explore.ThermalProtection
import com.elvatra.qiankun.model.explore.ViewType
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkData
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkState

/**
 * showHealth decides whether storage rows show health details or a generic storage card; it is set
 * at construction and read only during binding.
 */
class ExploreAdapter constructor(
    @JvmField val baseView: BaseSupportFragment,
    private var showHealth: Boolean,
    @JvmField val context: Context,
    @JvmField val lifecycleScope: LifecycleCoroutineScope,
    @JvmField val fragment: ExploreFragment,
) : BaseAdapter<Any>(0) {
    /**
     * Read only by the THERMAL_PROTECTION row: null, or an isOpen that is not true, shows the
     * closed text.
     */
    var thermalProtection: ThermalProtection? = null
    /**
     * One value shared by the U disk and SD card rows in both the medium and the large card; null
     * makes the large card show "--" and leaves the medium subtitle as the item's own text.
     */
    @JvmField var storageHealth: StorageHealth? = null
    @JvmField var hasPendingRefresh = false

    /** Set while the list is being loaded. */
    @JvmField var loading = false

    /** Shows [list] in place of the rows shown so far. */
    fun submitItems(list: List<ExploreItem>, notify: Boolean) = replaceItems(list, notify)

    /**
     * The large health card reads the keys "default", "health" and "unhealth"; a missing key
     * passes a null URL to ImageLoader together with a fallback drawable.
     */
    val iconUrls = mutableMapOf<String, String>()

    companion object {
        @JvmStatic
        fun openPurchaseLink(
            adapter: ExploreAdapter,
            context: Context,
            data: ExploreItem,
        ) {
            // All three fields must be non-null; for example type 2 with a link but no name
            // returns at once.
            if (data.purchaseType == null || data.purchaseLink == null
                || data.purchaseLinkName == null) {
                return
            }

            // Type 1 opens the link as a native route and type 2 as a web page; any other type
            // matches no branch and nothing opens.
            when (data.purchaseType) {
                // The non-null assertion cannot throw here because the early return already
                // checked purchaseLink.
                1 -> Router.native(context, data.purchaseLink!!, data.purchaseLinkName)
                2 -> Router.web(context, data.purchaseLink, data.purchaseLinkName)
            }
        }
    }

    /**
     * Must stay in step with the branches of onBindViewHolder; a type not listed gets the empty
     * layout and no binding.
     */
    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            ViewType.MEDIUM.value -> R.layout.explore_feature_item
            ViewType.BANNER.value -> R.layout.explore_banner_item
            ViewType.LARGE_HEALTH.value -> R.layout.explore_large_health
            else -> R.layout.explore_item_empty
        }
    }

    /**
     * The item derives its type from the list size and its own position, so a row's type can
     * change when rows are added or removed; a null item yields 0.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) as ExploreItem?
        return item?.getViewType(items.size, position) ?: 0
    }

    /**
     * Fills icon, title, subtitle and mark for a medium card; branches that override the displayed
     * title or subtitle do so after this call, while THERMAL_PROTECTION instead changes
     * item.subTitle before it.
     */
    private fun bindFeatureItem(binding: ExploreFeatureItemBinding, item: ExploreItem) {
        ImageLoader.loadBigImageWithDefault(context, /* url = */
            item.iconUrl, /* imageView = */
            binding.ivIcon)

        binding.tvTitle.text = item.title
        binding.tvSubtitle.text = item.subTitle
        if (item.isShowMark()) {
            binding.ivBeta.visibility = View.VISIBLE
            ImageLoader.loadBigImageWithDefault(
                context,
                item.markUrl,
                binding.ivBeta
            )
        } else {
            binding.ivBeta.visibility = View.GONE
        }
        // Asks for a new layout pass once the title text and mark visibility may have changed.
        binding.tvTitle.requestLayout()
    }

    /**
     * The holder is treated as holding ExploreItem rows; the view type is recomputed from the
     * position and picks which binding to apply.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        val customHolder = holder as BaseViewHolder<ExploreItem>
        when (getItemViewType(position)) {
            ViewType.MEDIUM.value -> {
                val binding = ExploreFeatureItemBinding.bind(customHolder.itemView)

                // Rows are recycled between codes, so every view a branch may touch is reset
                // first: operator text hidden and not clickable, refresh and mark hidden.
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvSubtitle.visibility = View.VISIBLE
                binding.ivIcon.visibility = View.VISIBLE
                binding.ivBeta.visibility = View.GONE
                binding.ivRefresh.visibility = View.GONE
                binding.tvOperatorName.visibility = View.GONE
                binding.tvOperatorName.isClickable = false

                val model = getItem(position) as ExploreItem?

                model?.let { item ->
                    when (item.code) {
                        QuickItemType.YUNQUE.value -> {
                            // Like the other simple codes, this branch fills the card through
                            // bindFeatureItem, then shows the operator label with the check text
                            // and wires a root tap handler that receives this item.
                            bindFeatureItem(binding, item)
                            binding.tvOperatorName.visibility = View.VISIBLE
                            binding.tvOperatorName.text =
                                context.resources.getString(R.string.explore_item_check)
                            binding.root.setOnClickListener(ClickListenerWrapper2(
                                ExploreItemClickListener2(this@ExploreAdapter, item), 1))
                        }
                        QuickItemType.VIDEO_EXPORT.value -> {
                            bindFeatureItem(binding, item)
                            binding.tvOperatorName.visibility = View.VISIBLE
                            binding.tvOperatorName.text =
                                context.resources.getString(R.string.explore_item_scan)
                            // The holder itself is the root's click listener here, so the tap goes
                            // through the holder rather than a dedicated handler.
                            binding.root.setOnClickListener(customHolder)
                        }
                        QuickItemType.EASY_FIND.value -> {
                            bindFeatureItem(binding, item)
                            binding.tvOperatorName.visibility = View.VISIBLE
                            binding.tvOperatorName.text =
                                context.resources.getString(R.string.explore_item_check)
                            binding.root.setOnClickListener(ClickListenerWrapper2(EasyFindAction(this@ExploreAdapter), 1))
                        }
                        QuickItemType.U_DISK_HEALTH.value, QuickItemType.SD_CARD_HEALTH.value -> {
                            // Without health details the card keeps the item's icon and subtitle
                            // but takes the generic storage title, which must be set after
                            // bindFeatureItem wrote item.title; a tap goes to
                            // ExploreDiskClickHandler.
                            if (!showHealth) {
                                bindFeatureItem(binding, item)
                                binding.tvTitle.text =
                                    context.resources.getString(R.string.explore_item_storage_title)
                                binding.root.setOnClickListener(ClickListenerWrapper2(ExploreDiskClickHandler(this@ExploreAdapter, item), 1))
                            } else {
                                bindFeatureItem(binding, item)
                                // When storageHealth is null this block is skipped and the
                                // subtitle stays the item's own text.
                                storageHealth?.let {
                                    // Subtitle rules: an empty result shows "--", zero abnormal
                                    // entries show the healthy tip, and any other count shows the
                                    // count text, e.g. abnormalCount 3 formats the string with "3"
                                    // and colours that digit.
                                    binding.tvSubtitle.text = if (!it.isEmpty()) {
                                        if (it.abnormalCount == 0) {
                                            context.resources.getString(R.string.explore_item_storage_tips)
                                        } else {
                                            val subStr = context.resources.getString(
                                                R.string.explore_storage_abnormal_count,
                                                "${it.abnormalCount}"
                                            )
                                            val span = SpannableString(subStr)
                                            // The whole count is coloured, wherever the text
                                            // places it.
                                            val countText = "${it.abnormalCount}"
                                            // For abnormalCount 12 the span runs from countStart
                                            // to countStart + 2, covering both digits; if indexOf
                                            // returns -1 no span is set and the text stays
                                            // uncoloured.
                                            val countStart = subStr.indexOf(countText)
                                            if (countStart >= 0) {
                                                span.setSpan(
                                                    ForegroundColorSpan(context.resources.getColor(BaseR.color.color_FF7B00)),
                                                    countStart,
                                                    countStart + countText.length,
                                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                                )
                                            }
                                            span
                                        }
                                    } else {
                                        "--"
                                    }

                                    // The error check comes before the empty check, so an error
                                    // result wires both the refresh icon, through the holder, and
                                    // a root tap to StorageHealthClickHandler; the icon stays
                                    // hidden when isNotSupport is true.
                                    if (it.isError) {
                                        // 显示错误状态
                                        binding.ivRefresh.visibility =
                                            if (!it.isNotSupport()) View.VISIBLE else View.GONE
                                        binding.ivRefresh.setOnClickListener(customHolder)
                                        binding.root.setOnClickListener(ClickListenerWrapper2(StorageHealthClickHandler(this@ExploreAdapter, it), 1))
                                    } else {
                                        // Without an error the refresh icon is hidden, and whether
                                        // the result is empty decides between StorageEmptyAction
                                        // and ExploreDiskClickHandler for the root tap.
                                        binding.ivRefresh.visibility = View.GONE
                                        if (it.isEmpty()) {
                                            // 空状态
                                            binding.ivRefresh.setOnClickListener(customHolder)
                                            binding.root.setOnClickListener(ClickListenerWrapper2(StorageEmptyAction(this@ExploreAdapter), 1))
                                        } else {
                                            // 有数据
                                            binding.root.setOnClickListener(ClickListenerWrapper2(ExploreDiskClickHandler(this@ExploreAdapter, item), 1))
                                        }
                                    }
                                }
                            }
                            // Runs for both showHealth values: only purchaseLink is checked, the
                            // label is purchaseLinkName as given, and the now clickable label
                            // hands the holder and item to ExploreClickHandler.
                            if (item.purchaseLink != null) {
                                binding.tvOperatorName.visibility = View.VISIBLE
                                binding.tvOperatorName.isClickable = true
                                binding.tvOperatorName.text = item.purchaseLinkName
                                binding.tvOperatorName.setOnClickListener(ClickListenerWrapper2(
                                    ExploreClickHandler(
                                        this@ExploreAdapter,
                                        customHolder,
                                        item,
                                    ), 1))
                            }
                        }
                        QuickItemType.THERMAL_PROTECTION.value -> {
                            // The status text is written into item.subTitle before bindFeatureItem
                            // so that call displays it; the item in the list keeps this text
                            // afterwards. isOpen null or false selects the closed text.
                            item.subTitle = context.resources.getString(if (thermalProtection?.isOpen == true) {
                                R.string.explore_thermal_protection_open
                            } else {
                                R.string.explore_thermal_protection_close
                            })
                            bindFeatureItem(binding, item)
                            binding.tvOperatorName.visibility = View.VISIBLE
                            binding.tvOperatorName.text =
                                context.resources.getString(R.string.explore_item_check)

                            binding.root.setOnClickListener(ClickListenerWrapper2(ExploreClickHandler2(this@ExploreAdapter), 1))
                        }
                        QuickItemType.CLOUD_LIVE.value -> {
                            bindFeatureItem(binding, item)
                            binding.tvOperatorName.visibility = View.VISIBLE
                            binding.tvOperatorName.text =
                                context.resources.getString(R.string.explore_item_check)
                            binding.root.setOnClickListener(ClickListenerWrapper2(
                                ExploreItemClickListener(this@ExploreAdapter), 1))
                        }
                    }
                }
            }
            // Only U disk and SD card codes are bound in the large card; any other code leaves the
            // inflated layout as it is.
            ViewType.LARGE_HEALTH.value -> {
                when ((getItem(position) as ExploreItem?)?.code) {
                    QuickItemType.U_DISK_HEALTH.value, QuickItemType.SD_CARD_HEALTH.value -> {
                        val binding = ExploreLargeHealthBinding.bind(customHolder.itemView)
                        val item = getItem(position) as ExploreItem?
                        item?.let {
                            // Images in this card load with the holder's item context rather than
                            // the adapter's context field.
                            ImageLoader.loadBigImageWithDefault(
                                customHolder.getItemContext(),
                                it.iconUrl,
                                binding.ivIcon
                            )
                            // The mark is hidden when not shown, so a recycled row drops any old
                            // mark.
                            if (it.isShowMark()) {
                                binding.ivBeta.visibility = View.VISIBLE
                                ImageLoader.loadBigImageWithDefault(
                                    customHolder.getItemContext(),
                                    it.markUrl,
                                    binding.ivBeta
                                )
                            } else {
                                binding.ivBeta.visibility = View.GONE
                            }
                            // With a purchase link the jump tip is formatted with purchaseLinkName
                            // and its tap goes to ExploreAdapterClickHandler with the holder and
                            // item; without one the tip is hidden.
                            if (it.purchaseLink != null) {
                                binding.tvJumpTips.visibility = View.VISIBLE
                                binding.tvJumpTips.text = context.getString(
                                    R.string.explore_item_storage_jump_tips,
                                    it.purchaseLinkName
                                )
                                binding.tvJumpTips.setOnClickListener(ClickListenerWrapper2(
                                    ExploreAdapterClickHandler(
                                        this@ExploreAdapter,
                                        customHolder,
                                        it), 1))
                            } else {
                                binding.tvJumpTips.visibility = View.GONE
                            }
                            // Without health details every health field and the refresh icon are
                            // hidden, the no-binding tip shows the item's subtitle, the icon comes
                            // from iconUrls["default"] with its drawable fallback, and the root
                            // tap hands the binding and item to ExploreDiskClickAction.
                            if (!showHealth) {
                                binding.tvHealthTime.visibility = View.GONE
                                binding.tvHealthCapacity.visibility = View.GONE
                                binding.tvHealthTips.visibility = View.GONE
                                binding.ivRefresh.visibility = View.GONE
                                binding.tvDetectionTime.visibility = View.GONE

                                binding.tvNoBindingTips.visibility = View.VISIBLE

                                binding.tvTitle.text =
                                    customHolder.getItemContext().resources.getString(
                                        R.string.explore_item_storage_big_title
                                    )
                                binding.tvNoBindingTips.text = it.subTitle

                                ImageLoader.loadBigImageWithDefault(
                                    customHolder.getItemContext(),
                                    iconUrls["default"],
                                    binding.ivHealthTipsIcon,
                                    R.drawable.explore_storge_default_icon)
                                binding.root.setOnClickListener(ClickListenerWrapper2(
                                    ExploreDiskClickAction(
                                        this@ExploreAdapter,
                                        binding,
                                        it,
                                    ), 1))
                            } else {
                                // With health details the title is the prefix string formatted
                                // with item.title, and the health fields are made visible again
                                // since a recycled row may have hidden them.
                                binding.tvTitle.text =
                                    customHolder.getItemContext().resources.getString(
                                        R.string.explore_item_storage_big_title_prefix, it.title
                                    )
                                binding.tvNoBindingTips.visibility = View.GONE
                                binding.tvHealthTime.visibility = View.VISIBLE
                                binding.tvHealthCapacity.visibility = View.VISIBLE
                                binding.tvHealthTips.visibility = View.VISIBLE
                                binding.tvDetectionTime.visibility = View.VISIBLE

                                // Detection time and capacity each fall back to "--" when
                                // storageHealth is null.
                                val detectionTime = storageHealth?.getTimeText() ?: "--"
                                binding.tvDetectionTime.text =
                                    customHolder.getItemContext().resources.getString(
                                        R.string.explore_storage_detection_time, detectionTime
                                    )

                                binding.tvHealthCapacity.text =
                                    customHolder.getItemContext().resources.getString(
                                        R.string.explore_storage_health_capacity,
                                        storageHealth?.getCapacityGB() ?: "--"
                                    )

                                // With no health data the tip reads "--" and its trailing icon is
                                // cleared, since the block below, which sets both, is skipped.
                                if (storageHealth == null) {
                                    binding.tvHealthTips.text = "--"
                                    binding.tvHealthTips.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        0, 0, 0, 0)
                                }

                                storageHealth?.let { storageHealth ->
                                    if (storageHealth.abnormalCount == 0) {
                                        binding.tvHealthTips.text = if (!storageHealth.isEmpty()) {
                                            customHolder.getItemContext().resources.getString(R.string.explore_item_storage_tips)
                                        } else {
                                            "--"
                                        }
                                    } else {
                                        val subStr = customHolder.getItemContext().resources.getString(
                                            R.string.explore_storage_abnormal_count,
                                            "${storageHealth.abnormalCount}"
                                        )
                                        val span = SpannableString(subStr)
                                        val countText = "${storageHealth.abnormalCount}"
                                        val countStart = subStr.indexOf(countText)
                                        if (countStart >= 0) {
                                            span.setSpan(
                                                ForegroundColorSpan(customHolder.getItemContext().resources.getColor(BaseR.color.color_FF7B00)),
                                                countStart,
                                                countStart + countText.length,
                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                        binding.tvHealthTips.text = span
                                    }
                                    // The trailing icon on the tip appears only for a non-empty
                                    // result.
                                    binding.tvHealthTips.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        0,
                                        0,
                                        if (storageHealth.isEmpty()) {
                                            0
                                        } else {
                                            R.drawable.explore_health_text_icon
                                        },
                                        0
                                    )

                                    // The duration text is set even when a capacity of "0" hides
                                    // this view just below.
                                    binding.tvHealthTime.text =
                                        customHolder.getItemContext().resources.getString(
                                            R.string.explore_storage_health_time,
                                            storageHealth.getDuration()
                                        )

                                    // capacity is compared as text, so only the exact string "0"
                                    // takes this branch; "0.0" or an empty string fall to the else
                                    // branch and show time and capacity.
                                    if (storageHealth.capacity == "0") {
                                        binding.tvHealthTime.visibility = View.GONE
                                        binding.tvHealthCapacity.visibility = View.GONE
                                        // The set is cloned from the live layout, which still
                                        // holds whatever the last bind of this recycled view
                                        // applied, so each branch clears what the other adds; here
                                        // the tip is centred on the health icon by tying its top
                                        // and bottom to the icon's.
                                        val constraintSet = ConstraintSet()
                                        constraintSet.clone(binding.largeLayout)
                                        constraintSet.clear(
                                            binding.tvHealthTips.id,
                                            ConstraintSet.TOP
                                        )
                                        constraintSet.connect(
                                            binding.tvHealthTips.id,
                                            ConstraintSet.TOP,
                                            binding.ivHealthTipsIcon.id,
                                            ConstraintSet.TOP
                                        )
                                        constraintSet.connect(
                                            binding.tvHealthTips.id,
                                            ConstraintSet.BOTTOM,
                                            binding.ivHealthTipsIcon.id,
                                            ConstraintSet.BOTTOM
                                        )
                                        constraintSet.applyTo(binding.largeLayout)
                                    } else {
                                        binding.tvHealthTime.visibility = View.VISIBLE
                                        binding.tvHealthCapacity.visibility = View.VISIBLE
                                        val constraintSet = ConstraintSet()
                                        constraintSet.clone(binding.largeLayout)
                                        constraintSet.clear(
                                            binding.tvHealthTips.id,
                                            ConstraintSet.TOP
                                        )
                                        // Clearing BOTTOM undoes the bottom link that the capacity
                                        // "0" branch adds; the tip then sits below cvImage with
                                        // the margin8dp offset.
                                        constraintSet.clear(
                                            binding.tvHealthTips.id,
                                            ConstraintSet.BOTTOM
                                        )
                                        constraintSet.connect(
                                            binding.tvHealthTips.id,
                                            ConstraintSet.TOP,
                                            binding.cvImage.id,
                                            ConstraintSet.BOTTOM,
                                            context.resources.getDimensionPixelSize(BaseR.dimen.margin8dp)
                                        )
                                        constraintSet.applyTo(binding.largeLayout)
                                    }

                                    // Icon choice: a non-empty result with abnormalCount 0 or less
                                    // gets the health URL and drawable; everything else, including
                                    // an empty result with count 0, gets the unhealth pair.
                                    ImageLoader.loadBigImageWithDefault(
                                        customHolder.getItemContext(),
                                        when {
                                            !storageHealth.isEmpty() && storageHealth.abnormalCount <= 0 -> iconUrls["health"]
                                            else -> iconUrls["unhealth"]
                                        },
                                        binding.ivHealthTipsIcon,
                                        when {
                                            !storageHealth.isEmpty() && storageHealth.abnormalCount <= 0 -> R.drawable.explore_storage_health_icon
                                            else -> R.drawable.explore_strage_unhealth_icon
                                        }
                                    )

                                    // Same error, empty and data wiring as the medium card, with
                                    // the root tap on data passing this row's item to
                                    // ExploreDiskClickHandler.
                                    if (storageHealth.isError) {
                                        // 显示错误状态
                                        binding.ivRefresh.visibility =
                                            if (!storageHealth.isNotSupport()) View.VISIBLE else View.GONE
                                        binding.ivRefresh.setOnClickListener(customHolder)
                                        binding.root.setOnClickListener(ClickListenerWrapper2(StorageHealthClickHandler(this@ExploreAdapter, storageHealth), 1))
                                    } else {
                                        binding.ivRefresh.visibility = View.GONE
                                        if (storageHealth.isEmpty()) {
                                            // 空状态
                                            binding.ivRefresh.setOnClickListener(customHolder)
                                            binding.root.setOnClickListener(ClickListenerWrapper2(StorageEmptyAction(this@ExploreAdapter), 1))
                                        } else {
                                            // 有数据
                                            binding.root.setOnClickListener(ClickListenerWrapper2(ExploreDiskClickHandler(this@ExploreAdapter, it), 1))
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
            ViewType.BANNER.value -> {
                // One controller serves every banner row: each bind overwrites its item and
                // binding, so it updates only the most recently bound banner view.
                val controller = bannerViewModel
                (getItem(position) as ExploreItem?)?.let {
                    controller.exploreItem = it
                    // With no space link value yet, the banner is drawn from an INITIAL state.
                    val data = controller.viewModel.spaceLinkData.value ?: SpaceLinkData(SpaceLinkState.INITIAL)
                    // The binding is attached to this holder's view before updateBanner so the
                    // banner draws into the row being bound.
                    controller.binding = ExploreBannerItemBinding.bind(customHolder.itemView)
                    controller.updateBanner(data)

                }
            }
        }
    }
    /**
     * Created on the first banner bind by calling the provider once with this adapter.
     */
    private val bannerViewModel by lazy {
        SpaceLinkObserverProvider(this).invoke()
    }
}
