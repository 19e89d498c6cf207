package app.core

class SetCookieCoroutine(
    private val domain: String,
    private val cookieKey: String,
    private val cookieValue: String,
    private val httpOnly: Boolean,
    private val host: CookieJsHandler,
    private val action: String,
) {

    /**
     * The callback gets the domain and key back so the JS side can tell which cookie the result
     * belongs to.
     */
    fun run() = AppHelper.setCookieWithDefaults(
        domain, CookieEntry(cookieKey, cookieValue, httpOnly), SetCookieCallback(
            host, action, mapOf(
                "domain" to domain,
                "key" to cookieKey
            )
        )
    )

}
