package app.core

/** One feedback type tag: its name, and whether the user has picked it. */
class FeedbackCategory(val name: String) {
    var selected: Boolean = false
}
