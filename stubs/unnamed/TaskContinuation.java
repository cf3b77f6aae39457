/* Stand-in (declarations only, no logic) for a merged Play services task continuation (play-services-appset internals, not served). */
package unnamed;

public class TaskContinuation {
    public TaskContinuation(int kind, Object owner) {}
}
