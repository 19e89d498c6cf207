/*
 * Binds the rows of a message conversation list, choosing one of two layouts from each Message's
 * type. Follow, like, collect, share and discuss messages go through renderMessage on the "from"
 * layout, and all other types get a plain title, text and cover layout. Follow and like messages
 * with a non-empty version carry an aggregate in extData: a count and a "latest_messages" array.
 * These are turned into one or two representative messages with avatars before rendering. The
 * three public maps supply user, relationship and like-status data at bind time, so they must be
 * filled before rows are bound for their values to appear.
 */
package com.elvatra.qiankun.message

import android.text.format.DateUtils
import android.view.View
import android.webkit.URLUtil
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.elvatra.qiankun.base.R as BaseR
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.base.widget.recyclerview.LoadMoreAdapter
import com.elvatra.qiankun.community.friends.Relationship
import com.elvatra.qiankun.message.databinding.MessageConvoMsgFromTextBinding
import com.elvatra.qiankun.message.databinding.MessageConvoMsgTextBinding
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.account.cmp.UserInfo
import com.elvatra.qiankun.model.community.post.QueryBatchLikeStatusResp
import com.elvatra.qiankun.model.friends.interaction.FriendsData
import com.elvatra.qiankun.model.message.MessageInfo
import com.elvatra.qiankun.model.message.MsgType
import com.elvatra.qiankun.model.sqlite.entity.Message
import app.core.AggregateMessageClickListener
import app.core.AppHolder
import app.core.ImageLoader
import app.core.ItemClickHandler2
import app.core.LiveDataObserverDispatcher
import app.core.MessageInfoListType
import app.core.RelationshipCompanion
import org.jsoup.Jsoup

/**
 * Passes 0 to LoadMoreAdapter; each row's layout comes from getLayoutId, keyed by the Message type
 * returned from getItemViewType.
 */
class ConvoMsgAdapter() : LoadMoreAdapter<Message>(0) {

    /**
     * Keyed by sender id (Message.from); a nickname or avatar found here wins over the copies in
     * the message's extData.
     */
    val userInfoMap = LinkedHashMap<String, UserInfo>()
    /**
     * Keyed by sender id; read only for single follow messages to show the relationship and the
     * follow target.
     */
    val friendsDataMap = LinkedHashMap<String, FriendsData>()
    /**
     * Keyed by the discuss message's "replyId"; a missing entry renders the not-liked state.
     */
    val likeStatusMap = LinkedHashMap<String, QueryBatchLikeStatusResp>()

