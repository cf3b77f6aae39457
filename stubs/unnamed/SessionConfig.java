/* Stand-in (declarations only, no logic) for the settings of an unidentified session tracker. */
package unnamed;

public class SessionConfig {
    public Object environment;
    public Object handler;
    public Object settings;
}
