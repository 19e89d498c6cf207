package app.core

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

/**
 * Resumes a suspended call with what a callback delivers. As a [TwoArgFunction] it resumes with the
 * result (null when the query failed). As a Retrofit callback it resumes with the response body, or
 * with the failure: an HttpException for a response that is not 2xx, the thrown error otherwise.
 * kind is the callers' tag (1: a Retrofit call); it does not change the hand-over.
 */
class ResumeCallback<T>(private val cont: CancellableContinuation<T>, private val kind: Int = 0) :
    TwoArgFunction, retrofit2.Callback<T> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?, error: Any?): Any {
        cont.resume(result as T)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) cont.resume(response.body() as T) else cont.resumeWithException(HttpException(response))
    }

    override fun onFailure(call: Call<T>, t: Throwable) = cont.resumeWithException(t)
}
