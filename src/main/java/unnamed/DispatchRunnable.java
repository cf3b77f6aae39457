package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices;

import kotlin.jvm.internal.Intrinsics;

/**
 * Behavior is chosen by kind, and target and argument are cast to whatever that case expects. A
 * mismatched pair fails with ClassCastException only when run() executes.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Runs one of several small tasks, chosen by kind.
    @Override
    public final void run() {
        switch (this.kind) {
            // Every kind lands here (the connect timeout of the connect screen). The connect state
            // is reset and the list refreshed before the failure dialog is shown.
            default: {
                final ActivityConnectDevices activityConnectDevices = (ActivityConnectDevices)this.target;
                final String detail = (String)this.argument;
                Intrinsics.checkNotNullParameter(activityConnectDevices, "this$0");
                final int defaultCount = ActivityConnectDevices.defaultCount;
                RemoteManager.PROVIDER.get(activityConnectDevices).reset();
                final RecyclerView.Adapter<?> adapter = activityConnectDevices.getAdapter();
                // The adapter may not exist yet, so the refresh is skipped when it is null.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                activityConnectDevices.showConnectFailDialog(detail);
                // The selection is cleared last, after the dialog has received the detail.
                activityConnectDevices.setSelectedDevice(null);
                return;
            }
        }
    }
}
