/* Stand-in (declarations only, no logic) for a progress tracker of an unidentified bundled library. */
package unnamed;

public class ProgressTracker {
    public long previousValue;
    public long currentValue;
}
