package app.core

/** Whether this text contains [other], ignoring case when [ignoreCase] is set. */
fun String.matchesText(other: String, ignoreCase: Boolean): Boolean = contains(other, ignoreCase)

/** This text with every [oldValue] replaced by [newValue]. */
fun String.replaceText(oldValue: String, newValue: String): String = replace(oldValue, newValue)
