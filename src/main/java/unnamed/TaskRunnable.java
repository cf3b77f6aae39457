package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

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
                progressTracker.previousValue = progressTracker.currentValue;
                return;
            }
            case 0: {
                final ConnectingPhase connectingPhase = (ConnectingPhase)this.target;
                final ErrorNotifier errorNotifier = connectingPhase.errorNotifier;
                final Context context = connectingPhase.context;
                errorNotifier.getClass();
                if (!NotificationFlag.CANCELED.getAndSet(true)) {
                    try {
                        final NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            notificationManager.cancel(10436);
                        }
                    }
                    catch (SecurityException ex) {
                        Log.d("GooglePlayServicesUtil", "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.", ex);
                    }
                }
            }
        }
    }
}