    /**
     * An unknown viewType falls back to TYPE_TEXT, the same fallback bindItem uses, so the binding
     * class chosen there always matches the inflated layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        val type: MsgType = MsgType.values().find { it.type == viewType }
            ?: MsgType.TYPE_TEXT
        return when (type) {
            MsgType.TYPE_FOLLOW,
            MsgType.TYPE_LIKE,
            MsgType.TYPE_COLLECT,
            MsgType.TYPE_SHARE,
            MsgType.TYPE_DISCUSS -> R.layout.message_convo_msg_from_text
            else -> R.layout.message_convo_msg_text
        }
    }

    /**
     * The row's view type is the Message's own numeric type; items that are not Message defer to
     * the base adapter, for example a load-more row.
     */
    override fun getItemViewType(position: Int): Int {
        val info: Message? = getItem(position) as? Message
        return if (null != info) {
            info.type
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * Dispatches on the holder's view type rather than re-reading msg.type, which keeps
     * MessageConvoMsgFromTextBinding bound only to rows inflated with the "from" layout.
     */
    override fun bindItem(holder: BaseViewHolder<*>, position: Int) {
        val msg: Message = getItem(position) as? Message ?: return
        val viewType = holder.itemViewType
        val type: MsgType = MsgType.values().find { it.type == viewType }
            ?: MsgType.TYPE_TEXT
        when (type) {
            MsgType.TYPE_FOLLOW,
            MsgType.TYPE_LIKE -> {
                // A non-empty version selects the aggregated path; otherwise the message renders
                // as a single item.
                if (msg.version.isNotEmpty()) {
                    // 聚合消息
                    val extData = msg.extData
                    // A missing extData gives count 0, which matches neither the count == 1 nor
                    // the count > 1 branch, so nothing is rendered for the row.
                    val count = extData?.getInt("count") ?: 0
                    // The "latest_messages" value is serialised back to JSON text so that Gson can
                    // parse it into a typed list of MessageInfo.
                    val messages = Gson().toJson(extData?.get("latest_messages"))
                    try {
                        val msgs: List<MessageInfo>? = Gson().fromJson(messages, MessageInfoListType())
                        if (null != msgs) {
                            // With exactly one aggregated message, the first entry is rendered
                            // like a plain message, with no avatar list and no count.
                            if (count == 1) {
                                val info: MessageInfo = msgs[0]
                                val message = info.toMessage(AccountApi.getAccountInfo()?.accountId ?: "")
                                renderMessage(holder, position, message, null, 0, "")
                            }
                            // For count > 1, the avatar lookup order is userInfoMap, then
                            // "fromUserAvatarUrl" in that message's extData, then an empty string.
                            if (count > 1) {
                                val info: MessageInfo = msgs[0]
                                val message = info.toMessage(AccountApi.getAccountInfo()?.accountId ?: "")
                                var avatarUrl =
                                    userInfoMap[message.from]?.avatarUrl
                                        ?: message.extData?.getString("fromUserAvatarUrl")
                                        ?: ""
                                // 由userId 找头像
                                if (msgs.size == 1) {
                                    // A count of 3 with a one-entry list renders one avatar, and
                                    // the body text is formatted from the count and the message
                                    // content.
                                    renderMessage(
                                        holder, position,
                                        message,
                                        listOf(avatarUrl),
                                        count,
                                        msg.messageId
                                    )
                                } else {
                                    // A second entry adds a second avatar, which also narrows the
                                    // avatar margins in renderMessage.
                                    val nextInfo = msgs[1]
                                    val nextMessage =
                                        nextInfo.toMessage(AccountApi.getAccountInfo()?.accountId ?: "")
                                    var nextAvatarUrl =
                                        userInfoMap[nextMessage.from]?.avatarUrl
                                            ?: nextMessage.extData?.getString("fromUserAvatarUrl")
                                            ?: ""
                                    renderMessage(holder, position, message, listOf(avatarUrl, nextAvatarUrl), count, msg.messageId)
                                }
                            }
                        }
                    } catch (e: JsonSyntaxException) {
                    }
                } else {
                    // Non-aggregated follow and like messages render the stored message itself
                    // with count 0.
                    renderMessage(holder, position, msg, null, 0, "")
                }
            }
            // These types are never aggregated here; they always render as single messages.
            MsgType.TYPE_DISCUSS,
            MsgType.TYPE_COLLECT,
            MsgType.TYPE_SHARE -> {
                renderMessage(holder, position, msg, null, 0, "")
            }
            else -> {
                // The plain layout hides the cover frame unless "coverUrl" is an http(s) URL.
                val binding = MessageConvoMsgTextBinding.bind(holder.itemView)
                binding.title.text = msg.title
                binding.text1.text = msg.content
                binding.tvTime.text = DateUtils.getRelativeTimeSpanString(msg.createTime)
                val coverUrl = msg.extData?.getString("coverUrl")
                if (coverUrl.isNullOrEmpty() || !URLUtil.isNetworkUrl(coverUrl)) {
                    binding.iconFrame.visibility = View.GONE
                } else {
                    binding.iconFrame.visibility = View.VISIBLE
                    ImageLoader.loadImageWithDefault(holder.itemContext, coverUrl, binding.icon, 0, 24)
                }
            }
        }
        // The visibility toggles above can change the row's height, so a new layout pass is
        // requested after binding.
        holder.itemView.requestLayout()
        // The holder is the row's click listener, as it is for the avatar, cover and reply views
        // in renderMessage.
        holder.itemView.setOnClickListener(holder)
    }

    // 渲染消息
    fun renderMessage(
        holder: BaseViewHolder<*>,
        position: Int,
        messageInfo: Message,
        avatarData: List<String>?,
        count: Int,
        messageId: String
    ) {
        // The dp to px conversion rounds: 16dp at density 2.0 gives 16*2+0.5 = 32.5, which becomes
        // 32px, and two avatars use 14dp, which becomes 28px.
        val binding = MessageConvoMsgFromTextBinding.bind(holder.itemView)
        (binding.userAvatar.layoutParams as ConstraintLayout.LayoutParams).apply {
            val startDp = if (avatarData?.size == 2) 14F else 16F
            marginStart = holder.itemContext.let {
                if (it.resources == null) 0 else (startDp * it.resources.displayMetrics.density + 0.5F).toInt()
            }
            val topDp = if (avatarData?.size == 2) 12F else 16F
            topMargin = holder.itemContext.let {
                if (it.resources == null) 0 else (topDp * it.resources.displayMetrics.density + 0.5F).toInt()
            }
            binding.userAvatar.layoutParams = this
            binding.userAvatar.requestLayout()
            binding.userAvatar.invalidate()
        }

        val extData = messageInfo.extData
        // In the aggregated path messageInfo is the converted latest message, so its sender, type
        // and extData drive everything below, not the outer row's Message.
        val nickuuname = userInfoMap[messageInfo.from]?.nickname
            ?: extData?.getString("fromUserNickname")
        val avatarUrl = userInfoMap[messageInfo.from]?.avatarUrl
            ?: extData?.getString("fromUserAvatarUrl")
        binding.tvNickname.text = nickuuname
        // A non-empty avatarData marks the aggregated rendering; its click goes to
        // AggregateMessageClickListener with the count and the outer messageId.
        if (!avatarData.isNullOrEmpty()) {
            binding.userAvatar.setAvatarUrls(avatarData)
            binding.userAvatar.setOnImgClickListener(
                AggregateMessageClickListener(
                    count,
                    holder,
                    messageInfo,
                    extData,
                    messageId
                )
            )
        } else {
            // When no avatar URL is found, an empty URL is set, as the aggregated path does.
            binding.userAvatar.setAvatarUrls(listOf(avatarUrl ?: ""))
            // In the single-avatar case the lookup can yield null, so an empty URL is set instead.
            binding.userAvatar.setOnClickListener(holder)
        }
        // 底部小icon
        val type = messageInfo.type
        // Follow messages fall to the else branch and get resource 0, which leaves the ImageView
        // with no drawable.
        val msgType = MsgType.values().find { it.type == type }
            ?: MsgType.TYPE_TEXT
        val icon: Int = when (msgType) {
            MsgType.TYPE_DISCUSS ->  R.mipmap.message_icon_discuss
            MsgType.TYPE_COLLECT -> R.mipmap.message_icon_collect
            MsgType.TYPE_SHARE -> R.mipmap.message_icon_share
            MsgType.TYPE_LIKE -> R.mipmap.message_icon_like
            else -> 0
        }
        binding.ivType.setImageResource(icon)
        binding.tvTime.text = DateUtils.getRelativeTimeSpanString(messageInfo.createTime)
        // 封面图

        val coverUrl = extData?.getString("coverUrl")
        // Only http or https cover URLs are loaded; anything else hides the cover frame.
        if (coverUrl.isNullOrEmpty() || !URLUtil.isNetworkUrl(coverUrl)) {
            binding.iconFrame.visibility = View.GONE
        } else {
            binding.iconFrame.visibility = View.VISIBLE
            ImageLoader.loadImageWithDefault(holder.itemContext, coverUrl, binding.ivCover, 0, 24)
        }
        binding.ivCover.setOnClickListener(holder)
        // 评论回复
        val replyContent = extData?.getString("replyContent")
        val replyImage = extData?.getString("replyImage")

        // Reply text is preferred over a reply image; Jsoup strips HTML markup so only plain text
        // is shown, and an image-only reply shows the localised image label.
        if (!replyContent.isNullOrEmpty()) {
            binding.tvReply.visibility = View.VISIBLE
            binding.tvReply.text = Jsoup.parse(replyContent).text()
        } else if (!replyImage.isNullOrEmpty()) {
            binding.tvReply.visibility = View.VISIBLE
            binding.tvReply.text = AppHolder.mApplication.resources?.getString(BaseR.string.message_image) ?: ""
        } else {
            binding.tvReply.visibility = View.GONE
        }
        // The same text-over-image rule decides what the quoted target content shows.
        val targetContent = extData?.getString("targetContent")
        val targetImage = extData?.getString("targetImage")
        if (!targetContent.isNullOrEmpty()) {
            binding.llMyReplyLayout.visibility = View.VISIBLE
            binding.tvMyReply.text = Jsoup.parse(targetContent).text()
        } else if (!targetImage.isNullOrEmpty()) {
            binding.llMyReplyLayout.visibility = View.VISIBLE
            binding.tvMyReply.text = AppHolder.mApplication.resources?.getString(BaseR.string.message_image) ?: ""
        } else {
            binding.llMyReplyLayout.visibility = View.GONE
        }
        // 主体消息
        val msgType2 = MsgType.values().find { it.type == messageInfo.type }
            ?: MsgType.TYPE_TEXT
        // The body branches on the converted message's type, recomputed in the same way as the
        // icon lookup above.
        when (msgType2) {
            MsgType.TYPE_LIKE -> {
                // Here a count of 2 or more uses the aggregate format string with the count and
                // content, and a count of 1 or less shows the content as is.
                if (count > 1) {
                    binding.text1.text = holder.itemContext.getString(BaseR.string.message_aggregate_content, count, messageInfo.content)
                } else {
                    binding.text1.text = messageInfo.content
                }
            }
            MsgType.TYPE_DISCUSS -> {
                // 点赞评论回复
                binding.text1.text = messageInfo.content
                // This local messageId shadows the parameter and holds the reply id used for the
                // like lookup and the like click handler.
                val messageId = extData?.getString("replyId")
                if (messageId.isNullOrEmpty()) {
                    binding.relationship.visibility = View.GONE
                    binding.llLike.visibility = View.GONE
                    binding.llReplyBottom.visibility = View.GONE
                } else {
                    binding.relationship
                        .visibility = View.GONE
                    binding.llLike.visibility = View.VISIBLE
                    binding.llReplyBottom.visibility = View.VISIBLE
                }
                // A likeStatus of exactly 0 selects the liked icon and label; any other value, or
                // no entry, shows the like prompt.
                val likeStatusResp = likeStatusMap[messageId]
                if (likeStatusResp?.likeStatus == 0) {
                    binding.ivLike.isSelected = true
                    binding.tvLike.text = AppHolder.mApplication.resources?.getString(BaseR.string.message_liked) ?: ""
                } else {
                    binding.ivLike.isSelected = false
                    binding.tvLike.text = AppHolder.mApplication.resources?.getString(BaseR.string.message_like) ?: ""
                }
                // The handler gets the position and this adapter along with the current like
                // status.
                binding.llLike.setOnClickListener(ItemClickHandler2(holder, messageId, likeStatusResp, this@ConvoMsgAdapter, position))
                binding.llReplyBottom.setOnClickListener(holder)
            }
            MsgType.TYPE_FOLLOW -> {
                // Aggregated follows hide the relationship widget, so no follow button is shown
                // for a group of senders.
                if (count > 1) {
                    binding.relationship.visibility = View.GONE
                    binding.text1.text = holder.itemContext.getString(BaseR.string.message_aggregate_content, count, messageInfo.content)
                } else {
                    binding.text1.text = messageInfo.content
                    // With no friendsData, relation value 0 is used and the follow action targets
                    // the message sender's id.
                    val friendsData = friendsDataMap[messageInfo.from]
                    binding.relationship.visibility = View.VISIBLE
                    binding.relationship.setRelationship(RelationshipCompanion.fromValue(friendsData?.relationValue ?: 0))
                    binding.relationship.bindFollowAction(
                        friendsData?.userId ?: messageInfo.from,
                        LiveDataObserverDispatcher(3, binding, holder)
                    )
                }
            }
            else -> {
                // Collect, share and any fallback type show only the content text.
                binding.text1.text = messageInfo.content
            }
        }
    }
}
