/* Stand-in (declarations only, no logic) for the constructor marker of an R8-merged class. */
package unnamed;

public class InstanceSource {
}
