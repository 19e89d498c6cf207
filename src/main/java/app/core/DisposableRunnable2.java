/*
 * Wraps a Runnable so it runs at most once and can be cancelled; the AtomicReference holds the
 * task, and null means it was disposed or has already run.
 */
package app.core;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

public final class DisposableRunnable2 extends AtomicReference implements Runnable, Disposable {
	private static final long serialVersionUID = -4101336210206799084L;
	
	final SequentialDisposable timed;
	
	final SequentialDisposable direct;
	
	public DisposableRunnable2(Runnable run) {
		super(run);
		timed = new SequentialDisposable();
		direct = new SequentialDisposable();
	}

	@Override
	public void dispose() {
		// getAndSet(null) makes only the first dispose clear both SequentialDisposable slots.
		if (getAndSet(null) != null) {
			timed.dispose();
			direct.dispose();
		}
	}

	@Override
	public boolean isDisposed() {
		return get() == null;
	}

	@Override
	public void run() {
		
		Runnable r = (Runnable)get();
		if (r != null) {
			try {
				try {
					r.run();
				} finally {
					lazySet(null);
					timed.lazySet(DisposableHelper.DISPOSED);
					direct.lazySet(DisposableHelper.DISPOSED);
				}
			} catch (Throwable ex) {
				// Failures are reported and then rethrown to the caller.
				ChargeSdkUtils.reportError(ex);
				throw ex;
			}
		}
	}
	public Runnable getWrappedRunnable() {
		Runnable r = (Runnable)get();
		// After run or dispose, the fallback from CommonUtils3 is returned instead of null.
		return r != null ? r : CommonUtils3.cacheHolder;
	}
}
