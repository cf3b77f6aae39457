/* Stand-in (declarations only, no logic) for an event observer of a bundled SDK, which
 * DispatchRunnable notifies in a branch the app never takes. */
package unnamed;

public interface PayloadObserver {
    void onPayload(EventPayload payload);
}
