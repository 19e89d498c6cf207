package app.core

/** Whether [element] is one of the items of [collection]. */
fun <T> isContainedIn(element: T, collection: Iterable<T>): Boolean = collection.contains(element)

/** Whether this value is one of the items of [collection]. */
@JvmName("isContainedInReceiver")
fun <T> T.isContainedIn(collection: Iterable<T>): Boolean = collection.contains(this)
