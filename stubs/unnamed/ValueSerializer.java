/* Stand-in (declarations only, no logic) for a firebase-encoders type under its bundled name. */
package unnamed;

import java.io.IOException;

public interface ValueSerializer {
    void serialize(Object value, Object writer) throws IOException;
}
