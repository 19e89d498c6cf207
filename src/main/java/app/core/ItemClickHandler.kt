/*
 * Routes UI callbacks from many screens through one class: each instance holds an owner in target
 * and a number in kind, and each callback casts target to the type that kind selects before
 * running that screen's click, picker, upload or time-confirm behaviour. The (owner, kind) and
 * no-argument constructors just set those two fields, so the owner must match what the called
 * method expects for that kind, or a cast fails at run time. The single-int constructor also
 * prepares image compression for transformResource, and the binding constructor serves
 * single-select rows through invoke. Two private helpers at the end build analytics labels for
 * recommended posts and send the cool/heat box timer request.
 */
package app.core

import com.elvatra.qiankun.ota.fragment.ReserveFragment
import com.elvatra.qiankun.ota.activity.OtaPreferenceActivity
import com.elvatra.qiankun.model.ota.OtaFactory
import com.huawei.businessui.baseui.utils.DateTimeUtil
import android.icu.util.Calendar
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import com.google.gson.Gson
import com.huawei.business.remotecontrol.api.ApiFactory
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.community.CommunityFragment
import com.elvatra.qiankun.community.location.SelectActivity
import com.elvatra.qiankun.community.postviewpager.PostViewPagerFragment
import com.elvatra.qiankun.community.publish.EditActivity
import com.elvatra.qiankun.community.qiankun.QiankunActivity
import com.elvatra.qiankun.community.qiankun.QiankunFragment
import com.elvatra.qiankun.community.recommend.RecommendFragment
import com.elvatra.qiankun.community.topic.PostFragment
import com.elvatra.qiankun.community.user.CollectionFragment
import com.elvatra.qiankun.digitalkey.R as DigitalkeyR
import com.elvatra.qiankun.explore.ExploreFragment
import com.elvatra.qiankun.digitalkey.activity.DKHomeActivity
import com.elvatra.qiankun.media.AlbumActivity
import com.elvatra.qiankun.message.AggregateMsgActivity
import com.elvatra.qiankun.message.ConvoMsgActivity
import com.elvatra.qiankun.message.MessageActivity
import com.elvatra.qiankun.message.MsgDetailsActivity
import com.elvatra.qiankun.message.R as MessageR
import com.elvatra.qiankun.mine.blacklist.BlacklistFragment
import com.elvatra.qiankun.mine.bonus.BonusFragment
import com.elvatra.qiankun.mine.bonus.BonusListDetailActivity
import com.elvatra.qiankun.mine.function.feedback.FeedbackFragment
import com.elvatra.qiankun.mine.order.AccessoriesOrdersFragment
import com.elvatra.qiankun.mine.order.MyOrdersFragment
import com.elvatra.qiankun.mine.widget.header.CommonHeaderToolbarLayout
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.EventManager
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.community.post.PostMetaData
import com.elvatra.qiankun.model.community.post.PostType
import com.elvatra.qiankun.model.community.recommend.DataType
import com.elvatra.qiankun.model.community.recommend.QuickEntryInfo
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo
import com.elvatra.qiankun.model.community.recommend.RecommendData
import com.elvatra.qiankun.model.community.topic.TopicInfo
import com.elvatra.qiankun.model.community.topic.TopicVO
import com.elvatra.qiankun.model.friends.interaction.UserInfo
import com.elvatra.qiankun.model.map.search.PoiItem
import com.elvatra.qiankun.model.message.MsgType
import com.elvatra.qiankun.model.mine.bonus.BonusCategory
import com.elvatra.qiankun.model.mine.order.AccessoriesOrderInfo
import com.elvatra.qiankun.model.mine.order.OrderInfo
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.model.mine.vehicle.isOrder
import com.elvatra.qiankun.model.search.Category
import com.elvatra.qiankun.model.search.GoodsResult
import com.elvatra.qiankun.model.search.PostResult
import com.elvatra.qiankun.model.search.UserResult
import com.elvatra.qiankun.model.sqlite.entity.Convo
import com.elvatra.qiankun.model.sqlite.entity.Message
import com.elvatra.qiankun.search.AllFragment
import com.elvatra.qiankun.search.SearchActivity
import com.elvatra.qiankun.vehicle.VehicleMixFragment
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding
import com.elvatra.qiankun.vehiclectrl.aircondition.adapter.SingleSelectAdapter
import com.elvatra.qiankun.vehiclectrl.coolheatbox.CoolHeatBoxActivity
import com.elvatra.qiankun.vehiclectrl.prepare.PrepareVehicleActivity
import com.elvatra.qiankun.vehiclectrl.prepare.activity.BuildReservePlanActivity
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.elvatra.qiankun.common.entity.Image
import com.elvatra.qiankun.base.BaseView
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.remotecontrol.entity.request.remotecontrol.WarmCoolingBoxConfigReq
import java.io.ByteArrayOutputStream

/**
 * One instance serves one callback role. Which interface method is called, together with kind,
 * decides the cast applied to target, and the same number means different owners in different
 * methods: kind 2 is PostViewPagerFragment in onItemChildClick but the cool/heat box timer in
 * onResult.
 */
