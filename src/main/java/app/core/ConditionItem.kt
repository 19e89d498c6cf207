package app.core

/**
 * One row of the vehicle condition list: its name, the value shown (or "--"), an optional index
 * icon beside the value and whether the info dot shows.
 */
data class ConditionItem(
    val key: String,
    val value: String,
    val resId: Int? = null,
    val showInfo: Boolean = false,
)

/** A condition row; see [ConditionItem]. */
fun createConditionItem(key: String, value: String, resId: Int? = null, showInfo: Boolean = false) =
    ConditionItem(key, value, resId, showInfo)
