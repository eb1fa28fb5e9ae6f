/*
 * Runs tasks on the calling thread rather than a pool; scheduleDirect runs work at once, sleeping
 * first for any delay. Each TrampolineWorker keeps a priority queue of TimedRunnable entries,
 * ordered by execution time and then by arrival sequence. The first caller to enqueue becomes the
 * drainer and runs queued tasks in a loop. Tasks scheduled from inside a running task are only
 * queued, and run after it returns. Delayed tasks are wrapped in SleepingRunnable, which blocks
 * the draining thread until their time.
 */
package scheduler;

import java.util.Objects;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.disposables.Disposables;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Scheduler;

public final class TrampolineScheduler extends Scheduler {
   public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

   @Override
   public Disposable scheduleDirect(Runnable run) {
      RxJavaPlugins.onSchedule(run).run();
      return EmptyDisposable.INSTANCE;
   }

   @Override
   public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
      // Blocks the caller for the delay. If interrupted, the interrupt flag is restored, the
      // exception is reported, and run is never called.
      try {
         unit.sleep(delay);
         Objects.requireNonNull(run, "run is null");
         run.run();
      } catch (InterruptedException ex) {
         Thread.currentThread().interrupt();
         RxJavaPlugins.onError(ex);
      }

      return EmptyDisposable.INSTANCE;
   }

   @Override
   public Scheduler.Worker createWorker() {
      return new TrampolineWorker();
   }

   public static final class TrampolineWorker extends Scheduler.Worker {
      public final PriorityBlockingQueue<TimedRunnable> queue;
      /**
       * Counts enqueue calls the drain loop has not yet accounted for; only the caller that moves
       * it up from 0 drains.
       */
      public final AtomicInteger wip;
      public volatile boolean disposed;
      /**
       * Gives each entry an increasing number, so tasks with equal execTime run in the order they
       * were scheduled.
       */
      public final AtomicInteger sequenceCounter;

      public TrampolineWorker() {
         this.queue = new PriorityBlockingQueue<>();
         this.wip = new AtomicInteger();
         this.sequenceCounter = new AtomicInteger();
      }

      @Override
      public Disposable schedule(Runnable action) {
         return this.enqueue(action, this.now(TimeUnit.MILLISECONDS));
      }

      @Override
      public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
         // Converts the delay to an absolute millisecond time, which sets both the queue position
         // and the moment SleepingRunnable waits for.
         long execTime = this.now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);
         return this.enqueue(new SleepingRunnable(run, this, execTime), execTime);
      }

      public Disposable enqueue(Runnable action, long execTime) {
         EmptyDisposable ir = EmptyDisposable.INSTANCE;
         if (this.disposed) {
            return ir;
         } else {
            TimedRunnable timedRunnable = new TimedRunnable(action, execTime, this.sequenceCounter.incrementAndGet());
            this.queue.add(timedRunnable);
            // Worked example: task A enqueued on an idle worker moves wip from 0 to 1 and drains.
            // If A schedules B, wip goes from 1 to 2 and B's caller gets a remover back. After A
            // finishes the loop runs B. An empty poll then drops wip to 1, a second empty poll
            // drops it to 0, and the drainer returns.
            if (this.wip.getAndIncrement() == 0) {
               int missed = 1;

               while(!this.disposed) {
                  TimedRunnable polled = this.queue.poll();
                  if (polled == null) {
                     missed = this.wip.addAndGet(-missed);
                     if (missed == 0) {
                        return ir;
                     }
                  } else if (!polled.disposed) {
                     polled.runnable.run();
                  }
               }

               // Once the worker is disposed, the drainer stops and drops everything still queued.
               this.queue.clear();
               return ir;
            } else {
               // Only a task queued behind an active drain can be cancelled. A task drained within
               // its own enqueue call has already run by the time EmptyDisposable is returned.
               QueueRemover removeTask = new QueueRemover(timedRunnable);
               return Disposables.fromRunnable(removeTask);
            }
         }
      }

      @Override
      public void dispose() {
         // Only sets the flag; the drain loop sees it on its next check and clears the queue.
         this.disposed = true;
      }

      @Override
      public boolean isDisposed() {
         return this.disposed;
      }

      public final class QueueRemover implements Runnable {
         public final TimedRunnable timed;

         public QueueRemover(TimedRunnable timed) {
            this.timed = timed;
         }

         @Override
         public void run() {
            // Marking the entry covers the case where the drainer already holds it, and removing
            // it keeps it from being polled at all.
            this.timed.disposed = true;
            TrampolineWorker.this.queue.remove(this.timed);
         }
      }
   }

   public static final class SleepingRunnable implements Runnable {
      public final Runnable delegate;
      public final TrampolineWorker worker;
      public final long execTime;

      public SleepingRunnable(Runnable delegate, TrampolineWorker state, long execTime) {
         this.delegate = delegate;
         this.worker = state;
         this.execTime = execTime;
      }

      @Override
      public void run() {
         // The disposed flag is checked before sleeping and again after waking, so disposing the
         // worker during the wait stops the delegate from running.
         if (!this.worker.disposed) {
            long now = this.worker.now(TimeUnit.MILLISECONDS);
            if (this.execTime > now) {
               try {
                  Thread.sleep(this.execTime - now);
               } catch (InterruptedException ex) {
                  Thread.currentThread().interrupt();
                  RxJavaPlugins.onError(ex);
                  return;
               }
            }

            if (!this.worker.disposed) {
               this.delegate.run();
            }

         }
      }
   }

   public static final class TimedRunnable implements Comparable {
      public final long execTime;
      public final Runnable runnable;
      public final int sequence;
      public volatile boolean disposed;

      public TimedRunnable(Runnable runnable, Long execTime, int sequence) {
         this.runnable = runnable;
         this.execTime = execTime;
         this.sequence = sequence;
      }

      @Override
      public int compareTo(Object other) {
         TimedRunnable that = (TimedRunnable)other;
         int result = Long.compare(this.execTime, that.execTime);
         // Ties on execTime fall back to sequence: two tasks at time 100 with sequences 3 and 5
         // compare as -1, so sequence 3 runs first.
         return result == 0 ? Integer.compare(this.sequence, that.sequence) : result;
      }
   }
}
