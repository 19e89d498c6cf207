package app.core

/** Why a post row reports an event to its [BooleanCallback]. */
sealed class EventReason {
    /** The like button of the post [postContentId] was tapped. */
    data class LikeClickAction(val postContentId: String) : EventReason()
}
