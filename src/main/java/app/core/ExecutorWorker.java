/*
 * Serializes tasks onto an Executor. schedule2 queues each task, and only when the
 * work-in-progress counter moves up from 0 does it submit this worker itself, whose run then
 * drains the queue. The wip counter, the queue, the disposed flag and the composite of
 * interruptible and delayed tasks are shared between scheduling threads and the draining thread.
 * Delayed tasks wait outside the queue and enter it through schedule2 when their delay ends. Once
 * disposed, scheduling returns EmptyDisposable.INSTANCE and any running drain clears the queue.
 */
package app.core;


import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

public final class ExecutorWorker extends SchedulerWorker implements Runnable {
   public final Executor executor;
   public final ObjectHolder queue;
   public final boolean interruptibleWorker;
   public final boolean fairMode;
   public volatile boolean disposed;
   public final AtomicInteger wip;
   public final DisposableGroup composite;

   @Override
   public final Disposable schedule2(Runnable runnable) {
      if (this.disposed) {
         return EmptyDisposable.INSTANCE;
      } else {
         Objects.requireNonNull(runnable, "run is null");
         Disposable task;
         // Interruptible tasks are tracked in the composite so that dispose can reach them; plain
         // tasks are not tracked.
         if (this.interruptibleWorker) {
            InterruptibleRunnable interruptible = new InterruptibleRunnable(runnable, this.composite);
            this.composite.add(interruptible);
            task = interruptible;
         } else {
            task = new PlainRunnable(runnable);
         }

         this.queue.offer(task);
         // Only the call that finds wip at 0 starts a drain; later calls just raise the count. Two
         // quick calls leave wip at 2 with one submission.
         if (this.wip.getAndIncrement() == 0) {
            try {
               this.executor.execute(this);
            } catch (RejectedExecutionException e) {
               // A rejected submission shuts the whole worker down, because no drain will ever run
               // for the tasks already queued.
               this.disposed = true;
               this.queue.clear();
               ChargeSdkUtils.reportError(e);
               return EmptyDisposable.INSTANCE;
            }
         }

         Disposable result = task;
         return result;
      }
   }

   @Override
   public final Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit) {
      if (delay <= 0L) {
         return this.schedule2(runnable);
      } else if (this.disposed) {
         return EmptyDisposable.INSTANCE;
      } else {
         SequentialDisposable first = new SequentialDisposable();
         SequentialDisposable outer = new SequentialDisposable(first);
         Objects.requireNonNull(runnable, "run is null");
         // When the delay ends, the task schedules the runnable normally and swaps the resulting
         // handle into outer. Disposing the returned handle therefore cancels the pending delay
         // before that point and the queued run after it.
         DelayedRunnable task = new DelayedRunnable(() -> outer.replace(schedule2(runnable)), this.composite);
         this.composite.add(task);
         Executor currentExecutor = this.executor;

         if (currentExecutor instanceof ScheduledExecutorService) {
            try {
               task.setFuture(
                       ((ScheduledExecutorService)currentExecutor).schedule((Callable)task, delay, unit)
               );
            } catch (RejectedExecutionException e) {
               this.disposed = true;
               ChargeSdkUtils.reportError(e);
               return EmptyDisposable.INSTANCE;
            }
         } else {
            // no scheduling support in the executor: delay on the shared helper first
            Disposable delayed = DefaultValues.DEFAULT.scheduleDelayed(task, delay, unit);
            task.setFuture(new DisposableFuture(delayed));
         }

         first.replace(task);
         return new IoScheduler.RxDisposable(outer);
      }
   }

   @Override
   public final void dispose() {
      if (!this.disposed) {
         this.disposed = true;
         this.composite.dispose();
         // getAndIncrement returning 0 means no drain is running, so the queue is cleared here.
         // Otherwise the running drain sees disposed and clears it.
         if (this.wip.getAndIncrement() == 0) {
            this.queue.clear();
         }
      }

   }

   @Override
   public final boolean isDisposed() {
      return this.disposed;
   }

   @Override
   public final void run() {
      int missed;
      if (!this.fairMode) {
         ObjectHolder pending = this.queue;
         missed = 1;

         while (true) {
            if (this.disposed) {
               pending.clear();
               return;
            }

            while (true) {
               Runnable task = (Runnable)pending.poll();
               if (task == null) {
                  if (this.disposed) {
                     pending.clear();
                     return;
                  }
                  // Subtracts the count this pass handled. With wip at 2 after two schedules, both
                  // tasks run; the first empty poll leaves 1 and loops again, and the second
                  // leaves 0 and ends the drain.
                  missed = this.wip.addAndGet(-missed);
                  if (missed == 0) {
                     return;
                  }
                  break;
               }

               task.run();
               if (this.disposed) {
                  pending.clear();
                  return;
               }
            }
         }
      } else {
         // fair mode runs one task and resubmits itself for the rest
         ObjectHolder pending = this.queue;
         if (this.disposed) {
            pending.clear();
         } else {
            Runnable task = (Runnable)pending.poll();
            task.run();
            if (this.disposed) {
               pending.clear();
            } else {
               // The decrement accounts for the task just run. Any count left means more queued
               // tasks, so the worker goes back on the executor instead of looping.
               if (this.wip.decrementAndGet() != 0) {
                  this.executor.execute(this);
               }
            }
         }
      }
   }

   public ExecutorWorker(Executor executor, boolean interruptibleWorker, boolean fairMode) {
      this.wip = new AtomicInteger();
      this.executor = executor;
      this.queue = new ObjectHolder(10);
      this.interruptibleWorker = interruptibleWorker;
      this.fairMode = fairMode;
      this.composite = new DisposableGroup();
   }
}
