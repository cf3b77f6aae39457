/* Stand-in (declarations only, no logic) for the LG Cast SDK's logger (Connect SDK lgcast mirroring, not served). */
package unnamed;

public final class CastLog {
    public static void info(String format, Object... args) {}

    public static void error(Throwable error) {}
}
