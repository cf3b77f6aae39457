/*
 * Pauses a scheduled task while the app is inactive and resumes it with the time it had left. Each
 * state change is handled under the instance lock. Going inactive cancels an unfinished pending
 * future and records the remaining delay, and becoming active reschedules the task when that delay
 * is positive.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledRunnableTask implements AppStateListener {
    public final ScheduledExecutorService executor;
    public final AdClock clock;
    public ScheduledFuture pendingFuture;
    public long scheduledTime = -1;
    public long remainingDelay = -1;
    public Runnable task = null;
    public boolean paused = false;

    public ScheduledRunnableTask(ScheduledExecutorService executor, SystemAdClock clock) {
        this.executor = executor;
        this.clock = clock;
        // The instance registers itself with the app state monitor inside its own constructor.
        AdsRuntime.instance.appStateMonitor.addListener(this);
    }

    @Override
    public final void onStateChanged(boolean active) {
        if (active) {
            // resume a task that was cancelled when pausing
            synchronized (this) {
                if (this.paused) {
                    if (this.remainingDelay > 0) {
                        Future future = this.pendingFuture;
                        if (future != null) {
                            if (future.isCancelled()) {
                                this.pendingFuture = this.executor.schedule(this.task, this.remainingDelay, TimeUnit.MILLISECONDS);
                            }
                        }
                    }
                    this.paused = false;
                }
            }
        } else {
            synchronized (this) {
                if (!this.paused) {
                    Future future = this.pendingFuture;
                    if (future != null && !future.isDone()) {
                        this.pendingFuture.cancel(true);
                        // Example: scheduledTime 10000 and now 7000 give remainingDelay 3000, so
                        // on resume the task is scheduled 3000 ms out. A finished or missing
                        // future sets -1 instead, which skips rescheduling.
                        this.remainingDelay = this.scheduledTime - this.clock.now();
                    } else {
                        this.remainingDelay = -1;
                    }
                    this.paused = true;
                }
            }
        }
    }
}
