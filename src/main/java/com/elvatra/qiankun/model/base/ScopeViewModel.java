package com.elvatra.qiankun.model.base;

import androidx.lifecycle.ViewModel;

import app.core.Coroutines;
import app.core.CoroutineScopeHandle;
import app.core.DispatcherHolder;
import app.core.JobHandle;

/**
 * ViewModel that owns its own coroutine scope, cancelled when the ViewModel is cleared.
 */
public class ScopeViewModel extends ViewModel {
	/**
	 * A supervisor job keeps one failed child from cancelling its sibling coroutines in this
	 * scope.
	 */
	private final JobHandle supervisorJob = Coroutines.newSupervisorJob();
	private final CoroutineScopeHandle coroutineScope =
			Coroutines.newScope(DispatcherHolder.dispatcher.plus(supervisorJob));

	public final CoroutineScopeHandle getViewModelScope() {
		return coroutineScope;
	}

	@Override
	public void onCleared() {
		super.onCleared();
		// Cancels every coroutine still running in the scope so none outlives the ViewModel.
		Coroutines.cancelScope(coroutineScope);
	}
}
