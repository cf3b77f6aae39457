/*
 * Runs one of several deferred tasks chosen by an int action code, casting the stored target to
 * the type that code expects, so a target of the wrong type throws ClassCastException. Codes 0 to
 * 4 each have their own case, and any other code falls into the session-expiry check. Nothing
 * checks the pairing, so whoever constructs the runnable must match each code with its target
 * type.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ActionRunnable implements Runnable {

    public final int action;
    public final Object target;

    public ActionRunnable(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((DeferredTask) obj).execute();
                break;
            case 1:
                // Action 1 does anything only when the host has a video listener, and that
                // listener must be a VideoController.
                VideoListener videoListener = ((VideoHost) obj).videoListener;
                if (videoListener != null) {
                    VideoController controller = (VideoController) videoListener;
                    ProgressUpdater updater = controller.progressUpdater;
                    // Clears the cancelled flag and removes any pending run of the updater before
                    // posting it again, so repeated calls keep a single progress update 250 ms out
                    // instead of stacking several.
                    updater.cancelled = false;
                    Handler handler = MainThread.HANDLER;
                    handler.removeCallbacks(updater);
                    handler.postDelayed(updater, 250L);
                    // Posted with no delay, so on the main thread it runs ahead of the delayed
                    // progress update.
                    handler.post(new TaggedRunnable(4, controller));
                    break;
                }
                break;
            case 2:
                AdViewController.runDeferred((AdViewController) obj);
                break;
            case 3:
                AdsInitializer initializer = (AdsInitializer) obj;
                InitEventReporter reporter = initializer.eventReporter;
                // Checking and setting initFinishedSent under the reporter's lock means concurrent
                // runs of this action send init_finished at most once.
                synchronized (reporter) {
                    if (((Boolean) AdsServices.instance.flags.getValue(Flags.INIT_FINISHED_REPORT)).booleanValue()) {
                        if (!reporter.initFinishedSent) {
                            HashMap event = reporter.createBaseEvent();
                            event.put("action", "init_finished");
                            reporter.events.add(event);
                            for (Map queuedEvent : (ArrayList<Map>) reporter.events) {
                                reporter.eventSink.send(queuedEvent, false);
                            }
                            reporter.initFinishedSent = true;
                        }
                    }
                }
                // The listener is notified, and initialized is set, outside the lock and whether
                // or not the flag allowed the report.
                initializer.initListener.onInitialized();
                initializer.initialized = true;
                break;
            case 4:
                ((FailureNotifier) obj).listener.onFailure(AdErrors.create(6, null, null));
                break;
            default:
                SessionTracker tracker = (SessionTracker) obj;
                // Once at least 300000 ms (five minutes) has built up, the owner's state is marked
                // expired and the count restarts at zero. For example, 299999 leaves everything
                // unchanged.
                if (tracker.elapsedMillis >= 300000L) {
                    tracker.owner.state.expired = true;
                    tracker.elapsedMillis = 0L;
                    break;
                }
                break;
        }
    }
}
