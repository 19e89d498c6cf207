/*
 * Turns an HttpCall into the result of a Kotlin suspend function. The call is first wrapped by
 * callFactory. The adapter then either suspends until the wrapped call's callback resumes the
 * caller or delegates to awaitResponse, and any non-fatal failure is routed to handleFailure.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Call
/**
 * 响应协程挂起的请求包装器
 *
 * @param requestFactory 请求工厂
 * @param responseConverter 响应转换器
 * @param callFactory    调用适配器
 * @param isSuspend       为 true 时直接挂起等待调用回调
 */
class SuspendCallAdapter<ResponseT, ReturnT>(
    requestFactory: RequestFlowCollectorCoroutine,
    marker: SerialScopeAction2,
    responseConverter: UpdateChatRoomMessageCoroutine,
    private val callFactory: SerialScopeAction,
    private val isSuspend: Boolean
) : ServiceMethod<ReturnT>(requestFactory, marker, responseConverter) {
    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: HttpCall<ResponseT>, args: Array<Any?>): ReturnT? {
        val adaptedCall = callFactory.adapt(call) as Call<Any?>
        // A suspend function invoked through a proxy receives its Continuation as the last
        // argument, so args must not be empty.
        val continuation = args[args.size - 1] as Continuation<Any?>
        try {
            if (isSuspend) {
                val rpcCall = adaptedCall
                val block: suspend () -> Any? = {
                    suspendCancellableCoroutine<Any?> { cont ->
                        // 设置取消处理函数，确保请求被取消
                        cont.invokeOnCancellation(CallCancelHandler(rpcCall))
                        // 创建回调并开始异步调用
                        rpcCall.enqueue(ResumeCallback(cont, 1))
                    }
                }
                // Returns COROUTINE_SUSPENDED while the request is in flight; the caller is
                // resumed later through ResumeCallback.
                return block.startCoroutineUninterceptedOrReturn(continuation) as ReturnT?
            }
            return awaitResponse(adaptedCall, continuation) as ReturnT?

        } catch (t: VirtualMachineError) {
            // Fatal JVM errors are rethrown rather than delivered to the continuation, while every
            // other Throwable becomes a handleFailure result.
            throw t
        } catch (t: ThreadDeath) {
            throw t
        } catch (t: LinkageError) {
            throw t
        } catch (t: Throwable) {
            return handleFailure(t, continuation) as ReturnT?
        }
    }

}
