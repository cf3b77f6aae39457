/* Stand-in (declarations only, no logic) for the measurement SDK's script environment (not served). */
package unnamed;

public class ScriptEnvironment {
}
