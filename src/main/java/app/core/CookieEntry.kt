package app.core

/**
 * One cookie for the app's web pages: name, value and whether scripts may not read it.
 */
data class CookieEntry(val key: String, val value: String, val httpOnly: Boolean) {
    /** The Set-Cookie form that CookieManager takes. */
    fun toCookieString(): String = if (httpOnly) "$key=$value; path=/; HttpOnly" else "$key=$value; path=/"
}
