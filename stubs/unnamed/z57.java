/* Stand-in (declarations only, no logic) for protobuf-lite's GeneratedMessageLite under the app-level obfuscated name the code uses. */
package unnamed;

public abstract class z57 {
    public abstract Object C(y57 method, z57 argument);

    public static void z(Class type, z57 instance) {}

    public static <T extends z57> T x(T defaultInstance, u47 bytes, j57 registry) {
        return null;
    }

    public Object o() {
        return null;
    }

    public e87 q() {
        return null;
    }
}
