/* Stand-in for a piece of Samsung's Smart View SDK (not served), which SamsungTVDiscoveryProvider
 * drives; written from its calls. */
package unnamed;

import java.util.TimerTask;

/** Runs once after a Samsung search started: asks the tracker for TVs in standby. */
public final class StandbyTvTask extends TimerTask {
    public final StandbyTvTracker tracker;

    public StandbyTvTask(StandbyTvTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        tracker.showStandbyTvs();
    }
}
