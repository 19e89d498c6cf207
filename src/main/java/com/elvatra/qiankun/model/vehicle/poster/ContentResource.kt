package com.elvatra.qiankun.model.vehicle.poster

/**
 * Base for poster content entries; subclasses supply the typed content and its type string, which
 * ContentResourceTypeAdapter writes as the "type" key and reads back through ResourceType.
 * Leaves subType, name and position null until the setters run, so every getter may return
 * null.
 */
abstract class ContentResource<T> {
    var subType: Int? = null
    var name: String? = null
    var position: Int? = null

    abstract var content: T?

    abstract var type: String?
}
