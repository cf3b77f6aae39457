/* Stand-in (declarations only, no logic) for an ExoPlayer internal as bundled, whose bundled shape the served exoplayer 2.19.1 does not have. */
package unnamed;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException create(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}
