/* Stand-in (declarations only, no logic) for protobuf's Internal constants (package-private fields in protobuf). */
package unnamed;

import java.nio.charset.Charset;

public final class ProtoInternal {
    public static Charset DEFAULT_CHARSET;
}