class ItemClickHandler : VoidAction, StringPairCallback, OnItemChildClickListener2, ItemAction,
    MarkerInterface, ResourceTransformation, OtaTimePickerListener, (View) -> Unit {
    /**
     * Cast on each call to the type that the current kind and method require, and a mismatch
     * throws ClassCastException. For transformResource it holds a Bitmap.CompressFormat instead of
     * an owner.
     */
    var target: Any? = null

    // Selects which owner the callbacks dispatch to (or the compression quality)
    var kind = 0

    /**
     * Values 4 and 5 give the search post and user row handling with target left null. Value 2
     * gives kind 0 with a ten-slot null array as target. Every other value gives JPEG at quality
     * 100 for transformResource, so ItemClickHandler(7) compresses images and does not behave as
     * onItemChildClick kind 7.
     */
    constructor(n: Int) {
        if (n == 4 || n == 5) {
            // the search's post (4) and user (5) rows: no owner
            kind = n
        } else if (n != 2) {
            target = Bitmap.CompressFormat.JPEG
            kind = 100
        } else {
            target = arrayOfNulls<Any>(10)
            kind = 0
        }
    }

    /**
     * General form: kind picks the branch, and obj must be the owner that branch casts to.
     */
    constructor(obj: Any?, n: Int) {
        kind = n
        target = obj
    }

    /**
     * Leaves target null and kind 0, so both fields must be assigned before any callback that
     * casts target is called.
     */
    constructor() {}

    /**
     * Set only by the single-select constructor. invoke reads its configDetail selection so that
     * it can ignore clicks on the row already chosen.
     */
    private var row: VehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding? = null

    /** Click on row [position] (its [binding]) of a single-select list such as the fragrance levels. */
    constructor(binding: VehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding, adapter: SingleSelectAdapter, position: Int) {
        // The row position doubles as kind, so invoke uses it both as the adapter index to select
        // and as the index into FRAGRANCE_LEVELS. It must therefore lie within that array's range.
        kind = position
        target = adapter
        row = binding
    }

    /**
     * A click on a row that is not yet selected selects it and asks the vehicle for the fragrance
     * level at that position; a click on the selected row does nothing.
     */
    override fun invoke(view: View) {
        // The early return keeps a repeated click on the selected level from sending a second
        // vehicle request. A null row or null configDetail counts as not selected, so the click
        // proceeds.
        if (row?.configDetail?.isSelected == true) return
        val adapter = target as SingleSelectAdapter
        // Selection changes before the request. The list therefore shows the new level even when
        // no holder is found below and no request is sent.
        adapter.setSelected(kind)
        val holder = adapter.clickListener?.source ?: return
        // Example: clicking row 2 selects position 2 and sends FRAGRANCE_LEVELS[2] through the
        // holder taken from the adapter click listener's source.
        FragranceControlAction(holder, FragranceHolder.FRAGRANCE_LEVELS[kind]).invoke()
    }

    /**
     * Kind 0 runs the ValueSupplier3 held in target. Any other kind opens BuildReservePlanActivity
     * from PrepareVehicleActivity's host, passing the vehicle id as an extra.
     */
    override fun execute() {
        when (kind) {
            0 -> {
                val action = target as ValueSupplier3<*>
                action.invoke()
            }

            else -> {
                val o = target as PrepareVehicleActivity
                val intent = Intent(o.host, BuildReservePlanActivity::class.java)
                intent.putExtra("车辆ID", o.vehicleId)
                o.host.startActivity(intent)
            }
        }
    }

    /**
     * The OTA time pickers' confirm: kind 0 turns on OtaPreferenceActivity's auto update at the
     * chosen time, any other kind reserves ReserveFragment's upgrade through its reserve action. A
     * time not at least five minutes ahead is taken as tomorrow's. The minute part is the minute
     * picker's value, which is an index into its labels when they are set.
     */
    override fun handleConfirm(time: String) {
        // The owner follows kind as in the rest of the method: OtaPreferenceActivity for 0,
        // ReserveFragment otherwise. A null picker or binding leaves labels null, so the raw
        // minute digits are used as the minute.
        val picker = if (kind == 0) (target as OtaPreferenceActivity).timePicker else (target as ReserveFragment).timePicker
        val labels = picker?.binding?.minutePicker?.displayedValues
        // time must have at least four digits: the hour in the first two, the minute picker's
        // value in the next two. A shorter or non-numeric string throws here.
        val index = time.substring(2, 4).toInt()
        // Worked example: with labels 00, 15, 30, 45 and time 0802, index is 2 and minute is 30.
        // An index at or beyond the label count is used as the minute itself.
        val minute = if (labels != null && index < labels.size) labels[index].toInt() else index
        val hourMinute = time.substring(0, 2) + "%02d".format(minute)
        // Compares against now plus 300000 ms, formatted as HHmm. At 08:26 current is 0831, so a
        // pick of 0830 gives 830 <= 831 and schedules 08:30 tomorrow, while 0832 stays today.
        val current = DateTimeUtil.parseTimeToString(System.currentTimeMillis() + 300000, "HHmm")
        // Starts from the current date and time. Only the day may move forward; hour, minute,
        // second and millisecond are then overwritten, so the result lands exactly on the picked
        // minute.
        val calendar = Calendar.getInstance()
        if (hourMinute.toInt() <= current.toInt()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        calendar.set(Calendar.HOUR_OF_DAY, hourMinute.substring(0, 2).toInt())
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Kind 0 enables auto update at the timestamp, sending vehicle id 0L when the activity has
        // no vehicle. Any other kind passes the timestamp as a decimal string to ReserveFragment's
        // reserve listener. Nothing happens if that listener is not an OtaActionListener.
        if (kind == 0) {
            val activity = target as OtaPreferenceActivity
            OtaFactory.Companion.getInstance().setAutoUpdate(
                activity.vehicle?.vehicleId ?: 0L, true, calendar.timeInMillis, AutoUpdateCallback(activity)
            )
        } else {
            ((target as ReserveFragment).reserveClickListener as? OtaActionListener)
                ?.runAction(calendar.timeInMillis.toString())
        }
    }

    /** The cancel button shows only while ReserveFragment's upgrade is reserved: it cancels it. */
    override fun handleCancel() {
        // Kind 0, the auto-update picker, has nothing to cancel. Otherwise the cancel listener
        // runs with a null argument, and a listener of another type is skipped by the safe cast.
        if (kind != 0) {
            ((target as ReserveFragment).cancelReserveClickListener as? OtaActionListener)?.runAction(null)
        }
    }

    /**
     * Handles a child-view click on an adapter row by kind. Each branch reads the row item from
     * adapter at the holder's bindingAdapterPosition and casts target to that screen's owner.
     * Kinds 0 to 21 have their own branches, and every other kind falls to the search-suggestion
     * branch at the end.
     */
    override fun onItemChildClick(adapter: BaseAdapter<*>, holder: BaseViewHolder<*>, view: View) {
        val o = target
        when (kind) {
            // Publish popup. A logged-out user is only sent to login, and the popup stays open.
            // When logged in, rows 0 and 1 open the publish page with 0 or 1 as the fourth
            // argument and report event types 8 and 9. Any other row reports type 6 and starts the
            // scan permission check. The popup is dismissed after any of the three.
            0 -> if (!AccountApi.havaLogin()) {
                Router.startLogin(holder.itemContext)
            } else {
                if (holder.bindingAdapterPosition == 0) {
                    StreamHandle.openPublishPage(
                        holder.itemContext,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null
                    )
                    EventManager.onEvent(
                        "click",
                        "community_tab",
                        MapBuilder().apply { put("type", 8) }.build()
                    )
                } else if (holder.bindingAdapterPosition == 1) {
                    StreamHandle.openPublishPage(
                        holder.itemContext,
                        null,
                        null,
                        1,
                        null,
                        null,
                        null
                    )
                    EventManager.onEvent(
                        "click",
                        "community_tab",
                        MapBuilder().apply { put("type", 9) }.build()
                    )
                } else {
                    EventManager.onEvent(
                        "click",
                        "community_tab",
                        MapBuilder().apply { put("type", 6) }.build()
                    )
                    (o as CommunityFragment).checkScanPermission()
                }
                (o as CommunityFragment).publishPop.dismiss()
            }

            // Location picker: the chosen PoiItem goes back under the data extra with result code
            // -1, which is Activity.RESULT_OK, and the activity finishes. A null item still
            // finishes, with a null extra.
            1 -> {
                val intent = Intent()
                intent.putExtra(
                    "data",
                    adapter.getItem(holder.bindingAdapterPosition) as PoiItem?
                )
                (o as SelectActivity).setResult(-1, intent)
                o.finish()
            }

            2 -> {
                // Only rows of the POST view type that carry a post are handled. Other view types
                // and empty rows are ignored.
                val data = adapter.getItem(holder.bindingAdapterPosition) as RecommendData?
                if (data != null) {
                    o as PostViewPagerFragment
                    if (holder.itemViewType == DataType.POST.ordinal) {
                        val postInfo = data.post
                        if (postInfo != null) {
                            // The tracking call below runs whether or not the user is logged in,
                            // so a logged-out tap still counts as a post click.
                            if (!AccountApi.havaLogin()) {
                                Router.startLogin(o.context)
                            } else Router.web(
                                o.context,
                                postInfo.post!!.postDetailH5Url,
                                postInfo.post!!.title
                            )
                            AppLogger.log(
                                "PostViewPagerFragment",
                                "reportPost position:" + holder.bindingAdapterPosition
                            )
                            // Source is 1 when the fragment shows recommended posts and 2 for any
                            // other post type. The position reported is the row's adapter
                            // position.
                            trackRandomRecommendEvent(
                                "click",
                                "community_post_click",
                                postInfo,
                                if (o.postType === PostType.RECOMMEND) 1 else 2,
                                null,
                                holder.bindingAdapterPosition,
                                null,
                                null
                            )
                        }
                    }
                }
            }

            // Media grid: view type 0 rows are picked media, and any other view type opens the
            // media picker.
            3 -> if (holder.itemViewType == 0) {
                val position = holder.bindingAdapterPosition
                // The close button calls the adapter's insertItem at this position. Once the
                // adapter has no items, updateMedia is called with null.
                if (view.id == android.R.id.closeButton) {
                    o as EditActivity
                    o.getAdapter().insertItem(position)
                    if (o.getAdapter().items.isEmpty()) {
                        o.updateMedia(null)
                    }
                } else {
                    o as EditActivity
                    // The preview receives every item's path, not just this row's, and starts at
                    // the tapped position. Every item in the adapter must be an Image for these
                    // casts to hold.
                    val list: MutableList<String> = ArrayList()
                    for (image in o.getAdapter().items) {
                        list.add((image as Image).path)
                    }
                    AppHelper.openPreview(o.host, list, o.mediaType, position)
                }
            } else {
                o as EditActivity
                o.showMediaPicker()
            }

            4 -> {
                // Search post rows and recommended posts share kind 4. A PostResult needs login
                // before its detail page opens and returns without tracking. Any other item is
                // taken as RandomRecommendPostVo: it opens without a login check and is then
                // tracked with source 3 and the activity title as report source.
                val item = adapter.getItem(holder.bindingAdapterPosition)
                if (item is PostResult) {
                    if (!AccountApi.havaLogin()) Router.startLogin(holder.itemContext)
                    else Router.web(holder.itemContext, item.post.postDetailH5Url, item.post.title)
                    return
                }
                val data = item as RandomRecommendPostVo?
                if (data != null) {
                    o as QiankunActivity
                    Router.web(
                        o.host,
                        data.post.postDetailH5Url,
                        data.post.title
                    )
                    trackRandomRecommendEvent(
                        "click",
                        "community_post_click",
                        data,
                        3,
                        o.title,
                        null,
                        null,
                        null
                    )
                }
            }

            5 -> {
                // Search user rows come first: a UserResult opens that user's detail page when
                // logged in and then returns. Other items are quick entries. Logged out goes to
                // login, logged in navigates by the entry's RouterUri, and the entry is tracked
                // with its position in both cases.
                val item = adapter.getItem(holder.bindingAdapterPosition)
                if (item is UserResult) {
                    if (!AccountApi.havaLogin()) Router.startLogin(holder.itemContext)
                    else Router.startUserDetail(holder.itemContext, item.userInfo!!.userId, false,
                        item.userInfo!!.nickname, item.userInfo!!.avatarUrl, 0)
                    return
                }
                if (!AccountApi.havaLogin()) {
                    Router.startLogin((o as QiankunFragment).context)
                } else {
                    Router.navigation(
                        holder.itemContext,
                        (adapter.getItem(holder.bindingAdapterPosition) as QuickEntryInfo?)?.getRouterUri()
                    )
                }
                // The item is read again for tracking. A null entry has already been passed to
                // navigation as a null uri and is not tracked.
                val entry = adapter.getItem(holder.bindingAdapterPosition) as QuickEntryInfo?
                if (entry != null) {
                    CoolHeatBoxHelper.trackQuickEntryEvent(
                        "click",
                        "view_community_qiankun_entry",
                        entry,
                        holder.bindingAdapterPosition,
                        null
                    )
                }
            }

            6 -> {
                // Same quick-entry flow as kind 5, but for RecommendFragment, with its own event
                // id and no search-result rows.
                if (!AccountApi.havaLogin()) {
                    Router.startLogin((o as RecommendFragment).context)
                } else {
                    Router.navigation(
                        holder.itemContext,
                        (adapter.getItem(holder.bindingAdapterPosition) as QuickEntryInfo?)?.getRouterUri()
                    )
                }
                val entry = adapter.getItem(holder.bindingAdapterPosition) as QuickEntryInfo?
                if (entry != null) {
                    CoolHeatBoxHelper.trackQuickEntryEvent(
                        "click",
                        "view_community_entry",
                        entry,
                        holder.bindingAdapterPosition,
                        null
                    )
                }
            }

            7 -> {
                // Kinds 7, 9 and 10 all open a PostMetaData row's H5 detail page with its title,
                // each for a different owner and without a login check. An empty row does nothing.
                val data = adapter.getItem(holder.bindingAdapterPosition) as PostMetaData?
                if (data != null) {
                    o as PostFragment
                    Router.web(
                        o.context,
                        data.postDetailH5Url,
                        data.title
                    )
                }
            }

            8 -> {
                val item = adapter.getItem(holder.bindingAdapterPosition) as TopicInfo?
                if (item != null) {
                    o as com.elvatra.qiankun.community.topic.SelectActivity
                    // Looks for an already selected topic with the same topicId. A match shows a
                    // toast and keeps the activity open. Otherwise the TopicInfo goes back under
                    // the data extra with result code -1, and the activity finishes. A null
                    // selectedTopics list counts as no match.
                    var vo: TopicVO? = null
                    val topics = o.selectedTopics as ArrayList<TopicVO>?
                    if (topics != null) {
                        for (topicVO in topics) {
                            if (topicVO.topicId == item.topicId) {
                                vo = topicVO
                                break
                            }
                        }
                    }
                    if (vo != null) {
                        o.toast("当前话题已添加", 0)
                    } else {
                        val intent1 = Intent()
                        intent1.putExtra("data", item)
                        o.setResult(-1, intent1)
                        o.finish()
                    }
                }
            }

            9 -> {
                val entity = adapter.getItem(holder.bindingAdapterPosition) as PostMetaData?
                if (entity != null) {
                    o as CollectionFragment
                    Router.web(
                        o.getContext(),
                        entity.postDetailH5Url,
                        entity.title
                    )
                }
            }

            10 -> {
                val data = adapter.getItem(holder.bindingAdapterPosition) as PostMetaData?
                if (data != null) {
                    o as com.elvatra.qiankun.community.user.PostFragment
                    Router.web(
                        o.context,
                        data.postDetailH5Url,
                        data.title
                    )
                }
            }

            11 -> {
                // Digital key menu. Row 0 shows the user description. Row 1 logs the desensitized
                // VIN, or an empty string when there is no vehicle, and opens a confirmation
                // dialog whose positive button is handled by DKDialogClickListener(o, 3).
                if (holder.bindingAdapterPosition == 0) {
                    o as DKHomeActivity
                    o.showUserDescription()
                } else if (holder.bindingAdapterPosition == 1) {
                    o as DKHomeActivity
                    AppLogger.log(
                        "DKHomeActivity",
                        Desensitizer.desensitizeText(
                            o.vehicle?.vin ?: ""
                        ) + "PHONE clickDeleteDigitalKeyAction"
                    )
                    AlertDialogBuilder(
                        o.context,
                        R.style.AlertDialog_Fullscreen_a50
                    ).run {
                        this.setMessage(
                            o.getString(DigitalkeyR.string.digitalkey_delete_dialog_context),
                            Gravity.START
                        )
                        isCancelable
                        setButton(
                            DialogInterface.BUTTON_NEGATIVE,
                            o.getString(DigitalkeyR.string.digitalkey_cancel),
                            CancelClickListener(21)
                        )
                        val string = o.getString(DigitalkeyR.string.digitalkey_confirm)
                        setButton(
                            DialogInterface.BUTTON_POSITIVE,
                            string,
                            DKDialogClickListener(o, 3)
                        )
                        show()
                    }
                }
                // Runs after the action for every row. keyView is dismissed and cleared even while
                // the delete dialog is still showing.
                o as DKHomeActivity
                if (o.keyView != null) {
                    o.keyView!!.dismiss()
                }
                o.keyView = null
            }

            // Album grid: view type 1 is the capture entry. With selectType 1, a granted
            // permission takes a photo whose result goes to CropResultHandler(o, 1), and a denial
            // goes to CameraPermissionAction with the same handler. Other select types insert from
            // the album on grant and show the denied dialog otherwise.
            12 -> if (holder.itemViewType == 1) {
                o as AlbumActivity
                if (o.selectType == 1) {
                    val callback = CropResultHandler(o, 1)
                    o.checkPermission(
                        o.permissions(),
                        o.getString(R.string.permission_storage),
                        { TakePhotoAction(o, callback).invoke() },
                        { CameraPermissionAction(o, callback).invoke(it) }
                    )
                } else {
                    o.checkPermission(
                        o.permissions(),
                        o.getString(R.string.permission_storage),
                        { AlbumImageInsertAction(o).invoke() },
                        { o.showPermissionDeniedDialog(it) }
                    )
                }
            } else {
                // Image rows use an index one below the adapter position, so position 3 works on
                // index 2. The text1 view posts that index to MediaSelectionState.changeLiveData.
                // Any other view previews the select adapter's paths with CropResultHandler(o, 2).
                val position = holder.bindingAdapterPosition
                if (view.id == android.R.id.text1) {
                    AppLogger.info(
                        "Selector",
                        "AlbumActivity select position=" + (position - 1)
                    )
                    MediaSelectionState.changeLiveData.setValue(position - 1)
                } else {
                    o as AlbumActivity
                    val list1: MutableList<String> = ArrayList()
                    for (image in o.getSelectAdapter().items) {
                        list1.add((image as Image).path)
                    }
                    AppHelper.openPreview(
                        o.host,
                        list1,
                        o.selectType,
                        position - 1,
                        false,
                        CropResultHandler(o, 2)
                    )
                }
            }

            13 -> {
                val message = adapter.getItem(holder.bindingAdapterPosition) as Message?
                if (message != null) {
                    o as AggregateMsgActivity
                    val extData3 = message.extData
                    val value = message.type
                    var type: MsgType? = null
                    // Matches the message's type code against the MsgType values. An unknown code
                    // falls back to TYPE_TEXT.
                    for (t in MsgType.values()) {
                        if (t.type == value) {
                            type = t
                            break
                        }
                    }
                    val msgType = type ?: MsgType.TYPE_TEXT
                    // Checks in order. A follow message, or a tap on the avatar, opens the
                    // sender's detail. Otherwise a jumpPageType in extData navigates with that
                    // type and jumpPageUrl. Otherwise the message detail screen opens with
                    // messageId.
                    if (msgType === MsgType.TYPE_FOLLOW || view.id == MessageR.id.user_avatar) {
                        Router.startUserDetail(
                            o.host,
                            message.from,
                            requestFrom = if (extData3 != null) extData3.getString("fromUserNickname") else null,
                            requestContent = if (extData3 != null) extData3.getString("fromUserAvatarUrl") else null
                        )
                    } else if (extData3 != null && extData3["jumpPageType"] != null) {
                        Router.navigation(
                            o.host,
                            RouterUri(
                                extData3.getInt("jumpPageType"),
                                extData3.getString("jumpPageUrl")
                            )
                        )
                    } else {
                        val intent = Intent(o.host, MsgDetailsActivity::class.java)
                        intent.putExtra("id", message.messageId)
                        o.startActivity(intent)
                    }
                }
            }

            14 -> {
                // Opens the conversation screen with the convo id, and the convo name as title.
                val convo = adapter.getItem(holder.bindingAdapterPosition) as Convo?
                if (convo != null) {
                    o as MessageActivity
                    val intent = Intent(o.host, ConvoMsgActivity::class.java)
                    intent.putExtra("id", convo.convoId)
                    intent.putExtra("title", convo.name)
                    o.startActivity(intent)
                }
            }

            15 -> {
                // Asks for confirmation before removing the user from the blacklist. The positive
                // button's ClickDispatcher2 receives the fragment, the user and the row's holder.
                val data = adapter.getItem(holder.bindingAdapterPosition) as UserInfo?
                if (data != null) {
                    o as BlacklistFragment
                    val builder =
                        AlertDialogBuilder(o.requireActivity(), R.style.AlertDialog_Fullscreen_a50)
                    builder.setMessage("将“" + data.nickname + "”移除拉黑", Gravity.CENTER)
                    builder.isCancelable
                    builder.setButton(
                        DialogInterface.BUTTON_NEGATIVE,
                        "取消",
                        CancelClickListener(28)
                    )
                    val string = "确定"
                    builder.setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        string,
                        ClickDispatcher2(o, 4, data, holder)
                    )
                    builder.show()
                }
            }

            16 -> {
                // The detail title follows the fragment's category. The row item is sent as Gson
                // JSON under bonusItemDetail, whatever its runtime type.
                o as BonusFragment
                val bonusCategory = o.category
                // The title stays empty when the application has no resources
                val title = when (bonusCategory) {
                    BonusCategory.INCOME -> if (ApplicationWrapper.getContext().resources == null) "" else
                        ApplicationWrapper.getContext().getString(R.string.my_bonus_income_detail)
                    BonusCategory.OUTCOME -> if (ApplicationWrapper.getContext().resources == null) "" else
                        ApplicationWrapper.getContext().getString(R.string.my_bonus_outcome_detail)
                    BonusCategory.INVALID -> if (ApplicationWrapper.getContext().resources == null) "" else
                        ApplicationWrapper.getContext().getString(R.string.my_bonus_invalid_detail)
                }
                val intent = Intent(o.requireActivity(), BonusListDetailActivity::class.java)
                intent.putExtra(
                    "bonusItemDetail",
                    Gson().toJson(adapter.getItem(holder.bindingAdapterPosition))
                )
                intent.putExtra("title", title)
                o.startActivity(intent)
            }

            // Feedback image grid, with the same layout as kind 3. In view type 0 rows, close
            // calls insertItem and otherwise every path is previewed from this position. Other
            // view types open the media selector. An emptied grid calls refreshUpload with no
            // path.
            17 -> if (holder.itemViewType == 0) {
                val position = holder.bindingAdapterPosition
                if (view.id == android.R.id.closeButton) {
                    o as FeedbackFragment
                    o.gridAdapter.insertItem(position)
                    if (o.gridAdapter.items.isEmpty()) {
                        o.refreshUpload()
                    }
                } else {
                    o as FeedbackFragment
                    val activity = o.requireActivity() as BaseActivity
                    val list: MutableList<String> = ArrayList()
                    for (image in o.gridAdapter.items) {
                        list.add((image as Image).path)
                    }
                    AppHelper.openPreview(activity, list, o.type, position)
                }
            } else {
                (o as FeedbackFragment).selectorMedia()
            }

            // Kinds 18 and 19 store the tapped position on the orders fragment first, then open
            // the order's web page with 0x18 as the last argument. A null item passes a null url.
            18 -> {
                (o as AccessoriesOrdersFragment).clickPosition = holder.bindingAdapterPosition
                val accessoriesOrderInfo =
                    adapter.getItem(holder.bindingAdapterPosition) as AccessoriesOrderInfo?
                AppHelper.openWebPage(
                    holder.itemContext,
                    accessoriesOrderInfo?.url,
                    "订单详情",
                    0x18
                )
            }

            19 -> {
                (o as MyOrdersFragment).clickPosition = holder.bindingAdapterPosition
                val orderInfo = adapter.getItem(holder.bindingAdapterPosition) as OrderInfo?
                AppHelper.openWebPage(
                    holder.itemContext,
                    orderInfo?.detailUrl,
                    "订单详情",
                    0x18
                )
            }

            20 -> {
                // Vehicle switch popup: the popup closes first, and nothing else happens without a
                // switchPopupListener. The listener's own kind picks the fragment. Kind 0 is
                // ExploreFragment, which receives only the VIN, or an empty string for a null
                // item.
                o as CommonHeaderToolbarLayout
                val popupWindow = o.popupWindow
                popupWindow?.dismiss()
                if (o.switchPopupListener != null) {
                    val listItemClickListener: ListItemClickListener
                    var vehicle: TspVehicle? = null
                    vehicle = adapter.getItem(holder.bindingAdapterPosition) as TspVehicle?
                    listItemClickListener = o.switchPopupListener as ListItemClickListener
                    when (listItemClickListener.kind) {
                        0 -> (listItemClickListener.fragment as ExploreFragment).setDefaultVehicle(
                            vehicle?.vin ?: ""
                        )

                        else -> {
                            AppLogger.log(
                                "VehicleMixFragment",
                                "layoutToolbar onItemClick item:$vehicle"
                            )
                            // For VehicleMixFragment a null item is ignored. An ordinary vehicle
                            // becomes the default by VIN. An order vehicle first stops
                            // remote-control polling for the previously selected vehicle and then
                            // becomes the mix vehicle. Either way it is stored as
                            // lastSelectVehicle, which the next switch reads to know which polling
                            // to stop.
                            if (vehicle != null) {
                                if (!vehicle.isOrder()) {
                                    (listItemClickListener.fragment as VehicleMixFragment).setDefaultVehicle(
                                        vehicle.vin ?: ""
                                    )
                                } else {
                                    val lastVehicle =
                                        (listItemClickListener.fragment as VehicleMixFragment).lastSelectVehicle
                                    if (lastVehicle != null) {
                                        ApiFactory.getRemoteCtrlMng().abortRCPolling(lastVehicle.vehicleId)
                                    }
                                    CmpVehicleManager.setMixVehicle(vehicle)
                                }
                                (listItemClickListener.fragment as VehicleMixFragment).lastSelectVehicle =
                                    vehicle
                            }
                        }
                    }
                }
            }

            21 -> {
                // Search overview rows. A Category switches the result tabs to its index. Users,
                // posts and goods need login before opening. Goods with pageType 1 navigate with
                // RouterUri type 1 and the detail url. Any other pageType, including null, uses
                // type 2 with the url and the goods name.
                val item = adapter.getItem(holder.bindingAdapterPosition)
                if (item != null) {
                    o as AllFragment
                    if (item is Category) {
                        val searchActivity = o.activity as? SearchActivity
                        if (searchActivity != null) {
                            val tab = item.index
                            val tabLayout = searchActivity.getResultBinding().tabLayout
                            tabLayout.selectTab(searchActivity.getResultBinding().tabLayout.getTabAt(tab))
                        }
                    } else if (item is UserResult) {
                        if (!AccountApi.havaLogin()) {
                            Router.startLogin(o.context)
                        } else Router.startUserDetail(
                            holder.itemContext, item.userInfo!!.userId,
                            false,
                            item.userInfo!!.nickname,
                            item.userInfo!!.avatarUrl,
                            0
                        )
                    } else if (item is PostResult) {
                        if (!AccountApi.havaLogin()) {
                            Router.startLogin(o.context)
                        } else Router.web(
                            holder.itemContext,
                            item.post.postDetailH5Url,
                            item.post.title
                        )
                    } else if (item is GoodsResult) {
                        if (!AccountApi.havaLogin()) {
                            Router.startLogin(o.context)
                        } else if (item.goodsInfo!!.pageType != null && item.goodsInfo!!.pageType == 1) {
                            Router.navigation(
                                holder.itemContext,
                                RouterUri(1, item.goodsInfo!!.detailUrl)
                            )
                        } else Router.navigation(
                            holder.itemContext,
                            RouterUri(
                                2,
                                item.goodsInfo!!.detailUrl,
                                item.goodsInfo!!.name
                            )
                        )
                    }
                }
            }

            else -> {
                // Kinds without their own branch treat the row as a search string. The text goes
                // into the search field when the binding and field exist, hasPendingSearch is set,
                // and performSearch runs. A null row does nothing.
                val s = adapter.getItem(holder.bindingAdapterPosition) as String?
                if (s != null) {
                    o as SearchActivity
                    o.hasPendingSearch = true
                    if (o.viewBinding != null && o.viewBinding!!.search != null) {
                        o.viewBinding!!.search!!.setText(s)
                    }
                    o.performSearch()
                }
            }
        }
    }

    /**
     * Kinds 0 and 1 behave the same: both turn on the charge delay power-off with the parsed hour
     * and minute, passing null for a missing part. Other kinds read the pair as hours and minutes
     * for the cool/heat box timer. A non-numeric string throws NumberFormatException.
     */
    override fun onResult(hour: String?, minute: String?) {
        val o = target
        when (kind) {
            0 -> {
                o as ChargeDelayViewHolder
                o.applyPowerOff(
                    true, if (hour != null) Integer.parseInt(hour) else null,
                    if (minute != null) Integer.parseInt(minute) else null
                )
            }

            1 -> {
                o as ChargeDelayViewHolder
                o.applyPowerOff(
                    true, if (hour != null) Integer.parseInt(hour) else null,
                    if (minute != null) Integer.parseInt(minute) else null
                )
            }

            else -> {
                // The box needs both parts; if either is null, no request is sent.
                val min = if (hour != null) Integer.parseInt(hour) else null
                val max = if (minute != null) Integer.parseInt(minute) else null
                if (min != null && max != null) {
                    o as CoolHeatBoxActivity
                    // Worked example: hour 2 and minute 30 send 150 minutes, while 0 and 0 send
                    // 1440. The activity's current temperature is passed along, with no mode or
                    // shortcut mode.
                    warmCoolingBoxConfig2(
                        o,
                        o.currentTemp,
                        null,
                        // Zero hours and zero minutes stand for a whole day
                        if (min == 0 && max == 0) 1440 else min * 60 + max,
                        null
                    )
                }
            }
        }
    }

    /**
     * A null url counts as a failed upload: a toast is shown and insertItem is called for the row.
     * When finish is true, the path is passed on. Kind 0 is EditActivity; any other kind is
     * FeedbackFragment.
     */
    override fun onUploadResult(holder: BaseViewHolder<*>, url: String?, path: String?, finish: Boolean) {
        val o = target
        when (kind) {
            0 -> {
                o as EditActivity
                val editViewBinding = o.viewBinding
                // For EditActivity nothing happens, not even the failure toast, when the activity
                // has no view binding.
                if (editViewBinding != null) {
                    if (url == null) {
                        o.toast("上传失败", 0)
                        o.getAdapter().insertItem(holder.bindingAdapterPosition)
                    }
                    if (finish) {
                        o.updateMedia(path)
                        // For media type 1, an enabled menu button is clicked in code, so its
                        // action runs right after the upload. In all other cases the loading
                        // indicator is hidden.
                        if (o.mediaType == 1 && editViewBinding.toolbar!!.binding!!.btnMenu!!.isEnabled) {
                            editViewBinding.toolbar!!.binding!!.btnMenu!!.performClick()
                        } else {
                            o.hideLoading()
                        }
                    }
                }
            }

            else -> {
                val position = holder.bindingAdapterPosition
                if (url == null) {
                    o as FeedbackFragment
                    o.toast("上传失败", 0)
                    o.gridAdapter.insertItem(position)
                }
                if (finish) {
                    (o as FeedbackFragment).refreshUpload(path)
                }
            }
        }
    }

    /**
     * Intended for instances from the single-int constructor: target is the format and kind is the
     * quality, so the usual result is JPEG at 100. Only the encoded bytes are returned. Any other
     * target type throws on the cast.
     */
    override fun transformResource(resource: Resource<*>, options: Options): Resource<*> {
        val outputStream = ByteArrayOutputStream()
        (resource.get() as Bitmap).compress(
            target as Bitmap.CompressFormat,
            kind,
            outputStream
        )
        // Recycling comes after compress, which still reads the bitmap.
        resource.recycle()
        return BytesResource(outputStream.toByteArray())
    }
}

