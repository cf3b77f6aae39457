/* Stand-in (declarations only, no logic) for a completion callback of a bundled library that gets the
 * TaskResult, which MultiCallbackHandler implements; nothing in the app calls it. */
package unnamed;

public interface CompletionListener {
    Object onComplete(TaskResult result);
}
