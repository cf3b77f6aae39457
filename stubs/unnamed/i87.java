/* Stand-in (declarations only, no logic) for protobuf-lite's RawMessageInfo under the app-level obfuscated name the code uses. */
package unnamed;

public class i87 {
    public i87(z57 defaultInstance, String info, Object[] objects) {}
}
