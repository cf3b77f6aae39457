/* Stand-in (declarations only, no logic) for a call expression of the measurement SDK's script engine (not served). */
package unnamed;

public class FunctionCall {
    public String name;
}
