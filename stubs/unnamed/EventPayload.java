/* Stand-in (declarations only, no logic) for an event payload of a bundled SDK: the first commit's DispatchRunnable names it in a
 * branch that no app job reaches. */
package unnamed;

public class EventPayload {
}
