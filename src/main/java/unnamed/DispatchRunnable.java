/*
 * Packs a deferred action as a Runnable. kind picks the branch, and target and argument are cast
 * to that branch's types, so a wrong pair fails with ClassCastException when run. Branches report
 * and rethrow task failures, or pass a payload to a map entry's observer. Others hand a string or
 * JSON object to ConnectionManager, or pass an operation on after null checks. Any other kind
 * resets the connect-devices screen after a failed connection.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.service.webos.lgcast.common.connection.ConnectionManager;
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices;

import java.util.Map;

import org.json.JSONObject;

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
            // The task's exception goes to the handler's outer object for reporting and is then
            // rethrown, so the caller still sees it.
            case 4: {
                final Runnable task = (Runnable)this.target;
                final ErrorReporter.ReportingHandler handler = (ErrorReporter.ReportingHandler)this.argument;
                try {
                    task.run();
                    return;
                } catch (Exception error) {
                    ((ErrorReporter.DefaultReportingHandler)handler).this$0.reportError(error);
                    throw error;
                }
            }
            case 3: {
                final Map.Entry entry = (Map.Entry)this.target;
                final EventPayload payload = (EventPayload)this.argument;
                ((PayloadObserver)entry.getKey()).onPayload(payload);
                return;
            }
            case 2: {
                ConnectionManager.o((ConnectionManager)this.target, (String)this.argument);
                return;
            }
            case 1: {
                ConnectionManager.k((ConnectionManager)this.target, (JSONObject)this.argument);
                return;
            }
            case 0: {
                final androidx.fragment.app.i controller = (androidx.fragment.app.b)this.target;
                final androidx.fragment.app.i.c operation = (androidx.fragment.app.i.c)this.argument;
                // Both references are checked first, so a null fails with the parameter name
                // instead of deeper in the call.
                NullChecks.requireParameter("this$0", controller);
                NullChecks.requireParameter("$operation", operation);
                controller.a(operation);
                return;
            }
            default: {
                // Any kind outside 0 to 4 lands here. It resets the remote state for this
                // activity, refreshes the list, shows the failure detail and clears the selected
                // device.
                final ActivityConnectDevices activityConnectDevices = (ActivityConnectDevices)this.target;
                final String detail = (String)this.argument;
                NullChecks.requireParameter("this$0", activityConnectDevices);
                RemoteManager.PROVIDER.get(activityConnectDevices).reset();
                final RecyclerView.Adapter<?> adapter = activityConnectDevices.getAdapter();
                // With no adapter the refresh is skipped, but the dialog and the selection reset
                // still happen.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                activityConnectDevices.showConnectFailDialog(detail);
                activityConnectDevices.setSelectedDevice(null);
                return;
            }
        }
    }
}
