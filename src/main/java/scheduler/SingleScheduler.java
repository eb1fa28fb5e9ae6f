/*
 * Runs tasks one at a time on a single-thread pool obtained from SchedulerPurge, so its cancelled
 * tasks are purged whenever purging is enabled. scheduleDirect submits straight to that pool. Each
 * SingleWorker shares the same pool but tracks its own tasks in a DisposableBag, so it can dispose
 * them all at once. Rejected submissions are reported to ErrorHandler and answered with
 * EmptyDisposable instead of an exception.
 */
package scheduler;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.RxThreadFactory;
import io.reactivex.internal.schedulers.ScheduledDirectTask;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Scheduler;

public final class SingleScheduler extends Scheduler {
   public static final RxThreadFactory singleThreadFactory;
   public final AtomicReference<ScheduledExecutorService> executor;

   static {
      ScheduledExecutorService exec = Executors.newScheduledThreadPool(0);
      exec.shutdown();
      // Reads rx2.single-priority, which defaults to 5 when absent or unparsable, and clamps it to
      // the thread-priority range 1..10; for example 0 becomes 1 and 15 becomes 10.
      int priority = Integer.getInteger("rx2.single-priority", 5);
      priority = Math.max(1, Math.min(10, priority));
      singleThreadFactory = new RxThreadFactory("RxSingleScheduler", priority, true);
   }

   public SingleScheduler() {
      this.executor = new AtomicReference<>();
      ScheduledExecutorService exec = SchedulerPurge.newRegisteredExecutor(singleThreadFactory);
      // scheduleDirect and createWorker read this back with get(), so every worker shares this one
      // pool.
      this.executor.lazySet(exec);
   }

   @Override
   public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
      Objects.requireNonNull(run, "run is null");
      ScheduledDirectTask sr = new ScheduledDirectTask(run);

      try {
         Future future;
         // A zero or negative delay submits the task for immediate execution; otherwise the pool
         // runs it after the delay.
         if (delay <= 0L) {
            future = this.executor.get().submit(sr);
         } else {
            future = this.executor.get().schedule(sr, delay, unit);
         }

         sr.setFuture(future);
         return sr;
      } catch (RejectedExecutionException ex) {
         RxJavaPlugins.onError(ex);
         return EmptyDisposable.INSTANCE;
      }
   }

   @Override
   public Scheduler.Worker createWorker() {
      return new SingleWorker(this.executor.get());
   }

      /**
       * Disposing the worker disposes its task bag once, and later schedule calls return
       * EmptyDisposable without submitting anything. The shared pool itself is not shut down here.
       */
      public static final class SingleWorker extends Scheduler.Worker {
         public final ScheduledExecutorService executor;
         public final CompositeDisposable tasks;
         public volatile boolean disposed;

         public SingleWorker(ScheduledExecutorService executor) {
            this.executor = executor;
            this.tasks = new CompositeDisposable();
         }

         @Override
         public void dispose() {
            if (!this.disposed) {
               this.disposed = true;
               this.tasks.dispose();
            }

         }

         @Override
         public boolean isDisposed() {
            return this.disposed;
         }

         @Override
         public Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {
            EmptyDisposable ir = EmptyDisposable.INSTANCE;
            if (this.disposed) {
               return ir;
            } else {
               Objects.requireNonNull(action, "run is null");
               // The task joins the bag before submission, so it is tracked even if the pool
               // starts it immediately.
               ScheduledRunnable si = new ScheduledRunnable(action, this.tasks);
               this.tasks.add(si);

               try {
                  Future future;
                  if (delayTime <= 0L) {
                     future = this.executor.submit((Callable) si);
                  } else {
                     future = this.executor.schedule((Callable) si, delayTime, unit);
                  }

                  si.setFuture(future);
                  return si;
               } catch (RejectedExecutionException ex) {
                  // On rejection the whole worker is disposed, so its tracked tasks are disposed
                  // too and later schedule calls are no-ops.
                  this.dispose();
                  RxJavaPlugins.onError(ex);
                  return ir;
               }
            }
         }
      }
}
