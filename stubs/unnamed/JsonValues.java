/* Stand-in (declarations only, no logic) for Lottie's JsonUtils.valueFromObject (package-private in Lottie). */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

public final class JsonValues {
    public static float readFloat(JsonReader reader) throws IOException {
        return 0;
    }
}
