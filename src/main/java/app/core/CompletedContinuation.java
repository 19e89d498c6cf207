/*
 * Immutable record of a finished continuation: the result together with the cancel handler,
 * cancellation callback, idempotent-resume token and cancellation cause. The bitmask constructor
 * and copy let callers set only some fields, and equals, hashCode and toString cover all five
 * fields.
 */
package app.core;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlinx.coroutines.CancelHandlerBase;

// Continuation 的完成状态
public final class CompletedContinuation {
	public final Object result;         // 结果值
	public final CancelHandlerBase cancelHandler;
	public final Function1 onCancellation;
	public final Object idempotentResume;
	public final Throwable cancelCause;

	/**
	 * Bits in i choose defaults: bit 2 nulls the handler, bit 4 nulls the callback and bit 16
	 * nulls the cause, while idempotentResume is always null. For example, i = 6 keeps only the
	 * result and the cause.
	 */
	public CompletedContinuation(Object objectBox, CancelHandlerBase cancelHandler, Function1 func, CancellationException cancellationException, int i) {
		this(objectBox, (i & 2) != 0 ? null : cancelHandler,
				(i & 4) != 0 ? null : func, (Object) null,
				(i & 16) != 0 ? null : cancellationException);
	}

	public CompletedContinuation(Object result, CancelHandlerBase cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause) {
		this.result = result;
		this.cancelHandler = cancelHandler;
		this.onCancellation = onCancellation;
		this.idempotentResume = idempotentResume;
		this.cancelCause = cancelCause;
	}

	/**
	 * Replaces only the handler and the cause: bit 2 in i keeps the source's handler and bit 16
	 * keeps the source's cause, otherwise the passed values are used. Result, callback and resume
	 * token always come from source, so i = 18 returns a copy equal to source.
	 */
	public static CompletedContinuation copy(CompletedContinuation source, CancelHandlerBase cancelHandlerBase, CancellationException cancellationException, int i) {
		Object serializationRecord;
		serializationRecord = source.result;
		if ((i & 2) != 0) {
			cancelHandlerBase = source.cancelHandler;
		}
		CancelHandlerBase handler = cancelHandlerBase;
		Function1 onCancel = source.onCancellation;
		Object resume = source.idempotentResume;
		Throwable cause = cancellationException;
		if ((i &
				16) != 0) {
			cause = source.cancelCause;
		}
		source.getClass();
		return new CompletedContinuation(serializationRecord, handler, onCancel, resume, cause);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CompletedContinuation)) {
			return false;
		}
		CompletedContinuation that = (CompletedContinuation) other;
		if (!Intrinsics.areEqual(this.result, that.result)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.cancelHandler, that.cancelHandler)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.onCancellation, that.onCancellation)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.idempotentResume, that.idempotentResume)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.cancelCause, that.cancelCause)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Computes (((result*31 + handler)*31 + callback)*31 + resume)*31 + cause, with null
		// fields counting as 0, so equal records hash alike.
		Object value = this.result;
		int causeHash = 0;
		int resultPart = (value == null ? 0 : value.hashCode()) * 31;
		CancelHandlerBase handler = this.cancelHandler;
		int handlerPart = (resultPart + (handler == null ? 0 : handler.hashCode())) * 31;
		Function1 onCancel = this.onCancellation;
		int callbackPart = (handlerPart + (onCancel == null ? 0 : onCancel.hashCode())) * 31;
		Object resume = this.idempotentResume;
		int resumePart = (callbackPart + (resume == null ? 0 : resume.hashCode())) * 31;
		Throwable cause = this.cancelCause;
		if (cause != null) {
			causeHash = cause.hashCode();
		}
		return resumePart + causeHash;
	}

	@Override
	public final String toString() {
		return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
	}
}
