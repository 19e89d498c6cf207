/*
 * Shows a post author's nickname, avatar, up to two mark icons and the like state and count. Its
 * child views come from the community_post_user_info layout, inflated into this LinearLayout. Each
 * property setter pushes its value into the bound child views and skips the view update when the
 * value is unchanged, so callers can set every property on each rebind cheaply. Like clicks on the
 * icon and the count go either to a caller callback through bindLikeAction or to the server-backed
 * PostLikeClick through setOnLikeListener.
 */
package com.elvatra.qiankun.community.post

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.core.BooleanCallback
import app.core.BooleanEventListener
import app.core.EventReason
import app.core.ImageLoader
import app.core.PostLikeClick
import app.core.setOnDelayClick
import com.elvatra.qiankun.base.R.drawable
import com.elvatra.qiankun.community.R
import com.elvatra.qiankun.community.databinding.CommunityPostUserInfoBinding

class PostUserInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes)
{

    /**
     * Bound lazily so the first access happens after onFinishInflate has added the layout's
     * children; binding earlier would find no child views.
     */
    private val binding: CommunityPostUserInfoBinding by lazy { CommunityPostUserInfoBinding.bind(this) }

    var nickname: String? = null
        set(value) {
            if (field != value) {
                binding.tvNickname.text = value
            }
            field = value
        }

    var avatarUrl: String? = null
        set(value) {
            if (field != value) {
                ImageLoader.loadImage(context, value, binding.ivAvatar, drawable.ic_portrait)
            }
            field = value
        }

    var like: Boolean = false
        set(value) {
            if (field != value) {
                binding.ivLike.isSelected = value
            }
            field = value
        }

    /**
     * Starts at -1 so the first real count, including 0, differs from it and is written to the
     * text view.
     */
    var likeCount: Int = -1
        set(value) {
            if (field != value) {
                binding.tvLike.text = "$value"
            }
            field = value
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflates the user-info layout into this view itself, which is the view hierarchy the
        // lazy binding binds against.
        inflate(context, R.layout.community_post_user_info, this)
    }

    var marks: List<String>? = null
        set(value) {
            // Null or empty hides both icons; only the first two entries are shown and any further
            // entries are ignored.
            if (value.isNullOrEmpty()) {
                binding.apply {
                    ivMark.visibility = View.GONE
                    ivMark2.visibility = View.GONE
                }
            } else {
                binding.ivMark.visibility = View.VISIBLE
                // The second icon is reset to hidden first, so a list that shrinks from two marks
                // to one does not leave a stale icon visible.
                binding.ivMark2.visibility = View.GONE

                val mark = value[0]
                ImageLoader.loadBigImage(context, mark, binding.ivMark, drawable.ic_theme_bg, true)

                if (value.size > 1) {
                    binding.ivMark2.visibility = View.VISIBLE
                    val mark2 = value[1]
                    ImageLoader.loadBigImage(context, mark2, binding.ivMark2, drawable.ic_theme_bg, true)
                }
            }

            // Re-measure the nickname after the mark icons change
            binding.tvNickname.requestLayout()
            field = value
        }

    fun bindLikeAction(postContentId: String, callback: BooleanCallback?) {
        binding.run {
            val rowIds = arrayOf<View>(ivLike, tvLike)
            rowIds.setOnDelayClick {
                // Sends the inverse of the icon's current selected state as the requested like
                // value; the icon itself is not changed here, so the view only updates when the
                // caller later sets like.
                callback?.callback(EventReason.LikeClickAction(postContentId), !ivLike.isSelected)
            }
        }
    }

    /** Like clicks send the like to the server (PostLikeClick); once it succeeds [listener] gets the post id and value. */
    fun setOnLikeListener(postContentId: String, listener: BooleanEventListener) =
        arrayOf<View>(binding.ivLike, binding.tvLike).setOnDelayClick(PostLikeClick(this, postContentId, listener))
}
