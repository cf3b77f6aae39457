/* Stand-in (declarations only, no logic) for Lottie's ValueParser (package-private in Lottie) as R8 merged it into MiscUtils. */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws IOException;
}
