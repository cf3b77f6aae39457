/* Stand-in (declarations only, no logic) for the undefined value of the measurement SDK's script engine (not served). */
package unnamed;

public class UndefinedValue extends ScriptValue {
}
