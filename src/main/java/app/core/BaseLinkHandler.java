/*
 * Abstract, empty subclass of Kotlin's CollectionsKt with no members of its own.
 */
package app.core;

import kotlin.collections.CollectionsKt;

public abstract class BaseLinkHandler extends CollectionsKt {
}
