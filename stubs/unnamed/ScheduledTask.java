/* Stand-in (declarations only, no logic) for the base class of an unidentified deprecated bundled task. */
package unnamed;

public class ScheduledTask {
}
