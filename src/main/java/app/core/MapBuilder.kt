package app.core

/** Collects the labels of an analytics event; [build] hands them over as a read-only map. */
class MapBuilder {
    private val labels = LinkedHashMap<String, Any>()

    fun put(key: String, value: Any): MapBuilder {
        labels[key] = value
        return this
    }

    fun build(): Map<String, Any> = labels
}
