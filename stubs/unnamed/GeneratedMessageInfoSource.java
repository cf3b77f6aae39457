/* Stand-in (declarations only, no logic) for protobuf's GeneratedMessageInfoFactory (package-private in protobuf). */
package unnamed;

public class GeneratedMessageInfoSource implements MessageInfoSource {
    public static GeneratedMessageInfoSource INSTANCE;
}