/**
 * Reports a click or an exposure of a random recommended post: the post, where it was shown
 * (source: 1 recommend, 2 another post tab, 3 a quick-entry page), and what the caller knows of the
 * report source, list position, exposure time and page.
 */
private fun trackRandomRecommendEvent(
    eventType: String,
    eventId: String,
    vo: RandomRecommendPostVo,
    source: Int,
    reportSource: String? = null,
    position: Int? = null,
    exposureDuration: Long? = null,
    pageName: String? = null
) {
    // Only non-null optional values become labels, so callers that pass null leave those keys out;
    // postId and source are always present. Example: a kind 4 click sends postId, title when
    // present, source 3 and reportSource.
    val label = HashMap<String, Any>()
    label["postId"] = vo.post.postContentId
    vo.post.title?.let { label["title"] = it }
    label["source"] = source
    reportSource?.let { label["reportSource"] = it }
    position?.let { label["position"] = it }
    exposureDuration?.let { label["exposureDuration"] = it }
    pageName?.let { label["pageName"] = it }
    EventManager.onEvent(eventType, eventId, label)
}

/**
 * Sets the box's timed close (time in minutes; 1440 is a whole day) for the current vehicle, with
 * the temperature and shortcut mode when given. The callback toasts by whether a mode was given.
 */
private fun warmCoolingBoxConfig2(
    activity: CoolHeatBoxActivity,
    temp: Int?,
    mode: Int? = null,
    time: Int,
    shortcutMode: Int? = null
) {
    // Without a current vehicle, neither the loading indicator nor the request happens.
    val vehicle = CmpVehicleManager.curVehicle ?: return
    // mode is not part of the request; it reaches only CoolHeatBoxCallback, together with time.
    val request = WarmCoolingBoxConfigReq()
    request.temp = temp
    request.time = time
    request.shortcutMode = shortcutMode
    // Loading starts, and the action is tracked under warmCoolingBoxConfig, before the request is
    // sent.
    activity.showLoading(BaseView.State.NONE, null, true, true, false)
    VehicleStatusStore.INSTANCE.track("warmCoolingBoxConfig")
    ApiFactory.getRemoteCtrlMng().warmCoolingBoxConfig(
        vehicle.vehicleId, request, CoolHeatBoxCallback(activity, mode, time, null) as ICallback<Void, BasicError>
    )
}
