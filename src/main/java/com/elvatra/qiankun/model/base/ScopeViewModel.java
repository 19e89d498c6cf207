/*
 * Gives each subclass a coroutine scope on the main dispatcher with a supervisor job, so one
 * failing child leaves its siblings running, and cancels the scope and its coroutines when the
 * ViewModel is cleared.
 */
package com.elvatra.qiankun.model.base;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import app.core.MainDispatcherHolder;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;

public class ScopeViewModel extends ViewModel {
	private final CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
	private final CoroutineScope coroutineScope =
			CoroutineScopeKt.CoroutineScope(MainDispatcherHolder.dispatcher.plus(supervisorJob));

	public final CoroutineScope getViewModelScope() {
		return coroutineScope;
	}

	@Override
	public void onCleared() {
		super.onCleared();
		CoroutineScopeKt.cancel(coroutineScope, null);
	}
}
