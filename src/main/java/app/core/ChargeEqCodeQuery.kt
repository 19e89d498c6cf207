/*
 * Calls the eqCode lookup through the holder's api and validates the response with checkResult,
 * discarding any successful result.
 */
package app.core

import kotlin.coroutines.cancellation.CancellationException

class ChargeEqCodeQuery(
    private val eqCode: String,
    private val holder: LazyHolder
) {
    // Always yields null; failures are only logged
    suspend operator fun invoke(): Any? {
        return try {
            val response = holder.api.byEqCode(mapOf("eqCode" to eqCode))
            StringFormatter.checkResult(response)
            null
        } catch (e: CancellationException) {
            // This is rethrown so the general catch below does not swallow coroutine cancellation.
            throw e
        } catch (e: Throwable) {
            ChargeSdkLogger.w(e.cause?.message ?: "")
            null
        }
    }
}
