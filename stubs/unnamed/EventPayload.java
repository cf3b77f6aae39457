/* Stand-in (declarations only, no logic) for the event payload of a bundled SDK, which
 * DispatchRunnable hands to a PayloadObserver in a branch the app never takes. */
package unnamed;

public class EventPayload {
}
