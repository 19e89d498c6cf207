/*
 * Runnable that wraps a BlockingTask, reports that task's text through toString, and can record an
 * exclusive owner thread.
 */
package app.core;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnableTask
		extends AbstractOwnableSynchronizer
		implements Runnable
{
	private final BlockingTask task;
	private OwnableTask(BlockingTask task) {
		this.task = task;
	}
	public OwnableTask(BlockingTask task, TaskMarker marker) {
		this(task);
	}

	/**
	 * Stores the thread through the synchronizer's exclusive-owner slot; package-private, so only
	 * code in this package can set it.
	 */
	final void setOwner(Thread t){
		setExclusiveOwnerThread(t);
	}
	@Override
	public void run(){}
	@Override
	public String toString(){
		return task.toString();
	}
}
