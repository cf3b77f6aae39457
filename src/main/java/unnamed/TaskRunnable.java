/*
 * Runnable whose work depends on an integer kind fixed at construction. Kind 0 treats the target
 * as a connecting phase and cancels the availability error notification. Any other kind treats the
 * target as a progress tracker and copies its current value into its previous value. The target
 * must match the kind, otherwise the cast throws ClassCastException.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class TaskRunnable implements Runnable
{
    public final int kind;
    public final Object target;
    
    public TaskRunnable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                final ProgressTracker progressTracker = (ProgressTracker)this.target;
                // After this, previousValue and currentValue are equal until the tracker's current
                // value changes again.
                progressTracker.previousValue = progressTracker.currentValue;
                return;
            }
            case 0: {
                final ConnectingPhase connectingPhase = (ConnectingPhase)this.target;
                final GoogleApiAvailabilityLight availability = connectingPhase.availability;
                final Context context = connectingPhase.context;
                // getClass() throws NullPointerException when the availability object is null, so
                // a missing instance fails before any notification work.
                availability.getClass();
                // getAndSet lets only the run that first sees the flag unset cancel the
                // notification. Later runs skip it even if an earlier cancel failed.
                if (!NotificationFlag.CANCELED.getAndSet(true)) {
                    try {
                        final NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            notificationManager.cancel(10436);
                        }
                    }
                    catch (SecurityException ex) {
                        // A SecurityException during cancellation is logged at debug level and
                        // suppressed, so the runnable completes normally.
                        Log.d("GooglePlayServicesUtil", "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.", ex);
                    }
                }
            }
        }
    }
}
