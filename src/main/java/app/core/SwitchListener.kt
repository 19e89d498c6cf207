/*
 * Routes callbacks from several unrelated screens through one class that implements four listener
 * interfaces. The constructor's `kind` picks the branch inside each callback, and `target` and
 * `extra` are cast to the objects that branch expects, so a wrong pairing fails with a
 * ClassCastException at the cast. The same `kind` value means different things per interface: a
 * row of the departure plan in onSwitchChanged, the album screen or album popup in
 * onSelectionChanged, and one of five click handlers in onItemChildClick. Nothing is stored
 * between calls, so each callback works only from its arguments and the three fields.
 */
package app.core

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.elvatra.qiankun.base.BaseView
import com.elvatra.qiankun.base.R as UiR
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.base.widget.recyclerview.SelectAdapter
import com.elvatra.qiankun.explore.ExploreAdapter
import com.elvatra.qiankun.explore.ExploreFragment
import com.elvatra.qiankun.explore.R
import com.elvatra.qiankun.explore.spacelink.widget.`DevicesSelectPopupWindow$PopupWindowListAdapter` as PopupWindowListAdapter
import com.elvatra.qiankun.media.AlbumActivity
import com.elvatra.qiankun.media.AlbumPopWindow
import com.elvatra.qiankun.media.databinding.MediaAlbumActivityBinding
import com.elvatra.qiankun.message.AggregateMsgActivity
import com.elvatra.qiankun.message.ConvoMsgActivity
import com.elvatra.qiankun.message.MsgDetailsActivity
import com.elvatra.qiankun.message.R as MessageR
import com.elvatra.qiankun.message.databinding.MessageConvoMsgAcitivityBinding
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.explore.ExploreItem
import com.elvatra.qiankun.model.explore.QuickItemType
import com.elvatra.qiankun.model.explore.spacelink.DeviceDisplayType
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkDeviceInfo
import com.elvatra.qiankun.model.message.MessageInfo
import com.elvatra.qiankun.model.message.MsgType
import com.elvatra.qiankun.model.message.MsgTypeKt
import com.huawei.core.base.utils.NetworkUtils
import com.elvatra.qiankun.model.sqlite.entity.Message
import com.elvatra.qiankun.model.vehicle.poster.PosterBtn
import com.elvatra.qiankun.vehicle.PortalFragment
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * `kind` selects the behaviour, and `target` and `extra` are kept untyped so that one class can
 * carry the objects of every branch; each branch casts them on every call.
 */
class SwitchListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
) : SelectionListener, OnItemChildClickListener2, ItemChildClickListener, OnSwitchChangedListener {

    /**
     * Switch listener of an immediate departure-plan row: [row] 0 seat heat, 1 seat ventilation,
     * 2 air conditioning, 3 front defrost.
     */
    constructor(binding: VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding, row: Int) :
        this(row, binding, null)

    /**
     * Rows come in exclusive pairs: switching seat heat on switches seat ventilation off and the
     * other way round; likewise air conditioning and front defrost.
     */
    override fun onSwitchChanged(checked: Boolean) {
        // Only switching a row on affects its partner. Switching off does nothing, and this early
        // return also stops a partner that has just been switched off from acting in turn.
        if (!checked) return
        val binding = target as VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateIncludingBinding
        // Maps each row to the partner it excludes: 0 to ventilation, 1 to seat heat, 2 to front
        // defrost, and any other value to air conditioning. For example, switching air
        // conditioning (row 2) on turns front defrost off.
        val other = when (kind) {
            0 -> binding.seatVentilationItem
            1 -> binding.seatHeatItem
            2 -> binding.frontDefrostItem
            else -> binding.acItem
        }
        // The partner is only written when it is on, so an already-off partner is not set again.
        if (other.switchState) {
            other.setSwitchState(false)
        }
    }

    /**
     * `kind` 0 serves the album activity's grid, and any other value serves the album popup, whose
     * optional downstream listener travels in `extra`.
     */
    override fun onSelectionChanged(adapter: SelectAdapter<*, *>, position: Int, selected: Boolean) {
        when (kind) {
            0 -> {
                val activity = target as AlbumActivity
                val binding = extra as MediaAlbumActivityBinding
                // Redraws only the toggled cell so that its selection mark updates.
                activity.selectAdapter.notifyItemChanged(position)
                val selectDataLength: Int = activity.selectAdapter.getSelectedKeys().size
                val btnText = activity.getString(UiR.string.media_select_done)
                // Builds the label as "<done text> (selected/max)". For example, with 3 of 9
                // picked it reads "… (3/9)".
                binding.btnSubmit.text =
                    String.format("$btnText ($selectDataLength/${activity.selectAdapter.maxSelection})")
                // With nothing selected the submit button is disabled, so an empty selection
                // cannot be submitted.
                binding.btnSubmit.isEnabled = activity.selectAdapter.getSelectedKeys().isNotEmpty()
            }
            else -> {
                // Only a selection moves the popup's index. A deselection leaves the last index as
                // it was, and both cases are still forwarded to the listener in `extra` when one
                // is present.
                if (selected) {
                    (target as AlbumPopWindow).selectedIndex = position
                }
                (extra as SelectionListener?)?.onSelectionChanged(adapter, position, selected)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseAdapter<*>, holder: BaseViewHolder<*>, view: View) {
        when (kind) {
            // Forwards the click to a dialog click listener, passing the row's adapter position as
            // the `which` argument.
            0 -> {
                (target as DialogInterface.OnClickListener).onClick(
                    (extra as VehicleDialogHolder).dialog,
                    holder.bindingAdapterPosition
                )
            }
            1 -> {
                // With no network, the refresh icon only shows a toast and returns before any item
                // handling. With a network, it shows the refresh loading state, reloads the home
                // config on the IO dispatcher, and then falls through to the item lookup below.
                if (view.id == R.id.iv_refresh) {
                    if (NetworkUtils.isNetworkAvailable()) {
                        (target as ExploreFragment).showLoading(
                            BaseView.State.REFRESH,
                            R.string.explore_refresh_tips)
                        (extra as ExploreAdapter).lifecycleScope.launch(Dispatchers.IO) {
                            EnvConfig.loadForHome()
                        }
                    } else {
                        (target as ExploreFragment).toast(UiR.string.network_error, 0)
                        return
                    }
                }
                // The item may be null. A null code matches no case in the `when`, so the click is
                // then ignored.
                val item =
                    adapter.getItem(holder.bindingAdapterPosition) as ExploreItem?
                when (item?.code) {
                    QuickItemType.VIDEO_EXPORT.value -> {
                        val fragment = target as ExploreFragment
                        // Clicks on the video-export tile are ignored while the adapter has a
                        // refresh pending. Otherwise a logged-out user is sent to login and a
                        // logged-in user goes on to the scan-permission check.
                        if (!fragment.exploreAdapter.hasPendingRefresh) {
                            if (!AccountApi.havaLogin()) {
                                val context = (extra as ExploreAdapter).context
                                Router.startLogin(context)
                            } else {
                                fragment.checkScanPermission()
                            }
                        }
                    }
                }
            }
            2 -> {
                val position = holder.bindingAdapterPosition
                // Label rows act as headers and cannot be chosen. For any other row, the popup's
                // callback receives the device and its position before the popup is dismissed.
                val info =
                    (target as PopupWindowListAdapter).getItem(position) as SpaceLinkDeviceInfo?
                if (info != null && info.type != DeviceDisplayType.LABEL) {
                    (extra as DeviceSelectPopup).onDeviceSelected.invoke(info, position)
                    (extra as DeviceSelectPopup).dismiss()
                }
            }
            3 -> {
                // A position with no message item ends the click here.
                val item = adapter.getItem(holder.bindingAdapterPosition) as Message? ?: return
                val activity = target as ConvoMsgActivity
                val binding = extra as MessageConvoMsgAcitivityBinding
                // `count` is 0 when the message has no extData. A count above 1 marks an
                // aggregated follow or like row.
                val count: Int = item.extData?.getInt("count") ?: 0
                // Aggregation is recognised by the holder's view type, while the branch further
                // down checks the message's own `type`.
                if (MsgTypeKt.toMsgType(holder.itemViewType) == MsgType.TYPE_FOLLOW || MsgTypeKt.toMsgType(holder.itemViewType) == MsgType.TYPE_LIKE
                ) {
                    if (count > 1) {
                        try {
                            // Serialises `latest_messages` back to JSON and parses it as a list of
                            // MessageInfo, which turns whatever object extData holds into typed
                            // entries.
                            val typeToken = object : TypeToken<List<MessageInfo?>?>() {}
                            var list: List<MessageInfo?>? =
                                Gson().fromJson(
                                    Gson().toJson(item.extData?.get("latest_messages")),
                                    typeToken
                                )
                            // The aggregate title is formatted from the count and the content of
                            // the first latest message.
                            val builder = activity.getString(
                                UiR.string.message_aggregate_title,
                                count,
                                list?.get(0)?.content
                            )
                            // Tapping the cover opens the first latest message, through the router
                            // when it carries a jumpPageType and otherwise in the details screen
                            // by its id. Any other tap opens the aggregate screen with the parent
                            // message id and the title.
                            if (view.id == MessageR.id.iv_cover) {
                                val message: Message? = list?.get(0)?.toMessage(AccountApi.getAccountInfo()?.accountId ?: "")
                                if (message?.extData?.get("jumpPageType") != null) {
                                    Router.navigation(activity.bind, RouterUri(
                                        message.extData?.getInt("jumpPageType"),
                                        message.extData?.getString("jumpPageUrl")
                                    ))
                                } else {
                                    val intent = Intent(
                                        activity.bind,
                                        MsgDetailsActivity::class.java
                                    )
                                    intent.putExtra("id", message?.messageId)
                                    activity.startActivity(intent)
                                }
                            } else {
                                val intent = Intent(
                                    activity.bind,
                                    AggregateMsgActivity::class.java
                                )
                                intent.putExtra("id", item.messageId)
                                intent.putExtra("title", builder)
                                activity.startActivity(intent)
                            }
                        } catch (e: JsonSyntaxException) {
                        }
                        // Returns whether or not parsing succeeded, so an aggregated row never
                        // reaches the single-message handling below. A JSON error is swallowed and
                        // the click does nothing.
                        return
                    }
                }
                // A follow message, or a tap on the avatar, opens the sender's user page and
                // passes the sender's nickname and avatar URL along.
                if (MsgTypeKt.toMsgType(item.type) == MsgType.TYPE_FOLLOW
                    || view.id == MessageR.id.user_avatar
                ) {
                    Router.startUserDetail(activity.bind, item.from,
                        requestFrom = item.extData?.getString("fromUserNickname"),
                        requestContent = item.extData?.getString("fromUserAvatarUrl"))
                } else if (view.id == MessageR.id.ll_reply_bottom) {
                    activity.viewBinding?.let {
                        it.llInputLayout.visibility = View.VISIBLE
                        it.idInputReply.post(TaskRunnable2(it, 1))
                    }
                    binding.idInputReply.hint = "回复" + item.extData?.getString("fromUserNickname") + "："
                    activity.firstText = item.extData?.getString("replyReplyId") ?: ""
                    activity.secondText = item.from
                    activity.thirdText = item.extData?.getString("postMetaDataId") ?: ""
                } else {
                    // Other taps follow the same rule as the cover: route by jumpPageType when it
                    // is present, otherwise open the message details screen by id.
                    if (item.extData?.get("jumpPageType") != null) {
                        Router.navigation(activity.bind, RouterUri(
                            item.extData?.getInt("jumpPageType"),
                            item.extData?.getString("jumpPageUrl")
                        ))
                    }else {
                        val intent = Intent(activity.bind, MsgDetailsActivity::class.java)
                        intent.putExtra("id", item.messageId)
                        activity.startActivity(intent)
                    }
                }
            }
            else ->{
                // The remaining kind handles poster buttons. Here `extra` is the portal fragment,
                // and `target` is not read.
                val item =
                    adapter.getItem(holder.bindingAdapterPosition) as PosterBtn?
                if (item != null) {
                    val fragment = extra as PortalFragment
                    if (AccountApi.havaLogin()) {
                        // A non-empty `name2` is preferred as the reported button name over
                        // `name`.
                        val btnName = if (item.name2.isNullOrEmpty()) item.name else item.name2!!
                        fragment.reportProductDetailButtonClick(btnName, item.type)
                        // 逻辑：微信小程序跳转
                        if (item.targetPageType == 3 && item.wxminiprogram != null) {
                            fragment.toast(item.wxminiprogram!!.toast, 0)
                            ShareApi.launchMiniProgram(
                                holder.itemContext,
                                item.wxminiprogram!!.oriId,
                                item.wxminiprogram!!.path,
                                item.wxminiprogram!!.envVersion
                            )
                        } else {
                            AppHelper.openWebPage(holder.itemContext, item.url, item.name)
                        }
                    } else {
                        // A logged-out user is sent to login, and no click is reported.
                        Router.startLogin(holder.itemContext)
                    }
                }
            }
        }
    }
}
