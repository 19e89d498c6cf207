/*
 * Turns callback-style work into a suspending call and reads typed extras from Intents and
 * Bundles. execute wraps the caller's continuation in a cancellable one, passes the receiver and
 * an ExecuteResumer to the block, and returns what getResult gives: either a value or
 * COROUTINE_SUSPENDED, which leaves the caller waiting for the resumer. The parcelable readers
 * return the extra only below API 33 and throw at 33 or above, while getSerializable throws on
 * every path.
 */
package com.elvatra.qiankun.model.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.core.CancellableContinuation2;
import kotlin.coroutines.Continuation;
import app.core.CoroutineIntrinsics;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;
import app.core.TwoArgFunction;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * 标准函数工具类
 */

@SuppressWarnings({"unchecked", "deprecation"})
public final class StandardKtKt {
	private static final <T, R> Object execute$$forInline(T obj, TwoArgFunction twoArgFunction, Continuation<? super R> $completion) {
		CancellableContinuation2 cancellable = new CancellableContinuation2(1, CoroutineIntrinsics.intercepted($completion));
		cancellable.initCancellability();
		// The block gets the receiver and an ExecuteResumer, which resumes the waiting call only
		// while the continuation is still active.
		twoArgFunction.invoke(obj, new ExecuteResumer(cancellable));
		// The registered handler does nothing, so cancelling just ends the wait; the block's own
		// work carries on, and ExecuteResumer drops its later result.
		cancellable.invokeOnCancellation(ExecuteCancelHandler.INSTANCE);
		Object u = cancellable.getResult();
		// Only this inline form reports suspension to the debug probes.
		if (u == CoroutineSingletons.COROUTINE_SUSPENDED) {
			DebugProbesKt.probeCoroutineSuspended($completion);
		}
		return u;
	}

	public static final <T, R> Object execute(T receiver, final TwoArgFunction block, Continuation<? super R> $completion) {
		CancellableContinuation2 cancellable = new CancellableContinuation2(1, CoroutineIntrinsics.intercepted($completion));
		cancellable.initCancellability();
		block.invoke(receiver, new ExecuteResumer(cancellable));
		cancellable.invokeOnCancellation(ExecuteCancelHandler.INSTANCE);
		Object u = cancellable.getResult();
		return u;
	}

	// The non-inlined form of a reified helper cannot resolve its type, so it throws where the type is needed
	public static final <T extends Parcelable> T getParcelable(Intent intent, String name) {
		if (Build.VERSION.SDK_INT >= 33) {
			Intrinsics.needClassReification();
			throw null;
		}
		return intent.getParcelableExtra(name);
	}

	public static final <T extends Parcelable> ArrayList<T> getParcelableList(Intent intent, String name) {
		if (Build.VERSION.SDK_INT >= 33) {
			Intrinsics.needClassReification();
			throw null;
		}
		return intent.getParcelableArrayListExtra(name);
	}

	public static final <T extends Parcelable> ArrayList<T> getParcelableList(Bundle bundle, String name) {
		if (Build.VERSION.SDK_INT >= 33) {
			Intrinsics.needClassReification();
			throw null;
		}
		return bundle.getParcelableArrayList(name);
	}

	public static final <T extends Serializable> T getSerializable(Intent intent, String name) {
		if (Build.VERSION.SDK_INT >= 33) {
			Intrinsics.needClassReification();
			throw null;
		}

		// The extra is read but discarded; this method throws on every API level.
		intent.getSerializableExtra(name);
		Intrinsics.needClassReification();
		throw null;
	}
}
