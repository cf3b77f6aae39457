/* Stand-in (declarations only, no logic) for an AndroidAsync type (the library is not served). */
package unnamed;

import java.nio.ByteBuffer;

public class ByteBuffers {
    public int remaining;

    public void addFirst(ByteBuffer buffer) {}

    public void add(ByteBuffer buffer) {}
}
